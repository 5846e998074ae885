/*
 * Stands in for DemoService at injection points and forwards each public operation to the
 * application-scoped instance. The constructor looks up the active context for the bean's scope
 * once. Each call then asks ClientProxies for the instance in that context and runs the same
 * method on it.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

public class DemoService_ClientProxy extends DemoService implements ClientProxy {
    private final DemoService_Bean bean;
    private final InjectableContext context;

    public DemoService_ClientProxy(DemoService_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DemoService delegate() {
        DemoService_Bean bean = this.bean;
        return (DemoService) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // bean is null while the DemoService constructor is still running, or when null was passed
        // in. In that case DemoService's own code runs on the proxy object itself, and the other
        // methods below follow the same rule.
        if (this.bean != null) {
            return this.delegate().toString();
        } else {
            return super.toString();
        }
    }

    public Collection<RoutingProblem> demos() {
        if (this.bean != null) {
            return this.delegate().demos();
        } else {
            return super.demos();
        }
    }

    public void loadDemo(String name) {
        if (this.bean != null) {
            this.delegate().loadDemo(name);
        } else {
            super.loadDemo(name);
        }
    }

    public String exportDataSet() {
        if (this.bean != null) {
            return this.delegate().exportDataSet();
        } else {
            return super.exportDataSet();
        }
    }
}
