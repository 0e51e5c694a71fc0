/*
 * Throwable whose message, built once in the constructor from isLookingAhead, didLookahead, the
 * anchors and the target value, is returned unchanged by getMessage.
 */
package unnamed;

public final class AnchoredDraggableException extends Throwable {
    public final String message;

    public AnchoredDraggableException(boolean isLookingAhead, boolean didLookahead, AnchorSet anchors, Object targetValue) {
        this.message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead + ",didLookahead=" + didLookahead + ",anchors=" + anchors + ",targetValue=" + targetValue;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
