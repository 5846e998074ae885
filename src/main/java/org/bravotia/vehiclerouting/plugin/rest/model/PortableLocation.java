/*
 * The JSON body a client sends to add a location, checked and defaulted when it is created.
 */
package org.bravotia.vehiclerouting.plugin.rest.model;

import java.math.BigDecimal;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A location as the clients send it.
 */
public class PortableLocation {

    private final BigDecimal latitude;
    private final BigDecimal longitude;
    private final String description;

    @JsonCreator
    public PortableLocation(
            @JsonProperty("latitude") BigDecimal latitude,
            @JsonProperty("longitude") BigDecimal longitude,
            @JsonProperty("description") String description) {
        // A location without a latitude or longitude is rejected with a NullPointerException that
        // names the missing field.
        this.latitude = Objects.requireNonNull(latitude, "latitude");
        this.longitude = Objects.requireNonNull(longitude, "longitude");
        // A missing description becomes an empty string, so getDescription never returns null.
        this.description = description == null ? "" : description;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }
}
