/*
 * Forwards LocationRepository operations (create, find, list and remove locations) to the
 * application-scoped LocationRepositoryImpl instance held by the container. The constructor keeps
 * the bean metadata and the active context for its scope; arc$delegate resolves the contextual
 * instance from them on each call, and each override passes arguments and results through
 * unchanged.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;

/**
 * ClientProxy of the application scoped bean {@link org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl}.
 * Every call is forwarded to the contextual instance, or to the superclass when no bean is set.
 */
public class LocationRepositoryImpl_ClientProxy extends org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl implements ClientProxy {

    private final org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_Bean bean;
    private final InjectableContext context;

    public LocationRepositoryImpl_ClientProxy(org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_Bean bean) {
        this.bean = bean;
        // Reads the scope from the bean, so a null bean fails here; the context found is kept for
        // all later lookups.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl arc$delegate() {
        org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_Bean bean = this.bean;
        // No instance is cached here; every forwarded call repeats this lookup.
        return (org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Location removeLocation(long id) {
        // A null bean means the call arrived before this constructor assigned the field, for
        // example from the superclass constructor; the inherited method then runs on the proxy.
        if (bean != null) {
            return arc$delegate().removeLocation(id);
        } else {
            return super.removeLocation(id);
        }
    }

    @Override
    public void removeAll() {
        if (bean != null) {
            arc$delegate().removeAll();
        } else {
            super.removeAll();
        }
    }

    @Override
    public List<Location> locations() {
        if (bean != null) {
            return arc$delegate().locations();
        } else {
            return super.locations();
        }
    }

    @Override
    public Optional<Location> find(long id) {
        if (bean != null) {
            return arc$delegate().find(id);
        } else {
            return super.find(id);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Printing the proxy shows the real repository's text and triggers a delegate lookup.
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public Location createLocation(Coordinates coordinates, String description) {
        if (bean != null) {
            // Coordinates and description reach the delegate unchanged, and the Location it
            // creates is returned as is.
            return arc$delegate().createLocation(coordinates, description);
        } else {
            return super.createLocation(coordinates, description);
        }
    }
}
