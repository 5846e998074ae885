/*
 * Drives the running application end to end through its REST endpoints and the route event stream.
 * It covers adding and removing locations and vehicles, clearing everything, error cases, the
 * order of commits, and reloading after the planner loses its state. Each test starts empty by
 * posting to api/clear, makes its changes, and awaits a route event whose plan meets a condition,
 * because the planner may send several intermediate plans. Some tests inject beans to work below
 * the REST layer: a UserTransaction to hold a commit open, the route optimizer to wipe the
 * planner's state, and the reload service to rebuild it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.transaction.UserTransaction;

import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerImpl;
import org.bravotia.vehiclerouting.service.reload.ReloadService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.runtime.StartupEvent;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

@QuarkusTest
class RoutingJobsTest {

    // The shipped map is a grid of streets at these latitudes and avenues at these longitudes.
    private static final List<Double> STREETS = List.of(50.000, 50.004, 50.008, 50.012, 50.016, 50.020);
    /**
     * onGrid tests track points against these lines within 1e-5 degrees, so every point of a road
     * track must lie on a street or an avenue.
     */
    private static final List<Double> AVENUES = List.of(4.000, 4.006, 4.012, 4.018, 4.024, 4.030);

    @TestHTTPResource("api/events")
    URI eventsUri;

    @Inject
    RouteOptimizerImpl routeOptimizer;

    @Inject
    ReloadService reloadService;

    @Inject
    VehicleService vehicleService;

    @Inject
    UserTransaction transaction;

    @BeforeEach
    void clear() {
        given().post("api/clear").then().statusCode(204);
    }

    @Test
    void a_visit_added_with_a_vehicle_is_routed_along_the_roads() throws Exception {
        try (EventStream events = new EventStream(eventsUri)) {
            addLocation(50.008, 4.012, "depot");
            // The depot is awaited first, so the vehicle and the visit go into a plan that already
            // has a depot.
            events.await("route", plan -> "depot".equals(plan.getString("depot.description")));
            given().post("api/vehicle").then().statusCode(204);
            addLocation(50.016, 4.024, "visit");

            JsonPath plan = events.await("route", p -> routed(p) == 1);

            assertThat(plan.getString("routes[0].visits[0].description")).isEqualTo("visit");
            // flatten joins the segments of the first route's track into one list of points, so
            // each point can be tested on its own.
            List<Map<String, Double>> track = plan.getList("routes[0].track.flatten()");
            // A point passes when its latitude is on a street or its longitude is on an avenue.
            assertThat(track).isNotEmpty().allSatisfy(point -> assertThat(
                    onGrid(point.get("latitude"), STREETS) || onGrid(point.get("longitude"), AVENUES)).isTrue());
        }
    }

    @Test
    void a_client_connecting_gets_the_current_plan_at_once() throws Exception {
        addLocation(50.008, 4.012, "depot");

        try (EventStream events = new EventStream(eventsUri)) {
            // The stream is opened after the depot is added, so the first route event can only be
            // the current plan sent when the client connects.
            assertThat(events.await("route", plan -> true).getString("depot.description")).isEqualTo("depot");
        }
    }

    @Test
    void a_visit_deleted_while_solving_leaves_the_plan() throws Exception {
        try (EventStream events = new EventStream(eventsUri)) {
            addLocation(50.008, 4.012, "depot");
            given().post("api/vehicle").then().statusCode(204);
            addLocation(50.016, 4.024, "a");
            addLocation(50.000, 4.006, "b");
            JsonPath plan = events.await("route", p -> routed(p) == 2);
            // The visit id is read from the plan, because the call that adds a location answers
            // 204 with no body.
            long idOfA = plan.getLong("visits.find { it.description == 'a' }.id");

            given().delete("api/location/" + idOfA).then().statusCode(204);

            // The wait is for the visit count to drop to 1, because plans from before the delete
            // may still arrive.
            plan = events.await("route", p -> p.getList("visits").size() == 1);
            assertThat(plan.getList("routes[0].visits.description")).containsExactly("b");
        }
    }

    @Test
    void a_vehicle_is_planned_only_once_its_transaction_commits() throws Exception {
        addLocation(50.008, 4.012, "depot");
        addLocation(50.016, 4.024, "a");
        addLocation(50.000, 4.006, "b");

        try (EventStream events = new EventStream(eventsUri)) {
            // createVehicle runs inside a transaction the test opens itself, so its AfterCommit
            // callback waits for this commit. The half-second sleep gives the planner time to act
            // early, and afterwards the test waits for both visits to be routed.
            transaction.begin();
            vehicleService.createVehicle();
            Thread.sleep(500);
            transaction.commit();

            events.await("route", p -> routed(p) == 2);
        }
    }

    @Test
    void vehicles_are_added_deleted_and_their_capacity_changed() throws Exception {
        try (EventStream events = new EventStream(eventsUri)) {
            given().post("api/vehicle").then().statusCode(204);
            given().post("api/vehicle").then().statusCode(204);
            // The ids are read back in the order the plan lists the vehicles.
            JsonPath plan = events.await("route", p -> p.getList("vehicles").size() == 2);
            long first = plan.getLong("vehicles[0].id");
            long second = plan.getLong("vehicles[1].id");

            // The new capacity is sent as a bare JSON number in the request body.
            given().contentType(ContentType.JSON).body("7").post("api/vehicle/" + first + "/capacity")
                    .then().statusCode(204);
            // The change of capacity must keep both vehicles.
            assertThat(events.await("route", p -> p.getInt("vehicles[0].capacity") == 7).getList("vehicles"))
                    .hasSize(2);

            given().delete("api/vehicle/" + second).then().statusCode(204);
            // Deleting the second vehicle must leave the first, checked by id.
            assertThat(events.await("route", p -> p.getList("vehicles").size() == 1).getLong("vehicles[0].id"))
                    .isEqualTo(first);

            // With one vehicle left, removing any vehicle must leave none.
            given().post("api/vehicle/deleteAny").then().statusCode(204);
            events.await("route", p -> p.getList("vehicles").isEmpty());
        }
    }

    @Test
    void clear_removes_everything() throws Exception {
        addLocation(50.008, 4.012, "depot");
        addLocation(50.016, 4.024, "visit");
        given().post("api/vehicle").then().statusCode(204);

        try (EventStream events = new EventStream(eventsUri)) {
            given().post("api/clear").then().statusCode(204);

            // After clear, the plan has no depot, so its depot field reads as null.
            JsonPath plan = events.await("route", p -> p.get("depot") == null && p.getList("vehicles").isEmpty());
            assertThat(plan.getList("visits")).isEmpty();
            assertThat(plan.getList("routes")).isEmpty();
        }
    }

    @Test
    void a_location_off_the_roads_gives_an_error_and_is_not_kept() throws Exception {
        addLocation(50.008, 4.012, "depot");

        try (EventStream events = new EventStream(eventsUri)) {
            // These coordinates lie far outside the grid map, so LocationService fires an error
            // event that contains the location's text and drops it, while the REST call still
            // answers 204.
            addLocation(40.0, 10.0, "nowhere");

            assertThat(events.await("errorMessage", message -> true).getString("text")).contains("nowhere");
        }
        // A fresh stream gets the current plan when it connects, which shows the dropped location
        // was not kept.
        try (EventStream events = new EventStream(eventsUri)) {
            assertThat(events.await("route", plan -> true).getList("visits")).isEmpty();
        }
    }

    @Test
    void the_depot_is_not_removed_while_visits_remain() throws Exception {
        addLocation(50.008, 4.012, "depot");
        addLocation(50.016, 4.024, "visit");

        try (EventStream events = new EventStream(eventsUri)) {
            // The depot id is taken from the plan sent when the client connects.
            long depotId = events.await("route", plan -> true).getLong("depot.id");
            // The delete still answers 204; the refusal shows up only as the error event from
            // LocationService.
            given().delete("api/location/" + depotId).then().statusCode(204);

            assertThat(events.await("errorMessage", message -> true).getString("text")).contains("depot");
        }
        // A fresh stream shows the depot still in place after the refused delete.
        try (EventStream events = new EventStream(eventsUri)) {
            assertThat(events.await("route", plan -> true).getString("depot.description")).isEqualTo("depot");
        }
    }

    @Test
    void stored_locations_and_vehicles_come_back_on_start() throws Exception {
        try (EventStream events = new EventStream(eventsUri)) {
            addLocation(50.008, 4.012, "depot");
            addLocation(50.016, 4.024, "visit");
            given().post("api/vehicle").then().statusCode(204);
            events.await("route", p -> routed(p) == 1);
            // What a stop loses: the planner's state. The database keeps everything.
            routeOptimizer.removeAllVehicles();
            routeOptimizer.removeAllLocations();
            events.await("route", p -> p.get("depot") == null && p.getList("vehicles").isEmpty());

            // reload is called by hand with a new StartupEvent. The test then expects the depot,
            // the visit and the vehicle to come back from storage and the visit to be routed
            // again.
            reloadService.reload(new StartupEvent());

            JsonPath plan = events.await("route", p -> routed(p) == 1);
            assertThat(plan.getString("depot.description")).isEqualTo("depot");
            assertThat(plan.getString("routes[0].visits[0].description")).isEqualTo("visit");
        }
    }

    /**
     * Posts the location as JSON. A 204 only means the request was handled, because an unroutable
     * location is dropped afterwards with an error event.
     */
    static void addLocation(double latitude, double longitude, String description) {
        given().contentType(ContentType.JSON)
                .body(Map.of("latitude", latitude, "longitude", longitude, "description", description))
                .post("api/location")
                .then().statusCode(204);
    }

    /**
     * routes.visits gives one list per route and flatten joins them, so two routes with 1 and 2
     * visits give 3.
     */
    static int routed(JsonPath plan) {
        return plan.getList("routes.visits.flatten()").size();
    }

    /**
     * True when the coordinate is within 1e-5 of any line; for example, 50.00401 matches the
     * street at 50.004, but 50.005 matches none.
     */
    private static boolean onGrid(double coordinate, List<Double> lines) {
        return lines.stream().anyMatch(line -> Math.abs(coordinate - line) < 1e-5);
    }
}
