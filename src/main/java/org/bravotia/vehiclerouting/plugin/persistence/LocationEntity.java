/*
 * JPA entity for a stored location with a database-generated id and fixed-precision coordinates.
 * Its getters are package-private, so only the persistence package reads its fields.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A stored location.
 */
@Entity
public class LocationEntity {

    /**
     * The id is generated when the entity is persisted.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Precision 8 with scale 5 keeps five decimal places and up to three integer digits, so
     * -179.12345 fits while 1000.0 does not.
     */
    @Column(nullable = false, precision = 8, scale = 5)
    private BigDecimal latitude;

    @Column(nullable = false, precision = 8, scale = 5)
    private BigDecimal longitude;

    /**
     * The description has no column settings and may be null.
     */
    private String description;

    protected LocationEntity() {
        // for JPA
    }

    /**
     * Lets the caller pass all fields at once, the id included.
     */
    public LocationEntity(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    long getId() {
        return id;
    }

    BigDecimal getLatitude() {
        return latitude;
    }

    BigDecimal getLongitude() {
        return longitude;
    }

    String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Single quotes mark where the description begins and ends.
        return "LocationEntity{id=" + id + ", latitude=" + latitude + ", longitude=" + longitude
                + ", description='" + description + "'}";
    }
}
