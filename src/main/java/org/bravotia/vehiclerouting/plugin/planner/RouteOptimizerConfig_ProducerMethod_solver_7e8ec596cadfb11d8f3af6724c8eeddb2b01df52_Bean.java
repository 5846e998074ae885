/*
 * Exposes the solver() producer of RouteOptimizerConfig as a bean of type Solver parameterised
 * with VehicleRoutingSolution. To build one, create() borrows a config from the declaring bean's
 * provider under a private context, takes its solver, and destroys the config straight away. get()
 * runs create() each time and registers the result with the caller's context only when that
 * context has dependents. Identity is by identifier, and the bean class reported is the declaring
 * RouteOptimizerConfig.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

import org.optaplanner.core.api.solver.Solver;

/**
 * ARC generated bean class.
 */
public class RouteOptimizerConfig_ProducerMethod_solver_7e8ec596cadfb11d8f3af6724c8eeddb2b01df52_Bean implements InjectableBean, Supplier {

    public RouteOptimizerConfig_ProducerMethod_solver_7e8ec596cadfb11d8f3af6724c8eeddb2b01df52_Bean(Supplier declaringProvider) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProvider;
            // The only types offered are Solver with type argument VehicleRoutingSolution, built
            // as a ParameterizedTypeImpl, and Object.
            this.types = Sets.<java.lang.reflect.Type>of(new ParameterizedTypeImpl(Class.forName("org.optaplanner.core.api.solver.Solver", false, classLoader), Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", false, classLoader)), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final Set types;

    private final Supplier declaringProviderSupplier;

    @Override
    public String getIdentifier() {
        return "18a029833b5b7d571a00ae6d3ffebd4fe6727444";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Solver create(CreationalContext creationalContext) {
        // The Contextual cast types the new context for Solver of VehicleRoutingSolution. The
        // context is new on each call, and the creationalContext argument is not used by create().
        CreationalContextImpl<Solver<org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution>> ctx = new CreationalContextImpl<>((Contextual<Solver<org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution>>) this);
        InjectableReferenceProvider beanProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // Borrows a config instance under ctx. Its dependents are recorded there, so the destroy
        // call below can release them.
        Object beanInstance = beanProvider.get(ctx);
        Solver<org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution> instance = ((RouteOptimizerConfig) beanInstance).solver();
        ((InjectableBean) beanProvider).destroy(beanInstance, ctx);
        return instance;
    }

    @Override
    public Solver get(CreationalContext creationalContext) {
        // create() runs anew on each call; this code caches no solver between injection points.
        Solver<org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution> instance = create(creationalContext);
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        // Registers the solver with its context on the parent, so dependents made for it are
        // released together.
        ctx.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Looks up the declaring bean on every call rather than keeping it.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // Reports the declaring class, RouteOptimizerConfig, as the bean class, not Solver.
        return RouteOptimizerConfig.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 955322740;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is erased and never
     * checked.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw(T) throwable;
    }
}
