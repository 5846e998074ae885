/*
 * Stands in for the application-scoped GraphHopperRouter at injection points. Each overridden
 * method gets the current instance from the application context through arc$delegate and forwards
 * the call to it. As a result, the real router is created on first use and then shared.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.region.BoundingBox;

public class GraphHopperRouter_ClientProxy
        extends GraphHopperRouter
        implements ClientProxy {
    private final GraphHopperRouter_Bean bean;
    private final InjectableContext context;

    public GraphHopperRouter_ClientProxy(GraphHopperRouter_Bean bean) {
        this.bean = bean;
        // The context for the bean's scope is looked up once, when the proxy is built, and reused
        // for every delegation.
        this.context = Arc.container().getActiveContext(this.bean.getScope());
    }

    private GraphHopperRouter arc$delegate() {
        GraphHopperRouter_Bean bean = this.bean;
        // Returns the existing instance held in that context, or has the context create one
        // through the bean's create method.
        return (GraphHopperRouter) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public BoundingBox getBounds() {
        // bean is still null while the superclass constructor runs, because fields are assigned
        // only after it returns. Calls made during that time fall back to the superclass's own
        // code.
        if (this.bean == null) {
            return super.getBounds();
        }
        return this.arc$delegate().getBounds();
    }

    @Override
    public long travelTimeMillis(Coordinates from, Coordinates to) {
        if (this.bean == null) {
            return super.travelTimeMillis(from, to);
        }
        return this.arc$delegate().travelTimeMillis(from, to);
    }

    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return this.arc$delegate().toString();
    }

    @Override
    public List<Coordinates> getPath(Coordinates from, Coordinates to) {
        if (this.bean == null) {
            return super.getPath(from, to);
        }
        return this.arc$delegate().getPath(from, to);
    }
}
