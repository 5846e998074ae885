/*
 * Runs the logging recorder's image-build setup. deploy_0 builds the recorder around a
 * RuntimeValue created with no value, unlike the run-time task, which wraps the console config. It
 * then calls initializeLoggingForImageBuild.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit_2062061316 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        Object[] instances = new Object[2];
        deploy_0(context, instances);
    }

    public void deploy_0(StartupContext context, Object[] instances) {

        // initialize instances
        RuntimeValue consoleConfigValue = new RuntimeValue();
        instances[0] = new LoggingSetupRecorder(consoleConfigValue);
        // calling method
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) instances[0];
        // No arguments are passed and no result is stored in the context.
        recorder.initializeLoggingForImageBuild();

    }

}
