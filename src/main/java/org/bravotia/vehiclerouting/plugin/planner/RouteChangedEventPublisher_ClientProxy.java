/*
 * Forwards calls on RouteChangedEventPublisher to the application-scoped instance of
 * RouteChangedEventPublisher_Bean. It finds that instance through the context captured in the
 * constructor, on every call. publishSolution and toString go to that instance while bean is set,
 * and to the inherited code otherwise.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

/**
 * ARC generated client proxy.
 */
public class RouteChangedEventPublisher_ClientProxy extends org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher implements ClientProxy {

    private final org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher_Bean bean;
    private final InjectableContext context;

    public RouteChangedEventPublisher_ClientProxy(org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher_Bean bean) {
        this.bean = bean;
        // Needs the application scope to be active at this moment. Only the context is kept, never
        // the instance.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher delegate() {
        InjectableBean<org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher> bean = (InjectableBean) this.bean;
        return ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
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
    public void publishSolution(VehicleRoutingSolution solution) {
        // bean is still null only if this runs during the superclass constructor. In that case the
        // solution is published by this object's own inherited code.
        if (bean != null) {
            delegate().publishSolution(solution);
        } else {
            super.publishSolution(solution);
        }
    }
}
