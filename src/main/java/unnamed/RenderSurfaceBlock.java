/*
 * Stores every argument of one ContentLayoutUtils.renderSurface call so that Compose can run the
 * same call again when its scope is invalidated. invoke passes the stored arguments with the
 * Composer that Compose supplies. Its own Int argument is not read, because the flags come from
 * the values kept at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ContentLayoutUtils.renderSurface: composes it again with the same arguments. */
public final class RenderSurfaceBlock implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Shape shape;
    private final float blurRadius;
    private final long tint;
    private final float tintAlpha;
    private final float shadowElevation;
    private final long shadowColor;
    private final long highlight;
    private final float filterAlpha;
    private final float sheenAlpha;
    private final ComposableLambda content;
    /**
     * Compose packs three flag bits per parameter, up to ten parameters per Int, so these eleven
     * parameters need two flag words.
     */
    private final int changed;
    private final int changed1;

    public RenderSurfaceBlock(Modifier modifier, Shape shape, float blurRadius, long tint, float tintAlpha, float shadowElevation,
            long shadowColor, long highlight, float filterAlpha, float sheenAlpha, ComposableLambda content, int changed, int changed1) {
        this.modifier = modifier;
        this.shape = shape;
        this.blurRadius = blurRadius;
        this.tint = tint;
        this.tintAlpha = tintAlpha;
        this.shadowElevation = shadowElevation;
        this.shadowColor = shadowColor;
        this.highlight = highlight;
        this.filterAlpha = filterAlpha;
        this.sheenAlpha = sheenAlpha;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // As in Compose restart blocks, the first flag word gets its lowest bit set before
        // ChangedFlags.update, while the second goes through the update unchanged.
        ContentLayoutUtils.renderSurface(modifier, shape, blurRadius, tint, tintAlpha, shadowElevation, shadowColor, highlight,
                filterAlpha, sheenAlpha, content, composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1));
        return Unit.INSTANCE;
    }
}
