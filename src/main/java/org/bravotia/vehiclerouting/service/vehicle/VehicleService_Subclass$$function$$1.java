/*
 * Function that ignores its context argument and runs the superclass's no-argument createVehicle
 * body through the subclass's forwarding method.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.function.Function;

public class VehicleService_Subclass$$function$$1 implements Function {
  private final VehicleService_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    return subclass.createVehicle$$superforward1();
  }

  public VehicleService_Subclass$$function$$1(VehicleService_Subclass subclass) {
    this.subclass = subclass;
  }
}
