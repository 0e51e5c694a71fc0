/*
 * Exposes Material 3's text style local, its provider, and a String text call that forwards all
 * nineteen arguments unchanged.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of Material 3 text (androidx.compose.material3.TextKt): LocalTextStyle,
 * ProvideTextStyle, and Text with a String, handed on through {@link TextComposables} with the
 * caller's own changed and defaults flags.
 */
public final class mwa {
    /**
     * Read once at class load; reading the current style still needs the composer at the use site.
     */
    public static final ProvidableCompositionLocal a = TextKt.getLocalTextStyle();

    public static void a(TextStyle value, Function2 content, Composer composer, int changed) {
        // ProvideTextStyle merges the given style into the current LocalTextStyle for the content,
        // so fields left unset keep the inherited values.
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // Arguments pass to TextComposables.text positionally, so both changed words and the
        // defaults mask must follow that method's parameter order.
        TextComposables.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                defaults);
    }

    private mwa() {
    }
}
