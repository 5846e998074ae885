/*
 * Client proxy standing in for the application-scoped PostgreSQLAgroalConnectionConfigurer: each
 * overridden method fetches the current instance from the context captured at construction and
 * forwards the call to it. When bean is null, calls fall through to the superclass behavior.
 */
package io.quarkus.jdbc.postgresql.runtime;

import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class PostgreSQLAgroalConnectionConfigurer_ClientProxy extends PostgreSQLAgroalConnectionConfigurer implements ClientProxy {

	private final PostgreSQLAgroalConnectionConfigurer_Bean bean;

	private final InjectableContext context;

	public PostgreSQLAgroalConnectionConfigurer_ClientProxy(final PostgreSQLAgroalConnectionConfigurer_Bean bean) {
		this.bean = bean;
		// The active context for the bean's scope is looked up once here and reused by every
		// delegation.
		this.context = Arc.container().getActiveContext(bean.getScope());
	}

	private PostgreSQLAgroalConnectionConfigurer arc$delegate() {
		final PostgreSQLAgroalConnectionConfigurer_Bean bean = this.bean;
		// The instance is fetched from ClientProxies on every call rather than cached in the
		// proxy.
		return (PostgreSQLAgroalConnectionConfigurer) ClientProxies.getApplicationScopedDelegate(this.context, bean);
	}

	@Override
	public Object arc_contextualInstance() {
		return arc$delegate();
	}

	@Override
	public InjectableBean arc_bean() {
		return bean;
	}

	@Override
	public String toString() {
		// bean is still null while the superclass constructor runs, before this field is assigned,
		// so calls made then use the superclass code.
		if (this.bean != null) {
			return arc$delegate().toString();
		}
		return super.toString();
	}

	@Override
	public void setExceptionSorter(final String databaseKind, final AgroalDataSourceConfigurationSupplier supplier) {
		if (this.bean != null) {
			arc$delegate().setExceptionSorter(databaseKind, supplier);
		} else {
			super.setExceptionSorter(databaseKind, supplier);
		}
	}

	@Override
	public void disableSslSupport(final String databaseKind, final AgroalDataSourceConfigurationSupplier supplier) {
		if (this.bean != null) {
			arc$delegate().disableSslSupport(databaseKind, supplier);
		} else {
			super.disableSslSupport(databaseKind, supplier);
		}
	}
}
