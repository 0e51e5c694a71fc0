/*
 * Abstract Labeled base holding a fixed text that toString returns unchanged.
 */
package unnamed;

public abstract class NamedValue2 implements Labeled {
   public final String text;

   public NamedValue2(String text) {
      this.text = text;
   }

   @Override
   public String toString() {
      return this.text;
   }
}
