/*
 * Keeps the planner's own copy of the depot, visits and vehicles, and on each change decides
 * whether to start, stop or feed the solver, or to bypass it. The first location added becomes the
 * depot and later ones become visits. When there is at least one visit and at least one vehicle,
 * the solver runs and receives incremental changes through SolverManager. Otherwise an unsolved
 * solution is built from the current lists and published directly. Every public method is
 * synchronized, so the lists and the start and stop decisions change one call at a time.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;
import org.bravotia.vehiclerouting.service.location.LocationPlanner;
import org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner;

/**
 * Keeps the depot, the visits and the vehicles. The solver runs while there is a depot, a visit and a vehicle;
 * otherwise the plan is published as it stands.
 */
@ApplicationScoped
public class RouteOptimizerImpl implements LocationPlanner, VehiclePlanner {

    /**
     * Every visit created by addLocation gets this demand.
     */
    static final int DEFAULT_VISIT_DEMAND = 1;

    private final SolverManager solverManager;
    private final RouteChangedEventPublisher routeChangedEventPublisher;

    /**
     * These lists are handed to each new solution, and their elements to SolverManager, so the
     * initial problem and later changes refer to the same objects.
     */
    private final List<PlanningVehicle> vehicles = new ArrayList<>();
    private final List<PlanningVisit> visits = new ArrayList<>();
    private PlanningDepot depot;

    @Inject
    RouteOptimizerImpl(SolverManager solverManager, RouteChangedEventPublisher routeChangedEventPublisher) {
        this.solverManager = solverManager;
        this.routeChangedEventPublisher = routeChangedEventPublisher;
    }

    @Override
    public synchronized void addLocation(Location location, DistanceMatrixRow distanceMatrixRow) {
        PlanningLocation planningLocation = new PlanningLocation(
                location.getId(),
                location.getCoordinates().getLatitude().doubleValue(),
                location.getCoordinates().getLongitude().doubleValue(),
                distanceMatrixRow);
        if (depot == null) {
            depot = new PlanningDepot(planningLocation);
            // Vehicles added before any depot hold null and are pointed at it now; no solve can be
            // running yet, because visits only exist once a depot does.
            vehicles.forEach(vehicle -> vehicle.setDepot(depot));
            publishSolution();
            return;
        }
        PlanningVisit visit = new PlanningVisit(planningLocation, DEFAULT_VISIT_DEMAND);
        visits.add(visit);
        if (vehicles.isEmpty()) {
            publishSolution();
        } else if (visits.size() == 1) {
            solverManager.startSolver(createSolution());
        } else {
            solverManager.addVisit(visit);
        }
    }

    @Override
    public synchronized void removeLocation(Location location) {
        // The depot is refused removal while visits exist, since PlanningVehicle.getLocation reads
        // the depot.
        if (depot != null && depot.getId() == location.getId()) {
            if (!visits.isEmpty()) {
                throw new IllegalStateException("The depot can only be removed when there are no visits");
            }
            depot = null;
            vehicles.forEach(vehicle -> vehicle.setDepot(null));
            publishSolution();
            return;
        }
        PlanningVisit visit = visits.stream()
                .filter(planningVisit -> planningVisit.getId() == location.getId())
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("The planner does not know " + location));
        visits.remove(visit);
        if (vehicles.isEmpty()) {
            publishSolution();
        } else if (visits.isEmpty()) {
            solverManager.stopSolver();
            publishSolution();
        } else {
            solverManager.removeVisit(visit);
        }
    }

    @Override
    public synchronized void removeAllLocations() {
        // Stops the solver first, so it is not still working on the depot and visits that are
        // cleared next.
        solverManager.stopSolver();
        depot = null;
        visits.clear();
        vehicles.forEach(vehicle -> vehicle.setDepot(null));
        publishSolution();
    }

    @Override
    public synchronized void addVehicle(Vehicle domainVehicle) {
        PlanningVehicle vehicle = new PlanningVehicle(domainVehicle.getId(), domainVehicle.getCapacity(), depot);
        vehicles.add(vehicle);
        if (visits.isEmpty()) {
            publishSolution();
        } else if (vehicles.size() == 1) {
            solverManager.startSolver(createSolution());
        } else {
            solverManager.addVehicle(vehicle);
        }
    }

    @Override
    public synchronized void removeVehicle(Vehicle domainVehicle) {
        PlanningVehicle vehicle = findVehicle(domainVehicle);
        vehicles.remove(vehicle);
        if (visits.isEmpty()) {
            publishSolution();
        } else if (vehicles.isEmpty()) {
            solverManager.stopSolver();
            publishSolution();
        } else {
            solverManager.removeVehicle(vehicle);
        }
    }

    @Override
    public synchronized void removeAllVehicles() {
        solverManager.stopSolver();
        vehicles.clear();
        publishSolution();
    }

    @Override
    public synchronized void changeCapacity(Vehicle domainVehicle) {
        PlanningVehicle vehicle = findVehicle(domainVehicle);
        // The local copy is updated too, so a later createSolution starts from the new capacity.
        vehicle.setCapacity(domainVehicle.getCapacity());
        if (visits.isEmpty()) {
            publishSolution();
        } else {
            // With visits present, at least this vehicle exists, so the solver has been started to
            // receive the change.
            solverManager.changeCapacity(vehicle);
        }
    }

    private PlanningVehicle findVehicle(Vehicle domainVehicle) {
        return vehicles.stream()
                .filter(planningVehicle -> planningVehicle.getId() == domainVehicle.getId())
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("The planner does not know " + domainVehicle));
    }

    private void publishSolution() {
        routeChangedEventPublisher.publishSolution(createSolution());
    }

    /**
     * A new, unsolved solution: the chains the solver built before are cleared.
     */
    private VehicleRoutingSolution createSolution() {
        // Vehicles are reset before visits. Afterwards getFutureVisits returns an empty list for
        // every vehicle, so a directly published plan shows no routes.
        vehicles.forEach(vehicle -> vehicle.setNextVisit(null));
        visits.forEach(visit -> {
            visit.setPreviousStandstill(null);
            visit.setNextVisit(null);
            visit.setVehicle(null);
        });
        // The depot list holds zero or one element, which RouteChangedEventPublisher reads either
        // as no depot or as its first entry.
        return new VehicleRoutingSolution(depot == null ? List.of() : List.of(depot), vehicles, visits);
    }
}
