/*
 * Wraps VehicleService so that its five public operations run through one shared around-invoke
 * interceptor bound with Transactional REQUIRED. Each override packs its arguments and builds a
 * Function that calls back into a matching superforward method. It hands both to
 * InvocationContexts.performAroundInvoke with that method's metadata, and the chain ends by
 * applying the Function. Metadata is built once in the constructor, and the constructed flag keeps
 * earlier calls off the interceptor path. Unchecked throwables pass through unchanged, while
 * checked exceptions are wrapped.
 */
package org.bravotia.vehiclerouting.service.vehicle;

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

import java.util.Collections;
import java.util.List;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

public class VehicleService_Subclass extends VehicleService implements Subclass {
  /**
   * Stays false while the VehicleService constructor runs, when every metadata field is still
   * null; an override called from there sees false and goes straight to the superclass body.
   */
  private final boolean constructed;
  /**
   * Holds the chain, reflected Method and bindings read on every intercepted call; the two
   * createVehicle overloads get separate entries.
   */
  private final InterceptedMethodMetadata createVehicleMetadata;
  private final InterceptedMethodMetadata createVehicleDataMetadata;
  private final InterceptedMethodMetadata changeCapacityMetadata;
  private final InterceptedMethodMetadata removeAllMetadata;
  private final InterceptedMethodMetadata removeVehicleMetadata;

