package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;

/**
 * Stores locations.
 */
public interface LocationRepository {

    Location createLocation(Coordinates coordinates, String description);

    /**
     * @return all locations, the depot (the first one created) first
     */
    List<Location> locations();

    /**
     * @throws IllegalArgumentException when there is no such location
     */
    Location removeLocation(long id);

    void removeAll();

    Optional<Location> find(long id);
}
