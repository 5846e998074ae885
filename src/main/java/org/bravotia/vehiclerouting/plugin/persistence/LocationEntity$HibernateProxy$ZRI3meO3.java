/*
 * Lazy-loading subclass of LocationEntity whose overridden methods send calls through a Hibernate
 * interceptor instead of running the inherited code. The static block resolves the reflective
 * Method handles once at class initialization. Each override packs its arguments into an array and
 * passes this object, the handle, a fallback result of the method's type and
 * $$_hibernate_interceptor to InterceptorDispatcher.intercept, whose return value becomes the
 * method's result. The interceptor is supplied afterwards through $$_hibernate_set_interceptor,
 * and sneakyThrow lets checked exceptions from the dispatcher pass through undeclared.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * A Hibernate proxy for the {@link org.bravotia.vehiclerouting.plugin.persistence.LocationEntity} class.
 */
public class LocationEntity$HibernateProxy$ZRI3meO3 extends org.bravotia.vehiclerouting.plugin.persistence.LocationEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor runs; every intercepted method hands the current
     * value to the dispatcher.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getDescriptionMethod;
    private static final Method getLongitudeMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getLatitudeMethod;

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getDescriptionMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getDescription");
            getLongitudeMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getLongitude");
            equalsMethod = java.lang.Object.class.getMethod("equals", java.lang.Object.class);
            toStringMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getMethod("toString");
            getIdMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
            getLatitudeMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getLatitude");
        } catch (Throwable t) {
            // Any lookup failure, such as a getter that no longer exists, is rethrown and aborts
            // initialization of this class.
            throw sneakyThrow(t);
        }
    }

    @Override()
    public boolean equals(final java.lang.Object other) {
        try {
        // Equality is dispatched like the getters, with false as fallback, so comparing a proxy
        // goes through the interceptor instead of Object.equals.
        return (java.lang.Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new java.lang.Object[] {other, }, false, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    public int hashCode() {
        try {
        // Fallback 0 suits the primitive int; the boxed Integer result is unboxed on return.
        return (java.lang.Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new java.lang.Object[] {}, 0, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    protected java.lang.Object clone()
        throws java.lang.CloneNotSupportedException 
    {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    public java.lang.String toString() {
        try {
        return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    long getId() {
        try {
        // Fallback is 0L for the primitive long, and the id comes from the interceptor rather than
        // from the superclass field.
        return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new java.lang.Object[] {}, 0L, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    java.math.BigDecimal getLatitude() {
        try {
        // Latitude, longitude and description getters share this shape, with null as fallback.
        return (java.math.BigDecimal) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLatitudeMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    java.math.BigDecimal getLongitude() {
        try {
        return (java.math.BigDecimal) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLongitudeMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    java.lang.String getDescription() {
        try {
        return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    public java.lang.Object writeReplace() {
        try {
        // Serialization of the proxy is routed through the interceptor like any other call.
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    @Override()
    public LazyInitializer getHibernateLazyInitializer() {
        try {
        return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Replaces the field with no checks; until it is called, dispatched calls receive a null
     * interceptor.
     */
    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public LocationEntity$HibernateProxy$ZRI3meO3() {
    }

    /**
     * Passes the four values to the LocationEntity constructor; the interceptor field still stays
     * null.
     */
    public LocationEntity$HibernateProxy$ZRI3meO3(final long id, final java.math.BigDecimal latitude, final java.math.BigDecimal longitude, final java.lang.String description) {
        super(id, latitude, longitude, description);
    }

    /**
     * The cast to E is erased at run time, so the original Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy the
     * compiler.
     */
    private static <E extends java.lang.Throwable> RuntimeException sneakyThrow(final java.lang.Throwable e)
        throws E 
    {
        throw ((E) e);
    }
}
