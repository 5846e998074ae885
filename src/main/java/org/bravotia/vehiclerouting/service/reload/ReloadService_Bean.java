/*
 * Tells the container how to build the application-scoped ReloadService from four collaborators: a
 * VehicleRepository, a VehicleService, a LocationRepository and a LocationService. The constructor
 * stores four suppliers of injectable providers and records the bean types Object and
 * ReloadService. create asks each provider, from one to four, for a reference under its own child
 * creational context. It then passes the four values to ReloadService's constructor in that same
 * order. get returns one client proxy shared by all callers, which reaches the real instance
 * through the active application context.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class ReloadService_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile ReloadService_ClientProxy proxy;
   /**
    * The declaration order of these fields has no effect; the numbers match the constructor
    * parameters and the order in which create resolves them.
    */
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier4;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier3;

   /**
    * Creates the proxy on first use and keeps it in the volatile field so later calls return the
    * same object.
    */
   private ReloadService_ClientProxy proxy() {
      ReloadService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new ReloadService_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public ReloadService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.injectProviderSupplier4 = injectProviderSupplier4;
         // Both types are loaded without initialization through the context class loader; a
         // missing class surfaces as the exception rethrown below.
         Object[] beanTypes = new Object[]{Class.forName("java.lang.Object", false, contextClassLoader), Class.forName("org.bravotia.vehiclerouting.service.reload.ReloadService", false, contextClassLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5";
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ReloadService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public Object get() {
      return this;
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public Set getTypes() {
      return this.types;
   }

   public ReloadService create(CreationalContext context) {
      // Each supplier yields a provider; the child context tracks dependent objects created for
      // this one argument under the parent context.
      Object provider = this.injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
      Object reference = ((InjectableReferenceProvider)provider).get(childContext);
      VehicleRepository vehicleRepository = (VehicleRepository)reference;
      provider = this.injectProviderSupplier2.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
      reference = ((InjectableReferenceProvider)provider).get(childContext);
      VehicleService vehicleService = (VehicleService)reference;
      provider = this.injectProviderSupplier3.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
      reference = ((InjectableReferenceProvider)provider).get(childContext);
      LocationRepository locationRepository = (LocationRepository)reference;
      provider = this.injectProviderSupplier4.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
      reference = ((InjectableReferenceProvider)provider).get(childContext);
      LocationService locationService = (LocationService)reference;
      // Each cast throws ClassCastException if a provider returns another type, and the argument
      // order must match the ReloadService constructor.
      return new ReloadService(vehicleRepository, vehicleService, locationRepository, locationService);
   }

   public ReloadService get(CreationalContext context) {
      // Ignores the passed context; every call after the first returns the same proxy object.
      return this.proxy();
   }

   public int hashCode() {
      return 326306676;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof InjectableBean)) {
         return false;
      } else {
         InjectableBean otherBean = (InjectableBean)other;
         // Any InjectableBean with the same identifier counts as equal; the StartupEvent observer
         // in this package names this bean by the same identifier string.
         return this.getIdentifier().equals(otherBean.getIdentifier());
      }
   }
}
