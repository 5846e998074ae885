/*
 * Proxy subclass of PanacheEntity whose overridden methods, all but the interceptor setter, hand
 * each call to ProxyConfiguration.InterceptorDispatcher instead of running the entity's own code.
 * Each call passes this proxy, a cached reflective Method, the arguments, a default value and the
 * stored interceptor, so the interceptor decides what actually runs. That interceptor is shared
 * state written by $$_hibernate_set_interceptor and read by every forwarding method, so it has to
 * be set before the proxy is used. The Method handles are resolved once, when the class is
 * initialized.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$NKqx9NH3 extends PanacheEntity
        implements HibernateProxy, ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor runs, and read again on every forwarded call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    @Override
    public boolean equals(Object other) {
        try {
        // The default of false gives the boolean cast a non-null fallback value, and the single
        // argument is wrapped in an array matching the equals(Object) signature.
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                equalsMethod, new Object[] { other }, false,
                $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public int hashCode() {
        try {
        // A default of 0 plays the same role for the int cast as false does in equals.
        return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
        // Whatever the interceptor throws, including CloneNotSupportedException, leaves through
        // the catch unwrapped.
        return ProxyConfiguration.InterceptorDispatcher.intercept(this,
                cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public void delete() {
        try {
        // A void method ignores the dispatcher's result, so null is passed as the default.
        ProxyConfiguration.InterceptorDispatcher.intercept(this,
                deleteMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public void persistAndFlush() {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this,
                persistAndFlushMethod, new Object[0], null,
                $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public void persist() {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this,
                persistMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public boolean isPersistent() {
        try {
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public String toString() {
        try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public Object writeReplace() {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this,
                writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
        return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null,
                $$_hibernate_interceptor);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces any earlier interceptor, and every later forwarded call uses this one.
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * These are static, so a single lookup at class load serves every proxy instance.
     */
    private static final Method persistMethod;

    private static final Method getHibernateLazyInitializerMethod;

    private static final Method toStringMethod;

    private static final Method persistAndFlushMethod;

    private static final Method equalsMethod;

    private static final Method writeReplaceMethod;

    private static final Method cloneMethod;

    private static final Method hashCodeMethod;

    private static final Method deleteMethod;

    private static final Method isPersistentMethod;
    static {
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            // toString is resolved on PanacheEntity, while equals, hashCode and clone are resolved
            // on Object.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            // clone is protected in Object, so getMethod, which finds only public methods, would
            // fail here; getDeclaredMethod finds it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (final Throwable exception) {
            // A failed lookup aborts class initialization, and the proxy class then cannot be used
            // at all.
            throw rethrow(exception);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        // Because the cast to T is erased, the original throwable propagates unchanged whether it
        // is checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(t), so the compiler treats that path as ending.
        throw (T) exception;
    }
}
