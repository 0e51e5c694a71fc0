/*
 * Gathers many unrelated defaults in one final class. Each instance holds an integer kind and
 * answers a set of small interfaces with fixed results. Other members build alignment constants,
 * cached text-field colours, photo-sheet grids and a frame-editor route, draw a pressable button
 * and a decorated text field in Compose, map key events to text-editing commands and register
 * encoders. Most methods take their input and return a new or cached value. The only shared state
 * is the cachedFieldColors slot on the ThemeColors passed to fieldColors, plus the Compose groups
 * that the two draw methods must open and close in pairs.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.util.Log;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A single class serves as the implementation of many interfaces at once. Apart from toString, no
 * instance method reads kind, so every instance answers the interface calls in the same way.
 */
public final class ComposeDefaults implements WindowBoundsProvider, EqualityPolicy, Lockable, Shutdownable, TypeProvider, MessageInfoFactory, LongTransform, CameraStateProvider, ClockSource, KeyMapper, EncoderConfigurator {
    /**
     * Tag fixed at construction. toString reads it to name kinds 10 and 20, and the Set
     * constructor always sets it to 0.
     */
    public final int kind;

    public static DiskCache diskCache;

    /**
     * Nine two-axis alignments covering every mix of -1, 0 and 1. The first argument varies with
     * START, CENTER or END in the constant name, and the second with TOP, CENTER or BOTTOM.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);

    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);

    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);

    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);

    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);

    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);

    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);

    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);

    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);

    /**
     * Single-axis alignments for the same three bias values: -1, 0 and 1.
     */
    public static final VerticalBiasAlignment MINUS_ONE = new VerticalBiasAlignment(-1.0f);

    public static final VerticalBiasAlignment ZERO = new VerticalBiasAlignment(0.0f);

    public static final VerticalBiasAlignment ONE = new VerticalBiasAlignment(1.0f);

    /**
     * Shared ModifierRef objects for the three bias values, built once when the class loads and
     * reused by every reader.
     */
    public static final ModifierRef NEGATIVE_ONE_REF = new ModifierRef(-1.0f);

    public static final ModifierRef ZERO_REF = new ModifierRef(0.0f);

    public static final ModifierRef ONE_REF = new ModifierRef(1.0f);

    /**
     * Thirteen shared instances with fixed kinds. No constant carries kind 20, which toString
     * names, so such an instance can only come from the int constructor.
     */
    public static final ComposeDefaults KIND_2 = new ComposeDefaults(2);

    public static final ComposeDefaults KIND_3 = new ComposeDefaults(3);

    public static final ComposeDefaults KIND_4 = new ComposeDefaults(4);

    public static final ComposeDefaults KIND_5 = new ComposeDefaults(5);

    public static final ComposeDefaults KIND_6 = new ComposeDefaults(6);

    public static final ComposeDefaults KIND_7 = new ComposeDefaults(7);

    public static final ComposeDefaults KIND_8 = new ComposeDefaults(8);

    public static final ComposeDefaults KIND_10 = new ComposeDefaults(10);

    public static final ComposeDefaults KIND_12 = new ComposeDefaults(12);

    public static final ComposeDefaults KIND_13 = new ComposeDefaults(13);

    public static final ComposeDefaults KIND_14 = new ComposeDefaults(14);

    public static final ComposeDefaults KIND_15 = new ComposeDefaults(15);

    public static final ComposeDefaults KIND_16 = new ComposeDefaults(16);

    /**
     * Stores the tag only; nothing else is initialised from it.
     */
    public ComposeDefaults(int i) {
        this.kind = i;
    }

    /**
     * Accepts only an empty set and gives the instance kind 0.
     */
    public ComposeDefaults(Set set) {
        this.kind = 0;
        new HashMap();
        new HashMap();
        Iterator it = set.iterator();
        // If the set has a first element, the constructor throws the exception that
        // StringFormatter.unexpectedElement builds from the iterator, so a set with one or more
        // entries never yields an instance. A null set fails earlier with a NullPointerException
        // on iterator().
        if (it.hasNext()) {
            throw StringFormatter.unexpectedElement(it);
        }
    }

    /**
     * Several overrides from here on return constants that do not depend on kind or on earlier
     * calls: -1 here, an empty buffer handle, null, UNKNOWN states, false for isEnabled and true
     * for isSupported.
     */
    @Override
    public long getUnknownId() {
        return -1L;
    }

    @Override
    public BufferHandle getBufferHandle() {
        return BufferHandle.EMPTY;
    }

