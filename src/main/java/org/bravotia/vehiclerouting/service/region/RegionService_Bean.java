/*
 * Tells the container how to build the application-scoped RegionService, which needs a
 * RegionProperties and a Region. The constructor wraps the RegionProperties supplier in a
 * CurrentInjectionPointProvider tied to parameter 0 of RegionService's two-argument constructor,
 * and keeps the Region supplier as given. create resolves both providers, each under its own child
 * creational context, and calls that constructor. get never calls create; it returns one cached
 * client proxy, which reaches the real instance through the active application context.
 */
package org.bravotia.vehiclerouting.service.region;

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

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RegionService_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile RegionService_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * Reads the volatile field once into a local so the null check and the return see the same
    * value; the proxy is built on first use and then reused.
    */
   private RegionService_ClientProxy proxy() {
      RegionService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new RegionService_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public RegionService_Bean(Supplier propertiesSupplier, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         Class[] parameterTypes = new Class[]{RegionProperties.class, Region.class};
         // Looks up RegionService's constructor taking (RegionProperties, Region); if none exists,
         // the exception is rethrown unchecked below.
         Constructor constructor = Reflections.findConstructor(RegionService.class, parameterTypes);
         // Index 0, default qualifiers and an empty annotation set describe the first constructor
         // parameter, so that injection point is available while the properties are resolved.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, propertiesSupplier, Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, contextClassLoader), qualifiers, annotations, constructor, 0);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider);
         this.injectProviderSupplier2 = injectProviderSupplier2;
         // The bean can be looked up either as RegionService or as Object.
         Type[] beanTypes = new Type[]{Class.forName("org.bravotia.vehiclerouting.service.region.RegionService", false, contextClassLoader), Class.forName("java.lang.Object", false, contextClassLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "ce996755bfcb38493bbe9b6f7456c015907455fa";
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return RegionService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public Object get() {
      return this;
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public Set getTypes() {
      return this.types;
   }

   public RegionService create(CreationalContext context) {
      // Properties are resolved before the region, matching the constructor's argument order; each
      // child context tracks dependent objects made for that one argument under the parent
      // context.
      Object provider = this.injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
      Object reference = ((InjectableReferenceProvider)provider).get(childContext);
      RegionProperties properties = (RegionProperties)reference;
      provider = this.injectProviderSupplier2.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
      reference = ((InjectableReferenceProvider)provider).get(childContext);
      Region region = (Region)reference;
      return new RegionService(properties, region);
   }

   public RegionService get(CreationalContext context) {
      // The context argument is ignored; the first real method call on the proxy obtains the
      // instance from the application context, which calls create if no instance exists yet.
      return this.proxy();
   }

   public int hashCode() {
      return -995684647;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof InjectableBean)) {
         return false;
      } else {
         InjectableBean otherBean = (InjectableBean)other;
         // Only the identifier decides equality, consistent with the fixed hashCode.
         return this.getIdentifier().equals(otherBean.getIdentifier());
      }
   }
}
