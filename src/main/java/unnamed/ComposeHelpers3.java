/*
 * Holds composition helpers that create and remember a BoundedFrame and a BoundsState. It also has
 * two standalone conversions: turning a provider reference into a NamedProvider and mapping a hex
 * character to its value.
 */
package unnamed;

public abstract class ComposeHelpers3 {

    public static final BoundedFrame createBoundedFrame(BoundsState boundsState, float initWidth, float initHeight, FrameShape frameShape, String label, Composer composer, int invalidate, int i) {
        BoundsState boundsState2 = boundsState;
        Float f = initWidth;
        Float f2 = initHeight;
        FrameShape frameShape2 = frameShape;
        // Builds the mask read below: 32768 is always set, bits 1 to 9 of invalidate are kept, and
        // its bits 13 to 15 move up to bits 16 to 18.
        int i2 = 32768 | (invalidate & 1022) | (invalidate << 3 & 458752);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object invoke = composerImpl.slotValue();
        Object obj = ComposerEmpty.EMPTY;
        if (invoke == obj) {
            // The frame is created once with the first width, height and shape; later values reach
            // it only through the DispatchTask side effect.
            invoke = new BoundedFrame(boundsState2, f, f2, frameShape2);
            composerImpl.recordValue(invoke);
        }
        BoundedFrame boundedFrame = (BoundedFrame) invoke;
        // E.g. invalidate = 256 keeps 256 in i2; (256 & 896) ^ 384 = 128 is not above 256, but
        // (256 & 384) == 256 marks the height changed without asking the composer.
        boolean shouldUpdate = ((((i2 & 896) ^ 384) > 256 && composerImpl.changed(f2)) || (i2 & 384) == 256) | composerImpl.changed(frameShape2);
        Object effect = composerImpl.slotValue();
        if (shouldUpdate || effect == obj) {
            effect = new DispatchTask(
                    f,
                    boundedFrame,
                    f2,
                    frameShape2,
                    22);
            composerImpl.recordValue(effect);
        }
        ComposeEffects.sideEffect((Function0) effect, composerImpl);
        boolean changed = composerImpl.changed(boundsState2);
        Object startRestartGroup = composerImpl.slotValue();
        if (changed || startRestartGroup == obj) {
            // The launched effect is keyed on the frame, and its lambda is rebuilt only when
            // boundsState is reported changed.
            startRestartGroup = new SuspendLambdaDispatch(boundsState2, 6, boundedFrame);
            composerImpl.recordValue(startRestartGroup);
        }
        ComposeEffects.launchedEffect(boundedFrame, (Function1) startRestartGroup, composerImpl);
        return boundedFrame;
    }

    public static final Object unwrapWrapperClass(Object obj, boolean z) {
        obj.getClass();
        if (z) {
            // When z is true, the argument must be a BaseProviderRef or the cast throws; only a
            // ProviderRef2 with a non-null reference becomes a NamedProvider, and anything else is
            // returned as is.
            obj = (BaseProviderRef) obj;
            if (obj instanceof ProviderRef2) {
                WrapperRef2 wrapperClass = ((ProviderRef2) obj).reference;
                if (wrapperClass != null) {
                    String asString = ClassIdUtil.classId(wrapperClass.getWrapperFqName()).asString();
                    asString.getClass();
                    return new NamedProvider(asString);
                }
            }
        }
        return obj;
    }

    public static final int hexDigitValue(char c) {
        // ':' follows '9' and 'g' follows 'f', so each range ends on the last valid digit; e.g.
        // 'b' gives 11 and 'F' gives 15.
        if ('0' <= c && c < ':') {
            return c - '0';
        } else if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        } else if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
    }

    public static final BoundsState rememberLayoutState(String str, Composer composer, int i) {
        Object changed = ((ComposerImpl) composer).slotValue();
        if (changed == ComposerEmpty.EMPTY) {
            changed = new BoundsState();
            ((ComposerImpl) composer).recordValue(changed);
        }
        BoundsState boundsState = (BoundsState) changed;
        // initialize runs on every call, not only when the state is first created.
        boundsState.initialize((ComposerImpl) composer, 0);
        return boundsState;
    }
}
