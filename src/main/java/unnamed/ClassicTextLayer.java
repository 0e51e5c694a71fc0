/*
 * Acts as a one-argument callback with two behaviours, chosen by the constructor used to build it.
 * Variant 0 takes an EventEntity and has ClassicLayoutHelper update a layout profile for a text
 * spec, with a placement built from the three floats. Variant 1 takes a DrawingScope and draws a
 * rounded bar whose width comes from a zoom state and is clamped to the canvas. Both variants
 * share the two untyped fields and the three floats, so what each field means depends on variant.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

public final class ClassicTextLayer implements UnaryLambda {
    /**
     * Set to 0 by the string/spec constructor and to 1 by the button/zoom constructor; invoke
     * sends any value other than 0 to the drawing branch.
     */
    public final int variant;
    public final float firstValue;
    public final Object firstArg;
    public final float secondValue;
    public final float thirdValue;
    public final Object secondArg;

    public ClassicTextLayer(String str, ClassicTextSpec classicTextSpec, float f, float f2, float f3) {
        this.variant = 0;
        this.firstArg = str;
        this.secondArg = classicTextSpec;
        this.firstValue = f;
        this.secondValue = f2;
        this.thirdValue = f3;
    }

    /**
     * Here firstValue works as a gate: invoke draws nothing unless it is above zero.
     */
    public ClassicTextLayer(float f, ButtonState buttonState, float f2, float f3, ZoomState zoomState) {
        this.variant = 1;
        this.firstValue = f;
        this.firstArg = buttonState;
        this.secondValue = f2;
        this.thirdValue = f3;
        this.secondArg = zoomState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object secondArg = this.secondArg;
        float thirdValue = this.thirdValue;
        float secondValue = this.secondValue;
        Object firstArg = this.firstArg;
        float firstValue = this.firstValue;
        switch (variant) {
            case 0: {
                String str = (String) firstArg;
                ClassicTextSpec spec = (ClassicTextSpec) secondArg;
                EventEntity eventEntity = (EventEntity) obj;
                // Calling getClass throws NullPointerException on a null entity, so the update
                // never runs without one.
                eventEntity.getClass();
                String id = spec.getId();
                // The three floats go into the placement in constructor order.
                TextPlacement placement = new TextPlacement(firstValue, secondValue, thirdValue);
                LayoutProfileRegistry registry = ClassicLayoutHelper.INSTANCE;
                id.getClass();
                // The spec id and the placement are wrapped for the profile update, and
                // updateLayoutProfile's result becomes this callback's result.
                return ClassicLayoutHelper.updateLayoutProfile(eventEntity, str, new SuspendLambdaDispatch2(id, spec, placement, 11));
            }
            default: {
                ButtonState buttonState = (ButtonState) firstArg;
                ZoomState zoomState = (ZoomState) secondArg;
                DrawingScope drawingScope = (DrawingScope) obj;
                drawingScope.getClass();
                if (firstValue > 0.0F) {
                    long color = buttonState.color;
                    // Example: currentWidth 100 plus 8 plus 8 gives 116; on a canvas 90 wide the
                    // next lines clamp it to 90.
                    float targetWidth = zoomState.currentWidth() + secondValue + thirdValue;
                    // getSize packs width in the high 32 bits and height in the low 32 bits as raw
                    // float bits, and the size built below uses the same packing.
                    float canvasWidth = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                    float width = targetWidth > canvasWidth ? canvasWidth : targetWidth;
                    float canvasHeight = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL));
                    long size = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(canvasHeight) & 0xffffffffL;
                    // The radius is half the canvas height, used for both x and y, so the bar's
                    // ends are fully round; a height of 40 gives a radius of 20.
                    float radius = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) / 2.0F;
                    DrawingScope.drawRectWithDefaults(drawingScope, color, 0L, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            null, 242);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
