/*
 * Registers synthetic beans that are initialized during static init. It passes
 * ArcRecorder.initStaticSupplierBeans a map from bean identifier strings to values stored earlier
 * in the startup context. Each value is looked up by a proxy key, so the tasks that put
 * proxykey35, 63, 66, 68, 69, 83 and 84 have to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] array = new Object[4];
        this.deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new ArcRecorder();
        // Every key put below is distinct, so no entry overwrites another, and because a HashMap
        // keeps no insertion order, the order of the puts has no effect on the map passed on.
        array[2] = new HashMap<>();
        ((HashMap) array[2]).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey84"));
        ((HashMap) array[2]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey63"));
        ((HashMap) array[2]).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey83"));
        ((HashMap) array[2]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey66"));
        ((HashMap) array[2]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey68"));
        ((HashMap) array[2]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey69"));
        ((HashMap) array[2]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey35"));
        array[3] = ((HashMap) array[2]);
        ((ArcRecorder) array[0]).initStaticSupplierBeans((Map) array[3]);
    }
}
