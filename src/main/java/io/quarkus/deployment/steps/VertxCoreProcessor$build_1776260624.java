/*
 * Builds the core Vert.x setup at startup. A VertxCoreRecorder receives the Vert.x configuration,
 * the NORMAL launch mode, the shared ShutdownContext, an empty list and the executor stored under
 * proxykey48, and its result is published under proxykey52. Two more recorder suppliers then go
 * under proxykey55 and proxykey56. Other startup tasks read proxykey52 back as a Supplier of
 * Vertx, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build_1776260624
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // The array has five slots because index 4 is the highest one written in deploy_0.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        results[3] = new java.util.ArrayList();
        results[4] = ((java.util.List) results[3]);
        io.quarkus.vertx.core.runtime.config.VertxConfiguration parameter0 = ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2]);
        io.quarkus.runtime.LaunchMode parameter1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext parameter2 = ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        java.util.List parameter3 = ((java.util.List) results[4]);
        java.util.concurrent.ExecutorService parameter4 = ((java.util.concurrent.ExecutorService) context.getValue("proxykey48"));
        context.putValue(
                "proxykey52",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).configureVertx(parameter0, parameter1,
                        parameter2,
                        parameter3,
                        parameter4));
        context.putValue("proxykey55",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).mainSupplier());
        context.putValue("proxykey56",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).bossSupplier());
    }
}
