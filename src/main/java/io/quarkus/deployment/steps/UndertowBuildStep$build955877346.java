/*
 * Creates the servlet deployment at startup and boots its container. It fills a set of static file
 * paths and a set of directory paths and passes them to createDeployment, then stores the
 * deployment under proxykey106 in the shared StartupContext. Each later call reads the deployment
 * back from that key to add a filter with its dispatcher mappings, servlet init parameters, a
 * servlet extension and a session listener. Only then does bootServletContainer run, and its
 * result goes under proxykey111, where the boot step reads it as a DeploymentManager. The
 * execution array carries the recorder and intermediate values between statements.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;
import io.undertow.servlet.ServletExtension;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

/**
 * Runs once as a StartupTask and has no fields, so all its state lives in the execution array and
 * the StartupContext.
 */
public class UndertowBuildStep$build955877346 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        // Eight slots: 0 holds the recorder, 2 to 5 the file and directory sets, each stored
        // twice, and 6 to 7 the servlet extension.
        deploy_0(context, new Object[8]);
    }
    /**
     * A caller must pass at least eight slots, or the store to execution[7] throws
     * ArrayIndexOutOfBoundsException.
     */
    public void deploy_0(StartupContext context, Object[] execution) {
        try {
        // This recorder gets an empty RuntimeValue, not the HTTP configuration the boot step
        // passes in.
        RuntimeValue httpConfigValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(httpConfigValue);
        execution[0] = recorder;
        
        // A HashSet drops duplicate paths and keeps no insertion order, so the order of the add
        // calls below does not matter. Each path is relative, with no leading slash.
        execution[2] = new HashSet();
        HashSet files = (HashSet)execution[2];
        ((Collection)files).add("static/media/overpass-bold-italic.c0b5bb3c.woff");
        ((Collection)files).add("static/media/pfbg_768@2x.0099dea3.jpg");
        ((Collection)files).add("static/media/overpass-heavy.196bf61d.ttf");
        ((Collection)files).add("static/media/pficon.f907e666.ttf");
        ((Collection)files).add("static/media/fa-solid-900.80c404ff.ttf");
        ((Collection)files).add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
        ((Collection)files).add("service-worker.js");
        ((Collection)files).add("static/media/overpass-extralight.7a42efd1.ttf");
        ((Collection)files).add("static/media/overpass-thin.94f49172.woff");
        ((Collection)files).add("static/media/overpass-italic.6a8cb294.eot");
        ((Collection)files).add("static/media/overpass-mono-bold.75f6145e.woff");
        ((Collection)files).add("static/css/main.17673517.chunk.css.map");
        ((Collection)files).add("static/media/background-filter.2a736c5d.svg");
        ((Collection)files).add("static/media/overpass-light-italic.df98f835.ttf");
        ((Collection)files).add("static/media/overpass-bold.d031db25.woff2");
        ((Collection)files).add("static/media/fa-solid-900.27603739.svg");
        ((Collection)files).add("static/media/overpass-mono-regular.96c8503e.eot");
        ((Collection)files).add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
        ((Collection)files).add("if_big_house-home_2222740.png");
        ((Collection)files).add("asset-manifest.json");
        ((Collection)files).add("static/media/RedHatDisplay-Medium.3efbce15.woff");
        ((Collection)files).add("static/media/overpass-bold-italic.a3014aca.woff2");
        ((Collection)files).add("static/media/overpass-regular.f3dbad81.ttf");
        ((Collection)files).add("static/media/RedHatDisplay-Regular.b7abb289.eot");
        ((Collection)files).add("static/media/RedHatDisplay-Medium.ef579f02.eot");
        ((Collection)files).add("static/media/overpass-light.f3914c0c.ttf");
        ((Collection)files).add("static/media/RedHatText-Medium.24cf08a2.woff");
        ((Collection)files).add("static/media/overpass-mono-light.326c58fb.eot");
        ((Collection)files).add("static/media/overpass-semibold-italic.d91e16a1.woff2");
        ((Collection)files).add("static/media/RedHatDisplay-Bold.0743d535.eot");
        ((Collection)files).add("static/media/overpass-extralight-italic.85914371.woff2");
        ((Collection)files).add("static/media/overpass-mono-semibold.404c69d4.woff");
        ((Collection)files).add("static/media/overpass-thin.964a9d1d.eot");
        ((Collection)files).add("static/js/main.9210ba4b.chunk.js");
        ((Collection)files).add("static/media/overpass-mono-light.3be32ac5.ttf");
        ((Collection)files).add("static/media/pfbg_992@2x.1423e11e.jpg");
        ((Collection)files).add("static/media/pficon.4f40e753.eot");
        ((Collection)files).add("static/media/RedHatText-Regular.1fe9936f.eot");
        ((Collection)files).add("static/media/overpass-semibold-italic.73eb8e6d.eot");
        ((Collection)files).add("static/js/runtime-main.7b1b0640.js.map");
        ((Collection)files).add("static/media/overpass-heavy.7fe4082d.eot");
        ((Collection)files).add("static/media/overpass-italic.5f705c0e.ttf");
        ((Collection)files).add("static/media/overpass-mono-regular.88c46de6.ttf");
        ((Collection)files).add("static/media/pfbg_768.c9839717.jpg");
        ((Collection)files).add("static/media/overpass-heavy.33b983b6.woff2");
        ((Collection)files).add("static/media/overpass-mono-semibold.3eade9d0.ttf");
        ((Collection)files).add("static/media/overpass-extrabold-italic.83caef4a.woff");
        ((Collection)files).add("static/media/overpass-extralight.453031be.eot");
        ((Collection)files).add("static/media/overpass-regular.02d9e0ef.woff2");
        ((Collection)files).add("static/media/overpass-mono-bold.433b5c73.eot");
        ((Collection)files).add("static/media/overpass-heavy-italic.9a846a97.woff");
        ((Collection)files).add("static/media/fa-solid-900.5dc01cfc.woff2");
        ((Collection)files).add("static/js/2.a98cc62d.chunk.js.LICENSE.txt");
        ((Collection)files).add("static/media/overpass-bold-italic.ad84fcd4.eot");
        ((Collection)files).add("static/media/overpass-extralight.86fd9ea3.woff");
        ((Collection)files).add("static/media/overpass-extrabold.5174bc0e.ttf");
        ((Collection)files).add("static/media/overpass-italic.f45ba39e.woff2");
        ((Collection)files).add("static/media/pfbg_576@2x.b48e77bc.jpg");
        ((Collection)files).add("static/media/overpass-light-italic.5b90b726.woff");
        ((Collection)files).add("static/media/overpass-semibold-italic.e244fb96.woff");
        ((Collection)files).add("static/media/overpass-thin.69bb205a.ttf");
        ((Collection)files).add("static/media/overpass-light-italic.6715ec5e.woff2");
        ((Collection)files).add("static/media/overpass-heavy-italic.fc408a5c.ttf");
        ((Collection)files).add("static/media/overpass-extrabold.b184d3d7.eot");
        ((Collection)files).add("static/media/overpass-italic.0010a44b.woff");
        ((Collection)files).add("static/media/overpass-light.b065f905.eot");
        ((Collection)files).add("static/media/overpass-semibold.5ee7acc2.eot");
        ((Collection)files).add("static/media/pficon.7382cd2e.woff2");
        ((Collection)files).add("static/media/pficon.f45433f4.svg");
        ((Collection)files).add("static/css/2.8a3f0fe7.chunk.css");
        ((Collection)files).add("static/media/RedHatDisplay-Regular.c3950820.woff");
        ((Collection)files).add("static/media/pficon.efcb4963.woff");
        ((Collection)files).add("static/media/overpass-extralight-italic.07d68df8.ttf");
        ((Collection)files).add("if_big_house-home_2222740_shadow.png");
        ((Collection)files).add("index.html");
        ((Collection)files).add("static/media/overpass-bold-italic.a7525e62.ttf");
        ((Collection)files).add("static/media/overpass-light-italic.14564a08.eot");
        ((Collection)files).add("static/media/overpass-heavy.42aa590b.woff");
        ((Collection)files).add("static/media/pfbg_576.85341a9c.jpg");
        ((Collection)files).add("static/media/overpass-extrabold-italic.1120bb04.ttf");
        ((Collection)files).add("static/media/overpass-semibold.aabbde80.ttf");
        ((Collection)files).add("static/media/fa-solid-900.2e302fa4.eot");
        ((Collection)files).add("static/media/RedHatText-Regular.4e6142a1.woff");
        ((Collection)files).add("static/media/overpass-mono-bold.525102cd.ttf");
        ((Collection)files).add("static/media/overpass-mono-semibold.b430c0bc.eot");
        ((Collection)files).add("static/media/pfbg_2000.4f598944.jpg");
        ((Collection)files).add("static/media/overpass-light.c97e1959.woff2");
        ((Collection)files).add("static/media/RedHatText-Medium.8c35089c.eot");
        ((Collection)files).add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
        ((Collection)files).add("static/media/overpass-thin-italic.16380cc4.woff2");
        ((Collection)files).add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
        ((Collection)files).add("static/js/runtime-main.7b1b0640.js");
        ((Collection)files).add("static/css/2.8a3f0fe7.chunk.css.map");
        ((Collection)files).add("static/media/overpass-extralight.c5791995.woff2");
        ((Collection)files).add("static/css/main.17673517.chunk.css");
        ((Collection)files).add("static/media/overpass-mono-regular.cf00f67f.woff");
        ((Collection)files).add("static/media/fa-solid-900.a8eedaad.woff");
        ((Collection)files).add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
        ((Collection)files).add("static/media/overpass-heavy-italic.77a29c6c.woff2");
        ((Collection)files).add("favicon.ico");
        ((Collection)files).add("static/js/2.a98cc62d.chunk.js");
        ((Collection)files).add("static/media/overpass-extrabold.6e768ba3.woff2");
        ((Collection)files).add("static/media/overpass-thin.8c022f6d.woff2");
        ((Collection)files).add("assets/images/optaPlannerLogoDarkBackground200px.png");
        ((Collection)files).add("static/js/2.a98cc62d.chunk.js.map");
        ((Collection)files).add("static/media/overpass-thin-italic.2ad7b693.ttf");
        ((Collection)files).add("static/media/overpass-regular.7b93997b.woff");
        ((Collection)files).add("static/js/main.9210ba4b.chunk.js.map");
        ((Collection)files).add("static/media/pfbg_1200.04bbcd23.jpg");
        ((Collection)files).add("static/media/overpass-mono-regular.052fe015.woff2");
        ((Collection)files).add("static/media/overpass-regular.7053cc87.eot");
        ((Collection)files).add("static/media/overpass-extrabold.1168ce1e.woff");
        ((Collection)files).add("static/media/overpass-mono-bold.6cb4a77b.woff2");
        ((Collection)files).add("static/media/overpass-semibold.ec228a39.woff");
        ((Collection)files).add("precache-manifest.b03b5f81f6dc53aa0571a0f5eabeaa3d.js");
        ((Collection)files).add("static/media/overpass-mono-light.d34d136b.woff2");
        ((Collection)files).add("static/media/overpass-semibold.ca834120.woff2");
        ((Collection)files).add("static/media/overpass-thin-italic.a452cd38.eot");
        ((Collection)files).add("static/media/overpass-light.3875601d.woff");
        ((Collection)files).add("static/media/overpass-thin-italic.849bc426.woff");
        ((Collection)files).add("static/media/overpass-mono-semibold.b199b8f9.woff2");
        ((Collection)files).add("static/media/overpass-bold.1be69fa3.eot");
        ((Collection)files).add("static/media/overpass-extralight-italic.5a7110dd.eot");
        ((Collection)files).add("manifest.json");
        ((Collection)files).add("static/media/overpass-bold.03f13d81.ttf");
        ((Collection)files).add("static/media/overpass-mono-light.773ec666.woff");
        ((Collection)files).add("static/media/overpass-heavy-italic.e171c10c.eot");
        ((Collection)files).add("static/media/overpass-bold.c6179bc8.woff");
        // Slots 2 and 3 now reference the same set, and later code reads it through slot 3.
        execution[3] = files;
        execution[4] = new HashSet();
        // Each directory prefix of the file paths above appears here, including "static" and
        // "assets", which hold no file directly.
        HashSet directories = (HashSet)execution[4];
        ((Collection)directories).add("");
        ((Collection)directories).add("static/js");
        ((Collection)directories).add("static");
        ((Collection)directories).add("assets");
        ((Collection)directories).add("assets/images");
        ((Collection)directories).add("static/media");
        ((Collection)directories).add("static/css");
        // Slots 4 and 5 both hold the directory set.
        execution[5] = directories;

        
            // Reading the sets back from slots 3 and 5 gives createDeployment the same instances
            // that were filled above.
            HashSet fileSet = (HashSet)execution[3];
            HashSet directorySet = (HashSet)execution[5];
            // Enum.valueOf resolves the constant by name at run time and throws
            // IllegalArgumentException if LaunchMode has no NORMAL constant.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // The shutdown context is stored under its fully qualified interface name, unlike the
            // numbered keys used elsewhere.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            
            // Besides both sets, this passes the literals "test", "/" and "UTF-8", a true flag and
            // three nulls. The return type is Object, and the casts below require it to be a
            // RuntimeValue.
            Object deployment = ((UndertowDeploymentRecorder)execution[0]).createDeployment("test", (Set)fileSet, (Set)directorySet, launchMode, shutdownContext, "/", "UTF-8", null, null, true, null);
            // Each later call reads the deployment from this key rather than from the local
            // variable, so the key must be stored before any of them runs.
            context.putValue("proxykey106", deployment);
        
            RuntimeValue deploymentValue = (RuntimeValue) context.getValue("proxykey106");
            // With initialize set to true, the filter class's static initializers run now, through
            // the thread's context class loader. A missing class throws ClassNotFoundException,
            // which the final catch rethrows.
            Class filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader());
            // An earlier task must have put a BeanContainer under proxykey98, or this cast fails.
            BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey98");
            
            // Registers the filter under the name "javax.ws.rs.core.Application". The three
            // mappings below must use the same string to refer to it. The result is published
            // under proxykey108.
            Object filter = ((UndertowDeploymentRecorder)execution[0]).registerFilter(deploymentValue, "javax.ws.rs.core.Application", filterClass, true, beanContainer, null);
            context.putValue("proxykey108", filter);
        
            RuntimeValue requestDeployment = (RuntimeValue) context.getValue("proxykey106");
            // Maps the filter to the servlet named "default" for plain requests. The next two
            // blocks repeat this for FORWARD and INCLUDE, so the filter also runs on
            // RequestDispatcher forwards and includes.
            DispatcherType requestType = DispatcherType.valueOf("REQUEST");
            
            
            ((UndertowDeploymentRecorder)execution[0]).addFilterServletNameMapping(requestDeployment, "javax.ws.rs.core.Application", "default", requestType);
        
            RuntimeValue forwardDeployment = (RuntimeValue) context.getValue("proxykey106");
            DispatcherType forwardType = DispatcherType.valueOf("FORWARD");
            
            
            ((UndertowDeploymentRecorder)execution[0]).addFilterServletNameMapping(forwardDeployment, "javax.ws.rs.core.Application", "default", forwardType);
        
            // After the INCLUDE mapping come six servlet init parameters on the same deployment:
            // the injector factory, a comma-separated provider class list, a comma-separated
            // resource class list, builtin providers set to the string "false", the mapping prefix
            // "/", and one exception class to unwrap. Nothing here checks that the listed classes
            // exist.
            RuntimeValue includeDeployment = (RuntimeValue) context.getValue("proxykey106");
            DispatcherType includeType = DispatcherType.valueOf("INCLUDE");
            
            
            ((UndertowDeploymentRecorder)execution[0]).addFilterServletNameMapping(includeDeployment, "javax.ws.rs.core.Application", "default", includeType);
        
            ((UndertowDeploymentRecorder)execution[0]).addServletInitParameter((RuntimeValue) context.getValue("proxykey106"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        
            ((UndertowDeploymentRecorder)execution[0]).addServletInitParameter((RuntimeValue) context.getValue("proxykey106"), "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
        
            ((UndertowDeploymentRecorder)execution[0]).addServletInitParameter((RuntimeValue) context.getValue("proxykey106"), "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");
        
            ((UndertowDeploymentRecorder)execution[0]).addServletInitParameter((RuntimeValue) context.getValue("proxykey106"), "resteasy.use.builtin.providers", "false");
        
            ((UndertowDeploymentRecorder)execution[0]).addServletInitParameter((RuntimeValue) context.getValue("proxykey106"), "resteasy.servlet.mapping.prefix", "/");
        
            ((UndertowDeploymentRecorder)execution[0]).addServletInitParameter((RuntimeValue) context.getValue("proxykey106"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
        
            execution[6] = new UndertowHandlersConfServletExtension();
            
            // Slots 6 and 7 hold the same extension instance.
            execution[7] = (UndertowHandlersConfServletExtension)execution[6];
        
            RuntimeValue extensionDeployment = (RuntimeValue) context.getValue("proxykey106");
            // Assigning without a further cast proves at compile time that the extension class
            // implements ServletExtension.
            ServletExtension extension = (UndertowHandlersConfServletExtension)execution[7];
            
            ((UndertowDeploymentRecorder)execution[0]).addServletExtension(extensionDeployment, extension);
        
            RuntimeValue listenerDeployment = (RuntimeValue) context.getValue("proxykey106");
            // The session listener class is loaded and initialized the same way as the filter
            // class, through the context class loader.
            Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            BeanContainer listenerContainer = (BeanContainer) context.getValue("proxykey98");
            
            ((UndertowDeploymentRecorder)execution[0]).registerListener(listenerDeployment, listenerClass, listenerContainer);
        
            // Runs after every change to the deployment above, so the container boots with the
            // filter, mappings, init parameters, extension and listener already added.
            RuntimeValue bootDeployment = (RuntimeValue) context.getValue("proxykey106");
            BeanContainer bootContainer = (BeanContainer) context.getValue("proxykey98");
            LaunchMode bootMode = LaunchMode.valueOf("NORMAL");
            ShutdownContext bootShutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            
            // Uses the same bean container key and NORMAL launch mode as the earlier calls, with a
            // freshly read shutdown context.
            Object deploymentManager = ((UndertowDeploymentRecorder)execution[0]).bootServletContainer(bootDeployment, bootContainer, bootMode, bootShutdownContext);
            // The boot step reads this key and casts it to DeploymentManager, so it must hold one
            // when that step runs.
            context.putValue("proxykey111", deploymentManager);
        
        } catch (Throwable undeclared) {
            // The catch takes Throwable, so errors and checked and unchecked exceptions all leave
            // unwrapped, unlike the boot step, which wraps them in RuntimeException.
            throw rethrow(undeclared);
        }
    }
    
     // Rethrows any throwable, checked ones included, without declaring it.
     private static  <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T)thrown; }
}
