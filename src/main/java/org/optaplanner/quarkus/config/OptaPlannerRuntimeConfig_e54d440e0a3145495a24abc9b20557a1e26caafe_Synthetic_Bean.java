/*
 * Supplies OptaPlannerRuntimeConfig for injection by handing out the object already stored in the
 * static Config.OptaPlannerRuntimeConfig field, rather than constructing one. The create method
 * fails until that field has been set. The get method calls create every time and attaches the
 * result to the parent creational context, so nothing is cached in this bean. It reports a fixed
 * identifier, a single type and a synthetic kind, and equality depends only on the identifier.
 */
package org.optaplanner.quarkus.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class OptaPlannerRuntimeConfig_e54d440e0a3145495a24abc9b20557a1e26caafe_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public OptaPlannerRuntimeConfig_e54d440e0a3145495a24abc9b20557a1e26caafe_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Only the config root class is injectable. It is looked up without initialization,
            // and a missing class escapes unwrapped through sneakyThrow.
            this.types = Sets.of(Class.forName("org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig", false,
                    classLoader));
            this.params = Collections.<String, Object>emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    public String getIdentifier() {
        return "e54d440e0a3145495a24abc9b20557a1e26caafe";
    }

    public Object get() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public OptaPlannerRuntimeConfig create(CreationalContext creationalContext) {
        OptaPlannerRuntimeConfig instance = getValueForCreate0();
        // Null means the runtime phase has not yet filled the config, so a request before that
        // point fails with CreationException instead of receiving null.
        if (instance == null) {
            throw new CreationException(
                    "Config root [org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public OptaPlannerRuntimeConfig get(CreationalContext creationalContext) {
        OptaPlannerRuntimeConfig instance = create(creationalContext);
        // Registers the instance with the creational context of whoever asked for it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    private OptaPlannerRuntimeConfig getValueForCreate0() {
        // Reads the static field on every call, so a value set later is picked up by the next
        // create.
        return Config.OptaPlannerRuntimeConfig;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return OptaPlannerRuntimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "e54d440e0a3145495a24abc9b20557a1e26caafe".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1807189457;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
