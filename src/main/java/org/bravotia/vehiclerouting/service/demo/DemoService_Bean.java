/*
 * Defines the application-scoped container bean for DemoService. The six Suppliers given to the
 * constructor yield providers for the service's dependencies. create resolves each dependency
 * through a child creational context and passes the results to the DemoService constructor.
 * Callers of get never receive that object. They receive one lazily made client proxy, which
 * forwards each call to the instance held by the active application context.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class DemoService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * The field is volatile, so other threads see a proxy once it is stored. proxy() creates it on
     * first use.
     */
    private volatile DemoService_ClientProxy proxy;
    private final Supplier locationServiceProvider;
    private final Supplier locationRepositoryProvider;
    private final Supplier vehicleServiceProvider;
    private final Supplier vehicleRepositoryProvider;
    private final Supplier routingProblemListProvider;
    private final Supplier dataSetMarshallerProvider;

    /**
     * Reads the field once into a local and creates and stores a proxy only when it is null. If
     * two first calls overlap, each may build a proxy; both proxies refer to this same bean.
     */
    private DemoService_ClientProxy proxy() {
        DemoService_ClientProxy v;
        return (v = this.proxy) == null ? (this.proxy = new DemoService_ClientProxy(this)) : v;
    }

    /**
     * The parameters are in a different order from the fields, with the routing problem list
     * supplier first. A caller must pass the suppliers in exactly this order.
     */
    public DemoService_Bean(
        Supplier routingProblemListProvider,
        Supplier locationServiceProvider,
        Supplier locationRepositoryProvider,
        Supplier vehicleServiceProvider,
        Supplier vehicleRepositoryProvider,
        Supplier dataSetMarshallerProvider
    ) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.routingProblemListProvider = routingProblemListProvider;
            this.locationServiceProvider = locationServiceProvider;
            this.locationRepositoryProvider = locationRepositoryProvider;
            this.vehicleServiceProvider = vehicleServiceProvider;
            this.vehicleRepositoryProvider = vehicleRepositoryProvider;
            this.dataSetMarshallerProvider = dataSetMarshallerProvider;
            // DemoService and Object make up the type set that injection points are matched
            // against.
            this.types = Sets.of(
                Class.forName("org.bravotia.vehiclerouting.service.demo.DemoService", false, cl),
                Class.forName("java.lang.Object", false, cl)
            );
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "76d2fb3af7b6b64e0ec256188014547da7dd566e";
    }

    /**
     * The proxy constructor uses this scope to look up the active context.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Object get() {
        return this;
    }

    /**
     * For each dependency, create takes the provider from its supplier, opens a child of the
     * caller's context for it and gets the reference from that child. The order is: routing
     * problem list, location service, location repository, vehicle service, vehicle repository,
     * marshaller. This is the order of the DemoService constructor arguments. If a provider
     * returns another type, the cast below throws ClassCastException.
     */
    public DemoService create(CreationalContext creationalContext) {
        Object provider = this.routingProblemListProvider.get();
        Object childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object routingProblemList = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        provider = this.locationServiceProvider.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object locationService = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        provider = this.locationRepositoryProvider.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object locationRepository = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        provider = this.vehicleServiceProvider.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object vehicleService = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        provider = this.vehicleRepositoryProvider.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object vehicleRepository = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        provider = this.dataSetMarshallerProvider.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object dataSetMarshaller = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        return new DemoService(
            (RoutingProblemList) routingProblemList,
            (LocationService) locationService,
            (LocationRepository) locationRepository,
            (VehicleService) vehicleService,
            (VehicleRepository) vehicleRepository,
            (DataSetMarshaller) dataSetMarshaller
        );
    }

    /**
     * The passed context is ignored and the shared proxy is returned, so every DemoService
     * injection point gets the same proxy object.
     */
    public DemoService get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public boolean isSuppressed() {
        return false;
    }

    public Class getBeanClass() {
        return DemoService.class;
    }

    public boolean equals(Object other) {
        return this == other
            ? true
            : (
                other == null
                    ? false
                    : (
                        other instanceof InjectableBean
                            ? "76d2fb3af7b6b64e0ec256188014547da7dd566e".equals(((InjectableBean) other).getIdentifier())
                            : false
                    )
            );
    }

    public int hashCode() {
        return 810208346;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
