/*
 * Adapts the Panache distance repository to the service's DistanceRepository interface. It keys
 * each stored travel time by the ids of its two locations and turns the stored milliseconds back
 * into a Distance when read.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

@ApplicationScoped
public class DistanceRepositoryImpl implements DistanceRepository {

    private final DistanceCrudRepository repository;

    @Inject
    DistanceRepositoryImpl(DistanceCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public void saveDistance(Location from, Location to, Distance distance) {
        // Only the locations' ids and the travel time in milliseconds are stored, so the locations
        // must already have ids.
        repository.persist(new DistanceEntity(new DistanceKey(from.getId(), to.getId()), distance.getMillis()));
    }

    @Override
    public Optional<Distance> getDistance(Location from, Location to) {
        // Gives an empty Optional when no row has this exact from and to pair.
        return repository.findByIdOptional(new DistanceKey(from.getId(), to.getId()))
                .map(distanceEntity -> Distance.ofMillis(distanceEntity.getDistance()));
    }

    @Override
    public void deleteDistances(Location location) {
        // The single location id is passed for both ends of the key.
        repository.deleteByFromIdOrToId(location.getId());
    }

    @Override
    public void deleteAll() {
        repository.deleteAll();
    }
}
