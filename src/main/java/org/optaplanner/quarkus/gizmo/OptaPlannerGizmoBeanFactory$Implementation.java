/*
 * Creates instances of four known classes by exact class match and plain no-argument construction.
 */
package org.optaplanner.quarkus.gizmo;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.plugin.planner.weight.DepotAngleVisitDifficultyWeightFactory;

@ApplicationScoped
public class OptaPlannerGizmoBeanFactory$Implementation implements OptaPlannerGizmoBeanFactory {

    /**
     * Matching uses equals on the class, so subclasses, unlisted classes and a null beanClass all
     * fall through to null. For example, asking for PlanningVisit.class returns a new
     * PlanningVisit on every call.
     */
    public Object newInstance(Class beanClass) {
        if (DepotAngleVisitDifficultyWeightFactory.class.equals(beanClass)) {
            return new DepotAngleVisitDifficultyWeightFactory();
        } else if (VehicleRoutingSolution.class.equals(beanClass)) {
            return new VehicleRoutingSolution();
        } else if (PlanningVisit.class.equals(beanClass)) {
            return new PlanningVisit();
        } else if (VehicleRoutingConstraintProvider.class.equals(beanClass)) {
            return new VehicleRoutingConstraintProvider();
        }
        return null;
    }
}
