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
        this.context = Arc.container().getActiveContext(this.bean.getScope());
    }

    private GraphHopperRouter arc$delegate() {
        GraphHopperRouter_Bean graphHopperRouter_Bean = this.bean;
        return (GraphHopperRouter) ClientProxies.getApplicationScopedDelegate(this.context, graphHopperRouter_Bean);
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
        if (this.bean == null) {
            return super.getBounds();
        }
        return this.arc$delegate().getBounds();
    }

    @Override
    public long travelTimeMillis(Coordinates coordinates, Coordinates coordinates2) {
        if (this.bean == null) {
            return super.travelTimeMillis(coordinates, coordinates2);
        }
        return this.arc$delegate().travelTimeMillis(coordinates, coordinates2);
    }

    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return this.arc$delegate().toString();
    }

    @Override
    public List<Coordinates> getPath(Coordinates coordinates, Coordinates coordinates2) {
        if (this.bean == null) {
            return super.getPath(coordinates, coordinates2);
        }
        return this.arc$delegate().getPath(coordinates, coordinates2);
    }
}
