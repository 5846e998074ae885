/*
 * Ends the interceptor chain for removeLocation. It unboxes the id from the invocation context and
 * calls the superforward method, then returns null because the method is void.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class LocationService_Subclass$$function$$3 implements Function {

    private final LocationService_Subclass subclass;

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext)context;
        Object[] parameters = invocationContext.getParameters();

        // The id arrives boxed as a Long, for example 7L becomes Long 7 and is unboxed back to 7.
        // A null parameter would throw a NullPointerException here.
        long id = (Long) parameters[0];
        this.subclass.removeLocation$$superforward1(id);
        return null;
    }

    public LocationService_Subclass$$function$$3(LocationService_Subclass subclass) {
        this.subclass = subclass;
    }
}
