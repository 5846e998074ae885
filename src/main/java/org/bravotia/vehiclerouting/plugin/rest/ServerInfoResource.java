/*
 * Answers a GET with what a client needs at start-up: the region's bounding box and country codes,
 * and one entry per demo. Each demo entry holds the demo's name and its visit count.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static java.util.stream.Collectors.toList;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.plugin.rest.model.RoutingProblemInfo;
import org.bravotia.vehiclerouting.plugin.rest.model.ServerInfo;
import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.region.RegionService;

@Path("api/serverInfo")
public class ServerInfoResource {

    private final DemoService demoService;
    private final RegionService regionService;

    @Inject
    public ServerInfoResource(DemoService demoService, RegionService regionService) {
        this.demoService = demoService;
        this.regionService = regionService;
    }

    /**
     * The region's bounding box and country codes, and the demos with their number of visits.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        // The visit count is the size of the demo's visit list, so the depot is not counted. A
        // demo with a depot and 5 visits reports 5.
        return new ServerInfo(
                regionService.boundingBox(),
                regionService.countryCodes(),
                demoService.demos().stream()
                        .map(demo -> new RoutingProblemInfo(demo.getName(), demo.getVisits().size()))
                        .collect(toList()));
    }
}
