/*
 * Bundles a name, a depot, visits and vehicle data into one immutable value. The depot may be
 * null, but the name may not.
 */
package org.bravotia.vehiclerouting.domain;

import java.util.List;
import java.util.Objects;

/**
 * A named routing problem: a depot, the visits and the vehicles; what a demo loads.
 */
public class RoutingProblem {

    private final String name;
    private final Location depot;
    private final List<Location> visits;
    private final List<VehicleData> vehicles;

    /**
     * The wildcard lets callers pass a list of Vehicle or any other VehicleData subclass;
     * List.copyOf widens it to List<VehicleData> and throws NullPointerException for a null list
     * or element.
     */
    public RoutingProblem(String name, Location depot, List<Location> visits, List<? extends VehicleData> vehicles) {
        this.name = Objects.requireNonNull(name);
        this.depot = depot;
        this.visits = List.copyOf(visits);
        this.vehicles = List.copyOf(vehicles);
    }

    public String getName() {
        return name;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    public List<VehicleData> getVehicles() {
        return vehicles;
    }
}
