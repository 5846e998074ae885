/*
 * Creates a VertxCoreRecorder and publishes the thread factory it builds for the NORMAL launch
 * mode under proxykey37 in the shared startup context.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxThreadFactory1036986175
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The launch mode is fixed by name, and valueOf throws IllegalArgumentException if the
        // name matches no LaunchMode constant.
        io.quarkus.runtime.LaunchMode parameter0 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey37",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).createThreadFactory(parameter0));
    }
}
