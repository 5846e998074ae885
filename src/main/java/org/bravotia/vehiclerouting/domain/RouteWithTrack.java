package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * A vehicle's route: the depot, the visits in the order they are made, and the road track that joins them.
 */
public class RouteWithTrack {

    private final Vehicle vehicle;
    private final Location depot;
    private final List<Location> visits;
    private final List<List<Coordinates>> track;

    public RouteWithTrack(Vehicle vehicle, Location depot, List<Location> visits, List<List<Coordinates>> track) {
        this.vehicle = vehicle;
        this.depot = depot;
        this.visits = List.copyOf(visits);
        this.track = List.copyOf(track);
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    public List<List<Coordinates>> getTrack() {
        return track;
    }
}
