/*
 * Reads the one optional dataSetDir setting for DemoProperties from SmallRyeConfig, using a name
 * builder that the mapping context shares. The constructor appends this property's name to the
 * builder and looks up the value with the converter registered for that property. It then cuts the
 * builder back, so the next property starts from the same prefix.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class DemoProperties_762433498Impl implements ConfigMappingObject, DemoProperties {
    private Optional<String> dataSetDir;

    public DemoProperties_762433498Impl(final ConfigMappingContext mappingContext) {
        StringBuilder nameBuilder = mappingContext.getStringBuilder();
        int length = nameBuilder.length();
        // A dot is added only after a prefix. With prefix "app.demo" the key is "app.demo."
        // followed by the name after the naming strategy. With an empty builder the key is just
        // that name.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("dataSetDir"));
        SmallRyeConfig config = mappingContext.getConfig();
        String name = nameBuilder.toString();
        Converter converter = mappingContext.getValueConverter(DemoProperties.class, "dataSetDir");

        try {
            this.dataSetDir = config.getOptionalValue(name, converter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }

        // The builder is shared, so it has to be cut back to the saved length. Otherwise the next
        // property's key would still end with this name.
        nameBuilder.setLength(length);
    }

    /**
     * Fills in no further optionals; the call only fetches the builder.
     */
    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }

    public Optional<String> dataSetDir() {
        return this.dataSetDir;
    }
}
