/*
 * Configures the Narayana JTA transaction manager at startup through a NarayanaJtaRecorder. It
 * registers shutdown handling with the ShutdownContext found in the StartupContext, passes an
 * empty Properties object as defaults, disables the transaction status manager, then hands the
 * TransactionManagerConfiguration to three setters. The steps run in source order on one recorder
 * stored in slot 0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NarayanaJtaProcessor$build_75739834 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
            deploy_0(startupContext, new Object[5]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {

                methodParams[0] = new io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder();
                // The shutdown context is looked up with the ShutdownContext class name as key and
                // cast at the next call, so a value of another type would throw ClassCastException
                // there.
                java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder narayanaJtaRecorder = (io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) methodParams[0];
                narayanaJtaRecorder.handleShutdown((io.quarkus.runtime.ShutdownContext) shutdownContext);
                methodParams[2] = new java.util.Properties();
                methodParams[3] = (java.util.Properties) methodParams[2];
                narayanaJtaRecorder.setDefaultProperties((java.util.Properties) methodParams[3]);
                narayanaJtaRecorder.disableTransactionStatusManager();
                // Reads the static TransactionManagerConfiguration field, and that one object
                // feeds the node name, default timeout and full config setters below.
                methodParams[4] = io.quarkus.runtime.generated.Config.TransactionManagerConfiguration;
                io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration transactionManagerConfiguration = (io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) methodParams[4];
                narayanaJtaRecorder.setNodeName(transactionManagerConfiguration);
                narayanaJtaRecorder.setDefaultTimeout(transactionManagerConfiguration);
                narayanaJtaRecorder.setConfig(transactionManagerConfiguration);
            }

          }
