/*
 * Checks that RoutingConfig builds a working GraphHopper from RoutingProperties in four cases:
 * routing on the shipped grid map, reusing a graph imported earlier when the OSM file is gone,
 * failing when the file is missing with no download URL, and downloading a missing file over HTTP.
 * Every test builds its settings through properties(...), which keeps the GraphHopper directory
 * inside the JUnit temp folder, so imports do not leak between test methods.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;
import static org.assertj.core.api.Assertions.within;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.region.BoundingBox;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class RoutingConfigTest {

    /**
     * Relative to the working directory; the download test serves these exact bytes and compares
     * the saved file against them.
     */
    private static final Path SHIPPED_MAP = Paths.get("data/openstreetmap/grid.osm");

    @TempDir
    Path tempDir;

    @Test
    void routes_on_the_shipped_map() {
        GraphHopperRouter router = new GraphHopperRouter(
                new RoutingConfig(properties("data/openstreetmap", "grid.osm", null)).graphHopper());
        // Both points lie inside the grid, whose bounds are asserted below as 50.0,4.0 to
        // 50.02,4.03.
        Coordinates from = Coordinates.valueOf(50.000, 4.000);
        Coordinates to = Coordinates.valueOf(50.008, 4.012);

        assertThat(router.travelTimeMillis(from, to)).isPositive();
        List<Coordinates> path = router.getPath(from, to);
        assertCloseTo(path.get(0), from);
        assertCloseTo(path.get(path.size() - 1), to);
        BoundingBox bounds = router.getBounds();
        assertCloseTo(bounds.getSouthWest(), Coordinates.valueOf(50.0, 4.0));
        assertCloseTo(bounds.getNorthEast(), Coordinates.valueOf(50.02, 4.03));
    }

    @Test
    void loads_the_graph_imported_before_without_the_osm_file() {
        // The first import writes the graph into tempDir/graphhopper and is closed before a second
        // instance opens that same directory.
        new RoutingConfig(properties("data/openstreetmap", "grid.osm", null)).graphHopper().close();

        // The OSM directory is the empty temp folder, so a positive travel time can only come from
        // the graph already stored in the GraphHopper directory.
        GraphHopperRouter router = new GraphHopperRouter(
                new RoutingConfig(properties(tempDir.toString(), "missing.osm", null)).graphHopper());

        assertThat(router.travelTimeMillis(Coordinates.valueOf(50.004, 4.006), Coordinates.valueOf(50.016, 4.024)))
                .isPositive();
    }

    @Test
    void fails_naming_the_missing_file_and_the_setting() {
        // With no download URL, the missing file cannot be fetched, so graphHopper() must throw.
        RoutingConfig routingConfig = new RoutingConfig(properties(tempDir.toString(), "missing.osm", null));

        assertThatIllegalStateException().isThrownBy(routingConfig::graphHopper)
                .withMessageContaining("missing.osm")
                .withMessageContaining("app.routing.osm-download-url");
    }

    @Test
    void downloads_the_missing_file() throws Exception {
        byte[] map = Files.readAllBytes(SHIPPED_MAP);
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/grid.osm", exchange -> {
            exchange.sendResponseHeaders(200, map.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(map);
            }
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/grid.osm";
            // The osm subfolder does not exist yet; the file check below shows the download is
            // saved under the configured directory and file name.
            GraphHopperRouter router = new GraphHopperRouter(
                    new RoutingConfig(properties(tempDir.resolve("osm").toString(), "downloaded.osm", url))
                            .graphHopper());

            assertThat(tempDir.resolve("osm/downloaded.osm")).hasBinaryContent(map);
            assertThat(router.travelTimeMillis(Coordinates.valueOf(50.004, 4.006), Coordinates.valueOf(50.016, 4.024)))
                    .isPositive();
        } finally {
            // Runs even when an assertion fails, so the server does not outlive the test.
            server.stop(0);
        }
    }

    private static void assertCloseTo(Coordinates actual, Coordinates expected) {
        // A tolerance of 1e-6 degrees absorbs rounding from snapping points to the road graph.
        assertThat(actual.getLatitude().doubleValue()).isCloseTo(expected.getLatitude().doubleValue(), within(1e-6));
        assertThat(actual.getLongitude().doubleValue()).isCloseTo(expected.getLongitude().doubleValue(), within(1e-6));
    }

    private RoutingProperties properties(String osmDir, String osmFile, String osmDownloadUrl) {
        // Every test's graph goes to the same temp subfolder whatever osmDir is, which the
        // graph-reuse test relies on.
        String ghDir = tempDir.resolve("graphhopper").toString();
        return new RoutingProperties() {
            @Override
            public String osmFile() {
                return osmFile;
            }

            @Override
            public Optional<String> osmDownloadUrl() {
                // A null argument gives an empty Optional, the "no download configured" case.
                return Optional.ofNullable(osmDownloadUrl);
            }

            @Override
            public String osmDir() {
                return osmDir;
            }

            @Override
            public String ghDir() {
                return ghDir;
            }

            @Override
            public RoutingEngine engine() {
                return RoutingEngine.GRAPHHOPPER;
            }
        };
    }
}
