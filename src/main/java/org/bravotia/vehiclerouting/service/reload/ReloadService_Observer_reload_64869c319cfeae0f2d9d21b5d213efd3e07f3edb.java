/*
 * Delivers each Quarkus StartupEvent to ReloadService.reload. The observed type is loaded by name
 * at construction. notify takes the declaring bean from its supplier and finds the active
 * application context. It reuses the instance already held there, or creates one with a fresh
 * creational context, and then calls reload with the event. With no active application context it
 * throws ContextNotActiveException, and every throwable is rethrown unchecked.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class ReloadService_Observer_reload_64869c319cfeae0f2d9d21b5d213efd3e07f3edb implements InjectableObserverMethod {
   private final Type observedType;
   private final Supplier declaringProviderSupplier;

   public ReloadService_Observer_reload_64869c319cfeae0f2d9d21b5d213efd3e07f3edb(Supplier declaringProviderSupplier) {
      try {
         this.declaringProviderSupplier = declaringProviderSupplier;
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // The observed type decides which fired events the container routes to notify.
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, contextClassLoader);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public Type getObservedType() {
      return this.observedType;
   }

   public Class getBeanClass() {
      return ReloadService.class;
   }

   public String getDeclaringBeanIdentifier() {
      // This string must equal ReloadService_Bean's identifier, which links the observer to that
      // bean.
      return "d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5";
   }

   public void notify(EventContext eventContext) {
      try {
         // The declaring bean serves as the key for finding its instance in the application
         // context.
         Contextual declaringBean = (Contextual)this.declaringProviderSupplier.get();
         InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
         if (activeContext != null) {
            // The one-argument get only looks up an existing instance and returns null instead of
            // creating one.
            Object instance = activeContext.get(declaringBean);
            ReloadService reloadService;
            if (instance != null) {
               reloadService = (ReloadService)instance;
            } else {
               // A creational context owned by the bean is needed only on this path, where the
               // two-argument get creates and stores the instance.
               CreationalContextImpl creationalContext = new CreationalContextImpl(declaringBean);
               instance = activeContext.get(declaringBean, creationalContext);
               reloadService = (ReloadService)instance;
            }

            StartupEvent event = (StartupEvent)eventContext.getEvent();
            // reload is called on the contextual instance directly, not through the client proxy.
            reloadService.reload(event);
         } else {
            // Reached when no application context is active, so no ReloadService instance can be
            // found or created.
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
