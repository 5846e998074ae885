/*
 * Adds demo problems to the live data and exports the live data as a YAML data set. loadDemo looks
 * a demo up by name, then adds its depot, visits and vehicles through the location and vehicle
 * services. exportDataSet reads the repositories and treats the first stored location as the
 * depot. Because loadDemo adds the depot before the visits, a demo loaded into empty data keeps
 * its depot in the first position.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.util.Collection;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

/**
 * Loads demos and exports the current locations and vehicles as a data set.
 */
@ApplicationScoped
public class DemoService {

    static final String EXPORTED_DATA_SET_NAME = "Exported data set";

    private final RoutingProblemList routingProblems;
    private final LocationService locationService;
    private final LocationRepository locationRepository;
    private final VehicleService vehicleService;
    private final VehicleRepository vehicleRepository;
    private final DataSetMarshaller dataSetMarshaller;

    @Inject
    DemoService(RoutingProblemList routingProblems, LocationService locationService,
            LocationRepository locationRepository, VehicleService vehicleService, VehicleRepository vehicleRepository,
            DataSetMarshaller dataSetMarshaller) {
        this.routingProblems = routingProblems;
        this.locationService = locationService;
        this.locationRepository = locationRepository;
        this.vehicleService = vehicleService;
        this.vehicleRepository = vehicleRepository;
        this.dataSetMarshaller = dataSetMarshaller;
    }

    public Collection<RoutingProblem> demos() {
        return routingProblems.all();
    }

    /**
     * Adds the demo's depot, visits and vehicles.
     *
     * @throws IllegalArgumentException when there is no demo of that name
     */
    public void loadDemo(String name) {
        RoutingProblem routingProblem = routingProblems.byName(name);
        // Data sets may have no depot, and only its visits and vehicles are added then.
        if (routingProblem.getDepot() != null) {
            addLocation(routingProblem.getDepot());
        }
        routingProblem.getVisits().forEach(this::addLocation);
        // Each demo vehicle is created through the vehicle service.
        routingProblem.getVehicles().forEach(vehicleService::createVehicle);
    }

    public String exportDataSet() {
        List<Location> locations = locationRepository.locations();
        // With no locations, the export has no depot and no visits. With locations A, B and C, A
        // is the depot and B and C are the visits.
        Location depot = locations.isEmpty() ? null : locations.get(0);
        // subList is a view of the repository's list from index 1 to the end, not a copy.
        List<Location> visits = locations.isEmpty() ? List.of() : locations.subList(1, locations.size());
        return dataSetMarshaller.marshal(
                new RoutingProblem(EXPORTED_DATA_SET_NAME, depot, visits, vehicleRepository.vehicles()));
    }

    private void addLocation(Location location) {
        locationService.createLocation(location.getCoordinates(), location.getDescription());
    }
}
