/*
 * Stands in for the application-scoped DistanceMatrixImpl. Each query or change to the matrix
 * resolves the shared contextual instance through the captured application context and forwards
 * the call to it. As a result, every holder of this proxy reads and changes one matrix, so a
 * location added through one injection point is visible through every other.
 */
package org.bravotia.vehiclerouting.service.distance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

@SuppressWarnings("all")
public class DistanceMatrixImpl_ClientProxy extends DistanceMatrixImpl implements ClientProxy {

   private final DistanceMatrixImpl_Bean bean;
   private final InjectableContext context;

   public DistanceMatrixImpl_ClientProxy(DistanceMatrixImpl_Bean bean) {
      this.bean = bean;
      // The context is fetched once here and reused by every later delegate lookup.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private DistanceMatrixImpl arc$delegate() {
      DistanceMatrixImpl_Bean bean = this.bean;
      return (DistanceMatrixImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   @Override
   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   @Override
   public void put(Location from, Location to, Distance distance) {
      // bean is null only while the DistanceMatrixImpl constructor runs as part of building this
      // proxy; a call made then runs the superclass method against the proxy's own fields, not the
      // shared matrix.
      if (bean != null) {
         arc$delegate().put(from, to, distance);
      }else super.put(from, to, distance);
   }

   @Override
   public int dimension() {
      if (bean != null) {
         return arc$delegate().dimension();
      }else return super.dimension();
   }

   @Override
   public String toString() {
      if (bean != null) {
         return arc$delegate().toString();
      }else return super.toString();
   }

   @Override
   public Distance distance(Location from, Location to) {
      // Returns whatever the shared instance returns for the pair; the proxy adds no caching, so
      // each call repeats the delegate lookup.
      if (bean != null) {
         return arc$delegate().distance(from, to);
      }else return super.distance(from, to);
   }

   @Override
   public void clear() {
      if (bean != null) {
         arc$delegate().clear();
      }else super.clear();
   }

   @Override
   public DistanceMatrixRow addLocation(Location location) {
      if (bean != null) {
         return arc$delegate().addLocation(location);
      }else return super.addLocation(location);
   }

   @Override
   public void removeLocation(Location location) {
      if (bean != null) {
         arc$delegate().removeLocation(location);
      }else super.removeLocation(location);
   }
}
