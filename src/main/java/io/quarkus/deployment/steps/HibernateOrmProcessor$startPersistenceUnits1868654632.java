/*
 * Starts all persistence units using the bean container. deploy_0 reads the container that another
 * task stored under proxykey98, casts it to BeanContainer and passes it to
 * startAllPersistenceUnits, so that other task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] instances = new Object[2];
        deploy_0(context, instances);
    }

    public void deploy_0(StartupContext context, Object[] instances) {

        // initialize instances
        instances[0] = new HibernateOrmRecorder();
        // calling method
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) instances[0];
        Object value = context.getValue("proxykey98");
        BeanContainer container = (BeanContainer) value;
        recorder.startAllPersistenceUnits(container);

    }

}
