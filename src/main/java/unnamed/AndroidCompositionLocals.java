/*
 * Declares six shared static values, five built as CacheEntry objects around numbered
 * LazyValueProvider instances and one as a ValueHolderBuilder, plus a helper that reports a named
 * CompositionLocal as absent.
 */
package unnamed;

public abstract class AndroidCompositionLocals {
   public static final CacheEntry localA = new CacheEntry(0, new LazyValueProvider(11));
   public static final CacheEntry localB = new CacheEntry(1, new LazyValueProvider(12));
   public static final ValueHolderBuilder localC = new ValueHolderBuilder(new ConfigLambda(22));
   public static final CacheEntry localD = new CacheEntry(1, new LazyValueProvider(13));
   public static final CacheEntry localE = new CacheEntry(1, new LazyValueProvider(14));
   public static final CacheEntry localF = new CacheEntry(1, new LazyValueProvider(15));

   public static final void notPresent(String name) {
      // Always throws IllegalStateException, so callers can treat it as a terminal failure that
      // never returns.
      throw new IllegalStateException("CompositionLocal " + name + " not present");
   }
}
