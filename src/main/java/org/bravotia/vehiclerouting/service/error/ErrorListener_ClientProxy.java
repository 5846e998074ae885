/*
 * Stands in for the application-scoped ErrorListener, forwarding onErrorEvent and toString to the
 * shared contextual instance resolved through the application context captured when the proxy is
 * built.
 */
package org.bravotia.vehiclerouting.service.error;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("all")
public class ErrorListener_ClientProxy extends ErrorListener implements ClientProxy {

   private final ErrorListener_Bean bean;
   private final InjectableContext context;

   public ErrorListener_ClientProxy(ErrorListener_Bean bean) {
      this.bean = bean;
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private ErrorListener arc$delegate() {
      ErrorListener_Bean bean = this.bean;
      return (ErrorListener) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   @Override
   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   @Override
   public String toString() {
      if (bean != null) {
         return arc$delegate().toString();
      }else return super.toString();
   }

   @Override
   public void onErrorEvent(ErrorEvent event) {
      // bean is null only while the ErrorListener constructor runs during this proxy's
      // construction; such a call handles the event with the superclass code on the proxy itself.
      if (bean != null) {
         arc$delegate().onErrorEvent(event);
      }else super.onErrorEvent(event);
   }
}
