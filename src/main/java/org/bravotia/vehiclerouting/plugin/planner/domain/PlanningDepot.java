package org.bravotia.vehiclerouting.plugin.planner.domain;

/**
 * The depot that every vehicle starts from and returns to.
 */
public class PlanningDepot {

    private final PlanningLocation location;

    public PlanningDepot(PlanningLocation location) {
        this.location = location;
    }

    public long getId() {
        return location.getId();
    }

    public PlanningLocation getLocation() {
        return location;
    }
}
