/*
 * Forwards Compose calls to Material 3's Surface and its clickable overload through two method
 * handles, looked up once when the class initializes. Every public name is an alias. The
 * eleven-argument ones end in surface, which invokes SURFACE. The fourteen-argument ones end in
 * clickableSurface, which invokes CLICKABLE and inserts the extra changed word. Checked throwables
 * from a handle are wrapped in IllegalStateException, while runtime exceptions and errors pass
 * through untouched.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 Surface (and the clickable Surface) under the names the app's composables call; the clickable form's second changed word, which the app's calls do not carry, goes as 0 (compare).
 * Java cannot name the real function's JVM method (its Color, Dp or TextUnit parameters give it a
 * mangled name), so it is reached through a method handle, with the caller's changed and defaults
 * flags handed on unchanged.
 */
public final class SurfaceCard {
    /**
     * Resolved during static initialization. If the method cannot be found, the JVM reports
     * ExceptionInInitializerError on first use of the class and NoClassDefFoundError after that,
     * so no alias can be called at all.
     */
    private static final MethodHandle SURFACE = handle(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class);
    /**
     * The parameter list must match the target exactly, including three trailing ints (changed,
     * the second changed word, defaults) against the two that callers pass.
     */
    private static final MethodHandle CLICKABLE = handle(androidx.compose.material3.SurfaceKt.class, "Surface-o_FOJdg", Function0.class, Modifier.class, boolean.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class, int.class);

    /**
     * Colors arrive as raw long and Dp values as raw float, the JVM forms of those value classes,
     * so callers pass them unboxed.
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to equal the handle's type, which the
            // declared parameters guarantee. Changing any of them, for example long to Long, would
            // throw WrongMethodTypeException at run time.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Only checked throwables reach here, and Java requires them wrapped because the
            // method declares none.
            throw new IllegalStateException(e);
        }
    }

    /**
     * This method and the seven below it take the same eleven arguments and call surface
     * unchanged, so any change to surface changes all of them.
     */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void render(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void show(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void card(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void Card(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void renderCardSurface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void draw(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * onClick, enabled and interactionSource are handed to Material's clickable Surface as given;
     * nothing here adds click handling.
     */
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // Position matters: the 0 goes fourteenth, after changed and before defaults. Sending
            // defaults in that slot would shift every flag.
            CLICKABLE.invokeExact(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This method and the three below it take the clickable form's fourteen arguments and call
     * clickableSurface unchanged.
     */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, defaults);
    }

    public static void showClickable(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, defaults);
    }

    public static void renderSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Overloads surface by argument count, fourteen here against eleven, so Java picks the
     * clickable form without casts.
     */
    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, defaults);
    }

    /**
     * The parameter classes must list the target's JVM parameters in order. Otherwise findStatic
     * throws NoSuchMethodException, which is wrapped here as IllegalStateException.
     */
    private static MethodHandle handle(Class<?> owner, String name, Class<?>... parameters) {
        try {
            // publicLookup sees only public members of public classes, which is enough for
            // SurfaceKt's public functions.
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * No instances: every member is static.
     */
    private SurfaceCard() {
    }
}
