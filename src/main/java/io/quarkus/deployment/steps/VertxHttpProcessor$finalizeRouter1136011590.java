/*
 * Completes the HTTP router at startup by gathering values that earlier tasks published and
 * passing them to VertxHttpRecorder.finalizeRouter. It reads the bean container (proxykey98), the
 * Vert.x supplier (proxykey52), the two routers from preinitializeRouter (proxykey58, proxykey59),
 * the CORS handler (proxykey24), a routing handler (proxykey113) and the executor (proxykey48), so
 * the tasks publishing those keys must already have run. It also creates its own graceful shutdown
 * filter, stores it under proxykey115 and reads it back for the same call.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590
        implements
            io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots are needed because indexes 11 and 12, the two HTTP configurations, are
        // the highest written.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[11] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[12] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig parameter0 = ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[11]);
        io.quarkus.vertx.http.runtime.HttpConfiguration parameter1 = ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[12]);
        io.quarkus.runtime.RuntimeValue repackedParameter1 = new io.quarkus.runtime.RuntimeValue(parameter1);
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(parameter0, repackedParameter1);
        // The later lookup of proxykey115 in this method depends on this put having happened
        // first.
        context.putValue("proxykey115",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createGracefulShutdownHandler());
        // The handler under proxykey113 is wrapped in a HandlerConsumer, which finalizeRouter
        // receives as a raw Consumer.
        results[2] = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        ((io.quarkus.vertx.http.runtime.HandlerConsumer) results[2])
                .setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey113")));
        results[3] = ((io.quarkus.vertx.http.runtime.HandlerConsumer) results[2]);
        // Capacity 1 matches the single filter added below: the CORS handler from proxykey24
        // wrapped in a SimpleFilter with priority 300.
        results[6] = new java.util.ArrayList(1);
        results[4] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4])
                .setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey24")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4]).setPriority(300);
        results[5] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4]);
        ((java.util.Collection<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter>) ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter>) results[6]))
                .add((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[5]);
        results[7] = ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter>) results[6]);
        results[8] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        // No value is supplied for this optional argument, so finalizeRouter gets Optional.empty
        // rather than null.
        results[9] = java.util.Optional.empty();
        results[10] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.arc.runtime.BeanContainer parameter2 = ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey98"));
        io.quarkus.vertx.http.runtime.HandlerConsumer parameter3 = ((io.quarkus.vertx.http.runtime.HandlerConsumer) results[3]);
        java.util.List<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter> parameter4 = ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter>) results[7]);
        java.util.function.Supplier<io.vertx.core.Vertx> parameter5 = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey52"));
        io.quarkus.runtime.LiveReloadConfig parameter6 = ((io.quarkus.runtime.LiveReloadConfig) results[8]);
        java.util.Optional parameter7 = ((java.util.Optional) results[9]);
        io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> parameter8 = ((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                .getValue("proxykey58"));
        io.quarkus.runtime.RuntimeValue<io.vertx.mutiny.ext.web.Router> parameter9 = ((io.quarkus.runtime.RuntimeValue<io.vertx.mutiny.ext.web.Router>) context
                .getValue("proxykey59"));
        // These call arguments are fixed: root path "/", NORMAL launch mode, a false flag and a
        // null handler, and finalizeRouter receives them exactly as written here.
        java.lang.String parameter10 = "/";
        io.quarkus.runtime.LaunchMode parameter11 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        boolean parameter12 = false;
        io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> parameter13 = null;
        // This is the same object published under proxykey115 a few steps earlier, so the router
        // and the context share one graceful shutdown filter.
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter parameter14 = ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context
                .getValue("proxykey115"));
        io.quarkus.runtime.shutdown.ShutdownConfig parameter15 = ((io.quarkus.runtime.shutdown.ShutdownConfig) results[10]);
        // The value under proxykey48 is cast to Executor here, while the core build task reads the
        // same key as an ExecutorService.
        java.util.concurrent.Executor parameter16 = ((java.util.concurrent.Executor) context
                .getValue("proxykey48"));
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).finalizeRouter(parameter2,
                ((java.util.function.Consumer) parameter3),
                ((java.util.List) parameter4), parameter5,
                parameter6,
                parameter7,
                parameter8,
                parameter9,
                parameter10, parameter11, parameter12,
                parameter13,
                parameter14, parameter15,
                parameter16);
    }
}
