/*
 * Routes each repository operation on LocationEntity records to the application-scoped instance
 * the container manages, so injection points can hold this object while the real repository is
 * looked up when a call arrives. The constructor stores the bean metadata and fetches the active
 * context for the bean's scope once. arc$delegate then asks ClientProxies for the contextual
 * instance from that context on every forwarded call. Each forwarding method passes its arguments
 * unchanged and returns the delegate's result, falling back to the inherited implementation on
 * this object while bean is still null.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;

/**
 * ClientProxy of the application scoped bean {@link org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository}.
 * Every call is forwarded to the contextual instance, or to the superclass when no bean is set.
 */
public class LocationCrudRepository_ClientProxy extends org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository implements ClientProxy {

    /**
     * Metadata of the repository bean, fixed at construction; the constructor calls getScope on
     * it, so a null argument fails there with a NullPointerException rather than reaching the
     * forwarding code.
     */
    private final org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository_Bean bean;
    /**
     * Context of the bean's scope, captured once in the constructor and reused by every delegate
     * lookup; the final field is never refreshed afterwards.
     */
    private final InjectableContext context;

    public LocationCrudRepository_ClientProxy(org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolves the object that calls are sent to by handing the stored context and bean to
     * ClientProxies.getApplicationScopedDelegate; no instance is cached in this class, so each
     * forwarded call repeats the lookup.
     */
    private org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository arc$delegate() {
        org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository_Bean bean = this.bean;
        return (org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives code that holds the proxy access to the real repository instance behind it,
        // through the same lookup the forwarding methods use.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        // Returns the metadata object passed to the constructor.
        return bean;
    }

    @Override
    public long count() {
        // bean is null while the superclass constructor is running, because Java assigns this
        // class's fields only after super() returns; a call made then uses the inherited count on
        // the proxy object itself. The same test guards each forwarding method below.
        if (bean != null) {
            return arc$delegate().count();
        } else {
            return super.count();
        }
    }

    @Override
    public int update(String query, Object... params) {
        if (bean != null) {
            return arc$delegate().update(query, params);
        } else {
            return super.update(query, params);
        }
    }

    @Override
    public Optional findByIdOptional(Long id, LockModeType lockModeType) {
        if (bean != null) {
            return arc$delegate().findByIdOptional(id, lockModeType);
        } else {
            return super.findByIdOptional(id, lockModeType);
        }
    }

    @Override
    public List<LocationEntity> list(String query, Sort sort, Object... params) {
        if (bean != null) {
            return arc$delegate().list(query, sort, params);
        } else {
            return super.list(query, sort, params);
        }
    }

    @Override
    public List<LocationEntity> listAll(Sort sort) {
        // With no query string, the Sort alone shapes the list of all LocationEntity rows the
        // delegate returns.
        if (bean != null) {
            return arc$delegate().listAll(sort);
        } else {
            return super.listAll(sort);
        }
    }

    @Override
    public List<LocationEntity> list(String query, Sort sort, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().list(query, sort, params);
        } else {
            return super.list(query, sort, params);
        }
    }

    @Override
    public boolean isPersistent(LocationEntity entity) {
        if (bean != null) {
            return arc$delegate().isPersistent(entity);
        } else {
            return super.isPersistent(entity);
        }
    }

    @Override
    public long count(String query, Parameters params) {
        if (bean != null) {
            return arc$delegate().count(query, params);
        } else {
            return super.count(query, params);
        }
    }

    @Override
    public Stream<LocationEntity> streamAll() {
        if (bean != null) {
            return arc$delegate().streamAll();
        } else {
            return super.streamAll();
        }
    }

    @Override
    public Stream<LocationEntity> stream(String query, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().stream(query, params);
        } else {
            return super.stream(query, params);
        }
    }

    @Override
    public List<LocationEntity> list(String query, Sort sort, Parameters params) {
        if (bean != null) {
            return arc$delegate().list(query, sort, params);
        } else {
            return super.list(query, sort, params);
        }
    }

    @Override
    public long delete(String query, Parameters params) {
        if (bean != null) {
            return arc$delegate().delete(query, params);
        } else {
            return super.delete(query, params);
        }
    }

    @Override
    public List<LocationEntity> list(String query, Object... params) {
        if (bean != null) {
            return arc$delegate().list(query, params);
        } else {
            return super.list(query, params);
        }
    }

    @Override
    public Optional findByIdOptional(Long id) {
        if (bean != null) {
            // Same lookup as the locking variant but without a lock mode; a missing id yields
            // whatever empty result the delegate produces.
            return arc$delegate().findByIdOptional(id);
        } else {
            return super.findByIdOptional(id);
        }
    }

