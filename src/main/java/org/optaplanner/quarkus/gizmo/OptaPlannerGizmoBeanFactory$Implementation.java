package org.optaplanner.quarkus.gizmo;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.plugin.planner.weight.DepotAngleVisitDifficultyWeightFactory;

@ApplicationScoped
public class OptaPlannerGizmoBeanFactory$Implementation implements OptaPlannerGizmoBeanFactory {

    public Object newInstance(Class beanClass) {
        if (DepotAngleVisitDifficultyWeightFactory.class.equals(beanClass)) {
            DepotAngleVisitDifficultyWeightFactory retItem = new DepotAngleVisitDifficultyWeightFactory();
            return retItem;
        } else if (VehicleRoutingSolution.class.equals(beanClass)) {
            VehicleRoutingSolution retItem = new VehicleRoutingSolution();
            return retItem;
        } else if (PlanningVisit.class.equals(beanClass)) {
            PlanningVisit retItem = new PlanningVisit();
            return retItem;
        } else if (VehicleRoutingConstraintProvider.class.equals(beanClass)) {
            VehicleRoutingConstraintProvider retItem = new VehicleRoutingConstraintProvider();
            return retItem;
        }
        return null;
    }
}
