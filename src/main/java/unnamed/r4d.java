/*
 * Runs Compose side effects from Java: disposable effects and coroutine-launching effects keyed by
 * one, two, three or an array of keys, plus a coroutine scope tied to the composition. Each effect
 * call passes 0 as the changed mask. When any key differs from the previous composition, the old
 * effect is disposed or cancelled and the new one is started.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose runtime effects (androidx.compose.runtime.EffectsKt: DisposableEffect and LaunchedEffect
 * by their keys, and the composition coroutine scope that rememberCoroutineScope remembers) under
 * the name the app's composables call.
 */
public final class r4d {
    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void c(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    public static void d(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    /**
     * The order differs from the other wrappers here: composer first and key last.
     */
    public static void e(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void h(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static CoroutineScope j(Composer composer) {
        // A new scope is built on every call, since nothing here remembers it across
        // recompositions.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    private r4d() {
    }
}
