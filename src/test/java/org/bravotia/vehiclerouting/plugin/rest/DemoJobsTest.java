/*
 * Runs the application under Quarkus and calls its REST endpoints for the server info, demo
 * loading, data set export and the start page. It checks the JSON replies directly, or checks
 * route events read through EventStream. Each test starts from an empty state by posting to
 * api/clear. Route events are awaited until the expected number of visits is routed, because
 * partial plans may arrive first.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.bravotia.vehiclerouting.plugin.rest.RoutingJobsTest.addLocation;
import static org.bravotia.vehiclerouting.plugin.rest.RoutingJobsTest.routed;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItems;

import java.io.StringReader;
import java.net.URI;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

@QuarkusTest
class DemoJobsTest {

    @TestHTTPResource("api/events")
    URI eventsUri;

    @BeforeEach
    void clear() {
        given().post("api/clear").then().statusCode(204);
    }

    @Test
    void server_info_tells_the_region_and_the_demos() {
        JsonPath info = given().get("api/serverInfo").then().statusCode(200).extract().jsonPath();

        // The bounding box corners are compared within 1e-6 by way of within(), because the JSON
        // numbers are read as doubles.
        assertThat(info.getDouble("boundingBox.southWest.latitude")).isCloseTo(50.0, within());
        assertThat(info.getDouble("boundingBox.southWest.longitude")).isCloseTo(4.0, within());
        assertThat(info.getDouble("boundingBox.northEast.latitude")).isCloseTo(50.02, within());
        assertThat(info.getDouble("boundingBox.northEast.longitude")).isCloseTo(4.03, within());
        assertThat(info.getList("countryCodes")).containsExactly("BE");
        // GPath picks each demo by its name; the visit counts 8 and 2 are the ones the loading
        // tests below wait for.
        assertThat(info.getInt("demos.find { it.name == 'Grid town' }.visits")).isEqualTo(8);
        assertThat(info.getInt("demos.find { it.name == 'Test town' }.visits")).isEqualTo(2);
    }

    @Test
    void loading_the_built_in_demo_routes_all_its_visits() throws Exception {
        try (EventStream events = new EventStream(eventsUri)) {
            given().post("api/demo/Grid town").then().statusCode(204);

            // Earlier events may route fewer visits, so the wait is for all 8.
            JsonPath plan = events.await("route", p -> routed(p) == 8);
            assertThat(plan.getList("vehicles.name")).containsExactly("Van 1", "Van 2");
            assertThat(plan.getString("depot.description")).isEqualTo("Depot, Street 3 and Avenue 3");
        }
    }

    @Test
    void loading_a_demo_that_does_not_exist_changes_nothing() throws Exception {
        // The unknown name gets a 500. The stream opened after it receives the current plan when
        // it connects, and that plan must still be empty.
        given().post("api/demo/Nowhere").then().statusCode(500);

        try (EventStream events = new EventStream(eventsUri)) {
            JsonPath plan = events.await("route", p -> true);
            assertThat(plan.getList("visits")).isEmpty();
            assertThat(plan.getList("vehicles")).isEmpty();
        }
    }

    @Test
    void a_data_set_in_the_data_set_dir_is_loaded() throws Exception {
        // Test town has to show up among the listed demos before it is loaded.
        given().get("api/serverInfo").then().body("demos.name", hasItems("Test town"));

        try (EventStream events = new EventStream(eventsUri)) {
            given().post("api/demo/Test town").then().statusCode(204);

            JsonPath plan = events.await("route", p -> routed(p) == 2);
            assertThat(plan.getList("vehicles.name")).containsExactly("Test van");
        }
    }

    @Test
    void the_export_holds_the_locations_and_vehicles() {
        // The first location added becomes the depot and the second becomes a visit.
        addLocation(50.008, 4.012, "depot");
        addLocation(50.016, 4.024, "visit");
        // The expected capacity of 10 matches DEFAULT_VEHICLE_CAPACITY in VehicleService.
        given().post("api/vehicle").then().statusCode(204);

        String export = given().get("api/dataset/export").then().statusCode(200)
                .header("Content-Disposition", containsString("attachment"))
                .extract().asString();

        // The export is read back with DataSetMarshaller, so the checks are on its content rather
        // than its text layout.
        RoutingProblem problem = new DataSetMarshaller().unmarshal(new StringReader(export));
        assertThat(problem.getDepot().getDescription()).isEqualTo("depot");
        assertThat(problem.getVisits()).extracting(Location::getDescription).containsExactly("visit");
        assertThat(problem.getVehicles()).extracting(VehicleData::getCapacity).containsExactly(10);
    }

    @Test
    void the_page_is_served_at_the_root() {
        given().get("/").then().statusCode(200).body(containsString("<title>Vehicle routing</title>"));
    }

    private static org.assertj.core.data.Offset<Double> within() {
        return org.assertj.core.data.Offset.offset(1e-6);
    }
}
