/*
 * Checks the order that the sorter weights of DepotAngleVisitDifficultyWeightFactory give five
 * visits placed around a single depot at the origin. The visits are fed in shuffled, sorted by
 * their weights, and compared with the expected order. Visits that share a direction are told
 * apart by their round trip, and visits whose round trips are also equal are told apart by id.
 */
package org.bravotia.vehiclerouting.plugin.planner.weight;

import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toList;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.stream.Stream;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;

class DepotAngleVisitDifficultyWeightFactoryTest {

    @Test
    void orders_visits_by_angle_around_the_depot_then_round_trip_then_id() {
        // Depot at (0, 0); travel time from the depot to location 4 is 40, to every other one 10, back 1.
        PlanningLocation depot = new PlanningLocation(0, 0, 0, id -> Distance.ofMillis(id == 4 ? 40 : 10));
        PlanningVisit west = visit(1, 0, -1);
        PlanningVisit north = visit(2, 1, 0);
        // Same direction as eastNear but farther out; the depot's row gives location 4 a time of
        // 40 against 10, so its round trip is 41 against 11.
        PlanningVisit eastFar = visit(4, 0, 2);
        PlanningVisit eastNear = visit(3, 0, 1);
        // Same coordinates and round trip as eastNear, so only its id, 5 against 3, puts it
        // second.
        PlanningVisit eastNearToo = visit(5, 0, 1);
        VehicleRoutingSolution solution = new VehicleRoutingSolution(
                List.of(new PlanningDepot(depot)), List.of(),
                List.of(west, north, eastFar, eastNear, eastNearToo));
        DepotAngleVisitDifficultyWeightFactory factory = new DepotAngleVisitDifficultyWeightFactory();

        // The stream order differs from the expected order, so the result can only come from the
        // weights.
        List<PlanningVisit> sorted = Stream.of(eastNearToo, west, eastFar, north, eastNear)
                .sorted(comparing(visit -> factory.createSorterWeight(solution, visit)))
                .collect(toList());

        // East (angle 0) before north (pi / 2) before west (pi); on the east, shorter round trip first, then lower id.
        assertThat(sorted).containsExactly(eastNear, eastNearToo, eastFar, north, west);
    }

    private static PlanningVisit visit(long id, double latitude, double longitude) {
        return new PlanningVisit(new PlanningLocation(id, latitude, longitude, to -> Distance.ofMillis(1)), 1);
    }
}
