/*
 * Draws its content and then, over the full draw size, an OVERLAY_COLOR pass at alpha 0.3 while
 * pressed or 0.1 while hovered or focused. Attaching the node launches a coroutine action in its
 * scope.
 */
package unnamed;

public final class PulseHighlightNode extends ModifierNode2 implements DrawingModifier {

    public final ActionCallback scope;
    public boolean hovered;
    public boolean focused;
    public boolean pressed;

    public PulseHighlightNode(ActionCallback scope) {
        this.scope = scope;
    }

    @Override
    public final void draw(ContentDrawingScope cds) {
        cds.drawContent();
        // Pressed wins, so at most one overlay is drawn per frame.
        if (pressed) {
            DrawingScope.drawLineWithDefaults(cds, ColorValues.withAlpha(0.3f, ColorValues.OVERLAY_COLOR), 0L, cds.drawScope.getSize(), 0f, null, 122);
        } else if (hovered || focused) {
            DrawingScope.drawLineWithDefaults(cds, ColorValues.withAlpha(0.1f, ColorValues.OVERLAY_COLOR), 0L, cds.drawScope.getSize(), 0f, null, 122);
        }
    }

    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new ModifierAction2(this, null, 17), 3);
    }
}
