/*
 * REST endpoints that add a vehicle, remove one by id or any one, and change a vehicle's capacity.
 * Each passes its work straight to the vehicle service.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("api/vehicle")
public class VehicleResource {

    private final VehicleService vehicleService;

    @Inject
    public VehicleResource(VehicleService vehicleService) {
        this.vehicleService = vehicleService;
    }

    /**
     * Takes no body, so the service alone decides the new vehicle's name and capacity.
     */
    @POST
    public void addVehicle() {
        vehicleService.createVehicle();
    }

    @DELETE
    @Path("{id}")
    public void removeVehicle(@PathParam("id") long id) {
        vehicleService.removeVehicle(id);
    }

    /**
     * The literal path deleteAny with POST does not clash with DELETE on an id, because the HTTP
     * methods differ.
     */
    @POST
    @Path("deleteAny")
    public void removeAnyVehicle() {
        vehicleService.removeAnyVehicle();
    }

    /**
     * The request body is a bare JSON number, such as 5, which becomes the new capacity.
     */
    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public void changeCapacity(@PathParam("id") long id, int capacity) {
        vehicleService.changeCapacity(id, capacity);
    }
}
