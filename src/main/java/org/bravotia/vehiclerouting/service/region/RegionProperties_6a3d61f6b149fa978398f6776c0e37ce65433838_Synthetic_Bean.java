/*
 * Describes to the ArC container a synthetic bean of type RegionProperties whose instances come
 * from a config mapping. The constructor loads the bean type through the thread's context class
 * loader. It also fills a parameter map with the prefix app.region and the mapping type. create
 * hands that map to a ConfigMappingCreator, and get(CreationalContext) calls create and records
 * the new object as a dependency of the parent context. Equality between beans rests only on the
 * identifier string.
 */
package org.bravotia.vehiclerouting.service.region;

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

public class RegionProperties_6a3d61f6b149fa978398f6776c0e37ce65433838_Synthetic_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Map params;

   public RegionProperties_6a3d61f6b149fa978398f6776c0e37ce65433838_Synthetic_Bean() {
      try {
         Object[] beanTypes = new Object[1];
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // The false flag loads the class without running its static initializers; a
         // ClassNotFoundException or any other failure is rethrown unchecked by the catch below.
         beanTypes[0] = Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, contextClassLoader);
         this.types = Sets.of(beanTypes);
         HashMap map = new HashMap();
         // The mapping reads its values from configuration keys that begin with app.region.
         map.put("prefix", "app.region");
         map.put("type", RegionProperties.class);
         this.params = map;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "6a3d61f6b149fa978398f6776c0e37ce65433838";
   }

   public Class getBeanClass() {
      return RegionProperties.class;
   }

   /**
    * As a Supplier this returns the bean descriptor itself, not a RegionProperties instance.
    */
   public Object get() {
      return this;
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Set getTypes() {
      return this.types;
   }

   public RegionProperties create(CreationalContext context) {
      BeanCreator creator = new ConfigMappingCreator();
      // The creator receives only the params map built in the constructor, so the prefix and
      // mapping type set there decide what gets built.
      return (RegionProperties)creator.create(context, this.params);
   }

   public RegionProperties get(CreationalContext context) {
      RegionProperties properties = this.create(context);
      // Every call builds a fresh object through create; recording it on the passed context ties
      // the object's lifetime to whoever requested it.
      CreationalContextImpl.addDependencyToParent(this, properties, context);
      return properties;
   }

   public int hashCode() {
      return 11371182;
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
         // Beans of different classes still count as equal when their identifiers match; the fixed
         // hashCode keeps equal beans hashing alike.
         return this.getIdentifier().equals(otherBean.getIdentifier());
      }
   }
}
