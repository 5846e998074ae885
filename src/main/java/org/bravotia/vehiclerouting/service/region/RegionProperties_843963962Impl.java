/*
 * Holds the countryCodes list read from configuration, resolving its key relative to the path
 * already in the mapping context's shared StringBuilder.
 */
package org.bravotia.vehiclerouting.service.region;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;

public class RegionProperties_843963962Impl implements ConfigMappingObject, RegionProperties {
   private List countryCodes;

   public RegionProperties_843963962Impl(final ConfigMappingContext mc) {
      StringBuilder sb = mc.getStringBuilder();
      int len = sb.length();
      // At the root the builder is empty and no dot is added; under prefix app.region the name
      // becomes app.region followed by a dot and the converted property name.
      if (sb.length() != 0) {
         sb.append('.');
      }

      sb.append(mc.applyNamingStrategy("countryCodes"));
      String name = sb.toString();
      this.countryCodes = (List)mc.getConfig().getValues(name, mc.getValueConverter(RegionProperties.class, "countryCodes"), (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));
      // Restores the shared builder to its earlier length so the next property starts from the
      // same prefix.
      sb.setLength(len);
   }

   public void fillInOptionals(final ConfigMappingContext mc) {
      mc.getStringBuilder();
   }

   public List countryCodes() {
      return this.countryCodes;
   }
}
