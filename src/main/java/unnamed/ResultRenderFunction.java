/*
 * Captures everything a frame preview needs and renders it when invoked as a two-argument
 * composable lambda. The constructor stores seventeen values. invoke passes them, in constructor
 * order, to FilterSlotRendererKt.renderFramePreview together with the Composer it receives. Every
 * invocation reads the same captured values, so changing any of them requires a new instance.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;

public final class ResultRenderFunction implements BinaryLambda {
    public final List slots;
    public final FrameEntity frame;
    public final FilterEntity filter;
    public final List overlays;
    public final Function1 onSlotSelected;
    public final BinaryLambda onSlotUpdate;
    public final List stickers;
    public final BinaryLambda onOverlayUpdate;
    public final Function1 onOverlayTap;
    public final boolean showGrid;
    public final Function1 onAdjust;
    public final Function0 onReset;
    public final CameraController controller;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onCapture;

    /**
     * Arguments map in order to slots, frame, filter, overlays, onSlotSelected, onSlotUpdate,
     * stickers, onOverlayUpdate, onOverlayTap, showGrid, onAdjust, onReset, controller, title,
     * subtitle, enabled and onCapture.
     */
    public ResultRenderFunction(
        List list,
        FrameEntity frameEntity,
        FilterEntity filterEntity,
        List list2,
        Function1 function1,
        BinaryLambda binaryLambda,
        List list3,
        BinaryLambda binaryLambda2,
        Function1 function12,
        boolean showGrid,
        Function1 function13,
        Function0 function0,
        CameraController cameraController,
        String str,
        String str2,
        boolean enabled,
        Function1 function14,
        int mask
    ) {
        this.slots = list;
        this.frame = frameEntity;
        this.filter = filterEntity;
        this.overlays = list2;
        this.onSlotSelected = function1;
        this.onSlotUpdate = binaryLambda;
        this.stickers = list3;
        this.onOverlayUpdate = binaryLambda2;
        this.onOverlayTap = function12;
        this.showGrid = showGrid;
        this.onAdjust = function13;
        this.onReset = function0;
        this.controller = cameraController;
        this.title = str;
        this.subtitle = str2;
        this.enabled = enabled;
        this.onCapture = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer. The second must be a non-null Integer; getClass
        // checks it and its value is otherwise ignored. The changed flags passed on come from
        // BitFlags.updateChangedFlags(1).
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FilterSlotRendererKt.renderFramePreview(this.slots, this.frame, this.filter, this.overlays, this.onSlotSelected, this.onSlotUpdate, this.stickers, this.onOverlayUpdate, this.onOverlayTap, this.showGrid, this.onAdjust, this.onReset, this.controller, this.title, this.subtitle, this.enabled, this.onCapture, composer, BitFlags.updateChangedFlags(1));
        // Always returns UnitValue.INSTANCE once rendering has been issued.
        return UnitValue.INSTANCE;
    }
}
