/*
 * Tells the container how to build and find the singleton LocationResource REST resource, whose
 * instances are intercepted. Besides the LocationService provider supplier, it holds a supplier
 * for one interceptor. create resolves the service and the interceptor and builds a
 * LocationResource_Subclass, which wraps selected methods in that interceptor. get obtains the
 * instance from the active Singleton context, which calls create when none exists. Identity for
 * equals and hashCode is a fixed identifier string.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;

public class LocationResource_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set stereotypes;

    private final Supplier locationServiceProviderSupplier;

    /**
     * Supplies the InjectableInterceptor that create passes to the subclass, which then becomes
     * the single entry in its interception chain.
     */
    private final Supplier interceptorSupplier;

    public LocationResource_Bean(Supplier locationServiceProviderSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.locationServiceProviderSupplier = locationServiceProviderSupplier;
            this.interceptorSupplier = interceptorSupplier;
            // forName with initialize false avoids running static initializers. Failures fall to
            // the catch and are rethrown unchecked.
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.rest.LocationResource", false, tccl), Class.forName("java.lang.Object", false, tccl));
            this.stereotypes = Sets.of(Path.class);
        } catch (Throwable e) {
            // Checked exceptions escape the constructor without a throws clause.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "fd50f1eb6e595cd52eb210fffacdc1711289bd07";
    }

    public Object get() {
        return this;
    }

    @Override
    public LocationResource create(CreationalContext ctx) {
        InjectableReferenceProvider locationServiceRef = (InjectableReferenceProvider) locationServiceProviderSupplier.get();
        // The location service's dependent instances are tracked under ctx.
        CreationalContextImpl locationServiceCtx = CreationalContextImpl.child(locationServiceRef, ctx);
        LocationService locationService = (LocationService) locationServiceRef.get(locationServiceCtx);
        InjectableInterceptor interceptor = (InjectableInterceptor) interceptorSupplier.get();
        // The raw ctx goes to the subclass so it can create the interceptor instance in a child of
        // this bean's creational context.
        return new LocationResource_Subclass(locationService, ctx, interceptor);
    }

    @Override
    public LocationResource get(CreationalContext ctx) {
        Context context = Arc.container().getActiveContext(javax.inject.Singleton.class);
        // A fresh creational context owned by this bean is used; the ctx parameter is not
        // consulted.
        return (LocationResource)context.get(this, new CreationalContextImpl(this));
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
        return LocationResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj != null) {
                if(obj instanceof InjectableBean) {
                    // Matches any InjectableBean with the same identifier.
                    return "fd50f1eb6e595cd52eb210fffacdc1711289bd07".equals(((InjectableBean)obj).getIdentifier());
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
        // The constant hash agrees with the identifier-based equals.
        return -152382300;
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable propagates unchanged.
        throw (T) thrown;
    }
}
