/*
 * Startup task that passes the executor service stored earlier under "proxykey48" to
 * ArcRecorder.initExecutor, and stores nothing back.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor_1831044820 implements io.quarkus.runtime.StartupTask { 

    public void deploy(io.quarkus.runtime.StartupContext context) {context.setCurrentBuildStepName("ArcProcessor.setupExecutor"); deploy_0(context, new Object[2]);}
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // initialise recorders
        state[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // Reading this key requires the task that stores it to have run first.
        Object executor = context.getValue("proxykey48");
        ((io.quarkus.arc.runtime.ArcRecorder)state[0]).initExecutor(((java.util.concurrent.ExecutorService)executor));
    }
}
