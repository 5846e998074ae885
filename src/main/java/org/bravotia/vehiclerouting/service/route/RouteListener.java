/*
 * Receives each route-changed event, which carries only ids, looks up every vehicle and location
 * in the repositories, and asks the router for a road path for each leg of each route. It then
 * builds a routing plan with a formatted total distance. The plan is kept as the latest one in a
 * volatile field that other threads can read, and is then fired to observers. If any id no longer
 * resolves, the whole event is dropped with a warning and the previous plan stays.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RouteWithTrack;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.jboss.logging.Logger;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;

/**
 * Turns the planner's routes into a routing plan with the road tracks, keeps the latest one and fires it.
 */
@ApplicationScoped
public class RouteListener {

    private static final Logger LOGGER = Logger.getLogger(RouteListener.class);

    private final Router router;
    private final VehicleRepository vehicleRepository;
    private final LocationRepository locationRepository;
    private final Event<RoutingPlan> routingPlanEvent;

    /**
     * Starts as an empty plan, so readers never get null; it is replaced only after a new plan has
     * been built in full.
     */
    private volatile RoutingPlan bestRoutingPlan = RoutingPlan.empty();

    @Inject
    RouteListener(Router router, VehicleRepository vehicleRepository, LocationRepository locationRepository,
            Event<RoutingPlan> routingPlanEvent) {
        this.router = router;
        this.vehicleRepository = vehicleRepository;
        this.locationRepository = locationRepository;
        this.routingPlanEvent = routingPlanEvent;
    }

    public RoutingPlan getBestRoutingPlan() {
        return bestRoutingPlan;
    }

    public void onApplicationEvent(@Observes RouteChangedEvent event) {
        // The solver thread has no request context of its own; the repositories need one.
        ManagedContext requestContext = Arc.container().requestContext();
        // Only a context that this method activated is terminated afterwards, so a caller's active
        // context keeps running.
        boolean activated = !requestContext.isActive();
        if (activated) {
            requestContext.activate();
        }
        try {
            RoutingPlan routingPlan = toRoutingPlan(event);
            bestRoutingPlan = routingPlan;
            routingPlanEvent.fire(routingPlan);
        } catch (IllegalStateException e) {
            LOGGER.warnf("Discarding an outdated routing plan: %s", e.getMessage());
        } finally {
            if (activated) {
                requestContext.terminate();
            }
        }
    }

    private RoutingPlan toRoutingPlan(RouteChangedEvent event) {
        List<Vehicle> vehicles = find(event.getVehicleIds(), this::findVehicle);
        // An event without a depot gives a plan whose depot is null.
        Location depot = event.getDepotId().map(this::findLocation).orElse(null);
        List<Location> visits = find(event.getVisitIds(), this::findLocation);
        List<RouteWithTrack> routes = new ArrayList<>();
        for (ShallowRoute route : event.getRoutes()) {
            List<Location> routeVisits = find(route.getVisitIds(), this::findLocation);
            // Each route names its own depot, which is looked up separately from the plan's depot.
            Location routeDepot = findLocation(route.getDepotId());
            routes.add(new RouteWithTrack(findVehicle(route.getVehicleId()), routeDepot, routeVisits,
                    track(routeDepot, routeVisits)));
        }
        return new RoutingPlan(format(event.getDistance()), vehicles, depot, visits, routes);
    }

    private List<List<Coordinates>> track(Location depot, List<Location> visits) {
        // A route with no visits gets an empty track and causes no router calls.
        if (visits.isEmpty()) {
            return List.of();
        }
        // The stops run from the depot back to it, so n visits give n+1 legs; for example, visits
        // A and B give depot-A, A-B and B-depot.
        List<Location> stops = new ArrayList<>();
        stops.add(depot);
        stops.addAll(visits);
        stops.add(depot);
        List<List<Coordinates>> track = new ArrayList<>();
        for (int i = 1; i < stops.size(); i++) {
            track.add(router.getPath(stops.get(i - 1).getCoordinates(), stops.get(i).getCoordinates()));
        }
        return track;
    }

    private Vehicle findVehicle(long id) {
        return vehicleRepository.find(id)
                .orElseThrow(() -> new IllegalStateException("Vehicle{id=" + id + "} no longer exists"));
    }

    private Location findLocation(long id) {
        return locationRepository.find(id)
                .orElseThrow(() -> new IllegalStateException("Location{id=" + id + "} no longer exists"));
    }

    /**
     * Keeps the order of the ids; the first id the finder rejects ends the lookup with its
     * exception.
     */
    private static <T> List<T> find(List<Long> ids, Function<Long, T> finder) {
        return ids.stream().map(finder).collect(Collectors.toList());
    }

    private static String format(Distance distance) {
        // Milliseconds are cut down to whole seconds, so 3,725,999 ms gives 3725 s, shown as 1h 2m
        // 5s; hours do not wrap, so 90,000 s shows as 25h 0m 0s.
        long seconds = distance.getMillis() / 1000;
        return String.format("%dh %dm %ds", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
