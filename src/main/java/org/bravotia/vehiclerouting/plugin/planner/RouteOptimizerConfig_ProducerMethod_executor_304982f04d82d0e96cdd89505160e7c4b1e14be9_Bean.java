/*
 * Exposes the executor() producer of RouteOptimizerConfig as a bean of type
 * ListeningExecutorService, also matching Executor, ExecutorService and Object. Each create()
 * borrows a RouteOptimizerConfig from the declaring bean's provider, calls executor() on it,
 * destroys that config, and returns only the executor. get() wraps create() and links the result
 * to the caller's context when dependents exist. getDeclaringBean() and getBeanClass() both point
 * back to RouteOptimizerConfig.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import com.google.common.util.concurrent.ListeningExecutorService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * ARC generated bean class.
 */
public class RouteOptimizerConfig_ProducerMethod_executor_304982f04d82d0e96cdd89505160e7c4b1e14be9_Bean implements InjectableBean, Supplier {

    public RouteOptimizerConfig_ProducerMethod_executor_304982f04d82d0e96cdd89505160e7c4b1e14be9_Bean(Supplier declaringProvider) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Supplier of the declaring bean. create() casts what it yields to
            // InjectableReferenceProvider and then to InjectableBean, and getDeclaringBean() casts
            // it to InjectableBean, so it must be both.
            this.declaringProviderSupplier = declaringProvider;
            this.types = Sets.<java.lang.reflect.Type>of(Class.forName("java.util.concurrent.Executor", false, classLoader), Class.forName("com.google.common.util.concurrent.ListeningExecutorService", false, classLoader), Class.forName("java.util.concurrent.ExecutorService", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final Set types;

    private final Supplier declaringProviderSupplier;

    @Override
    public String getIdentifier() {
        return "7f55d949d146a3636eac972f3a764d217089dfa0";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ListeningExecutorService create(CreationalContext creationalContext) {
        // A fresh context owned by this producer, not the one passed in. The borrowed config and
        // its dependents therefore belong to this call alone.
        CreationalContextImpl ctx = new CreationalContextImpl<>(this);
        InjectableReferenceProvider beanProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // If the supplier yields RouteOptimizerConfig_Bean, its get() builds a new config each
        // time, so every create() works on its own config object.
        Object beanInstance = beanProvider.get(ctx);
        ListeningExecutorService instance = ((RouteOptimizerConfig) beanInstance).executor();
        ((InjectableBean) beanProvider).destroy(beanInstance, ctx);
        return instance;
    }

    @Override
    public ListeningExecutorService get(CreationalContext creationalContext) {
        ListeningExecutorService instance = create(creationalContext);
        // As in the other beans, the caller must pass a CreationalContextImpl or the cast fails.
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        ctx.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Resolves the declaring bean on every call instead of storing it.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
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
        return 143662609;
    }

    @Override
    public Kind getKind() {
        // Marks this as a producer-method bean rather than a class bean, which is why it reports a
        // declaring bean.
        return Kind.PRODUCER_METHOD;
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw(T) throwable;
    }
}
