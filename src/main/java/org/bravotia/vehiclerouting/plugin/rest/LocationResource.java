/*
 * REST endpoints that add a location from a JSON body and remove a location by id. Both endpoints
 * hand the work to the location service, each inside its own transaction.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.plugin.rest.model.PortableLocation;
import org.bravotia.vehiclerouting.service.location.LocationService;

@Path("api/location")
public class LocationResource {

    private final LocationService locationService;

    @Inject
    public LocationResource(LocationService locationService) {
        this.locationService = locationService;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Transactional
    public void addLocation(PortableLocation location) {
        // The latitude and longitude are BigDecimal values and pass into Coordinates unconverted.
        // PortableLocation already turns a missing description into an empty string.
        locationService.createLocation(
                new Coordinates(location.getLatitude(), location.getLongitude()),
                location.getDescription());
    }

    @DELETE
    @Path("{id}")
    @Transactional
    public void deleteLocation(@PathParam("id") long id) {
        // The id comes straight from the URL path segment.
        locationService.removeLocation(id);
    }
}
