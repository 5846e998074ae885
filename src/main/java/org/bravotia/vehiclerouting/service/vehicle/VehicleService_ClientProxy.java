/*
 * Replaces VehicleService at injection points: each public operation, from creating, adding and
 * removing vehicles to changing capacity, is forwarded to the application-scoped instance that the
 * stored bean and context resolve at call time. The context is fixed when the proxy is built,
 * while the target instance is looked up on each call, so the proxy keeps no vehicle state.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

public class VehicleService_ClientProxy extends VehicleService implements ClientProxy {

    private final VehicleService_Bean bean;
    private final InjectableContext context;

    public VehicleService_ClientProxy(VehicleService_Bean bean) {
        this.bean = bean;
        context = Arc.container().getActiveContext(bean.getScope());
    }

    private VehicleService arc$delegate() {
        VehicleService_Bean bean = this.bean;
        // Resolves the application-scoped instance through ClientProxies on every call; the proxy
        // keeps no reference to it between calls.
        return (VehicleService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    // ***** forwarding methods *****

    @Override
    public void removeAll() {
        // A null bean means the call arrived while VehicleService's constructor was still running
        // on the proxy, before the field was set; the inherited method then runs on the proxy
        // itself.
        if (bean != null) {
            arc$delegate().removeAll();
        } else {
            super.removeAll();
        }
    }

    @Override
    public Vehicle createVehicle(VehicleData data) {
        if (bean != null) {
            return arc$delegate().createVehicle(data);
        } else {
            return super.createVehicle(data);
        }
    }

    @Override
    public void removeAnyVehicle() {
        if (bean != null) {
            arc$delegate().removeAnyVehicle();
        } else {
            super.removeAnyVehicle();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void removeVehicle(long id) {
        if (bean != null) {
            arc$delegate().removeVehicle(id);
        } else {
            super.removeVehicle(id);
        }
    }

    @Override
    public void changeCapacity(long vehicleId, int capacity) {
        if (bean != null) {
            // Both arguments are passed through unchanged; the proxy applies no check to the
            // vehicle id or the capacity.
            arc$delegate().changeCapacity(vehicleId, capacity);
        } else {
            super.changeCapacity(vehicleId, capacity);
        }
    }

    @Override
    public Vehicle createVehicle() {
        if (bean != null) {
            return arc$delegate().createVehicle();
        } else {
            return super.createVehicle();
        }
    }

    @Override
    public void addVehicle(Vehicle vehicle) {
        if (bean != null) {
            arc$delegate().addVehicle(vehicle);
        } else {
            super.addVehicle(vehicle);
        }
    }

}
