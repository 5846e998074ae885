/*
 * Describes the application-scoped RouteListener to the container: its types, scope and identity,
 * how to build it and what callers receive. Construction pulls a Router, a VehicleRepository, a
 * LocationRepository and a default-qualified Event<RoutingPlan> from four provider suppliers, each
 * under a child creational context, and passes them to the RouteListener constructor. Lookups
 * through get(CreationalContext) never build anything; they return a lazily created client proxy,
 * which resolves the real instance from the active application context on each call.
 */
package org.bravotia.vehiclerouting.service.route;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

public class RouteListener_Bean
        implements InjectableBean,
        Supplier {

    /**
     * Bean types used to match injection points: Object and RouteListener, loaded in the
     * constructor through the context class loader without running their static initialisers.
     */
    private final Set types;

    /**
     * Cached client proxy; volatile so a proxy stored by one thread is visible to threads that
     * read the field later.
     */
    private volatile RouteListener_ClientProxy proxy;

    /**
     * Reads the field once into a local, creates a proxy only when it is still null, and stores
     * it, so later calls return the stored proxy.
     */
    private RouteListener_ClientProxy proxy() {
        RouteListener_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RouteListener_ClientProxy(this);
            this.proxy = proxy;

        }
        return proxy;
    }

    /**
     * Suppliers 1 to 3 come from the caller and yield the providers for the Router,
     * VehicleRepository and LocationRepository arguments, in that order, matching the casts in
     * create.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    /**
     * Built in the constructor rather than passed in, and it always yields the same EventProvider
     * for Event<RoutingPlan>.
     */
    private final Supplier injectProviderSupplier4;

    public RouteListener_Bean(Supplier injectProviderSupplier1,
            Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // The qualifier set holds only Default, so the Event provider is keyed on that
            // qualifier alone.
            Set qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            // Class.forName with initialize false loads Event and RoutingPlan without running
            // their static initialisers; if either class is missing, the exception is thrown here
            // and passed on by rethrow.
            this.injectProviderSupplier4 = new FixedValueSupplier(
                    new EventProvider(
                            new ParameterizedTypeImpl(
                                    Class.forName(
                                            "javax.enterprise.event.Event",
                                            false,
                                            Thread.currentThread().getContextClassLoader()),
                                    new Type[] {
                                            Class.forName(
                                                    "org.bravotia.vehiclerouting.domain.RoutingPlan",
                                                    false,
                                                    Thread.currentThread().getContextClassLoader())
                                    }),
                            qualifiers));
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl),
                    Class.forName("org.bravotia.vehiclerouting.service.route.RouteListener", false, cl));

        } catch (Throwable t) {
            // rethrow passes on the original Throwable, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    public java.lang.String getIdentifier() {
        return "ba6824da3531cd749662bb2c2484e1ff0dd512ab";
    }

    /**
     * As a Supplier the bean yields itself, so anything holding a supplier of this bean gets this
     * descriptor object.
     */
    public java.lang.Object get() {
        return this;
    }

    /**
     * Each of the four blocks gets a provider, makes a child creational context under the one
     * passed in, and asks the provider for the instance within that child. The results are cast by
     * position, so the supplier order must match the RouteListener constructor: Router,
     * VehicleRepository, LocationRepository, then Event.
     */
    public RouteListener create(CreationalContext creationalContext) {
        Object childContextualInstance1;

        {
            Object provider = injectProviderSupplier1.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            childContextualInstance1 = ((InjectableReferenceProvider) provider)
                    .get(childCreationalContext);
        }

        Object childContextualInstance2;

        {
            Object provider = injectProviderSupplier2.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            childContextualInstance2 = ((InjectableReferenceProvider) provider)
                    .get(childCreationalContext);
        }

        Object childContextualInstance3;

        {
            Object provider = injectProviderSupplier3.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            childContextualInstance3 = ((InjectableReferenceProvider) provider)
                    .get(childCreationalContext);
        }

        Object childContextualInstance4;

        {
            Object provider = injectProviderSupplier4.get();
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            childContextualInstance4 = ((InjectableReferenceProvider) provider)
                    .get(childCreationalContext);
        }

        return new RouteListener(((Router) childContextualInstance1),
                ((VehicleRepository) childContextualInstance2),
                ((LocationRepository) childContextualInstance3),
                ((Event) childContextualInstance4));

    }

    /**
     * Ignores the creational context and returns the shared proxy; the real RouteListener is built
     * by create only when the application context needs one.
     */
    public RouteListener get(CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return RouteListener.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when the other object is an InjectableBean that reports the same
     * identifier string; null and other types are never equal.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            return (o instanceof InjectableBean) ? "ba6824da3531cd749662bb2c2484e1ff0dd512ab".equals(((InjectableBean) o).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    /**
     * A constant, so every instance of this class has the same hash code.
     */
    public int hashCode() {
        return 1184967161;
    }

    /**
     * The cast to the type parameter is unchecked and erased, so x is thrown as it is, while the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
