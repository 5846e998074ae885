/*
 * Observes each error event, logs its source class and message as a warning, and fires the message
 * again as an error message for the clients under a new random id.
 */
package org.bravotia.vehiclerouting.service.error;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.jboss.logging.Logger;

/**
 * Turns each error event into an error message for the clients.
 */
@ApplicationScoped
public class ErrorListener {

    private static final Logger LOGGER = Logger.getLogger(ErrorListener.class);

    private final Event<ErrorMessage> errorMessageEvent;

    @Inject
    ErrorListener(Event<ErrorMessage> errorMessageEvent) {
        this.errorMessageEvent = errorMessageEvent;
    }

    public void onErrorEvent(@Observes ErrorEvent event) {
        // The source must not be null here, because its class name is read for the log line.
        LOGGER.warnf("Error from %s: %s", event.getSource().getClass().getSimpleName(), event.getMessage());
        // A null message makes ErrorMessage.of throw, so no message reaches the clients.
        errorMessageEvent.fire(ErrorMessage.of(event.getMessage()));
    }
}
