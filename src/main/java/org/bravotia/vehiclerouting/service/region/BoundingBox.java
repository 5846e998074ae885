/*
 * Holds the south-west and north-east corners of a region as a pair that cannot change.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.Objects;

import org.bravotia.vehiclerouting.domain.Coordinates;

/**
 * The south-west and north-east corners of a region.
 */
public class BoundingBox {

    private final Coordinates southWest;
    private final Coordinates northEast;

    public BoundingBox(Coordinates southWest, Coordinates northEast) {
        // requireNonNull throws a NullPointerException when the object is built, so neither getter
        // ever returns null.
        this.southWest = Objects.requireNonNull(southWest);
        this.northEast = Objects.requireNonNull(northEast);
    }

    public Coordinates getSouthWest() {
        return southWest;
    }

    public Coordinates getNorthEast() {
        return northEast;
    }
}
