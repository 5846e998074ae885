/*
 * Tells Panache for Hibernate ORM at startup which persistence unit each entity class belongs to:
 * it fills a map from entity class name to unit name and passes it to a new
 * PanacheHibernateOrmRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheHibernateResourceProcessor$build113192693 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
            deploy_0(startupContext, new Object[4]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {

                methodParams[0] = new io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder();
                methodParams[2] = new java.util.HashMap();
                java.util.Map map = (java.util.Map) methodParams[2];
                // Keys are fully qualified class names, and all three entities map to the same
                // "<default>" unit name string.
                map.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", "<default>");
                map.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", "<default>");
                map.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", "<default>");
                methodParams[3] = map;
                java.util.Map entityToPersistenceUnit = (java.util.Map) methodParams[3];
                io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder panacheHibernateOrmRecorder = (io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder) methodParams[0];
                // The recorder receives the map exactly as built here, with three entries.
                panacheHibernateOrmRecorder.setEntityToPersistenceUnit(entityToPersistenceUnit);
            }

          }
