/*
 * Registers runtime-initialized synthetic beans with ArC by handing initRuntimeSupplierBeans a map
 * from bean identifier strings to values taken out of the startup context. Two of those values are
 * first built here by createSupplier and stored under proxykey91 and proxykey92, so the map can
 * read them back. The others come from earlier tasks, including the managed executor that the
 * context propagation build task stores under proxykey54, plus the raw command-line arguments.
 * Those tasks must have run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] array = new Object[4];
        this.deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new ArcRecorder();
        // Each supplier is built from the RuntimeValue under proxykey58 or proxykey59 and stored
        // before the map below reads proxykey91 and proxykey92, so these two puts must stay ahead
        // of those reads.
        context.putValue("proxykey91", ((ArcRecorder) array[0]).createSupplier((RuntimeValue) context.getValue("proxykey58")));
        context.putValue("proxykey92", ((ArcRecorder) array[0]).createSupplier((RuntimeValue) context.getValue("proxykey59")));
        array[2] = new HashMap<>();
        ((HashMap) array[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey56"));
        ((HashMap) array[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey52"));
        ((HashMap) array[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey92"));
        ((HashMap) array[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey54"));
        ((HashMap) array[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey91"));
        ((HashMap) array[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey41"));
        ((HashMap) array[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((HashMap) array[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey55"));
        ((HashMap) array[2]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey45"));
        array[3] = ((HashMap) array[2]);
        ((ArcRecorder) array[0]).initRuntimeSupplierBeans((Map) array[3]);
    }
}
