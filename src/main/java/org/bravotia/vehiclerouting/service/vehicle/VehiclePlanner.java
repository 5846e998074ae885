/*
 * Takes stored vehicles, removes them one at a time or all together, and takes their changed
 * capacities.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * Plans the routes of the vehicles.
 */
public interface VehiclePlanner {

    void addVehicle(Vehicle vehicle);

    void removeVehicle(Vehicle vehicle);

    void removeAllVehicles();

    void changeCapacity(Vehicle vehicle);
}
