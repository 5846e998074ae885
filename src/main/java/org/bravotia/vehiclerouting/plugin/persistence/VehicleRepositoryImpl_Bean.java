/*
 * Describes the application-scoped VehicleRepositoryImpl bean to the ArC container, injectable as
 * VehicleRepositoryImpl, VehicleRepository or Object. Injection points receive one lazily built
 * client proxy from get. Create builds the real instance by asking the supplied provider for a
 * VehicleCrudRepository under a child creational context. Equality rests only on the identifier
 * string.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VehicleRepositoryImpl_Bean implements InjectableBean, Supplier {
  /**
   * Yields the provider of the VehicleCrudRepository dependency. It is only called inside create,
   * so the provider is looked up each time an instance is built, not when the bean is constructed.
   */
  private final Supplier injectProviderSupplier;
  private final Set types;

  /**
   * Same lazy, volatile pattern as the repository bean: racing threads may each build a proxy, and
   * the last write stays.
   */
  private volatile VehicleRepositoryImpl_ClientProxy proxy;

  private VehicleRepositoryImpl_ClientProxy proxy() {
    VehicleRepositoryImpl_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new VehicleRepositoryImpl_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public VehicleRepositoryImpl_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier = injectProviderSupplier;
      this.types =
          Sets.of(
              Class.forName(
                  "org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl",
                  false,
                  classLoader),
              Class.forName(
                  "org.bravotia.vehiclerouting.service.vehicle.VehicleRepository",
                  false,
                  classLoader),
              Class.forName("java.lang.Object", false, classLoader));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getIdentifier() {
    return "73fb4f9d797a4cdac7537b70660e967e8424f3d5";
  }

  public Object get() {
    return this;
  }

  public VehicleRepositoryImpl create(CreationalContext context) {
    InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
    // The child context ties the dependency's creation to the context of the instance being built,
    // so dependents are tracked with their owner.
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
    // A provider returning anything other than a VehicleCrudRepository fails here with
    // ClassCastException.
    return new VehicleRepositoryImpl(
        (VehicleCrudRepository) provider.get(childContext));
  }

  public VehicleRepositoryImpl get(CreationalContext context) {
    return this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return VehicleRepositoryImpl.class;
  }

  public boolean isSuppressed() {
      return false;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "73fb4f9d797a4cdac7537b70660e967e8424f3d5"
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
    return -2016645345;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
