package org.bravotia.vehiclerouting.plugin.routing;

import java.util.Optional;

import io.smallrye.config.ConfigMapping;

/**
 * Routing settings: the OpenStreetMap file, where it is and where it can be downloaded from,
 * and where the imported graph is kept.
 */
@ConfigMapping(prefix = "app.routing")
public interface RoutingProperties {

    /**
     * Name of the OpenStreetMap file (.osm or .osm.pbf) in {@link #osmDir()}.
     */
    String osmFile();

    /**
     * Where to download the OpenStreetMap file from when it is not in {@link #osmDir()}.
     */
    Optional<String> osmDownloadUrl();

    String osmDir();

    /**
     * Directory of the graph imported from the OpenStreetMap file.
     */
    String ghDir();

    RoutingEngine engine();

    enum RoutingEngine {
        GRAPHHOPPER
    }
}
