/*
 * Creates the Vert.x web router and its Mutiny counterpart at startup. The router from
 * initializeRouter, built on the Vert.x supplier under proxykey52, is published under proxykey58.
 * It is then read back and wrapped by createMutinyRouter, whose result goes under proxykey59, and
 * finalizeRouter later reads both keys.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter_1141331088
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig parameter0 = ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2]);
        io.quarkus.vertx.http.runtime.HttpConfiguration parameter1 = ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[3]);
        io.quarkus.runtime.RuntimeValue repackedParameter1 = new io.quarkus.runtime.RuntimeValue(parameter1);
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(parameter0, repackedParameter1);
        java.util.function.Supplier<io.vertx.core.Vertx> parameter2 = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey52"));
        context.putValue("proxykey58",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).initializeRouter(parameter2));
        // The router is read back from the context rather than held in a local, so the context
        // entry and the Mutiny router refer to the value just published; the put above must come
        // first.
        io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> parameter3 = ((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                .getValue("proxykey58"));
        context.putValue("proxykey59",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createMutinyRouter(parameter3));
    }
}
