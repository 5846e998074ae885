/*
 * Describes RouteChangedEventPublisher to the ARC container as an application-scoped bean. The
 * constructor loads the bean's type set and prepares a provider for an Event of RouteChangedEvent
 * with the Default qualifier. create() builds the real publisher from that event. get() gives
 * injection points one lazily built client proxy that forwards to it. Beans compare equal when
 * their identifiers match.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

/**
 * ARC generated bean class.
 */
public class RouteChangedEventPublisher_Bean implements InjectableBean, Supplier {

    /**
     * Types the bean can be injected as: RouteChangedEventPublisher and Object.
     */
    private final Set types;
    /**
     * volatile, so a proxy built by one thread is seen by others. A race can build more than one,
     * and each holds only this bean and the scope's context.
     */
    private volatile RouteChangedEventPublisher_ClientProxy proxy;

    private RouteChangedEventPublisher_ClientProxy proxy() {
        RouteChangedEventPublisher_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RouteChangedEventPublisher_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }
    /**
     * Wraps the Event provider in a fixed supplier built once in the constructor, so every
     * create() reuses the same provider.
     */
    private final Supplier eventSupplier;

    public RouteChangedEventPublisher_Bean() {
        try {
            // Classes are loaded through the thread context class loader without being initialised
            // (the false argument). A missing class raises a checked exception, which the catch
            // rethrows unchanged.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            // With the next line this builds the injection type Event of RouteChangedEvent, which
            // is then matched together with the Default qualifier added above.
            Type[] typeArguments = new Type[] { Class.forName("org.bravotia.vehiclerouting.service.route.RouteChangedEvent", false, Thread.currentThread().getContextClassLoader()) };
            ParameterizedTypeImpl type = new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()), typeArguments);
            this.eventSupplier = new FixedValueSupplier(new EventProvider(type, qualifiers));
            this.types = Sets.<java.lang.reflect.Type>of(Class.forName("org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw here lets the compiler treat the block as
            // ending, so the final fields still count as definitely assigned.
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "3dbb761f0a47343257bedb0ddca152caec1df566";
    }

    public Object get() {
        return this;
    }

    /**
     * Resolves the Event under a child of the caller's creational context, so whatever the
     * provider creates is tracked together with this publisher.
     */
    public RouteChangedEventPublisher create(CreationalContext creationalContext) {
        InjectableReferenceProvider eventProvider = (InjectableReferenceProvider) this.eventSupplier.get();
        return new RouteChangedEventPublisher((Event) eventProvider.get(CreationalContextImpl.child(eventProvider, creationalContext)));
    }

    /**
     * Ignores the creational context and returns the shared proxy. The real instance is built by
     * create(), not here.
     */
    public RouteChangedEventPublisher get(final CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return RouteChangedEventPublisher.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) object).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed constant, so the hash never changes between calls; beans that are equal share an
        // identifier.
        return -831347462;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it. The cast to T is erased,
     * so no check happens at run time.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw(T) throwable;
    }
}
