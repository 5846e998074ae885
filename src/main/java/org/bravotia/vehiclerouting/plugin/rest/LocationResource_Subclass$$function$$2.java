package org.bravotia.vehiclerouting.plugin.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class LocationResource_Subclass$$function$$2 implements Function {

    private final LocationResource_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        // Casting Object to long unboxes a Long. If an interceptor set the parameter to null, this
        // throws NullPointerException.
        long id = (long) ((InvocationContext) ctx).getParameters()[0];
        subclass.deleteLocation$$superforward1(id);
        return null;
    }

    public LocationResource_Subclass$$function$$2(LocationResource_Subclass subclass) {
        this.subclass = subclass;
    }
}
