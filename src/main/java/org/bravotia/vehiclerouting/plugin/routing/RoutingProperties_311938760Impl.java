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
        int n = stringBuilder.length();
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("osmFile"));
        SmallRyeConfig smallRyeConfig = configMappingContext.getConfig();
        String string = stringBuilder.toString();
        Converter converter2 = configMappingContext.getValueConverter(RoutingProperties.class, "osmFile");
        try {
            this.osmFile = (String) smallRyeConfig.getValue(string, converter2);
        }
        catch (RuntimeException runtimeException2) {
            configMappingContext.reportProblem(runtimeException2);
        }
        stringBuilder.setLength(n);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("osmDownloadUrl"));
        smallRyeConfig = configMappingContext.getConfig();
        String string2 = stringBuilder.toString();
        Converter converter3 = configMappingContext.getValueConverter(RoutingProperties.class, "osmDownloadUrl");
        try {
            this.osmDownloadUrl = smallRyeConfig.getOptionalValue(string2, converter3);
        }
        catch (RuntimeException runtimeException2) {
            configMappingContext.reportProblem(runtimeException2);
        }
        stringBuilder.setLength(n);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("osmDir"));
        smallRyeConfig = configMappingContext.getConfig();
        String string3 = stringBuilder.toString();
        Converter converter4 = configMappingContext.getValueConverter(RoutingProperties.class, "osmDir");
        try {
            this.osmDir = (String) smallRyeConfig.getValue(string3, converter4);
        }
        catch (RuntimeException runtimeException2) {
            configMappingContext.reportProblem(runtimeException2);
        }
        stringBuilder.setLength(n);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("ghDir"));
        smallRyeConfig = configMappingContext.getConfig();
        String string4 = stringBuilder.toString();
        Converter converter5 = configMappingContext.getValueConverter(RoutingProperties.class, "ghDir");
        try {
            this.ghDir = (String) smallRyeConfig.getValue(string4, converter5);
        }
        catch (RuntimeException runtimeException2) {
            configMappingContext.reportProblem(runtimeException2);
        }
        stringBuilder.setLength(n);
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(configMappingContext.applyNamingStrategy("engine"));
        smallRyeConfig = configMappingContext.getConfig();
        String string5 = stringBuilder.toString();
        Converter converter6 = configMappingContext.getValueConverter(RoutingProperties.class, "engine");
        try {
            this.engine = (RoutingProperties.RoutingEngine) smallRyeConfig.getValue(string5, converter6);
        }
        catch (RuntimeException runtimeException2) {
            configMappingContext.reportProblem(runtimeException2);
        }
        stringBuilder.setLength(n);
    }

    public void fillInOptionals(ConfigMappingContext configMappingContext) {
        configMappingContext.getStringBuilder();
    }

    @Override
    public String osmFile() {
        return this.osmFile;
    }

    @Override
    public Optional osmDownloadUrl() {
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
