/*
 * Turns a planner solution into a RouteChangedEvent of plain ids and fires it through the CDI
 * event. solutionToEvent does the conversion on its own and is static, so it can be called without
 * an event sink; publishSolution just fires its result.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static java.util.stream.Collectors.toList;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.route.RouteChangedEvent;
import org.bravotia.vehiclerouting.service.route.ShallowRoute;

/**
 * Tells the rest of the program about a new solution.
 */
@ApplicationScoped
public class RouteChangedEventPublisher {

    private final Event<RouteChangedEvent> routeChangedEvent;

    @Inject
    RouteChangedEventPublisher(Event<RouteChangedEvent> routeChangedEvent) {
        this.routeChangedEvent = routeChangedEvent;
    }

    public void publishSolution(VehicleRoutingSolution solution) {
        routeChangedEvent.fire(solutionToEvent(solution));
    }

    static RouteChangedEvent solutionToEvent(VehicleRoutingSolution solution) {
        // Only the first depot counts. With an empty depot list the id stays null and no routes
        // are built, but the vehicle and visit ids are still reported.
        Long depotId = solution.getDepotList().isEmpty() ? null : solution.getDepotList().get(0).getId();
        List<ShallowRoute> routes = new ArrayList<>();
        if (depotId != null) {
            for (PlanningVehicle vehicle : solution.getVehicleList()) {
                // Each route lists the vehicle's visits in chain order, as getFutureVisits walks
                // them from the vehicle.
                List<Long> visitIds = vehicle.getFutureVisits().stream().map(PlanningVisit::getId).collect(toList());
                routes.add(new ShallowRoute(vehicle.getId(), depotId, visitIds));
            }
        }
        // The soft score is negated into milliseconds: a soft score of -12000 gives a Distance of
        // 12000 ms, and an unscored solution reports zero. A soft score above zero would make
        // Distance reject the resulting negative value.
        Distance distance = solution.getScore() == null
                ? Distance.ZERO
                : Distance.ofMillis(-solution.getScore().getSoftScore());
        return new RouteChangedEvent(
                distance,
                solution.getVehicleList().stream().map(PlanningVehicle::getId).collect(toList()),
                depotId,
                solution.getVisitList().stream().map(PlanningVisit::getId).collect(toList()),
                routes);
    }
}
