package org.bravotia.vehiclerouting.service.vehicle;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.AfterCommit;

/**
 * Adds, removes and changes vehicles: stores them and hands them to the planner.
 */
@ApplicationScoped
public class VehicleService {

    /**
     * The capacity given to vehicles created without data.
     */
    static final int DEFAULT_VEHICLE_CAPACITY = 10;

    private final VehiclePlanner planner;
    private final VehicleRepository repository;

    @Inject
    VehicleService(VehiclePlanner planner, VehicleRepository repository) {
        this.planner = planner;
        this.repository = repository;
    }

    /**
     * Creates a vehicle with the default capacity, named after its id.
     */
    @Transactional
    public Vehicle createVehicle() {
        // The repository assigns the id and the name.
        Vehicle vehicle = repository.createVehicle(DEFAULT_VEHICLE_CAPACITY);
        addVehicle(vehicle);
        return vehicle;
    }

    @Transactional
    public Vehicle createVehicle(VehicleData vehicleData) {
        Vehicle vehicle = repository.createVehicle(vehicleData);
        addVehicle(vehicle);
        return vehicle;
    }

    /**
     * Hands a stored vehicle to the planner once it is committed.
     */
    public void addVehicle(Vehicle vehicle) {
        // The planner sees only committed vehicles. Outside a transaction the vehicle is handed
        // over at once.
        AfterCommit.run(() -> planner.addVehicle(vehicle));
    }

    @Transactional
    public void removeVehicle(long vehicleId) {
        // The repository returns the removed vehicle. The planner is told at once, not after
        // commit.
        planner.removeVehicle(repository.removeVehicle(vehicleId));
    }

    /**
     * Removes one vehicle, when any is left.
     */
    public void removeAnyVehicle() {
        // Takes the first vehicle in repository order; does nothing when none is left.
        repository.vehicles().stream().findFirst().ifPresent(vehicle -> removeVehicle(vehicle.getId()));
    }

    @Transactional
    public void removeAll() {
        planner.removeAllVehicles();
        repository.removeAll();
    }

    @Transactional
    public void changeCapacity(long vehicleId, int capacity) {
        // The planner gets the updated vehicle only once the change has committed.
        Vehicle vehicle = repository.changeCapacity(vehicleId, capacity);
        AfterCommit.run(() -> planner.changeCapacity(vehicle));
    }
}
