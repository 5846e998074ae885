/*
 * Builds the GraphHopper instance that routing uses, for the car profile, with its graph kept in
 * the configured graph directory. If that directory already holds an imported graph, the graph is
 * loaded. Otherwise the OpenStreetMap file is imported, and it is downloaded first when it is
 * missing and a download URL is configured. With no file and no URL, start-up fails.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.jboss.logging.Logger;

import com.graphhopper.reader.osm.GraphHopperOSM;
import com.graphhopper.routing.util.EncodingManager;

import io.quarkus.arc.DefaultBean;

/**
 * Makes the GraphHopper instance: loads the graph imported before, or imports the OpenStreetMap file.
 */
@Dependent
class RoutingConfig {

    private static final Logger LOGGER = Logger.getLogger(RoutingConfig.class);

    private final RoutingProperties properties;

    @Inject
    RoutingConfig(RoutingProperties properties) {
        this.properties = properties;
    }

    @Produces
    @DefaultBean
    GraphHopperOSM graphHopper() {
        GraphHopperOSM graphHopper = new GraphHopperOSM();
        graphHopper.forServer();
        graphHopper.setGraphHopperLocation(properties.ghDir());
        graphHopper.setEncodingManager(EncodingManager.create("car"));
        // The graph directory's "properties" file is the marker of an earlier import. If it
        // exists, the OpenStreetMap file is neither read nor needed.
        if (Files.exists(Paths.get(properties.ghDir(), "properties"))) {
            LOGGER.infof("Loading the graph from %s", properties.ghDir());
            graphHopper.load(properties.ghDir());
            return graphHopper;
        }
        Path osmFile = Paths.get(properties.osmDir(), properties.osmFile());
        if (!Files.exists(osmFile)) {
            // The download URL is optional in configuration. It is only needed when the
            // OpenStreetMap file is missing.
            String url = properties.osmDownloadUrl().orElseThrow(() -> new IllegalStateException(
                    "The OpenStreetMap file " + osmFile.toAbsolutePath() + " does not exist and no download URL is set"
                            + " (app.routing.osm-download-url)."));
            download(url, osmFile);
        }
        LOGGER.infof("Importing %s into %s", osmFile, properties.ghDir());
        graphHopper.setDataReaderFile(osmFile.toString());
        graphHopper.importOrLoad();
        return graphHopper;
    }

    private static void download(String url, Path osmFile) {
        LOGGER.infof("Downloading %s to %s", url, osmFile);
        try (InputStream in = new URL(url).openStream()) {
            // The parent directories are created first, because Files.copy does not create them.
            Files.createDirectories(osmFile.toAbsolutePath().getParent());
            Files.copy(in, osmFile);
        } catch (IOException e) {
            // Any I/O failure becomes unchecked, so producing the bean fails.
            throw new UncheckedIOException("Failed to download the OpenStreetMap file from " + url, e);
        }
    }
}
