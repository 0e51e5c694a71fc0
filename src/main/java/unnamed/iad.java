/*
 * Applies graphics-layer transforms to a modifier chain, either through a block that sets layer
 * properties or through fixed values with a defaults mask. The value form calls the library's
 * default-filling variant through a handle resolved once at class initialisation. It supplies only
 * scale, alpha, translation, shape and clip from the caller.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * R8's holder of the graphics layer modifiers (androidx.compose.ui.graphics.GraphicsLayerModifierKt:
 * graphicsLayer with a block, and with values and their defaults mask). The callers' mask is laid
 * out for nineteen or more values; it is cut to the nineteen of graphicsLayer's fullest form.
 */
public final class iad {
    private static final MethodHandle LAYER = LibraryCalls.staticMethod(GraphicsLayerModifierKt.class,
            "graphicsLayer-_6ThJ44$default", Modifier.class, Modifier.class, float.class, float.class, float.class,
            float.class, float.class, float.class, float.class, float.class, float.class, float.class, long.class,
            Shape.class, boolean.class, RenderEffect.class, long.class, long.class, int.class, int.class,
            ColorFilter.class, int.class, Object.class);

    public static Modifier e(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier f(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, Shape shape, boolean clip, int defaults) {
        // 0x7FFFF keeps the low 19 bits, one per layer value; for example, a mask of 0x80003
        // becomes 0x3. The fixed zeros and nulls fill the slots the caller cannot set, and the
        // trailing null fills the last Object parameter.
        return (Modifier) LibraryCalls.call(LAYER, modifier, scaleX, scaleY, alpha, translationX, translationY, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, clip, null, 0L, 0L, 0, 0, null, defaults & 0x7FFFF, null);
    }

    private iad() {
    }
}
