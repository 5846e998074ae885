/*
 * Registers RouteOptimizerImpl as an application-scoped bean offered as LocationPlanner,
 * VehiclePlanner, RouteOptimizerImpl and Object. One object can therefore serve injection points
 * that ask for either planner interface. create() resolves a SolverManager and a
 * RouteChangedEventPublisher through their suppliers and passes both to the RouteOptimizerImpl
 * constructor. get() hands out a single lazily built RouteOptimizerImpl_ClientProxy instead of the
 * instance.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * ARC generated bean class.
 */
public class RouteOptimizerImpl_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile, so a proxy built on one thread is visible on others. A race may build more than
     * one, each holding only this bean and its context.
     */
    private volatile RouteOptimizerImpl_ClientProxy proxy;

    private RouteOptimizerImpl_ClientProxy proxy() {
        RouteOptimizerImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RouteOptimizerImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }
    private final Supplier publisherSupplier;
    private final Supplier solverManagerSupplier;

    /**
     * The order is solver manager, then publisher. If the two suppliers were swapped, the casts in
     * create() would throw ClassCastException.
     */
    public RouteOptimizerImpl_Bean(Supplier solverManagerSupplier, Supplier publisherSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.solverManagerSupplier = solverManagerSupplier;
            this.publisherSupplier = publisherSupplier;
            this.types = Sets.<java.lang.reflect.Type>of(Class.forName("org.bravotia.vehiclerouting.service.location.LocationPlanner", false, classLoader), Class.forName("org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner", false, classLoader), Class.forName("org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerImpl", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "103a7b2592310b7763722d41b5e6fa59bb37fc5e";
    }

    public Object get() {
        return this;
    }

    public RouteOptimizerImpl create(CreationalContext creationalContext) {
        InjectableReferenceProvider solverManagerProvider = (InjectableReferenceProvider) this.solverManagerSupplier.get();
        // The solver manager is resolved first and the publisher second, each under its own child
        // of the caller's context, so both are tracked with this optimizer.
        Object solverManager = solverManagerProvider.get(CreationalContextImpl.child(solverManagerProvider, creationalContext));
        InjectableReferenceProvider publisherProvider = (InjectableReferenceProvider) this.publisherSupplier.get();
        // If this supplier yields RouteChangedEventPublisher_Bean, its get() returns that bean's
        // client proxy, so the optimizer holds a proxy rather than the publisher itself.
        Object publisher = publisherProvider.get(CreationalContextImpl.child(publisherProvider, creationalContext));
        return new RouteOptimizerImpl((SolverManager) solverManager, (RouteChangedEventPublisher) publisher);
    }

    public RouteOptimizerImpl get(final CreationalContext creationalContext) {
        // Returns the shared proxy; the caller's creational context is not used here.
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return RouteOptimizerImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) object).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed constant, so the hash stays the same across calls.
        return -258951329;
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw(T) throwable;
    }
}
