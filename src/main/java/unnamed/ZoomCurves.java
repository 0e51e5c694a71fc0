/*
 * Two constant modifier chains, each drawing a lambda on an empty modifier with semantics added
 * and padding applied. zoomIn passes 10 then 0 to padding, and zoomOut passes 0 then 10.
 */
package unnamed;

public abstract class ZoomCurves {
    public static final ModifierChain zoomIn = PaddingModifiers.padding(SemanticsModifiers.semantics(DrawModifiers.drawWith(EmptyModifier.INSTANCE, new DrawLambda(2)), true, new SemanticsLambda(1)), 10.0f, 0.0f, 2);
    public static final ModifierChain zoomOut = PaddingModifiers.padding(SemanticsModifiers.semantics(DrawModifiers.drawWith(EmptyModifier.INSTANCE, new DrawLambda(3)), true, new SemanticsLambda(2)), 0.0f, 10.0f, 1);
}
