/*
 * Describes DistanceRepositoryImpl to the Quarkus ArC container as an application-scoped bean. It
 * reports the bean's types, scope, class and a fixed identifier. create builds real instances, and
 * get hands out one lazily made client proxy. The DistanceCrudRepository dependency comes through
 * the supplied provider each time create runs, and equality between beans rests on the identifier
 * alone.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DistanceRepositoryImpl_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * volatile, so a proxy stored by one thread is fully visible to threads that read the field
     * later.
     */
    private volatile DistanceRepositoryImpl_ClientProxy proxy;

    /**
     * Reads the field once into a local, so the null check and the returned value see the same
     * reference.
     */
    private DistanceRepositoryImpl_ClientProxy proxy() {
        DistanceRepositoryImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DistanceRepositoryImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Yields the InjectableReferenceProvider for the DistanceCrudRepository constructor argument;
     * it is only resolved inside create.
     */
    private final Supplier injectProviderSupplier;

    public DistanceRepositoryImpl_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Class.forName with initialize set to false loads the three types through the context
            // class loader without running their static initializers.
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceRepositoryImpl", false, classLoader), Class.forName("org.bravotia.vehiclerouting.service.distance.DistanceRepository", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    public String getIdentifier() {
        return "34867f35b3919626fd62dd2ef100f6f4c7fc06b8";
    }

    public Object get() {
        return this;
    }

    public DistanceRepositoryImpl create(CreationalContext context) {
        InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
        // The dependency is fetched with a child of the given creational context and passed to the
        // DistanceRepositoryImpl constructor; every call yields a new instance.
        return new DistanceRepositoryImpl((DistanceCrudRepository) injectProvider.get(CreationalContextImpl.child(injectProvider, context)));
    }

    public DistanceRepositoryImpl get(CreationalContext creationalContext) {
        // Returns the shared client proxy instead of calling create; the proxy resolves the real
        // instance from the active context when it is used.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DistanceRepositoryImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Another bean counts as equal when its getIdentifier matches this identifier, whatever its
     * class; the constant hashCode keeps equal beans hashing alike.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    InjectableBean bean = (InjectableBean) other;
                    return "34867f35b3919626fd62dd2ef100f6f4c7fc06b8".equals(bean.getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1352568771;
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
