package org.bravotia.vehiclerouting.domain;

import java.util.Objects;

/**
 * What a vehicle is made of before it has an id: its name and its capacity.
 */
public class VehicleData {

    private final String name;
    private final int capacity;

    public VehicleData(String name, int capacity) {
        this.name = Objects.requireNonNull(name);
        this.capacity = capacity;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }
}
