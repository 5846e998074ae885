/*
 * Creates a Named qualifier instance at runtime from a string, so beans can be selected by name
 * without annotating an element.
 */
package javax.inject;

import javax.enterprise.util.AnnotationLiteral;

public class Named_Shared_AnnotationLiteral extends AnnotationLiteral<Named>
      implements
        Named {

   private final String value;

   public Named_Shared_AnnotationLiteral(String value) {
      this.value = value;
   }

   @Override
   public String value() {
      return value;
   }

}