  public VehicleService_Subclass(VehiclePlanner vehiclePlanner, VehicleRepository vehicleRepository, CreationalContext creationalContext, InjectableInterceptor interceptor) {
    super(vehiclePlanner, vehicleRepository);
    CreationalContextImpl ctx = CreationalContextImpl.child(creationalContext);
    // One interceptor instance in a single-element chain is shared by all five methods, so any
    // state the interceptor holds is shared across them.
    List<InterceptorInvocation> aroundInvoke0 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, ((InjectableReferenceProvider) interceptor).get(ctx)));
    // Methods are looked up on VehicleService by name and exact parameter types: an empty type
    // array here versus VehicleData.class on the next line keeps the two createVehicle overloads
    // apart. Each binding carries TxType REQUIRED and two empty class arrays.
    this.createVehicleMetadata = new InterceptedMethodMetadata(aroundInvoke0, Reflections.findMethod(VehicleService.class, "createVehicle", AnnotationLiterals.EMPTY_CLASS_ARRAY), Collections.singleton(new Transactional_Shared_AnnotationLiteral(new Class[0], new Class[0], Transactional.TxType.REQUIRED)));
    this.createVehicleDataMetadata = new InterceptedMethodMetadata(aroundInvoke0, Reflections.findMethod(VehicleService.class, "createVehicle", VehicleData.class), Collections.singleton(new Transactional_Shared_AnnotationLiteral(new Class[0], new Class[0], Transactional.TxType.REQUIRED)));
    this.changeCapacityMetadata = new InterceptedMethodMetadata(aroundInvoke0, Reflections.findMethod(VehicleService.class, "changeCapacity", long.class, int.class), Collections.singleton(new Transactional_Shared_AnnotationLiteral(new Class[0], new Class[0], Transactional.TxType.REQUIRED)));
    this.removeAllMetadata = new InterceptedMethodMetadata(aroundInvoke0, Reflections.findMethod(VehicleService.class, "removeAll", AnnotationLiterals.EMPTY_CLASS_ARRAY), Collections.singleton(new Transactional_Shared_AnnotationLiteral(new Class[0], new Class[0], Transactional.TxType.REQUIRED)));
    this.removeVehicleMetadata = new InterceptedMethodMetadata(aroundInvoke0, Reflections.findMethod(VehicleService.class, "removeVehicle", long.class), Collections.singleton(new Transactional_Shared_AnnotationLiteral(new Class[0], new Class[0], Transactional.TxType.REQUIRED)));
    // Assigned last, after every metadata field exists, so the overrides take the intercepted path
    // only once everything they read is set.
    this.constructed = true;
  }

  /**
   * The invoker functions call these bypass methods to reach the superclass body, because calling
   * createVehicle() on this object would re-enter the override and start interception again.
   */
  public Vehicle createVehicle$$superforward1() {
    return super.createVehicle();
  }

  public Vehicle createVehicle$$superforward1(VehicleData data) {
    return super.createVehicle(data);
  }

  public void changeCapacity$$superforward1(long vehicleId, int capacity) {
    super.changeCapacity(vehicleId, capacity);
  }

  public void removeAll$$superforward1() {
    super.removeAll();
  }

  public void removeVehicle$$superforward1(long vehicleId) {
    super.removeVehicle(vehicleId);
  }

  @Override
  public Vehicle createVehicle() {
    try {
      if (this.constructed) {
        VehicleService_Subclass$$function$$1 invoker = new VehicleService_Subclass$$function$$1(this);
        try {
          // There are no parameters, so null is passed as the parameter array; the chain's result
          // is cast back to Vehicle.
          return (Vehicle) InvocationContexts.performAroundInvoke(this, this.createVehicleMetadata.method, invoker, null, this.createVehicleMetadata.chain, this.createVehicleMetadata.bindings);
        } catch (RuntimeException | Error e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.createVehicle$$superforward1();
      }
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  @Override
  public Vehicle createVehicle(VehicleData data) {
    try {
      // Arguments go in an array so interceptors can read or replace them before the invoker reads
      // element 0 back.
      Object[] params = new Object[]{data};
      if (this.constructed) {
        VehicleService_Subclass$$function$$2 invoker = new VehicleService_Subclass$$function$$2(this);
        try {
          return (Vehicle) InvocationContexts.performAroundInvoke(this, this.createVehicleDataMetadata.method, invoker, params, this.createVehicleDataMetadata.chain, this.createVehicleDataMetadata.bindings);
        } catch (RuntimeException | Error e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.createVehicle$$superforward1(data);
      }
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  @Override
  public void changeCapacity(long vehicleId, int capacity) {
    try {
      // Primitives are boxed to Long and Integer. The invoker casts them back to exactly these
      // types, so an interceptor that swaps in other types causes a ClassCastException.
      Object[] params = new Object[]{vehicleId, capacity};
      if (this.constructed) {
        VehicleService_Subclass$$function$$3 invoker = new VehicleService_Subclass$$function$$3(this);
        try {
          InvocationContexts.performAroundInvoke(this, this.changeCapacityMetadata.method, invoker, params, this.changeCapacityMetadata.chain, this.changeCapacityMetadata.bindings);
        } catch (RuntimeException | Error e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        this.changeCapacity$$superforward1(vehicleId, capacity);
      }
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  @Override
  public void removeAll() {
    try {
      if (this.constructed) {
        VehicleService_Subclass$$function$$4 invoker = new VehicleService_Subclass$$function$$4(this);
        try {
          // The chain's result is dropped because removeAll is void; the invoker returns null.
          InvocationContexts.performAroundInvoke(this, this.removeAllMetadata.method, invoker, null, this.removeAllMetadata.chain, this.removeAllMetadata.bindings);
        } catch (RuntimeException | Error e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        this.removeAll$$superforward1();
      }
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  @Override
  public void removeVehicle(long vehicleId) {
    try {
      Object[] params = new Object[]{vehicleId};
      if (this.constructed) {
        VehicleService_Subclass$$function$$5 invoker = new VehicleService_Subclass$$function$$5(this);
        try {
          InvocationContexts.performAroundInvoke(this, this.removeVehicleMetadata.method, invoker, params, this.removeVehicleMetadata.chain, this.removeVehicleMetadata.bindings);
        } catch (RuntimeException | Error e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        this.removeVehicle$$superforward1(vehicleId);
      }
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    // T is inferred as RuntimeException at each call site, so a checked exception needs no throws
    // clause. The unchecked cast converts nothing, and the method never returns normally.
    throw (T) ex;
  }
}
