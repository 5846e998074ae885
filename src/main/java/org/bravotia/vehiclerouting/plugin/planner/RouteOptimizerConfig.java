/*
 * Supplies two CDI beans for the planner: a solver built from the injected solver factory, and a
 * single-thread executor wrapped so that its futures accept callbacks.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.concurrent.Executors;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.SolverFactory;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

@Dependent
class RouteOptimizerConfig {

    private final SolverFactory<VehicleRoutingSolution> solverFactory;

    @Inject
    RouteOptimizerConfig(SolverFactory<VehicleRoutingSolution> solverFactory) {
        this.solverFactory = solverFactory;
    }

    @Produces
    Solver<VehicleRoutingSolution> solver() {
        return solverFactory.buildSolver();
    }

    @Produces
    ListeningExecutorService executor() {
        // With a single thread, at most one submitted solve runs at a time on this executor.
        // Guava's listening decorator is what lets SolverManager attach its completion callback.
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
