/*
 * Mutable bean that Jackson fills from, and writes to, a YAML data set. Fields a file leaves out
 * keep their defaults.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import java.util.ArrayList;
import java.util.List;

/**
 * A data set file: its name, the depot, the visits and the vehicles.
 */
public class DataSet {

    private String name;
    private DataSetLocation depot;
    /**
     * Visits and vehicles start as empty lists, so a file without them gives empty lists and not
     * null. The name and depot stay null when absent.
     */
    private List<DataSetLocation> visits = new ArrayList<>();
    private List<DataSetVehicle> vehicles = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataSetLocation getDepot() {
        return depot;
    }

    public void setDepot(DataSetLocation depot) {
        this.depot = depot;
    }

    public List<DataSetLocation> getVisits() {
        return visits;
    }

    public void setVisits(List<DataSetLocation> visits) {
        this.visits = visits;
    }

    public List<DataSetVehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<DataSetVehicle> vehicles) {
        this.vehicles = vehicles;
    }
}
