/*
 * Forwards reload and toString on the shared ReloadService reference to the instance held by the
 * application context, so every caller reaches the one real object.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class ReloadService_ClientProxy extends ReloadService implements ClientProxy {
   private final ReloadService_Bean bean;
   private final InjectableContext context;

   public ReloadService_ClientProxy(ReloadService_Bean bean) {
      this.bean = bean;
      // The application context is looked up once, when the bean creates this proxy, and is reused
      // for every forwarded call.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   private ReloadService arc$delegate() {
      ReloadService_Bean bean = this.bean;
      return (ReloadService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public void reload(StartupEvent event) {
      // While the superclass constructor runs, bean is still null, so a call made then goes to
      // ReloadService's own reload.
      if (this.bean != null) {
         this.arc$delegate().reload(event);
      } else {
         super.reload(event);
      }

   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }
}
