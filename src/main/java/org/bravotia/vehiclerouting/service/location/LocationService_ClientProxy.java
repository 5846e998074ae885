/*
 * Sends LocationService calls to the current application-scoped instance. Each business method
 * asks the active context for the instance on every call and forwards the call to it. The context
 * is captured once, when the proxy is built, from the bean's scope. When the bean field is null,
 * the superclass's own method body runs on the proxy instead.
 */
package org.bravotia.vehiclerouting.service.location;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;

public class LocationService_ClientProxy extends LocationService implements ClientProxy {

    private final LocationService_Bean bean;
    private final InjectableContext context;

    public LocationService_ClientProxy(LocationService_Bean bean) {
        this.bean = bean;
        // The context for the bean's scope has to be active when the proxy is built, because it is
        // captured here and never looked up again.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private LocationService delegate() {
        LocationService_Bean bean = this.bean;
        // Resolved on every call, so each call reaches the instance that the context currently
        // holds.
        return (LocationService)ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Gives access to the bean that backs this proxy.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void addLocation(Location location) {
        LocationService_Bean bean = this.bean;
        // bean is final but still null while the LocationService constructor runs, before this
        // class's fields are assigned. A call made during that time runs the superclass body on
        // the proxy.
        if(bean != null) {
            this.delegate().addLocation(location);
            return;
        } else {
            super.addLocation(location);
        }
    }

    @Override
    public void removeAll() {
        LocationService_Bean bean = this.bean;
        if(bean != null) {
            this.delegate().removeAll();
            return;
        } else {
            super.removeAll();
        }
    }

    @Override
    public void populateDistanceMatrix() {
        LocationService_Bean bean = this.bean;
        if(bean != null) {
            this.delegate().populateDistanceMatrix();
            return;
        } else {
            super.populateDistanceMatrix();
        }
    }

    @Override
    public String toString() {
        LocationService_Bean bean = this.bean;
        // Like the business methods, toString is forwarded, so it describes the live instance
        // rather than the proxy.
        return bean != null?this.delegate().toString():super.toString();
    }

    @Override
    public void removeLocation(long id) {
        LocationService_Bean bean = this.bean;
        if(bean != null) {
            this.delegate().removeLocation(id);
            return;
        } else {
            super.removeLocation(id);
        }
    }

    @Override
    public Optional<Location> createLocation(Coordinates coordinates, String description) {
        LocationService_Bean bean = this.bean;
        // Returns the delegate's Optional unchanged.
        return bean != null?this.delegate().createLocation(coordinates, description):super.createLocation(coordinates, description);
    }
}
