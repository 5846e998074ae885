/*
 * Creates a VertxCoreRecorder and publishes the detector object it returns under proxykey29 in the
 * startup context, so later tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector_1463825589
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey29", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).detector());
    }
}
