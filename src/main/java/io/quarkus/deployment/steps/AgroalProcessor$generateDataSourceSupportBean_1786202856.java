/*
 * Startup task that assembles a DataSourceSupport describing one default H2 data source and wraps
 * it in a supplier through AgroalRecorder. It stores that supplier in the startup context under
 * "proxykey35". Each intermediate object is kept in the state array, and later steps read it back
 * by slot index.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements io.quarkus.runtime.StartupTask { 

    public void deploy(io.quarkus.runtime.StartupContext context) {context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean"); deploy_0(context, new Object[8]);}
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // initialise recorders
        state[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
        state[6] = new io.quarkus.agroal.runtime.DataSourceSupport();
        state[4] = new java.util.HashMap();
        // The entry marks "<default>" as the default data source, with database kind h2 and driver
        // class org.h2.Driver.
        state[2] = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry)state[2]).dataSourceName = "<default>";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry)state[2]).resolvedDbKind = "h2";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry)state[2]).resolvedDriverClass = "org.h2.Driver";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry)state[2]).isDefault = true;
        state[3] = ((io.quarkus.agroal.runtime.DataSourceSupport.Entry)state[2]);
        ((java.util.Map)((java.util.HashMap)state[4])).put("<default>", ((io.quarkus.agroal.runtime.DataSourceSupport.Entry)state[3]));
        state[5] = ((java.util.HashMap)state[4]);
        ((io.quarkus.agroal.runtime.DataSourceSupport)state[6]).disableSslSupport = false;
        ((io.quarkus.agroal.runtime.DataSourceSupport)state[6]).mpMetricsPresent = false;
        ((io.quarkus.agroal.runtime.DataSourceSupport)state[6]).entries = ((java.util.HashMap)state[5]);
        state[7] = ((io.quarkus.agroal.runtime.DataSourceSupport)state[6]);
        // DataSourceSupport is fully populated before the recorder receives it, so the supplier
        // sees the entries map and both flags set to false.
        context.putValue("proxykey35", ((io.quarkus.agroal.runtime.AgroalRecorder)state[0]).dataSourceSupportSupplier(((io.quarkus.agroal.runtime.DataSourceSupport)state[7])));
    }
}
