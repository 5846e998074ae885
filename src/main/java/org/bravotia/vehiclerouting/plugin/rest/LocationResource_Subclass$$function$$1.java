/*
 * Ends the interceptor chain for addLocation. It reads the first invocation parameter as a
 * PortableLocation and calls the superclass body through the subclass's forwarding method, which
 * skips interception. It returns null because the method is void.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.bravotia.vehiclerouting.plugin.rest.model.PortableLocation;

public class LocationResource_Subclass$$function$$1 implements Function {

    private final LocationResource_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        // The cast fails with ClassCastException if an interceptor replaced the first parameter
        // with a non-PortableLocation.
        PortableLocation location = (PortableLocation) ((InvocationContext) ctx).getParameters()[0];
        subclass.addLocation$$superforward1(location);
        return null;
    }

    public LocationResource_Subclass$$function$$1(LocationResource_Subclass subclass) {
        this.subclass = subclass;
    }
}
