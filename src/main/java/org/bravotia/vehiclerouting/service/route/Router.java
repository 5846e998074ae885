package org.bravotia.vehiclerouting.service.route;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;

/**
 * Finds the road path between two points.
 */
public interface Router {

    List<Coordinates> getPath(Coordinates from, Coordinates to);
}
