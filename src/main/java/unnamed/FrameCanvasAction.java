/*
 * Zero-argument action that hands canvasSpec to renderer and returns Unit.INSTANCE. The renderer's
 * own return value is discarded.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FrameCanvasAction implements Function0 {
    public final FrameCanvasSpec canvasSpec;
    public final int variant;
    public final Function1 renderer;

    public FrameCanvasAction(final Function1 renderer, final FrameCanvasSpec canvasSpec, final int variant) {
        this.variant = variant;
        this.renderer = renderer;
        this.canvasSpec = canvasSpec;
    }

    @Override
    public final Object invoke() {
        // Variant 1 and every other value take the same path, so variant does not change the
        // outcome.
        switch (this.variant) {
            case 1: {
                this.renderer.invoke((Object) this.canvasSpec);
                return Unit.INSTANCE;
            }
            default: {
                this.renderer.invoke((Object) this.canvasSpec);
                return Unit.INSTANCE;
            }
        }
    }
}
