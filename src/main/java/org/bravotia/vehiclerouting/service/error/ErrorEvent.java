/*
 * Immutable pair of the object that reported an error and its message; both are stored exactly as
 * given, without null checks.
 */
package org.bravotia.vehiclerouting.service.error;

/**
 * An error that the user should know of.
 */
public class ErrorEvent {

    private final Object source;
    private final String message;

    public ErrorEvent(Object source, String message) {
        this.source = source;
        this.message = message;
    }

    public Object getSource() {
        return source;
    }

    public String getMessage() {
        return message;
    }
}
