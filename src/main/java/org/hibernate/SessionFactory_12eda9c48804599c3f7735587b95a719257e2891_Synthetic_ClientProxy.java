/*
 * Stands in for the SessionFactory wherever it is injected and forwards each call to the current
 * instance. Every method gets that instance through arc$delegate, which asks the context captured
 * at construction for the owning bean's application-scoped object, so the proxy itself stores no
 * instance. Methods from EntityManagerFactory, HibernateEntityManagerFactory and Referenceable
 * cast the delegate to that type first, so they depend on the real object implementing those
 * interfaces as well. arc_contextualInstance and arc_bean expose the delegate and the bean to the
 * container.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.persistence.EntityGraph;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnitUtil;
import javax.persistence.SynchronizationType;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.metamodel.EntityType;

import org.hibernate.boot.spi.SessionFactoryOptions;
import org.hibernate.engine.spi.FilterDefinition;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.jpa.HibernateEntityManagerFactory;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.metadata.CollectionMetadata;
import org.hibernate.stat.Statistics;

public class SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy
      implements
        ClientProxy,
        SessionFactory {

   private final SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean bean;

   private final InjectableContext context;

   public SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy(
         SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean bean) {
      this.bean = bean;
      // The context is fetched once, from the bean's scope, and reused for every later lookup.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   // Looks up the current application-scoped instance every call
   private SessionFactory arc$delegate() {
      SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean bean = this.bean;
      // The unchecked cast assumes the context's object for this bean is a SessionFactory.
      return (SessionFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      // Returns the real instance, not this proxy.
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   public String toString() {
      // Even toString is forwarded, so printing the proxy triggers a lookup and shows the
      // delegate's text.
      return this.arc$delegate().toString();
   }

   public StatelessSessionBuilder withStatelessOptions() {
      return this.arc$delegate().withStatelessOptions();
   }

   public Cache getCache() {
      return this.arc$delegate().getCache();
   }

   public TypeHelper getTypeHelper() {
      return this.arc$delegate().getTypeHelper();
   }

   public String getEntityManagerFactoryName() {
      // The name comes from HibernateEntityManagerFactory; a delegate that does not implement it
      // raises ClassCastException here.
      return ((HibernateEntityManagerFactory) this.arc$delegate()).getEntityManagerFactoryName();
   }

   public StatelessSession openStatelessSession() {
      return this.arc$delegate().openStatelessSession();
   }

   public Metamodel getMetamodel() {
      // This returns the Hibernate Metamodel; getMetamodel_2 below returns the JPA one.
      return ((HibernateEntityManagerFactory) this.arc$delegate()).getMetamodel();
   }

   public FilterDefinition getFilterDefinition(String filterName) throws HibernateException {
      return this.arc$delegate().getFilterDefinition(filterName);
   }

   public ClassMetadata getClassMetadata(String entityName) {
      return this.arc$delegate().getClassMetadata(entityName);
   }

   public <T> T unwrap(Class<T> type) {
      // The cast to T is unchecked; the delegate's unwrap decides which types it accepts.
      return (T) ((EntityManagerFactory) this.arc$delegate()).unwrap(type);
   }

   public CriteriaBuilder getCriteriaBuilder() {
      return ((EntityManagerFactory) this.arc$delegate()).getCriteriaBuilder();
   }

   public void close() throws HibernateException {
      // Closing reaches the shared application-scoped instance, so it affects every holder of this
      // proxy, not only the caller.
      this.arc$delegate().close();
   }

   public SessionBuilder withOptions() {
      return this.arc$delegate().withOptions();
   }

   public void addNamedQuery(String name, javax.persistence.Query query) {
      ((EntityManagerFactory) this.arc$delegate()).addNamedQuery(name, query);
   }

   public Statistics getStatistics() {
      return this.arc$delegate().getStatistics();
   }

   public SessionFactoryOptions getSessionFactoryOptions() {
      return this.arc$delegate().getSessionFactoryOptions();
   }

   public Map<String, Object> getProperties() {
      return ((EntityManagerFactory) this.arc$delegate()).getProperties();
   }

   public <T> void addNamedEntityGraph(String graphName, EntityGraph<T> entityGraph) {
      ((EntityManagerFactory) this.arc$delegate()).addNamedEntityGraph(graphName, entityGraph);
   }

   public EntityManager createEntityManager(SynchronizationType synchronizationType, Map map) {
      // Each createEntityManager overload casts to EntityManagerFactory and passes its arguments
      // through unchanged.
      return ((EntityManagerFactory) this.arc$delegate()).createEntityManager(synchronizationType, map);
   }

   public CollectionMetadata getCollectionMetadata(String roleName) {
      return this.arc$delegate().getCollectionMetadata(roleName);
   }

   public Map getAllCollectionMetadata() {
      return this.arc$delegate().getAllCollectionMetadata();
   }

   public EntityType getEntityTypeByName(String entityName) {
      return ((HibernateEntityManagerFactory) this.arc$delegate()).getEntityTypeByName(entityName);
   }

   public PersistenceUnitUtil getPersistenceUnitUtil() {
      return ((EntityManagerFactory) this.arc$delegate()).getPersistenceUnitUtil();
   }

   public Reference getReference() throws NamingException {
      // The JNDI reference comes from the delegate, which must implement Referenceable.
      return ((Referenceable) this.arc$delegate()).getReference();
   }

   public javax.persistence.metamodel.Metamodel getMetamodel_2() {
      // Returns the JPA metamodel through EntityManagerFactory, unlike getMetamodel above, which
      // goes through HibernateEntityManagerFactory.
      return ((EntityManagerFactory) this.arc$delegate()).getMetamodel();
   }

   public boolean isClosed() {
      // isClosed is read through SessionFactory while isOpen below goes through
      // EntityManagerFactory; both query the same delegate.
      return this.arc$delegate().isClosed();
   }

   public Map<String, ClassMetadata> getAllClassMetadata() {
      return this.arc$delegate().getAllClassMetadata();
   }

   public EntityManager createEntityManager(SynchronizationType synchronizationType) {
      return ((EntityManagerFactory) this.arc$delegate()).createEntityManager(synchronizationType);
   }

   public Session getCurrentSession() throws HibernateException {
      // The proxy adds nothing to current-session handling; the delegate alone decides which
      // Session is current.
      return this.arc$delegate().getCurrentSession();
   }

   public Session openSession() throws HibernateException {
      return this.arc$delegate().openSession();
   }

   public <T> List<EntityGraph<? super T>> findEntityGraphsByType(Class<T> entityClass) {
      return ((HibernateEntityManagerFactory) this.arc$delegate()).findEntityGraphsByType(entityClass);
   }

   public EntityManager createEntityManager() {
      return ((EntityManagerFactory) this.arc$delegate()).createEntityManager();
   }

   public StatelessSession openStatelessSession(Connection connection) {
      // The given JDBC connection is passed through unchanged.
      return this.arc$delegate().openStatelessSession(connection);
   }

   public boolean isOpen() {
      return ((EntityManagerFactory) this.arc$delegate()).isOpen();
   }

   public Set getDefinedFilterNames() {
      return this.arc$delegate().getDefinedFilterNames();
   }

   public ClassMetadata getClassMetadata(Class entityClass) {
      return this.arc$delegate().getClassMetadata(entityClass);
   }

   public boolean containsFetchProfileDefinition(String name) {
      return this.arc$delegate().containsFetchProfileDefinition(name);
   }

   public SessionFactoryImplementor getSessionFactory() {
      // Returns the delegate's SessionFactoryImplementor, not this proxy.
      return ((HibernateEntityManagerFactory) this.arc$delegate()).getSessionFactory();
   }

   public EntityManager createEntityManager(Map map) {
      return ((EntityManagerFactory) this.arc$delegate()).createEntityManager(map);
   }

}
