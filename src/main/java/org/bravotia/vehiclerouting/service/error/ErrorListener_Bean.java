/*
 * Registers ErrorListener as an application-scoped bean and prepares its one dependency, an Event
 * of ErrorMessage with the Default qualifier. The constructor builds that event provider once and
 * wraps it in a fixed supplier. create reads the provider back, obtains an Event from it under a
 * child creational context and passes that Event to the ErrorListener constructor. Callers
 * resolving the bean through get receive a lazily built ErrorListener_ClientProxy instead.
 */
package org.bravotia.vehiclerouting.service.error;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

@SuppressWarnings("all")
public class ErrorListener_Bean implements InjectableBean, Supplier {

   private final Set types;
   private volatile ErrorListener_ClientProxy proxy;
   private final Supplier eventProviderSupplier;
   private ErrorListener_ClientProxy proxy() {
      ErrorListener_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new ErrorListener_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public ErrorListener_Bean() {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The qualifier set holds only Default, matching an event injection point that names no
         // explicit qualifier.
         HashSet qualifiers = new HashSet<Object>();
         qualifiers.add(Default.Literal.INSTANCE);
         Type messageType = Class.forName("org.bravotia.vehiclerouting.service.error.ErrorMessage", false, Thread.currentThread().getContextClassLoader());
         Class eventClass = Class.forName("javax.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         // Builds the parameterized type Event of ErrorMessage from the two loaded classes, so the
         // provider knows which payload type it serves.
         ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(eventClass, messageType);
         EventProvider eventProvider = new EventProvider(eventType, qualifiers);
         // FixedValueSupplier returns the same EventProvider on each get, so every create call
         // draws from this one provider.
         eventProviderSupplier = new FixedValueSupplier(eventProvider);
         types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.error.ErrorListener", false, cl), Class.forName("java.lang.Object", false, cl));
      }catch (Throwable t) {throw rethrow(t);}
   }

   @Override
   public String getIdentifier() {
      return "c533d204911cd6a4796ecfc55629068e17a1d30e";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public ErrorListener create(CreationalContext context) {
      Object eventProvider = eventProviderSupplier.get();
      // The Event is requested under a child of the listener's creational context, which ties it
      // to the listener being built.
      return new ErrorListener((Event)((InjectableReferenceProvider)eventProvider).get(CreationalContextImpl.child((InjectableReferenceProvider)eventProvider, context)));
   }

   @Override
   public ErrorListener get(CreationalContext context) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   @Override
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ErrorListener.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      return (this == other) || (((other) != null) && ((other) instanceof InjectableBean) && this.getIdentifier().equals(((InjectableBean)other).getIdentifier()));
   }

   @Override
   public int hashCode() {
      return 338446190;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
