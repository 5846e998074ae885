/*
 * Tells the container how to build and find the singleton ClearResource REST resource. The
 * constructor stores two suppliers of reference providers and loads the bean's type set. create
 * resolves a LocationService and then a VehicleService, each through a child creational context,
 * and hands both to the ClearResource constructor. get looks the instance up in the active
 * Singleton context, which per CDI context rules returns the existing instance or calls create to
 * make one. Equality and hashing depend on a fixed identifier string rather than on object
 * identity.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class ClearResource_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set stereotypes;

    /**
     * Holds a supplier rather than a provider, so the VehicleService provider is looked up only
     * when create runs.
     */
    private final Supplier vehicleServiceProviderSupplier;

    /**
     * Same lazy lookup for the LocationService provider, which create resolves before the vehicle
     * service.
     */
    private final Supplier locationServiceProviderSupplier;

    public ClearResource_Bean(Supplier locationServiceProviderSupplier,
            Supplier vehicleServiceProviderSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.locationServiceProviderSupplier = locationServiceProviderSupplier;
            this.vehicleServiceProviderSupplier = vehicleServiceProviderSupplier;
            // Passing false to forName loads each class without running its static initializers. A
            // missing class throws ClassNotFoundException, which reaches the catch below.
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.rest.ClearResource", false, tccl), Class.forName("java.lang.Object", false, tccl));
            this.stereotypes = Sets.of(Path.class);
        } catch (Throwable e) {
            // rethrow lets checked exceptions from forName leave the constructor without a throws
            // clause.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "88fda24aadf5a217f218f54cdb73d65d8f969963";
    }

    /**
     * Returns the bean itself, so the object can act as the Supplier of its own bean.
     */
    public Object get() {
        return this;
    }

    @Override
    public ClearResource create(CreationalContext ctx) {
        InjectableReferenceProvider locationServiceRef = (InjectableReferenceProvider) locationServiceProviderSupplier.get();
        // The child context ties any dependent instance created for the location service to ctx,
        // so releasing ctx releases it too.
        CreationalContextImpl locationServiceCtx = CreationalContextImpl.child(locationServiceRef, ctx);
        LocationService locationService = (LocationService) locationServiceRef.get(locationServiceCtx);
        InjectableReferenceProvider vehicleServiceRef = (InjectableReferenceProvider) vehicleServiceProviderSupplier.get();
        CreationalContextImpl vehicleServiceCtx = CreationalContextImpl.child(vehicleServiceRef, ctx);
        VehicleService vehicleService = (VehicleService) vehicleServiceRef.get(vehicleServiceCtx);
        // The argument order must match the ClearResource constructor: location service first,
        // vehicle service second.
        return new ClearResource(locationService, vehicleService);
    }

    @Override
    public ClearResource get(CreationalContext ctx) {
        Context context = Arc.container().getActiveContext(javax.inject.Singleton.class);
        // The ctx argument is unused here; the Singleton context gets a fresh creational context
        // owned by this bean and calls create only when it holds no instance yet.
        return (ClearResource)context.get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return javax.inject.Singleton.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return ClearResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj != null) {
                if(obj instanceof InjectableBean) {
                    // Any InjectableBean that reports the same identifier counts as equal, even
                    // when it is a separate object.
                    return "88fda24aadf5a217f218f54cdb73d65d8f969963".equals(((InjectableBean)obj).getIdentifier());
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
        // A constant hash stays consistent with equals, which compares only the identifier.
        return -1940228551;
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw rethrow(e)";
        // the method never returns normally.
        throw (T) thrown;
    }
}
