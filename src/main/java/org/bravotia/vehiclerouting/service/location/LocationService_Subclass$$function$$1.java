/*
 * Ends the interceptor chain for createLocation. It takes the arguments from the invocation
 * context and calls the superforward method, so the original LocationService body runs after the
 * interceptor.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.bravotia.vehiclerouting.domain.Coordinates;

public class LocationService_Subclass$$function$$1 implements Function {

    private final LocationService_Subclass subclass;

    @Override
    public Object apply(Object context) {
        // Any argument that is not an InvocationContext fails here with a ClassCastException.
        InvocationContext invocationContext = (InvocationContext)context;
        Object[] parameters = invocationContext.getParameters();
        // Index 0 is the coordinates and index 1 the description, the order in which
        // LocationService_Subclass.createLocation packs them. The values are read from the
        // context, so it passes on any parameters an interceptor has replaced.
        return this.subclass.createLocation$$superforward1((Coordinates)parameters[0], (String)parameters[1]);
    }

    public LocationService_Subclass$$function$$1(LocationService_Subclass subclass) {
        this.subclass = subclass;
    }
}
