/*
 * Checks three constraints of VehicleRoutingConstraintProvider with the OptaPlanner
 * ConstraintVerifier, on visits linked by hand into a single vehicle's chain. Each location gets
 * its travel times from a map keyed by target location id, and any id missing from the map costs
 * 1, so every expected penalty can be worked out exactly.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.Map;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class VehicleRoutingConstraintProviderTest {

    private final ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> constraintVerifier =
            ConstraintVerifier.build(new VehicleRoutingConstraintProvider(), VehicleRoutingSolution.class,
                    Standstill.class, PlanningVisit.class);

    // Travel times: depot (1) -> a (2) 100, a -> b (3) 20, b -> depot 3000; every other one 1.
    private final PlanningLocation depotLocation = location(1, Map.of(2L, 100L));
    private final PlanningLocation locationA = location(2, Map.of(3L, 20L));
    private final PlanningLocation locationB = location(3, Map.of(1L, 3000L));

    /**
     * With every visit at demand 1, the capacity test expects a penalty of 1 for three visits and
     * 0 for two, which is the excess over a capacity of 2.
     */
    private final PlanningVehicle vehicle = new PlanningVehicle(1, 2, new PlanningDepot(depotLocation));
    private final PlanningVisit visitA = new PlanningVisit(locationA, 1);
    private final PlanningVisit visitB = new PlanningVisit(locationB, 1);

    @Test
    void demand_above_capacity_is_a_hard_penalty_of_the_excess() {
        // Location 4 has an empty map, so every trip from it costs 1; only its demand matters to
        // this test.
        PlanningVisit visitC = new PlanningVisit(location(4, Map.of()), 1);
        chain(vehicle, visitA, visitB, visitC);

        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(visitA, visitB, visitC)
                .penalizesBy(1);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(visitA, visitB)
                .penalizesBy(0);
    }

    @Test
    void travel_time_from_each_standstill_to_the_next_visit_is_a_soft_penalty() {
        chain(vehicle, visitA, visitB);

        // Only legs that end at a visit are counted: the depot to a and a to b. The 3000 from b
        // back to the depot belongs to the next test.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill)
                .given(visitA, visitB)
                .penalizesBy(100 + 20);
    }

    @Test
    void travel_time_from_the_last_visit_back_to_the_depot_is_a_soft_penalty() {
        chain(vehicle, visitA, visitB);

        // Only b has no next visit, so the penalty is just its leg to location 1, which its map
        // sets to 3000.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot)
                .given(visitA, visitB)
                .penalizesBy(3000);
    }

    /**
     * Places the location at (0, 0) and gives it a row that reads the map, falling back to 1
     * millisecond for any id that is not there.
     */
    private static PlanningLocation location(long id, Map<Long, Long> distances) {
        return new PlanningLocation(id, 0, 0, locationId -> Distance.ofMillis(distances.getOrDefault(locationId, 1L)));
    }

    /**
     * Sets the links both ways, the previous standstill and the next visit, and also the vehicle,
     * starting the chain at the vehicle itself.
     */
    private static void chain(PlanningVehicle vehicle, PlanningVisit... visits) {
        Standstill previous = vehicle;
        for (PlanningVisit visit : visits) {
            visit.setPreviousStandstill(previous);
            visit.setVehicle(vehicle);
            previous.setNextVisit(visit);
            previous = visit;
        }
    }
}
