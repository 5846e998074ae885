package org.bravotia.vehiclerouting.service.distance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrix;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

/**
 * Keeps a row of travel times for each location; the solver thread reads the rows while new ones are added.
 */
@ApplicationScoped
public class DistanceMatrixImpl implements DistanceMatrix {

    private final DistanceCalculator distanceCalculator;
    private final Map<Location, Map<Long, Distance>> matrix = new ConcurrentHashMap<>();

    @Inject
    public DistanceMatrixImpl(DistanceCalculator distanceCalculator) {
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public DistanceMatrixRow addLocation(Location newLocation) {
        // Compute everything first, so that a location that cannot be routed to leaves the matrix as it was.
        Map<Long, Distance> newRow = new ConcurrentHashMap<>(matrix.getOrDefault(newLocation, Map.of()));
        newRow.put(newLocation.getId(), Distance.ZERO);
        Map<Location, Distance> newColumn = new HashMap<>();
        matrix.forEach((location, row) -> {
            if (!location.equals(newLocation)) {
                newRow.computeIfAbsent(location.getId(), id -> calculateDistance(newLocation, location));
                if (!row.containsKey(newLocation.getId())) {
                    newColumn.put(location, calculateDistance(location, newLocation));
                }
            }
        });
        newColumn.forEach((location, distance) -> matrix.get(location).put(newLocation.getId(), distance));
        matrix.put(newLocation, newRow);
        return locationId -> {
            Distance distance = newRow.get(locationId);
            if (distance == null) {
                throw new IllegalArgumentException(
                        "The distance from " + newLocation + " to Location{id=" + locationId + "} is not known");
            }
            return distance;
        };
    }

    /**
     * Removes the location's row. The other rows keep their travel times to it: the solver may use them
     * until it has taken the location out of its solution.
     */
    @Override
    public void removeLocation(Location location) {
        matrix.remove(location);
    }

    @Override
    public void put(Location from, Location to, Distance distance) {
        matrix.computeIfAbsent(from, location -> new ConcurrentHashMap<>()).put(to.getId(), distance);
        matrix.computeIfAbsent(to, location -> new ConcurrentHashMap<>());
    }

    @Override
    public Distance distance(Location from, Location to) {
        Distance distance = matrix.getOrDefault(from, Map.of()).get(to.getId());
        if (distance == null) {
            throw new IllegalArgumentException("The distance from " + from + " to " + to + " is not known");
        }
        return distance;
    }

    @Override
    public int dimension() {
        return matrix.size();
    }

    @Override
    public void clear() {
        matrix.clear();
    }

    private Distance calculateDistance(Location from, Location to) {
        return Distance.ofMillis(distanceCalculator.travelTimeMillis(from.getCoordinates(), to.getCoordinates()));
    }
}
