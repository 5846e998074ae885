package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import io.smallrye.config.ConfigMapping;

/**
 * Region settings.
 */
@ConfigMapping(prefix = "app.region")
public interface RegionProperties {

    /**
     * ISO 3166-1 alpha-2 codes of the countries the region lies in.
     */
    List<String> countryCodes();
}
