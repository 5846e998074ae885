/*
 * Tells the container how to build and find the singleton DataSetDownloadResource REST resource.
 * The constructor stores one supplier for the DemoService provider and loads the bean's type set.
 * create resolves that service through a child creational context and passes it to the resource
 * constructor. get asks the active Singleton context for the instance, which reuses an existing
 * one or calls create. Equality and hashing follow a fixed identifier string.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.demo.DemoService;

public class DataSetDownloadResource_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set stereotypes;

    /**
     * The supplier defers lookup of the DemoService provider until create runs.
     */
    private final Supplier demoServiceProviderSupplier;

    public DataSetDownloadResource_Bean(Supplier demoServiceProviderSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.demoServiceProviderSupplier = demoServiceProviderSupplier;
            // forName with initialize false loads Object and the resource class without static
            // initialization. Any failure is rethrown unchecked by the catch.
            this.types = Sets.of(Class.forName("java.lang.Object", false, tccl), Class.forName("org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource", false, tccl));
            this.stereotypes = Sets.of(Path.class);
        } catch (Throwable e) {
            // Lets checked exceptions such as ClassNotFoundException leave the constructor
            // undeclared.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "cdabd6fd37e8a71065f0c6321d7fe062b4f877fb";
    }

    public Object get() {
        return this;
    }

    @Override
    public DataSetDownloadResource create(CreationalContext ctx) {
        InjectableReferenceProvider demoServiceRef = (InjectableReferenceProvider) demoServiceProviderSupplier.get();
        // Dependent instances created for the demo service are registered under ctx and released
        // with it.
        CreationalContextImpl demoServiceCtx = CreationalContextImpl.child(demoServiceRef, ctx);
        DemoService demoService = (DemoService) demoServiceRef.get(demoServiceCtx);
        return new DataSetDownloadResource(demoService);
    }

    @Override
    public DataSetDownloadResource get(CreationalContext ctx) {
        Context context = Arc.container().getActiveContext(javax.inject.Singleton.class);
        // The ctx argument is ignored; a new creational context owned by this bean goes to the
        // Singleton context.
        return (DataSetDownloadResource)context.get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return javax.inject.Singleton.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return DataSetDownloadResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj != null) {
                if(obj instanceof InjectableBean) {
                    // Two beans are equal when their identifiers match, whatever object holds
                    // them.
                    return "cdabd6fd37e8a71065f0c6321d7fe062b4f877fb".equals(((InjectableBean)obj).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A fixed hash agrees with the identifier-only equals.
        return -1372640670;
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast does nothing, so checked and unchecked throwables alike pass
        // through unwrapped.
        throw (T) thrown;
    }
}
