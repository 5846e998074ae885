/*
 * Converts between YAML text and the domain RoutingProblem through the DataSet beans, with one
 * Jackson YAML mapper. Reading parses the YAML into a DataSet, then checks it and builds Locations
 * and VehicleData. Writing goes the other way: the problem is copied into a DataSet and then
 * serialized. Read failures surface as IllegalArgumentException, and write failures as
 * IllegalStateException.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import static java.util.stream.Collectors.toList;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.stream.IntStream;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

/**
 * Writes data sets and routing problems as YAML and reads them back.
 */
@ApplicationScoped
public class DataSetMarshaller {

    private final ObjectMapper mapper;

    public DataSetMarshaller() {
        mapper = new ObjectMapper(new YAMLFactory());
    }

    public String marshal(DataSet dataSet) {
        try {
            return mapper.writeValueAsString(dataSet);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to marshal the data set " + dataSet.getName(), e);
        }
    }

    /**
     * @throws IllegalArgumentException when the data set cannot be read
     */
    public DataSet unmarshalToDataSet(Reader reader) {
        try {
            // JsonProcessingException extends IOException, so YAML syntax and mapping errors are
            // also reported as IllegalArgumentException.
            return mapper.readValue(reader, DataSet.class);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read the data set: " + e.getMessage(), e);
        }
    }

    public String marshal(RoutingProblem routingProblem) {
        DataSet dataSet = new DataSet();
        dataSet.setName(routingProblem.getName());
        // A problem without a depot is written with no depot entry.
        if (routingProblem.getDepot() != null) {
            dataSet.setDepot(toDataSet(routingProblem.getDepot()));
        }
        dataSet.setVisits(routingProblem.getVisits().stream().map(DataSetMarshaller::toDataSet).collect(toList()));
        dataSet.setVehicles(routingProblem.getVehicles().stream()
                .map(vehicle -> new DataSetVehicle(vehicle.getName(), vehicle.getCapacity()))
                .collect(toList()));
        return marshal(dataSet);
    }

    /**
     * @throws IllegalArgumentException when the data set cannot be read
     */
    public RoutingProblem unmarshal(Reader reader) {
        DataSet dataSet = unmarshalToDataSet(reader);
        // A data set must have a name, because demos are looked up by name.
        if (dataSet.getName() == null) {
            throw new IllegalArgumentException("The data set has no name");
        }
        // Ids follow file order: the depot gets 0, and the visits get 1 to n. With 3 visits and a
        // depot, the ids are 0, 1, 2 and 3. Without a depot, the visits still start at 1.
        Location depot = dataSet.getDepot() == null ? null : toDomain(0, dataSet.getDepot());
        List<DataSetLocation> visits = dataSet.getVisits();
        return new RoutingProblem(
                dataSet.getName(),
                depot,
                IntStream.range(0, visits.size()).mapToObj(i -> toDomain(i + 1, visits.get(i))).collect(toList()),
                dataSet.getVehicles().stream()
                        .map(vehicle -> new VehicleData(vehicle.getName(), vehicle.getCapacity()))
                        .collect(toList()));
    }

    private static DataSetLocation toDataSet(Location location) {
        return new DataSetLocation(
                location.getDescription(),
                location.getCoordinates().getLatitude(),
                location.getCoordinates().getLongitude());
    }

    private static Location toDomain(long id, DataSetLocation location) {
        // Both coordinates are required, and the error names the location by its label, which may
        // be null.
        if (location.getLat() == null || location.getLng() == null) {
            throw new IllegalArgumentException("The location " + location.getLabel() + " has no lat or lng");
        }
        // A missing label becomes an empty description.
        return new Location(id, new Coordinates(location.getLat(), location.getLng()),
                location.getLabel() == null ? "" : location.getLabel());
    }
}
