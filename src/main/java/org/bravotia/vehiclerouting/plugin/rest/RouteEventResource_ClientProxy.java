/*
 * Stands in for a RouteEventResource wherever it is injected, forwarding every overridden call to
 * the application-scoped instance that the container holds for the bean. The context for the
 * bean's scope is looked up once at construction, and each call resolves the current instance
 * through it, so callers never hold that instance directly.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.error.ErrorMessage;

public class RouteEventResource_ClientProxy extends RouteEventResource implements ClientProxy {

    private final RouteEventResource_Bean bean;
    private final InjectableContext context;

    public RouteEventResource_ClientProxy(RouteEventResource_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolved anew on every call rather than cached, so the proxy always reaches whatever
     * instance the context currently holds for the bean.
     */
    private RouteEventResource delegate() {
        return (RouteEventResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void closeBroadcaster() {
        // bean is null only while the superclass constructor runs, before this class has assigned
        // its fields; in that window the call falls through to the superclass's own code instead
        // of failing inside delegate().
        if (bean != null) {
            delegate().closeBroadcaster();
        } else {
            super.closeBroadcaster();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void observeRoute(RoutingPlan plan) {
        if (bean != null) {
            delegate().observeRoute(plan);
        } else {
            super.observeRoute(plan);
        }
    }

    @Override
    public void observeError(ErrorMessage message) {
        if (bean != null) {
            delegate().observeError(message);
        } else {
            super.observeError(message);
        }
    }

    @Override
    public void sse(Sse sse, SseEventSink sink) {
        if (bean != null) {
            delegate().sse(sse, sink);
        } else {
            super.sse(sse, sink);
        }
    }
}
