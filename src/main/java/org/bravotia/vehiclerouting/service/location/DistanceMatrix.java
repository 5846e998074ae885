package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;

/**
 * Travel times between every pair of locations.
 */
public interface DistanceMatrix {

    /**
     * Adds the location and computes the travel times between it and every other location that are not known yet.
     *
     * @throws RuntimeException when a travel time cannot be computed; the matrix is then left as it was
     */
    DistanceMatrixRow addLocation(Location location);

    void removeLocation(Location location);

    void put(Location from, Location to, Distance distance);

    /**
     * @throws IllegalArgumentException when the travel time is not known
     */
    Distance distance(Location from, Location to);

    int dimension();

    void clear();
}
