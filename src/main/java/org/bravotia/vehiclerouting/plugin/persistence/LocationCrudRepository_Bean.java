/*
 * Describes LocationCrudRepository to the Quarkus ArC container as an application-scoped bean with
 * no injected dependencies. create uses the no-argument constructor, and get returns one lazily
 * made client proxy. The type set covers the repository class, Object, PanacheRepository
 * parameterized with LocationEntity, and PanacheRepositoryBase parameterized with LocationEntity
 * and Long. As a result, injection points that ask for those generic types can match this bean.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class LocationCrudRepository_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * volatile, so a proxy published by one thread is seen fully formed by others reading the
     * field.
     */
    private volatile LocationCrudRepository_ClientProxy proxy;

    /**
     * Copies the field to a local first, so the null test and the return use the same reference.
     */
    private LocationCrudRepository_ClientProxy proxy() {
        LocationCrudRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LocationCrudRepository_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }


    public LocationCrudRepository_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // ParameterizedTypeImpl keeps the type arguments, so the set holds
            // PanacheRepository<LocationEntity> and PanacheRepositoryBase<LocationEntity, Long>
            // rather than the raw interfaces; initialize set to false avoids running static
            // initializers.
            this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepository", false, classLoader), new Type[]{Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", false, classLoader)}), Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository", false, classLoader), Class.forName(
                "java.lang.Object", false, classLoader), new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, classLoader), new Type[]{Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", false, classLoader), Class.forName("java.lang.Long", false, classLoader)}
            ));
        } catch (Throwable t) {
            // A ClassNotFoundException from any forName call leaves the constructor unwrapped, so
            // the bean object is never created.
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    public String getIdentifier() {
        return "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864";
    }

    public Object get() {
        return this;
    }

    public LocationCrudRepository create(CreationalContext creationalContext) {
        // Each call returns a new instance and nothing is cached here; the shared object is
        // reached through the client proxy handed out by get.
        return new LocationCrudRepository();
    }

    public LocationCrudRepository get(CreationalContext creationalContext) {
        // Hands out the client proxy rather than an instance from create, so callers go through
        // the active context on every use.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LocationCrudRepository.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the other bean's identifier matching this one, whatever its class;
     * the constant hashCode stays consistent with that.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    InjectableBean bean = (InjectableBean) other;
                    return "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864".equals(bean.getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -983916580;
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
