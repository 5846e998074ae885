/*
 * Plain mutable holder of one vehicle's name and capacity for a data set file; the constructors
 * stay package-private, while the public getters and setters let a mapper read and fill each
 * field.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

/**
 * A vehicle in a data set file.
 */
public class DataSetVehicle {

    private String name;
    private int capacity;

    DataSetVehicle() {
        // for Jackson
    }

    DataSetVehicle(String name, int capacity) {
        this.name = name;
        this.capacity = capacity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
