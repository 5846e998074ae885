/*
 * Builds the Drools knowledge base for the vehicle routing constraints and hands it to the score
 * director configuration. The setup method first describes VehicleRoutingSolution, with Standstill
 * and PlanningVisit as planning entities read by reflection. It then builds the knowledge base
 * from that description and a new VehicleRoutingConstraintProvider, and finally stores it on the
 * passed config.
 */
package org.optaplanner.quarkus.gizmo;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.impl.domain.solution.descriptor.SolutionDescriptor;
import org.optaplanner.core.impl.score.director.stream.DroolsConstraintStreamScoreDirectorFactory;
import org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

@ApplicationScoped
public class OptaPlannerDroolsInitializer$Implementation implements OptaPlannerDroolsInitializer {

    public void setup(ScoreDirectorFactoryConfig config) {
        VehicleRoutingConstraintProvider constraintProvider = new VehicleRoutingConstraintProvider();
        // The descriptor is built from this list, so any planning entity class left out of it is
        // unknown to the descriptor.
        List planningEntityClassList = new ArrayList();
        planningEntityClassList.add(Standstill.class);
        planningEntityClassList.add(PlanningVisit.class);
        SolutionDescriptor solutionDescriptor = SolutionDescriptor.buildSolutionDescriptor(DomainAccessType.REFLECTION, VehicleRoutingSolution.class, null, null, planningEntityClassList);
        org.optaplanner.core.impl.score.director.stream.KieBaseDescriptor kieBaseDescriptor = DroolsConstraintStreamScoreDirectorFactory.buildKieBase(solutionDescriptor, constraintProvider, true);
        config.setGizmoKieBaseSupplier(kieBaseDescriptor);
    }
}
