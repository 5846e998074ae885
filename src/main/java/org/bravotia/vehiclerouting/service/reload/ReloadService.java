/*
 * When the application starts, feeds the stored vehicles and locations back into the vehicle and
 * location services and has the location service fill its distance matrix, so the planner starts
 * from what the repositories hold.
 */
package org.bravotia.vehiclerouting.service.reload;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

import io.quarkus.runtime.StartupEvent;

/**
 * On start, puts the stored vehicles, travel times and locations back into the planner.
 */
@ApplicationScoped
public class ReloadService {

    private final VehicleRepository vehicleRepository;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final LocationService locationService;

    @Inject
    ReloadService(VehicleRepository vehicleRepository, VehicleService vehicleService,
            LocationRepository locationRepository, LocationService locationService) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.locationService = locationService;
    }

    /**
     * The order matters: vehicles first, then the distance matrix, and only then the locations, in
     * repository order with the depot first. An exception from any step ends the reload, and the
     * remaining steps are skipped.
     */
    public void reload(@Observes StartupEvent event) {
        vehicleRepository.vehicles().forEach(vehicleService::addVehicle);
        locationService.populateDistanceMatrix();
        locationRepository.locations().forEach(locationService::addLocation);
    }
}
