/*
 * Describes DefaultOptaPlannerBeanProvider to the Arc container as a class bean whose types are
 * the class itself and Object. Each get(CreationalContext) call builds a new instance with the
 * no-argument constructor. If the given context already tracks dependent instances, the new
 * instance is registered with its parent so that it is destroyed along with it. The solverFactory
 * producer bean uses this bean as its declaring provider.
 */
package org.optaplanner.quarkus.bean;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class DefaultOptaPlannerBeanProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public DefaultOptaPlannerBeanProvider_Bean()
    {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Object is listed explicitly, so lookups by either type match this bean.
            types = Sets.of(Class.forName("org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider", false, classLoader), Class
                    .forName("java.lang.Object", false, classLoader));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getBeanClass()
    {
        return org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public String getIdentifier()
    {
        return "887ab33e1cba21ead8fc758be4adc340d8a834ff";
    }

    public DefaultOptaPlannerBeanProvider create(CreationalContext creationalContext)
    {
        // Construction is a plain no-argument call, with no fields injected and no other setup.
        return new DefaultOptaPlannerBeanProvider();
    }

    public Object get()
    {
        return this;
    }

    public DefaultOptaPlannerBeanProvider get(CreationalContext creationalContext)
    {
        DefaultOptaPlannerBeanProvider instance = create(creationalContext);
        // The cast assumes the container always passes a CreationalContextImpl. Registration
        // happens only when that context already holds dependents.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public int hashCode()
    {
        return 1345234268;
    }

    public boolean equals(Object other)
    {
        // Equality uses only the identifier, which is consistent with the fixed hashCode.
        return this == other ? true : (other != null && other instanceof InjectableBean) ? "887ab33e1cba21ead8fc758be4adc340d8a834ff".equals(((InjectableBean) other).getIdentifier()) : false;
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Callers write throw rethrow(t) so that the final types field needs no assignment on the
        // failure path.
        throw (T) t;
    }
}
