/*
 * Forwards each DistanceRepositoryImpl call to the instance held by the active application-scope
 * context, looking that instance up again through ClientProxies on every call. When bean is null,
 * the inherited implementation runs on the proxy itself instead.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;

public class DistanceRepositoryImpl_ClientProxy extends DistanceRepositoryImpl implements ClientProxy {
    private final DistanceRepositoryImpl_Bean bean;
    private final InjectableContext context;

    public DistanceRepositoryImpl_ClientProxy(DistanceRepositoryImpl_Bean bean) {
        this.bean = bean;
        // The active context is captured once here, so later calls reuse it rather than asking the
        // container again.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DistanceRepositoryImpl arc$delegate() {
        DistanceRepositoryImpl_Bean bean = this.bean;
        return (DistanceRepositoryImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is null only while the DistanceRepositoryImpl constructor runs, before this
        // constructor assigns it. A null argument would already fail at bean.getScope(). Calls
        // made during that window fall back to super.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public void deleteDistances(Location location) {
        if (bean != null) {
            arc$delegate().deleteDistances(location);
        } else {
            super.deleteDistances(location);
        }
    }

    public void deleteAll() {
        if (bean != null) {
            arc$delegate().deleteAll();
        } else {
            super.deleteAll();
        }
    }

    public Optional<Distance> getDistance(Location from, Location to) {
        return bean != null ? arc$delegate().getDistance(from, to) : super.getDistance(from, to);
    }

    public void saveDistance(Location from, Location to, Distance distance) {
        if (bean != null) {
            arc$delegate().saveDistance(from, to, distance);
        } else {
            super.saveDistance(from, to, distance);
        }
    }
}
