/*
 * Runs Mutiny setup at application start: deploy labels the current build step on the
 * StartupContext, then deploy_0 builds one MutinyInfrastructure and configures its
 * dropped-exception handler, thread-blocking checker and operator logger, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$buildTimeInit_521613965 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("MutinyProcessor.buildTimeInit");
            deploy_0(startupContext, new Object[2]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {

                methodParams[0] = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
                io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = (io.quarkus.mutiny.runtime.MutinyInfrastructure) methodParams[0];
                // All three configure calls act on the same instance held in slot 0 of
                // methodParams.
                mutinyInfrastructure.configureDroppedExceptionHandler();
                mutinyInfrastructure.configureThreadBlockingChecker();
                mutinyInfrastructure.configureOperatorLogger();
            }

    }
