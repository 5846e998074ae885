/*
 * Keeps four things in step for every location change: the stored locations, the stored travel
 * times, the in-memory distance matrix and the planner. Creating a location stores it, computes
 * its matrix row, saves the travel times both ways to every other location, and hands it to the
 * planner only after the commit. Removing a location checks the depot rule first and then takes
 * the location out of all four. Every public method is synchronized on the one application-scoped
 * instance, so these sequences never interleave.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.AfterCommit;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;

/**
 * Adds and removes locations: stores them, keeps the distance matrix and hands them to the planner.
 * The first location is the depot.
 */
@ApplicationScoped
public class LocationService {

    private final LocationRepository repository;
    private final DistanceRepository distanceRepository;
    private final LocationPlanner planner;
    private final DistanceMatrix distanceMatrix;
    private final Event<ErrorEvent> errorEvent;

    @Inject
    LocationService(LocationRepository repository, DistanceRepository distanceRepository, LocationPlanner planner,
            DistanceMatrix distanceMatrix, Event<ErrorEvent> errorEvent) {
        this.repository = repository;
        this.distanceRepository = distanceRepository;
        this.planner = planner;
        this.distanceMatrix = distanceMatrix;
        this.errorEvent = errorEvent;
    }

    /**
     * @return the new location, or empty when it cannot be routed to (an error event tells why)
     */
    @Transactional
    public synchronized Optional<Location> createLocation(Coordinates coordinates, String description) {
        // Stored before its distances are computed; if computing them throws, the catch block
        // deletes it again and fires an error event, so the caller gets an empty result instead of
        // an exception.
        Location location = repository.createLocation(coordinates, description);
        DistanceMatrixRow distanceMatrixRow;
        try {
            distanceMatrixRow = distanceMatrix.addLocation(location);
        } catch (RuntimeException e) {
            errorEvent.fire(new ErrorEvent(this,
                    "Failed to calculate distances for " + location + ", it will be discarded.\n" + e.getMessage()));
            repository.removeLocation(location.getId());
            return Optional.empty();
        }
        // The list also holds the new location, which the equals check skips, so n other locations
        // give 2n saved distances; for example, 3 others give 6.
        for (Location other : repository.locations()) {
            if (!other.equals(location)) {
                distanceRepository.saveDistance(location, other, distanceMatrix.distance(location, other));
                distanceRepository.saveDistance(other, location, distanceMatrix.distance(other, location));
            }
        }
        // Routed through AfterCommit, so the planner gets the location after the commit, when the
        // location and its distances are already written.
        AfterCommit.run(() -> planner.addLocation(location, distanceMatrixRow));
        return Optional.of(location);
    }

    /**
     * Hands a stored location to the planner.
     */
    public synchronized void addLocation(Location location) {
        // For locations that are already stored: only the matrix row is computed, nothing is
        // written to the repositories, and the planner is called at once rather than after a
        // commit.
        planner.addLocation(location, distanceMatrix.addLocation(location));
    }

    @Transactional
    public synchronized void removeLocation(long id) {
        Optional<Location> optionalLocation = repository.find(id);
        if (optionalLocation.isEmpty()) {
            errorEvent.fire(new ErrorEvent(this, "Location [" + id + "] cannot be removed because it doesn't exist."));
            return;
        }
        Location location = optionalLocation.get();
        List<Location> locations = repository.locations();
        // The first location is the depot, and it can go only when it is the last one left. With
        // the depot and one visit, the size is 2 and index 0 matches, so an error event is fired
        // and nothing changes.
        if (locations.size() > 1 && locations.get(0).equals(location)) {
            errorEvent.fire(new ErrorEvent(this, "The depot can only be removed when there are no visits."));
            return;
        }
        planner.removeLocation(location);
        repository.removeLocation(id);
        distanceMatrix.removeLocation(location);
        distanceRepository.deleteDistances(location);
    }

    @Transactional
    public synchronized void removeAll() {
        planner.removeAllLocations();
        repository.removeAll();
        distanceMatrix.clear();
        distanceRepository.deleteAll();
    }

    /**
     * Puts the stored travel times back into the distance matrix, so that they are not computed again.
     */
    public synchronized void populateDistanceMatrix() {
        // Looks up every ordered pair of distinct locations, so 3 locations give 6 lookups; a pair
        // with no stored distance leaves the matrix as it is.
        List<Location> locations = repository.locations();
        for (Location from : locations) {
            for (Location to : locations) {
                if (!from.equals(to)) {
                    distanceRepository.getDistance(from, to)
                            .ifPresent(distance -> distanceMatrix.put(from, to, distance));
                }
            }
        }
    }
}
