/*
 * Startup task that builds a supplier for the data source named "<default>" from the runtime
 * data-source configuration and publishes it in the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements io.quarkus.runtime.StartupTask { 

    public void deploy(io.quarkus.runtime.StartupContext context) {context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans"); deploy_0(context, new Object[3]);}
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // initialise recorders
        state[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
        state[2] = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig;

        // The supplier is stored under "proxykey45", so any task reading that key must run after
        // this one.
        context.putValue("proxykey45", ((io.quarkus.agroal.runtime.AgroalRecorder)state[0]).agroalDataSourceSupplier("<default>", (io.quarkus.datasource.runtime.DataSourcesRuntimeConfig)state[2]));
    }
}
