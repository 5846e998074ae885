/*
 * Builds a CORSRecorder from the runtime HTTP configuration and publishes its CORS handler under
 * proxykey24. The finalizeRouter task reads that key as a Handler of RoutingContext and wraps it
 * in a filter with priority 300, so this task has to run before it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors_1355075351 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpConfiguration parameter0 = ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]);
        results[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(parameter0);
        context.putValue("proxykey24",
                ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) results[0]).corsHandler());
    }
}
