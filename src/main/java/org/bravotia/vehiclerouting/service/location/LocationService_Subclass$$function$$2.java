/*
 * Ends the interceptor chain for removeAll. It ignores the context because the method takes no
 * arguments, and it returns null because the method is void.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.function.Function;

public class LocationService_Subclass$$function$$2 implements Function {

    private final LocationService_Subclass subclass;

    @Override
    public Object apply(Object context) {
        this.subclass.removeAll$$superforward1();
        return null;
    }

    public LocationService_Subclass$$function$$2(LocationService_Subclass subclass) {
        this.subclass = subclass;
    }
}
