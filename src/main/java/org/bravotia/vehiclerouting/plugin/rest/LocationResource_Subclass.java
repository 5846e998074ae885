/*
 * Extends LocationResource so that addLocation and deleteLocation run through an around-invoke
 * chain bound to Transactional with TxType.REQUIRED. The constructor builds a one-interceptor
 * chain and stores it, along with each method's reflective Method, in per-method metadata. Each
 * override packs its arguments and calls InvocationContexts.performAroundInvoke. The chain
 * finishes with a function object that calls a superforward method, which runs the superclass
 * body. The constructed flag makes calls made during superclass construction skip the chain.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional.TxType;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

import org.bravotia.vehiclerouting.plugin.rest.model.PortableLocation;
import org.bravotia.vehiclerouting.service.location.LocationService;

public class LocationResource_Subclass extends LocationResource implements Subclass {

    /**
     * The field reads false while super(...) runs, because it keeps its default until the last
     * constructor line sets it.
     */
    private final boolean constructed;

    private final InterceptedMethodMetadata addLocationMetadata;

    private final InterceptedMethodMetadata deleteLocationMetadata;

    public LocationResource_Subclass(LocationService locationService, CreationalContext ctx, InjectableInterceptor interceptor) {
        super(locationService);
        // The interceptor instance is created in a child context, so it is released along with
        // this bean's context.
        CreationalContextImpl childContext = CreationalContextImpl.child(ctx);
        // A single chain list is shared by both methods' metadata.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(childContext)));
        // The reflective Method is what interceptors see as the invoked method.
        Method addLocationMethod = Reflections.findMethod(LocationResource.class, "addLocation", PortableLocation.class);
        // The binding set holds one Transactional literal built from two empty class arrays and
        // TxType.REQUIRED.
        this.addLocationMetadata = new InterceptedMethodMetadata(chain, addLocationMethod, Collections.singleton(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, TxType.REQUIRED)));
        Method deleteLocationMethod = Reflections.findMethod(LocationResource.class, "deleteLocation", long.class);
        this.deleteLocationMetadata = new InterceptedMethodMetadata(chain, deleteLocationMethod, Collections.singleton(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, TxType.REQUIRED)));
        // Set last, so every interceptor metadata field is in place before calls start taking the
        // chain.
        this.constructed = true;
    }

    /**
     * Reached from LocationResource_Subclass$$function$$1 at the end of the chain, or directly
     * before construction completes. super gives the unintercepted body.
     */
    public void addLocation$$superforward1(PortableLocation location) {
        super.addLocation(location);
    }

    /**
     * The deleteLocation counterpart, reached from LocationResource_Subclass$$function$$2 or
     * before construction completes.
     */
    public void deleteLocation$$superforward1(long id) {
        super.deleteLocation(id);
    }

    @Override
    public void addLocation(PortableLocation location) {
        try {
            // Becomes the InvocationContext parameters, which the function object reads back as
            // index 0.
            Object[] args = new Object[]{ location };
            // Calls made while the superclass constructor runs bypass the interceptor chain
            if(constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, addLocationMetadata.method, new LocationResource_Subclass$$function$$1(this), args, addLocationMetadata.chain, addLocationMetadata.bindings);
                    return;
                } catch (RuntimeException e) {
                    // Unchecked exceptions from the chain or the method body pass through
                    // unchanged.
                    throw e;
                } catch (Exception e) {
                    // Checked exceptions are wrapped, because addLocation declares none.
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                addLocation$$superforward1(location);
                return;
            }
        } catch (Throwable e) {
            // The outer catch rethrows everything, including the wrapper and any Error, without
            // further wrapping.
            throw rethrow(e);
        }
    }

    @Override
    public void deleteLocation(long id) {
        try {
            // id is boxed to a Long here and unboxed again in
            // LocationResource_Subclass$$function$$2.
            Object[] args = new Object[]{ id };
            // Calls made while the superclass constructor runs bypass the interceptor chain
            if(constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, deleteLocationMetadata.method, new LocationResource_Subclass$$function$$2(this), args, deleteLocationMetadata.chain, deleteLocationMetadata.bindings);
                    return;
                } catch (RuntimeException e) {
                    // Runtime exceptions keep their original type.
                    throw e;
                } catch (Exception e) {
                    // deleteLocation declares no checked exceptions, so any such exception is
                    // wrapped.
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                deleteLocation$$superforward1(id);
                return;
            }
        } catch (Throwable e) {
            // Rethrows unchanged anything that reaches this point.
            throw rethrow(e);
        }
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast leaves the throwable as it is.
        throw (T) thrown;
    }
}
