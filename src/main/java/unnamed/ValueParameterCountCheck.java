/*
 * Checks whether a function declaration has the required number of value parameters. Shared
 * instances cover zero and one parameter, and the base check carries the error message.
 */
package unnamed;

public final class ValueParameterCountCheck extends CheckBase {
   public static final ValueParameterCountCheck noParameters = new ValueParameterCountCheck("must have no value parameters", 0);
   public static final ValueParameterCountCheck singleParameter = new ValueParameterCountCheck("must have a single value parameter", 1);
   public final int arity;

   public ValueParameterCountCheck(String errorMessage, int arity) {
      super(errorMessage, 1);
      this.arity = arity;
   }

   @Override
   public final boolean a(FunctionDescriptor declaration) {
      boolean var2;
      // Arities 0 and 1 are matched exactly; any other arity is treated as requiring exactly two
      // parameters.
      switch(this.arity) {
      case 0:
         var2 = declaration.D().isEmpty();
         break;
      case 1:
         var2 = declaration.D().size() == 1;
         break;
      default:
         var2 = declaration.D().size() == 2;
      }

      return var2;
   }
}
