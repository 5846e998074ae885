/*
 * Describes the application-scoped DistanceCrudRepository to the Arc container: its identifier,
 * scope, bean class and the types it can be injected as. The get method hands every injection
 * point one lazily built DistanceCrudRepository_ClientProxy, while create makes the real
 * repository that the scope's context keeps. The proxy calls back into this bean to reach that
 * instance, and equality between beans rests only on the identifier string.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DistanceCrudRepository_Bean implements InjectableBean, Supplier {

    /**
     * Filled once in the constructor with the repository class, Object, and PanacheRepositoryBase
     * parameterized by DistanceEntity and DistanceKey.
     */
    private final Set types;
    private volatile DistanceCrudRepository_ClientProxy proxy;

    @SuppressWarnings("unchecked")
    private DistanceCrudRepository_ClientProxy proxy() {
        // Reading the volatile field once keeps the check and the return consistent. Two threads
        // racing past the check can each build a proxy; later calls see whichever was written
        // last, and both forward through this same bean.
        DistanceCrudRepository_ClientProxy result = proxy;
        if (result == null) {
            result = new DistanceCrudRepository_ClientProxy(this);
            proxy = result;
        }
        return result;
    }

    public DistanceCrudRepository_Bean() {
        try {
            // Classes are looked up with initialization off through the thread's context class
            // loader. A missing class leaves the bean unbuilt and escapes unwrapped through
            // sneakyThrow.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository", false,
                    classLoader), Class.forName("java.lang.Object", false, classLoader), new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false,
                            classLoader), Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", false,
                                    classLoader), Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", false,
                                            classLoader)));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    public String getIdentifier() {
        return "8f75acc3ab26d1b69d8e99a9cae63d342bf44a20";
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Object get() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public DistanceCrudRepository create(CreationalContext creationalContext) {
        return new DistanceCrudRepository();
    }

    @SuppressWarnings("unchecked")
    public DistanceCrudRepository get(CreationalContext creationalContext) {
        // Returns the shared proxy instead of a new repository, so every injection point reaches
        // the single instance held by the application scope.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return DistanceCrudRepository.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier counts as equal, even if it is a
            // different class.
            return "8f75acc3ab26d1b69d8e99a9cae63d342bf44a20".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1903466782;
    }

    /**
     * T is inferred as RuntimeException at the call, so checked throwables leave the constructor
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
