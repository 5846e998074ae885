package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

/**
 * A location as the planner sees it: an id, its coordinates and its row of the distance matrix.
 */
public class PlanningLocation {

    private final long id;
    private final double latitude;
    private final double longitude;
    private final DistanceMatrixRow distanceMatrixRow;

    public PlanningLocation(long id, double latitude, double longitude, DistanceMatrixRow distanceMatrixRow) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceMatrixRow = distanceMatrixRow;
    }

    public long getId() {
        return id;
    }

    /**
     * Travel time from this location to the other one, in milliseconds.
     */
    public long distanceTo(PlanningLocation other) {
        return distanceMatrixRow.distanceTo(other.id).getMillis();
    }

    /**
     * Angle of the line from this location to the other one, in radians, as {@link Math#atan2} gives it.
     */
    public double angleTo(PlanningLocation other) {
        return Math.atan2(other.latitude - latitude, other.longitude - longitude);
    }
}
