/*
 * Describes RoutingConfig to the container as a bean of types RoutingConfig and Object, built
 * fresh on every get. The constructor finds RoutingConfig's one-argument constructor taking
 * RoutingProperties and wraps the given supplier in an injection-point provider for parameter 0.
 * create asks that provider for a RoutingProperties value under a child context and passes it to
 * the RoutingConfig constructor. get then attaches the new object to the caller's context when
 * that context tracks dependents.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class RoutingConfig_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier;

    public RoutingConfig_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = RoutingProperties.class;
            Constructor constructor = Reflections.findConstructor(RoutingConfig.class, parameterTypes);
            // Index 0 names the constructor parameter this provider fills. With an empty
            // annotation set and the default qualifiers, the plain RoutingProperties bean is the
            // one looked up.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, supplier, Class.forName("org.bravotia.vehiclerouting.plugin.routing.RoutingProperties", false, classLoader), qualifiers, annotations, constructor, 0);
            // The fixed-value supplier returns this same provider on every get, so create never
            // rebuilds it.
            this.injectProviderSupplier = new FixedValueSupplier(currentInjectionPointProvider);
            Object[] objectArray = new Object[2];
            objectArray[0] = Class.forName("org.bravotia.vehiclerouting.plugin.routing.RoutingConfig", false, classLoader);
            objectArray[1] = Class.forName("java.lang.Object", false, classLoader);
            this.types = Sets.of(objectArray);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "78e5dd759ea70decf11f86e8fe7542725966c863";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RoutingConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // A child context is used so that objects created for the RoutingProperties argument are
        // released together with the caller's context.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        RoutingProperties routingProperties = (RoutingProperties) injectableReferenceProvider.get(creationalContextImpl);
        return new RoutingConfig(routingProperties);
    }

    @Override
    public RoutingConfig get(CreationalContext creationalContext) {
        RoutingConfig routingConfig = this.create(creationalContext);
        // The new object is recorded in the parent only when the passed context reports dependent
        // instances. The cast requires the container to pass a CreationalContextImpl; any other
        // implementation fails with ClassCastException.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, routingConfig, creationalContext);
        }
        return routingConfig;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return RoutingConfig.class;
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
                // Two beans are equal exactly when their identifiers match, whatever their class.
                return "78e5dd759ea70decf11f86e8fe7542725966c863".equals(((InjectableBean) object).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return -1635202464;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
