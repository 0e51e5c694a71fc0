/*
 * Static defaults are built once at class load, together with a composition helper that keeps a
 * FrameInterpolator in the composer. rememberHandler reuses the stored object unless one of the
 * checks on density, scope, block and spec returns true or the stored value is the empty marker.
 * In that case it builds a new FrameInterpolator from a density-based supplier and a handler,
 * hands it to the composer and returns it.
 */
package unnamed;

public abstract class RememberHelper {
     public static final DefaultSpec defaultSpec;
     public static final CacheEntry DEFAULT_CACHE;

    static {
        defaultSpec = FontFactory.create(0, 7, null);
        DEFAULT_CACHE = new CacheEntry(15);
        RegexUtil.init();
    }

     public static FrameInterpolator rememberHandler( ProcessingScope scope,  ap4 block,  i54 spec,  m52 composer) {
        fe3 densityKey = CompositionLocals2.LocalCache;
        es4 composer2 = (es4) composer;
        final pw2 density = (pw2) composer2.k(densityKey);
        // Bitwise | rather than || makes all four checks run on every call instead of stopping at
        // the first true one.
        boolean invalid = composer2.g(density) | composer2.g(scope) | composer2.g(block) | composer2.g(spec);
        Object obj = composer2.R();
        if ((invalid) || obj == ComposerEmpty.EMPTY) {
             FloatDimensionSupplier block2 = new FloatDimensionSupplier(density, 0);
             Handler3 myHandler = new Handler3(scope, block, block2, false, 5);
             FrameInterpolator lambdaHandler = new FrameInterpolator(myHandler, CoroutineUtil.store, spec);
             composer2.p0(lambdaHandler);
             obj = (FrameInterpolator) lambdaHandler;
        }
        return (FrameInterpolator) obj;
    }
}
