/*
 * Extends the id-less vehicle data with a numeric id. Equality and hashing depend on that id
 * alone, so a different name or capacity does not affect lookups.
 */
package org.bravotia.vehiclerouting.domain;

/**
 * A vehicle with an id, a name and a capacity.
 */
public class Vehicle extends VehicleData {

    private final long id;

    /**
     * The superclass constructor rejects a null name.
     */
    public Vehicle(long id, String name, int capacity) {
        super(name, capacity);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vehicle && ((Vehicle) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "Vehicle{id=" + id + ", name='" + getName() + "', capacity=" + getCapacity() + "}";
    }
}
