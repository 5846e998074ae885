/*
 * Defines the container bean for RoutingProblemConfig, which is built from DemoProperties and a
 * DataSetMarshaller. The constructor wraps the DemoProperties provider in a
 * CurrentInjectionPointProvider that describes parameter 0 of the RoutingProblemConfig
 * constructor, so that the properties are resolved for that injection point. The marshaller
 * supplier is kept as given. create resolves both dependencies through child creational contexts
 * and calls the constructor. get returns a new instance each time and records it with the parent
 * context only when dependents exist.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;

public class RoutingProblemConfig_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier demoPropertiesSupplier;
    private final Supplier dataSetMarshallerSupplier;

    public RoutingProblemConfig_Bean(Supplier demoPropertiesProviderSupplier, Supplier dataSetMarshallerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The injection point carries the default qualifiers. The requiredQualifiers set
            // starts empty.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set requiredQualifiers = new HashSet();
            // This finds RoutingProblemConfig(DemoProperties, DataSetMarshaller). The index 0
            // passed below must keep pointing at the DemoProperties parameter of this constructor.
            Constructor constructor = Reflections.findConstructor(
                RoutingProblemConfig.class,
                DemoProperties.class,
                DataSetMarshaller.class
            );
            Type type = Class.forName("org.bravotia.vehiclerouting.service.demo.DemoProperties", false, cl);
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(
                this,
                demoPropertiesProviderSupplier,
                type,
                qualifiers,
                requiredQualifiers,
                constructor,
                0
            );
            // The injection-point provider is built once here, and create reads it through this
            // supplier on every call.
            this.demoPropertiesSupplier = new FixedValueSupplier(provider);
            this.dataSetMarshallerSupplier = dataSetMarshallerSupplier;
            this.types = Sets.of(
                Class.forName("org.bravotia.vehiclerouting.service.demo.RoutingProblemConfig", false, cl),
                Class.forName("java.lang.Object", false, cl)
            );
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "a151d40a83a703ca80735d618e5b64ce9c1b8a06";
    }

    public Object get() {
        return this;
    }

    /**
     * DemoProperties is resolved first, then the marshaller, each through its own child of the
     * caller's context.
     */
    public RoutingProblemConfig create(CreationalContext creationalContext) {
        Object provider = this.demoPropertiesSupplier.get();
        Object childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object demoProperties = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        provider = this.dataSetMarshallerSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object dataSetMarshaller = ((InjectableReferenceProvider) provider).get((CreationalContext) childContext);
        return new RoutingProblemConfig((DemoProperties) demoProperties, (DataSetMarshaller) dataSetMarshaller);
    }

    /**
     * If the context reports no dependent instances after create, the instance is returned without
     * being recorded. Otherwise it is attached to the parent. The cast requires the caller to pass
     * a CreationalContextImpl; any other type throws ClassCastException.
     */
    public RoutingProblemConfig get(CreationalContext creationalContext) {
        Object wrappedInstance = this.create(creationalContext);
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return (RoutingProblemConfig) wrappedInstance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, wrappedInstance, creationalContext);
            return (RoutingProblemConfig) wrappedInstance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public boolean isSuppressed() {
        return false;
    }

    public Class getBeanClass() {
        return RoutingProblemConfig.class;
    }

    public boolean equals(Object other) {
        return this == other
            ? true
            : (
                other == null
                    ? false
                    : (
                        other instanceof InjectableBean
                            ? "a151d40a83a703ca80735d618e5b64ce9c1b8a06".equals(((InjectableBean) other).getIdentifier())
                            : false
                    )
            );
    }

    public int hashCode() {
        return -1833111071;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
