package org.bravotia.vehiclerouting.service.demo;

import java.util.Optional;

import io.smallrye.config.ConfigMapping;

/**
 * Demo settings.
 */
@ConfigMapping(prefix = "app.demo")
public interface DemoProperties {

    /**
     * Directory with more data sets to offer as demos (*.yaml files).
     */
    Optional<String> dataSetDir();
}
