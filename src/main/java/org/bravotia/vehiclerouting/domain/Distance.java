/*
 * Wraps a non-negative travel time in milliseconds as an immutable value. Instances come only from
 * ofMillis or the shared ZERO, and two instances are equal exactly when their millisecond counts
 * match.
 */
package org.bravotia.vehiclerouting.domain;

/**
 * Travel time between two locations, in milliseconds.
 */
public class Distance {

    public static final Distance ZERO = new Distance(0);

    private final long millis;

    /**
     * Rejects negatives, so ofMillis(-5) throws IllegalArgumentException while ofMillis(0) is
     * accepted.
     */
    private Distance(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("Distance (" + millis + ") must not be negative");
        }
        this.millis = millis;
    }

    public static Distance ofMillis(long millis) {
        return new Distance(millis);
    }

    public long getMillis() {
        return millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Distance && ((Distance) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return millis + " ms";
    }
}
