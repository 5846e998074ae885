/*
 * Sets up context propagation at runtime. A fresh recorder is configured with the executor stored
 * under proxykey48 and with the shutdown context. The managed executor it then builds from that
 * same executor is published under proxykey54. ThreadPoolSetup.createExecutor stores proxykey48,
 * so it has to run before this task. SyntheticBeansProcessor.initRuntime reads proxykey54, so it
 * has to run after.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] array = new Object[2];
        this.deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) array[0]).configureRuntime((ExecutorService) context.getValue("proxykey48"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey54", ((SmallRyeContextPropagationRecorder) array[0]).initializeManagedExecutor((ExecutorService) context.getValue("proxykey48")));
    }
}
