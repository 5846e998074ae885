/*
 * Registers LocationService with the Quarkus ArC container as an application-scoped bean. The
 * constructor stores suppliers for the four collaborators and the interceptor, and builds the
 * provider for an Event<ErrorEvent> itself. A lookup through get(CreationalContext) returns one
 * shared client proxy. The instance is built in create, which resolves each dependency in its own
 * child creational context and passes them all to the intercepting subclass. Two beans are equal
 * when their identifier strings are equal.
 */
package org.bravotia.vehiclerouting.service.location;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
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
import javax.enterprise.inject.Default;

import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

public class LocationService_Bean implements InjectableBean, Supplier {

    /**
     * The bean types it can be injected as, LocationService and Object, loaded once in the
     * constructor.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is visible to other threads that read it; stays
     * null until proxy() first runs.
     */
    private volatile LocationService_ClientProxy proxy;

    /**
     * This and the four suppliers below yield InjectableReferenceProvider objects that create()
     * casts and asks for instances; interceptorSupplier instead yields the InjectableInterceptor.
     */
    private final Supplier repositorySupplier;

    private final Supplier matrixSupplier;

    private final Supplier eventSupplier;

    private final Supplier plannerSupplier;

    private final Supplier distanceRepositorySupplier;

    private final Supplier interceptorSupplier;

    /**
     * Reads the field once into a local, so the null check and the return see the same value;
     * creates and caches a proxy only when none has been stored.
     */
    private LocationService_ClientProxy proxy() {
        LocationService_ClientProxy proxy = this.proxy;
        if(proxy == null) {
            proxy = new LocationService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The parameter order differs from the field order, and there is no event parameter because
     * the event provider is built below.
     */
    public LocationService_Bean(Supplier repositorySupplier, Supplier distanceRepositorySupplier, Supplier plannerSupplier, Supplier matrixSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader cl  = Thread.currentThread().getContextClassLoader();
                this.repositorySupplier = repositorySupplier;
                this.distanceRepositorySupplier = distanceRepositorySupplier;
                this.plannerSupplier = plannerSupplier;
                this.matrixSupplier = matrixSupplier;
                // Only @Default is added, so the injected Event<ErrorEvent> carries the default
                // qualifier alone.
                HashSet qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
        // Event<ErrorEvent> with the @Default qualifier
        Type[] typeArguments = new Type[1];
        // Passing false to Class.forName loads the class without running its static initializers.
        typeArguments[0] = Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false, Thread.currentThread().getContextClassLoader());
        ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()), typeArguments);
        EventProvider eventProvider = new EventProvider(eventType, qualifiers);
                // Wrapping the provider in a FixedValueSupplier lets create() treat the event like
                // the other suppliers and get the same EventProvider on each call.
                this.eventSupplier = new FixedValueSupplier(eventProvider);
                this.interceptorSupplier = interceptorSupplier;
                this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.location.LocationService", false, cl), Class.forName("java.lang.Object", false, cl));
        } catch (Throwable e) {
            // Lets a checked ClassNotFoundException from Class.forName leave the constructor
            // unchanged, even though the constructor declares no throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this value, so it must stay unique to this bean.
        return "107f7f88a6ec071df21a61a055516024b2cce144";
    }

    @Override
    public Object get() {
        // The bean is its own supplier value.
        return this;
    }

    @Override
    public LocationService create(CreationalContext creationalContext) {
            // Each dependency follows the same three steps: take its provider, open a child of the
            // caller's creational context, then ask the provider for the reference within that
            // child. The order is repository, distance repository, planner, matrix, event.
            Object repositoryProvider = this.repositorySupplier.get();
            CreationalContextImpl repositoryContext = CreationalContextImpl.child((InjectableReferenceProvider)repositoryProvider, creationalContext);
            Object repository = ((InjectableReferenceProvider)repositoryProvider).get(repositoryContext);
            Object distanceRepositoryProvider = this.distanceRepositorySupplier.get();
            CreationalContextImpl distanceRepositoryContext = CreationalContextImpl.child((InjectableReferenceProvider)distanceRepositoryProvider, creationalContext);
            Object distanceRepository = ((InjectableReferenceProvider)distanceRepositoryProvider).get(distanceRepositoryContext);
            Object plannerProvider = this.plannerSupplier.get();
            CreationalContextImpl plannerContext = CreationalContextImpl.child((InjectableReferenceProvider)plannerProvider, creationalContext);
            Object planner = ((InjectableReferenceProvider)plannerProvider).get(plannerContext);
            Object matrixProvider = this.matrixSupplier.get();
            CreationalContextImpl matrixContext = CreationalContextImpl.child((InjectableReferenceProvider)matrixProvider, creationalContext);
            Object matrix = ((InjectableReferenceProvider)matrixProvider).get(matrixContext);
            Object eventProvider = this.eventSupplier.get();
            CreationalContextImpl eventContext = CreationalContextImpl.child((InjectableReferenceProvider)eventProvider, creationalContext);
            Object event = ((InjectableReferenceProvider)eventProvider).get(eventContext);
            // Only the interceptor bean is fetched here; LocationService_Subclass resolves the
            // interceptor instance itself.
            Object interceptor = this.interceptorSupplier.get();
            // The caller's context goes to the subclass so that the interceptor's own child
            // context hangs under it as well.
            return new LocationService_Subclass((LocationRepository)repository, (DistanceRepository)distanceRepository, (LocationPlanner)planner, (DistanceMatrix)matrix, (Event)event, creationalContext, (InjectableInterceptor)interceptor);
    }

    @Override
    public LocationService get(CreationalContext creationalContext) {
        // Callers always get the proxy, never a fresh instance. The proxy finds the live instance
        // in the application context on each call.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // The proxy uses this scope to pick the active context it captures.
        return ApplicationScoped.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant that does not depend on any field.
        return -909608444;
    }

    public Class getBeanClass() {
        // Reports LocationService, not this class, as the bean class.
        return LocationService.class;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // At the call sites T is inferred as RuntimeException, so no throws clause is needed.
        // Because of erasure the cast does nothing at run time, and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T)t;
    }
}
