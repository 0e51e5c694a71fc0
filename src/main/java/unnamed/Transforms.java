/*
 * Holds three preset composable lambdas created once in the static initializer, plus two modifier
 * helpers. One helper invalidates drawing when the owning node needs layout, and the other applies
 * a scale through a graphics layer.
 */
package unnamed;

public abstract class Transforms {
    public static final ComposableLambdaImpl PRESET_SLOW;
    public static final ComposableLambdaImpl PRESET_FAST;
    public static final ComposableLambdaImpl PRESET_MEDIUM;

    public static final void applyIfEnabled(DrawModifier drawModifier) {
        if (((ModifierNode2)drawModifier).owner.needsLayout) {
            DrawHelper.forModifier(drawModifier, 1).invalidate();
        }
    }

    public static final MergeableVisitor scale(MergeableVisitor modifier, float scaleX, float scaleY) {
        // An identity scale returns the same modifier, avoiding an extra graphics layer.
        if (scaleX == 1.0F && scaleY == 1.0F) {
            return modifier;
        }
        return FlacAudioUtils.graphicsLayer(modifier, scaleX, scaleY, 0.0F, 0.0F, 0.0F, null, false, 1048572);
    }

    static {
        // Each preset pairs a content block with its own fixed key.
        ContentBlock slowBlock = new ContentBlock(11);
        PRESET_SLOW = new ComposableLambdaImpl(1930642111, false, slowBlock);
        DialogButtonContent fastBlock = new DialogButtonContent(16);
        PRESET_FAST = new ComposableLambdaImpl(-192074395, false, fastBlock);
        DialogButtonContent mediumBlock = new DialogButtonContent(17);
        PRESET_MEDIUM = new ComposableLambdaImpl(-723290210, false, mediumBlock);
    }
}
