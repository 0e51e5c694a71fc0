/*
 * Holds one eagerly created instance, built when the class initializes.
 */
package unnamed;

public final class DefaultHolder {
   public static final DefaultHolder instance;


   static {
      DefaultHolder holder = new DefaultHolder();
      instance = holder;
   }
}
