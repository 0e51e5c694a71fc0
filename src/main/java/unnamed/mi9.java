/*
 * Sets Compose accessibility semantics on a receiver and exposes the library's delegated-property
 * array. Ordinary setters are called directly, while liveRegion and role, whose Kotlin names carry
 * hyphens that Java cannot spell, go through method handles resolved once at class load.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import java.lang.invoke.MethodHandle;
import java.lang.reflect.Field;
import kotlin.reflect.KProperty;

/**
 * R8's holder of Compose semantics properties (androidx.compose.ui.semantics.SemanticsPropertiesKt):
 * disabled, contentDescription, liveRegion, role, selected and text, and the file's delegated
 * properties array (read reflectively: the library keeps it package-private).
 */
public final class mi9 {
    /**
     * Live region and role are int-backed value classes, so the handles take a plain int and the
     * caller must pass the same int the library's constants hold.
     */
    private static final MethodHandle SET_LIVE_REGION = LibraryCalls.staticMethod(SemanticsPropertiesKt.class,
            "setLiveRegion-hR3wRGc", void.class, SemanticsPropertyReceiver.class, int.class);
    private static final MethodHandle SET_ROLE = LibraryCalls.staticMethod(SemanticsPropertiesKt.class,
            "setRole-kuIjeqM", void.class, SemanticsPropertyReceiver.class, int.class);

    /**
     * Filled once during class initialisation; if the reflective read fails, the wrapped exception
     * surfaces as ExceptionInInitializerError and the class cannot be used.
     */
    public static final KProperty[] a = delegatedProperties();

    public static void a(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.disabled(receiver);
    }

    public static void g(SemanticsPropertyReceiver receiver, String contentDescription) {
        SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
    }

    public static void l(SemanticsPropertyReceiver receiver, int liveRegion) {
        LibraryCalls.call(SET_LIVE_REGION, receiver, liveRegion);
    }

    public static void p(SemanticsPropertyReceiver receiver, int role) {
        LibraryCalls.call(SET_ROLE, receiver, role);
    }

    public static void q(SemanticsPropertyReceiver receiver, boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }

    public static void t(SemanticsPropertyReceiver receiver, AnnotatedString text) {
        SemanticsPropertiesKt.setText(receiver, text);
    }

    private static KProperty[] delegatedProperties() {
        try {
            // getDeclaredField finds the field whatever its access; setAccessible lifts the access
            // check, and get(null) works because the field is static.
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private mi9() {
    }
}
