/*
 * Draws one labeled slider for a home_editor_axis setting. The index chosen at construction picks
 * the label resource and the two helper lambdas. Every branch then makes the same
 * drawLabeledSlider call with the stored value, the range bounds and onChange. Each invoke reads
 * the scope, the composer and the change flags from its three arguments and either draws or skips.
 * It keeps two remembered values in the composer in a fixed order, and it always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

public final class AxisSlidersContent implements ThreeArgFunction {

    /**
     * Selects the branch in invoke: 0 is width, 1 is roundness, 2 is grade, and every other value
     * is weight.
     */
    public final int index;
    /**
     * Passed through unchanged to drawLabeledSlider; this class never reads it otherwise.
     */
    public final float sliderValue;
    /**
     * Only its start and end are read, to build fresh slider bounds each time the content draws.
     */
    public final AxisRange range;
    /**
     * Acts as the change key for the update lambda: when the composer reports it changed, a new
     * StateLambda wrapping it replaces the cached one.
     */
    public final ClassicTextLayoutState state;
    /**
     * Forwarded unchanged to drawLabeledSlider next to the cached update lambda.
     */
    public final Function1 onChange;

    public AxisSlidersContent(float sliderValue, AxisRange range, ClassicTextLayoutState state, Function1 onChange, int index) {
        this.index = index;
        this.sliderValue = sliderValue;
        this.range = range;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object modifier$iv, Object composer$iv, Object changed$iv) {
        // The composer returns this value for a slot that holds nothing yet, and both caches
        // compare against it by identity.
        SlotMarker empty = SlotMarkers.EMPTY;
        switch (index) {
            case 0: {
                MergeableVisitor scope = (MergeableVisitor) modifier$iv;
                Composer composer = (Composer) composer$iv;
                int n = (Integer) changed$iv;
                // Bits 2 and 4 (mask 6) record whether the scope changed. When neither is set, the
                // composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                if ((n & 6) == 0) {
                    n |= ((SlotComposer) composer).changed(scope) ? 4 : 2;
                }
                SlotComposer slots = (SlotComposer) composer;
                // The second argument is false only when n & 0x13 equals 18, that is when bits
                // 0x10 and 0x2 are set and bit 0x1 is clear. For example n = 0x12 gives false,
                // while 0x14 or 0x13 gives true.
                if (slots.shouldRender(n & 1, (n & 0x13) != 18)) {
                    String label = LogUtil.getStringRes(slots, R.string.home_editor_axis_width);
                    FlowGroup bounds = new FlowGroup(range.start, range.end);
                    // The two rememberedValue calls take no key, so only their order tells them
                    // apart. The format must be read and stored before the update, or each cast
                    // below would receive the other's value.
                    Object cachedFormat = slots.rememberedValue();
                    // The format lambda depends on nothing, so it is built once when the slot is
                    // empty and reused on later passes.
                    if (cachedFormat == empty) {
                        cachedFormat = new ConfigurationLambda(27);
                        slots.updateRememberedValue(cachedFormat);
                    }
                    Function1 format = (Function1) cachedFormat;
                    boolean stateChanged = slots.changed(state);
                    Object cachedUpdate = slots.rememberedValue();
                    // The lambda is rebuilt whenever state changed, so the cached lambda never
                    // wraps an outdated state object.
                    if (stateChanged || cachedUpdate == empty) {
                        cachedUpdate = new StateLambda(state, 3);
                        slots.updateRememberedValue(cachedUpdate);
                    }
                    Function1 update = (Function1) cachedUpdate;
                    // The last argument moves the scope's change bits (values 2 to 8) up to bits
                    // 0x80000 to 0x200000 and adds the fixed bits 0xc00. With n = 4 it is 0x100000
                    // | 0xc00 = 0x100c00.
                    HomeEditorUiKt.drawLabeledSlider(label, sliderValue, bounds, format, update, onChange,
                            scope, slots, n << 18 & 0x380000 | 0xc00);
                } else {
                    // This branch runs when shouldRender declines; nothing is drawn and no
                    // remembered slot is read.
                    slots.skipContent();
                }
                return UnitValue.INSTANCE;
            }
            // Follows the same steps as case 0, using the roundness label, ConfigurationLambda(26)
            // and StateLambda(state, 2).
            case 1: {
                MergeableVisitor scope = (MergeableVisitor) modifier$iv;
                Composer composer = (Composer) composer$iv;
                int n = (Integer) changed$iv;
                if ((n & 6) == 0) {
                    n |= ((SlotComposer) composer).changed(scope) ? 4 : 2;
                }
                SlotComposer slots = (SlotComposer) composer;
                if (slots.shouldRender(n & 1, (n & 0x13) != 18)) {
                    String label = LogUtil.getStringRes(slots, R.string.home_editor_axis_roundness);
                    FlowGroup bounds = new FlowGroup(range.start, range.end);
                    Object cachedFormat = slots.rememberedValue();
                    if (cachedFormat == empty) {
                        cachedFormat = new ConfigurationLambda(26);
                        slots.updateRememberedValue(cachedFormat);
                    }
                    Function1 format = (Function1) cachedFormat;
                    boolean stateChanged = slots.changed(state);
                    Object cachedUpdate = slots.rememberedValue();
                    if (stateChanged || cachedUpdate == empty) {
                        cachedUpdate = new StateLambda(state, 2);
                        slots.updateRememberedValue(cachedUpdate);
                    }
                    Function1 update = (Function1) cachedUpdate;
                    HomeEditorUiKt.drawLabeledSlider(label, sliderValue, bounds, format, update, onChange,
                            scope, slots, n << 18 & 0x380000 | 0xc00);
                } else {
                    slots.skipContent();
                }
                return UnitValue.INSTANCE;
            }
            // Follows the same steps as case 0, using the grade label, ConfigurationLambda(29) and
            // StateLambda(state, 5).
            case 2: {
                MergeableVisitor scope = (MergeableVisitor) modifier$iv;
                Composer composer = (Composer) composer$iv;
                int n = (Integer) changed$iv;
                if ((n & 6) == 0) {
                    n |= ((SlotComposer) composer).changed(scope) ? 4 : 2;
                }
                SlotComposer slots = (SlotComposer) composer;
                if (slots.shouldRender(n & 1, (n & 0x13) != 18)) {
                    String label = LogUtil.getStringRes(slots, R.string.home_editor_axis_grade);
                    FlowGroup bounds = new FlowGroup(range.start, range.end);
                    Object cachedFormat = slots.rememberedValue();
                    if (cachedFormat == empty) {
                        cachedFormat = new ConfigurationLambda(29);
                        slots.updateRememberedValue(cachedFormat);
                    }
                    Function1 format = (Function1) cachedFormat;
                    boolean stateChanged = slots.changed(state);
                    Object cachedUpdate = slots.rememberedValue();
                    if (stateChanged || cachedUpdate == empty) {
                        cachedUpdate = new StateLambda(state, 5);
                        slots.updateRememberedValue(cachedUpdate);
                    }
                    Function1 update = (Function1) cachedUpdate;
                    HomeEditorUiKt.drawLabeledSlider(label, sliderValue, bounds, format, update, onChange,
                            scope, slots, n << 18 & 0x380000 | 0xc00);
                } else {
                    slots.skipContent();
                }
                return UnitValue.INSTANCE;
            }
            // Covers index 3 and every index other than 0, 1 or 2, so any unexpected index still
            // draws the weight slider.
            default: {
                MergeableVisitor scope = (MergeableVisitor) modifier$iv;
                Composer composer = (Composer) composer$iv;
                int n = (Integer) changed$iv;
                if ((n & 6) == 0) {
                    n |= ((SlotComposer) composer).changed(scope) ? 4 : 2;
                }
                SlotComposer slots = (SlotComposer) composer;
                if (slots.shouldRender(n & 1, (n & 0x13) != 18)) {
                    String label = LogUtil.getStringRes(slots, R.string.home_editor_axis_weight);
                    FlowGroup bounds = new FlowGroup(range.start, range.end);
                    Object cachedFormat = slots.rememberedValue();
                    if (cachedFormat == empty) {
                        cachedFormat = new ConfigurationLambda(24);
                        slots.updateRememberedValue(cachedFormat);
                    }
                    Function1 format = (Function1) cachedFormat;
                    boolean stateChanged = slots.changed(state);
                    Object cachedUpdate = slots.rememberedValue();
                    if (stateChanged || cachedUpdate == empty) {
                        cachedUpdate = new StateLambda(state, 0);
                        slots.updateRememberedValue(cachedUpdate);
                    }
                    Function1 update = (Function1) cachedUpdate;
                    // Gives the same flag value as the other branches: shift binds tighter than &,
                    // so 0x380000 & n << 18 equals n << 18 & 0x380000.
                    HomeEditorUiKt.drawLabeledSlider(label, sliderValue, bounds, format, update, onChange,
                            scope, slots, 0x380000 & n << 18 | 0xc00);
                } else {
                    slots.skipContent();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
