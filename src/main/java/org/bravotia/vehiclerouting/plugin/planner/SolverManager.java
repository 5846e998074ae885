/*
 * Owns the one solver and the future of its current solve. startSolver submits solve to the
 * executor and records the future. The add, remove and capacity methods wrap their edits as
 * problem fact changes that the running solver applies to its working solution, and they throw if
 * no solve is in progress. stopSolver repeats early termination until the future completes, then
 * clears it so a new start is allowed. Best solutions reach listeners through bestSolutionChanged,
 * and solve failures are logged and fired as an ErrorEvent.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;
import org.jboss.logging.Logger;
import org.optaplanner.core.api.score.director.ScoreDirector;
import org.optaplanner.core.api.solver.ProblemFactChange;
import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.event.BestSolutionChangedEvent;
import org.optaplanner.core.api.solver.event.SolverEventListener;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Runs the solver on its own thread, hands it the problem changes while it solves
 * and publishes every new best solution.
 */
@ApplicationScoped
public class SolverManager implements SolverEventListener<VehicleRoutingSolution> {

    private static final Logger LOGGER = Logger.getLogger(SolverManager.class);

    private final Solver<VehicleRoutingSolution> solver;
    private final ListeningExecutorService executor;
    private final RouteChangedEventPublisher routeChangedEventPublisher;
    private final Event<ErrorEvent> errorEvent;

    /**
     * Null when idle. It is set by startSolver and cleared only by stopSolver, so a solve that
     * ended on its own still blocks a new start until stopSolver runs.
     */
    private ListenableFuture<VehicleRoutingSolution> solverFuture;

    @Inject
    SolverManager(Solver<VehicleRoutingSolution> solver, ListeningExecutorService executor,
            RouteChangedEventPublisher routeChangedEventPublisher, Event<ErrorEvent> errorEvent) {
        this.solver = solver;
        this.executor = executor;
        this.routeChangedEventPublisher = routeChangedEventPublisher;
        this.errorEvent = errorEvent;
        // Registering here means every solve started later reports its best solutions to this
        // object.
        solver.addEventListener(this);
    }

    @Override
    public void bestSolutionChanged(BestSolutionChangedEvent<VehicleRoutingSolution> bestSolutionChangedEvent) {
        VehicleRoutingSolution solution = bestSolutionChangedEvent.getNewBestSolution();
        // Skips intermediate bests: a solution seen before every queued change is applied, or one
        // whose score says it is not yet fully initialized, is not published.
        if (bestSolutionChangedEvent.isEveryProblemFactChangeProcessed()
                && solution.getScore().isSolutionInitialized()) {
            routeChangedEventPublisher.publishSolution(solution);
        }
    }

    public synchronized void startSolver(VehicleRoutingSolution solution) {
        if (solverFuture != null) {
            throw new IllegalStateException("The solver is already solving");
        }
        LOGGER.info("Starting the solver");
        solverFuture = executor.submit(() -> solver.solve(solution));
        Futures.addCallback(solverFuture, new FutureCallback<>() {
            @Override
            public void onSuccess(VehicleRoutingSolution result) {
                LOGGER.info("The solver has stopped");
            }

            @Override
            public void onFailure(Throwable throwable) {
                LOGGER.error("The solver failed", throwable);
                errorEvent.fire(new ErrorEvent(SolverManager.this, "The solver failed: " + throwable));
            }
        }, MoreExecutors.directExecutor());
    }

