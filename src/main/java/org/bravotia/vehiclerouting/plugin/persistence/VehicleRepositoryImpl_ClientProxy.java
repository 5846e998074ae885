/*
 * Stands in for VehicleRepositoryImpl wherever it is injected, and forwards each repository call
 * to the instance that the ARC application context holds for VehicleRepositoryImpl_Bean. The proxy
 * keeps no repository data of its own. It stores only the bean and the context taken at
 * construction, and delegate() looks the target up again on every call. Every override follows the
 * same pattern: forward while bean is set, otherwise run the inherited code on this object.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

/**
 * ARC generated client proxy.
 */
public class VehicleRepositoryImpl_ClientProxy extends org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl implements ClientProxy {

    private final org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl_Bean bean;
    private final InjectableContext context;

    public VehicleRepositoryImpl_ClientProxy(org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl_Bean bean) {
        this.bean = bean;
        // The context is looked up once, here, so the application scope must already be active
        // when the proxy is built. A null bean would fail on getScope() at this point.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl delegate() {
        InjectableBean<org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl> bean = (InjectableBean) this.bean;
        // The instance is resolved per call rather than kept in a field, so the proxy always
        // reaches whatever instance the context currently holds for this bean.
        return ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives ARC the real target behind the proxy, found the same way as for any forwarded
        // call.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void removeAll() {
        // bean is null only while the superclass constructor is still running, before this
        // constructor has assigned the field. In that window the call falls back to the inherited
        // method on the proxy itself.
        if (bean != null) {
            delegate().removeAll();
        } else {
            super.removeAll();
        }
    }

    @Override
    public Vehicle createVehicle(int capacity) {
        if (bean != null) {
            return delegate().createVehicle(capacity);
        } else {
            return super.createVehicle(capacity);
        }
    }

    @Override
    public List<Vehicle> vehicles() {
        if (bean != null) {
            return delegate().vehicles();
        } else {
            return super.vehicles();
        }
    }

    @Override
    public Vehicle createVehicle(VehicleData vehicleData) {
        if (bean != null) {
            return delegate().createVehicle(vehicleData);
        } else {
            return super.createVehicle(vehicleData);
        }
    }

    @Override
    public Optional<Vehicle> find(long vehicleId) {
        if (bean != null) {
            return delegate().find(vehicleId);
        } else {
            return super.find(vehicleId);
        }
    }

    /**
     * toString is forwarded too, so printing the proxy shows the target instance's text rather
     * than the proxy's own.
     */
    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public Vehicle removeVehicle(long vehicleId) {
        if (bean != null) {
            return delegate().removeVehicle(vehicleId);
        } else {
            return super.removeVehicle(vehicleId);
        }
    }

    @Override
    public Vehicle changeCapacity(long vehicleId, int capacity) {
        if (bean != null) {
            return delegate().changeCapacity(vehicleId, capacity);
        } else {
            return super.changeCapacity(vehicleId, capacity);
        }
    }
}
