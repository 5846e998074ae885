/*
 * Builds a HibernateOrmRecorder and uses it to place session factory and session suppliers for the
 * "<default>" persistence unit into the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans_560149093 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        // The results array holds objects built in this step; only index 0 is filled, with the
        // recorder.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results)
    {
        results[0] = new HibernateOrmRecorder();

        final HibernateOrmRecorder recorder = (HibernateOrmRecorder)results[0];

        // suppliers for the default persistence unit, shared via the startup context
        startupContext.putValue("proxykey66", recorder.sessionFactorySupplier("<default>"));
        // Comes from the same recorder as the factory supplier above.
        startupContext.putValue("proxykey69", recorder.sessionSupplier("<default>"));
    }

}