    public synchronized void stopSolver() {
        if (solverFuture == null) {
            return;
        }
        // terminateEarly() is lost when it comes before solve() has started, so repeat it until the solver stops.
        while (!solverFuture.isDone()) {
            solver.terminateEarly();
            try {
                // Waiting in 100 ms slices lets each pass send terminateEarly again; this method
                // holds the lock, so no change or start can interleave meanwhile.
                solverFuture.get(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with the flag restored; the future is still cleared
                // below, so a new start is allowed even if the old solve has not finished.
                Thread.currentThread().interrupt();
                break;
            } catch (ExecutionException | TimeoutException e) {
                // A failure is reported by the callback; a timeout tries again.
            }
        }
        solverFuture = null;
    }

    public synchronized void addVisit(PlanningVisit visit) {
        addProblemFactChange(scoreDirector -> {
            scoreDirector.beforeEntityAdded(visit);
            // The visit is added as a planning entity, so the solver will assign it to a chain.
            scoreDirector.getWorkingSolution().getVisitList().add(visit);
            scoreDirector.afterEntityAdded(visit);
        });
    }

    public synchronized void removeVisit(PlanningVisit visit) {
        addProblemFactChange(scoreDirector -> {
            // lookUpWorkingObject maps the planner's visit to the matching object in the working
            // solution, and the chain edits below are made on that object.
            PlanningVisit workingVisit = scoreDirector.lookUpWorkingObject(visit);
            Standstill previousStandstill = workingVisit.getPreviousStandstill();
            PlanningVisit nextVisit = workingVisit.getNextVisit();
            // Take the visit out of its chain first, then join the chain again behind it.
            changePreviousStandstill(scoreDirector, workingVisit, null);
            if (nextVisit != null) {
                // For a chain vehicle→A→B→C, removing B first detaches B, then makes A the
                // predecessor of C, leaving vehicle→A→C.
                changePreviousStandstill(scoreDirector, nextVisit, previousStandstill);
            }
            // The shadow variables of the visit must be updated before it is removed.
            scoreDirector.triggerVariableListeners();
            scoreDirector.beforeEntityRemoved(workingVisit);
            scoreDirector.getWorkingSolution().getVisitList().remove(workingVisit);
            scoreDirector.afterEntityRemoved(workingVisit);
        });
    }

    public synchronized void addVehicle(PlanningVehicle vehicle) {
        addProblemFactChange(scoreDirector -> {
            // Vehicles are problem facts, not entities, so they use the fact callbacks; the solver
            // can then chain visits behind the new vehicle.
            scoreDirector.beforeProblemFactAdded(vehicle);
            scoreDirector.getWorkingSolution().getVehicleList().add(vehicle);
            scoreDirector.afterProblemFactAdded(vehicle);
        });
    }

    public synchronized void removeVehicle(PlanningVehicle vehicle) {
        addProblemFactChange(scoreDirector -> {
            PlanningVehicle workingVehicle = scoreDirector.lookUpWorkingObject(vehicle);
            // The vehicle's visits become unassigned; the solver assigns them again.
            List<PlanningVisit> visits = new ArrayList<>(workingVehicle.getFutureVisits());
            // Clearing each visit's predecessor unlinks the whole chain from this vehicle before
            // the vehicle is removed.
            for (PlanningVisit visit : visits) {
                changePreviousStandstill(scoreDirector, visit, null);
            }
            scoreDirector.triggerVariableListeners();
            scoreDirector.beforeProblemFactRemoved(workingVehicle);
            scoreDirector.getWorkingSolution().getVehicleList().remove(workingVehicle);
            scoreDirector.afterProblemFactRemoved(workingVehicle);
        });
    }

    public synchronized void changeCapacity(PlanningVehicle vehicle) {
        addProblemFactChange(scoreDirector -> {
            PlanningVehicle workingVehicle = scoreDirector.lookUpWorkingObject(vehicle);
            scoreDirector.beforeProblemPropertyChanged(workingVehicle);
            // The new value comes from the planner's object, which RouteOptimizerImpl updates
            // before calling this method.
            workingVehicle.setCapacity(vehicle.getCapacity());
            scoreDirector.afterProblemPropertyChanged(workingVehicle);
        });
    }

    private void addProblemFactChange(ProblemFactChange<VehicleRoutingSolution> change) {
        // A finished or failed solve also counts as not solving, so changes are never queued for a
        // solver that will not pick them up.
        if (solverFuture == null || solverFuture.isDone()) {
            throw new IllegalStateException("The solver is not solving");
        }
        solver.addProblemFactChange(scoreDirector -> {
            change.doChange(scoreDirector);
            // Running the variable listeners after every change brings shadow variables, such as
            // each standstill's next visit, up to date before the solver scores again.
            scoreDirector.triggerVariableListeners();
        });
    }

    /**
     * Each edit of a planning variable is wrapped in before and after notifications, so the score
     * director can recalculate incrementally.
     */
    private static void changePreviousStandstill(ScoreDirector<VehicleRoutingSolution> scoreDirector,
            PlanningVisit visit, Standstill previousStandstill) {
        scoreDirector.beforeVariableChanged(visit, "previousStandstill");
        visit.setPreviousStandstill(previousStandstill);
        scoreDirector.afterVariableChanged(visit, "previousStandstill");
    }
}
