/*
 * Starts the HTTP server through a VertxHttpRecorder built from the build-time and runtime HTTP
 * configurations. It takes the Vert.x supplier from proxykey52, the event loop supplier from
 * proxykey39 and the shared ShutdownContext, so the core build and eventLoopCount tasks must have
 * run before it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[5] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig parameter0 = ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[4]);
        io.quarkus.vertx.http.runtime.HttpConfiguration parameter1 = ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[5]);
        io.quarkus.runtime.RuntimeValue repackedParameter1 = new io.quarkus.runtime.RuntimeValue(parameter1);
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(parameter0, repackedParameter1);
        // The list starts empty and is passed to startServer as its list argument; slots 2 and 3
        // refer to the same list.
        results[2] = new java.util.ArrayList();
        results[3] = ((java.util.List) results[2]);
        java.util.function.Supplier<io.vertx.core.Vertx> parameter2 = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey52"));
        io.quarkus.runtime.ShutdownContext parameter3 = ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        io.quarkus.runtime.LaunchMode parameter4 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // This true flag sits between two literal false flags, and the argument order of
        // startServer decides which setting each one controls.
        boolean parameter5 = true;
        java.util.function.Supplier parameter6 = ((java.util.function.Supplier) context.getValue("proxykey39"));
        java.util.List parameter7 = ((java.util.List) results[3]);
        // startServer declares IOException, but deploy declares no checked exceptions, so the
        // failure is rethrown wrapped in a RuntimeException with the original as its cause.
        try {
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).startServer(parameter2, parameter3, parameter4, false,
                parameter5, parameter6,
                parameter7,
                false);
        } catch (java.io.IOException e) { throw new RuntimeException(e); }
    }
}
