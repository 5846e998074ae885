/*
 * Lets the container build RouteOptimizerConfig objects from a SolverFactory. The constructor
 * receives a supplier for the factory's provider. create() resolves the factory and passes it to
 * the RouteOptimizerConfig constructor. get() builds a new object on every call, with no proxy,
 * and links it to the parent context only when dependents were created.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.optaplanner.core.api.solver.SolverFactory;

/**
 * ARC generated bean class.
 */
public class RouteOptimizerConfig_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the SolverFactory. It is asked again on each create() and is not
     * cached.
     */
    private final Supplier solverFactorySupplier;

    public RouteOptimizerConfig_Bean(Supplier solverFactorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.solverFactorySupplier = solverFactorySupplier;
            // RouteOptimizerConfig is offered only under its own class and Object.
            this.types = Sets.<java.lang.reflect.Type>of(Class.forName("org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerConfig", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "77b9e88b6b8391e3e0bdf617a76d89d0098c2ad9";
    }

    public Object get() {
        return this;
    }

    public RouteOptimizerConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider solverFactoryProvider = (InjectableReferenceProvider) this.solverFactorySupplier.get();
        // The factory is resolved under a child of the caller's context, so its dependents are
        // tracked with this config.
        return new RouteOptimizerConfig((SolverFactory) solverFactoryProvider.get(CreationalContextImpl.child(solverFactoryProvider, creationalContext)));
    }

    public RouteOptimizerConfig get(final CreationalContext creationalContext) {
        RouteOptimizerConfig instance = create(creationalContext);
        // This cast requires the container's own CreationalContextImpl; any other implementation
        // throws ClassCastException.
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        // With no dependents there is nothing to release later, so the instance is returned
        // without being registered.
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        // Registers the instance with its context on the parent, so its dependents can be
        // destroyed along with it.
        ctx.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return RouteOptimizerConfig.class;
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
        return -505293363;
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw(T) throwable;
    }
}
