/*
 * Builds a VertxHttpRecorder from the build-time and runtime HTTP configurations, then publishes
 * the body handler it creates under proxykey27.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // Four slots are needed: indexes 2 and 3 hold the two configurations and index 0 holds the
        // recorder.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig parameter0 = ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2]);
        io.quarkus.vertx.http.runtime.HttpConfiguration parameter1 = ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[3]);
        // The constructor takes the runtime configuration as a RuntimeValue, so the plain
        // HttpConfiguration is wrapped here, while the build-time configuration is passed as is.
        io.quarkus.runtime.RuntimeValue repackedParameter1 = new io.quarkus.runtime.RuntimeValue(parameter1);
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(parameter0, repackedParameter1);
        context.putValue("proxykey27",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createBodyHandler());
    }
}
