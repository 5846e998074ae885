/*
 * Stands in for DistanceCrudRepository wherever it is injected. It subclasses the repository and
 * overrides its query, persistence and delete methods so that each call forwards to the instance
 * held by the application-scoped context. The context is captured once at construction, and every
 * call looks the instance up again through delegate, so the proxy keeps no entities or query state
 * of its own. A method takes the inherited path only when bean is null, which is the case while
 * the repository's own constructor runs, because this class's fields are assigned only after that.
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

public class DistanceCrudRepository_ClientProxy extends DistanceCrudRepository implements ClientProxy {

    /**
     * Passed to the context on each lookup. It is null only before this constructor body assigns
     * it, and that is the case the fallbacks test for.
     */
    private final DistanceCrudRepository_Bean bean;
    private final InjectableContext context;

    public DistanceCrudRepository_ClientProxy(DistanceCrudRepository_Bean bean) {
        this.bean = bean;
        // Fixes the active application-scoped context when the bean first builds the proxy, so the
        // container has to be available at that moment.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DistanceCrudRepository delegate() {
        DistanceCrudRepository_Bean bean = this.bean;
        // The context returns the repository instance it already holds for this bean, or has the
        // bean create one on first use.
        return (DistanceCrudRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Lets the container unwrap the proxy to the real repository behind it.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public long count() {
        // Like every override below, this check sends calls made during super-construction to the
        // inherited code, where delegate would otherwise be handed a null bean.
        if (bean != null) {
            return delegate().count();
        } else {
            return super.count();
        }
    }

    public int update(String query, Object[] params) {
        // Update, delete and count variants pass back whatever number the delegate reports,
        // unchanged.
        if (bean != null) {
            return delegate().update(query, params);
        } else {
            return super.update(query, params);
        }
    }

    public Optional findByIdOptional(DistanceKey id, LockModeType lockModeType) {
        // The lock mode is forwarded untouched, so any locking happens inside the delegate's call
        // and not in the proxy.
        if (bean != null) {
            return delegate().findByIdOptional(id, lockModeType);
        } else {
            return super.findByIdOptional(id, lockModeType);
        }
    }

    public List<DistanceEntity> list(String query, Sort sort, Object[] params) {
        if (bean != null) {
            // The raw cast only restores the declared element type. The caller receives the
            // delegate's own list object, not a copy made here.
            return (List) delegate().list(query, sort, params);
        } else {
            return super.list(query, sort, params);
        }
    }

    public List<DistanceEntity> listAll(Sort sort) {
        if (bean != null) {
            return (List) delegate().listAll(sort);
        } else {
            return super.listAll(sort);
        }
    }

    public List<DistanceEntity> list(String query, Sort sort, Map params) {
        if (bean != null) {
            return (List) delegate().list(query, sort, params);
        } else {
            return super.list(query, sort, params);
        }
    }

    public boolean isPersistent(DistanceEntity entity) {
        if (bean != null) {
            // Answered entirely by the delegate; the proxy has no view of which entities are
            // managed.
            return delegate().isPersistent(entity);
        } else {
            return super.isPersistent(entity);
        }
    }

    public long count(String query, Parameters params) {
        if (bean != null) {
            return delegate().count(query, params);
        } else {
            return super.count(query, params);
        }
    }

    public Stream<DistanceEntity> streamAll() {
        if (bean != null) {
            // The stream is produced by the delegate and returned unconsumed, so closing it is
            // left to the caller.
            return (Stream) delegate().streamAll();
        } else {
            return super.streamAll();
        }
    }

    public Stream<DistanceEntity> stream(String query, Map params) {
        if (bean != null) {
            return (Stream) delegate().stream(query, params);
        } else {
            return super.stream(query, params);
        }
    }

    public List<DistanceEntity> list(String query, Sort sort, Parameters params) {
        if (bean != null) {
            return (List) delegate().list(query, sort, params);
        } else {
            return super.list(query, sort, params);
        }
    }

    public long delete(String query, Parameters params) {
        if (bean != null) {
            return delegate().delete(query, params);
        } else {
            return super.delete(query, params);
        }
    }

    public List<DistanceEntity> list(String query, Object[] params) {
        if (bean != null) {
            return (List) delegate().list(query, params);
        } else {
            return super.list(query, params);
        }
    }

    public Optional findByIdOptional(DistanceKey id) {
        if (bean != null) {
            return delegate().findByIdOptional(id);
        } else {
            return super.findByIdOptional(id);
        }
    }

    public long delete(String query, Map params) {
        if (bean != null) {
            return delegate().delete(query, params);
        } else {
            return super.delete(query, params);
        }
    }

    public PanacheQuery<DistanceEntity> find(String query, Sort sort, Object[] params) {
        if (bean != null) {
            // The returned PanacheQuery belongs to the delegate, so later paging or fetching on it
            // no longer passes through this proxy.
            return (PanacheQuery) delegate().find(query, sort, params);
        } else {
            return super.find(query, sort, params);
        }
    }

    public Stream<DistanceEntity> streamAll(Sort sort) {
        if (bean != null) {
            return (Stream) delegate().streamAll(sort);
        } else {
            return super.streamAll(sort);
        }
    }

    public PanacheQuery<DistanceEntity> find(String query, Map params) {
        if (bean != null) {
            return (PanacheQuery) delegate().find(query, params);
        } else {
            return super.find(query, params);
        }
    }

    public void delete(DistanceEntity entity) {
        if (bean != null) {
            delegate().delete(entity);
        } else {
            super.delete(entity);
        }
    }

    public Stream<DistanceEntity> stream(String query, Sort sort, Object[] params) {
        if (bean != null) {
            return (Stream) delegate().stream(query, sort, params);
        } else {
            return super.stream(query, sort, params);
        }
    }

    public void persist(DistanceEntity firstEntity, DistanceEntity[] entities) {
        if (bean != null) {
            // The first entity and the rest array are forwarded exactly as given, so an empty or
            // null array is dealt with by the delegate.
            delegate().persist(firstEntity, entities);
        } else {
            super.persist(firstEntity, entities);
        }
    }

    public PanacheQuery<DistanceEntity> find(String query, Parameters params) {
        if (bean != null) {
            return (PanacheQuery) delegate().find(query, params);
        } else {
            return super.find(query, params);
        }
    }

    public void persist(Iterable<DistanceEntity> entities) {
        if (bean != null) {
            delegate().persist(entities);
        } else {
            super.persist(entities);
        }
    }

    public DistanceEntity findById(DistanceKey id, LockModeType lockModeType) {
        if (bean != null) {
            return delegate().findById(id, lockModeType);
        } else {
            return super.findById(id, lockModeType);
        }
    }

    public String toString() {
        if (bean != null) {
            // Even toString resolves the delegate, so printing the proxy shows the repository's
            // own text and can trigger creation of the instance.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    public DistanceEntity findById(DistanceKey id) {
        if (bean != null) {
            return delegate().findById(id);
        } else {
            return super.findById(id);
        }
    }

    public PanacheQuery<DistanceEntity> findAll() {
        if (bean != null) {
            return (PanacheQuery) delegate().findAll();
        } else {
            return super.findAll();
        }
    }

    public void persist(Stream<DistanceEntity> entities) {
        if (bean != null) {
            delegate().persist(entities);
        } else {
            super.persist(entities);
        }
    }

    public void persist(DistanceEntity entity) {
        if (bean != null) {
            delegate().persist(entity);
        } else {
            super.persist(entity);
        }
    }

    public long count(String query, Map params) {
        if (bean != null) {
            return delegate().count(query, params);
        } else {
            return super.count(query, params);
        }
    }

    public long count(String query, Object[] params) {
        if (bean != null) {
            return delegate().count(query, params);
        } else {
            return super.count(query, params);
        }
    }

    public int update(String query, Parameters params) {
        if (bean != null) {
            return delegate().update(query, params);
        } else {
            return super.update(query, params);
        }
    }

    public Stream<DistanceEntity> stream(String query, Parameters params) {
        if (bean != null) {
            return (Stream) delegate().stream(query, params);
        } else {
            return super.stream(query, params);
        }
    }

    public PanacheQuery<DistanceEntity> findAll(Sort sort) {
        if (bean != null) {
            return (PanacheQuery) delegate().findAll(sort);
        } else {
            return super.findAll(sort);
        }
    }

    public long deleteAll() {
        if (bean != null) {
            return delegate().deleteAll();
        } else {
            return super.deleteAll();
        }
    }

    public EntityManager getEntityManager() {
        if (bean != null) {
            // Fetched from the delegate on every call and not cached in the proxy.
            return delegate().getEntityManager();
        } else {
            return super.getEntityManager();
        }
    }

    public PanacheQuery<DistanceEntity> find(String query, Sort sort, Parameters params) {
        if (bean != null) {
            return (PanacheQuery) delegate().find(query, sort, params);
        } else {
            return super.find(query, sort, params);
        }
    }

    public void persistAndFlush(DistanceEntity entity) {
        if (bean != null) {
            // Persists and flushes in one delegated call, so both steps run against the same
            // underlying instance.
            delegate().persistAndFlush(entity);
        } else {
            super.persistAndFlush(entity);
        }
    }

    public PanacheQuery<DistanceEntity> find(String query, Sort sort, Map params) {
        if (bean != null) {
            return (PanacheQuery) delegate().find(query, sort, params);
        } else {
            return super.find(query, sort, params);
        }
    }

    public List<DistanceEntity> list(String query, Map params) {
        if (bean != null) {
            return (List) delegate().list(query, params);
        } else {
            return super.list(query, params);
        }
    }

    public Stream<DistanceEntity> stream(String query, Object[] params) {
        if (bean != null) {
            return (Stream) delegate().stream(query, params);
        } else {
            return super.stream(query, params);
        }
    }

    public int update(String query, Map params) {
        if (bean != null) {
            return delegate().update(query, params);
        } else {
            return super.update(query, params);
        }
    }

    public Stream<DistanceEntity> stream(String query, Sort sort, Parameters params) {
        if (bean != null) {
            return (Stream) delegate().stream(query, sort, params);
        } else {
            return super.stream(query, sort, params);
        }
    }

    public List<DistanceEntity> listAll() {
        if (bean != null) {
            return (List) delegate().listAll();
        } else {
            return super.listAll();
        }
    }

    public void flush() {
        if (bean != null) {
            // Flushing goes through the delegate, the same instance that handled earlier persist
            // calls made through this proxy.
            delegate().flush();
        } else {
            super.flush();
        }
    }

    public PanacheQuery<DistanceEntity> find(String query, Object[] params) {
        if (bean != null) {
            return (PanacheQuery) delegate().find(query, params);
        } else {
            return super.find(query, params);
        }
    }

    public long delete(String query, Object[] params) {
        if (bean != null) {
            return delegate().delete(query, params);
        } else {
            return super.delete(query, params);
        }
    }

    public void deleteByFromIdOrToId(long locationId) {
        if (bean != null) {
            // Declared by DistanceCrudRepository itself rather than by the Panache API; locationId
            // is forwarded unchanged.
            delegate().deleteByFromIdOrToId(locationId);
        } else {
            super.deleteByFromIdOrToId(locationId);
        }
    }

    public boolean deleteById(DistanceKey id) {
        if (bean != null) {
            // The boolean comes straight from the delegate's deleteById.
            return delegate().deleteById(id);
        } else {
            return super.deleteById(id);
        }
    }

    public EntityManager getEntityManager(Class entityClass) {
        if (bean != null) {
            // The entity class argument is forwarded unchanged, and the entity manager comes from
            // the delegate.
            return delegate().getEntityManager(entityClass);
        } else {
            return super.getEntityManager(entityClass);
        }
    }

    public Stream<DistanceEntity> stream(String query, Sort sort, Map params) {
        if (bean != null) {
            return (Stream) delegate().stream(query, sort, params);
        } else {
            return super.stream(query, sort, params);
        }
    }

    public List<DistanceEntity> list(String query, Parameters params) {
        if (bean != null) {
            return (List) delegate().list(query, params);
        } else {
            return super.list(query, params);
        }
    }
}
