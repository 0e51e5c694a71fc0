/*
 * Pointer input handler that, unless state.busy is set when invoked, hands a DrawDecorationBlock
 * for the decoration and the onChanged callback to wpa.e and passes its suspension marker up. When
 * busy, or when that call completes without suspending, it returns iab.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;

public final class FrameDecorationPointerHandler implements PointerInputEventHandler {
    public final FrameDecorationUi2 state;
    public final FrameDecoration decoration;
    public final tw6 onChanged;

    public FrameDecorationPointerHandler(final FrameDecorationUi2 state, final FrameDecoration decoration, final tw6 onChanged) {
        this.state = state;
        this.decoration = decoration;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(final l68 pointerInputScope, final qa2 continuation) {
        // Checked once on entry; while busy, the handler returns without starting the block.
        if (!this.state.busy) {
            final DrawDecorationBlock drawDecorationBlock = new DrawDecorationBlock(this.decoration, this.onChanged, null, 1);
            final Object e = wpa.e(pointerInputScope, null, drawDecorationBlock, null, continuation, 11);
            if (e == uc2.COROUTINE_SUSPENDED) {
                return e;
            }
        }
        return iab.a;
    }
}
