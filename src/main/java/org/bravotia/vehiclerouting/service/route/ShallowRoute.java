package org.bravotia.vehiclerouting.service.route;

import java.util.List;

/**
 * A route by ids: the vehicle, the depot and the visits in order.
 */
public class ShallowRoute {

    private final long vehicleId;
    /**
     * A primitive, so a route always has a depot, unlike RouteChangedEvent.
     */
    private final long depotId;
    private final List<Long> visitIds;

    public ShallowRoute(long vehicleId, long depotId, List<Long> visitIds) {
        this.vehicleId = vehicleId;
        this.depotId = depotId;
        // Unmodifiable copy; a null list or a null id throws NullPointerException.
        this.visitIds = List.copyOf(visitIds);
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public long getDepotId() {
        return depotId;
    }

    public List<Long> getVisitIds() {
        return visitIds;
    }
}
