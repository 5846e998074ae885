/*
 * Stands in for a DistanceEntity whose state may not be loaded yet. Every overridden method hands
 * its call to ProxyConfiguration.InterceptorDispatcher, together with a cached reflective Method
 * handle, the call's arguments, a fallback value and the interceptor installed on this instance.
 * The handles are looked up once, when the class is initialized. The interceptor is set afterwards
 * through $$_hibernate_set_interceptor. Any Throwable from a lookup or a dispatch is rethrown
 * unchanged rather than wrapped.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration;

public class DistanceEntity$HibernateProxy$X87Cf335 extends DistanceEntity implements
        HibernateProxy, ProxyConfiguration {
    /**
     * Written only by $$_hibernate_set_interceptor, so after either constructor it stays null
     * until that setter runs, and every call made before then passes a null interceptor to the
     * dispatcher.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static fields initialize in declaration order on first class initialization; if any lookup
     * throws, rethrow lets the exception escape and class initialization fails, leaving the proxy
     * class unusable.
     */
    private static final Method toStringMethod = toStringMethod();
    private static final Method getDistanceMethod = getDistanceMethod();
    private static final Method getHibernateLazyInitializerMethod = getHibernateLazyInitializerMethod();
    private static final Method hashCodeMethod = hashCodeMethod();
    private static final Method getKeyMethod = getKeyMethod();
    private static final Method writeReplaceMethod = writeReplaceMethod();
    private static final Method cloneMethod = cloneMethod();
    private static final Method equalsMethod = equalsMethod();

    private static Method toStringMethod() {
        try {
            return Object.class.getMethod("toString");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method getDistanceMethod() {
        try {
            // getDeclaredMethod is required because getDistance has package access, and getMethod
            // only finds public members.
            return DistanceEntity.class.getDeclaredMethod("getDistance");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method getHibernateLazyInitializerMethod() {
        try {
            return HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method hashCodeMethod() {
        try {
            // getMethod resolves the public hashCode visible on DistanceEntity, whether
            // DistanceEntity declares it or inherits it from Object.
            return DistanceEntity.class.getMethod("hashCode");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method getKeyMethod() {
        try {
            return DistanceEntity.class.getDeclaredMethod("getKey");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method writeReplaceMethod() {
        try {
            return HibernateProxy.class.getMethod("writeReplace");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method cloneMethod() {
        try {
            // clone is protected on Object, so it must be fetched from Object itself with
            // getDeclaredMethod.
            return Object.class.getDeclaredMethod("clone");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method equalsMethod() {
        try {
            return DistanceEntity.class.getMethod("equals", Object.class);
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    public String toString() {
        try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public boolean equals(Object o) {
        try {
        // The fallback is false, not null, because the (boolean) cast would throw
        // NullPointerException when unboxing a null result.
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public int hashCode() {
        try {
        // Likewise, 0 keeps the (int) cast from unboxing null.
        return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    DistanceKey getKey() {
        try {
        return (DistanceKey) ProxyConfiguration.InterceptorDispatcher.intercept(this, getKeyMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    Long getDistance() {
        try {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDistanceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public Object writeReplace() {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
        return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Every intercepted method reads this field afresh on each call, so setting it once redirects
     * all later calls on this proxy.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public DistanceEntity$HibernateProxy$X87Cf335() {
    }

    /**
     * Passes key and distance straight to the DistanceEntity constructor; the interceptor is still
     * unset afterwards.
     */
    public DistanceEntity$HibernateProxy$X87Cf335(DistanceKey key, Long distance) {
        super(key, distance);
    }

    /**
     * Never returns normally. The unchecked cast to T lets a checked Throwable propagate without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(t), so the
     * compiler sees the call site as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
