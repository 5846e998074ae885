/*
 * Anchors one vehicle's chain of visits. The depot gives the vehicle's location, and nextVisit
 * points to the first visit; from there getFutureVisits follows each visit's own link until it
 * reaches null.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.ArrayList;
import java.util.List;

import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * A vehicle: the anchor of a chain of visits that starts and ends at the depot.
 */
public class PlanningVehicle implements Standstill {

    @PlanningId
    private long id;
    private PlanningDepot depot;
    private int capacity;

    // Shadow variable
    private PlanningVisit nextVisit;

    PlanningVehicle() {
        // Planning clone
    }

    public PlanningVehicle(long id, int capacity, PlanningDepot depot) {
        this.id = id;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public void setDepot(PlanningDepot depot) {
        this.depot = depot;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public PlanningLocation getLocation() {
        // Throws NullPointerException while no depot is set, as is the case for vehicles added
        // before any location.
        return depot.getLocation();
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    /**
     * The visits of this vehicle's chain, in order.
     */
    public List<PlanningVisit> getFutureVisits() {
        List<PlanningVisit> visits = new ArrayList<>();
        // A new list is built on each call, so callers may change it without touching the chain;
        // an empty chain gives an empty list.
        for (PlanningVisit visit = nextVisit; visit != null; visit = visit.getNextVisit()) {
            visits.add(visit);
        }
        return visits;
    }
}
