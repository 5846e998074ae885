/*
 * Starts Undertow: builds a recorder around the generated HTTP configuration, calls startUndertow
 * with the shutdown context, an executor and a deployment manager read from the shared
 * StartupContext, and stores the result under proxykey113. The deployment manager comes from
 * proxykey111, which the build step stores, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot_761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(context, new Object[6]);
    }
    public void deploy_0(StartupContext context, Object[] execution) {
        HttpConfiguration httpConfig = Config.HttpConfiguration;
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(httpConfigValue);
        execution[0] = recorder;

        execution[5] = httpConfig;
        // The list is created empty, and slots 2 and 3 hold the same instance; startUndertow
        // receives it as is.
        execution[2] = new ArrayList();
        execution[3] = (List)execution[2];
        execution[4] = Config.ServletRuntimeConfig;
    
        // A checked exception, or a ClassCastException from a wrongly typed context value, is
        // wrapped in a RuntimeException here.
        try {
        context.putValue("proxykey113", recorder.startUndertow((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ExecutorService) context.getValue("proxykey48"), (DeploymentManager) context.getValue("proxykey111"), (List)execution[3], (ServletRuntimeConfig)execution[4]));
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    
}
