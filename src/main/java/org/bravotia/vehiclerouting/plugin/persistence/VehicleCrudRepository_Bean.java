/*
 * Describes the application-scoped VehicleCrudRepository bean to the ArC container: the types it
 * can be injected as, how a fresh instance is made, and what injection points receive. Callers
 * asking through get(CreationalContext) receive one lazily built client proxy. The proxy later
 * resolves, through the application context, the actual repository that create builds. Bean
 * equality rests only on the identifier string, so any InjectableBean reporting the same
 * identifier compares equal.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VehicleCrudRepository_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Volatile, so a proxy published by one thread is fully visible to others. Two threads racing
   * through proxy() may each build one, and the field keeps whichever was written last.
   */
  private volatile VehicleCrudRepository_ClientProxy proxy;

  private VehicleCrudRepository_ClientProxy proxy() {
    VehicleCrudRepository_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new VehicleCrudRepository_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public VehicleCrudRepository_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize false loads these types without running their static
      // initializers. A missing class leaves the constructor as an unchecked rethrow of
      // ClassNotFoundException.
      this.types =
          Sets.of(
              new ParameterizedTypeImpl(
                  Class.forName(
                      "io.quarkus.hibernate.orm.panache.PanacheRepository", false, classLoader),
                  new Type[] {
                    Class.forName(
                        "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity",
                        false,
                        classLoader)
                  }),
              new ParameterizedTypeImpl(
                  Class.forName(
                      "io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, classLoader),
                  new Type[] {
                    Class.forName(
                        "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity",
                        false,
                        classLoader),
                    Class.forName("java.lang.Long", false, classLoader)
                  }),
              Class.forName(
                  "org.bravotia.vehiclerouting.plugin.persistence.VehicleCrudRepository",
                  false,
                  classLoader),
              Class.forName("java.lang.Object", false, classLoader));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getIdentifier() {
    return "13e8511f5cd7931f32fa23cc0e2b29fd86a74564";
  }

  /**
   * Returns the bean itself, so whoever holds this as a Supplier gets the bean descriptor, not a
   * repository instance.
   */
  public Object get() {
    return this;
  }

  public VehicleCrudRepository create(CreationalContext context) {
    return new VehicleCrudRepository();
  }

  /**
   * Ignores the creational context and hands out the shared proxy, so every injection point gets
   * the same proxy object rather than a new repository.
   */
  public VehicleCrudRepository get(CreationalContext context) {
    return this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return VehicleCrudRepository.class;
  }

  public boolean isSuppressed() {
      return false;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "13e8511f5cd7931f32fa23cc0e2b29fd86a74564".equals(((InjectableBean) other).getIdentifier());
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
    return -1755458322;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
