/*
 * Exposes RoutingProperties as a synthetic bean whose instances come from ConfigMappingCreator.
 * The constructor fixes the bean's single type and a parameter map naming the "app.routing" prefix
 * and the RoutingProperties interface. create hands that map and the context to a new
 * ConfigMappingCreator. get registers each result with the caller's context.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class RoutingProperties_912fcb6306f3fe24c3d9e03858a9757a9592a58f_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Filled once in the constructor and passed unchanged to every create call.
     */
    private final Map params;

    public RoutingProperties_912fcb6306f3fe24c3d9e03858a9757a9592a58f_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object[] objectArray = new Object[1];
            objectArray[0] = Class.forName("org.bravotia.vehiclerouting.plugin.routing.RoutingProperties", false, classLoader);
            this.types = Sets.of(objectArray);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("prefix", "app.routing");
            hashMap.put("type", RoutingProperties.class);
            this.params = hashMap;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "912fcb6306f3fe24c3d9e03858a9757a9592a58f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RoutingProperties create(CreationalContext creationalContext) {
        // A new ConfigMappingCreator is built on each call, so no creator object is kept between
        // instances. The cast requires its result to implement RoutingProperties.
        return (RoutingProperties) ((BeanCreator) new ConfigMappingCreator()).create(creationalContext, this.params);
    }

    @Override
    public RoutingProperties get(CreationalContext creationalContext) {
        RoutingProperties routingProperties = this.create(creationalContext);
        // The result is added to the parent context without first checking hasDependentInstances,
        // unlike the other get methods here.
        CreationalContextImpl.addDependencyToParent(this, routingProperties, creationalContext);
        return routingProperties;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return RoutingProperties.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (object instanceof InjectableBean) {
                // Two beans are equal exactly when their identifiers match, whatever their class.
                return "912fcb6306f3fe24c3d9e03858a9757a9592a58f".equals(((InjectableBean) object).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return 952378987;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
