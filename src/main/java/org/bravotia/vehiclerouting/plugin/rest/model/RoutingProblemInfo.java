package org.bravotia.vehiclerouting.plugin.rest.model;

/**
 * A demo as the clients see it: its name and its number of visits.
 */
public class RoutingProblemInfo {

    private final String name;
    private final int visits;

    public RoutingProblemInfo(String name, int visits) {
        this.name = name;
        this.visits = visits;
    }

    public String getName() {
        return name;
    }

    public int getVisits() {
        return visits;
    }
}
