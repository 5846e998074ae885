/*
 * Checks DistanceMatrixImpl against a fake travel-time function that logs each pair it is asked
 * for. The tests cover four cases: adding a location fills both directions, times stored with put
 * are not recalculated, a location with no route leaves the matrix unchanged, and a removed
 * location is skipped for new locations while rows already handed out keep their values.
 */
package org.bravotia.vehiclerouting.service.distance;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;

import java.util.ArrayList;
import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;
import org.junit.jupiter.api.Test;

class DistanceMatrixImplTest {

    /**
     * Logs each calculation as "from>to" using integer latitudes, for example "1>2"; the test
     * locations use the same number for id and latitude.
     */
    private final List<String> calculated = new ArrayList<>();
    // Travel time: 1000 * from latitude + to latitude; no route to latitude 99.
    private final DistanceMatrixImpl distanceMatrix = new DistanceMatrixImpl((from, to) -> {
        calculated.add(from.getLatitude().intValue() + ">" + to.getLatitude().intValue());
        if (to.getLatitude().intValue() == 99) {
            throw new IllegalStateException("No route");
        }
        // For example, from latitude 2 to latitude 1 gives 2001 ms.
        return 1000L * from.getLatitude().intValue() + to.getLatitude().intValue();
    });

    private final Location location1 = location(1, 1);
    private final Location location2 = location(2, 2);

    @Test
    void adding_a_location_calculates_the_travel_times_both_ways() {
        DistanceMatrixRow row1 = distanceMatrix.addLocation(location1);
        DistanceMatrixRow row2 = distanceMatrix.addLocation(location2);

        // 1000 * 1 + 2 = 1002. row1 was returned before location2 was added, yet it still answers
        // for it.
        assertThat(row1.distanceTo(2)).isEqualTo(Distance.ofMillis(1002));
        assertThat(row2.distanceTo(1)).isEqualTo(Distance.ofMillis(2001));
        // A location's distance to itself is zero and is never passed to the function.
        assertThat(row2.distanceTo(2)).isEqualTo(Distance.ZERO);
        assertThat(distanceMatrix.dimension()).isEqualTo(2);
        // No location with id 3 was added.
        assertThatIllegalArgumentException().isThrownBy(() -> row1.distanceTo(3));
    }

    @Test
    void travel_times_put_back_are_not_calculated_again() {
        // The values 7 and 8 differ from the computed 1002 and 2001, so reading 8 proves the
        // stored value was used.
        distanceMatrix.put(location1, location2, Distance.ofMillis(7));
        distanceMatrix.put(location2, location1, Distance.ofMillis(8));

        distanceMatrix.addLocation(location1);
        DistanceMatrixRow row2 = distanceMatrix.addLocation(location2);

        assertThat(row2.distanceTo(1)).isEqualTo(Distance.ofMillis(8));
        assertThat(calculated).isEmpty();
    }

    @Test
    void a_location_that_cannot_be_routed_to_leaves_the_matrix_as_it_was() {
        distanceMatrix.addLocation(location1);

        // Latitude 99 makes the fake function throw.
        assertThatIllegalStateException().isThrownBy(() -> distanceMatrix.addLocation(location(3, 99)));

        assertThat(distanceMatrix.dimension()).isEqualTo(1);
        distanceMatrix.addLocation(location2);
        // Location 3 was never kept, so a lookup to it is rejected.
        assertThatIllegalArgumentException().isThrownBy(() -> distanceMatrix.distance(location1, location(3, 99)));
    }

    @Test
    void a_removed_location_is_not_routed_to_again_but_stays_in_the_rows_the_solver_holds() {
        DistanceMatrixRow row1 = distanceMatrix.addLocation(location1);
        distanceMatrix.addLocation(location2);

        distanceMatrix.removeLocation(location2);
        distanceMatrix.addLocation(location(3, 3));

        // Two means locations 1 and 3; location 2 no longer counts.
        assertThat(distanceMatrix.dimension()).isEqualTo(2);
        // The row held from before the removal still gives 1002 to location 2.
        assertThat(row1.distanceTo(2)).isEqualTo(Distance.ofMillis(1002));
        assertThat(calculated).doesNotContain("3>2", "2>3");
    }

    private static Location location(long id, int latitude) {
        // Longitude is always 0, so only latitude drives the fake travel times.
        return new Location(id, Coordinates.valueOf(latitude, 0), "location " + id);
    }
}
