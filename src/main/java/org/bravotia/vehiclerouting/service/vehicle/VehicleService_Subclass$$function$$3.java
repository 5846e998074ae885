/*
 * Final step of an intercepted changeCapacity call: unpacks the Long id and Integer capacity from
 * the context parameters, runs the superclass body and returns null for the void method.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class VehicleService_Subclass$$function$$3 implements Function {
  private final VehicleService_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext) ctx).getParameters();
    subclass.changeCapacity$$superforward1((Long) params[0], (Integer) params[1]);
    return null;
  }

  public VehicleService_Subclass$$function$$3(VehicleService_Subclass subclass) {
    this.subclass = subclass;
  }
}
