/*
 * Holds an immutable place with an id, coordinates and a description. Equality and hashing use
 * only the id, so two instances with the same id but different coordinates or text count as equal
 * in sets and maps.
 */
package org.bravotia.vehiclerouting.domain;

import java.util.Objects;

/**
 * A place that a vehicle starts from (the depot) or visits.
 */
public class Location {

    private final long id;
    private final Coordinates coordinates;
    private final String description;

    public Location(long id, Coordinates coordinates, String description) {
        this.id = id;
        // Null coordinates or a null description fail here with NullPointerException; the id gets
        // no such check.
        this.coordinates = Objects.requireNonNull(coordinates);
        this.description = Objects.requireNonNull(description);
    }

    public long getId() {
        return id;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Location && ((Location) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "Location{id=" + id + ", coordinates=" + coordinates + ", description='" + description + "'}";
    }
}
