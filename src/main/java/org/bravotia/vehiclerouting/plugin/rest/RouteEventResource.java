/*
 * Pushes routing plans and error messages to browsers over Server-Sent Events. All connected
 * clients share one broadcaster, which is created when the first client connects. After that, CDI
 * events for new plans and for error messages go to every registered client. Every method is
 * synchronized, so events go out one at a time, and each send waits for its result before the next
 * one starts.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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
import org.jboss.logging.Logger;

/**
 * Server-Sent Events: the current routing plan on connect, then every new routing plan and every error message.
 */
@Path("api/events")
@ApplicationScoped
public class RouteEventResource {

    private static final Logger LOGGER = Logger.getLogger(RouteEventResource.class);
    private static final int SEND_TIMEOUT_SECONDS = 10;

    private final RouteListener routeListener;

    /**
     * Both fields are set once, from the first request's Sse. They are then reused by the
     * observers and by event(), which need an Sse that no request supplies.
     */
    private Sse sse;
    private SseBroadcaster broadcaster;

    @Inject
    public RouteEventResource(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void sse(@Context Sse sse, @Context SseEventSink sink) {
        // Later connections reuse the existing broadcaster, so one broadcast reaches every client.
        if (broadcaster == null) {
            this.sse = sse;
            broadcaster = sse.newBroadcaster();
        }
        broadcaster.register(sink);
        // Only the new client gets the current best plan; clients already registered do not
        // receive it again.
        await(sink.send(event("route", routeListener.getBestRoutingPlan())));
    }

    public synchronized void observeRoute(@Observes RoutingPlan plan) {
        // Until a client has connected there is no broadcaster, and plans and errors are dropped.
        if (broadcaster != null) {
            await(broadcaster.broadcast(event("route", plan)));
        }
    }

    public synchronized void observeError(@Observes ErrorMessage message) {
        if (broadcaster != null) {
            await(broadcaster.broadcast(event("errorMessage", message)));
        }
    }

    @PreDestroy
    public synchronized void closeBroadcaster() {
        if (broadcaster != null) {
            broadcaster.close();
        }
    }

    /**
     * Each event is sent only when the one before has reached every client or failed: RESTEasy deadlocks when
     * an event is sent to a client while the event before fails because the client has gone.
     */
    private static void await(CompletionStage<?> sent) {
        try {
            // Waits at most SEND_TIMEOUT_SECONDS (10 s) for the send to finish.
            sent.toCompletableFuture().get(SEND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            // A failed or timed-out send is only logged at debug level. The observer then returns
            // normally, and later events are still sent.
            LOGGER.debugf("An event did not reach a client: %s", e);
        }
    }

    private OutboundSseEvent event(String name, Object data) {
        return sse.newEventBuilder().name(name).mediaType(MediaType.APPLICATION_JSON_TYPE).data(data).build();
    }
}
