/*
 * Produces the list of demo routing problems when the application starts. The built-in grid.yaml
 * resource is always read first. Then every *.yaml file in the configured data set directory is
 * added, if that setting is present and names a directory. Any unreadable file stops the whole
 * list from being produced.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;

/**
 * Reads the demos: the built-in data set, and every data set in {@code app.demo.data-set-dir}.
 */
@Dependent
class RoutingProblemConfig {

    static final String BUILT_IN_DATA_SET = "grid.yaml";

    private final DemoProperties demoProperties;
    private final DataSetMarshaller dataSetMarshaller;

    @Inject
    RoutingProblemConfig(DemoProperties demoProperties, DataSetMarshaller dataSetMarshaller) {
        this.demoProperties = demoProperties;
        this.dataSetMarshaller = dataSetMarshaller;
    }

    @Produces
    RoutingProblemList routingProblems() {
        List<RoutingProblem> routingProblems = new ArrayList<>();
        // The resource name has no leading slash, so it is looked up in this class's package.
        try (Reader reader = new InputStreamReader(
                RoutingProblemConfig.class.getResourceAsStream(BUILT_IN_DATA_SET), StandardCharsets.UTF_8)) {
            routingProblems.add(dataSetMarshaller.unmarshal(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A missing setting, or a path that is not a directory, is skipped without an error.
        demoProperties.dataSetDir().map(Paths::get).filter(Files::isDirectory)
                .ifPresent(dataSetDir -> routingProblems.addAll(readDataSetDir(dataSetDir)));
        return new RoutingProblemList(routingProblems);
    }

    private List<RoutingProblem> readDataSetDir(Path dataSetDir) {
        List<RoutingProblem> routingProblems = new ArrayList<>();
        // Only files ending in .yaml are read, in the order the directory stream returns them.
        // Because byName returns the first match, the built-in demo wins over a file that uses the
        // same name.
        try (DirectoryStream<Path> dataSets = Files.newDirectoryStream(dataSetDir, "*.yaml")) {
            for (Path dataSet : dataSets) {
                try (Reader reader = Files.newBufferedReader(dataSet)) {
                    routingProblems.add(dataSetMarshaller.unmarshal(reader));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to read the data sets in " + dataSetDir, e);
        }
        return routingProblems;
    }
}
