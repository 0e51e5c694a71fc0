/*
 * Lays out content inside a constraints box: on each run it measures the box, derives a wide flag,
 * a portrait flag, size caps and an aspect ratio, then shows two animated layers that are both
 * gated by enabled. The first layer fades a lambda that is given primaryColor. The second slides
 * and fades the main content, built from every captured field plus the derived numbers. Slide and
 * fade specs come from the settings composition local, and the two slide offset functions live in
 * remembered slots whose order must hold. When the scope is unchanged, the whole body is skipped.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.CompositionLocal;

/**
 * Composable body for a BoxWithConstraints scope, invoked with the scope, the composer and the
 * change-flag int.
 */
public final class ClassicHomeBoxContent implements Function3 {
    /**
     * Fields are set once by the constructor and read on every invocation; enabled gates both
     * visibility layers, primaryColor goes to both layer lambdas, and all the others pass
     * unchanged into ContentLambda.
     */
    public final boolean enabled;
    public final Function0 primaryColor;
    public final Function0 secondaryColor;
    public final String title;
    public final OneArgLambda itemSpacing;
    public final ClassicHomeSpec shape;
    public final List items;
    public final String subtitle;
    public final boolean selected;
    public final String hint;
    public final String actionLabel;
    public final String errorText;
    public final String footer;
    public final String caption;
    public final AppScreen textStyle;
    public final StateHolder contentPadding;
    public final boolean loading;
    public final File cacheFile;
    public final ManagedActivityResultLauncher startOffset;
    public final ManagedActivityResultLauncher endOffset;
    public final Function0 iconColor;
    public final boolean dismissible;
    public final String tag;
    public final int maxLines;
    public final ManagedActivityResultLauncher trailingOffset;

