/*
 * Runs one of three actions on a CanvasNodeState, chosen by the kind fixed at construction. Kind 0
 * appends a recolored copy of the current text layout result to a caller's list. Kind 1 installs
 * or updates a substitution frame with its own layout cache, and any other kind sets whether the
 * substitution is showing. The last two invalidate measurement and drawing, apply transforms, then
 * return true.
 */
package unnamed;

import java.util.List;

public final class ActionHandler implements UnaryCallback {
    public final int kind;
    public final CanvasNodeState owner;

    public ActionHandler(final CanvasNodeState owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object value) {
        boolean result = false;
        int kind = this.kind;
        final CanvasNodeState owner = this.owner;
        switch (kind) {
            case 0: {
                // Returns true only when a layout result existed and was appended; a node that has
                // not been laid out leaves the list untouched and yields false.
                List<TextLayoutData> out = (List<TextLayoutData>) value;
                final TextLayoutData n = owner.layoutCache().layoutResult;
                TextLayoutData copy = null;
                if (n != null) {
                    final TextLayoutInputData input = n.layoutInput;
                    // Every input field is kept except the style, which is replaced by the owner's
                    // style copied with TEXT_COLOR; the existing paragraph and size are reused, so
                    // nothing is measured again.
                    final TextLayoutInputData style = new TextLayoutInputData(input.text, TextStyle2.copy(owner.style, ColorValues.TEXT_COLOR, 0L, null, null, 0L, null, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver, input.constraints);
                    final long get = n.size;
                    copy = new TextLayoutData(style, n.multiParagraph, get);
                    out.add(copy);
                }
                result = (copy != null);
                return result;
            }
            case 1: {
                final CameraFrame frame = (CameraFrame) value;
                SubstitutionState current = owner.substitutionState;
                final EmptyListHolder emptyList = EmptyListHolder.INSTANCE;

                if (current != null) {
                    // An equal frame skips the cache update, but the invalidations below still
                    // run.
                    if (ObjectsUtil.areEqual(frame, current.substitution) == false) {
                        current.substitution = frame;
                        TextLayoutCache cache = current.layoutCache;
                        if (cache != null) {
                            cache.update(frame, owner.style, owner.fontFamilyResolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines, emptyList);
                        }
                    }
                } else {
                    SubstitutionState fresh = new SubstitutionState(owner.text, frame);
                    // A first frame gets a new cache built from the owner's text settings, with
                    // density taken from the main layout cache.
                    TextLayoutCache freshTracker = new TextLayoutCache(frame, owner.style, owner.fontFamilyResolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines, emptyList);
                    freshTracker.setDensity(owner.layoutCache().density);
                    fresh.layoutCache = freshTracker;
                    owner.substitutionState = fresh;
                }
                MeasureInvalidator.invalidateMeasurement(owner);
                DrawInvalidator.invalidateDraw(owner);
                Transforms.applyIfEnabled(owner);
                return Boolean.TRUE;
            }
            default: {
                boolean showing = (boolean) ((Boolean) value);
                if (owner.substitutionState == null) {
                    return result;
                } else {
                    SubstitutionState state = owner.substitutionState;
                    // The callback may replace or clear the state, so the state is read again and
                    // the flag is written to whatever is current.
                    final UnaryCallback callback = owner.onShowSubstitution;
                    if (null != callback) {
                        callback.invoke(state);
                    }

                    state = owner.substitutionState;
                    if (null != state) {
                        state.showingSubstitution = showing;
                    }

                    MeasureInvalidator.invalidateMeasurement(owner);
                    DrawInvalidator.invalidateDraw(owner);
                    Transforms.applyIfEnabled(owner);
                    result = true;
                    return result;
                }
            }
        }
    }
}
