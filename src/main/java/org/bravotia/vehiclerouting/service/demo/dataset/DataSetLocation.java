/*
 * One location as it appears in a data set file: a label and BigDecimal coordinates.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import java.math.BigDecimal;

/**
 * A location in a data set file.
 */
public class DataSetLocation {

    private String label;
    /**
     * BigDecimal keeps the coordinates exactly as written in the file.
     */
    private BigDecimal lat;
    private BigDecimal lng;

    /**
     * Jackson needs this constructor to create the object before it sets the fields.
     */
    DataSetLocation() {
        // for Jackson
    }

    DataSetLocation(String label, BigDecimal lat, BigDecimal lng) {
        this.label = label;
        this.lat = lat;
        this.lng = lng;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }
}
