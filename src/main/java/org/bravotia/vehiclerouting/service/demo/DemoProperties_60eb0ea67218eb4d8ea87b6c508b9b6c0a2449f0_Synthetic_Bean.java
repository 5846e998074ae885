/*
 * Registers the DemoProperties configuration mapping with the ArC container as a synthetic bean.
 * The constructor records the bean's type set and a parameter map that names the "app.demo" prefix
 * and the DemoProperties type. create passes that map to a ConfigMappingCreator, which builds the
 * mapping instance. get(CreationalContext) builds a new instance on every call and records it with
 * the caller's context. Equality depends only on the fixed identifier string.
 */
package org.bravotia.vehiclerouting.service.demo;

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

public class DemoProperties_60eb0ea67218eb4d8ea87b6c508b9b6c0a2449f0_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public DemoProperties_60eb0ea67218eb4d8ea87b6c508b9b6c0a2449f0_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded through the context class loader with initialize set to false,
            // so its static initializers do not run here. A failure such as ClassNotFoundException
            // is caught below and rethrown unchecked.
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.demo.DemoProperties", false, cl));
            Map params = new HashMap();
            // The map is built once and is passed to the ConfigMappingCreator on every create
            // call.
            params.put("prefix", "app.demo");
            params.put("type", DemoProperties.class);
            this.params = params;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "60eb0ea67218eb4d8ea87b6c508b9b6c0a2449f0";
    }

    /**
     * As a Supplier the bean returns itself, not a DemoProperties instance.
     */
    public Object get() {
        return this;
    }

    public DemoProperties create(CreationalContext creationalContext) {
        BeanCreator creator = new ConfigMappingCreator();
        return (DemoProperties) creator.create(creationalContext, this.params);
    }

    /**
     * Nothing is cached here: each call goes through create. The new instance is then recorded as
     * a dependency of the caller's context.
     */
    public DemoProperties get(CreationalContext creationalContext) {
        Object wrappedInstance = this.create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, wrappedInstance, creationalContext);
        return (DemoProperties) wrappedInstance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return DemoProperties.class;
    }

    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * The other object may be any InjectableBean of any class; it is equal when it reports the
     * same identifier.
     */
    public boolean equals(Object other) {
        return this == other ? true
                : (other == null ? false
                        : (other instanceof InjectableBean
                                ? "60eb0ea67218eb4d8ea87b6c508b9b6c0a2449f0".equals(((InjectableBean) other).getIdentifier())
                                : false));
    }

    public int hashCode() {
        return -2056506967;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
