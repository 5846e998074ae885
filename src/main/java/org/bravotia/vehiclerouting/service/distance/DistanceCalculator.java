package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.Coordinates;

/**
 * Computes the travel time between two points.
 */
public interface DistanceCalculator {

    /**
     * @throws RuntimeException when no route joins the two points
     */
    long travelTimeMillis(Coordinates from, Coordinates to);
}
