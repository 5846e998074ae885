/*
 * Configures logging at run time. deploy_0 builds the logging recorder around the console config.
 * It gathers the log config, the build-time log config and three empty lists, and fetches a value
 * stored under proxykey43 by another task. All of these go, with NORMAL launch mode, to
 * initializeLogging, so the task that stores proxykey43 has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] instances = new Object[11];
        deploy_0(context, instances);
    }

    public void deploy_0(StartupContext context, Object[] instances) {

        // variable set
        instances[10] = Config.ConsoleRuntimeConfig;
        // variable set
        ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig) instances[10];
        RuntimeValue<ConsoleRuntimeConfig> consoleConfigValue = new RuntimeValue<>(consoleConfig);
        instances[0] = new LoggingSetupRecorder(consoleConfigValue);
        // variable set
        instances[2] = Config.LogConfig;
        // variable set
        instances[3] = Config.LogBuildTimeConfig;
        // initialize instances
        instances[4] = new ArrayList();
        // The handler, named-handler and formatter lists all stay empty, so no extra handlers or
        // formatters are passed in.
        List handlerList = (List) instances[4];
        instances[5] = handlerList;
        // initialize instances
        instances[6] = new ArrayList();
        List namedHandlerList = (List) instances[6];
        instances[7] = namedHandlerList;
        // initialize instances
        instances[8] = new ArrayList();
        List formatterList = (List) instances[8];
        instances[9] = formatterList;
        // calling method
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) instances[0];
        LogConfig logConfig = (LogConfig) instances[2];
        LogBuildTimeConfig buildTimeConfig = (LogBuildTimeConfig) instances[3];
        // Web streaming of log output is off, and the argument after it is passed as null.
        boolean enableWebStream = false;
        List handlers = (List) instances[5];
        List namedHandlers = (List) instances[7];
        List formatters = (List) instances[9];
        // The cast to RuntimeValue fails with ClassCastException if a value of another type was
        // stored under this key.
        RuntimeValue bannerSupplier = (RuntimeValue) context.getValue("proxykey43");
        // valueOf requires the exact constant name NORMAL, otherwise it throws
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.initializeLogging(logConfig, buildTimeConfig, enableWebStream, null, handlers, namedHandlers, formatters, bannerSupplier, launchMode);

    }

}
