/*
 * Exposes the result of RoutingProblemConfig.routingProblems() as a RoutingProblemList bean.
 * create gets a RoutingProblemConfig through the declaring bean's provider in a private creational
 * context and calls the producer method once. It then destroys that RoutingProblemConfig, so the
 * config object exists only for the duration of create. get adds the result to the caller's
 * context only when dependents exist, and getBeanClass reports the declaring class,
 * RoutingProblemConfig.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class RoutingProblemConfig_ProducerMethod_routingProblems_d2c50945f57adf3b7d70808b731df15d4a9b2f39_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;

    public RoutingProblemConfig_ProducerMethod_routingProblems_d2c50945f57adf3b7d70808b731df15d4a9b2f39_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets
                .of(
                    Class.forName("java.lang.Object", false, cl),
                    Class.forName("org.bravotia.vehiclerouting.service.demo.RoutingProblemList", false, cl)
                );
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "de1102fbc15ef8236a6e7a4a47e0942638e7365b";
    }

    public Object get() {
        return this;
    }

    public RoutingProblemList create(CreationalContext creationalContext) {
        // create uses a context it owns instead of the caller's, which goes unused. This lets the
        // declaring instance and its dependents be destroyed straight after the call without
        // affecting the caller's context.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        Object declaringProvider = this.declaringProviderSupplier.get();
        Object declaringInstance = ((InjectableReferenceProvider) declaringProvider).get(ctx);
        // The declaring instance is destroyed after this call returns, so the list that is
        // returned outlives the RoutingProblemConfig that produced it.
        Object instance = ((RoutingProblemConfig) declaringInstance).routingProblems();
        ((InjectableBean) declaringProvider).destroy(declaringInstance, ctx);
        return (RoutingProblemList) instance;
    }

    public RoutingProblemList get(CreationalContext creationalContext) {
        Object wrappedInstance = this.create(creationalContext);
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return (RoutingProblemList) wrappedInstance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, wrappedInstance, creationalContext);
            return (RoutingProblemList) wrappedInstance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * The declaring bean is read from the supplier on each call, not stored in a field.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public boolean isSuppressed() {
        return false;
    }

    public Class getBeanClass() {
        return RoutingProblemConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        return this == other
            ? true
            : (
                other == null
                    ? false
                    : (
                        other instanceof InjectableBean
                            ? "de1102fbc15ef8236a6e7a4a47e0942638e7365b".equals(((InjectableBean) other).getIdentifier())
                            : false
                    )
            );
    }

    public int hashCode() {
        return 341142165;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
