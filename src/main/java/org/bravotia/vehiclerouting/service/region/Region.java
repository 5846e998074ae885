package org.bravotia.vehiclerouting.service.region;

/**
 * The region the routing works in.
 */
public interface Region {

    BoundingBox getBounds();
}
