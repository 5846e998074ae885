/*
 * Answers where the region is by delegation: the bounding box comes from the injected region and
 * the country codes from the region properties, on every call and with nothing cached here.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Tells where the region is: its bounding box and its countries.
 */
@ApplicationScoped
public class RegionService {

    private final RegionProperties regionProperties;
    private final Region region;

    @Inject
    RegionService(RegionProperties regionProperties, Region region) {
        this.regionProperties = regionProperties;
        this.region = region;
    }

    public BoundingBox boundingBox() {
        return region.getBounds();
    }

    public List<String> countryCodes() {
        return regionProperties.countryCodes();
    }
}