    /**
     * Returns null rather than an empty result, so a caller of this provider has to test for null
     * before reading any capture data.
     */
    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public StatusKind getStatus() {
        return StatusKind.UNKNOWN;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public AutoFocusState getAutoFocusState() {
        return AutoFocusState.UNKNOWN;
    }

    /**
     * Unlike the neighbouring overrides, this one has no default value: every call ends in an
     * IllegalStateException.
     */
    @Override
    public TypeContext getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public DeviceKind getDeviceKind() {
        return DeviceKind.UNKNOWN;
    }

    /**
     * Compares by identity. Two equal but distinct objects count as different, and two nulls count
     * as the same.
     */
    @Override
    public boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    @Override
    public FrameKind getFrameKind() {
        return FrameKind.UNKNOWN;
    }

    /**
     * Identity transform: every input, including negatives and Long.MIN_VALUE, is returned
     * unchanged.
     */
    @Override
    public long transform(long j) {
        return j;
    }

    /**
     * Resolves message metadata only for subclasses of ProtoMessage, by asking that class's
     * default instance. Every other class goes to Preconditions.reportUnsupported. isMessageType
     * below uses the same assignability test, so a caller that checks it first never reaches the
     * unsupported branch.
     */
    @Override
    public MessageInfo getMessageInfo(Class cls) {
        if (ProtoMessage.class.isAssignableFrom(cls)) {
            try {
                // asSubclass narrows the raw Class without an unchecked cast. The result of
                // invoke(3, null) is then cast to MessageInfo, so a different return type appears
                // as a ClassCastException, which the catch below handles.
                return (MessageInfo) ProtoMessage.getDefaultInstance(cls.asSubclass(ProtoMessage.class)).invoke(3, null);
            } catch (Exception e) {
                // Any failure, including that cast, goes to throwRuntimeWithCause together with
                // the class name. The null return runs only if that helper returns normally.
                ThrowHelper.throwRuntimeWithCause("Unable to get message info for " + cls.getName(), e);
                return null;
            }
        }
        // Reached for classes outside ProtoMessage. As in the catch branch, null is returned only
        // if the reporting call does not throw.
        Preconditions.reportUnsupported("Unsupported message type: " + cls.getName());
        return null;
    }

    @Override
    public boolean isMessageType(Class cls) {
        return ProtoMessage.class.isAssignableFrom(cls);
    }

    /**
     * Builds a Timestamp from System.currentTimeMillis using floor division, so times before the
     * epoch split into a negative second count plus non-negative nanos. Second counts outside the
     * accepted range are clamped to Timestamp.MIN or MAX.
     */
    @Override
    public Timestamp now() {
        InstantFactory instantFactory = Timestamp.FACTORY;
        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis / 1000;
        // Java division truncates toward zero. XOR with the positive 1000 is negative only when
        // the millis are negative, and the second test leaves exact multiples alone. Example:
        // -1500 ms gives j = -1 by truncation; -1 * 1000 is not -1500, so j becomes -2.
        if ((currentTimeMillis ^ 1000) < 0 && j * 1000 != currentTimeMillis) {
            j--;
        }
        // Continuing the -1500 ms example: j2 = -500. The mask expression is all ones when j2 is
        // negative and nonzero, so 1000 is added to give 500, which becomes 500000000 ns; -2 s
        // plus 0.5 s is -1.5 s. For non-negative millis the mask is zero and j2 is used as it is.
        long j2 = currentTimeMillis % 1000;
        // floor modulo of the milliseconds, scaled to nanoseconds
        int nanos = (int) ((j2 + (1000L & (((j2 ^ 1000L) & (-j2 | j2)) >> 63))) * 1000000L);
        // Second counts below or above these bounds are never passed to fromSecondsAndNanos. The
        // shared MIN or MAX instance is returned instead, and the computed nanos are discarded.
        if (j < -31557014167219200L) {
            return Timestamp.MIN;
        }
        if (j > 31556889864403199L) {
            return Timestamp.MAX;
        }
        return InstantFactory.fromSecondsAndNanos(j, nanos);
    }

    @Override
    public Rect getSafeDisplayBounds(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                // setAccessible is required because the field is not public. Every call repeats
                // the lookup; nothing is cached between calls.
                declaredField.setAccessible(true);
                Object windowConfiguration = declaredField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                // Copies into a fresh Rect, so the caller can change the result without touching
                // the configuration's own object.
                return new Rect((Rect) bounds);
            } catch (Exception e) {
                // Only these four reflection failures lead to the fallback. A NullPointerException
                // from a null field value, or a ClassCastException from the bounds cast, is
                // rethrown on the next line.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    // getClass() here only forces a NullPointerException if LOG is null; the
                    // warning itself goes to Log.w under the shared tag.
                    WindowBoundsProvider.LOG.getClass();
                    Log.w(LogTags.TAG, e);
                    return QrComposeHelpers.VARIANT_2.getSafeDisplayBounds(activity);
                }
                throw e;
            }
        } catch (Throwable th) {
            // Rethrows the caught throwable unchanged, whether checked or not, without wrapping
            // it, so callers see the original exception type.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The lifecycle and locking hooks do nothing: lock and unlock never block and can be called in
     * any order and any number of times.
     */
    @Override
    public void shutdown() {
    }

    @Override
    public void unlock() {
    }

    @Override
    public void lock() {
    }

    /**
     * Returns text-field colours for a theme and caches them on themeColors.cachedFieldColors. The
     * first call builds the full set from theme tokens. Later calls reuse the cache when the
     * selection colours match; otherwise they store and return a copy that carries the new
     * selection colours.
     */
    public static FieldColors fieldColors(ThemeColors themeColors, SelectionColors selectionColors) {
        FieldColors cached = themeColors.cachedFieldColors;
        if (cached == null) {
            // Builds the set once per theme. Each entry is a ColorTokens.fromToken lookup, and
            // several are wrapped in ColorValues.withAlpha at 0.38 alpha. selectionColors goes as
            // it is into its one argument slot.
            FieldColors created = new FieldColors(ColorTokens.fromToken(themeColors, 17), ColorTokens.fromToken(themeColors, 17), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 17), ColorTokens.fromToken(themeColors, 38), ColorTokens.fromToken(themeColors, 38), ColorTokens.fromToken(themeColors, 38), ColorTokens.fromToken(themeColors, 38), ColorTokens.fromToken(themeColors, 25), ColorTokens.fromToken(themeColors, 1), selectionColors, ColorTokens.fromToken(themeColors, 25), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 1), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 1), ColorTokens.fromToken(themeColors, 25), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 1), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 17)), ColorTokens.fromToken(themeColors, 1), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 18)), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorTokens.fromToken(themeColors, 18), ColorValues.withAlpha(0.38f, ColorTokens.fromToken(themeColors, 18)), ColorTokens.fromToken(themeColors, 18));
            themeColors.cachedFieldColors = created;
            return created;
        }
        // Reuses the cache when Equality.areEqual accepts the two selection colour values.
        // Otherwise only the selection colours change, and the theme tokens are not looked up
        // again.
        if (Equality.areEqual(cached.selectionColors, selectionColors)) {
            return cached;
        }
        // The copy replaces the cache. Alternating between two different SelectionColors values
        // therefore builds a new copy on every call.
        return themeColors.cachedFieldColors = FieldColors.withSelectionColors(cached, selectionColors);
    }

    /**
     * Works out how many photos of photoSize fit on paperSize and where they go, all in
     * millimetres. Both orientations are tried inside a 10 mm-reduced area with 2 mm gaps; the
     * orientation with more photos wins, and the grid is centred on the full sheet. Example:
     * 100x150 paper and a 50x70 photo give 1 upright versus 2 rotated, so the photos are rotated
     * and the 70x50 slots sit at (15,24) and (15,76).
     */
    public static SheetGridLayout computeLayout(PaperSize paperSize, PhotoSize photoSize) {
        // Null checks: if either argument is null, a NullPointerException is thrown before any
        // measurement.
        paperSize.getClass();
        photoSize.getClass();
        // The margin is subtracted once from each dimension in total, not once per side, so 100 mm
        // of paper leaves 90 mm usable.
        float margin = 10.0f;
        float usableWidth = paperSize.getWidthMm() - margin;
        float usableHeight = paperSize.getHeightMm() - margin;
        IntPair uprightFit = fitCount(usableWidth, usableHeight, photoSize.getWidthMm(), photoSize.getHeightMm());
        IntPair rotatedFit = fitCount(usableWidth, usableHeight, photoSize.getHeightMm(), photoSize.getWidthMm());
        int rotatedColumns = ((Number) rotatedFit.first).intValue();
        int rotatedTotal = ((Number) rotatedFit.second).intValue() * rotatedColumns;
        int uprightColumns = ((Number) uprightFit.first).intValue();
        // Rotation is chosen only when it gives strictly more photos; a tie keeps the upright
        // orientation.
        boolean rotate = rotatedTotal > ((Number) uprightFit.second).intValue() * uprightColumns;
        IntPair fit = rotate ? rotatedFit : uprightFit;
        int columns = ((Number) fit.first).intValue();
        int rows = ((Number) fit.second).intValue();
        // Rotated slots swap the photo's width and height, so each slot always matches the winning
        // orientation.
        float slotWidth = rotate ? photoSize.getHeightMm() : photoSize.getWidthMm();
        float slotHeight = rotate ? photoSize.getWidthMm() : photoSize.getHeightMm();
        int columnGaps = columns - 1;
        // The gap count is clamped at zero, so a count of zero columns gives a width of 0 rather
        // than -2. When nothing fits, columns and rows are both 0 and the slot list is empty.
        float gridWidth = (columnGaps < 0 ? 0 : columnGaps) * 2.0f + columns * slotWidth;
        int rowGaps = rows - 1;
        float gridHeight = (rowGaps < 0 ? 0 : rowGaps) * 2.0f + rows * slotHeight;
        // Centring uses the whole paper, not the margin-reduced area. In the example above, (100 -
        // 70) / 2 = 15 and (150 - 102) / 2 = 24.
        float offsetX = (paperSize.getWidthMm() - gridWidth) / 2.0f;
        float offsetY = (paperSize.getHeightMm() - gridHeight) / 2.0f;
        AssetList slots = CollectionUtilsKt.newListBuilder();
        // Slots are added row by row, left to right, so a slot's index is row * columns + column.
        // Each step moves by one slot plus the 2 mm gap.
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                slots.add(new SlotRect((slotWidth + 2.0f) * column + offsetX, (slotHeight + 2.0f) * row + offsetY, slotWidth, slotHeight));
            }
        }
        return new SheetGridLayout(paperSize, photoSize, rotate, columns, rows, CollectionUtilsKt.build(slots), false);
    }

    /**
     * Returns how many items of size f3 by f4 fit across f and down f2 with 2 mm gaps, as
     * (columns, rows). n items need n*item + (n-1)*2 of space, which rearranges to n <= (space +
     * 2) / (item + 2).
     */
    public static IntPair fitCount(float f, float f2, float f3, float f4) {
        Integer zero = 0;
        // An item larger than the space in either direction gives (0, 0) for both counts, even if
        // the other direction would fit.
        if (f3 > f || f4 > f2) {
            return new IntPair(zero, zero);
        }
        float f5 = 2.0f;
        // Example: a space of 90 and an item of 20 give floor(92 / 22) = 4. Check: 4*20 + 3*2 = 86
        // fits in 90, while 5 items would need 108.
        return new IntPair(Integer.valueOf((int) (float) Math.floor((f + 2.0f) / (f3 + 2.0f))), Integer.valueOf((int) (float) Math.floor((f2 + f5) / (f4 + f5))));
    }

    /**
     * Builds a relative frame_editor route with a slots query and a mode query. Bit 2 of i2 drops
     * the slots value, and bit 4 selects photobooth mode instead of photographer; the other bits
     * of i2 are ignored.
     */
    public static String buildUrl(int i, int i2, String str) {
        try {
            if ((i2 & 2) != 0) {
                str = null;
            }
            String mode = (i2 & 4) != 0 ? "photobooth" : "photographer";
            // The slots value is form-encoded as UTF-8, so "a b" becomes slots=a+b. A null value
            // leaves the bare key slots= in place.
            return TextJoiner.join(TextJoiner.prefixed(i, "frame_editor/"), "?", str != null ? StringBuilderFactory.concat("slots=", URLEncoder.encode(str, "UTF-8")) : "slots=", "&mode=", mode);
        } catch (Throwable th) {
            // URLEncoder.encode declares a checked exception for unknown charsets. Any throwable
            // is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Composable that draws a shape-filled surface whose colour follows the enabled and pressed
     * states. z is the enabled flag, and actionCallback is also read as the source of pressed
     * state. The whole body is one restartable group that the runtime can skip when no input
     * changed.
     */
    public void drawButton(boolean z, ActionCallback actionCallback, FieldColors fieldColors, CardShape cardShape, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-818661242);
        // Each input sets one of two bits: the higher one when composerImpl.changed reports a
        // change, the lower one otherwise. The literal false still takes a slot of its own, so the
        // bit layout stays fixed.
        int dirty = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changed(false) ? 32 : 16) | (composerImpl.changed(actionCallback) ? 256 : 128) | (composerImpl.changed(fieldColors) ? 16384 : 8192) | (composerImpl.changed(cardShape) ? 131072 : 65536);
        // The body runs unless dirty shows every input unchanged and the runtime allows a skip. In
        // the skip case, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            // When the caller sets bit 1 and the defaults are still valid, the defaults group is
            // skipped. No defaults are computed here either way, but startDefaults and endDefaults
            // must still come in a pair.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // dirty >> 6 & 0xe shifts actionCallback's two change bits (128 and 256) down to 2 and
            // 4, the slot the pressed-state call expects for its first argument.
            boolean pressed = (Boolean) InteractionStates.collectIsPressedAsState(actionCallback, composerImpl, dirty >> 6 & 0xe).getValue();
            // Disabled takes priority over pressed: when z is false, the disabled colour is used
            // even while the surface is pressed.
            long color = !z ? fieldColors.disabledColor : pressed ? fieldColors.pressedColor : fieldColors.defaultColor;
            Class<State> stateClass = State.class;
            // The chosen colour is animated with the motion spec from token 4, so colour changes
            // are animated rather than applied in one step.
            State animatedColor = AnimatedColor.animateColorAsState(color, MotionSpecs.fromToken(composerImpl, 4), null, composerImpl, 0, 12);
            // The draw block receives a getter over the animated State instead of its current
            // value. Each frame therefore reads the latest colour during drawing, without
            // recomposing this function.
            StateValueReference valueReference = new StateValueReference(0, 5, stateClass, animatedColor, "value", "getValue()Ljava/lang/Object;");
            StateValueGetter valueGetter = new StateValueGetter(valueReference);
            ShapeColorBlock drawBlock = new ShapeColorBlock(cardShape, 7, valueGetter);
            // drawBehind paints the animated fill before the rest of the modifier chain.
            // PressModifier is appended after it with the same four inputs this function received.
            EmptyBox.show(0, composerImpl, FlowHelpers.drawBehind(ModifierCompanion.INSTANCE, drawBlock).then(new PressModifier(z, actionCallback, fieldColors, cardShape)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition. Otherwise the scope
        // re-invokes drawButton with the same arguments and flags.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda(this, z, actionCallback, fieldColors, cardShape, i, 21);
        }
    }

    /**
     * Composable wrapper that turns a string into a decorated field drawn by AppBar.draw. It
     * resolves the default padding and container content, remembers the text after transformation
     * and wraps the optional binaryLambda2 as a label. It also registers a restart block that
     * replays the call with the resolved defaults.
     */
    public void drawAppBar(String str, BinaryLambda binaryLambda, boolean z, boolean z2, TextTransformation transformation, ActionCallback actionCallback, BinaryLambda binaryLambda2, CardShape cardShape, FieldColors fieldColors, InnerPadding contentPadding, BinaryLambda binaryLambda3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1806980801);
        int dirty;
        // Each block computes a parameter's change bits only when the caller has not already
        // supplied them in i; the mask tests the two bits for that parameter.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(binaryLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            dirty |= composerImpl.changed(transformation) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composerImpl.changed(actionCallback) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composerImpl.changed(false) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(binaryLambda2) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            // Slots for arguments that this wrapper always passes as null or false are still
            // filled, which keeps the later bit positions aligned.
            dirty |= composerImpl.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 536870912 : 268435456;
        }
        // Second flag word, for parameters beyond the first word. The OR-ed constants set bits for
        // slots that no change check here fills.
        int dirty1 = 0x6000000 | (composerImpl.changedInstance(null) ? 4 : 2) | (composerImpl.changedInstance(null) ? 32 : 16) | (composerImpl.changedInstance(null) ? 256 : 128) | (composerImpl.changedInstance(null) ? 2048 : 1024) | (composerImpl.changed(cardShape) ? 16384 : 8192) | (!composerImpl.changed(fieldColors) ? 65536 : 131072) | 0xc80000;
        InnerPadding padding;
        BinaryLambda container;
        // The body runs unless both flag words report every slot unchanged and the runtime allows
        // a skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // With bit 1 set and valid defaults, the caller's padding and container are kept;
            // otherwise both are computed below.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                defaultsDirty = dirty1 & ~0x380000;
                padding = contentPadding;
                container = binaryLambda3;
            } else {
                // Default padding is 16 on every side when there is no label, and 16 horizontal
                // with 8 vertical when binaryLambda2 is present.
                padding = binaryLambda2 == null ? new FixedPadding(16.0f, 16.0f, 16.0f, 16.0f) : new FixedPadding(16.0f, 8.0f, 16.0f, 8.0f);
                defaultsDirty = dirty1 & ~0x380000;
                // Default container content is remembered under a fixed key and captures z,
                // actionCallback, fieldColors and cardShape.
                container = ComposableLambdaFactory.rememberLambda(417908150, new ContainerContent(z, actionCallback, fieldColors, cardShape, 1), composerImpl);
            }
            composerImpl.endDefaults();
            // The remembered text is out of date when str's change bits read 4 (changed) or
            // transformation's bits read 16384. For example, an unchanged str with a new
            // transformation is still filtered again.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 57344) != 16384 ? 0 : 1);
            Object transformed = composerImpl.rememberedValue();
            // ComposerEmpty.VALUE marks the first composition, when nothing has been remembered
            // yet, so the filter always runs at least once.
            if (invalid != 0 || transformed == ComposerEmpty.VALUE) {
                transformed = transformation.filter(new StyledText(str));
                composerImpl.updateRememberedValue(transformed);
            }
            // Only the plain text of the transformed result is kept. The field then receives an
            // identity transformation, so the filter is not applied twice.
            String text = ((TransformedText) transformed).annotated.text;
            IdentityTransformation identity = new IdentityTransformation();
            ComposableLambdaImpl label;
            // Two group keys that differ by one keep the label and no-label cases structurally
            // distinct, so toggling binaryLambda2 replaces the group instead of reusing slots that
            // no longer match.
            if (binaryLambda2 == null) {
                composerImpl.startReplaceGroup(-1353189719);
                composerImpl.end(false);
                label = null;
            } else {
                composerImpl.startReplaceGroup(-1353189718);
                label = ComposableLambdaFactory.rememberLambda(1243762560, new LabelContent(2, binaryLambda2), composerImpl);
                composerImpl.end(false);
            }
            // Repacks the change bits into the two flag words AppBar.draw expects. The fields are
            // shifted so that each argument's bits line up with its position in that call's
            // parameter list.
            int shifted = dirty >> 12;
            int defaultsShifted = defaultsDirty << 18;
            AppBar.draw(text, binaryLambda, identity, label, null, null, null, null, null, z2, z, false, actionCallback, padding, fieldColors, container, composerImpl,
                    dirty & 0x70 | 0xe000 & shifted | shifted & 0x70000 | 0x380000 & defaultsShifted | 0x1c00000 & defaultsShifted | 0xe000000 & defaultsShifted | defaultsShifted & 0x70000000,
                    dirty >> 6 & 0x1c00 | (dirty >> 9 & 0xe | dirty >> 3 & 0x70 | shifted & 0x380) | defaultsDirty & 0x70000 | 0x180000);
        } else {
            // When the body is skipped, the caller's padding and container are carried into the
            // restart block unchanged.
            composerImpl.skipToGroupEnd();
            padding = contentPadding;
            container = binaryLambda3;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved padding and container, so a later restart
            // replays with the defaults chosen in this composition.
            scope.block = new DecoratedFieldRestart(this, str, binaryLambda, z, z2, transformation, actionCallback, binaryLambda2, cardShape, fieldColors, padding, container, i);
        }
    }

    /**
     * Throws any throwable without the compiler requiring a throws declaration, because the cast
     * to T is erased at runtime. The declared RuntimeException return type lets callers write
     * throw rethrowUnchecked(th) so the compiler sees the branch end; the method itself never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps a key event to a text-editing command by trying four tables in order and returning the
     * first hit, or null when none matches. Each table reads the modifier state from
     * ModifierState.of and the key from KeyTranslator.keyOf. Because earlier tables win, a
     * combination listed in two tables takes the earlier command: state 2 with Backspace gives
     * DELETE_PREV_WORD from the second table.
     */
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        int modifiers = ModifierState.of(keyEvent);
        KeyCommand shortcutCommand = null;
        KeyCommand command;
        // First table: handles only modifier states 9 and 1. It maps the arrow keys to line-wise
        // or home/end movement, and in state 9 the same moves extend the selection.
        if (modifiers == 9) {
            long key = KeyTranslator.keyOf(keyEvent.getKeyCode());
            if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                command = KeyCommand.SELECT_LINE_LEFT;
            } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                command = KeyCommand.SELECT_LINE_RIGHT;
            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                command = KeyCommand.SELECT_HOME;
            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                command = KeyCommand.SELECT_END;
            } else {
                command = null;
            }
        } else if (modifiers == 1) {
            // State 1 also maps Backspace to DELETE_FROM_LINE_START. The second table has no
            // Backspace entry for state 1, so this is the only mapping for that pair.
            long key = KeyTranslator.keyOf(keyEvent.getKeyCode());
            if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                command = KeyCommand.LINE_LEFT;
            } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                command = KeyCommand.LINE_RIGHT;
            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                command = KeyCommand.HOME;
            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                command = KeyCommand.END;
            } else if (Keys.matches(key, Keys.BACKSPACE)) {
                command = KeyCommand.DELETE_FROM_LINE_START;
            } else {
                command = null;
            }
        } else {
            command = null;
        }
        // Second table: handles Backspace and Enter for the modifier states listed. Any other
        // state with these keys falls through with null.
        if (command == null) {
            int editModifiers = ModifierState.of(keyEvent);
            long editKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
            if (Keys.matches(editKey, Keys.BACKSPACE)) {
                if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                    command = KeyCommand.DELETE_PREV_CHAR;
                } else if (editModifiers == 2 || editModifiers == 10) {
                    command = KeyCommand.DELETE_PREV_WORD;
                } else {
                    command = null;
                }
            } else if (Keys.matches(editKey, Keys.ENTER) || Keys.matches(editKey, Keys.NUMPAD_ENTER)) {
                if (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10) {
                    command = KeyCommand.NEW_LINE;
                } else {
                    command = null;
                }
            } else {
                command = null;
            }
            // Third table: word and paragraph movement for states 10 and 2, line-start and
            // line-end selection for state 8, and Delete to line end for state 1.
            if (command == null) {
                int wordModifiers = ModifierState.of(keyEvent);
                if (wordModifiers == 10) {
                    long moveKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(moveKey, Keys.DIRECTION_LEFT) || Keys.matches(moveKey, Keys.NUMPAD_LEFT)) {
                        command = KeyCommand.SELECT_LEFT_WORD;
                    } else if (Keys.matches(moveKey, Keys.DIRECTION_RIGHT) || Keys.matches(moveKey, Keys.NUMPAD_RIGHT)) {
                        command = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (Keys.matches(moveKey, Keys.DIRECTION_UP) || Keys.matches(moveKey, Keys.NUMPAD_UP)) {
                        command = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (Keys.matches(moveKey, Keys.DIRECTION_DOWN) || Keys.matches(moveKey, Keys.NUMPAD_DOWN)) {
                        command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (wordModifiers == 2) {
                    long moveKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(moveKey, Keys.DIRECTION_LEFT) || Keys.matches(moveKey, Keys.NUMPAD_LEFT)) {
                        command = KeyCommand.LEFT_WORD;
                    } else if (Keys.matches(moveKey, Keys.DIRECTION_RIGHT) || Keys.matches(moveKey, Keys.NUMPAD_RIGHT)) {
                        command = KeyCommand.RIGHT_WORD;
                    } else if (Keys.matches(moveKey, Keys.DIRECTION_UP) || Keys.matches(moveKey, Keys.NUMPAD_UP)) {
                        command = KeyCommand.PREV_PARAGRAPH;
                    } else if (Keys.matches(moveKey, Keys.DIRECTION_DOWN) || Keys.matches(moveKey, Keys.NUMPAD_DOWN)) {
                        command = KeyCommand.NEXT_PARAGRAPH;
                    } else if (Keys.matches(moveKey, Keys.KEY_H)) {
                        command = KeyCommand.DELETE_PREV_CHAR;
                    } else if (Keys.matches(moveKey, Keys.DELETE)) {
                        command = KeyCommand.DELETE_NEXT_WORD;
                    } else if (Keys.matches(moveKey, Keys.BACKSLASH)) {
                        command = KeyCommand.DESELECT;
                    } else {
                        command = null;
                    }
                } else if (wordModifiers == 8) {
                    long moveKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(moveKey, Keys.MOVE_HOME) || Keys.matches(moveKey, Keys.NUMPAD_HOME)) {
                        command = KeyCommand.SELECT_LINE_START;
                    } else if (Keys.matches(moveKey, Keys.MOVE_END) || Keys.matches(moveKey, Keys.NUMPAD_END)) {
                        command = KeyCommand.SELECT_LINE_END;
                    } else {
                        command = null;
                    }
                } else if (wordModifiers == 1 && Keys.matches(KeyTranslator.keyOf(keyEvent.getKeyCode()), Keys.DELETE)) {
                    command = KeyCommand.DELETE_TO_LINE_END;
                } else {
                    command = null;
                }
                // Last table: clipboard, undo, redo and select-all for states 10 and 2; character,
                // page and line selection for state 8; and plain movement and editing keys for
                // state 0. shortcutCommand stays null when nothing matches.
                if (command == null) {
                    Object bindings = KeyBindings.DEFAULT.commands;
                    int shortcutModifiers = ModifierState.of(keyEvent);
                    if (shortcutModifiers == 10) {
                        if (Keys.matches(KeyTranslator.keyOf(keyEvent.getKeyCode()), Keys.KEY_Z)) {
                            shortcutCommand = KeyCommand.REDO;
                        }
                    } else if (shortcutModifiers == 2) {
                        long shortcutKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
                        // C, Insert and numpad Insert all give COPY; every other key in state 2 is
                        // checked against the list below.
                        if (!Keys.matches(shortcutKey, Keys.KEY_C) && !Keys.matches(shortcutKey, Keys.INSERT) && !Keys.matches(shortcutKey, Keys.NUMPAD_INSERT)) {
                            if (Keys.matches(shortcutKey, Keys.KEY_V)) {
                                shortcutCommand = KeyCommand.PASTE;
                            } else if (Keys.matches(shortcutKey, Keys.KEY_X)) {
                                shortcutCommand = KeyCommand.CUT;
                            } else if (Keys.matches(shortcutKey, Keys.KEY_A)) {
                                shortcutCommand = KeyCommand.SELECT_ALL;
                            } else if (Keys.matches(shortcutKey, Keys.KEY_Y)) {
                                shortcutCommand = KeyCommand.REDO;
                            } else if (Keys.matches(shortcutKey, Keys.KEY_Z)) {
                                shortcutCommand = KeyCommand.UNDO;
                            }
                        } else {
                            shortcutCommand = KeyCommand.COPY;
                        }
                    } else if (shortcutModifiers == 8) {
                        // In state 8, Insert gives PASTE, whereas in state 2 it gives COPY.
                        long shortcutKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
                        if (Keys.matches(shortcutKey, Keys.DIRECTION_LEFT) || Keys.matches(shortcutKey, Keys.NUMPAD_LEFT)) {
                            shortcutCommand = KeyCommand.SELECT_LEFT_CHAR;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_RIGHT) || Keys.matches(shortcutKey, Keys.NUMPAD_RIGHT)) {
                            shortcutCommand = KeyCommand.SELECT_RIGHT_CHAR;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_UP) || Keys.matches(shortcutKey, Keys.NUMPAD_UP)) {
                            shortcutCommand = KeyCommand.SELECT_UP;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_DOWN) || Keys.matches(shortcutKey, Keys.NUMPAD_DOWN)) {
                            shortcutCommand = KeyCommand.SELECT_DOWN;
                        } else if (Keys.matches(shortcutKey, Keys.PAGE_UP) || Keys.matches(shortcutKey, Keys.NUMPAD_PAGE_UP)) {
                            shortcutCommand = KeyCommand.SELECT_PAGE_UP;
                        } else if (Keys.matches(shortcutKey, Keys.PAGE_DOWN) || Keys.matches(shortcutKey, Keys.NUMPAD_PAGE_DOWN)) {
                            shortcutCommand = KeyCommand.SELECT_PAGE_DOWN;
                        } else if (Keys.matches(shortcutKey, Keys.MOVE_HOME) || Keys.matches(shortcutKey, Keys.NUMPAD_HOME)) {
                            shortcutCommand = KeyCommand.SELECT_LINE_START;
                        } else if (Keys.matches(shortcutKey, Keys.MOVE_END) || Keys.matches(shortcutKey, Keys.NUMPAD_END)) {
                            shortcutCommand = KeyCommand.SELECT_LINE_END;
                        } else if (Keys.matches(shortcutKey, Keys.INSERT) || Keys.matches(shortcutKey, Keys.NUMPAD_INSERT)) {
                            shortcutCommand = KeyCommand.PASTE;
                        }
                    } else if (shortcutModifiers == 0) {
                        long shortcutKey = KeyTranslator.keyOf(keyEvent.getKeyCode());
                        if (Keys.matches(shortcutKey, Keys.DIRECTION_LEFT) || Keys.matches(shortcutKey, Keys.NUMPAD_LEFT)) {
                            shortcutCommand = KeyCommand.LEFT_CHAR;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_RIGHT) || Keys.matches(shortcutKey, Keys.NUMPAD_RIGHT)) {
                            shortcutCommand = KeyCommand.RIGHT_CHAR;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_UP) || Keys.matches(shortcutKey, Keys.NUMPAD_UP)) {
                            shortcutCommand = KeyCommand.UP;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_DOWN) || Keys.matches(shortcutKey, Keys.NUMPAD_DOWN)) {
                            shortcutCommand = KeyCommand.DOWN;
                        } else if (Keys.matches(shortcutKey, Keys.DIRECTION_CENTER)) {
                            shortcutCommand = KeyCommand.CENTER;
                        } else if (Keys.matches(shortcutKey, Keys.PAGE_UP) || Keys.matches(shortcutKey, Keys.NUMPAD_PAGE_UP)) {
                            shortcutCommand = KeyCommand.PAGE_UP;
                        } else if (Keys.matches(shortcutKey, Keys.PAGE_DOWN) || Keys.matches(shortcutKey, Keys.NUMPAD_PAGE_DOWN)) {
                            shortcutCommand = KeyCommand.PAGE_DOWN;
                        } else if (Keys.matches(shortcutKey, Keys.MOVE_HOME) || Keys.matches(shortcutKey, Keys.NUMPAD_HOME)) {
                            shortcutCommand = KeyCommand.LINE_START;
                        } else if (Keys.matches(shortcutKey, Keys.MOVE_END) || Keys.matches(shortcutKey, Keys.NUMPAD_END)) {
                            shortcutCommand = KeyCommand.LINE_END;
                        } else if (Keys.matches(shortcutKey, Keys.ENTER) || Keys.matches(shortcutKey, Keys.NUMPAD_ENTER)) {
                            shortcutCommand = KeyCommand.NEW_LINE;
                        } else if (Keys.matches(shortcutKey, Keys.BACKSPACE)) {
                            shortcutCommand = KeyCommand.DELETE_PREV_CHAR;
                        } else if (Keys.matches(shortcutKey, Keys.DELETE)) {
                            shortcutCommand = KeyCommand.DELETE_NEXT_CHAR;
                        } else if (Keys.matches(shortcutKey, Keys.PASTE)) {
                            shortcutCommand = KeyCommand.PASTE;
                        } else if (Keys.matches(shortcutKey, Keys.CUT)) {
                            shortcutCommand = KeyCommand.CUT;
                        } else if (Keys.matches(shortcutKey, Keys.COPY)) {
                            shortcutCommand = KeyCommand.COPY;
                        } else if (Keys.matches(shortcutKey, Keys.TAB)) {
                            shortcutCommand = KeyCommand.TAB;
                        }
                    }
                    command = shortcutCommand;
                }
            }
        }
        // Null means no command: any state not named in a table, or a key missing from that
        // state's entries, ends here as null.
        return command;
    }

    @Override
    public String toString() {
        // Only kinds 10 and 20 have names; every other kind uses Object's default class-and-hash
        // string.
        switch (this.kind) {
            case 10:
                return "ReferentialEqualityPolicy";
            case 20:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Registers one handler singleton for each listed class, 141 pairs in all, calling
     * registry.register once per pair in the order written. No registration depends on a
     * condition.
     */
    public void registerEncoders(EncoderRegistry registry) {
        registry.register(ComponentBundle.class, ModelRegistrar1.INSTANCE);
        registry.register(Model2.class, Registrar2.INSTANCE);
        registry.register(Model3.class, Registrar3.INSTANCE);
        registry.register(PhotoBoothComposables2.class, Registrar4.INSTANCE);
        registry.register(FlacAudioUtils.class, Registrar5.INSTANCE);
        registry.register(HistoryGalleryItems.class, ClassRegistryModule.INSTANCE);
        registry.register(Model7.class, Registrar7.INSTANCE);
        registry.register(Model8.class, Registrar8.INSTANCE);
        registry.register(ComposeSourceInfo.class, TypeAdapterRegistry2.INSTANCE);
        registry.register(CaptureReviewUi.class, ThrowingAdapter.INSTANCE);
        registry.register(ScreenComposablesKt.class, Registrar11.INSTANCE);
        registry.register(Model12.class, Registrar12.INSTANCE);
        registry.register(LogUtil.class, ExtensionRegistrar.INSTANCE);
        registry.register(EllipsisLayoutUtil.class, Registrar14.INSTANCE);
        registry.register(ComposeStateKt.class, Registrar15.INSTANCE);
        registry.register(Model16.class, Registrar16.INSTANCE);
        registry.register(SurfaceComponent.class, SlotEventHandler.INSTANCE);
        registry.register(AppBar.class, Registrar18.INSTANCE);
        registry.register(Model19.class, Registrar19.INSTANCE);
        registry.register(Model20.class, Registrar20.INSTANCE);
        registry.register(PrintInsetStateKt.class, Registrar21.INSTANCE);
        registry.register(Model22.class, Registrar22.INSTANCE);
        registry.register(Model23.class, Registrar23.INSTANCE);
        registry.register(ExternalLinkLauncher.class, Registrar24.INSTANCE);
        registry.register(Animations.class, Registrar25.INSTANCE);
        registry.register(Model26.class, Registrar26.INSTANCE);
        registry.register(CameraSourceUi.class, Registrar27.INSTANCE);
        registry.register(PaymentComposables.class, Registrar28.INSTANCE);
        registry.register(PhotoboothScreensKt.class, Registrar29.INSTANCE);
        registry.register(PhotoCardComposables.class, ArgumentTypeRegistry.INSTANCE);
        registry.register(Model31.class, Registrar31.INSTANCE);
        registry.register(Model32.class, Registrar32.INSTANCE);
        registry.register(Model33.class, Registrar33.INSTANCE);
        registry.register(Model34.class, Registrar34.INSTANCE);
        registry.register(Model35.class, Registrar35.INSTANCE);
        registry.register(TaskAwaiter.class, Registrar36.INSTANCE);
        registry.register(Model37.class, Registrar37.INSTANCE);
        registry.register(Model38.class, Registrar38.INSTANCE);
        registry.register(Model39.class, Registrar39.INSTANCE);
        registry.register(FilterPreviewUtils.class, Registrar40.INSTANCE);
        registry.register(PaddingHelpers.class, Registrar41.INSTANCE);
        registry.register(PhotoboothUtils.class, Registrar42.INSTANCE);
        registry.register(Model43.class, ClassSerializerRegistry.INSTANCE);
        registry.register(SubscriptionDateUtils.class, Registrar44.INSTANCE);
        registry.register(Model45.class, Registrar45.INSTANCE);
        registry.register(DashboardComposables.class, Registrar46.INSTANCE);
        registry.register(Model47.class, Registrar47.INSTANCE);
        registry.register(Model48.class, Registrar48.INSTANCE);
        registry.register(ContrastUtils.class, Registrar49.INSTANCE);
        registry.register(ComposeHelpers2.class, Registrar50.INSTANCE);
        registry.register(PhotoBoothScreenKt.class, Registrar51.INSTANCE);
        registry.register(Model52.class, Registrar52.INSTANCE);
        registry.register(Model53.class, Registrar53.INSTANCE);
        registry.register(Model54.class, Registrar54.INSTANCE);
        registry.register(SlotImageUtils.class, Registrar55.INSTANCE);
        registry.register(Model56.class, ProtoTypeRegistrar2.INSTANCE);
        registry.register(RefreshIconCache.class, EventEncoderConfig.INSTANCE);
        registry.register(RegexUtil.class, Registrar58.INSTANCE);
        registry.register(Model59.class, Registrar59.INSTANCE);
        registry.register(Model60.class, Registrar60.INSTANCE);
        registry.register(EventSettingsContentKt.class, Registrar61.INSTANCE);
        registry.register(Model62.class, Registrar62.INSTANCE);
        registry.register(Model63.class, Registrar63.INSTANCE);
        registry.register(FilterCardUi.class, Registrar64.INSTANCE);
        registry.register(Model65.class, Registrar65.INSTANCE);
        registry.register(Model66.class, Registrar66.INSTANCE);
        registry.register(ContinuationRunner.class, Registrar67.INSTANCE);
        registry.register(Model68.class, EventEncoderRegistry.INSTANCE);
        registry.register(CameraLensUtilsKt.class, Registrar69.INSTANCE);
        registry.register(Model70.class, Registrar70.INSTANCE);
        registry.register(DarkModeIconHolder.class, ConfigRegistrar.INSTANCE);
        registry.register(Model72.class, Registrar72.INSTANCE);
        registry.register(Model73.class, PayloadConverterRegistry.INSTANCE);
        registry.register(Model74.class, ModuleRegistrar.INSTANCE);
        registry.register(Model75.class, Registrar75.INSTANCE);
        registry.register(AccountSyncComponents.class, Registrar76.INSTANCE);
        registry.register(Model77.class, DefaultExtensionRegistrar.INSTANCE);
        registry.register(Model78.class, ConverterRegistrar.INSTANCE);
        registry.register(Model79.class, Registrar79.INSTANCE);
        registry.register(Model80.class, Registrar80.INSTANCE);
        registry.register(LayoutOffset.class, Registrar81.INSTANCE);
        registry.register(Model82.class, SerializerModuleRegistrar.INSTANCE);
        registry.register(TouchAppIcons.class, Registrar83.INSTANCE);
        registry.register(HomeEditorUiKt.class, Registrar84.INSTANCE);
        registry.register(SupportScreensKt.class, PlatformRegistrar.INSTANCE);
        registry.register(Model86.class, ProtoRegistry.INSTANCE);
        registry.register(Model87.class, Registrar87.INSTANCE);
        registry.register(Model88.class, ExtensionRegistrar3.INSTANCE);
        registry.register(Model89.class, EventBusRegistrar.INSTANCE);
        registry.register(Model90.class, Registrar90.INSTANCE);
        registry.register(Model91.class, Registrar91.INSTANCE);
        registry.register(Model92.class, Registrar92.INSTANCE);
        registry.register(Model93.class, Registrar93.INSTANCE);
        registry.register(Model94.class, Registrar94.INSTANCE);
        registry.register(ContentLayoutUtils.class, SchemaDescriptorRegistrar.INSTANCE);
        registry.register(Model96.class, Registrar96.INSTANCE);
        registry.register(StateCollector.class, Registrar97.INSTANCE);
        registry.register(Model98.class, Registrar98.INSTANCE);
        registry.register(Model99.class, Registrar99.INSTANCE);
        registry.register(Model100.class, Registrar100.INSTANCE);
        registry.register(ScreenHelpers2.class, Registrar101.INSTANCE);
        registry.register(BoothSectionsKt.class, Registrar102.INSTANCE);
        registry.register(Model103.class, Registrar103.INSTANCE);
        registry.register(Model104.class, Registrar104.INSTANCE);
        registry.register(Model105.class, TypeRegistrar.INSTANCE);
        registry.register(Model106.class, Registrar106.INSTANCE);
        registry.register(TextDrawer.class, Registrar107.INSTANCE);
        registry.register(Model108.class, Registrar108.INSTANCE);
        registry.register(Model109.class, Registrar109.INSTANCE);
        registry.register(Model110.class, Registrar110.INSTANCE);
        registry.register(FlowHelpers.class, Registrar111.INSTANCE);
        registry.register(PhotoSlotUtils.class, AdapterTypeRegistry.INSTANCE);
        registry.register(PhotoSlotLayoutKt2.class, Registrar113.INSTANCE);
        registry.register(FlowUtils2.class, RecordEncoder.INSTANCE);
        registry.register(TextBoundaryUtils.class, Registrar115.INSTANCE);
        registry.register(StorefrontIcons.class, Registrar116.INSTANCE);
        registry.register(Model117.class, FirstSubtypeRegistrar.INSTANCE);
        registry.register(RangeHelpers.class, SerializerRegistry3.INSTANCE);
        registry.register(ThemeOverlayUtils.class, Registrar119.INSTANCE);
        registry.register(Model120.class, CompatibilityChecker.INSTANCE);
        registry.register(ImageFocusUtils.class, Registrar121.INSTANCE);
        registry.register(GateComposables.class, Registrar122.INSTANCE);
        registry.register(Model123.class, Registrar123.INSTANCE);
        registry.register(BeautyFilter.class, EncoderConfigEntry.INSTANCE);
        registry.register(GridViewIcons.class, Registrar125.INSTANCE);
        registry.register(Model126.class, Registrar126.INSTANCE);
        registry.register(Model127.class, Registrar127.INSTANCE);
        registry.register(Model128.class, Registrar128.INSTANCE);
        registry.register(Model129.class, Registrar129.INSTANCE);
        registry.register(FrameDecorationUi.class, ReflectionRegistrar.INSTANCE);
        registry.register(OnboardingUtils.class, Registrar131.INSTANCE);
        registry.register(FrameEditorScreens.class, Registrar132.INSTANCE);
        registry.register(AppearanceModePicker.class, Registrar133.INSTANCE);
        registry.register(PackedRectUtils.class, MultiTypeRegistry.INSTANCE);
        registry.register(RememberedState.class, Registrar135.INSTANCE);
        registry.register(Model136.class, EntryEncoder.INSTANCE);
        registry.register(SubscriptionCards.class, Registrar137.INSTANCE);
        registry.register(CoroutineHelpersKt.class, DescriptorRegistry.INSTANCE);
        registry.register(Model139.class, Registrar139.INSTANCE);
        registry.register(Model140.class, Registrar140.INSTANCE);
        registry.register(BitFlags.class, WebSerializerRegistry.INSTANCE);
    }
}
