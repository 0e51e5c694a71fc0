/*
 * Static Java entry points to the Compose runtime's effect functions, with several aliases per
 * effect. Every call passes the composer and a changed mask of 0, so no argument is marked as
 * already known to be unchanged. LaunchedEffect runs its suspend block while the call stays in the
 * composition and restarts it when a key changes. DisposableEffect runs its onDispose and then its
 * setup again on a key change. SideEffect runs after each successful composition. The scope
 * helpers return coroutine scopes tied to the composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose runtime effects (LaunchedEffect, DisposableEffect, SideEffect, composition scopes). */
public final class Effects {
    public static void launchedEffect(Composer composer, Function2 effect, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static void launch(Composer composer, Function2 effect, Object key) {
        launchedEffect(composer, effect, key);
    }

    public static void launched(Composer composer, Function2 effect, Object key) {
        launchedEffect(composer, effect, key);
    }

    public static void launchedEffectOnce(Composer composer, Function2 effect, Object key) {
        launchedEffect(composer, effect, key);
    }

    public static void e(Composer composer, Function2 effect, Object key) {
        launchedEffect(composer, effect, key);
    }

    /**
     * Unlike the one-key forms, which take the composer first, the multi-key forms take the
     * composer last.
     */
    public static void launchedEffectPair(Object key1, Object key2, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect, composer, 0);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 effect, Composer composer) {
        launchedEffectPair(key1, key2, effect, composer);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, effect, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(keys, effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposable(Object key, Function1 effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        // The trailing 1 marks the first parameter as defaulted, so the null is ignored and the
        // default empty context is used.
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    public static CoroutineScope coroutineScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** The composition's coroutine scope itself; the caller remembers it. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    private Effects() {
    }
}