    @Override
    public long delete(String query, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().delete(query, params);
        } else {
            return super.delete(query, params);
        }
    }

    @Override
    public PanacheQuery<LocationEntity> find(String query, Sort sort, Object... params) {
        if (bean != null) {
            return arc$delegate().find(query, sort, params);
        } else {
            return super.find(query, sort, params);
        }
    }

    @Override
    public Stream<LocationEntity> streamAll(Sort sort) {
        if (bean != null) {
            return arc$delegate().streamAll(sort);
        } else {
            return super.streamAll(sort);
        }
    }

    @Override
    public PanacheQuery<LocationEntity> find(String query, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().find(query, params);
        } else {
            return super.find(query, params);
        }
    }

    @Override
    public void delete(LocationEntity entity) {
        if (bean != null) {
            arc$delegate().delete(entity);
        } else {
            super.delete(entity);
        }
    }

    @Override
    public Stream<LocationEntity> stream(String query, Sort sort, Object... params) {
        if (bean != null) {
            return arc$delegate().stream(query, sort, params);
        } else {
            return super.stream(query, sort, params);
        }
    }

    @Override
    public void persist(LocationEntity entity, LocationEntity... entities) {
        if (bean != null) {
            arc$delegate().persist(entity, entities);
        } else {
            super.persist(entity, entities);
        }
    }

    @Override
    public PanacheQuery<LocationEntity> find(String query, Parameters params) {
        if (bean != null) {
            return arc$delegate().find(query, params);
        } else {
            return super.find(query, params);
        }
    }

    @Override
    public void persist(Iterable<LocationEntity> entities) {
        if (bean != null) {
            arc$delegate().persist(entities);
        } else {
            super.persist(entities);
        }
    }

    @Override
    public LocationEntity findById(Long id, LockModeType lockModeType) {
        if (bean != null) {
            return arc$delegate().findById(id, lockModeType);
        } else {
            return super.findById(id, lockModeType);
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
    public LocationEntity findById(Long id) {
        if (bean != null) {
            return arc$delegate().findById(id);
        } else {
            return super.findById(id);
        }
    }

    @Override
    public PanacheQuery<LocationEntity> findAll() {
        if (bean != null) {
            return arc$delegate().findAll();
        } else {
            return super.findAll();
        }
    }

    @Override
    public void persist(Stream<LocationEntity> entities) {
        if (bean != null) {
            arc$delegate().persist(entities);
        } else {
            super.persist(entities);
        }
    }

    @Override
    public void persist(LocationEntity entity) {
        if (bean != null) {
            arc$delegate().persist(entity);
        } else {
            super.persist(entity);
        }
    }

    @Override
    public long count(String query, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().count(query, params);
        } else {
            return super.count(query, params);
        }
    }

    @Override
    public long count(String query, Object... params) {
        if (bean != null) {
            return arc$delegate().count(query, params);
        } else {
            return super.count(query, params);
        }
    }

    @Override
    public int update(String query, Parameters params) {
        if (bean != null) {
            return arc$delegate().update(query, params);
        } else {
            return super.update(query, params);
        }
    }

    @Override
    public Stream<LocationEntity> stream(String query, Parameters params) {
        if (bean != null) {
            return arc$delegate().stream(query, params);
        } else {
            return super.stream(query, params);
        }
    }

    @Override
    public PanacheQuery<LocationEntity> findAll(Sort sort) {
        if (bean != null) {
            return arc$delegate().findAll(sort);
        } else {
            return super.findAll(sort);
        }
    }

    @Override
    public long deleteAll() {
        if (bean != null) {
            return arc$delegate().deleteAll();
        } else {
            return super.deleteAll();
        }
    }

    @Override
    public EntityManager getEntityManager() {
        if (bean != null) {
            return arc$delegate().getEntityManager();
        } else {
            return super.getEntityManager();
        }
    }

    @Override
    public PanacheQuery<LocationEntity> find(String query, Sort sort, Parameters params) {
        if (bean != null) {
            return arc$delegate().find(query, sort, params);
        } else {
            return super.find(query, sort, params);
        }
    }

    @Override
    public void persistAndFlush(LocationEntity entity) {
        if (bean != null) {
            arc$delegate().persistAndFlush(entity);
        } else {
            super.persistAndFlush(entity);
        }
    }

    @Override
    public PanacheQuery<LocationEntity> find(String query, Sort sort, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().find(query, sort, params);
        } else {
            return super.find(query, sort, params);
        }
    }

    @Override
    public List<LocationEntity> list(String query, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().list(query, params);
        } else {
            return super.list(query, params);
        }
    }

    @Override
    public Stream<LocationEntity> stream(String query, Object... params) {
        if (bean != null) {
            return arc$delegate().stream(query, params);
        } else {
            return super.stream(query, params);
        }
    }

    @Override
    public int update(String query, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().update(query, params);
        } else {
            return super.update(query, params);
        }
    }

    @Override
    public Stream<LocationEntity> stream(String query, Sort sort, Parameters params) {
        if (bean != null) {
            return arc$delegate().stream(query, sort, params);
        } else {
            return super.stream(query, sort, params);
        }
    }

    @Override
    public List<LocationEntity> listAll() {
        if (bean != null) {
            return arc$delegate().listAll();
        } else {
            return super.listAll();
        }
    }

    @Override
    public void flush() {
        if (bean != null) {
            arc$delegate().flush();
        } else {
            super.flush();
        }
    }

    @Override
    public PanacheQuery<LocationEntity> find(String query, Object... params) {
        if (bean != null) {
            return arc$delegate().find(query, params);
        } else {
            return super.find(query, params);
        }
    }

    @Override
    public long delete(String query, Object... params) {
        if (bean != null) {
            return arc$delegate().delete(query, params);
        } else {
            return super.delete(query, params);
        }
    }

    @Override
    public boolean deleteById(Long id) {
        if (bean != null) {
            return arc$delegate().deleteById(id);
        } else {
            return super.deleteById(id);
        }
    }

    @Override
    public EntityManager getEntityManager(Class<?> clazz) {
        if (bean != null) {
            return arc$delegate().getEntityManager(clazz);
        } else {
            return super.getEntityManager(clazz);
        }
    }

    @Override
    public Stream<LocationEntity> stream(String query, Sort sort, Map<String, Object> params) {
        if (bean != null) {
            return arc$delegate().stream(query, sort, params);
        } else {
            return super.stream(query, sort, params);
        }
    }

    @Override
    public List<LocationEntity> list(String query, Parameters params) {
        if (bean != null) {
            return arc$delegate().list(query, params);
        } else {
            return super.list(query, params);
        }
    }
}
