/*
 * Registers a singleton-scoped synthetic bean of type SolverConfig with the Arc container. The
 * instance is not built here: create fetches a Supplier that ArcRecorder has stored in its
 * supplierMap under a fixed key and returns what it supplies. Callers go through
 * get(CreationalContext), which hands the request to the active Singleton context; that context
 * can in turn call create.
 */
package org.optaplanner.core.config.solver;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class SolverConfig_e10e036ad6fc6aea9b628ab5772606a0bf2ad20e_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public SolverConfig_e10e036ad6fc6aea9b628ab5772606a0bf2ad20e_Synthetic_Bean()
    {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loading with initialize set to false resolves SolverConfig through the context class
            // loader without running its static initializers, and it is the bean's only type.
            types = Sets.of(Class.forName("org.optaplanner.core.config.solver.SolverConfig", false, classLoader));
            params = Collections.emptyMap();
        } catch (Throwable t) {
            // Any failure, including a checked ClassNotFoundException, leaves the constructor
            // unchanged, even though the constructor declares no checked exceptions.
            throw rethrow(t);
        }
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getBeanClass()
    {
        return org.optaplanner.core.config.solver.SolverConfig.class;
    }

    public Class getScope()
    {
        return Singleton.class;
    }

    /**
     * As a default bean, it is used only when no other bean of the same type is present.
     */
    public boolean isDefaultBean()
    {
        return true;
    }

    public String getIdentifier()
    {
        return "e10e036ad6fc6aea9b628ab5772606a0bf2ad20e";
    }

    public InjectableBean.Kind getKind()
    {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public SolverConfig create(CreationalContext creationalContext)
    {
        // If the recorder has not yet put a supplier under this key, create fails with a
        // CreationException instead of returning null.
        try { Object supplier = ArcRecorder.supplierMap.get("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c");
            if (supplier != null) {
                return (SolverConfig) (((Supplier) supplier).get());
            } else {
                throw new CreationException("Synthetic bean instance for org.optaplanner.core.config.solver.SolverConfig not initialized yet: org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object get()
    {
        // Returning the bean itself lets the container use it as a Supplier of its own bean
        // metadata.
        return this;
    }

    public SolverConfig get(CreationalContext creationalContext)
    {
        // A fresh creational context owned by this bean is passed on each call, so the singleton's
        // lifecycle does not depend on the caller's context.
        return (SolverConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public int hashCode()
    {
        return 1685812533;
    }

    public boolean equals(Object other)
    {
        // Equality depends only on the identifier, so any InjectableBean that reports the same
        // identifier counts as equal, which matches the constant hashCode.
        return this == other ? true : (other != null && other instanceof InjectableBean) ? "e10e036ad6fc6aea9b628ab5772606a0bf2ad20e".equals(((InjectableBean) other).getIdentifier()) : false;
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // The declared RuntimeException return type lets callers write throw rethrow(t), so that
        // path visibly ends and final fields need no assignment on it.
        throw (T) t;
    }
}
