/*
 * Creates the main executor at runtime. An ExecutorRecorder built from the thread pool config
 * calls setupRunTime with the shutdown context, NORMAL launch mode, the thread factory under
 * proxykey37 and the context handler under proxykey32. The result is stored under proxykey48. The
 * context propagation build task reads proxykey48, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] array = new Object[3];
        this.deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[2] = Config.ThreadPoolConfig;
        array[0] = new ExecutorRecorder(((ThreadPoolConfig) array[2]));
        context.putValue("proxykey48", ((ExecutorRecorder) array[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory) context.getValue("proxykey37"), (ContextHandler) context.getValue("proxykey32")));
    }
}
