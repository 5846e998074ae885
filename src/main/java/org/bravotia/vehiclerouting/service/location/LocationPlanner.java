/*
 * Takes each location together with its distance matrix row, and takes locations back out one at a
 * time or all at once.
 */
package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Plans the routes through the locations.
 */
public interface LocationPlanner {

    void addLocation(Location location, DistanceMatrixRow distanceMatrixRow);

    void removeLocation(Location location);

    void removeAllLocations();
}
