package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Distance;

/**
 * One location's row of the distance matrix: the travel times from it to the other locations.
 */
public interface DistanceMatrixRow {

    /**
     * @throws IllegalArgumentException when the row holds no distance to that location
     */
    Distance distanceTo(long locationId);
}
