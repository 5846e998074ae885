/*
 * Routes RoutingPlan events to RouteEventResource.observeRoute, resolving the receiving instance
 * from the active application-scoped context at the moment of each event instead of holding a
 * reference to it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

import org.bravotia.vehiclerouting.domain.RoutingPlan;

public class RouteEventResource_Observer_observeRoute_0a3528d83ad98257a5478aeb7abb2211202ba6de implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;
    private final Type observedType;

    public RouteEventResource_Observer_observeRoute_0a3528d83ad98257a5478aeb7abb2211202ba6de(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier =  declaringProviderSupplier;
            // Passing false defers the RoutingPlan class's static initialization until it is first
            // used; the class loader is the one current on the constructing thread.
            this.observedType =  Class.forName("org.bravotia.vehiclerouting.domain.RoutingPlan", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return RouteEventResource.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        try {
            // The supplier yields the declaring provider, cast to Contextual below to key both
            // lookups in the application context.
            Object provider = declaringProviderSupplier.get();
            InjectableContext applicationContext = Arc.container().getActiveContext(ApplicationScoped.class);
            if (applicationContext != null) {
                Object instance = applicationContext.get((Contextual) provider);
                if (instance == null) {
                    CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) provider);
                    instance = applicationContext.get((Contextual) provider, creationalContext);
                }
                ((RouteEventResource)instance).observeRoute((RoutingPlan) eventContext.getEvent());
            } else {
                throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The observeError observer returns the same value, so both observers name the same
        // declaring bean.
        return "78ae74b09017ec58d09ec51eba7921f863a74019";
    }

    /**
     * Same unchecked rethrow as in the constructor: the original exception propagates without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
