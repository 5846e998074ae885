/*
 * Holds a latitude and longitude as two non-null BigDecimal values and compares them by numeric
 * value, so that two points with the same value but a different scale count as one point.
 */
package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Horizontal geographical coordinates (latitude and longitude).
 */
public class Coordinates {

    private final BigDecimal latitude;
    private final BigDecimal longitude;

    public Coordinates(BigDecimal latitude, BigDecimal longitude) {
        this.latitude = Objects.requireNonNull(latitude);
        this.longitude = Objects.requireNonNull(longitude);
    }

    public static Coordinates valueOf(double latitude, double longitude) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 and not the
        // long binary expansion of that double.
        return new Coordinates(BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude));
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Coordinates)) {
            return false;
        }
        Coordinates that = (Coordinates) o;
        // compareTo ignores scale, so 1.5 and 1.50 are equal here where BigDecimal.equals would
        // say they differ.
        return latitude.compareTo(that.latitude) == 0 && longitude.compareTo(that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros gives 1.5 and 1.50 the same hash, which keeps hashCode
        // consistent with the scale-blind equals.
        return Objects.hash(latitude.stripTrailingZeros(), longitude.stripTrailingZeros());
    }

    @Override
    public String toString() {
        return "[" + latitude.toPlainString() + ", " + longitude.toPlainString() + "]";
    }
}
