/*
 * Describes to the container the application-scoped LocationRepositoryImpl bean: its types, scope
 * and class, how to build an instance, and the proxy handed out on request. create fetches the
 * LocationCrudRepository reference from the provider that providerSupplier yields, under a child
 * creational context, and passes it to the LocationRepositoryImpl constructor.
 * get(CreationalContext) builds no repository and returns the lazily made
 * LocationRepositoryImpl_ClientProxy, which resolves the real instance when it is called.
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

/**
 * ApplicationScoped bean [types=[org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl, org.bravotia.vehiclerouting.service.location.LocationRepository, java.lang.Object], target=org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl].
 */
public class LocationRepositoryImpl_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Built on first request and then reused; volatile makes a proxy stored by one thread visible
     * to others.
     */
    private volatile org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_ClientProxy proxy;
    private final Supplier providerSupplier;

    private org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_ClientProxy proxy() {
        org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public LocationRepositoryImpl_Bean(final Supplier providerSupplier) {
        // Classes are loaded through the thread's context loader with initialize set to false, so
        // building the type set runs no static initializers; a missing class is rethrown
        // unchecked.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.providerSupplier = providerSupplier;
        try {
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl", false, classLoader), Class.forName("org.bravotia.vehiclerouting.service.location.LocationRepository", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        // The same fixed string equals compares against, so any InjectableBean reporting it counts
        // as equal.
        return "dfe76db862ebc89f209601dd6f5b774d4e70a7cd";
    }

    public java.lang.Object get() {
        // As a Supplier this object yields itself.
        return this;
    }

    public org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child creational context links the injected repository reference to the context
        // passed to create.
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository crudRepository = (org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository) provider.get(childContext);
        return new org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl(crudRepository);
    }

    public org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl get(CreationalContext context) {
        // Ignores the given context and returns the shared proxy; no repository instance is
        // created here.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Identity short-circuits to true; null and non-bean objects are unequal, and other beans
        // are compared by identifier.
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "dfe76db862ebc89f209601dd6f5b774d4e70a7cd".equals(((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A fixed value, independent of any state of this object.
        return -821410659;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erased cast: the original Throwable is rethrown without being wrapped.
        throw (T)t;
    }
}
