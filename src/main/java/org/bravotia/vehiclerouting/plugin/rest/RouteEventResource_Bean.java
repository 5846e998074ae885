/*
 * Tells the container how to build, expose and destroy the application-scoped RouteEventResource
 * REST resource. get does not return the instance itself but a lazily created client proxy,
 * through which calls reach the real instance. create resolves a RouteListener through a child
 * creational context and passes it to the resource constructor. When the instance is destroyed,
 * its broadcaster is closed before its creational context is released. Equality and hashing follow
 * a fixed identifier string.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.route.RouteListener;

public class RouteEventResource_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * volatile makes a proxy written by one thread visible to others that read the field later.
     */
    private volatile RouteEventResource_ClientProxy proxy;

    private final Set stereotypes;

    private final Supplier routeListenerProviderSupplier;

    private RouteEventResource_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the return use the same value.
        RouteEventResource_ClientProxy proxy = this.proxy;
        return proxy != null ? proxy : (this.proxy = new RouteEventResource_ClientProxy(this));
    }

    /**
     * Stores the RouteListener provider supplier and loads the bean types without initializing the
     * classes.
     */
    public RouteEventResource_Bean(Supplier routeListenerProviderSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.routeListenerProviderSupplier = routeListenerProviderSupplier;
            this.types = Sets.of(Class.forName("java.lang.Object", false, tccl), Class.forName("org.bravotia.vehiclerouting.plugin.rest.RouteEventResource", false, tccl));
            this.stereotypes = Sets.of(Path.class);
        } catch (Throwable e) {
            // Rethrows loading failures without declaring them.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "78ae74b09017ec58d09ec51eba7921f863a74019";
    }

    public Object get() {
        return this;
    }

    /**
     * Closing the broadcaster comes first. Releasing ctx afterwards then frees the dependent
     * instances the resource used, such as the route listener.
     */
    public void destroy(RouteEventResource instance, CreationalContext ctx) {
        instance.closeBroadcaster();
        ctx.release();
    }

    /**
     * Casts the untyped instance to RouteEventResource; any other type throws ClassCastException.
     */
    public void destroy(Object instance, CreationalContext ctx) {
        destroy((RouteEventResource) instance, ctx);
    }

    @Override
    public RouteEventResource create(CreationalContext ctx) {
        InjectableReferenceProvider routeListenerRef = (InjectableReferenceProvider) routeListenerProviderSupplier.get();
        // The route listener's dependent instances are registered under ctx, so destroy's
        // ctx.release frees them.
        CreationalContextImpl routeListenerCtx = CreationalContextImpl.child(routeListenerRef, ctx);
        RouteListener routeListener = (RouteListener) routeListenerRef.get(routeListenerCtx);
        return new RouteEventResource(routeListener);
    }

    @Override
    public RouteEventResource get(CreationalContext ctx) {
        // Callers get the shared proxy, not a RouteEventResource made directly by create; ctx is
        // unused.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // This is the only bean here with application scope, and it matches the client proxy that
        // get returns.
        return javax.enterprise.context.ApplicationScoped.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return RouteEventResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj != null) {
                if(obj instanceof InjectableBean) {
                    // Equality depends only on the identifier.
                    return "78ae74b09017ec58d09ec51eba7921f863a74019".equals(((InjectableBean)obj).getIdentifier());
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
        // A constant hash stays consistent with the identifier-only equals.
        return -1347110699;
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable propagates as is.
        throw (T) thrown;
    }
}
