/*
 * One static method copies a text style through the library's default-argument entry point,
 * reached by a method handle looked up once when the class loads. Each slot whose bit is set in
 * the caller's mask keeps the style's own value, and each slot whose bit is clear takes the value
 * passed here.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of TextStyle.copy (androidx.compose.ui.text.TextStyle, the 24-value form with its
 * defaults mask). The callers set only color, font size, font weight, font family, letter spacing
 * and line height; the three other values they pass are always null and left to the mask.
 */
public final class lxa {
    private static final MethodHandle COPY = LibraryCalls.staticMethod(TextStyle.class, "copy-p1EtxEg$default",
            TextStyle.class, TextStyle.class, long.class, long.class, FontWeight.class, FontStyle.class,
            FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class,
            TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, Shadow.class,
            DrawStyle.class, int.class, int.class, long.class, TextIndent.class, PlatformTextStyle.class,
            LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, Object.class);

    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused1,
            FontFamily fontFamily, long letterSpacing, Object unused2, long lineHeight, Object unused3, int defaults) {
        // Slots follow the copy signature: color at bit 0, font size 1, font weight 2, font family
        // 5, letter spacing 7 and line height 17. Every other slot gets null, 0 or 0L, so the
        // caller's mask must set those bits for the style's values to survive. For example, bit 0
        // clear applies the passed color, and bit 15 set keeps the style's text alignment. The
        // last argument fills the signature's trailing Object parameter with null.
        return (TextStyle) LibraryCalls.call(COPY, style, color, fontSize, fontWeight, null, null, fontFamily, null,
                letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null,
                defaults, null);
    }

    private lxa() {
    }
}
