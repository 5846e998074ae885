/*
 * Runs the Netty eager-initialization step at startup: it records the step name, then creates a
 * NettyRecorder and calls eagerlyInitChannelId on it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass_1832577802 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("NettyProcessor.eagerlyInitClass");
            deploy_0(startupContext, new Object[2]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {

            methodParams[0] = new io.quarkus.netty.runtime.NettyRecorder();
                io.quarkus.netty.runtime.NettyRecorder nettyRecorder = (io.quarkus.netty.runtime.NettyRecorder) methodParams[0];
                // Each deploy creates a fresh NettyRecorder, so no recorder state carries over
                // from one call to the next.
                nettyRecorder.eagerlyInitChannelId();
            }

          }
