/*
 * Holds the planning problem and the solution the solver produces. The depots and vehicles are
 * fixed facts, while the visits are the entities whose previousStandstill the solver changes. The
 * vehicles and the visits also supply the two value ranges that variable draws from, which lets a
 * visit follow either a vehicle or another visit. The solver writes the score back after each
 * calculation.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.ArrayList;
import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

/**
 * The planning problem and its solution: the depot, the vehicles, the visits and the score.
 */
@PlanningSolution
public class VehicleRoutingSolution {

    /**
     * Depots are read-only facts, not planning values.
     */
    @ProblemFactCollectionProperty
    private List<PlanningDepot> depotList;

    /**
     * Vehicles are the anchors at the head of each chain, offered to previousStandstill as the
     * range "vehicleRange".
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    private List<PlanningVehicle> vehicleList;

    /**
     * Visits are the entities being planned, and they are also the range "visitRange", so a visit
     * can be chained after another visit.
     */
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    private List<PlanningVisit> visitList;

    /**
     * The score is left null until the solver calculates it.
     */
    @PlanningScore
    private HardSoftLongScore score;

    VehicleRoutingSolution() {
        // Planning clone
    }

    /**
     * Copies each list into a new ArrayList, so later changes to the caller's lists do not reach
     * the solution.
     */
    public VehicleRoutingSolution(List<PlanningDepot> depotList, List<PlanningVehicle> vehicleList,
            List<PlanningVisit> visitList) {
        this.depotList = new ArrayList<>(depotList);
        this.vehicleList = new ArrayList<>(vehicleList);
        this.visitList = new ArrayList<>(visitList);
    }

    public List<PlanningDepot> getDepotList() {
        return depotList;
    }

    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }

    public void setScore(HardSoftLongScore score) {
        this.score = score;
    }
}
