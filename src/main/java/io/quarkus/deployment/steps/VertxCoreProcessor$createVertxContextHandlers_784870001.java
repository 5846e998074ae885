/*
 * Creates a VertxCoreRecorder and publishes its execution context handler in the startup context
 * under proxykey32, where later startup tasks can fetch it by that key.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers_784870001
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey32",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).executionContextHandler());
    }
}
