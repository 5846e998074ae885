/*
 * Lazy-loading proxy for VehicleEntity. It subclasses the entity and routes every overridden
 * getter, setter and Object method through Hibernate's InterceptorDispatcher instead of touching
 * the inherited fields. The static initializer resolves each reflected Method once. Each call then
 * passes that Method, its arguments, a fallback value of the return type and the current
 * interceptor to the dispatcher. The interceptor is installed through $$_hibernate_set_interceptor
 * after construction, so calls made before that see a null interceptor.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class VehicleEntity$HibernateProxy$StXd76Kw
    extends VehicleEntity
    implements HibernateProxy,
        ProxyConfiguration {
  /**
   * Not final and set after construction; it stays null until $$_hibernate_set_interceptor runs.
   */
  private Interceptor $$_hibernate_interceptor;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method setNameMethod;
  private static final Method getCapacityMethod;
  private static final Method toStringMethod;
  private static final Method getIdMethod;
  private static final Method setCapacityMethod;
  private static final Method equalsMethod;
  private static final Method writeReplaceMethod;
  private static final Method getNameMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;

  public boolean equals(Object other) {
    try {
    // The fallback matches each cast: false boxes to Boolean here, 0 to Integer in hashCode, and
    // 0L to Long in getId. A dispatcher result of null would throw NullPointerException when
    // unboxed to the primitive.
    return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public int hashCode() {
    try {
    return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  /**
   * Declares CloneNotSupportedException, yet any throwable from the dispatcher, checked or not,
   * leaves through sneakyThrow unwrapped.
   */
  protected Object clone() throws CloneNotSupportedException {
    try {
    return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public String toString() {
    try {
    return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public String getName() {
    try {
    return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public void setName(String name) {
    try {
    InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public long getId() {
    try {
    return (Long)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public int getCapacity() {
    try {
    return (Integer)InterceptorDispatcher.intercept(this, getCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public void setCapacity(int capacity) {
    try {
    InterceptorDispatcher.intercept(this, setCapacityMethod, new Object[]{capacity}, null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public Object writeReplace() {
    try {
    return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public LazyInitializer getHibernateLazyInitializer() {
    try {
    return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable t) { throw sneakyThrow(t); }
  }

  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  /**
   * Runs VehicleEntity's no-argument constructor and leaves the interceptor field null.
   */
  public VehicleEntity$HibernateProxy$StXd76Kw() {
  }

  /**
   * Passes the three values to the entity constructor, though the overridden accessors still go
   * through the dispatcher rather than reading these fields.
   */
  public VehicleEntity$HibernateProxy$StXd76Kw(long id, String name, int capacity) {
    super(id, name, capacity);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    try {
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      setNameMethod = VehicleEntity.class.getMethod("setName", String.class);
      getCapacityMethod = VehicleEntity.class.getMethod("getCapacity");
      toStringMethod = VehicleEntity.class.getMethod("toString");
      getIdMethod = VehicleEntity.class.getMethod("getId");
      // Integer.TYPE is the primitive int class, needed to match setCapacity(int); Integer.class
      // would not find it.
      setCapacityMethod = VehicleEntity.class.getMethod("setCapacity", Integer.TYPE);
      equalsMethod = Object.class.getMethod("equals", Object.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      getNameMethod = VehicleEntity.class.getMethod("getName");
      // Clone is protected in Object, so getMethod, which returns only public methods, would not
      // find it; getDeclaredMethod on Object does.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
    } catch (Throwable thrown) {
      // A checked exception escaping a static initializer is wrapped by the JVM in
      // ExceptionInInitializerError, so one missing method makes the whole class unusable.
      throw sneakyThrow(thrown);
    }
  }
}
