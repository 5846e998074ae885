/*
 * Configures and starts Vert.x for the Vert.x extension. A VertxRecorder receives the Vert.x
 * supplier from proxykey52, two empty HashMaps, the NORMAL launch mode and the ShutdownContext.
 * forceStart is then called with the same supplier, and its result is published under proxykey89.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps are new and empty at the call: slots 2 and 3 hold one map and slots 4 and 5
        // the other, passed as the second and fifth arguments.
        results[2] = new java.util.HashMap();
        results[3] = ((java.util.HashMap) results[2]);
        results[4] = new java.util.HashMap();
        results[5] = ((java.util.HashMap) results[4]);
        java.util.function.Supplier parameter0 = ((java.util.function.Supplier) context.getValue("proxykey52"));
        java.util.Map parameter1 = ((java.util.Map) results[3]);
        io.quarkus.runtime.LaunchMode parameter2 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext parameter3 = ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        java.util.Map parameter4 = ((java.util.Map) results[5]);
        ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).configureVertx(parameter0, parameter1, parameter2,
                parameter3, parameter4);
        context.putValue("proxykey89",
                ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).forceStart(((java.util.function.Supplier<io.vertx.core.Vertx>) context
                        .getValue("proxykey52"))));
    }
}
