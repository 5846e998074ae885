/*
 * Delivers ErrorEvent payloads to the application-scoped ErrorListener. notify fetches the
 * declaring bean from the supplier and looks up the active application context. It then reuses the
 * existing listener instance or creates one there, and calls onErrorEvent on it with the event
 * cast to ErrorEvent.
 */
package org.bravotia.vehiclerouting.service.error;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

@SuppressWarnings("all")
public class ErrorListener_Observer_onErrorEvent_3080f1b7b750c93d83e2f0423b06b48361711116 implements InjectableObserverMethod {

   public ErrorListener_Observer_onErrorEvent_3080f1b7b750c93d83e2f0423b06b48361711116(Supplier declaringProviderSupplier) {
      try {
         this.declaringProviderSupplier = declaringProviderSupplier;
         // The observed type loads without initialization through the context class loader; a
         // missing class surfaces unchecked through rethrow.
         observedType = Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false, Thread.currentThread().getContextClassLoader());
      }catch (Throwable t) {throw rethrow(t);}
   }

   private final Type observedType;
   private final Supplier declaringProviderSupplier;

   public Type getObservedType() {
      return observedType;
   }

   public Class getBeanClass() {
      return ErrorListener.class;
   }

   public void notify(EventContext context) {
      try {
         Object declaringBean = declaringProviderSupplier.get();
         InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
         // Without an active application context there is no listener to notify, so the call fails
         // with ContextNotActiveException instead of dropping the event.
         if (activeContext != null) {
            Object listener = activeContext.get((Contextual)declaringBean);
            // The single-argument get only returns an existing instance, so a null result means
            // none exists yet, and the two-argument get then creates and stores one under a fresh
            // creational context.
            if (listener == null) {
               CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)declaringBean);
               listener = activeContext.get((Contextual)declaringBean, creationalContext);
            }
            ((ErrorListener)listener).onErrorEvent((ErrorEvent)context.getEvent());
         }else throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
      }catch (Throwable t) {throw rethrow(t);}
   }

   public String getDeclaringBeanIdentifier() {
      // Returns the same identifier that ErrorListener_Bean reports, which links this observer to
      // that bean.
      return "c533d204911cd6a4796ecfc55629068e17a1d30e";
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
