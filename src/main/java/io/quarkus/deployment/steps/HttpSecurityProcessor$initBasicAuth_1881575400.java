/*
 * Sets up HTTP basic authentication from the HTTP configuration. deploy_0 wraps the runtime HTTP
 * configuration in a RuntimeValue and builds the security recorder from it and the build-time
 * config. It then calls setupBasicAuth with the build-time config and stores the result under
 * proxykey41.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] instances = new Object[5];
        deploy_0(context, instances);
    }

    public void deploy_0(StartupContext context, Object[] instances) {

        // initialize instances
        instances[3] = Config.HttpConfiguration;
        // initialize instances
        instances[4] = Config.HttpBuildTimeConfig;
        // variable set
        HttpConfiguration httpConfiguration = (HttpConfiguration) instances[3];
        // The recorder takes the runtime config through a RuntimeValue wrapper but takes the
        // build-time config directly.
        RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) instances[4];
        instances[0] = new HttpSecurityRecorder(configurationValue, buildTimeConfig);
        // variable set
        instances[2] = Config.HttpBuildTimeConfig;
        // calling method
        HttpSecurityRecorder recorder = (HttpSecurityRecorder) instances[0];
        // Slots 2 and 4 are both read from the same static field, Config.HttpBuildTimeConfig.
        HttpBuildTimeConfig basicAuthConfig = (HttpBuildTimeConfig) instances[2];
        Object value = recorder.setupBasicAuth(basicAuthConfig);
        context.putValue("proxykey41", value);

    }

}
