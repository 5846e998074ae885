/*
 * Registers DataSetMarshaller as an application-scoped bean. The container calls create to build
 * the real instance, while get hands callers a lazily built DataSetMarshaller_ClientProxy that
 * forwards each call to that instance. The constructor resolves the bean types once, and bean
 * equality rests on the identifier string alone.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("all")
public class DataSetMarshaller_Bean implements InjectableBean, Supplier {

   private final Set types;
   /**
    * Cached proxy, held in a volatile field so that a proxy stored by one thread is seen by
    * readers on other threads.
    */
   private volatile DataSetMarshaller_ClientProxy proxy;

   private DataSetMarshaller_ClientProxy proxy() {
      DataSetMarshaller_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new DataSetMarshaller_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public DataSetMarshaller_Bean() {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The classes load through the context class loader with initialize set to false, so no
         // static initializer runs here; a missing class surfaces as the original exception,
         // passed on unchecked by rethrow.
         types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller", false, cl), Class.forName("java.lang.Object", false, cl));
      }catch (Throwable t) {throw rethrow(t);}
   }

   @Override
   public String getIdentifier() {
      return "fcf0e4ebfc48ec8e8210fb386055480c8fbe1a3f";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public DataSetMarshaller create(CreationalContext context) {
      // Builds the real instance with no constructor arguments; get never calls this and returns
      // the proxy instead.
      return new DataSetMarshaller();
   }

   @Override
   public DataSetMarshaller get(CreationalContext context) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   @Override
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DataSetMarshaller.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      // Two beans are equal when both are InjectableBean and report the same identifier, whatever
      // their classes; the fixed hashCode below makes equal beans hash alike.
      return (this == other) || (((other) != null) && ((other) instanceof InjectableBean) && this.getIdentifier().equals(((InjectableBean)other).getIdentifier()));
   }

   @Override
   public int hashCode() {
      return 342048446;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
