/*
 * Stands in for RouteOptimizerImpl wherever it is injected, forwarding each overridden call to the
 * instance held in the application context named by the bean's scope. The constructor captures the
 * bean and that context once. Each business method then asks arc$delegate for the current instance
 * and calls the same method on it. While bean is still null, the superclass body runs instead, so
 * the proxy behaves as a plain RouteOptimizerImpl.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

/*
 * Quarkus generated client proxy for RouteOptimizerImpl.
 * When a client invokes a business method on the proxy, the invocation is delegated to the bean instance
 * associated with the current (application scoped) context.
 */
public class RouteOptimizerImpl_ClientProxy extends RouteOptimizerImpl implements ClientProxy
{

  private final RouteOptimizerImpl_Bean bean;
  private final InjectableContext context;

  public RouteOptimizerImpl_ClientProxy(RouteOptimizerImpl_Bean bean)
  {
    this.bean = bean;
    // The context is resolved once here, so every later lookup goes through this same context
    // object.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private RouteOptimizerImpl arc$delegate()
  {
    RouteOptimizerImpl_Bean bean = this.bean;
    // The instance is fetched from the captured context on each call rather than stored on the
    // proxy.
    return (RouteOptimizerImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance()
  {
    // Lets callers holding the proxy reach the real instance behind it.
    return arc$delegate();
  }

  public InjectableBean arc_bean()
  {
    return bean;
  }

  @Override
  public void removeVehicle(Vehicle vehicle)
  {
    // Java runs the superclass constructor before this constructor assigns bean, so calls made
    // from that constructor see null here and take the else branch; each method below follows the
    // same pattern.
    if (bean != null)
    {
      arc$delegate().removeVehicle(vehicle);
    }
    else
    {
      super.removeVehicle(vehicle);
    }
  }

  @Override
  public void changeCapacity(Vehicle vehicle)
  {
    if (bean != null)
    {
      arc$delegate().changeCapacity(vehicle);
    }
    else
    {
      super.changeCapacity(vehicle);
    }
  }

  @Override
  public void removeAllLocations()
  {
    if (bean != null)
    {
      arc$delegate().removeAllLocations();
    }
    else
    {
      super.removeAllLocations();
    }
  }

  @Override
  public void addLocation(Location location, DistanceMatrixRow distanceMatrixRow)
  {
    if (bean != null)
    {
      arc$delegate().addLocation(location, distanceMatrixRow);
    }
    else
    {
      super.addLocation(location, distanceMatrixRow);
    }
  }

  @Override
  public String toString()
  {
    // toString is forwarded too, so the proxy prints as the instance it stands for.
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
  public void removeAllVehicles()
  {
    if (bean != null)
    {
      arc$delegate().removeAllVehicles();
    }
    else
    {
      super.removeAllVehicles();
    }
  }

  @Override
  public void addVehicle(Vehicle vehicle)
  {
    if (bean != null)
    {
      arc$delegate().addVehicle(vehicle);
    }
    else
    {
      super.addVehicle(vehicle);
    }
  }

  @Override
  public void removeLocation(Location location)
  {
    if (bean != null)
    {
      arc$delegate().removeLocation(location);
    }
    else
    {
      super.removeLocation(location);
    }
  }
}
