/*
 * Stands in for the application-scoped VehicleCrudRepository wherever it is injected. It
 * subclasses the repository so it fits every repository type, and it forwards each overridden
 * Panache call to the single contextual instance. The application context is captured once in the
 * constructor. Every forwarded call then asks ClientProxies for the instance in that context,
 * which creates it through the bean on first use and returns the same one afterwards. Each method
 * falls back to the inherited implementation when bean is null, which only happens while the
 * superclass constructor is still running.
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

public class VehicleCrudRepository_ClientProxy
    extends VehicleCrudRepository
    implements ClientProxy {
  private final VehicleCrudRepository_Bean bean;
  /**
   * Captured at construction for the bean's scope, so the ArC container must be available when the
   * proxy is built. Later calls reuse this context instead of looking it up again.
   */
  private final InjectableContext context;

  public VehicleCrudRepository_ClientProxy(VehicleCrudRepository_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  /**
   * Resolved on every call rather than cached, so the proxy never holds the repository itself. The
   * context decides when the instance is created, for example on the first count() call.
   */
  private VehicleCrudRepository arc$delegate() {
    VehicleCrudRepository_Bean bean = this.bean;
    return (VehicleCrudRepository) ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  /**
   * Exposes the real instance behind the proxy for container code that must reach past it.
   */
  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  /**
   * The null check matters during construction. The superclass constructor runs before bean is
   * assigned, so any overridable method it calls sees bean as null and runs the inherited code on
   * the proxy itself instead of delegating.
   */
  public long count() {
    return this.bean != null ? this.arc$delegate().count() : super.count();
  }

  /**
   * Object[] overloads bind positional query parameters, while the Map and Parameters overloads
   * bind named ones; all three forms are forwarded unchanged.
   */
  public int update(String query, Object[] params) {
    return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
  }

  /**
   * Panache returns an empty Optional when no row has the id; the lock mode is passed through
   * untouched.
   */
  public Optional findByIdOptional(Long id, LockModeType lockModeType) {
    return this.bean != null ? this.arc$delegate().findByIdOptional(id, lockModeType) : super.findByIdOptional(id, lockModeType);
  }

  public List<VehicleEntity> list(String query, Sort sort, Object[] params) {
    return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
  }

  public List<VehicleEntity> listAll(Sort sort) {
    return this.bean != null ? this.arc$delegate().listAll(sort) : super.listAll(sort);
  }

  public List<VehicleEntity> list(String query, Sort sort, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
  }

  public boolean isPersistent(VehicleEntity entity) {
    return this.bean != null ? this.arc$delegate().isPersistent(entity) : super.isPersistent(entity);
  }

  public long count(String query, Parameters params) {
    return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
  }

  /**
   * Returned streams come from the delegate. Closing them is the caller's job, since the proxy
   * keeps no reference to them.
   */
  public Stream<VehicleEntity> streamAll() {
    return this.bean != null ? this.arc$delegate().streamAll() : super.streamAll();
  }

  public Stream<VehicleEntity> stream(String query, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
  }

  public List<VehicleEntity> list(String query, Sort sort, Parameters params) {
    return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
  }

  public long delete(String query, Parameters params) {
    return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
  }

  public List<VehicleEntity> list(String query, Object[] params) {
    return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
  }

  public Optional findByIdOptional(Long id) {
    return this.bean != null ? this.arc$delegate().findByIdOptional(id) : super.findByIdOptional(id);
  }

  public long delete(String query, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
  }

  /**
   * The returned PanacheQuery belongs to the delegate, so paging or further calls on it no longer
   * pass through this proxy.
   */
  public PanacheQuery<VehicleEntity> find(String query, Sort sort, Object[] params) {
    return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
  }

  public Stream<VehicleEntity> streamAll(Sort sort) {
    return this.bean != null ? this.arc$delegate().streamAll(sort) : super.streamAll(sort);
  }

  public PanacheQuery<VehicleEntity> find(String query, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
  }

  /**
   * Void methods use if/else instead of the ternary because there is no value to return; the
   * routing rule is the same.
   */
  public void delete(VehicleEntity entity) {
    if (this.bean != null) {
      this.arc$delegate().delete(entity);
    } else {
      super.delete(entity);
    }
  }

  public Stream<VehicleEntity> stream(String query, Sort sort, Object[] params) {
    return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
  }

  /**
   * Takes the first entity plus an array of further entities, matching a varargs persist; both are
   * handed on as given.
   */
  public void persist(VehicleEntity entity, VehicleEntity[] entities) {
    if (this.bean != null) {
      this.arc$delegate().persist(entity, entities);
    } else {
      super.persist(entity, entities);
    }
  }

  public PanacheQuery<VehicleEntity> find(String query, Parameters params) {
    return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
  }

  public void persist(Iterable<VehicleEntity> entities) {
    if (this.bean != null) {
      this.arc$delegate().persist(entities);
    } else {
      super.persist(entities);
    }
  }

  public VehicleEntity findById(Long id, LockModeType lockModeType) {
    return this.bean != null ? this.arc$delegate().findById(id, lockModeType) : super.findById(id, lockModeType);
  }

  /**
   * toString is forwarded too, so printing the proxy shows the real repository. Equals and
   * hashCode are not overridden here, so they still run on the proxy object itself.
   */
  public String toString() {
    return this.bean != null ? this.arc$delegate().toString() : super.toString();
  }

  public VehicleEntity findById(Long id) {
    return this.bean != null ? this.arc$delegate().findById(id) : super.findById(id);
  }

  public PanacheQuery<VehicleEntity> findAll() {
    return this.bean != null ? this.arc$delegate().findAll() : super.findAll();
  }

  /**
   * A Stream can be consumed only once, so one passed here cannot be reused after the delegate has
   * persisted its elements.
   */
  public void persist(Stream<VehicleEntity> entities) {
    if (this.bean != null) {
      this.arc$delegate().persist(entities);
    } else {
      super.persist(entities);
    }
  }

  public void persist(VehicleEntity entity) {
    if (this.bean != null) {
      this.arc$delegate().persist(entity);
    } else {
      super.persist(entity);
    }
  }

  public long count(String query, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
  }

  public long count(String query, Object[] params) {
    return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
  }

  public int update(String query, Parameters params) {
    return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
  }

  public Stream<VehicleEntity> stream(String query, Parameters params) {
    return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
  }

  public PanacheQuery<VehicleEntity> findAll(Sort sort) {
    return this.bean != null ? this.arc$delegate().findAll(sort) : super.findAll(sort);
  }

  public long deleteAll() {
    return this.bean != null ? this.arc$delegate().deleteAll() : super.deleteAll();
  }

  public EntityManager getEntityManager() {
    return this.bean != null ? this.arc$delegate().getEntityManager() : super.getEntityManager();
  }

  public PanacheQuery<VehicleEntity> find(String query, Sort sort, Parameters params) {
    return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
  }

  /**
   * Persists and then flushes at once, so constraint failures surface on this call rather than
   * later.
   */
  public void persistAndFlush(VehicleEntity entity) {
    if (this.bean != null) {
      this.arc$delegate().persistAndFlush(entity);
    } else {
      super.persistAndFlush(entity);
    }
  }

  public PanacheQuery<VehicleEntity> find(String query, Sort sort, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
  }

  public List<VehicleEntity> list(String query, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
  }

  public Stream<VehicleEntity> stream(String query, Object[] params) {
    return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
  }

  public int update(String query, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
  }

  public Stream<VehicleEntity> stream(String query, Sort sort, Parameters params) {
    return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
  }

  public List<VehicleEntity> listAll() {
    return this.bean != null ? this.arc$delegate().listAll() : super.listAll();
  }

  /**
   * Flushes the delegate's entity manager; the proxy keeps no pending state of its own to flush.
   */
  public void flush() {
    if (this.bean != null) {
      this.arc$delegate().flush();
    } else {
      super.flush();
    }
  }

  public PanacheQuery<VehicleEntity> find(String query, Object[] params) {
    return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
  }

  public long delete(String query, Object[] params) {
    return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
  }

  /**
   * Returns true only when Panache found and deleted an entity with that id; a missing id yields
   * false rather than an exception.
   */
  public boolean deleteById(Long id) {
    return this.bean != null ? this.arc$delegate().deleteById(id) : super.deleteById(id);
  }

  /**
   * The entity class argument lets the delegate pick the entity manager for that class; the proxy
   * adds nothing to the choice.
   */
  public EntityManager getEntityManager(Class<?> entityClass) {
    return this.bean != null ? this.arc$delegate().getEntityManager(entityClass) : super.getEntityManager(entityClass);
  }

  public Stream<VehicleEntity> stream(String query, Sort sort, Map<String, Object> params) {
    return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
  }

  public List<VehicleEntity> list(String query, Parameters params) {
    return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
  }
}
