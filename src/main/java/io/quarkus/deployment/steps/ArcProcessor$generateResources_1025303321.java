/*
 * Startup task that obtains the ArC container, passing it the shutdown context, and then
 * initialises a bean container from that container and one listener. Both results go into the
 * startup context. The second step reads the first back through its key, so the put must precede
 * the get.
 */
package io.quarkus.deployment.steps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements io.quarkus.runtime.StartupTask { 

    public void deploy(io.quarkus.runtime.StartupContext context) {context.setCurrentBuildStepName("ArcProcessor.generateResources"); deploy_0(context, new Object[4]);}
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // Checked exceptions from the recorder calls are rethrown wrapped in a RuntimeException,
        // because deploy_0 declares none.
        try {
        // initialise recorders
        state[0] = new io.quarkus.arc.runtime.ArcRecorder();

        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey96", ((io.quarkus.arc.runtime.ArcRecorder)state[0]).getContainer((io.quarkus.runtime.ShutdownContext)shutdownContext));
        state[2] = new ArrayList(1);
        // This listener must already be stored under "proxykey86" by an earlier task.
        Object beanContainerListener = context.getValue("proxykey86");
        ((Collection)((List)state[2])).add(beanContainerListener);
        state[3] = ((List)state[2]);
        Object container = context.getValue("proxykey96");
        context.putValue("proxykey98", ((io.quarkus.arc.runtime.ArcRecorder)state[0]).initBeanContainer(((io.quarkus.arc.ArcContainer)container), ((List)state[3])));
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
