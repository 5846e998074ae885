/*
 * Stands in for SolverManager, forwarding each overridden method (solver start and stop, visit and
 * vehicle changes, capacity changes and best-solution events) to the instance held in the
 * application context named by its bean's scope. The context is captured at construction, and
 * arc$delegate looks up the instance on each call. While bean is still null, the superclass body
 * runs instead.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.optaplanner.core.api.solver.event.BestSolutionChangedEvent;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

public class SolverManager_ClientProxy extends SolverManager implements ClientProxy
{

  private final SolverManager_Bean bean;
  private final InjectableContext context;

  public SolverManager_ClientProxy(SolverManager_Bean bean)
  {
    this.bean = bean;
    // Resolved once, so every delegate lookup uses this context object.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private SolverManager arc$delegate()
  {
    SolverManager_Bean bean = this.bean;
    // No instance is stored on the proxy; every call asks the context for it.
    return (SolverManager) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance()
  {
    return arc$delegate();
  }

  public InjectableBean arc_bean()
  {
    return bean;
  }

  @Override
  public void removeVehicle(PlanningVehicle planningVehicle)
  {
    // bean is null only while SolverManager's constructor runs, before this constructor assigns
    // it; calls made from there run the superclass method, and the methods below follow the same
    // pattern.
    if (bean != null)
    {
      arc$delegate().removeVehicle(planningVehicle);
    }
    else
    {
      super.removeVehicle(planningVehicle);
    }
  }

  @Override
  public void changeCapacity(PlanningVehicle planningVehicle)
  {
    if (bean != null)
    {
      arc$delegate().changeCapacity(planningVehicle);
    }
    else
    {
      super.changeCapacity(planningVehicle);
    }
  }

  @Override
  public void bestSolutionChanged(BestSolutionChangedEvent<VehicleRoutingSolution> event)
  {
    if (bean != null)
    {
      // Solver events reaching the proxy are handled by the same shared instance that receives
      // visit and vehicle changes.
      arc$delegate().bestSolutionChanged(event);
    }
    else
    {
      super.bestSolutionChanged(event);
    }
  }

  @Override
  public String toString()
  {
    if (bean != null)
    {
      return arc$delegate().toString();
    }
    else
    {
      return super.toString();
    }
  }

  @Override
  public void addVisit(PlanningVisit planningVisit)
  {
    if (bean != null)
    {
      arc$delegate().addVisit(planningVisit);
    }
    else
    {
      super.addVisit(planningVisit);
    }
  }

  @Override
  public void removeVisit(PlanningVisit planningVisit)
  {
    if (bean != null)
    {
      arc$delegate().removeVisit(planningVisit);
    }
    else
    {
      super.removeVisit(planningVisit);
    }
  }

  @Override
  public void stopSolver()
  {
    if (bean != null)
    {
      arc$delegate().stopSolver();
    }
    else
    {
      super.stopSolver();
    }
  }

  @Override
  public void startSolver(VehicleRoutingSolution vehicleRoutingSolution)
  {
    if (bean != null)
    {
      // The solution is passed through unchanged to the context's instance.
      arc$delegate().startSolver(vehicleRoutingSolution);
    }
    else
    {
      super.startSolver(vehicleRoutingSolution);
    }
  }

  @Override
  public void addVehicle(PlanningVehicle planningVehicle)
  {
    if (bean != null)
    {
      arc$delegate().addVehicle(planningVehicle);
    }
    else
    {
      super.addVehicle(planningVehicle);
    }
  }
}
