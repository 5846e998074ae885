/*
 * Registers SolverManager with the container as an application-scoped bean: it reports the bean's
 * types, qualifiers and scope, builds the real instance in create, and hands out one lazily built
 * client proxy from get. create pulls four dependencies from provider suppliers (a Solver, a
 * ListeningExecutorService, a RouteChangedEventPublisher and an Event for ErrorEvent), each under
 * its own child creational context, and passes them to the SolverManager constructor. The
 * constructor stores three suppliers given by the caller and builds the fourth itself as an
 * EventProvider for Event<ErrorEvent>. Equality rests on the identifier string alone.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import com.google.common.util.concurrent.ListeningExecutorService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.optaplanner.core.api.solver.Solver;

public class SolverManager_Bean implements InjectableBean, Supplier
{

  /**
   * Read once into a local in proxy(), so the null check and the return use the same value.
   */
  private volatile SolverManager_ClientProxy proxy;

  private SolverManager_ClientProxy proxy()
  {
    SolverManager_ClientProxy result = proxy;
    // The first call creates and caches the proxy; later calls return the cached one.
    if (result == null)
    {
      proxy = result = new SolverManager_ClientProxy(this);
    }
    return result;
  }

  private final Set types;
  private final Set qualifiers;

  @Override
  public String getIdentifier()
  {
    // equals treats any InjectableBean that reports this same string as equal to this bean.
    return "49114b568dfae1c87b13f7be544f72f758fe18e8";
  }

  @Override
  public Object get()
  {
    // As a Supplier, the bean supplies itself.
    return this;
  }

  @Override
  public SolverManager create(CreationalContext context)
  {
    Object solverProvider = injectProviderSupplier1.get();
    // Each dependency gets a child of the caller's creational context, so objects created for it
    // are tracked under the context that creates this SolverManager.
    CreationalContextImpl solverContext = CreationalContextImpl.child((InjectableReferenceProvider) solverProvider, context);
    Object solver = ((InjectableReferenceProvider) solverProvider).get(solverContext);

    Object executorProvider = injectProviderSupplier2.get();
    CreationalContextImpl executorContext = CreationalContextImpl.child((InjectableReferenceProvider) executorProvider, context);
    Object executor = ((InjectableReferenceProvider) executorProvider).get(executorContext);

    Object publisherProvider = injectProviderSupplier3.get();
    CreationalContextImpl publisherContext = CreationalContextImpl.child((InjectableReferenceProvider) publisherProvider, context);
    Object publisher = ((InjectableReferenceProvider) publisherProvider).get(publisherContext);

    Object eventProvider = injectProviderSupplier4.get();
    CreationalContextImpl eventContext = CreationalContextImpl.child((InjectableReferenceProvider) eventProvider, context);
    Object errorEvent = ((InjectableReferenceProvider) eventProvider).get(eventContext);
    // The casts rely on the suppliers' order: 1 gives the solver, 2 the executor, 3 the publisher
    // and 4 the error event; a supplier wired in another order fails here with a
    // ClassCastException.
    return new SolverManager((Solver) solver, (ListeningExecutorService) executor,
        (RouteChangedEventPublisher) publisher, (Event) errorEvent);
  }

  @Override
  public SolverManager get(CreationalContext context)
  {
    // Callers always receive the proxy, never the instance built by create; the proxy looks that
    // instance up in the application context on each call.
    return proxy();
  }

  @Override
  public Set getTypes()
  {
    return this.types;
  }

  @Override
  public Class getScope()
  {
    return ApplicationScoped.class;
  }

  @Override
  public Set getQualifiers()
  {
    return this.qualifiers;
  }

  @Override
  public Class getBeanClass()
  {
    return SolverManager.class;
  }

  @Override
  public boolean isSuppressed()
  {
    return false;
  }

  public SolverManager_Bean(Supplier injectProviderSupplier1,
      Supplier injectProviderSupplier2, Supplier injectProviderSupplier3)
  {
    try
    {
      // Class.forName is called with initialize set to false, so classes are loaded without
      // running their static initializers.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;

      Set eventQualifiers = new HashSet();
      // @Default
      eventQualifiers.add(Default.Literal.INSTANCE);

      // type = javax.enterprise.event.Event
      Class eventClass = Class.forName("javax.enterprise.event.Event", false,
          Thread.currentThread().getContextClassLoader());
      // type = org.bravotia.vehiclerouting.service.error.ErrorEvent
      Class errorEventClass = Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false,
          Thread.currentThread().getContextClassLoader());
      // The EventProvider gets the full type Event<ErrorEvent> rather than the raw Event class, so
      // the payload type is carried along.
      Type[] eventTypeArguments = new Type[1];
      eventTypeArguments[0] = errorEventClass;
      Type eventType = new ParameterizedTypeImpl(eventClass, eventTypeArguments);
      // FixedValueSupplier hands back this same EventProvider on every get, so each create call
      // reuses it.
      this.injectProviderSupplier4 = new FixedValueSupplier<>(
          new EventProvider(eventType, eventQualifiers));

      // type =
      // org.optaplanner.core.api.solver.event.SolverEventListener<org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution>
      Class listenerClass = Class.forName("org.optaplanner.core.api.solver.event.SolverEventListener", false,
          classLoader);
      // type = org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution
      Class solutionClass = Class
          .forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", false,
              classLoader);
      Type[] listenerTypeArguments = new Type[1];
      listenerTypeArguments[0] = solutionClass;
      // Builds SolverEventListener<VehicleRoutingSolution> so the bean can be resolved by that
      // generic type, not just the raw interface.
      Type listenerType = new ParameterizedTypeImpl(listenerClass, listenerTypeArguments);

      // type = java.util.EventListener
      Class eventListenerClass = Class.forName("java.util.EventListener", false, classLoader);

      // type = java.lang.Object
      Class objectClass = Class.forName("java.lang.Object", false, classLoader);

      // type = org.bravotia.vehiclerouting.plugin.planner.SolverManager
      Class solverManagerClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.SolverManager", false,
          classLoader);

      // The bean can be resolved by any of these four types.
      this.types = Sets.of(listenerType, eventListenerClass, objectClass, solverManagerClass);

      // @Any is listed alongside @Default, so lookups qualified with either one match this bean.
      this.qualifiers = Sets.of(Default.Literal.INSTANCE,
          Any.Literal.INSTANCE);
    }
    catch (Throwable undeclared)
    {
      // Any failure, such as a ClassNotFoundException from Class.forName, leaves the constructor
      // unchanged and unwrapped.
      throw rethrow$(undeclared);
    }
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    else
    {
      if (o != null)
      {
        if (o instanceof InjectableBean)
        {
          // Beans compare by identifier, not by class or instance.
          return "49114b568dfae1c87b13f7be544f72f758fe18e8"
              .equals(((InjectableBean) o).getIdentifier());
        }
        else
        {
          return false;
        }
      }
      else
      {
        return false;
      }
    }
  }

  public int hashCode()
  {
    // Equal beans share the identifier, so a fixed value keeps hashCode consistent with equals.
    return 1864484726;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }

  /**
   * Supplier 4 is always built by the constructor; suppliers 1 to 3 come from its arguments.
   */
  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier4;
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
}
