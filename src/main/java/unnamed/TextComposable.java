/*
 * Passes a string and its styling to Material 3's Text by way of a method handle. text calls
 * handOn, which inserts null for the three parameters callers leave out, turns the alignment
 * argument into a TextAlign with textAlign and invokes TEXT. textHandle resolves Text a single
 * time, during class initialization, and all calls share the result.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Material 3 Text (TextKt.Text with a String) under the names the app's composables call. The
 * app's calls carry 15 of Text's 18 parameters (autoSize, fontStyle and onTextLayout are always
 * left at their defaults) and Text's own changed and defaults flags, so they are handed on to the
 * real function unchanged. Java cannot name Text's JVM method (its Color and TextUnit parameters
 * give it a mangled name), so it is reached through a method handle.
 */
public final class TextComposable {
    /**
     * Resolved during static initialization and reused by all calls without any further lookup.
     */
    private static final MethodHandle TEXT = textHandle();

    /**
     * Parameters mirror Text's, minus autoSize, fontStyle and onTextLayout. The long ones hold
     * Compose's packed Color and TextUnit values and are never read here.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        handOn(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    private static void handOn(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            // For invokeExact the static argument types must equal the handle's type exactly, so
            // each null is cast and textAlign yields TextAlign; otherwise WrongMethodTypeException
            // is thrown. With nulls at slots 4, 6 and 17, the caller's 4th argument, fontSize,
            // becomes Text's 5th.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight,
                    fontFamily, letterSpacing, textDecoration, textAlign(textAlign), lineHeight, overflow, softWrap,
                    maxLines, minLines, (Function1) null, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Runtime exceptions and errors from Text propagate as they are; the catch below wraps
            // only the checked throwables that invokeExact declares.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app hands Text's alignment either as Compose's TextAlign or as a box that yields it. */
    private static TextAlign textAlign(Object align) {
        // A null alignment passes both tests and reaches Text as null. An object of another type,
        // or a box that yields one, fails with ClassCastException.
        return align instanceof Function0 ? (TextAlign) ((Function0) align).invoke() : (TextAlign) align;
    }

    private static MethodHandle textHandle() {
        try {
            // publicLookup resolves public members only. Unless these 22 types match Text's JVM
            // signature in order, findStatic throws and the class fails to initialize.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, TextAutoSize.class,
                            long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                            int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextComposable() {
    }
}
