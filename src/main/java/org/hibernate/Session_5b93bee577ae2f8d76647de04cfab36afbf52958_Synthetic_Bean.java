/*
 * Describes an application-scoped synthetic bean that provides a Session, registered under both
 * the JPA EntityManager and Hibernate Session types. Injection receives one lazily created client
 * proxy from get(CreationalContext), and the proxy resolves the real instance through the active
 * context. create fetches that instance from a supplier held in ArcRecorder.supplierMap under a
 * fixed key, failing with CreationException until it is present. Unlike the SessionFactory bean,
 * it does not override isDefaultBean.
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

public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean
      implements
        InjectableBean,
        Supplier {

   private final Set types;

   /**
    * Cached client proxy, volatile so a proxy built on one thread is visible to others.
    */
   private volatile Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy;

   private final Map params;

   private Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy() {
      // A single read into a local keeps the check and the return consistent; racing first calls
      // may each build a proxy, and the last write is what later calls see.
      Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Class.forName with initialize false loads both types through the context class loader
         // without running their static initializers.
         this.types = Sets.of(Class.forName("javax.persistence.EntityManager", false, contextClassLoader),
               Class.forName("org.hibernate.Session", false, contextClassLoader));
         this.params = Collections.emptyMap();
      } catch (Throwable thrown) {
         // A missing class or any other failure propagates as is, not wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public String getIdentifier() {
      return "5b93bee577ae2f8d76647de04cfab36afbf52958";
   }

   /**
    * The Supplier view hands back this bean object, not a Session.
    */
   public Object get() {
      return this;
   }

   @Override
   public Session create(CreationalContext creationalContext) {
      try {
         // The key must match the one the recorded supplier was stored under; a null result falls
         // through to CreationException.
         Supplier supplier = (Supplier) ArcRecorder.supplierMap
               .get("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
         if (supplier != null) {
            return (Session) supplier.get();
         }
         throw new CreationException(
               "Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Session get(CreationalContext creationalContext) {
      // Callers always get the shared proxy here, never the instance create returns.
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
      return Session.class;
   }

   @Override
   public Kind getKind() {
      return Kind.SYNTHETIC;
   }

   public boolean equals(Object other) {
      // Equal to any InjectableBean reporting the same identifier, whatever its class.
      if (this != other) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               return "5b93bee577ae2f8d76647de04cfab36afbf52958"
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
      return 526373294;
   }

   /**
    * Throws the given Throwable as is, checked or not, through the unchecked generic cast; the
    * declared return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
