/*
 * Computes road paths, travel times and the map's bounds with one shared GraphHopper instance.
 * Paths and travel times both go through route(), which asks GraphHopper for a route and keeps its
 * best path. Each call routes again, with nothing cached between calls.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.distance.DistanceCalculator;
import org.bravotia.vehiclerouting.service.region.BoundingBox;
import org.bravotia.vehiclerouting.service.region.Region;
import org.bravotia.vehiclerouting.service.route.Router;

import com.graphhopper.GHRequest;
import com.graphhopper.GHResponse;
import com.graphhopper.PathWrapper;
import com.graphhopper.reader.osm.GraphHopperOSM;
import com.graphhopper.util.PointList;
import com.graphhopper.util.shapes.BBox;

/**
 * Road routing with GraphHopper.
 */
@ApplicationScoped
public class GraphHopperRouter implements Router, DistanceCalculator, Region {

    private final GraphHopperOSM graphHopper;

    @Inject
    public GraphHopperRouter(GraphHopperOSM graphHopper) {
        this.graphHopper = graphHopper;
    }

    @Override
    public List<Coordinates> getPath(Coordinates from, Coordinates to) {
        // Copies the best path's points into Coordinates in the same order, from the start to the
        // destination.
        PointList points = route(from, to).getPoints();
        List<Coordinates> path = new ArrayList<>(points.size());
        for (int i = 0; i < points.size(); i++) {
            path.add(Coordinates.valueOf(points.getLat(i), points.getLon(i)));
        }
        return path;
    }

    @Override
    public long travelTimeMillis(Coordinates from, Coordinates to) {
        // GraphHopper reports a path's time in milliseconds.
        return route(from, to).getTime();
    }

    @Override
    public BoundingBox getBounds() {
        // The bounds come from the graph that was loaded or imported, not from configuration.
        BBox bounds = graphHopper.getGraphHopperStorage().getBounds();
        return new BoundingBox(
                Coordinates.valueOf(bounds.minLat, bounds.minLon),
                Coordinates.valueOf(bounds.maxLat, bounds.maxLon));
    }

    private PathWrapper route(Coordinates from, Coordinates to) {
        GHRequest request = new GHRequest(
                from.getLatitude().doubleValue(),
                from.getLongitude().doubleValue(),
                to.getLatitude().doubleValue(),
                to.getLongitude().doubleValue());
        GHResponse response = graphHopper.route(request);
        // When GraphHopper cannot route, for example when a point is outside the graph, this
        // throws instead of returning an empty path. The message carries GraphHopper's errors.
        if (response.hasErrors()) {
            throw new IllegalStateException("No route from " + from + " to " + to + ": " + response.getErrors());
        }
        return response.getBest();
    }
}
