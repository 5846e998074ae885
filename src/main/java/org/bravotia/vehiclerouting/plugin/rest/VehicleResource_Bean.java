/*
 * Describes the VehicleResource bean to the container: create fetches the VehicleService provider
 * from the stored supplier, resolves the service under a child creational context and passes it to
 * the VehicleResource constructor, while get hands back the single instance kept by the Singleton
 * context. The bean reports Singleton scope, the types VehicleResource and Object, and Path as its
 * stereotype.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class VehicleResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set stereotypes;
    /**
     * Held as a Supplier so the VehicleService provider is looked up only at creation time.
     */
    private final Supplier injectProviderSupplier1;

    public VehicleResource_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 =  injectProviderSupplier1;
            this.types =  Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.rest.VehicleResource", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
            this.stereotypes =  Sets.of(Path.class);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "d22470523f5e94883e50ef1cdabf7e3af5a356ab";
    }

    public Object get() {
        return this;
    }

    public VehicleResource create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectProviderInstance1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
        // The child context ties the service's dependent objects to the creational context of this
        // resource.
        CreationalContextImpl childCreationalContextInjectProviderInstance1 = CreationalContextImpl.child(injectProviderInstance1, creationalContext);
        VehicleService vehicleService = (VehicleService) injectProviderInstance1.get(childCreationalContextInjectProviderInstance1);
        return new VehicleResource(vehicleService);
    }

    public VehicleResource get(CreationalContext creationalContext) {
        InjectableContext singletonContext = Arc.container().getActiveContext(Singleton.class);
        // Every call goes through the Singleton context, so repeated lookups return the same
        // VehicleResource and create runs only on the first.
        return (VehicleResource)singletonContext.get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return VehicleResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two descriptors are equal when their identifiers match, whatever their class; the constant
     * hashCode agrees with this because every instance of this class carries the same identifier.
     */
    public boolean equals(Object obj) {
        if (obj instanceof InjectableBean) {
        return getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 6293636;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
