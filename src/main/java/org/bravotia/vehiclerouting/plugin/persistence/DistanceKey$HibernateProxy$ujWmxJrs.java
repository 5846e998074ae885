/*
 * Stands in for a DistanceKey. Every overridden method is routed through
 * ProxyConfiguration.InterceptorDispatcher: equals, hashCode, toString, clone, and the getters and
 * setters for the from and to ids. Each dispatch carries a Method handle cached at class
 * initialization, the call's arguments, a fallback value and this instance's interceptor. The
 * setters pass their one argument in a one-element array and ignore what the dispatcher returns.
 * The interceptor arrives through $$_hibernate_set_interceptor after construction, and any
 * Throwable from lookup or dispatch propagates unchanged.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration;

public class DistanceKey$HibernateProxy$ujWmxJrs extends DistanceKey implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Written only by $$_hibernate_set_interceptor, so it is null after construction until that
     * setter runs, and calls made earlier hand a null interceptor to the dispatcher.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These handles initialize in declaration order when the class is first initialized; a failed
     * lookup makes class initialization itself fail.
     */
    private static final Method toStringMethod = toStringMethod();
    private static final Method hashCodeMethod = hashCodeMethod();
    private static final Method getHibernateLazyInitializerMethod = getHibernateLazyInitializerMethod();
    private static final Method equalsMethod = equalsMethod();
    private static final Method getFromIdMethod = getFromIdMethod();
    private static final Method writeReplaceMethod = writeReplaceMethod();
    private static final Method cloneMethod = cloneMethod();
    private static final Method setFromIdMethod = setFromIdMethod();
    private static final Method setToIdMethod = setToIdMethod();
    private static final Method getToIdMethod = getToIdMethod();

    private static Method toStringMethod() {
        try {
            return Object.class.getMethod("toString");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method hashCodeMethod() {
        try {
            return DistanceKey.class.getMethod("hashCode");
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

    private static Method equalsMethod() {
        try {
            return DistanceKey.class.getMethod("equals", Object.class);
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method getFromIdMethod() {
        try {
            // getFromId has package access, so only getDeclaredMethod on DistanceKey can find it;
            // getMethod would throw NoSuchMethodException.
            return DistanceKey.class.getDeclaredMethod("getFromId");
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
            return Object.class.getDeclaredMethod("clone");
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method setFromIdMethod() {
        try {
            // The parameter type must be Long.class to match the boxed parameter of setFromId;
            // looking up long.class would not match and would abort class initialization.
            return DistanceKey.class.getDeclaredMethod("setFromId", Long.class);
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method setToIdMethod() {
        try {
            return DistanceKey.class.getDeclaredMethod("setToId", Long.class);
        } catch (Throwable t) {
            throw rethrow(t); //rethrow the underlying exception if necessary
        }
    }

    private static Method getToIdMethod() {
        try {
            return DistanceKey.class.getDeclaredMethod("getToId");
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
        // false is the fallback because the (boolean) cast would throw NullPointerException if a
        // null result were unboxed.
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public int hashCode() {
        try {
        // 0 plays the same role for the (int) cast.
        return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    Long getFromId() {
        try {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getFromIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    void setFromId(Long fromId) {
        try {
        // setFromId returns nothing, so the dispatcher's result is discarded; fromId, null
        // included, travels unchanged in the argument array.
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setFromIdMethod, new Object[] { fromId }, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    Long getToId() {
        try {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getToIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    void setToId(Long toId) {
        try {
        // Same pattern as setFromId: the single toId argument is forwarded and the result ignored.
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setToIdMethod, new Object[] { toId }, null, $$_hibernate_interceptor);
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
     * Each intercepted method reads this field on every call, so the value stored here governs all
     * later dispatches.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public DistanceKey$HibernateProxy$ujWmxJrs() {
    }

    /**
     * Passes primitive longs to the DistanceKey constructor, so this path cannot carry null ids,
     * unlike the Long-typed setters.
     */
    public DistanceKey$HibernateProxy$ujWmxJrs(long fromId, long toId) {
        super(fromId, toId);
    }

    /**
     * Never returns normally. The unchecked cast to T rethrows a checked Throwable without
     * declaring it, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
