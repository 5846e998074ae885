/*
 * Describes an application-scoped synthetic bean that provides a SessionFactory, registered under
 * both the JPA EntityManagerFactory and Hibernate SessionFactory types. Injection goes through
 * get(CreationalContext), which hands out one lazily built client proxy. The proxy resolves the
 * real instance through the active context, and create is what produces that instance. create
 * takes it from a supplier held in ArcRecorder.supplierMap under a fixed key, so it fails until
 * that supplier is present. Equality rests on the identifier string rather than object identity.
 */
package org.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean
      implements
        InjectableBean,
        Supplier {

   private final Set types;

   /**
    * Cached client proxy; volatile so a proxy written by one thread is seen by others.
    */
   private volatile SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy;

   private final Map params;

   private SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy() {
      // The field is read once into a local so the null check and the return use the same value;
      // concurrent first calls may each build a proxy, and later calls see whichever one was
      // written last.
      SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy(
               this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Both types are loaded by name through the context class loader with initialize set to
         // false, so no static initializers run here.
         this.types = Sets.of(Class.forName("javax.persistence.EntityManagerFactory",
               false, contextClassLoader), Class.forName("org.hibernate.SessionFactory", false, contextClassLoader));
         this.params = Collections.emptyMap();
      } catch (Throwable thrown) {
         // Any failure, such as ClassNotFoundException, leaves the constructor unchanged instead
         // of being wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public String getIdentifier() {
      return "12eda9c48804599c3f7735587b95a719257e2891";
   }

   /**
    * As a Supplier this returns the bean object itself, not a SessionFactory.
    */
   public Object get() {
      return this;
   }

   @Override
   public SessionFactory create(CreationalContext creationalContext) {
      try {
         // A null lookup means no supplier has been stored under this key yet, which ends in
         // CreationException.
         Supplier supplier = (Supplier) ArcRecorder.supplierMap
               .get("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
         if (supplier != null) {
            return (SessionFactory) supplier.get();
         }
         throw new CreationException(
               "Synthetic bean instance for org.hibernate.SessionFactory not initialized yet: org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public SessionFactory get(CreationalContext creationalContext) {
      // Returns the shared proxy, never a real instance; calls on it reach create only through the
      // context.
      return proxy();
   }

   @Override
   public Set getTypes() {
      return this.types;
   }

   @Override
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SessionFactory.class;
   }

   @Override
   public boolean isDefaultBean() {
      // Marked as a default bean, so the container may choose another bean of the same types over
      // this one if one exists.
      return true;
   }

   @Override
   public Kind getKind() {
      return Kind.SYNTHETIC;
   }

   public boolean equals(Object other) {
      // Any InjectableBean with the same identifier counts as equal, even if it is a different
      // object or class.
      if (this != other) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               return "12eda9c48804599c3f7735587b95a719257e2891"
                     .equals(((InjectableBean) other).getIdentifier());
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1982000583;
   }

   /**
    * The unchecked cast to T lets checked exceptions escape methods that declare none; the
    * RuntimeException return type exists only so callers can write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
