/*
 * Stands in for the application-scoped DataSetMarshaller. Each overridden method looks up the
 * shared contextual instance through the application context captured at construction and forwards
 * the call with its arguments unchanged. The proxy holds no marshalling state of its own, and both
 * marshal overloads and both unmarshal methods follow this same pattern.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.Reader;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

@SuppressWarnings("all")
public class DataSetMarshaller_ClientProxy extends DataSetMarshaller implements ClientProxy {

   private final DataSetMarshaller_Bean bean;
   private final InjectableContext context;

   public DataSetMarshaller_ClientProxy(DataSetMarshaller_Bean bean) {
      this.bean = bean;
      // The context is fetched once here, and every later delegate lookup reuses this reference
      // instead of looking it up per call.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private DataSetMarshaller arc$delegate() {
      DataSetMarshaller_Bean bean = this.bean;
      return (DataSetMarshaller) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   @Override
   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   @Override
   public String marshal(DataSet set) {
      // bean is null only while the DataSetMarshaller constructor runs as part of building this
      // proxy, before the field is assigned; a call made then falls back to the superclass code on
      // the proxy itself.
      if (bean != null) {
         return arc$delegate().marshal(set);
      }else return super.marshal(set);
   }

   @Override
   public String toString() {
      if (bean != null) {
         return arc$delegate().toString();
      }else return super.toString();
   }

   @Override
   public DataSet unmarshalToDataSet(Reader reader) {
      if (bean != null) {
         return arc$delegate().unmarshalToDataSet(reader);
      }else return super.unmarshalToDataSet(reader);
   }

   @Override
   public String marshal(RoutingProblem problem) {
      if (bean != null) {
         return arc$delegate().marshal(problem);
      }else return super.marshal(problem);
   }

   @Override
   public RoutingProblem unmarshal(Reader reader) {
      if (bean != null) {
         return arc$delegate().unmarshal(reader);
      }else return super.unmarshal(reader);
   }
}
