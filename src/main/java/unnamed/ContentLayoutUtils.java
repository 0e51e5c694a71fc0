/*
 * Compose helpers that emit layout nodes straight through the Composer. renderSurface builds one
 * box node whose children are layered in emit order: a blurred, tinted fill, then a border drawn
 * behind, then a white gradient on the shape, then the caller's content. The box itself is
 * shadowed and clipped to the shape. renderPlaceholder emits a single childless node measured by
 * EmptyPlaceholder, and the three short methods all forward to it.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;

public abstract class ContentLayoutUtils {
    /**
     * n holds the change bits for the leading parameters and n2 holds them for content. At the end
     * the call registers a RenderSurfaceBlock, so Compose can restart it with the same argument
     * values.
     */
    public static final void renderSurface(Modifier modifier, Shape shape, float f, long l, float f2, float f3, long l2, long l3, float f4, float f5, ComposableLambda content, Composer composerImpl2, int n, int n2) {
        Composer composerImpl = (Composer) composerImpl2;
        composerImpl.startRestartGroup(849828495);
        int n3 = 4;
        int n4;
        // Each parameter has a pair of bits. When the caller left a pair at zero, the composer is
        // asked: 4 means changed and 2 means unchanged. Shape uses the next pair, 32 or 16.
        if ((n & 6) == 0) {
            n4 = (composerImpl.changed(modifier) ? 4 : 2) | n;
        } else {
            n4 = n;
        }
        if ((n & 0x30) == 0) {
            n4 |= composerImpl.changed(shape) ? 32 : 16;
        }
        // The later parameters get constant bits. 0x580 is used instead of 0x180 only when the
        // caller's 0xc00 bits are zero.
        int n5 = 0x36db6000 | ((n & 0xc00) == 0 ? n4 | 0x580 : n4 | 0x180);
        int n6;
        if ((n2 & 6) == 0) {
            n6 = n2 | (!composerImpl.changedInstance(content) ? 2 : n3);
        } else {
            n6 = n2;
        }
        // The body is skipped only when every masked pair in n5 reads unchanged and content's pair
        // in n6 equals 2. Any other case recomposes the surface.
        if (composerImpl.shouldExecute((0x12492493 & n5) != 306783378 || (n6 & 3) != 2, n5 & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of n is set and the defaults are still valid, the caller's values stand.
            // Otherwise the defaults below replace l, l2, l3, f, f2, f3, f4 and f5.
            if ((n & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                l = ((SettingsHolder) composerImpl.consume(LocalContentColor.KEY)).theme.primaryColor;
                l2 = ColorValues.copy(0.28f, ColorValues.BLACK);
                l3 = ColorValues.WHITE;
                f = 20.0f;
                f3 = 32.0f;
                f4 = 0.12f;
                f2 = 0.78f;
                f5 = 0.2f;
            }
            composerImpl.endDefaults();
            float f6;
            // Example: the default f2 of 0.78 becomes 0.90 below API 31. An f2 of 0.85 would reach
            // 0.97 and be capped at 0.94.
            if (Build.VERSION.SDK_INT >= 31) {
                f6 = f2;
            } else {
                // Older platforms get a more opaque background, capped at 0.94.
                f6 = f2 + 0.12f;
                if (f6 > 0.94f) {
                    f6 = 0.94f;
                }
            }
            // The gradient fades white from alpha f5, to 0.35 × f5, to transparent. With f5 = 0.2
            // the stops are 0.2, 0.07 and 0.
            ColorValues[] colors = new ColorValues[3];
            long white = ColorValues.WHITE;
            colors[0] = new ColorValues(ColorValues.copy(f5, white));
            colors[1] = new ColorValues(ColorValues.copy(0.35f * f5, white));
            colors[2] = new ColorValues(ColorValues.TRANSPARENT);
            Brush brush = BrushFactory.createGradient(CollectionUtilsKt.listOfOrEmpty(colors), 0.0f, 14);
            long borderColor = ColorValues.copy(f4, l3);
            // The shadow gets f3, the shape, l2 at half its alpha (0.14 for the default 0.28
            // black) and l2 itself. Clipping after the shadow keeps the child layers inside the
            // shape.
            Modifier clipped = ModifierFactory.clip(Padding.shadow(modifier, f3, shape, ColorValues.copy(ColorValues.alpha(l2) * 0.5f, l2), l2, 4), shape);
            MeasurePolicy layoutPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composerImpl, clipped);
            CompositionLocals.INSTANCE.getClass();
            // A new node is created while inserting, and the existing one is reused otherwise.
            // Measure policy, locals, key hash and modifier are then set before any child is
            // emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, layoutPolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositionLocalMap, compositionRef);
            Integer keyHash = hashCode;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            ComposeNodeSetters2.reconcile(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialized);
            Modifier base = BorderColors.BASE_MODIFIER;
            BoxLayout.emit(0, composerImpl, ModifierFactory.background(ModifierFactory.blur(base, f), ColorValues.copy(f6, l), RectangleShapes.RectangleShape));
            boolean bl = composerImpl.changed(borderColor);
            Object object = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only when borderColor changes or nothing is remembered
            // yet. A recomposition with the same color reuses the old one.
            if (bl || object == ComposerEmpty.EMPTY) {
                object = new FilterFunction(borderColor, 16);
                composerImpl.updateRememberedValue(object);
            }
            BoxLayout.emit(0, composerImpl, DrawModifierKt.drawBehind(base, (Function1) object));
            BoxLayout.emit(0, composerImpl, BackgroundKt.background(base, brush, shape, 1.0f));
            // Content's change bits move from n6 into the 0x70 slot, and 6 marks the BoxScope
            // receiver as static.
            Integer flags = n6 << 3 & 0x70 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, composerImpl, flags);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means Compose may rerun this call. The block captures the current
        // values, which are the defaults whenever the defaults branch ran.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RenderSurfaceBlock(modifier, shape, f, l, f2, f3, l2, l3, f4, f5, content, n, n2));
        }
    }

    /**
     * Emits a leaf node with no children. Its size comes only from the modifier and
     * EmptyPlaceholder's measure policy.
     */
    public static final void renderPlaceholder(Composer composer, Modifier modifier) {
        EmptyPlaceholder emptyPlaceholder = EmptyPlaceholder.INSTANCE;
        Composer composerImpl = (Composer) composer;
        int n = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        Modifier materialized = LayoutHelper.materialize(composer, modifier);
        CompositionLocalMap compositionRef = composerImpl.getCurrentCompositionLocalMap();
        CompositionLocals.INSTANCE.getClass();
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(LayoutNodes.CONSTRUCTOR);
        } else {
            composerImpl2.useNode();
        }
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetMeasurePolicy, emptyPlaceholder);
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetCompositionLocalMap, compositionRef);
        ComposeNodeSetters2.reconcile(composer);
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetModifier, materialized);
        Integer keyHash = n;
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
        composerImpl2.endNode();
    }

    // The spacer under the names the screens call it by.
    public static final void b(Composer composer, Modifier modifier) {
        renderPlaceholder(composer, modifier);
    }

    /**
     * This gives the same node as b and addSpacer.
     */
    public static final void spacer(Composer composer, Modifier modifier) {
        renderPlaceholder(composer, modifier);
    }

    public static final void addSpacer(Composer composer, Modifier modifier) {
        renderPlaceholder(composer, modifier);
    }
}
