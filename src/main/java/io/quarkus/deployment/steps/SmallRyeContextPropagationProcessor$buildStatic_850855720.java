/*
 * Static-init counterpart of the runtime context propagation task. It builds the JTA, RESTEasy,
 * servlet-thread and ArC context providers plus the Mutiny context manager extension, putting the
 * providers in one list and the extension in another, then hands both lists to
 * configureStaticInit. It neither reads nor writes any startup context value apart from setting
 * the build step name, so it shares no keys with other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.undertow.runtime.ServletThreadContextProvider;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] array = new Object[16];
        this.deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new SmallRyeContextPropagationRecorder();
        // Sized for exactly the four providers added below; configureStaticInit receives them in
        // insertion order: JTA, RESTEasy, servlet thread, then ArC.
        array[10] = new ArrayList<>(4);
        array[2] = new JtaContextProvider();
        array[3] = ((JtaContextProvider) array[2]);
        array[4] = new ResteasyContextProvider();
        array[5] = ((ResteasyContextProvider) array[4]);
        array[6] = new ServletThreadContextProvider();
        array[7] = ((ServletThreadContextProvider) array[6]);
        array[8] = new ArcContextProvider();
        array[9] = ((ArcContextProvider) array[8]);
        ((List) array[10]).add(((JtaContextProvider) array[3]));
        ((List) array[10]).add(((ResteasyContextProvider) array[5]));
        ((List) array[10]).add(((ServletThreadContextProvider) array[7]));
        ((List) array[10]).add(((ArcContextProvider) array[9]));
        // Slot 11 holds the same list reference as slot 10, so the recorder receives that very
        // list object.
        array[11] = array[10];
        array[14] = new ArrayList<>(1);
        array[12] = new MutinyContextManagerExtension();
        array[13] = ((MutinyContextManagerExtension) array[12]);
        ((List) array[14]).add(((MutinyContextManagerExtension) array[13]));
        array[15] = array[14];
        ((SmallRyeContextPropagationRecorder) array[0]).configureStaticInit((List) array[11], (List) array[15]);
    }
}
