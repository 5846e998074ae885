/*
 * Holds five routing settings read from configuration: osmFile, osmDownloadUrl, osmDir, ghDir and
 * engine. The constructor reads them in that order. For each one it builds a key by appending a
 * dot and the naming-strategy form of the property name to the prefix already in the context's
 * shared StringBuilder. It converts the raw value with the context's converter for that property,
 * then cuts the builder back to the prefix. Failures are reported to the context instead of
 * thrown, so every property is tried and the accessors return whatever was stored.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class RoutingProperties_311938760Impl
        implements ConfigMappingObject,
        RoutingProperties {
    private String osmFile;
    private Optional osmDownloadUrl;
    private String osmDir;
    private String ghDir;
    private RoutingProperties.RoutingEngine engine;

    public RoutingProperties_311938760Impl(ConfigMappingContext configMappingContext) {
        StringBuilder stringBuilder = configMappingContext.getStringBuilder();
        // Saves the prefix length so each key can be cut back to the prefix. For example, with
        // "app.routing" in the builder, prefixLength is 11 and each key is "app.routing." plus the
        // mapped name; setLength(11) then restores "app.routing".
        int prefixLength = stringBuilder.length();
        // An empty prefix gets no dot, so the key is just the mapped name.
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("osmFile"));
        SmallRyeConfig smallRyeConfig = configMappingContext.getConfig();
        String osmFileKey = stringBuilder.toString();
        Converter osmFileConverter = configMappingContext.getValueConverter(RoutingProperties.class, "osmFile");
        try {
            // getValue throws when the key is absent or cannot be converted. The exception goes to
            // reportProblem and osmFile stays null, just as osmDir, ghDir and engine do in the
            // same case.
            this.osmFile = (String) smallRyeConfig.getValue(osmFileKey, osmFileConverter);
        }
        catch (RuntimeException e) {
            configMappingContext.reportProblem(e);
        }
        stringBuilder.setLength(prefixLength);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("osmDownloadUrl"));
        smallRyeConfig = configMappingContext.getConfig();
        String osmDownloadUrlKey = stringBuilder.toString();
        Converter osmDownloadUrlConverter = configMappingContext.getValueConverter(RoutingProperties.class, "osmDownloadUrl");
        try {
            // getOptionalValue yields an empty Optional for a missing key, so an absent download
            // URL is not reported. Only a conversion failure reaches the catch, and it leaves the
            // field null rather than empty.
            this.osmDownloadUrl = smallRyeConfig.getOptionalValue(osmDownloadUrlKey, osmDownloadUrlConverter);
        }
        catch (RuntimeException e) {
            configMappingContext.reportProblem(e);
        }
        stringBuilder.setLength(prefixLength);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("osmDir"));
        smallRyeConfig = configMappingContext.getConfig();
        String osmDirKey = stringBuilder.toString();
        Converter osmDirConverter = configMappingContext.getValueConverter(RoutingProperties.class, "osmDir");
        try {
            this.osmDir = (String) smallRyeConfig.getValue(osmDirKey, osmDirConverter);
        }
        catch (RuntimeException e) {
            configMappingContext.reportProblem(e);
        }
        stringBuilder.setLength(prefixLength);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("ghDir"));
        smallRyeConfig = configMappingContext.getConfig();
        String ghDirKey = stringBuilder.toString();
        Converter ghDirConverter = configMappingContext.getValueConverter(RoutingProperties.class, "ghDir");
        try {
            this.ghDir = (String) smallRyeConfig.getValue(ghDirKey, ghDirConverter);
        }
        catch (RuntimeException e) {
            configMappingContext.reportProblem(e);
        }
        stringBuilder.setLength(prefixLength);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("engine"));
        smallRyeConfig = configMappingContext.getConfig();
        String engineKey = stringBuilder.toString();
        Converter engineConverter = configMappingContext.getValueConverter(RoutingProperties.class, "engine");
        try {
            // The converter the context supplies for "engine" produces the RoutingEngine value
            // from the raw string.
            this.engine = (RoutingProperties.RoutingEngine) smallRyeConfig.getValue(engineKey, engineConverter);
        }
        catch (RuntimeException e) {
            configMappingContext.reportProblem(e);
        }
        // Leaves the builder holding only the prefix again, as it was on entry, for whatever next
        // uses the shared builder.
        stringBuilder.setLength(prefixLength);
    }

    public void fillInOptionals(ConfigMappingContext configMappingContext) {
        // Sets no field; the call only fetches the shared builder and discards it.
        configMappingContext.getStringBuilder();
    }

    @Override
    public String osmFile() {
        return this.osmFile;
    }

    @Override
    public Optional osmDownloadUrl() {
        // The Optional is raw, so callers must cast its content, which is whatever the converter
        // produced.
        return this.osmDownloadUrl;
    }

    @Override
    public String osmDir() {
        return this.osmDir;
    }

    @Override
    public String ghDir() {
        return this.ghDir;
    }

    @Override
    public RoutingProperties.RoutingEngine engine() {
        return this.engine;
    }
}
