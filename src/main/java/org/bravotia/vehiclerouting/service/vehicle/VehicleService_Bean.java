/*
 * Describes the application-scoped VehicleService: its types, scope and identity, how to build it
 * and what injection points receive. create obtains a VehiclePlanner and a VehicleRepository from
 * provider suppliers, each under a child creational context, and builds a VehicleService_Subclass
 * that also receives the creational context and an interceptor. get(CreationalContext) returns a
 * single lazily created client proxy instead of a new instance.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VehicleService_Bean
        implements InjectableBean,
        Supplier {

    /**
     * Bean types used for matching: VehicleService and Object.
     */
    private final Set types;

    /**
     * Proxy cache filled by proxy() on first use; volatile so other threads see the stored
     * reference.
     */
    private volatile VehicleService_ClientProxy proxy;

    private VehicleService_ClientProxy proxy() {
        VehicleService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VehicleService_ClientProxy(this);
            this.proxy = proxy;

        }
        return proxy;
    }

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    /**
     * Unlike the inject suppliers, this one yields the interceptor itself, which is passed
     * straight to the subclass without a child creational context.
     */
    private final Supplier interceptorProviderSupplier3;

    public VehicleService_Bean(Supplier injectProviderSupplier1,
            Supplier injectProviderSupplier2,
            Supplier interceptorProviderSupplier3) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            // Loaded with initialize false through the context class loader; a failure leaves the
            // constructor unwrapped, through rethrow.
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.vehicle.VehicleService", false, cl),
                    Class.forName("java.lang.Object", false, cl));

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public java.lang.String getIdentifier() {
        return "b93ddc070c7d8a30b5f88cb805179fc70a780870";
    }

    public java.lang.Object get() {
        return this;
    }

    /**
     * Dependencies are resolved in order, under child contexts of the given one, and cast by
     * position, so supplier 1 must yield a VehiclePlanner provider and supplier 2 a
     * VehicleRepository provider. The parent context itself is handed on to
     * VehicleService_Subclass together with the interceptor.
     */
    public VehicleService create(CreationalContext creationalContext) {
        Object childContextualInstance1;

        {
            Object provider = injectProviderSupplier1.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            childContextualInstance1 = ((InjectableReferenceProvider) provider)
                    .get(childCreationalContext);
        }

        Object childContextualInstance2;

        {
            Object provider = injectProviderSupplier2.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            childContextualInstance2 = ((InjectableReferenceProvider) provider)
                    .get(childCreationalContext);
        }

        Object interceptor3 = interceptorProviderSupplier3.get();

        return new VehicleService_Subclass(((VehiclePlanner) childContextualInstance1),
                ((VehicleRepository) childContextualInstance2), creationalContext,
                ((InjectableInterceptor) interceptor3));
    }

    /**
     * Every lookup gets the same proxy, and the context argument is not used.
     */
    public VehicleService get(CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return VehicleService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests on the identifier string alone, so any InjectableBean that reports it is
     * equal to this one.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            return (o instanceof InjectableBean) ? "b93ddc070c7d8a30b5f88cb805179fc70a780870".equals(((InjectableBean) o).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 960015289;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
