/*
 * Publishes the recorder's servlet context supplier under proxykey63 in the shared StartupContext,
 * using a recorder built around an empty RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean_1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, new Object[2]);
    }
    public void deploy_0(StartupContext context, Object[] execution) {
        RuntimeValue httpConfigValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(httpConfigValue);
        execution[0] = recorder;
    
        // There is no exception handling, so anything servletContextSupplier throws leaves deploy
        // directly.
        context.putValue("proxykey63", recorder.servletContextSupplier());
    }
    
}
