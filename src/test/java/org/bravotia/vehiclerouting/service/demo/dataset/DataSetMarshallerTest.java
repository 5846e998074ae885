/*
 * Checks DataSetMarshaller in both directions. A RoutingProblem written to text and read back
 * keeps its name, depot, visits and vehicles. Text that cannot be read raises
 * IllegalArgumentException with a message naming the field at fault.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import java.io.StringReader;
import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.junit.jupiter.api.Test;

class DataSetMarshallerTest {

    private final DataSetMarshaller marshaller = new DataSetMarshaller();

    @Test
    void a_routing_problem_comes_back_from_its_text() {
        RoutingProblem problem = new RoutingProblem("town",
                new Location(1, Coordinates.valueOf(50.008, 4.012), "depot"),
                List.of(new Location(2, Coordinates.valueOf(50.0, 4.0), "visit")),
                List.of(new VehicleData("van", 3)));

        // Round trip: the marshalled text is fed straight back to unmarshal, so both directions
        // must agree on the format.
        RoutingProblem read = marshaller.unmarshal(new StringReader(marshaller.marshal(problem)));

        assertThat(read.getName()).isEqualTo("town");
        assertThat(read.getDepot().getCoordinates()).isEqualTo(Coordinates.valueOf(50.008, 4.012));
        assertThat(read.getDepot().getDescription()).isEqualTo("depot");
        assertThat(read.getVisits()).extracting(Location::getDescription).containsExactly("visit");
        assertThat(read.getVehicles()).extracting(VehicleData::getName, VehicleData::getCapacity)
                .containsExactly(org.assertj.core.groups.Tuple.tuple("van", 3));
    }

    @Test
    void a_text_it_cannot_read_fails_naming_the_problem() {
        // "x" is not a number for lat, and the message must name that field.
        assertThatIllegalArgumentException()
                .isThrownBy(() -> marshaller.unmarshal(new StringReader("name: town\nvisits: [ {lat: x} ]")))
                .withMessageContaining("lat");
        // The text has no name key at all.
        assertThatIllegalArgumentException()
                .isThrownBy(() -> marshaller.unmarshal(new StringReader("visits: []")))
                .withMessageContaining("no name");
    }
}
