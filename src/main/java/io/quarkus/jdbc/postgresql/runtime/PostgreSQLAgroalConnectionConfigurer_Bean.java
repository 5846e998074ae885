/*
 * Describes the PostgreSQLAgroalConnectionConfigurer bean to the ArC container: its identifier,
 * types, qualifiers, application scope and bean class. create builds a plain new instance each
 * time, while get(context) returns one lazily built client proxy that resolves the real instance
 * on each call. The types and qualifiers are resolved once, in the constructor.
 */
package io.quarkus.jdbc.postgresql.runtime;

import io.quarkus.agroal.runtime.JdbcDriver_Shared_AnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class PostgreSQLAgroalConnectionConfigurer_Bean implements InjectableBean, Supplier<Object> {

	@Override
	public String getIdentifier() {
		// equals compares beans by this value, and hashCode stays constant to match.
		return "b25a2539d7d190f3cae1d6a825a08c8fe1484a2d";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public PostgreSQLAgroalConnectionConfigurer create(final CreationalContext context) {
		return new PostgreSQLAgroalConnectionConfigurer();
	}

	@Override
	public PostgreSQLAgroalConnectionConfigurer get(final CreationalContext context) {
		// Returns the shared client proxy rather than a new instance, and the context argument is
		// not used.
		return (PostgreSQLAgroalConnectionConfigurer) proxy();
	}

	@Override
	public Set getTypes() {
		return types;
	}

	@Override
	public Class getScope() {
		return ApplicationScoped.class;
	}

	@Override
	public Set getQualifiers() {
		return qualifiers;
	}

	@Override
	public Class getBeanClass() {
		return PostgreSQLAgroalConnectionConfigurer.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (obj == null) {
			return false;
		}

		if (obj instanceof InjectableBean) {
			// Any InjectableBean reporting the same identifier counts as equal, even if it is a
			// different class.
			return "b25a2539d7d190f3cae1d6a825a08c8fe1484a2d".equals(((InjectableBean) obj).getIdentifier());
		}

		return false;
	}

	@Override
	public int hashCode() {
		// A constant hash keeps beans that are equal by identifier in the same bucket.
		return -226772106;
	}

	private final Set types;

	private final Set qualifiers;

	private PostgreSQLAgroalConnectionConfigurer_ClientProxy proxy() {
		// Reading the volatile field once means the check and the return see the same value. Two
		// threads that arrive at the same moment may each build a proxy, and the last write is
		// kept.
		PostgreSQLAgroalConnectionConfigurer_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new PostgreSQLAgroalConnectionConfigurer_ClientProxy(this);
			this.proxy = proxy;
		}
		return proxy;
	}

	private volatile PostgreSQLAgroalConnectionConfigurer_ClientProxy proxy;

	public PostgreSQLAgroalConnectionConfigurer_Bean() {
		try {
			final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			// Passing false to forName loads each class through the thread's context loader
			// without running its static initializer.
			types = Sets.of(Class.forName("io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer", false,
					classLoader), Class.forName("java.lang.Object", false, classLoader), Class.forName(
							"io.quarkus.agroal.runtime.AgroalConnectionConfigurer", false, classLoader));
			qualifiers = Sets.of(new JdbcDriver_Shared_AnnotationLiteral("postgresql"),
					Any.Literal.INSTANCE);
		} catch (final Throwable exception) {
			// A failed class lookup leaves the constructor as the original throwable.
			throw rethrow(exception);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
		throw (T) exception;
	}
}
