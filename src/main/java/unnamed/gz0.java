/*
 * Gathers Material 3 button defaults for Java callers: colours and elevations built from caller
 * values plus a defaults mask, and the theme's padding, sizes and shape. The four colour functions
 * and the dp getters are found by their exact JVM names and signatures through the public lookup,
 * and ButtonElevation is built through a constructor handle. The static handles are resolved when
 * the class initialises, so a library whose names or signatures differ fails there and leaves the
 * class unusable. Calls through a handle rethrow unchecked throwables as they are and wrap checked
 * ones in IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * R8's holder of Material 3 button defaults (androidx.compose.material3.ButtonDefaults): content
 * padding, minimum size, the button, filled tonal, outlined and text button colors (with their
 * defaults masks), the button and filled tonal button elevations and the button shape. Java cannot
 * name the functions taking Color or Dp values (their JVM names are mangled), so they are reached
 * through method handles.
 */
public final class gz0 {
    /**
     * Each colour handle takes ButtonDefaults as receiver, four packed colour longs, the Composer,
     * a changed int and a defaults mask, matching the invokeExact call in handOn.
     */
    private static final MethodHandle BUTTON = colors("buttonColors-ro_MJ88");
    private static final MethodHandle FILLED_TONAL = colors("filledTonalButtonColors-ro_MJ88");
    private static final MethodHandle OUTLINED = colors("outlinedButtonColors-ro_MJ88");
    private static final MethodHandle TEXT = colors("textButtonColors-ro_MJ88");
    private static final MethodHandle ELEVATION = elevationConstructor();

    /**
     * Read once at class load from the ButtonDefaults singleton, so every caller shares the same
     * PaddingValues object.
     */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();
    /** ButtonDefaults.MinWidth in dp. */
    public static final float c = dp("getMinWidth-D9Ej5fM");

    public static ButtonColors a(Composer composer) {
        return ButtonDefaults.INSTANCE.buttonColors(composer, 6);
    }

    public static ButtonColors b(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        // The caller's mask goes on untouched, so each colour whose mask bit is set is replaced by
        // the library's default.
        return handOn(BUTTON, containerColor, contentColor, disabledContainerColor, disabledContentColor, composer,
                defaults);
    }

    /**
     * buttonElevation with its defaults mask; the elevations left out take ButtonDefaults' token
     * values (0 dp, and 1 dp when hovered).
     */
    public static ButtonElevation c(float defaultElevation, float pressedElevation, float focusedElevation,
            float hoveredElevation, int defaults) {
        // Each set mask bit swaps in the token value. With defaults 0b1001 (9) and arguments 4, 8,
        // 6, 2: bit 0 gives 0 for default, bits 1 and 2 are clear so pressed 8 and focused 6 are
        // kept, and bit 3 gives 1 for hovered. The disabled elevation is 0 whatever the mask.
        return elevation((defaults & 1) != 0 ? 0.0F : defaultElevation,
                (defaults & 2) != 0 ? 0.0F : pressedElevation, (defaults & 4) != 0 ? 0.0F : focusedElevation,
                (defaults & 8) != 0 ? 1.0F : hoveredElevation, 0.0F);
    }

    public static ButtonColors e(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return handOn(FILLED_TONAL, containerColor, contentColor, disabledContainerColor, disabledContentColor,
                composer, defaults);
    }

    /** filledTonalButtonElevation with ButtonDefaults' token values (0 dp, and 1 dp when hovered). */
    public static ButtonElevation f(int defaults) {
        return elevation(0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
    }

    /** ButtonDefaults.MinHeight in dp. */
    public static float k() {
        return dp("getMinHeight-D9Ej5fM");
    }

    public static ButtonColors m(long containerColor, long contentColor, Composer composer, int defaults) {
        // The disabled colours go as 0L and the mask is handed on as is, so whether those slots
        // are used is left to the caller's mask bits for them.
        return handOn(OUTLINED, containerColor, contentColor, 0L, 0L, composer, defaults);
    }

    /**
     * The button's shapes; the library on the class path has no pressed-shape morph, so this is the
     * button's resting shape.
     */
    public static Shape n(Composer composer) {
        return ButtonDefaults.INSTANCE.getShape(composer, 6);
    }

    /** textButtonColors from its content and disabled content colors. */
    public static ButtonColors o(long contentColor, long disabledContentColor, Composer composer, int defaults) {
        // Container and disabled container go as 0L; as with m, the caller's mask decides whether
        // those slots take the library's values.
        return handOn(TEXT, 0L, contentColor, 0L, disabledContentColor, composer, defaults);
    }

    /**
     * invokeExact needs the call's static types to equal the handle's type exactly: the
     * ButtonColors cast, ButtonDefaults.INSTANCE as receiver and the int literal 0 as changed all
     * count, and changing any of them throws WrongMethodTypeException.
     */
    private static ButtonColors handOn(MethodHandle colors, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) colors.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                    disabledContainerColor, disabledContentColor, composer, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * publicLookup reaches only public members of public classes; a missing name or a different
     * signature becomes IllegalStateException while the class initialises.
     */
    private static MethodHandle colors(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, name,
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ButtonElevation's constructor (Kotlin-internal, so reached through a method handle). */
    private static ButtonElevation elevation(float defaultElevation, float pressedElevation, float focusedElevation,
            float hoveredElevation, float disabledElevation) {
        try {
            // The marker goes as null cast to its own type, which keeps the call's static type
            // equal to the handle's.
            return (ButtonElevation) ELEVATION.invokeExact(defaultElevation, pressedElevation, focusedElevation,
                    hoveredElevation, disabledElevation, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static float dp(String getter) {
        try {
            // Each call builds a handle for a no-argument float getter and calls it on the
            // ButtonDefaults singleton; the float cast fixes the return type that invokeExact must
            // see.
            return (float) MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, getter,
                    MethodType.methodType(float.class)).invokeExact(ButtonDefaults.INSTANCE);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle elevationConstructor() {
        try {
            // The MethodType returns void, as constructor types do, yet invoking the handle yields
            // the new ButtonElevation.
            return MethodHandles.publicLookup().findConstructor(ButtonElevation.class, MethodType.methodType(void.class,
                    float.class, float.class, float.class, float.class, float.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private gz0() {
    }
}
