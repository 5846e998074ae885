/*
 * Computes the event loop thread setting from the Vert.x configuration through a VertxCoreRecorder
 * and publishes it under proxykey39. The openSocket task reads that key back as a Supplier and
 * hands it to startServer, so this task must run first.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1012482323
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        io.quarkus.vertx.core.runtime.config.VertxConfiguration parameter0 = ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2]);
        context.putValue("proxykey39",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).calculateEventLoopThreads(parameter0));
    }
}
