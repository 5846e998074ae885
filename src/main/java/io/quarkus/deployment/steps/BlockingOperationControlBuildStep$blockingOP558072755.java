/*
 * Startup task that collects one IO-thread detector from the startup context into a list and hands
 * that list to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask { 

    public void deploy(io.quarkus.runtime.StartupContext context) {context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP"); deploy_0(context, new Object[4]);}
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // initialise recorders
        state[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        // The capacity is one because exactly one detector is added.
        state[2] = new ArrayList(1);
        Object ioThreadDetector = context.getValue("proxykey29");
        ((Collection)((List)state[2])).add(ioThreadDetector);
        state[3] = ((List)state[2]);
        ((io.quarkus.runtime.BlockingOperationRecorder)state[0]).control(((List)state[3]));
    }
}
