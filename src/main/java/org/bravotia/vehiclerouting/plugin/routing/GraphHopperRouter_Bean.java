/*
 * Supplies the application-scoped GraphHopperRouter to the container. Lookups through get return
 * one shared client proxy, while create builds the real router around a GraphHopperOSM fetched
 * from the injected provider. The container calls create when the scope holds no instance yet. The
 * type set lets injection points asking for Region, Router or DistanceCalculator resolve to this
 * bean, and equality rests only on the identifier string.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import com.graphhopper.reader.osm.GraphHopperOSM;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphHopperRouter_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Created lazily by proxy(). It is volatile so that a proxy written by one thread is seen
     * whole by other threads.
     */
    private volatile GraphHopperRouter_ClientProxy proxy;
    /**
     * Supplier of the provider for the GraphHopperOSM constructor argument. It is resolved on each
     * create call, not in the constructor.
     */
    private final Supplier injectProviderSupplier;

    private GraphHopperRouter_ClientProxy proxy() {
        // Reads the field once into a local so that the null check and the return see the same
        // value.
        GraphHopperRouter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new GraphHopperRouter_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public GraphHopperRouter_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = supplier;
            Object[] objectArray = new Object[5];
            // Classes are loaded through the context class loader with initialize set to false, so
            // their static initializers do not run here. A missing class throws
            // ClassNotFoundException, which rethrow$ passes on unwrapped.
            objectArray[0] = Class.forName("org.bravotia.vehiclerouting.plugin.routing.GraphHopperRouter", false, classLoader);
            objectArray[1] = Class.forName("org.bravotia.vehiclerouting.service.region.Region", false, classLoader);
            objectArray[2] = Class.forName("org.bravotia.vehiclerouting.service.route.Router", false, classLoader);
            objectArray[3] = Class.forName("java.lang.Object", false, classLoader);
            objectArray[4] = Class.forName("org.bravotia.vehiclerouting.service.distance.DistanceCalculator", false, classLoader);
            this.types = Sets.of(objectArray);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "702e69047ca0708777271922c3381c7c618dc0ae";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public GraphHopperRouter create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // A child context ties any dependent objects created for the GraphHopperOSM argument to
        // the context passed in.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        GraphHopperOSM graphHopperOSM = (GraphHopperOSM) injectableReferenceProvider.get(creationalContextImpl);
        return new GraphHopperRouter(graphHopperOSM);
    }

    @Override
    public GraphHopperRouter get(CreationalContext creationalContext) {
        // Ignores the context, so every caller gets the same proxy. The real router is created
        // only when a proxy method first needs it.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return GraphHopperRouter.class;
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
                // Any bean with the same identifier counts as equal, even a different object.
                // hashCode returns a constant, so equal beans always hash alike.
                return "702e69047ca0708777271922c3381c7c618dc0ae".equals(((InjectableBean) object).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return 841745374;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so a checked exception such as ClassNotFoundException leaves the
        // constructor as it is. The RuntimeException return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
