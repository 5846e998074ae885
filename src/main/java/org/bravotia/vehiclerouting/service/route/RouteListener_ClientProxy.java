/*
 * Stands in for RouteListener wherever it is injected: each forwarded call fetches the current
 * application-scoped instance through the stored bean and context and calls the same method on it,
 * so the proxy itself holds no listener state.
 */
package org.bravotia.vehiclerouting.service.route;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.bravotia.vehiclerouting.domain.RoutingPlan;

public class RouteListener_ClientProxy extends RouteListener implements ClientProxy {

    private final RouteListener_Bean bean;
    private final InjectableContext context;

    public RouteListener_ClientProxy(RouteListener_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is captured once, when the proxy is built, and
        // reused for every lookup.
        context = Arc.container().getActiveContext(bean.getScope());
    }

    private RouteListener arc$delegate() {
        RouteListener_Bean bean = this.bean;
        return (RouteListener) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    // ***** forwarding methods *****

    @Override
    public RoutingPlan getBestRoutingPlan() {
        // bean is null only while RouteListener's own constructor runs on this proxy, before this
        // class assigns its fields; calls made then run the proxy's inherited code.
        if (bean != null) {
            return arc$delegate().getBestRoutingPlan();
        } else {
            return super.getBestRoutingPlan();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void onApplicationEvent(RouteChangedEvent event) {
        if (bean != null) {
            arc$delegate().onApplicationEvent(event);
        } else {
            super.onApplicationEvent(event);
        }
    }

}
