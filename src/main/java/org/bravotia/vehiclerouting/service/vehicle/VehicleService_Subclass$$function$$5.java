/*
 * Final step of an intercepted removeVehicle call: takes the id from parameter 0, which must be a
 * Long, runs the superclass body and returns null.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class VehicleService_Subclass$$function$$5 implements Function {
  private final VehicleService_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext) ctx).getParameters();
    subclass.removeVehicle$$superforward1((Long) params[0]);
    return null;
  }

  public VehicleService_Subclass$$function$$5(VehicleService_Subclass subclass) {
    this.subclass = subclass;
  }
}
