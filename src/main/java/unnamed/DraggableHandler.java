/*
 * Starts drag detection on the pointer scope with three callbacks that share the same two offset
 * animatables and the drag state. The start callback gets density, limits, threshold, the enabled
 * flag, both offsets, isDragging and dragState. The per-movement callback gets the same minus
 * isDragging. The stop callback gets only the offsets and dragState.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DraggableHandler implements PointerInputEventHandler {
    public final ScreenDensity density;
    public final float limitX;
    public final float limitY;
    public final float threshold;
    public final boolean enabled;
    public final Animatable2 offsetX;
    public final Animatable2 offsetY;
    public final MutableValueState isDragging;
    public final MutableValueState dragState;

    public DraggableHandler(ScreenDensity density, float limitX, float limitY, float threshold, boolean enabled, Animatable2 offsetX, Animatable2 offsetY, MutableValueState isDragging, MutableValueState dragState) {
        this.density = density;
        this.limitX = limitX;
        this.limitY = limitY;
        this.threshold = threshold;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.isDragging = isDragging;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(PointerInputReceiver scope, CoroutineContinuation continuation) {
        Object result = BuildersKtContext.detectDrag(scope, null, new DragStartCallback(this.density, this.limitX, this.limitY, this.threshold, this.enabled, this.offsetX, this.offsetY, this.isDragging, this.dragState), new DragStopCallback(this.offsetX, this.offsetY, this.dragState, 1), new DragCallback(this.density, this.limitX, this.limitY, this.threshold, this.enabled, this.offsetX, this.offsetY, this.dragState), continuation, 1);
        // If detection suspends, the suspension marker is returned so the caller resumes later;
        // once detection finishes, Unit is returned.
        return result == CoroutineSingletons2.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
