/*
 * Wires shutdown listeners at startup: it builds a ShutdownRecorder from the static
 * ShutdownConfig, collects one listener from the StartupContext into a list and passes that list
 * to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown_1209845420 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
            deploy_0(startupContext, new Object[5]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {
                // The config is read before the recorder is built because the recorder takes it as
                // its constructor argument.
                methodParams[4] = io.quarkus.runtime.generated.Config.ShutdownConfig;
                io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig) methodParams[4];
                methodParams[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig);
                methodParams[2] = new java.util.ArrayList(1);
                java.util.List listeners = (java.util.List) methodParams[2];
                // The listener is read from key proxykey115, so the task that stores that value
                // must run before this one; the list holds exactly that one element.
                listeners.add(startupContext.getValue("proxykey115"));
                methodParams[3] = listeners;
                java.util.List list = (java.util.List) methodParams[3];
                io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = (io.quarkus.runtime.shutdown.ShutdownRecorder) methodParams[0];
                shutdownRecorder.setListeners(list);
            }

          }