    public ClassicHomeBoxContent(boolean enabled, Function0 primaryColor, Function0 secondaryColor, String title, OneArgLambda itemSpacing, ClassicHomeSpec shape, List items, String subtitle, boolean selected, String hint, String actionLabel, String errorText, String footer, String caption, AppScreen textStyle, StateHolder contentPadding, boolean loading, File cacheFile, ManagedActivityResultLauncher startOffset, ManagedActivityResultLauncher endOffset, Function0 iconColor, boolean dismissible, String tag, int maxLines, ManagedActivityResultLauncher trailingOffset) {
        this.enabled = enabled;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.title = title;
        this.itemSpacing = itemSpacing;
        this.shape = shape;
        this.items = items;
        this.subtitle = subtitle;
        this.selected = selected;
        this.hint = hint;
        this.actionLabel = actionLabel;
        this.errorText = errorText;
        this.footer = footer;
        this.caption = caption;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.loading = loading;
        this.cacheFile = cacheFile;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.iconColor = iconColor;
        this.dismissible = dismissible;
        this.tag = tag;
        this.maxLines = maxLines;
        this.trailingOffset = trailingOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive as Object; a scope of another type fails here with a cast
        // exception, and a null flag Integer fails while unboxing.
        BoxConstraintsScope BoxWithConstraints = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 (mask 6) are unset, the caller gave no change info, so record it: 4 if
        // the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs when the flags masked by 19 differ from 18, that is, the scope changed, or
        // when the composer otherwise requires it; else the group is skipped.
        if (((Composer) composer).shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Worked case: a 700 by 900 dp box is wide and portrait, so the ratio is 2/3, the
            // wide-landscape flag is false, f1 is 28, the height cap is 828 and the width cap is
            // 680; a 1000 by 600 box gives ratio 3/2 and width cap 920.
            float c = BoxWithConstraints.maxWidth();
            float b = BoxWithConstraints.maxHeight();
            // Wide layout from 600 dp of width upward.
            boolean z = DpMath.compare(BoxWithConstraints.maxWidth(), 600.0f) >= 0;
            // Portrait only when height strictly exceeds width; a square box counts as landscape.
            boolean z2 = DpMath.compare(BoxWithConstraints.maxHeight(), BoxWithConstraints.maxWidth()) > 0;
            // Aspect ratio passed to the content: 2/3 in portrait, 3/2 otherwise.
            float f = z2 ? 0.6666667f : 1.5f;
            // True only for wide boxes in landscape.
            boolean z3 = z && !z2;
            // 28 for wide boxes, 20 otherwise; handed to ContentLambda right after the two caps.
            float f1 = z ? 28.0f : 20.0f;
            // Content height cap is 92% of the box, e.g. an 800 dp tall box gives 736 dp.
            float f2 = BoxWithConstraints.maxHeight() * 0.92f;
            // Width cap: 920 for wide landscape, 680 for wide portrait, 560 for narrow boxes.
            float f3 = z3 ? 920.0f : z ? 680.0f : 560.0f;
            // The overlay layer uses fades built without a spec argument, unlike the content
            // layer, whose specs come from settings.
            EnterAnimation enter = Scaler.fadeIn(null, 3);
            ExitAnimation exit = Scaler.fadeOut(null, 3);
            // The overlay lambda receives only primaryColor from this class, while everything else
            // goes to the content lambda below.
            OverviewContentLambda overviewContentLambda = new OverviewContentLambda(0, this.primaryColor);
            boolean z4 = this.enabled;
            // Both visibility blocks are driven by the same enabled flag, so this faded layer and
            // the content below appear and disappear together.
            VisibilityTransitions.animatedVisibility(z4, null, enter, exit, null, LambdaCache.cached(-99883077, overviewContentLambda, (Composer) composer), (Composer) composer, 200064, 18);
            // Every spec below is read from the SettingsHolder reached through this local, so a
            // change to that local's value recomposes this body with the new animation specs.
            CompositionLocal settingsLocal = SettingsLocals.CURRENT;
            MotionSpec slideInSpec = ((SettingsHolder) ((Composer) composer).consume(settingsLocal)).animations.slideInSpec();
            // Created once and remembered, so the slide offset function keeps its identity across
            // recompositions.
            Object objR = ((Composer) composer).rememberedValue();
            Object composeIntrinsic = ComposerEmpty.EMPTY;
            if (objR == composeIntrinsic) {
                // Made only when the slot is empty, which is on first composition; later passes
                // reuse the stored object.
                objR = new ConfigFunctions(6);
                Composer sch = (Composer) composer;
                sch.updateRememberedValue(objR);
            }
            // The enter transition pairs a slide-in using the remembered offset function with a
            // fade-in, joined by plus, both specs taken from the same settings.
            EnterAnimation enterAnimation = Scaler.slideIn(slideInSpec, (OneArgLambda) objR).plus(Scaler.fadeIn(((SettingsHolder) ((Composer) composer).consume(settingsLocal)).animations.fadeInSpec(), 2));
            MotionSpec slideOutSpec = ((SettingsHolder) ((Composer) composer).consume(settingsLocal)).animations.slideOutSpec();
            // Remembered values are read by position; this second slot must stay after the first,
            // or each read returns the other's object.
            Object objR2 = ((Composer) composer).rememberedValue();
            if (objR2 == composeIntrinsic) {
                objR2 = new ConfigFunctions(7);
                Composer sch2 = (Composer) composer;
                sch2.updateRememberedValue(objR2);
            }
            // Exit mirrors enter: the offset function from the second slot, a slide-out and a
            // fade-out, with both specs from settings.
            ExitAnimation exitAnimation = Scaler.slideOut(slideOutSpec, (OneArgLambda) objR2).plus(Scaler.fadeOut(((SettingsHolder) ((Composer) composer).consume(settingsLocal)).animations.fadeOutSpec(), 2));
            // ContentLambda takes many floats and flags by position, so argument order matters:
            // width cap, height cap, f1, then later the ratio f and the raw box width c and height
            // b.
            ContentLambda contentLambda = new ContentLambda(f3, f2, f1, this.secondaryColor, primaryColor, z3, title, itemSpacing, shape, items, subtitle, selected, hint, actionLabel, errorText, footer, caption, textStyle, contentPadding, f, loading, cacheFile, startOffset, endOffset, iconColor, c, b, dismissible, tag, maxLines, trailingOffset);
            // The content is aligned within the box and uses slide plus fade specs taken from the
            // current settings.
            VisibilityTransitions.animatedVisibility(z4, BoxWithConstraints.align(ModifierCompanion.INSTANCE, ComposeDefaults.CONTENT_ALIGNMENT), enterAnimation, exitAnimation, null, LambdaCache.cached(-2107124956, contentLambda, (Composer) composer), (Composer) composer, 196608, 16);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Unit is returned on both the executed and the skipped path.
        return Unit.INSTANCE;
    }
}
