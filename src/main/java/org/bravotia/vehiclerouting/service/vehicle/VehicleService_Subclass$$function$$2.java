/*
 * Final step of an intercepted createVehicle(VehicleData) call: takes element 0 of the context's
 * parameters, which must be VehicleData or null, and passes it to the superclass body.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.bravotia.vehiclerouting.domain.VehicleData;

public class VehicleService_Subclass$$function$$2 implements Function {
  private final VehicleService_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext) ctx).getParameters();
    return subclass.createVehicle$$superforward1((VehicleData) params[0]);
  }

  public VehicleService_Subclass$$function$$2(VehicleService_Subclass subclass) {
    this.subclass = subclass;
  }
}
