package org.bravotia.vehiclerouting.plugin.rest.model;

import java.util.List;

import org.bravotia.vehiclerouting.service.region.BoundingBox;

/**
 * What the clients need to know of the server: the region's bounding box and country codes, and the demos.
 */
public class ServerInfo {

    private final BoundingBox boundingBox;
    private final List<String> countryCodes;
    private final List<RoutingProblemInfo> demos;

    public ServerInfo(BoundingBox boundingBox, List<String> countryCodes, List<RoutingProblemInfo> demos) {
        this.boundingBox = boundingBox;
        this.countryCodes = countryCodes;
        this.demos = demos;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public List<String> getCountryCodes() {
        return countryCodes;
    }

    public List<RoutingProblemInfo> getDemos() {
        return demos;
    }
}
