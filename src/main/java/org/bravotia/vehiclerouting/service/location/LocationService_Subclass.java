/*
 * Wraps createLocation, removeAll and removeLocation of LocationService with one around-invoke
 * interceptor bound through @Transactional with type REQUIRED. The constructor resolves the
 * interceptor instance once and builds metadata for each method; all three share the same chain
 * and bindings. Each wrapped method packs its arguments and runs the chain with a function object.
 * That function calls back into a superforward method, so the interceptor surrounds the original
 * body. addLocation and populateDistanceMatrix are not overridden and run without interception.
 */
package org.bravotia.vehiclerouting.service.location;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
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
import java.util.Optional;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

public class LocationService_Subclass extends LocationService implements Subclass {

    // Interception only applies once construction has finished
    private final boolean constructed;

    /**
     * Holds the interceptor chain, the reflected method and the interceptor bindings that
     * performAroundInvoke needs for createLocation.
     */
    private final InterceptedMethodMetadata createLocationMetadata;

    private final InterceptedMethodMetadata removeAllMetadata;

    private final InterceptedMethodMetadata removeLocationMetadata;

    public LocationService_Subclass(LocationRepository locationRepository, DistanceRepository distanceRepository, LocationPlanner planner, DistanceMatrix matrix, Event errorEvent, CreationalContext creationalContext, InjectableInterceptor interceptorBean) {
        super(locationRepository, distanceRepository, planner, matrix, errorEvent);
            // The interceptor instance gets its own child of the caller's creational context.
            CreationalContextImpl interceptorContext = CreationalContextImpl.child(creationalContext);
            Object interceptor = ((InjectableReferenceProvider)interceptorBean).get(interceptorContext);
            // A chain with a single around-invoke entry, reused by all three methods.
            List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptorBean, interceptor));
            // The lookup matches exact parameter types, so createLocation(Coordinates, String)
            // must exist on LocationService.
            Method method = Reflections.findMethod(LocationService.class, "createLocation", new Class[]{ Coordinates.class, String.class });
            // The binding literal has empty rollbackOn and dontRollbackOn arrays and
            // TxType.REQUIRED.
            Set bindings = Collections.singleton(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED));
            this.createLocationMetadata = new InterceptedMethodMetadata(chain, method, bindings);
            method = Reflections.findMethod(LocationService.class, "removeAll", new Class[0]);
            this.removeAllMetadata = new InterceptedMethodMetadata(chain, method, bindings);
            method = Reflections.findMethod(LocationService.class, "removeLocation", new Class[]{ long.class });
            this.removeLocationMetadata = new InterceptedMethodMetadata(chain, method, bindings);
            // Set last, so interception starts only once all metadata exists. Any call made from
            // the super constructor still sees false and runs the plain body.
            this.constructed = true;
    }

    /**
     * Calls the LocationService body directly and skips the override; the function objects use
     * this to reach it from the end of the chain.
     */
    public Optional createLocation$$superforward1(Coordinates coordinates, String description) {
        return super.createLocation(coordinates, description);
    }

    public void removeAll$$superforward1() {
        super.removeAll();
    }

    public void removeLocation$$superforward1(long id) {
        super.removeLocation(id);
    }

    @Override
    public Optional createLocation(Coordinates coordinates, String description) {
        try {
            // Element order must match the indexes that LocationService_Subclass$$function$$1
            // reads.
            Object[] param = new Object[]{coordinates , description };
            if(this.constructed) {
                try {
                    return (Optional)InvocationContexts.performAroundInvoke(this, this.createLocationMetadata.method, new LocationService_Subclass$$function$$1(this), param, this.createLocationMetadata.chain, this.createLocationMetadata.bindings);
                } catch (RuntimeException e) {
                    // Runtime exceptions pass through unchanged; checked exceptions are wrapped,
                    // because createLocation declares none.
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            // Reached only before construction has finished, and runs the body with no
            // interceptor.
            return this.createLocation$$superforward1(coordinates, description);
        } catch (Throwable e) {
            // Rethrows anything, including Errors and the wrapper exception above, without
            // changing its type.
            throw rethrow(e);
        }
    }

    @Override
    public void removeAll() {
        try {
            if(this.constructed) {
                try {
                    // Passes null as the parameter array because removeAll takes no arguments.
                    InvocationContexts.performAroundInvoke(this, this.removeAllMetadata.method, new LocationService_Subclass$$function$$2(this), null, this.removeAllMetadata.chain, this.removeAllMetadata.bindings);
                    return;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.removeAll$$superforward1();
            }

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void removeLocation(long id) {
        try {
            Object[] param = new Object[1];
            // Autoboxed to Long here and unboxed again in LocationService_Subclass$$function$$3.
            param[0] = id;

            if(this.constructed) {
                try {
                    // Runs the shared chain, which ends in LocationService_Subclass$$function$$3
                    // calling removeLocation$$superforward1.
                    InvocationContexts.performAroundInvoke(this, this.removeLocationMetadata.method, new LocationService_Subclass$$function$$3(this), param, this.removeLocationMetadata.chain, this.removeLocationMetadata.bindings);
                    return;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.removeLocation$$superforward1(id);
            }

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Same unchecked-rethrow pattern as in LocationService_Bean: erasure makes the cast to T
        // do nothing, and the original throwable is thrown.
        throw (T)t;
    }
}
