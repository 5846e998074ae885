/*
 * Stands in for a Session bean that lives in a container context. The Session, EntityManager,
 * SharedSessionContract and QueryProducer methods here look up the current contextual instance
 * through delegate() and forward the call with its arguments unchanged, returning whatever that
 * instance returns. The proxy keeps only the bean descriptor and the context captured at
 * construction, so it holds no session state of its own and can be handed out wherever a Session
 * is expected. It must be constructed while the container is running, because the constructor asks
 * the container for the active context of the bean's scope.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.Serializable;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityGraph;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.StoredProcedureQuery;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.CriteriaUpdate;

import org.hibernate.graph.RootGraph;
import org.hibernate.jdbc.ReturningWork;
import org.hibernate.jdbc.Work;
import org.hibernate.jpa.HibernateEntityManager;
import org.hibernate.procedure.ProcedureCall;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.QueryProducer;
import org.hibernate.stat.SessionStatistics;

/**
 * Implements both Arc's ClientProxy, which exposes the bean and the instance behind the proxy, and
 * Session, so callers can hold it wherever a Session is expected while each call still reaches the
 * contextual instance.
 */
public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy implements ClientProxy, Session {

    /**
     * Descriptor of the proxied bean. It supplies the scope for the context lookup in the
     * constructor and is passed to every lookup in delegate(); arc_bean hands it back unchanged.
     */
    private final Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean bean;
    /**
     * Fetched once in the constructor and reused for every lookup. The proxy therefore stays bound
     * to this context object instead of asking the container again on each call.
     */
    private final InjectableContext context;

    public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy(Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean bean) {
        this.bean = bean;
        // Arc.container() must already be available here. The scope reported by the bean decides
        // which active context is captured and then used for the proxy's whole life.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    // Resolves the current contextual Session instance every call is forwarded to.
    private Session delegate() {
        // Reads the final field into a local before the lookup. The instance is resolved afresh on
        // each call and never cached in the proxy, so two consecutive forwarded calls each go to
        // the context.
        Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean bean = this.bean;
        // Asks the captured context for this bean's instance and casts the result to Session.
        // Every forwarding method below builds on this cast, whether it calls Session directly or
        // casts further to a superinterface.
        return (Session) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved instance rather than the proxy, so Arc code can reach the real Session.
     * It costs one context lookup, like any forwarded call.
     */
    @Override
    public Object arc_contextualInstance() {
         return delegate();
    }

    /**
     * Needs no context lookup: it only returns the descriptor given to the constructor, so it
     * works even when no instance has been resolved yet.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public FlushModeType getFlushMode() {
        // Returns the JPA FlushModeType. The Hibernate FlushMode of the same instance is read
        // through getHibernateFlushMode further down.
        return delegate().getFlushMode();
    }

    public LockModeType getLockMode(java.lang.Object entity) {
        // Methods that cast delegate() to EntityManager are routed to the JPA signature of the
        // call. The cast only changes which declared method is chosen; the receiving object is the
        // same contextual instance.
        return ((EntityManager) delegate()).getLockMode(entity);
    }

    public void joinTransaction() {
        ((EntityManager) delegate()).joinTransaction();
    }

    @Override
    public void persist(java.lang.String entityName, java.lang.Object object) {
        delegate().persist(entityName, object);
    }

    @Override
    public Filter getEnabledFilter(java.lang.String filterName) {
        return delegate().getEnabledFilter(filterName);
    }

    public ProcedureCall createStoredProcedureCall(java.lang.String procedureName, java.lang.String[] resultSetMappings) {
        // Casts to SharedSessionContract to select that interface's overload. The same pattern
        // recurs for the Criteria, transaction, tenant, connection-state and JDBC batch methods
        // below.
        return ((SharedSessionContract) delegate()).createStoredProcedureCall(procedureName, resultSetMappings);
    }

    public <T> T unwrap(java.lang.Class<T> type) {
        // The (T) cast is unchecked because of generic erasure, so a type mismatch shows up at the
        // caller's assignment rather than here. The same holds for the find, get, load,
        // getReference and doReturningWork casts below.
        return (T) ((EntityManager) delegate()).unwrap(type);
    }

    public boolean isJoinedToTransaction() {
        return ((EntityManager) delegate()).isJoinedToTransaction();
    }

    public EntityManagerFactory getEntityManagerFactory() {
        return ((EntityManager) delegate()).getEntityManagerFactory();
    }

    public org.hibernate.query.Query createQuery(java.lang.String queryString) {
        return ((SharedSessionContract) delegate()).createQuery(queryString);
    }

    public void detach(java.lang.Object entity) {
        ((EntityManager) delegate()).detach(entity);
    }

    /**
     * The Work receives the delegate's JDBC connection. The proxy adds no transaction or
     * connection handling around it, so any work done depends entirely on the instance's current
     * state.
     */
    public void doWork(Work work) throws HibernateException {
        ((SharedSessionContract) delegate()).doWork(work);
    }

    @Override
    public Connection disconnect() {
        // The Connection returned belongs to the contextual instance. reconnect further down
        // passes a connection back to whichever instance the context resolves at that moment.
        return delegate().disconnect();
    }

    @Override
    public java.lang.Object load(java.lang.String entityName, Serializable id, LockMode lockMode) {
        return delegate().load(entityName, id, lockMode);
    }

    @Override
    public Serializable getIdentifier(java.lang.Object object) {
        return delegate().getIdentifier(object);
    }

    public java.lang.String getTenantIdentifier() {
        return ((SharedSessionContract) delegate()).getTenantIdentifier();
    }

    public Map<java.lang.String, java.lang.Object> getProperties() {
        return ((EntityManager) delegate()).getProperties();
    }

    @Override
    public LobHelper getLobHelper() {
        return delegate().getLobHelper();
    }

    public Transaction getTransaction() {
        // Gives the Hibernate Transaction. getTransaction_2 returns the JPA EntityTransaction view
        // taken from the same instance.
        return ((SharedSessionContract) delegate()).getTransaction();
    }

    @Override
    public void cancelQuery() throws HibernateException {
        delegate().cancelQuery();
    }

    @Override
    public org.hibernate.query.Query createQuery(CriteriaDelete deleteQuery) {
        return delegate().createQuery(deleteQuery);
    }

    @Override
    public <T> org.hibernate.query.Query<T> createQuery(CriteriaQuery<T> criteriaQuery) {
        return delegate().createQuery(criteriaQuery);
    }

    @Override
    public SessionFactory getSessionFactory() {
        return delegate().getSessionFactory();
    }

    @Override
    public CacheMode getCacheMode() {
        return delegate().getCacheMode();
    }

    public javax.persistence.metamodel.Metamodel getMetamodel() {
        return ((EntityManager) delegate()).getMetamodel();
    }

    @Override
    public boolean isDefaultReadOnly() {
        return delegate().isDefaultReadOnly();
    }

    public StoredProcedureQuery createStoredProcedureQuery(java.lang.String procedureName, java.lang.String[] resultSetMappings) {
        return ((EntityManager) delegate()).createStoredProcedureQuery(procedureName, resultSetMappings);
    }

    @Override
    public <T> T get(java.lang.Class<T> entityType, Serializable id) {
        return (T) delegate().get(entityType, id);
    }

    public <T> T find(java.lang.Class<T> entityClass, java.lang.Object primaryKey, LockModeType lockMode) {
        return (T) ((EntityManager) delegate()).find(entityClass, primaryKey, lockMode);
    }

    public org.hibernate.query.Query getNamedQuery(java.lang.String queryName) {
        return ((SharedSessionContract) delegate()).getNamedQuery(queryName);
    }

    public java.lang.Object getDelegate() {
        return ((EntityManager) delegate()).getDelegate();
    }

    public void setJdbcBatchSize(java.lang.Integer jdbcBatchSize) {
        ((SharedSessionContract) delegate()).setJdbcBatchSize(jdbcBatchSize);
    }

    public StoredProcedureQuery createStoredProcedureQuery(java.lang.String procedureName) {
        return ((EntityManager) delegate()).createStoredProcedureQuery(procedureName);
    }

    @Override
    public SimpleNaturalIdLoadAccess bySimpleNaturalId(java.lang.String entityName) {
        return delegate().bySimpleNaturalId(entityName);
    }

    @Override
    public <T> RootGraph<T> createEntityGraph(java.lang.Class<T> rootType) {
        return delegate().createEntityGraph(rootType);
    }

    public boolean contains(java.lang.Object entity) {
        return ((EntityManager) delegate()).contains(entity);
    }

    @Override
    public RootGraph<?> getEntityGraph(java.lang.String graphName) {
        return delegate().getEntityGraph(graphName);
    }

    @Override
    public void setCacheMode(CacheMode cacheMode) {
        delegate().setCacheMode(cacheMode);
    }

    @Override
    public java.lang.String toString() {
        // Printing or logging the proxy resolves the contextual instance. The text is therefore
        // the delegate's own, and each call performs a lookup.
        return delegate().toString();
    }

    @Override
    public SharedSessionBuilder sessionWithOptions() {
        return delegate().sessionWithOptions();
    }

    public <T> RootGraph<T> createEntityGraph_2(java.lang.Class<T> rootType) {
        // Suffixed methods such as this one are not overrides, so they can be reached only through
        // this class's own type. This one makes the same createEntityGraph(Class) call as the
        // overridden version.
        return delegate().createEntityGraph(rootType);
    }

    @Override
    public TypeHelper getTypeHelper() {
        return delegate().getTypeHelper();
    }

    public void refresh(java.lang.Object entity, LockModeType lockMode) {
        ((EntityManager) delegate()).refresh(entity, lockMode);
    }

    public void refresh(java.lang.Object entity, Map<java.lang.String, java.lang.Object> properties) {
        ((EntityManager) delegate()).refresh(entity, properties);
    }

    @Override
    public void delete(java.lang.String entityName, java.lang.Object object) {
        delegate().delete(entityName, object);
    }

    @Override
    public <T> MultiIdentifierLoadAccess<T> byMultipleIds(java.lang.Class<T> entityClass) {
        return delegate().byMultipleIds(entityClass);
    }

    @Override
    public <T> org.hibernate.query.Query<T> createQuery(java.lang.String queryString, java.lang.Class<T> resultClass) {
        return delegate().createQuery(queryString, resultClass);
    }

    public <T> T find(java.lang.Class<T> entityClass, java.lang.Object primaryKey, Map<java.lang.String, java.lang.Object> properties) {
        return (T) ((EntityManager) delegate()).find(entityClass, primaryKey, properties);
    }

    @Override
    public boolean isFetchProfileEnabled(java.lang.String name) throws UnknownProfileException {
        return delegate().isFetchProfileEnabled(name);
    }

    public NativeQuery createNativeQuery(java.lang.String sqlString, java.lang.Class resultClass) {
        return ((QueryProducer) delegate()).createNativeQuery(sqlString, resultClass);
    }

    public CriteriaBuilder getCriteriaBuilder() {
        return ((EntityManager) delegate()).getCriteriaBuilder();
    }

    @Override
    public FlushMode getHibernateFlushMode() {
        return delegate().getHibernateFlushMode();
    }

    public <T> org.hibernate.query.Query<T> createQuery_2(CriteriaQuery<T> criteriaQuery) {
        // Same call as the overridden createQuery(CriteriaQuery); the suffix only keeps the two
        // declarations distinct.
        return delegate().createQuery(criteriaQuery);
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    public Criteria createCriteria(java.lang.String entityName, java.lang.String alias) {
        return ((SharedSessionContract) delegate()).createCriteria(entityName, alias);
    }

    @Override
    public Serializable save(java.lang.String entityName, java.lang.Object object) {
        return delegate().save(entityName, object);
    }

    @Override
    public <T> T load(java.lang.Class<T> theClass, Serializable id) {
        return (T) delegate().load(theClass, id);
    }

    public void lock(java.lang.Object entity, LockModeType lockMode, Map<java.lang.String, java.lang.Object> properties) {
        ((EntityManager) delegate()).lock(entity, lockMode, properties);
    }

    @Override
    public void saveOrUpdate(java.lang.Object object) {
        delegate().saveOrUpdate(object);
    }

    @Override
    public void refresh(java.lang.String entityName, java.lang.Object object, LockOptions lockOptions) {
        delegate().refresh(entityName, object, lockOptions);
    }

    public void setProperty(java.lang.String propertyName, java.lang.Object value) {
        ((EntityManager) delegate()).setProperty(propertyName, value);
    }

    public <T> T doReturningWork(ReturningWork<T> work) throws HibernateException {
        return (T) ((SharedSessionContract) delegate()).doReturningWork(work);
    }

    public void remove(java.lang.Object entity) {
        ((EntityManager) delegate()).remove(entity);
    }

    @Override
    public <T> List<EntityGraph<? super T>> getEntityGraphs(java.lang.Class<T> entityClass) {
        return delegate().getEntityGraphs(entityClass);
    }

    public ProcedureCall createStoredProcedureCall(java.lang.String procedureName, java.lang.Class[] resultClasses) {
        return ((SharedSessionContract) delegate()).createStoredProcedureCall(procedureName, resultClasses);
    }

    @Override
    public void setDefaultReadOnly(boolean readOnly) {
        // Sets the default on the contextual instance. Entities loaded later through any route to
        // that instance are affected, not only those loaded through this proxy.
        delegate().setDefaultReadOnly(readOnly);
    }

    @Override
    public void replicate(java.lang.String entityName, java.lang.Object object, ReplicationMode replicationMode) {
        delegate().replicate(entityName, object, replicationMode);
    }

    @Override
    public LockMode getCurrentLockMode(java.lang.Object object) {
        return delegate().getCurrentLockMode(object);
    }

    @Override
    public NativeQuery createSQLQuery(java.lang.String queryString) {
        return delegate().createSQLQuery(queryString);
    }

    @Override
    public <T> T get(java.lang.Class<T> entityType, Serializable id, LockMode lockMode) {
        return (T) delegate().get(entityType, id, lockMode);
    }

    public void setFlushMode(FlushModeType flushMode) {
        ((EntityManager) delegate()).setFlushMode(flushMode);
    }

    public Query getNamedSQLQuery(java.lang.String name) {
        // Casts to QueryProducer to select that interface's getNamedSQLQuery. The return type is
        // the older org.hibernate.Query, not the org.hibernate.query.Query returned elsewhere.
        return ((QueryProducer) delegate()).getNamedSQLQuery(name);
    }

    public NativeQuery createSQLQuery_2(java.lang.String queryString) {
        return delegate().createSQLQuery(queryString);
    }

    @Override
    public <T> org.hibernate.query.Query<T> createNamedQuery(java.lang.String name, java.lang.Class<T> resultType) {
        return delegate().createNamedQuery(name, resultType);
    }

    public NativeQuery createNativeQuery(java.lang.String sqlString) {
        return ((QueryProducer) delegate()).createNativeQuery(sqlString);
    }

    @Override
    public void addEventListeners(SessionEventListener[] listeners) {
        delegate().addEventListeners(listeners);
    }

    public boolean isConnected() {
        return ((SharedSessionContract) delegate()).isConnected();
    }

    public java.lang.Integer getJdbcBatchSize() {
        return ((SharedSessionContract) delegate()).getJdbcBatchSize();
    }

    @Override
    public java.lang.String getEntityName(java.lang.Object object) {
        return delegate().getEntityName(object);
    }

    public EntityTransaction getTransaction_2() {
        // Returns the JPA EntityTransaction through the EntityManager overload, while
        // getTransaction returns Hibernate's Transaction. Both come from the same contextual
        // instance.
        return ((EntityManager) delegate()).getTransaction();
    }

    public javax.persistence.Query createNativeQuery_2(java.lang.String sqlString) {
        // Returns the JPA Query type from the EntityManager overload. createNativeQuery(String)
        // instead returns Hibernate's NativeQuery through QueryProducer.
        return ((EntityManager) delegate()).createNativeQuery(sqlString);
    }

    @Override
    public Serializable save(java.lang.Object object) {
        // Returns the identifier the delegate assigns. The proxy forwards the object as passed and
        // adds no checks of its own.
        return delegate().save(object);
    }

    public StoredProcedureQuery createStoredProcedureQuery(java.lang.String procedureName, java.lang.Class[] resultClasses) {
        return ((EntityManager) delegate()).createStoredProcedureQuery(procedureName, resultClasses);
    }

    @Override
    public boolean isDirty() throws HibernateException {
        return delegate().isDirty();
    }

    public StoredProcedureQuery createNamedStoredProcedureQuery(java.lang.String name) {
        return ((EntityManager) delegate()).createNamedStoredProcedureQuery(name);
    }

    @Override
    public void update(java.lang.String entityName, java.lang.Object object) {
        delegate().update(entityName, object);
    }

    @Override
    public void disableFilter(java.lang.String filterName) {
        delegate().disableFilter(filterName);
    }

    @Override
    public <T> T load(java.lang.Class<T> theClass, Serializable id, LockOptions lockOptions) {
        return (T) delegate().load(theClass, id, lockOptions);
    }

    @Override
    public NaturalIdLoadAccess byNaturalId(java.lang.String entityName) {
        return delegate().byNaturalId(entityName);
    }

    @Override
    public void saveOrUpdate(java.lang.String entityName, java.lang.Object object) {
        delegate().saveOrUpdate(entityName, object);
    }

    @Override
    public RootGraph<?> createEntityGraph(java.lang.String graphName) {
        return delegate().createEntityGraph(graphName);
    }

    @Override
    public MultiIdentifierLoadAccess byMultipleIds(java.lang.String entityName) {
        return delegate().byMultipleIds(entityName);
    }

    public EntityGraph getEntityGraph_2(java.lang.String graphName) {
        // Returns the raw EntityGraph type over the same getEntityGraph(String) lookup that the
        // overridden method exposes as RootGraph<?>.
        return delegate().getEntityGraph(graphName);
    }

    public NativeQuery createNativeQuery(java.lang.String sqlString, java.lang.String resultSetMapping) {
        return ((QueryProducer) delegate()).createNativeQuery(sqlString, resultSetMapping);
    }

    @Override
    public Session.LockRequest buildLockRequest(LockOptions lockOptions) {
        return delegate().buildLockRequest(lockOptions);
    }

    public org.hibernate.query.Query createQuery_6(java.lang.String queryString) {
        // Same SharedSessionContract call as createQuery(String). Neither version adds handling of
        // its own.
        return ((SharedSessionContract) delegate()).createQuery(queryString);
    }

    @Override
    public void refresh(java.lang.Object object, LockMode lockMode) {
        delegate().refresh(object, lockMode);
    }

    @Override
    public <T> T get(java.lang.Class<T> entityType, Serializable id, LockOptions lockOptions) {
        return (T) delegate().get(entityType, id, lockOptions);
    }

    public Criteria createCriteria(java.lang.String entityName) {
        return ((SharedSessionContract) delegate()).createCriteria(entityName);
    }

    public org.hibernate.query.Query createNamedQuery(java.lang.String name) {
        return ((QueryProducer) delegate()).createNamedQuery(name);
    }

    public javax.persistence.Query createQuery_7(java.lang.String queryString) {
        // Selects the EntityManager overload, so the caller gets a javax.persistence.Query rather
        // than Hibernate's query type.
        return ((EntityManager) delegate()).createQuery(queryString);
    }

    @Override
    public java.lang.Object get(java.lang.String entityName, Serializable id) {
        return delegate().get(entityName, id);
    }

    @Override
    public <T> T load(java.lang.Class<T> theClass, Serializable id, LockMode lockMode) {
        return (T) delegate().load(theClass, id, lockMode);
    }

    @Override
    public IdentifierLoadAccess byId(java.lang.String entityName) {
        return delegate().byId(entityName);
    }

    public EntityGraph createEntityGraph_3(java.lang.String graphName) {
        // Same createEntityGraph(String) call as the overridden method, exposed here with the raw
        // EntityGraph type.
        return delegate().createEntityGraph(graphName);
    }

    @Override
    public void evict(java.lang.Object object) {
        delegate().evict(object);
    }

    @Override
    public void disableFetchProfile(java.lang.String name) throws UnknownProfileException {
        delegate().disableFetchProfile(name);
    }

    public javax.persistence.Query createNamedQuery_3(java.lang.String name) {
        // JPA form of createNamedQuery(String): it returns javax.persistence.Query, while the
        // QueryProducer form above returns Hibernate's query type.
        return ((EntityManager) delegate()).createNamedQuery(name);
    }

    public <T> T getReference(java.lang.Class<T> entityClass, java.lang.Object primaryKey) {
        return (T) ((EntityManager) delegate()).getReference(entityClass, primaryKey);
    }

    @Override
    public void delete(java.lang.Object object) {
        delegate().delete(object);
    }

    @Override
    public SessionStatistics getStatistics() {
        return delegate().getStatistics();
    }

    @Override
    public <T> IdentifierLoadAccess<T> byId(java.lang.Class<T> entityClass) {
        return delegate().byId(entityClass);
    }

    public void lock(java.lang.Object entity, LockModeType lockMode) {
        ((EntityManager) delegate()).lock(entity, lockMode);
    }

    @Override
    public void lock(java.lang.Object object, LockMode lockMode) {
        delegate().lock(object, lockMode);
    }

    public org.hibernate.query.Query createQuery_3(CriteriaDelete deleteQuery) {
        return delegate().createQuery(deleteQuery);
    }

    @Override
    public void refresh(java.lang.String entityName, java.lang.Object object) {
        delegate().refresh(entityName, object);
    }

    public javax.persistence.Query createNativeQuery_3(java.lang.String sqlString, java.lang.Class resultClass) {
        // EntityManager overload of createNativeQuery with a result class. It returns the JPA
        // Query, whereas the QueryProducer variant returns NativeQuery.
        return ((EntityManager) delegate()).createNativeQuery(sqlString, resultClass);
    }

    @Override
    public java.lang.Object merge(java.lang.Object object) {
        // Returns what the delegate returns for the merge, so callers should use the returned
        // object rather than assuming the argument itself is now the one attached to the session.
        return delegate().merge(object);
    }

    @Override
    public <T> NaturalIdLoadAccess<T> byNaturalId(java.lang.Class<T> entityClass) {
        return delegate().byNaturalId(entityClass);
    }

    @Override
    public void setReadOnly(java.lang.Object entityOrProxy, boolean readOnly) {
        delegate().setReadOnly(entityOrProxy, readOnly);
    }

    public org.hibernate.query.Query getNamedQuery_2(java.lang.String queryName) {
        return ((SharedSessionContract) delegate()).getNamedQuery(queryName);
    }

    public ProcedureCall getNamedProcedureCall(java.lang.String name) {
        return ((SharedSessionContract) delegate()).getNamedProcedureCall(name);
    }

    @Override
    public <T> SimpleNaturalIdLoadAccess<T> bySimpleNaturalId(java.lang.Class<T> entityClass) {
        return delegate().bySimpleNaturalId(entityClass);
    }

    public void refresh(java.lang.Object entity, LockModeType lockMode, Map<java.lang.String, java.lang.Object> properties) {
        ((EntityManager) delegate()).refresh(entity, lockMode, properties);
    }

    @Override
    public void refresh(java.lang.Object object) {
        delegate().refresh(object);
    }

    @Override
    public void replicate(java.lang.Object object, ReplicationMode replicationMode) {
        delegate().replicate(object, replicationMode);
    }

    @Override
    public java.lang.Object get(java.lang.String entityName, Serializable id, LockMode lockMode) {
        return delegate().get(entityName, id, lockMode);
    }

    public javax.persistence.Query createNativeQuery_4(java.lang.String sqlString, java.lang.String resultSetMapping) {
        // EntityManager overload taking a result set mapping name. It returns the JPA Query; the
        // QueryProducer variant with the same parameters returns NativeQuery.
        return ((EntityManager) delegate()).createNativeQuery(sqlString, resultSetMapping);
    }

    public Criteria createCriteria(java.lang.Class persistentClass, java.lang.String alias) {
        return ((SharedSessionContract) delegate()).createCriteria(persistentClass, alias);
    }

    @Override
    public boolean isReadOnly(java.lang.Object entityOrProxy) {
        return delegate().isReadOnly(entityOrProxy);
    }

    @Override
    public java.lang.Object get(java.lang.String entityName, Serializable id, LockOptions lockOptions) {
        return delegate().get(entityName, id, lockOptions);
    }

    @Override
    public java.lang.Object load(java.lang.String entityName, Serializable id) {
        return delegate().load(entityName, id);
    }

    public Criteria createCriteria(java.lang.Class persistentClass) {
        return ((SharedSessionContract) delegate()).createCriteria(persistentClass);
    }

    @Override
    public void persist(java.lang.Object object) {
        delegate().persist(object);
    }

    public void close() throws HibernateException {
        ((SharedSessionContract) delegate()).close();
    }

    @Override
    public void lock(java.lang.String entityName, java.lang.Object object, LockMode lockMode) {
        delegate().lock(entityName, object, lockMode);
    }

    @Override
    public void update(java.lang.Object object) {
        delegate().update(object);
    }

    @Override
    public void setFlushMode(FlushMode flushMode) {
        // Hibernate FlushMode overload. It sets the same instance state as
        // setFlushMode(FlushModeType) and setHibernateFlushMode, only through a different
        // parameter type.
        delegate().setFlushMode(flushMode);
    }

    @Override
    public java.lang.Object load(java.lang.String entityName, Serializable id, LockOptions lockOptions) {
        return delegate().load(entityName, id, lockOptions);
    }

    @Override
    public boolean contains(java.lang.String entityName, java.lang.Object object) {
        return delegate().contains(entityName, object);
    }

    @Override
    public void reconnect(Connection connection) {
        delegate().reconnect(connection);
    }

    @Override
    public void setHibernateFlushMode(FlushMode flushMode) {
        delegate().setHibernateFlushMode(flushMode);
    }

    @Override
    public java.lang.Object merge(java.lang.String entityName, java.lang.Object object) {
        return delegate().merge(entityName, object);
    }

    @Override
    public org.hibernate.query.Query createQuery(CriteriaUpdate updateQuery) {
        return delegate().createQuery(updateQuery);
    }

    public TypedQuery createNamedQuery_2(java.lang.String name, java.lang.Class resultClass) {
        // Raw TypedQuery form of createNamedQuery(String, Class). It calls the same delegate
        // method as the overridden generic version.
        return delegate().createNamedQuery(name, resultClass);
    }

    public Session getSession() {
        // Casts to HibernateEntityManager and asks the contextual instance for its Session. The
        // proxy does not return itself here, so identity checks against this proxy will not match
        // the result.
        return ((HibernateEntityManager) delegate()).getSession();
    }

    @Override
    public void flush() throws HibernateException {
        // Flushes the contextual instance's pending changes. Which changes are pending depends on
        // every call that reached that instance, not just on calls made through this proxy.
        delegate().flush();
    }

    @Override
    public void load(java.lang.Object object, Serializable id) {
        delegate().load(object, id);
    }

    @Override
    public Query createFilter(java.lang.Object collection, java.lang.String queryString) {
        return delegate().createFilter(collection, queryString);
    }

    public <T> T find(java.lang.Class<T> entityClass, java.lang.Object primaryKey, LockModeType lockMode, Map<java.lang.String, java.lang.Object> properties) {
        // Fullest JPA find overload, combining a lock mode with hints. The proxy forwards both
        // unchanged.
        return (T) ((EntityManager) delegate()).find(entityClass, primaryKey, lockMode, properties);
    }

    public boolean isOpen() {
        // Reports the open state of whichever instance the context resolves now, not a state held
        // by the proxy.
        return ((SharedSessionContract) delegate()).isOpen();
    }

    @Override
    public Filter enableFilter(java.lang.String filterName) {
        return delegate().enableFilter(filterName);
    }

    public <T> T find(java.lang.Class<T> entityClass, java.lang.Object primaryKey) {
        return (T) ((EntityManager) delegate()).find(entityClass, primaryKey);
    }

    @Override
    public void refresh(java.lang.Object object, LockOptions lockOptions) {
        delegate().refresh(object, lockOptions);
    }

    public NativeQuery getNamedNativeQuery(java.lang.String name) {
        return ((QueryProducer) delegate()).getNamedNativeQuery(name);
    }

    @Override
    public void enableFetchProfile(java.lang.String name) throws UnknownProfileException {
        delegate().enableFetchProfile(name);
    }

    public ProcedureCall createStoredProcedureCall(java.lang.String procedureName) {
        return ((SharedSessionContract) delegate()).createStoredProcedureCall(procedureName);
    }

    public Transaction beginTransaction() {
        // Starts the transaction on the contextual instance. Committing or rolling it back later
        // through getTransaction acts on whatever instance the context resolves at that time.
        return ((SharedSessionContract) delegate()).beginTransaction();
    }

    public <T> org.hibernate.query.Query<T> createQuery_4(java.lang.String queryString, java.lang.Class<T> resultType) {
        // Same createQuery(String, Class) call as the overridden version; the suffix only keeps
        // the declarations distinct.
        return delegate().createQuery(queryString, resultType);
    }

    public org.hibernate.query.Query createQuery_5(CriteriaUpdate updateQuery) {
        // Same CriteriaUpdate call as the overridden createQuery(CriteriaUpdate). The proxy adds
        // nothing beyond the lookup.
        return delegate().createQuery(updateQuery);
    }
}
