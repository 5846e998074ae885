/*
 * Final step of an intercepted removeAll call: ignores the context, runs the superclass body and
 * returns null for the void method.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.function.Function;

public class VehicleService_Subclass$$function$$4 implements Function {
  private final VehicleService_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    subclass.removeAll$$superforward1();
    return null;
  }

  public VehicleService_Subclass$$function$$4(VehicleService_Subclass subclass) {
    this.subclass = subclass;
  }
}
