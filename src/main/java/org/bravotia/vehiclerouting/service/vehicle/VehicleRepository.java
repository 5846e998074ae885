package org.bravotia.vehiclerouting.service.vehicle;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

/**
 * Stores vehicles.
 */
public interface VehicleRepository {

    /**
     * Creates a vehicle named after its id.
     */
    Vehicle createVehicle(int capacity);

    Vehicle createVehicle(VehicleData vehicleData);

    /**
     * @return all vehicles in the order they were created
     */
    List<Vehicle> vehicles();

    Optional<Vehicle> find(long vehicleId);

    /**
     * @throws IllegalArgumentException when there is no such vehicle
     */
    Vehicle removeVehicle(long vehicleId);

    void removeAll();

    /**
     * @throws IllegalArgumentException when there is no such vehicle
     */
    Vehicle changeCapacity(long vehicleId, int capacity);
}
