package org.bravotia.vehiclerouting.plugin.persistence;

import static java.util.stream.Collectors.toList;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.LocationRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class LocationRepositoryImpl implements LocationRepository {

    private final LocationCrudRepository repository;

    @Inject
    LocationRepositoryImpl(LocationCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public Location createLocation(Coordinates coordinates, String description) {
        // The Location returned below is built from the entity after persist, so it carries
        // whatever id the entity holds at that point rather than the 0 passed here.
        LocationEntity locationEntity =
                new LocationEntity(0, coordinates.getLatitude(), coordinates.getLongitude(), description);
        repository.persist(locationEntity);
        return toDomain(locationEntity);
    }

    @Override
    public List<Location> locations() {
        return repository.listAll(Sort.by("id")).stream().map(LocationRepositoryImpl::toDomain).collect(toList());
    }

    @Override
    public Location removeLocation(long id) {
        LocationEntity locationEntity = repository.findByIdOptional(id)
                .orElseThrow(() -> new IllegalArgumentException("Location{id=" + id + "} does not exist"));
        // Returns the removed location, built from the entity that was read before the delete.
        repository.delete(locationEntity);
        return toDomain(locationEntity);
    }

    @Override
    public void removeAll() {
        repository.deleteAll();
    }

    @Override
    public Optional<Location> find(long id) {
        return repository.findByIdOptional(id).map(LocationRepositoryImpl::toDomain);
    }

    /**
     * Rebuilds Coordinates from the stored latitude and longitude; Location's constructor throws
     * NullPointerException if the stored description is null.
     */
    private static Location toDomain(LocationEntity locationEntity) {
        return new Location(
                locationEntity.getId(),
                new Coordinates(locationEntity.getLatitude(), locationEntity.getLongitude()),
                locationEntity.getDescription());
    }
}
