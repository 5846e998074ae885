/*
 * Describes the solverFactory producer method of DefaultOptaPlannerBeanProvider to Arc as a
 * singleton default bean of type SolverFactory. The constructor receives three suppliers: the
 * declaring provider bean, the SolverConfig argument, and the OptaPlannerRuntimeConfig argument.
 * The third is wrapped so that the runtime config provider sees the injection point, parameter
 * index 1 of solverFactory. create gets a short-lived provider instance, resolves both arguments,
 * calls solverFactory, and then destroys the provider instance. get passes through the Singleton
 * context, which can call create.
 */
package org.optaplanner.quarkus.bean;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

public class DefaultOptaPlannerBeanProvider_ProducerMethod_solverFactory_0b7f23015d253edbbe46501de32d0e76875e5fe6_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * This supplier yields the DefaultOptaPlannerBeanProvider bean, which serves as the declaring
     * bean, as an InjectableReferenceProvider in create, and as the InjectableBean whose destroy
     * releases the provider instance.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    /**
     * This field holds the wrapped provider built in the constructor, not the raw supplier that
     * was passed in.
     */
    private final Supplier injectProviderSupplier2;

    public DefaultOptaPlannerBeanProvider_ProducerMethod_solverFactory_0b7f23015d253edbbe46501de32d0e76875e5fe6_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2)
    {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set qualifiers0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // The injection point carries no annotations beyond the default qualifiers in
            // qualifiers0.
            Set annotations0 = new HashSet();

            // FixedValueSupplier returns the same CurrentInjectionPointProvider on every get. The
            // index 1 marks the second parameter of solverFactory(SolverConfig,
            // OptaPlannerRuntimeConfig), which Reflections.findMethod locates.
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    injectProviderSupplier2, Class.forName("org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig",
                            false, classLoader),
                    qualifiers0, annotations0,
                    Reflections.findMethod(org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider.class,
                            "solverFactory",
                            SolverConfig.class, OptaPlannerRuntimeConfig.class),
                    1));
            // The bean type is SolverFactory<Solution_>, where Solution_ is a type variable
            // bounded by Object, so injection points with any SolverFactory type argument can
            // match. Object is the second type.
            types = Sets.of(
                    new ParameterizedTypeImpl(Class.forName("org.optaplanner.core.api.solver.SolverFactory", false, classLoader),
                            new Type[] { new TypeVariableImpl("Solution_", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }),
                    Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getBeanClass()
    {
        return org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider.class;
    }

    public Class getScope()
    {
        return Singleton.class;
    }

    public boolean isDefaultBean()
    {
        return true;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public InjectableBean getDeclaringBean()
    {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public String getIdentifier()
    {
        return "0867c71aaaa2f1fbea77debc5f4df458c30b4633";
    }

    public InjectableBean.Kind getKind()
    {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public SolverFactory create(CreationalContext creationalContext)
    {
        // The provider instance gets its own context owned by this bean, separate from the
        // caller's context, so that it can be destroyed right after the producer call without
        // touching the caller's dependents.
        Object injectableContext0 = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        Object providerInstance0 = declaringProvider.get((CreationalContext) injectableContext0);
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Both arguments are created as children of the caller's creationalContext, so their
        // dependents are bound to that context rather than to the temporary one.
        Object injectableContext1 = CreationalContextImpl.child(injectProvider1, creationalContext);
        Object injectInstance1 = injectProvider1.get((CreationalContext) injectableContext1);
        InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object injectableContext2 = CreationalContextImpl.child(injectProvider2, creationalContext);
        Object injectInstance2 = injectProvider2.get((CreationalContext) injectableContext2);
        // The casts rely on supplier 1 delivering a SolverConfig and supplier 2 an
        // OptaPlannerRuntimeConfig. A different type fails here with a ClassCastException.
        SolverFactory solverFactory = ((DefaultOptaPlannerBeanProvider) providerInstance0).solverFactory((SolverConfig) injectInstance1,
                (OptaPlannerRuntimeConfig) injectInstance2);
        ((InjectableBean) declaringProvider).destroy(providerInstance0, (CreationalContext) injectableContext0);
        return solverFactory;
    }

    public Object get()
    {
        return this;
    }

    public SolverFactory get(CreationalContext creationalContext)
    {
        // A new CreationalContextImpl owned by this bean is passed on each call, and the Singleton
        // context decides whether create runs.
        return (SolverFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public int hashCode()
    {
        return -1155474151;
    }

    public boolean equals(Object other)
    {
        // Identifier-only equality matches the constant hashCode.
        return this == other ? true : (other != null && other instanceof InjectableBean) ? "0867c71aaaa2f1fbea77debc5f4df458c30b4633".equals(((InjectableBean) other).getIdentifier()) : false;
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // This throws t itself, so the final fields in the constructor need no assignment on the
        // failure path.
        throw (T) t;
    }
}
