/*
 * Builds the JPA configuration that records which persistence units exist and which unit each
 * managed class belongs to. deploy_0 fills a set of unit names and a map from each of six managed
 * class names to its own set of unit names. It writes both straight into public fields of a
 * JPAConfigSupport and passes that object to jpaConfigSupportSupplier. The supplier's result goes
 * into the context under proxykey68 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // Twenty slots cover the highest index used, which is 19.
        Object[] instances = new Object[20];
        deploy_0(context, instances);
    }

    public void deploy_0(StartupContext context, Object[] instances) {

        // initialize instances
        instances[0] = new HibernateOrmRecorder();
        // initialize instances
        instances[18] = new JPAConfigSupport();
        // initialize instances
        instances[2] = new HashSet();
        // Only the default unit exists, the same name the metadata task gives its single
        // persistence unit.
        HashSet unitNames = (HashSet) instances[2];
        unitNames.add("<default>");
        instances[3] = unitNames;
        // initialize instances
        instances[16] = new HashMap();
        // initialize instances
        instances[4] = new HashSet();
        // Each class gets its own HashSet rather than a shared one, so a change to one class's
        // units would not reach another class.
        HashSet distanceUnits = (HashSet) instances[4];
        distanceUnits.add("<default>");
        instances[5] = distanceUnits;
        // initialize instances
        instances[6] = new HashSet();
        HashSet locationUnits = (HashSet) instances[6];
        locationUnits.add("<default>");
        instances[7] = locationUnits;
        // initialize instances
        instances[8] = new HashSet();
        HashSet vehicleUnits = (HashSet) instances[8];
        vehicleUnits.add("<default>");
        instances[9] = vehicleUnits;
        // initialize instances
        instances[10] = new HashSet();
        HashSet distanceKeyUnits = (HashSet) instances[10];
        distanceKeyUnits.add("<default>");
        instances[11] = distanceKeyUnits;
        // initialize instances
        instances[12] = new HashSet();
        HashSet entityBaseUnits = (HashSet) instances[12];
        entityBaseUnits.add("<default>");
        instances[13] = entityBaseUnits;
        // initialize instances
        instances[14] = new HashSet();
        HashSet entityUnits = (HashSet) instances[14];
        entityUnits.add("<default>");
        instances[15] = entityUnits;
        // calling method
        HashMap unitMapping = (HashMap) instances[16];
        HashSet distanceEntry = (HashSet) instances[5];
        unitMapping.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity",
                distanceEntry);
        HashSet locationEntry = (HashSet) instances[7];
        unitMapping.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity",
                locationEntry);
        HashSet vehicleEntry = (HashSet) instances[9];
        unitMapping.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity",
                vehicleEntry);
        HashSet distanceKeyEntry = (HashSet) instances[11];
        unitMapping.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey",
                distanceKeyEntry);
        HashSet entityBaseEntry = (HashSet) instances[13];
        unitMapping.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",
                entityBaseEntry);
        HashSet entityEntry = (HashSet) instances[15];
        unitMapping.put("io.quarkus.hibernate.orm.panache.PanacheEntity",
                entityEntry);
        instances[17] = unitMapping;
        // field setting
        JPAConfigSupport support = (JPAConfigSupport) instances[18];
        HashSet persistenceUnitNames = (HashSet) instances[3];
        // Both fields are assigned directly rather than through setters, and both are set before
        // the object reaches the supplier call.
        support.persistenceUnitNames = (Set) persistenceUnitNames;
        HashMap entityMapping = (HashMap) instances[17];
        support.entityPersistenceUnitMapping = (Map) entityMapping;
        instances[19] = support;
        // calling method
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) instances[0];
        JPAConfigSupport configSupport = (JPAConfigSupport) instances[19];
        // The result is stored under proxykey68 rather than kept in a slot, so other tasks can
        // read it from the context.
        Object value = recorder.jpaConfigSupportSupplier(configSupport);
        context.putValue("proxykey68", value);

    }

}
