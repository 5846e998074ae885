package org.bravotia.vehiclerouting.plugin.rest;

import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.error.ErrorMessage;
import org.bravotia.vehiclerouting.service.route.RouteListener;

/**
 * Server-Sent Events: the current routing plan on connect, then every new routing plan and every error message.
 */
@Path("api/events")
@ApplicationScoped
public class RouteEventResource {

    private final RouteListener routeListener;

    private Sse sse;
    private SseBroadcaster broadcaster;

    @Inject
    public RouteEventResource(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void sse(@Context Sse sse, @Context SseEventSink sink) {
        if (broadcaster == null) {
            this.sse = sse;
            broadcaster = sse.newBroadcaster();
        }
        broadcaster.register(sink);
        sink.send(event("route", routeListener.getBestRoutingPlan()));
    }

    public synchronized void observeRoute(@Observes RoutingPlan plan) {
        if (broadcaster != null) {
            broadcaster.broadcast(event("route", plan));
        }
    }

    public synchronized void observeError(@Observes ErrorMessage message) {
        if (broadcaster != null) {
            broadcaster.broadcast(event("errorMessage", message));
        }
    }

    @PreDestroy
    public synchronized void closeBroadcaster() {
        if (broadcaster != null) {
            broadcaster.close();
        }
    }

    private OutboundSseEvent event(String name, Object data) {
        return sse.newEventBuilder().name(name).mediaType(MediaType.APPLICATION_JSON_TYPE).data(data).build();
    }
}
