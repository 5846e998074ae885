/*
 * Carries one snapshot of the planner's result, all by id: the total distance, the vehicles, the
 * depot if there is one, the visits and the routes.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Distance;

/**
 * The planner has a new routing plan, given by ids.
 */
public class RouteChangedEvent {

    private final Distance distance;
    private final List<Long> vehicleIds;
    private final Long depotId;
    private final List<Long> visitIds;
    private final List<ShallowRoute> routes;

    /**
     * @param depotId null when there is no depot
     */
    public RouteChangedEvent(Distance distance, List<Long> vehicleIds, Long depotId,
            List<Long> visitIds, List<ShallowRoute> routes) {
        this.distance = distance;
        // List.copyOf makes an unmodifiable copy and rejects a null list or a null element, so
        // later changes to the caller's lists never reach the event.
        this.vehicleIds = List.copyOf(vehicleIds);
        this.depotId = depotId;
        this.visitIds = List.copyOf(visitIds);
        this.routes = List.copyOf(routes);
    }

    public Distance getDistance() {
        return distance;
    }

    public List<Long> getVehicleIds() {
        return vehicleIds;
    }

    /**
     * The depot is kept as a nullable Long and is wrapped in an Optional only when it is read.
     */
    public Optional<Long> getDepotId() {
        return Optional.ofNullable(depotId);
    }

    public List<Long> getVisitIds() {
        return visitIds;
    }

    public List<ShallowRoute> getRoutes() {
        return routes;
    }
}
