/*
 * Holds one composable lambda holder built once at class load, a mutable cachedSpec slot and a
 * zero defaultFlags constant.
 */
package unnamed;

public abstract class SpringDefaults {
   public static final int defaultFlags = 0;
   public static CachedSpec cachedSpec;
   public static final ComposableLambdaHolder defaultSpring;

   static {
      ComposableBody body = new ComposableBody(9);
      defaultSpring = new ComposableLambdaHolder(-1079229831, false, body);
   }
}
