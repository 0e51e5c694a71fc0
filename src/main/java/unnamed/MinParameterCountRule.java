/*
 * Rule that accepts a function signature only when it has at least minCount value parameters. The
 * failure message is built in the constructor.
 */
package unnamed;

public final class MinParameterCountRule extends RuleBase {
   public final int minCount;

   public MinParameterCountRule(int count) {
      // A count of 1 gives "must have at least 1 value parameter"; 2 adds the plural "s". Zero or
      // negative counts get no "s".
      super(new StringBuilder("must have at least ").append(count).append(" value parameter").append(count > 1 ? "s" : "").toString(), 1);
      this.minCount = count;
   }

   @Override
   public final boolean matches(FunctionSignature function) {
      return function.getValueParameters().size() >= this.minCount;
   }
}
