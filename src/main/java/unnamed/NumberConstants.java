/*
 * Holds the integer constant zero; loading the class also touches ConstantHolder.INSTANCE.
 */
package unnamed;

public abstract class NumberConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      ConstantHolder unused = ConstantHolder.INSTANCE;
   }
}
