/*
 * Describes the ServerInfoResource bean to the container and builds it: create resolves a
 * DemoService and a RegionService from the two stored provider suppliers and passes them to the
 * constructor, while get returns the single instance held by the Singleton context, which calls
 * create when none exists yet. Equality goes by the bean identifier, so any two descriptors with
 * this identifier compare equal.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.region.RegionService;

public class ServerInfoResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set stereotypes;
    /**
     * Kept as suppliers so the providers are fetched only when create runs; supplier1 yields the
     * DemoService provider, supplier2 the RegionService provider.
     */
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;

    public ServerInfoResource_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 =  injectProviderSupplier1;
            this.injectProviderSupplier2 =  injectProviderSupplier2;
            // The bean's types are exactly ServerInfoResource and Object, loaded without
            // initialization; a missing class aborts construction through sneakyThrow.
            this.types =  Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
            this.stereotypes =  Sets.of(Path.class);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "911cb57f9ed312bec6beb03365e5b80e14655983";
    }

    /**
     * Returns this so the descriptor itself can be handed out wherever a Supplier of it is
     * expected.
     */
    public Object get() {
        return this;
    }

    public ServerInfoResource create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectProviderInstance1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
        // Each dependency gets a child creational context under the one passed in, so its
        // dependent objects are released together with this resource.
        CreationalContextImpl childCreationalContextInjectProviderInstance1 = CreationalContextImpl.child(injectProviderInstance1, creationalContext);
        DemoService demoService = (DemoService) injectProviderInstance1.get(childCreationalContextInjectProviderInstance1);
        InjectableReferenceProvider injectProviderInstance2 = (InjectableReferenceProvider)injectProviderSupplier2.get();
        CreationalContextImpl childCreationalContextInjectProviderInstance2 = CreationalContextImpl.child(injectProviderInstance2, creationalContext);
        RegionService regionService = (RegionService) injectProviderInstance2.get(childCreationalContextInjectProviderInstance2);
        // The argument order follows the constructor: DemoService first, then RegionService.
        return new ServerInfoResource(demoService, regionService);
    }

    public ServerInfoResource get(CreationalContext creationalContext) {
        InjectableContext singletonContext = Arc.container().getActiveContext(Singleton.class);
        // The Singleton context returns its stored instance if it has one, otherwise it calls
        // create with the fresh creational context built here.
        return (ServerInfoResource)singletonContext.get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return ServerInfoResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (obj instanceof InjectableBean) {
        return getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A fixed value stays consistent with equals, since every instance of this class reports the
     * same identifier.
     */
    public int hashCode() {
        return -393837782;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
