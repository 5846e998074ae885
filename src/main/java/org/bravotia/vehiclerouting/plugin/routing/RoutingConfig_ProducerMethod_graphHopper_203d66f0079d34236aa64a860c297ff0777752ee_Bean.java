/*
 * Makes the GraphHopperOSM returned by RoutingConfig.graphHopper() available for injection as
 * GraphHopper, GraphHopperAPI, GraphHopperOSM or Object. Each create borrows a RoutingConfig from
 * the declaring bean's provider, calls its producer method and destroys that RoutingConfig at
 * once. Only the produced GraphHopperOSM outlives the call. The bean reports RoutingConfig as its
 * bean class and producer method as its kind.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import com.graphhopper.reader.osm.GraphHopperOSM;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class RoutingConfig_ProducerMethod_graphHopper_203d66f0079d34236aa64a860c297ff0777752ee_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Yields the RoutingConfig bean. It serves both as the provider of declaring instances and as
     * the declaring bean itself.
     */
    private final Supplier declaringProviderSupplier;

    public RoutingConfig_ProducerMethod_graphHopper_203d66f0079d34236aa64a860c297ff0777752ee_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = supplier;
            Object[] objectArray = new Object[4];
            objectArray[0] = Class.forName("com.graphhopper.GraphHopper", false, classLoader);
            objectArray[1] = Class.forName("com.graphhopper.GraphHopperAPI", false, classLoader);
            objectArray[2] = Class.forName("com.graphhopper.reader.osm.GraphHopperOSM", false, classLoader);
            objectArray[3] = Class.forName("java.lang.Object", false, classLoader);
            this.types = Sets.of(objectArray);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "bfade5ed626d3d100506406111ad95bc528298fd";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public GraphHopperOSM create(CreationalContext creationalContext) {
        // A fresh context, not a child of the one passed in. The borrowed RoutingConfig and its
        // dependents therefore belong only to this call and can be destroyed below without
        // touching the caller's context.
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        RoutingConfig routingConfig = (RoutingConfig) injectableReferenceProvider.get((CreationalContext<RoutingConfig>) creationalContextImpl);
        GraphHopperOSM graphHopperOSM = routingConfig.graphHopper();
        ((InjectableBean) injectableReferenceProvider).destroy(routingConfig, (CreationalContext<RoutingConfig>) creationalContextImpl);
        return graphHopperOSM;
    }

    @Override
    public GraphHopperOSM get(CreationalContext creationalContext) {
        GraphHopperOSM graphHopperOSM = this.create(creationalContext);
        // The produced object joins the caller's context only when that context already reports
        // dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, graphHopperOSM, creationalContext);
        }
        return graphHopperOSM;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        // Resolves the supplier on each call, giving the bean that declares the producer method.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return RoutingConfig.class;
    }

    public boolean isDefaultBean() {
        // Returning true makes this a default bean. The container uses another bean with the same
        // types in its place whenever one is enabled.
        return true;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (object instanceof InjectableBean) {
                return "bfade5ed626d3d100506406111ad95bc528298fd".equals(((InjectableBean) object).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return -1020288858;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
