/*
 * Delivers RouteChangedEvent notifications to RouteListener. The constructor stores a supplier of
 * the declaring bean and loads the observed event class. On each notify, the application context
 * is looked up, the listener is fetched or created there, and its onApplicationEvent receives the
 * event. The declaring bean identifier matches the one RouteListener_Bean reports, which ties this
 * observer to that bean.
 */
package org.bravotia.vehiclerouting.service.route;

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

public class RouteListener_Observer_onApplicationEvent_cd2dd1b91abaafb0ff20d68491cc6d72ed1c97ae
        implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public RouteListener_Observer_onApplicationEvent_cd2dd1b91abaafb0ff20d68491cc6d72ed1c97ae(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loaded without initialisation; a missing class surfaces from the constructor
            // unwrapped, through rethrow.
            this.observedType = Class.forName("org.bravotia.vehiclerouting.service.route.RouteChangedEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public java.lang.Class getBeanClass() {
        return RouteListener.class;
    }

    public void notify(EventContext eventContext) {

        try {

            Object declaringBean = declaringProviderSupplier.get();
            InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
            if (activeContext != null) {

                // An existing instance is tried first; only when there is none is one created,
                // with a fresh creational context for the declaring bean, so a single listener
                // serves all events in that context.
                Object contextualInstance = activeContext.get((Contextual) declaringBean);

                if (contextualInstance == null) {
                    CreationalContextImpl ctx = new CreationalContextImpl((Contextual) declaringBean);
                    contextualInstance = activeContext.get((Contextual) declaringBean, ctx);
                }

                ((RouteListener) contextualInstance).onApplicationEvent((RouteChangedEvent) eventContext.getEvent());

            } else {
                // Without an active application context no listener can be resolved, so the
                // notification fails instead of being silently dropped.
                throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
            }
        } catch (java.lang.Throwable t) {
            // Exceptions from the listener, checked ones included, reach the event sender
            // unwrapped.
            throw rethrow(t);
        }
    }

    public java.lang.String getDeclaringBeanIdentifier() {
        return "ba6824da3531cd749662bb2c2484e1ff0dd512ab";
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable x) throws T {
        throw (T) x;
    }
}
