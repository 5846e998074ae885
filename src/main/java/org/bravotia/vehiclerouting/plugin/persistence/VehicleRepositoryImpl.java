package org.bravotia.vehiclerouting.plugin.persistence;

import static java.util.stream.Collectors.toList;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class VehicleRepositoryImpl implements VehicleRepository {

    private final VehicleCrudRepository repository;

    @Inject
    VehicleRepositoryImpl(VehicleCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public Vehicle createVehicle(int capacity) {
        VehicleEntity vehicleEntity = new VehicleEntity(0, null, capacity);
        repository.persist(vehicleEntity);
        vehicleEntity.setName("Vehicle " + vehicleEntity.getId());
        return toDomain(vehicleEntity);
    }

    @Override
    public Vehicle createVehicle(VehicleData vehicleData) {
        VehicleEntity vehicleEntity = new VehicleEntity(0, vehicleData.getName(), vehicleData.getCapacity());
        repository.persist(vehicleEntity);
        return toDomain(vehicleEntity);
    }

    @Override
    public List<Vehicle> vehicles() {
        return repository.listAll(Sort.by("id")).stream().map(VehicleRepositoryImpl::toDomain).collect(toList());
    }

    @Override
    public Optional<Vehicle> find(long vehicleId) {
        return repository.findByIdOptional(vehicleId).map(VehicleRepositoryImpl::toDomain);
    }

    @Override
    public Vehicle removeVehicle(long vehicleId) {
        VehicleEntity vehicleEntity = findOrFail(vehicleId);
        repository.delete(vehicleEntity);
        return toDomain(vehicleEntity);
    }

    @Override
    public void removeAll() {
        repository.deleteAll();
    }

    @Override
    public Vehicle changeCapacity(long vehicleId, int capacity) {
        VehicleEntity vehicleEntity = findOrFail(vehicleId);
        // The new capacity is set on the fetched entity and echoed back in the returned Vehicle.
        vehicleEntity.setCapacity(capacity);
        return toDomain(vehicleEntity);
    }

    /**
     * Shared by removal and capacity changes, so both fail the same way on an unknown id.
     */
    private VehicleEntity findOrFail(long vehicleId) {
        return repository.findByIdOptional(vehicleId)
                .orElseThrow(() -> new IllegalArgumentException("Vehicle{id=" + vehicleId + "} does not exist"));
    }

    private static Vehicle toDomain(VehicleEntity vehicleEntity) {
        return new Vehicle(vehicleEntity.getId(), vehicleEntity.getName(), vehicleEntity.getCapacity());
    }
}
