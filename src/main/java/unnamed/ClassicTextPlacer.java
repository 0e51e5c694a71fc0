/*
 * Two-argument callback whose behaviour depends on mode, with the shared fields meaning different
 * things in each mode. Mode 0 adds a drag delta to a frame decoration's x and y offsets and bounds
 * each offset by four canvas sizes. Mode 1 applies a pan and zoom to a classic text. It writes the
 * bounded position and scale into the layout state's override maps and refreshes snap candidates.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.util.List;

public final class ClassicTextPlacer implements op4 {
    public final int mode; // 0 = drag a frame decoration, 1 = move and scale a classic text

    public final Object owner;
    public final Object source;
    public final Object profile;
    public final Object values;
    public final float density;
    public final float scale;

    /**
     * Mode 0: source and profile hold the x and y offset states, values holds the decoration
     * state, and owner holds the canvas.
     */
    public ClassicTextPlacer(float density, float scale, FrameDecorationUi2 canvas, uh7 offsetX, tw6 decoration, uh7 offsetY) {
        mode = 0;
        this.density = density;
        this.scale = scale;
        this.owner = canvas;
        this.source = offsetX;
        this.values = decoration;
        this.profile = offsetY;
    }

    /**
     * The density field receives the scale argument and the scale field the density argument; mode
     * 1 divides the x pan by the first and the y pan by the second.
     */
    public ClassicTextPlacer(ClassicTextLayoutState owner, ClassicTextSpec source, ClassicLayoutProfile profile, float scale, float density, List selectionValues) {
        mode = 1;
        this.owner = owner;
        this.source = source;
        this.profile = profile;
        this.density = scale;
        this.scale = density;
        this.values = selectionValues;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        iab UnitValue = iab.a;
        switch (mode) {
            case 0: {
                h68 change = (h68) arg1;
                y57 offset = (y57) arg2;
                change.getClass();
                change.a();
                uh7 offsetX = (uh7) source;
                q9a decoration = (tw6) values;
                // The x delta is the float in the high 32 bits, divided by density and then scale;
                // for example 30 / 3 / 2 adds 5.
                float newX = offsetX.g() + (Float.intBitsToFloat((int) (offset.a >> 32)) / density / scale);
                // Bounds are -4 * width - x and 4 * width - x; with width 100 and decoration x 50
                // the offset stays within -450..350.
                int width = ((FrameDecorationUi2) owner).canvasWidth;
                // keep the decoration within four canvas sizes of its origin
                offsetX.h(t7c.f(newX, (-width) * 4.0f - ((FrameDecoration) decoration.getValue()).getX(),
                        width * 4.0f - ((FrameDecoration) decoration.getValue()).getX()));
                uh7 offsetY = (uh7) profile;
                // The y delta is the float in the low 32 bits.
                float newY = offsetY.g() + (Float.intBitsToFloat((int) (offset.a & 4294967295L)) / density / scale);
                int height = ((FrameDecorationUi2) owner).canvasHeight;
                offsetY.h(t7c.f(newY, (-height) * 4.0f - ((FrameDecoration) decoration.getValue()).getY(),
                        height * 4.0f - ((FrameDecoration) decoration.getValue()).getY()));
                return UnitValue;
            }
            default: {
                y57 pan = (y57) arg1;
                float zoom = (Float) arg2;
                ClassicTextLayoutState classicTextLayoutState = (ClassicTextLayoutState) owner;
                // Every pan or zoom update marks the text as selected.
                classicTextLayoutState.selectedState.setValue(Boolean.TRUE);
                long packedPosition = classicTextLayoutState.packedPositionFor((ClassicTextSpec) source, (ClassicLayoutProfile) profile);
                float sizeScale = classicTextLayoutState.sizeScaleFor((ClassicTextSpec) source, (ClassicLayoutProfile) profile);
                // Position is packed with x in the high 32 bits and y in the low 32 bits.
                float baseX = Float.intBitsToFloat((int) (packedPosition >> 32));
                float clampedX = ((Number) t7c.l(baseX + (Float.intBitsToFloat((int) (pan.a >> 32)) / density), ClassicLayoutHelper.SHAPE_WIDTH_RANGE)).floatValue();
                float baseY = Float.intBitsToFloat((int) (packedPosition & 4294967295L));
                float clampedY = ((Number) t7c.l(baseY + (Float.intBitsToFloat((int) (pan.a & 4294967295L)) / scale), ClassicLayoutHelper.SHAPE_HEIGHT_RANGE)).floatValue();
                // Zoom multiplies the current scale, e.g. 1.5 * 2 = 3, and the result is then
                // limited to LABEL_SIZE_RANGE.
                float clampedScale = ((Number) t7c.l(sizeScale * zoom, ClassicLayoutHelper.LABEL_SIZE_RANGE)).floatValue();
                // y is masked to 32 bits before the OR; without the mask, a negative y's sign
                // extension would overwrite the x bits.
                classicTextLayoutState.positionOverrides.put(((ClassicTextSpec) source).getId(), new y57((Float.floatToRawIntBits(clampedY) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX) << 32)));
                classicTextLayoutState.scaleOverrides.put(((ClassicTextSpec) source).getId(), clampedScale);
                classicTextLayoutState.updateSnapCandidates(((ClassicTextSpec) source).getId(), clampedX, clampedY, (List) values);
                return UnitValue;
            }
        }
    }
}
