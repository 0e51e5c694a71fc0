/*
 * Builds animated state for composition. The Dp and Float helpers wrap their input and pass it,
 * with a converter and a spec, to animateValueAsState. That method keeps its objects in composer
 * slots read in a fixed order, and each slot value is cast to one type, so reordering the reads
 * would break the casts. New target values reach the Animatable through a remembered channel fed
 * by a side effect, while a tracked task keyed on that channel receives the Animatable and both
 * remembered states.
 */
package unnamed;

public abstract class AnimationDefaults2 {
    /**
     * Used only as an identity marker: rememberFloatAnimation compares the spec by reference, and
     * passing this exact instance swaps in a remembered spec carrying a 0.01 threshold.
     */
    public static final AnimationVector2 DEFAULT_VECTOR = FontFactory.create$default(0.0f, 0.0f, 7, null);

    static {
        FloatBounds floatBounds = TransitionDefaults.DEFAULT_TINT;
        new Dimension(0.4f);
        float f = 1.0f;
        Float.floatToRawIntBits(f);
        Float.floatToRawIntBits(f);
        Float.floatToRawIntBits(f);
        Float.floatToRawIntBits(f);
    }

    public static final StateHolder5 rememberDpAnimation(float $this$animateValueAsState, LayoutFactory animationSpec, String label, Composer composer, int i, int i2) {
        // Bit 4 of i2 selects the default label, and the shifts below move caller bits into the
        // forwarded mask; e.g. i = 16 gives (16 << 3) & 896 = 128 and (16 << 6) & 57344 = 0.
        if ((i2 & 4) != 0) {
            label = "DpAnimation";
        }
        // The final 8 sets the bit that makes animateValueAsState force a null visibility
        // threshold.
        return animateValueAsState(new Dimension($this$animateValueAsState), AlignmentPairs.alignmentPair2, animationSpec, null, label, composer, (i << 3) & 896 | (i << 6) & 57344, 8);
    }

    public static final StateHolder5 rememberFloatAnimation(float $this$animateValueAsState, LayoutFactory animationSpec, String label, Composer composer, int i, int i2) {
        if ((i2 & 8) != 0) {
            label = "FloatAnimation";
        }
        if (animationSpec == DEFAULT_VECTOR) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(1144115775);
            // The replacement spec is rebuilt only when the composer reports the 0.01 constant as
            // changed or the slot still holds EMPTY.
            boolean changed = composerImpl.changedFloat(0.01f);
            Object obj = composerImpl.slotValue();
            if (changed || obj == ComposerEmpty.EMPTY) {
                obj = FontFactory.create$default(0.0f, 0.0f, 3, Float.valueOf(0.01f));
                composerImpl.recordValue(obj);
            }
            animationSpec = (AnimationVector2) obj;
            composerImpl.endGroup(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This branch still opens and closes a group, under its own key, so both branches
            // start and end a group here.
            composerImpl.startGroup(1144225701);
            composerImpl.endGroup(false);
        }
        return animateValueAsState(Float.valueOf($this$animateValueAsState), AlignmentPairs.alignmentPair0, animationSpec, null, label, composer, (i << 3) & 57344, 0);
    }

    public static final StateHolder5 animateValueAsState(final Object value, final ValueConverter typeConverter, final LayoutFactory animationSpec, Float visibilityThreshold, String label, Composer composer, int i, int i2) {
        if ((i2 & 8) != 0) {
            visibilityThreshold = null;
        }
        int $changed = i;
        Float float_ = visibilityThreshold;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LayoutFactory animationSpec2 = animationSpec;
        Object value$iv = composerImpl.slotValue();
        Object obj = ComposerEmpty.EMPTY;
        if (value$iv == obj) {
            value$iv = RememberedState.of(null);
            composerImpl.recordValue(value$iv);
        }
        MutableState animation$delegate = (MutableState) value$iv;
        Object value$iv2 = composerImpl.slotValue();
        if (value$iv2 == obj) {
            value$iv2 = new Animatable(value, typeConverter, float_);
            composerImpl.recordValue(value$iv2);
        }
        Animatable animatable = (Animatable) value$iv2;
        MutableState isRunning$delegate = RememberedState.rememberState(null, composerImpl);
        // A threshold is merged only into an AnimationVector2 whose third value differs; e.g. a
        // spec (a, b, null) with threshold 0.01 becomes a new (a, b, 0.01), otherwise the given
        // spec is kept.
        if (float_ != null && (animationSpec instanceof AnimationVector2)) {
            AnimationVector2 fontResource = (AnimationVector2) animationSpec;
            if (!ObjectsUtil.areEqual(fontResource.third, float_)) {
                float f1 = fontResource.first;
                float f2 = fontResource.second;
                animationSpec2 = new AnimationVector2(f1, f2, float_);
            }
        }

        MutableState animationSpec$delegate = RememberedState.rememberState(animationSpec2, composerImpl);
        Object value$i$iv$iv = composerImpl.slotValue();
        if (value$i$iv$iv == obj) {
            value$i$iv$iv = ChannelFactory.create$default(-1, null, null, 6);
            composerImpl.recordValue(value$i$iv$iv);
        }

        FrameChannel channel = (FrameChannel) value$i$iv$iv;
        // With $changed = 0, (0 ^ 6) = 6 > 4, so the composer is asked about value; with $changed
        // = 4, (4 ^ 6) = 2 fails but (4 & 6) == 4 counts as changed without asking.
        boolean zChanged = composerImpl.changed(channel) | ((((($changed & 14) ^ 6) > 4) && composerImpl.changed(value)) || ($changed & 6) == 4);
        Object changed = composerImpl.slotValue();
        if (zChanged || changed == obj) {
            changed = new ProcessingCallbacks(channel, 9, value);
            composerImpl.recordValue(changed);
        }
        ComposeEffects.sideEffect((Function0) changed, composerImpl);
        // The task is rebuilt when the channel, the Animatable or either remembered state object
        // is reported changed.
        boolean z3 = composerImpl.changed(channel) | composerImpl.changed(animatable) | composerImpl.changedState(animationSpec$delegate) | composerImpl.changedState(isRunning$delegate);
        Object value$iv3 = composerImpl.slotValue();
        if (z3 || value$iv3 == obj) {
            MultiTaskCoroutine task = new MultiTaskCoroutine(channel, animatable, animationSpec$delegate, isRunning$delegate, null);
            composerImpl.recordValue(task);
            value$iv3 = task;
        }
        ComposeEffects.trackEffect(composerImpl, (BinaryLambda) value$iv3, channel);
        StateHolder5 aCollectAsState = (StateHolder5) animation$delegate.getValue();
        // While the first remembered state still holds null, the Animatable's c field is returned
        // instead.
        return aCollectAsState == null ? animatable.c : aCollectAsState;
    }
}
