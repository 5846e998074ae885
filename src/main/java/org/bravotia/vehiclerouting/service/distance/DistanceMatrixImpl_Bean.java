/*
 * Registers DistanceMatrixImpl as an application-scoped bean exposed as its own class, as
 * DistanceMatrix and as Object. Creation pulls a DistanceCalculator from the injected provider
 * supplier and passes it to the DistanceMatrixImpl constructor. get returns a lazily built
 * DistanceMatrixImpl_ClientProxy that forwards calls to the shared contextual instance, and
 * equality goes by the identifier string.
 */
package org.bravotia.vehiclerouting.service.distance;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("all")
public class DistanceMatrixImpl_Bean implements InjectableBean, Supplier {

   private final Set types;
   private volatile DistanceMatrixImpl_ClientProxy proxy;
   /**
    * Supplies the provider for the DistanceCalculator dependency; it is read on each create call
    * rather than at construction, so the provider need not exist yet when this bean is built.
    */
   private final Supplier calculatorProviderSupplier;
   private DistanceMatrixImpl_ClientProxy proxy() {
      DistanceMatrixImpl_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new DistanceMatrixImpl_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public DistanceMatrixImpl_Bean(Supplier calculatorProviderSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.calculatorProviderSupplier = calculatorProviderSupplier;
         types = Sets.of(Class.forName("java.lang.Object", false, cl), Class.forName("org.bravotia.vehiclerouting.service.distance.DistanceMatrixImpl", false, cl), Class.forName("org.bravotia.vehiclerouting.service.location.DistanceMatrix", false, cl));
      }catch (Throwable t) {throw rethrow(t);}
   }

   @Override
   public String getIdentifier() {
      return "ec5e0dbafcec2ce879d18c7bee3b499f63e06b8e";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public DistanceMatrixImpl create(CreationalContext context) {
      // The calculator is obtained under a child of this bean's creational context, so the
      // dependency is recorded against the matrix being created.
      Object calculatorProvider = calculatorProviderSupplier.get();
      return new DistanceMatrixImpl((DistanceCalculator)((InjectableReferenceProvider)calculatorProvider).get(CreationalContextImpl.child((InjectableReferenceProvider)calculatorProvider, context)));
   }

   @Override
   public DistanceMatrixImpl get(CreationalContext context) {
      // Returns the proxy, not a new matrix; once the proxy is cached, repeated calls yield that
      // same object.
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
      return DistanceMatrixImpl.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      return (this == other) || (((other) != null) && ((other) instanceof InjectableBean) && this.getIdentifier().equals(((InjectableBean)other).getIdentifier()));
   }

   @Override
   public int hashCode() {
      return 2126831495;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
