package org.bravotia.vehiclerouting.service.error;

import java.util.Objects;
import java.util.UUID;

/**
 * An error message for the clients, with an id of its own.
 */
public class ErrorMessage {

    private final String id;
    private final String text;

    private ErrorMessage(String id, String text) {
        this.id = Objects.requireNonNull(id);
        this.text = Objects.requireNonNull(text);
    }

    public static ErrorMessage of(String text) {
        return new ErrorMessage(UUID.randomUUID().toString(), text);
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
