package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * The whole routing plan: its total travel time, the vehicles, the depot (null when there is none),
 * the visits and each vehicle's route.
 */
public class RoutingPlan {

    private final String distance;
    private final List<Vehicle> vehicles;
    private final Location depot;
    private final List<Location> visits;
    private final List<RouteWithTrack> routes;

    public RoutingPlan(String distance, List<Vehicle> vehicles, Location depot, List<Location> visits,
            List<RouteWithTrack> routes) {
        this.distance = distance;
        this.vehicles = List.copyOf(vehicles);
        this.depot = depot;
        this.visits = List.copyOf(visits);
        this.routes = List.copyOf(routes);
    }

    public static RoutingPlan empty() {
        return new RoutingPlan("", List.of(), null, List.of(), List.of());
    }

    public String getDistance() {
        return distance;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    public List<RouteWithTrack> getRoutes() {
        return routes;
    }
}
