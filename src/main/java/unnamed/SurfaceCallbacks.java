/*
 * Declares eight void callbacks for implementers. onSizeChanged, onBind, onDraw and onLayout
 * receive specs, bounds, stores and listeners; onStart, onStop, onPause and onReset take nothing.
 */
package unnamed;

public interface SurfaceCallbacks {
    void onStart();
    void onStop();
    void onPause();
    void onSizeChanged(ItemSpec old, ItemSpec newSpec);
    void onReset();
    void onBind(FloatBounds old);
    void onDraw(ItemSpec newSpec, ProjectStore old, ContinuationLambda size, StateUpdateLambda onAction);
    void onLayout(ItemSpec layoutSpec, LayoutState state, TextLayoutInfo key, ContentSizeListener onContentSizeChange,
                  FloatBounds bodyStyle, FloatBounds hintStyle);
}
