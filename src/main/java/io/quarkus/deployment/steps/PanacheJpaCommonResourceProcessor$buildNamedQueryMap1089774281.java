/*
 * Hands Panache, at startup, a map from class name to the set of named query names for that class.
 * It creates six empty HashSets and puts each under one class name: three application entities,
 * one key class and the two Panache base classes. It then passes the map to a
 * PanacheHibernateRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
            // deploy_0 writes slots 0 and 2 through 15, so the array must have at least 16
            // entries.
            deploy_0(startupContext, new Object[16]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {

                methodParams[0] = new io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder();
                // The map goes into slot 14 first and is filled only after all six sets exist.
                methodParams[14] = new java.util.HashMap();
                // Each set sits in an even slot and is copied by reference into the next odd slot.
                // Slots 3, 5, 7, 9, 11 and 13 are the ones read back below, so both slots of a
                // pair name the same set.
                methodParams[2] = new java.util.HashSet();
                methodParams[3] = (java.util.HashSet) methodParams[2];
                methodParams[4] = new java.util.HashSet();
                methodParams[5] = (java.util.HashSet) methodParams[4];
                methodParams[6] = new java.util.HashSet();
                methodParams[7] = (java.util.HashSet) methodParams[6];
                methodParams[8] = new java.util.HashSet();
                methodParams[9] = (java.util.HashSet) methodParams[8];
                methodParams[10] = new java.util.HashSet();
                methodParams[11] = (java.util.HashSet) methodParams[10];
                methodParams[12] = new java.util.HashSet();
                methodParams[13] = (java.util.HashSet) methodParams[12];
                // Every set added here is empty, so each of the six classes gets an entry with no
                // query names, and the map has no key for any other class.
                java.util.Map namedQueries = (java.util.Map) methodParams[14];
                java.util.HashSet distanceQueryNames = (java.util.HashSet) methodParams[3];
                namedQueries.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", distanceQueryNames);
                java.util.HashSet locationQueryNames = (java.util.HashSet) methodParams[5];
                namedQueries.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", locationQueryNames);
                java.util.HashSet vehicleQueryNames = (java.util.HashSet) methodParams[7];
                namedQueries.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", vehicleQueryNames);
                java.util.HashSet distanceKeyQueryNames = (java.util.HashSet) methodParams[9];
                namedQueries.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", distanceKeyQueryNames);
                java.util.HashSet entityBaseQueryNames = (java.util.HashSet) methodParams[11];
                namedQueries.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseQueryNames);
                java.util.HashSet entityQueryNames = (java.util.HashSet) methodParams[13];
                namedQueries.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityQueryNames);
                methodParams[15] = namedQueries;
                java.util.Map map = (java.util.Map) methodParams[15];
                io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder panacheHibernateRecorder = (io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder) methodParams[0];
                // Slots 15 and 14 hold the same map, so the recorder receives the map filled
                // above.
                panacheHibernateRecorder.setNamedQueryMap(map);
            }

          }
