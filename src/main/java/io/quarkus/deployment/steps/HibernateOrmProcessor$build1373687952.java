/*
 * Records the startup work that builds Hibernate ORM metadata for one persistence unit. deploy
 * names the step on the shared StartupContext and hands a 56-slot array to deploy_0. deploy_0
 * creates each object in order, parks it in a slot and reads it back by index when a later call
 * needs it. It marks the feature as initialised and enlists three entity class names. It then
 * assembles a serialized unit definition with its properties and managed classes, turns that into
 * a live definition, and builds a scanner of class descriptors and a map of proxy class details.
 * All of these go to initMetadata, and the result is stored in the context under a key that other
 * tasks can read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The array size must cover the highest slot index that deploy_0 uses, which is 55. A
        // smaller array would throw ArrayIndexOutOfBoundsException partway through the sequence.
        Object[] instances = new Object[56];
        deploy_0(context, instances);
    }

    public void deploy_0(StartupContext context, Object[] instances) {

        // initialize instances
        instances[0] = new HibernateOrmRecorder();
        // calling method
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) instances[0];
        // Called first, on the same recorder in slot 0 that later enlists the unit and builds the
        // metadata.
        recorder.callHibernateFeatureInit(true);
        // initialize instances
        instances[2] = new TreeSet();
        // A TreeSet keeps the names sorted and drops duplicates, so the enlisted set does not
        // depend on the order of the add calls.
        TreeSet entityClassNames = (TreeSet) instances[2];
        entityClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity");
        entityClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity");
        entityClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity");
        instances[3] = entityClassNames;
        // calling method
        HibernateOrmRecorder enlistRecorder = (HibernateOrmRecorder) instances[0];
        // Only the three entity classes are enlisted. The key class and the two Panache base
        // classes appear later in the managed-class list but not in this set.
        TreeSet enlistedClassNames = (TreeSet) instances[3];
        enlistRecorder.enlistPersistenceUnit(enlistedClassNames);
        // initialize instances
        instances[12] = new ArrayList<QuarkusPersistenceUnitDefinition>(1);
        // initialize instances
        instances[9] = new QuarkusPersistenceUnitDefinition.Serialized();
        // initialize instances
        instances[4] = new Properties();
        // Properties is filled with put rather than setProperty because the values mix strings,
        // Boolean values and enum constants. setProperty accepts strings only. The object is
        // handed to the unit definition through slot 5.
        Properties properties = (Properties) instances[4];
        properties.put("hibernate.order_by.default_null_ordering",
                "none");
        // valueOf throws IllegalArgumentException unless the name matches a SharedCacheMode
        // constant exactly, so the spelling has to stay in step with the enum.
        SharedCacheMode cacheMode = SharedCacheMode
                .valueOf("ENABLE_SELECTIVE");
        properties.put("javax.persistence.sharedCache.mode",
                cacheMode);
        properties.put("hibernate.dialect",
                "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        // The query cache, reference entries and second-level cache flags are set as Boolean true,
        // while discriminator and batch settings are given as strings.
        properties.put("hibernate.cache.use_query_cache",
                true);
        // The charset and plan cache size are strings, for example "2048" rather than the int
        // 2048.
        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        properties.put("hibernate.query.plan_cache_max_size", "2048");
        // Same exact-name rule as above: a misspelt constant fails here with
        // IllegalArgumentException before any metadata is built.
        SequenceMismatchStrategy mismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy",
                mismatchStrategy);
        properties.put("hibernate.cache.use_reference_entries",
                true);
        properties.put("hibernate.cache.use_second_level_cache",
                true);
        properties.put("hibernate.discriminator.ignore_explicit_for_joined",
                "false");
        properties.put("hibernate.hbm2ddl.import_files", "");
        properties.put("hibernate.default_batch_fetch_size",
                "16");
        // Together with the batch size of 16 set above, this picks the PADDED batch fetch style by
        // its string name.
        properties.put("hibernate.batch_fetch_style", "PADDED");
        instances[5] = properties;
        // ofNullable on a non-null literal always gives a present Optional. The same name becomes
        // the unit name below and is the only unit name in the JPA config task.
        instances[6] = Optional.ofNullable("<default>");
        // initialize instances
        instances[7] = new ArrayList<String>(6);
        // The list is sized for the six classes added next: three entities, the key class and two
        // Panache base classes. Unlike the enlisted TreeSet, it keeps insertion order.
        List managedClassNames = (List) instances[7];
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity");
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity");
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity");
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        instances[8] = managedClassNames;
        // calling method
        QuarkusPersistenceUnitDefinition.Serialized serialized = (QuarkusPersistenceUnitDefinition.Serialized) instances[9];
        // Each setter fills one field of the Serialized form. Only after all of them run is it
        // converted into a live definition, so any new setting must be set before that conversion.
        serialized.setPuName("<default>");
        // The JTA transaction type is resolved by exact constant name. A mismatch throws
        // IllegalArgumentException.
        PersistenceUnitTransactionType transactionType = PersistenceUnitTransactionType
                .valueOf("JTA");
        serialized.setPuTransactionType(transactionType);
        // This is the same Properties object filled above, read back from slot 5 rather than
        // rebuilt.
        Properties puProperties = (Properties) instances[5];
        serialized.setPuProperties(puProperties);
        MultiTenancyStrategy tenancyStrategy = MultiTenancyStrategy
                .valueOf("NONE");
        serialized.setMultitenancyStrategy(tenancyStrategy);
        // The unit is non-reactive, does not quote identifiers and is not read from a
        // persistence.xml file.
        serialized.setReactive(false);
        serialized.setPuUseQuotedIdentifiers(false);
        serialized.setFromPersistenceXml(false);
        // No integration static descriptors are supplied, and further down no XML mapping bindings
        // either.
        serialized.setIntegrationStaticDescriptors(Collections.emptyList());
        Optional dataSource = (Optional) instances[6];
        serialized.setDataSource(dataSource);
        List puManagedClassNames = (List) instances[8];
        // The six-name managed list from slot 8 becomes the unit's managed classes.
        serialized.setPuManagedClassNames(puManagedClassNames);
        serialized.setXmlMappingBindings(Collections.emptyList());
        instances[10] = serialized;
        // initialize instances
        instances[11] = new QuarkusPersistenceUnitDefinition.Substitution().deserialize((QuarkusPersistenceUnitDefinition.Serialized) instances[10]);
        // calling method
        List definitions = (List) instances[12];
        // The definition in slot 11 was built from the Serialized form in slot 10. It is the only
        // element of the list created with capacity 1 in slot 12.
        QuarkusPersistenceUnitDefinition definition = (QuarkusPersistenceUnitDefinition) instances[11];
        definitions.add(definition);
        instances[13] = definitions;
        // initialize instances
        instances[24] = new QuarkusScanner();
        // initialize instances
        instances[20] = new HashSet();
        // initialize instances
        instances[14] = new QuarkusScanner.ClassDescriptorImpl();
        // Each of the three entities gets a descriptor tagged MODEL with its class name. The key
        // class and Panache bases get no descriptor, so the scanner is given these three classes
        // only.
        QuarkusScanner.ClassDescriptorImpl distanceDescriptor = (QuarkusScanner.ClassDescriptorImpl) instances[14];
        distanceDescriptor.setCategorization(
                ClassDescriptor.Categorization.valueOf("MODEL"));
        distanceDescriptor.setName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity");
        instances[15] = distanceDescriptor;
        // initialize instances
        instances[16] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl locationDescriptor = (QuarkusScanner.ClassDescriptorImpl) instances[16];
        locationDescriptor.setCategorization(
                ClassDescriptor.Categorization.valueOf("MODEL"));
        locationDescriptor.setName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity");
        instances[17] = locationDescriptor;
        // initialize instances
        instances[18] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl vehicleDescriptor = (QuarkusScanner.ClassDescriptorImpl) instances[18];
        vehicleDescriptor.setCategorization(
                ClassDescriptor.Categorization.valueOf("MODEL"));
        vehicleDescriptor.setName("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity");
        instances[19] = vehicleDescriptor;
        // calling method
        HashSet classDescriptors = (HashSet) instances[20];
        QuarkusScanner.ClassDescriptorImpl firstDescriptor = (QuarkusScanner.ClassDescriptorImpl) instances[15];
        // The descriptors go into a HashSet, so their iteration order is unspecified.
        classDescriptors.add(firstDescriptor);
        QuarkusScanner.ClassDescriptorImpl secondDescriptor = (QuarkusScanner.ClassDescriptorImpl) instances[17];
        classDescriptors.add(secondDescriptor);
        QuarkusScanner.ClassDescriptorImpl thirdDescriptor = (QuarkusScanner.ClassDescriptorImpl) instances[19];
        classDescriptors.add(thirdDescriptor);
        instances[21] = classDescriptors;
        // initialize instances
        instances[22] = new HashSet();
        // No package descriptors are added, so the scanner receives an empty package set.
        HashSet packageDescriptors = (HashSet) instances[22];
        instances[23] = packageDescriptors;
        // calling method
        QuarkusScanner scanner = (QuarkusScanner) instances[24];
        HashSet scannerClassDescriptors = (HashSet) instances[21];
        // Both descriptor sets are set on the scanner before it is stored in slot 25 for
        // initMetadata.
        scanner.setClassDescriptors(scannerClassDescriptors);
        HashSet scannerPackageDescriptors = (HashSet) instances[23];
        scanner.setPackageDescriptors(scannerPackageDescriptors);
        instances[25] = scanner;
        // initialize instances
        instances[26] = new LinkedHashSet();
        // The empty LinkedHashSet is passed as the additional integrators. Nothing is added to it
        // before initMetadata.
        instances[27] = (LinkedHashSet) instances[26];
        // initialize instances
        instances[54] = new PreGeneratedProxies();
        // initialize instances
        instances[52] = new HashMap();
        // initialize instances
        instances[30] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // initialize instances
        instances[28] = new TreeSet();
        // The same pattern repeats for all six managed classes: a sorted set holding one interface
        // name, and a holder given that set and a proxy class name. Each holder is parked in a
        // slot for the map built below. All six use only the HibernateProxy interface.
        TreeSet distanceInterfaces = (TreeSet) instances[28];
        distanceInterfaces.add("org.hibernate.proxy.HibernateProxy");
        instances[29] = distanceInterfaces;
        // calling method
        PreGeneratedProxies.ProxyClassDetailsHolder distanceHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[30];
        TreeSet distanceHolderInterfaces = (TreeSet) instances[29];
        distanceHolder.setProxyInterfaces(distanceHolderInterfaces);
        // The proxy class name is the owning class name followed by $HibernateProxy$ and a fixed
        // suffix.
        String distanceProxyName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$X87Cf335";
        distanceHolder.setClassName(distanceProxyName);
        instances[31] = distanceHolder;
        // initialize instances
        instances[34] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // initialize instances
        instances[32] = new TreeSet();
        TreeSet locationInterfaces = (TreeSet) instances[32];
        locationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        instances[33] = locationInterfaces;
        // calling method
        PreGeneratedProxies.ProxyClassDetailsHolder locationHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[34];
        TreeSet locationHolderInterfaces = (TreeSet) instances[33];
        locationHolder.setProxyInterfaces(locationHolderInterfaces);
        String locationProxyName = "org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$ZRI3meO3";
        locationHolder.setClassName(locationProxyName);
        instances[35] = locationHolder;
        // initialize instances
        instances[38] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // initialize instances
        instances[36] = new TreeSet();
        TreeSet vehicleInterfaces = (TreeSet) instances[36];
        vehicleInterfaces.add("org.hibernate.proxy.HibernateProxy");
        instances[37] = vehicleInterfaces;
        // calling method
        PreGeneratedProxies.ProxyClassDetailsHolder vehicleHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[38];
        TreeSet vehicleHolderInterfaces = (TreeSet) instances[37];
        vehicleHolder.setProxyInterfaces(vehicleHolderInterfaces);
        String vehicleProxyName = "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$StXd76Kw";
        vehicleHolder.setClassName(vehicleProxyName);
        instances[39] = vehicleHolder;
        // initialize instances
        instances[42] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // initialize instances
        instances[40] = new TreeSet();
        // The key class gets proxy details as well, even though it has no MODEL descriptor in the
        // scanner.
        TreeSet distanceKeyInterfaces = (TreeSet) instances[40];
        distanceKeyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        instances[41] = distanceKeyInterfaces;
        // calling method
        PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[42];
        TreeSet distanceKeyHolderInterfaces = (TreeSet) instances[41];
        distanceKeyHolder.setProxyInterfaces(distanceKeyHolderInterfaces);
        String distanceKeyProxyName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$ujWmxJrs";
        distanceKeyHolder.setClassName(distanceKeyProxyName);
        instances[43] = distanceKeyHolder;
        // initialize instances
        instances[46] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // initialize instances
        instances[44] = new TreeSet();
        TreeSet entityBaseInterfaces = (TreeSet) instances[44];
        entityBaseInterfaces.add("org.hibernate.proxy.HibernateProxy");
        instances[45] = entityBaseInterfaces;
        // calling method
        PreGeneratedProxies.ProxyClassDetailsHolder entityBaseHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[46];
        TreeSet entityBaseHolderInterfaces = (TreeSet) instances[45];
        entityBaseHolder.setProxyInterfaces(entityBaseHolderInterfaces);
        String entityBaseProxyName = "io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$yO6Na0yO";
        entityBaseHolder.setClassName(entityBaseProxyName);
        instances[47] = entityBaseHolder;
        // initialize instances
        instances[50] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // initialize instances
        instances[48] = new TreeSet();
        TreeSet entityInterfaces = (TreeSet) instances[48];
        entityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        instances[49] = entityInterfaces;
        // calling method
        PreGeneratedProxies.ProxyClassDetailsHolder entityHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[50];
        TreeSet entityHolderInterfaces = (TreeSet) instances[49];
        entityHolder.setProxyInterfaces(entityHolderInterfaces);
        String entityProxyName = "io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$NKqx9NH3";
        entityHolder.setClassName(entityProxyName);
        instances[51] = entityHolder;
        // calling method
        HashMap proxyMap = (HashMap) instances[52];
        PreGeneratedProxies.ProxyClassDetailsHolder distanceEntry = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[31];
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity",
                distanceEntry);
        PreGeneratedProxies.ProxyClassDetailsHolder locationEntry = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[35];
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity",
                locationEntry);
        PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntry = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[39];
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity",
                vehicleEntry);
        PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyEntry = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[43];
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey",
                distanceKeyEntry);
        PreGeneratedProxies.ProxyClassDetailsHolder entityBaseEntry = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[47];
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",
                entityBaseEntry);
        PreGeneratedProxies.ProxyClassDetailsHolder entityEntry = (PreGeneratedProxies.ProxyClassDetailsHolder) instances[51];
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity",
                entityEntry);
        instances[53] = proxyMap;
        // calling method
        PreGeneratedProxies proxies = (PreGeneratedProxies) instances[54];
        HashMap proxyDetails = (HashMap) instances[53];
        // The map from slot 53 becomes the proxy details of the PreGeneratedProxies object created
        // empty in slot 54.
        proxies.setProxies(proxyDetails);
        instances[55] = proxies;
        // calling method
        HibernateOrmRecorder metadataRecorder = (HibernateOrmRecorder) instances[0];
        List definitionList = (List) instances[13];
        QuarkusScanner metadataScanner = (QuarkusScanner) instances[25];
        LinkedHashSet additionalIntegrators = (LinkedHashSet) instances[27];
        PreGeneratedProxies preGeneratedProxies = (PreGeneratedProxies) instances[55];
        // initMetadata receives the one-element definition list, the scanner, the empty integrator
        // set and the proxy details, all assembled above in this order.
        Object value = metadataRecorder.initMetadata(definitionList, metadataScanner, additionalIntegrators, preGeneratedProxies);
        // The result is stored under proxykey86 so that a later task can fetch it from the context
        // by that key.
        context.putValue("proxykey86", value);

    }

}
