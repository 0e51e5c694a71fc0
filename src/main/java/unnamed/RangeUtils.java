/*
 * Holds three kinds of static helpers. CameraPreview is a composable function driven by
 * ComposerImpl: it picks what to show from the runtime type of the camera source (a built-in
 * camera view with a loading placeholder, a DSLR preview box, or a USB preview), caches its
 * callbacks in the composer's slots and registers itself for restart. The coerce functions,
 * stepProgression and rangeUntil clamp values to bounds or ranges and build integer progressions,
 * failing on empty ranges or non-positive steps. parseCube, parseCubeRow and createCubeDomain read
 * cube lookup-table text, validate it, and split the collected values into up to two CubeLutTable
 * instances held by a CubeLut.
 */
package unnamed;

import com.jiangdg.ausbc.CameraClient;
import com.ourbooth.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class RangeUtils {
    /**
     * The argument i carries the caller's change bits and i2 marks defaulted parameters: bit 128
     * defaults modifier and bit 256 defaults zIndex.
     */
    public static final void CameraPreview(CameraSource controller, CameraClient client, boolean flipCamera, double scaleX, ZoomTracker zoomTracker, PreviewScaleType scaleType, Function1 onSurfaceCreated, MergeableVisitor modifier, int zIndex, Composer composer, int i, int i2) {
        NodeSetter setModifier = NodeSetters.e;
        NodeSetter setCompositeKeyHash = NodeSetters.B;
        NodeSetter setLocals = NodeSetters.f;
        NodeSetter setMeasurePolicy = NodeSetters.A;
        BoxAlignment alignment = ComposeDefaults.f;
        ComposerImpl composerImplH0 = (ComposerImpl) composer;
        composerImplH0.h0(1395605180);
        // Bit flags recording which arguments changed since the last composition.
        int iG = (composerImplH0.g(controller) ? 4 : 2) | i | (composerImplH0.i(client) ? 32 : 16) | (composerImplH0.h(flipCamera) ? 256 : 128) | (composerImplH0.c(scaleX) ? 2048 : 1024);
        // A comparison runs only when the caller's bits leave this slot empty; otherwise the
        // caller's bits, already merged through i, are kept.
        if ((24576 & i) == 0) {
            iG |= composerImplH0.g(zoomTracker) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iG |= composerImplH0.e(scaleType.ordinal()) ? 131072 : 65536;
        }
        iG |= composerImplH0.i(onSurfaceCreated) ? 1048576 : 524288;
        // A defaulted modifier gets both low bits of its slot without any comparison, because the
        // default value is substituted further down.
        if ((i2 & 128) != 0) {
            iG |= 12582912;
        } else if ((12582912 & i) == 0) {
            iG |= composerImplH0.g(modifier) ? 8388608 : 4194304;
        }
        if ((i2 & 256) != 0) {
            iG |= 100663296;
        } else {
            iG |= composerImplH0.e(zIndex) ? 67108864 : 33554432;
        }
        MergeableVisitor modifier2;
        // Mask 38347923 selects bit 0 plus the "unchanged" bit of all nine slots. It equals
        // 38347922 only when every argument is marked unchanged and bit 0 is clear, and only then
        // is false passed as the second argument. For example, nine unchanged slots with bit 0
        // clear give exactly 38347922.
        if (composerImplH0.W(iG & 1, (38347923 & iG) != 38347922)) {
            MergeableVisitor mergeableVisitor2 = ModifierCompanion.a;
            // The defaults are substituted here, not at the parameter level. modifier2 is also
            // what the restart lambda captures, so a recomposition repeats the same value.
            if ((i2 & 128) != 0) {
                modifier2 = mergeableVisitor2;
            } else {
                modifier2 = modifier;
            }
            if ((i2 & 256) != 0) {
                zIndex = 1;
            }
            Function0 nodeConstructor = NodeConstructors.b1;
            EmptyMarker empty = SubtypeMappingKeys.a;
            // Each branch opens a replaceable group with its own key and closes it with r(false),
            // so switching between source types never reuses the other branch's slots.
            if (controller instanceof BuiltInCameraSource) {
                composerImplH0.f0(1191735140);
                // i8 == 4 means controller changed, which forces the remembered view state to be
                // rebuilt from the new controller's view. The empty marker means this slot has
                // never been written.
                int i8 = iG & 14;
                boolean z = i8 == 4;
                Object objR10 = composerImplH0.R();
                if (z || objR10 == empty) {
                    objR10 = RememberedState.c(((BuiltInCameraSource) controller).view);
                    composerImplH0.p0(objR10);
                }
                MutableValueState viewState = (MutableValueState) objR10;
                // While the view is still null, an effect keyed on controller is started and given
                // viewState so that it can fill the state later. The paired f0 and r calls keep
                // the group structure the same on both sides of this check.
                if ((CameraView) viewState.getValue() == null) {
                    composerImplH0.f0(1192313941);
                    boolean zG = composerImplH0.g(viewState) | (i8 == 4);
                    Object objR11 = composerImplH0.R();
                    if (zG || objR11 == empty) {
                        objR11 = new PollUntilReady(controller, viewState, null);
                        composerImplH0.p0(objR11);
                    }
                    Effects.e(composerImplH0, (BinaryLambda) objR11, controller);
                    composerImplH0.r(false);
                } else {
                    composerImplH0.f0(1192576294);
                    composerImplH0.r(false);
                }
                ValueFlow cameraState = ((BuiltInCameraSource) controller).cameraState;
                ValueState state = viewState;
                FilterKey filterKey = (FilterKey) StateCollector.a(cameraState, cameraState.getValue(), composerImplH0, 0, 0).getValue();
                // A missing camera state counts as front-facing, so the preview flags default to
                // the front-camera case until a FilterKey arrives.
                boolean z2 = filterKey == null || filterKey.facing == CameraFacing.FRONT;
                CameraView cameraView = (CameraView) state.getValue();
                if (cameraView != null) {
                    composerImplH0.f0(1193189784);
                    ShapeElement a = BorderColors.c;
                    MergeableVisitor mergeableVisitorC = modifier2.B(a);
                    LayoutPolicy measurePolicyC = ProvidedValue.c(alignment, false);
                    // The node-emission sequence must stay in this order: capture the key hash and
                    // locals, start the node with j0, then either create it with nodeConstructor
                    // (S means inserting) or reuse it with s0, and set the measure policy, locals,
                    // key hash and modifier. It is closed by r(true) further down.
                    int i9 = Long.hashCode(composerImplH0.T);
                    CompositionLocals localsM = composerImplH0.m();
                    MergeableVisitor materialized = ModifierMaterializer.c(composerImplH0, mergeableVisitorC);
                    composerImplH0.j0();
                    if (composerImplH0.S) {
                        composerImplH0.l(nodeConstructor);
                    } else {
                        composerImplH0.s0();
                    }
                    NodeUpdaters.d(composerImplH0, setMeasurePolicy, measurePolicyC);
                    NodeUpdaters.d(composerImplH0, setLocals, localsM);
                    NodeUpdaters.d(composerImplH0, setCompositeKeyHash, i9);
                    NodeUpdaters.c(composerImplH0);
                    NodeUpdaters.d(composerImplH0, setModifier, materialized);
                    boolean zI = composerImplH0.i(cameraView);
                    int i11 = iG & 458752;
                    // 131072 is the changed bit of the scaleType slot, so the factory lambda is
                    // rebuilt when the view or scaleType changes and is otherwise taken from the
                    // slot.
                    boolean zFactory = zI | i11 == 131072;
                    Object objR12 = composerImplH0.R();
                    if (zFactory || objR12 == empty) {
                        objR12 = new BoundLambda(cameraView, 21, scaleType);
                        composerImplH0.p0(objR12);
                    }
                    Function1 factory = (Function1) objR12;
                    // 256 is the changed bit of the flipCamera slot, so PreviewFlags is rebuilt
                    // whenever the front-facing flag or flipCamera changes.
                    boolean zH = composerImplH0.h(z2) | (iG & 896) == 256;
                    Object objR13 = composerImplH0.R();
                    if (zH || objR13 == empty) {
                        objR13 = new PreviewFlags(0, z2, flipCamera);
                        composerImplH0.p0(objR13);
                    }
                    MergeableVisitor layered = FlacAudioUtils.e(a, (Function1) objR13);
                    // 1048576 is the changed bit of the onSurfaceCreated slot; the update lambda
                    // depends on it and on scaleType.
                    boolean zH2 = (i11 == 131072) | ((iG & 3670016) == 1048576);
                    Object objR15 = composerImplH0.R();
                    if (zH2 || objR15 == empty) {
                        objR15 = new BoundLambda(scaleType, 22, onSurfaceCreated);
                        composerImplH0.p0(objR15);
                    }
                    AndroidViewHost.b(factory, layered, (Function1) objR15, composerImplH0, 0, 0);
                    // r(true) closes the layout node opened by j0 and r(false) closes the branch
                    // group; the order must mirror the opening.
                    composerImplH0.r(true);
                    composerImplH0.r(false);
                } else {
                    // Placeholder shown while no CameraView exists: the same box with a
                    // background, a centred indicator and an initializing-camera label pushed 60
                    // units down from the top.
                    composerImplH0.f0(1195563454);
                    MergeableVisitor mergeableVisitorB = ModifierUtils.b(modifier2.B(BorderColors.c), ColorValues.b, ColorDefaults.a);
                    LayoutPolicy measurePolicyC2 = ProvidedValue.c(alignment, false);
                    int i10 = Long.hashCode(composerImplH0.T);
                    CompositionLocals localsM2 = composerImplH0.m();
                    MergeableVisitor materialized2 = ModifierMaterializer.c(composerImplH0, mergeableVisitorB);
                    composerImplH0.j0();
                    if (composerImplH0.S) {
                        composerImplH0.l(nodeConstructor);
                    } else {
                        composerImplH0.s0();
                    }
                    NodeUpdaters.d(composerImplH0, setMeasurePolicy, measurePolicyC2);
                    NodeUpdaters.d(composerImplH0, setLocals, localsM2);
                    NodeUpdaters.d(composerImplH0, setCompositeKeyHash, i10);
                    NodeUpdaters.c(composerImplH0);
                    NodeUpdaters.d(composerImplH0, setModifier, materialized2);
                    long jF = ColorValues.d;
                    CoroutineBuilders.a(null, jF, null, composerImplH0, 48, 5);
                    TextComposables.b(StringResources.j(composerImplH0, R.string.capture_initializing_camera), PaddingModifiers.l(mergeableVisitor2, 0.0F, 60.0F, 0.0F, 0.0F, 13), jF,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplH0, 432, 0, 262136);
                    composerImplH0.r(true);
                    composerImplH0.r(false);
                }
                composerImplH0.r(false);
            } else if (controller instanceof DslrCameraSource) {
                composerImplH0.f0(1196231783);
                // This source type gets a box whose content is a cached lambda keyed by
                // 1135203443, capturing zoomTracker, onSurfaceCreated and flipCamera. Here
                // zoomTracker is used only in this branch.
                BoxLayout.a(modifier2.B(BorderColors.c), alignment, LambdaCache.h(1135203443, new DslrPreviewContent(zoomTracker, onSurfaceCreated, flipCamera, 1), composerImplH0), composerImplH0, 3120, 4);
                composerImplH0.r(false);
            } else {
                composerImplH0.f0(1198863962);
                ShapeElement a3 = BorderColors.c;
                MergeableVisitor mergeableVisitor = modifier2.B(a3);
                LayoutPolicy measurePolicyC3 = ProvidedValue.c(alignment, false);
                int i12 = Long.hashCode(composerImplH0.T);
                CompositionLocals localsM3 = composerImplH0.m();
                MergeableVisitor materialized3 = ModifierMaterializer.c(composerImplH0, mergeableVisitor);
                composerImplH0.j0();
                if (composerImplH0.S) {
                    composerImplH0.l(nodeConstructor);
                } else {
                    composerImplH0.s0();
                }
                NodeUpdaters.d(composerImplH0, setMeasurePolicy, measurePolicyC3);
                NodeUpdaters.d(composerImplH0, setLocals, localsM3);
                NodeUpdaters.d(composerImplH0, setCompositeKeyHash, i12);
                NodeUpdaters.c(composerImplH0);
                NodeUpdaters.d(composerImplH0, setModifier, materialized3);
                UsbCameraSource usbCameraSource;
                // Any source that is neither built-in nor DSLR reaches this branch. A non-USB
                // source leaves both USB callbacks null, and UsbCameraPreview receives nulls for
                // them.
                if (controller instanceof UsbCameraSource) {
                    usbCameraSource = (UsbCameraSource) controller;
                } else {
                    usbCameraSource = null;
                }
                PreviewCallback objR;
                if (usbCameraSource == null) {
                    // Distinct group keys for the null and non-null cases keep the slot layout
                    // aligned when the source changes between USB and non-USB.
                    composerImplH0.f0(-360274318);
                    composerImplH0.r(false);
                    objR = null;
                } else {
                    composerImplH0.f0(-360274317);
                    boolean zI3 = composerImplH0.i(usbCameraSource);
                    Object objR16 = composerImplH0.R();
                    if (zI3 || objR16 == empty) {
                        objR16 = new UsbPreviewLambda(usbCameraSource, 23);
                        composerImplH0.p0(objR16);
                    }
                    objR = (PreviewCallback) objR16;
                    composerImplH0.r(false);
                }
                BinaryLambda objR2;
                if (usbCameraSource == null) {
                    composerImplH0.f0(-360171181);
                    composerImplH0.r(false);
                    objR2 = null;
                } else {
                    composerImplH0.f0(-360171180);
                    boolean zI4 = composerImplH0.i(usbCameraSource);
                    Object objR17 = composerImplH0.R();
                    if (zI4 || objR17 == empty) {
                        objR17 = new DispatchTarget(usbCameraSource, 6);
                        composerImplH0.p0(objR17);
                    }
                    objR2 = (BinaryLambda) objR17;
                    composerImplH0.r(false);
                }
                boolean zI5 = (iG & 3670016) == 1048576;
                Object objR18 = composerImplH0.R();
                if (zI5 || objR18 == empty) {
                    objR18 = new SurfaceReadyLambda(onSurfaceCreated, 9);
                    composerImplH0.p0(objR18);
                }
                // The change bits are repacked into UsbCameraPreview's parameter order: 6 for the
                // constant shape, iG & 112 keeps client in slot 1, (iG >> 3) & 896 moves scaleX
                // from slot 3 to slot 2, (iG << 3) & 7168 moves flipCamera from slot 2 to slot 3,
                // and (iG >> 12) & 57344 moves zIndex from slot 8 to slot 4. For example, the
                // zIndex changed bit 67108864 shifted right by 12 becomes 16384.
                UsbCameraPreview.a(a3, client, scaleX, flipCamera, zIndex, objR, objR2, (Function1) objR18, composerImplH0,
                        6 | iG & 112 | iG >> 3 & 896 | iG << 3 & 7168 | iG >> 12 & 57344);
                composerImplH0.r(true);
                composerImplH0.r(false);
            }
        } else {
            // Taken when nothing needs recomposing; the previous output is kept and the passed
            // modifier is captured unchanged.
            composerImplH0.Z();
            modifier2 = modifier;
        }
        // A non-null scope receives a lambda that calls this function again with the same
        // arguments and flags, so that it can recompose on its own.
        RestartScope scopeUpdateScopeV = composerImplH0.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new CameraControllerPreviewScreen(controller, client, flipCamera, scaleX, zoomTracker, scaleType, onSurfaceCreated, modifier2, zIndex, i, i2);
        }
    }

    /**
     * Returns the larger of the two values; for example, (3, 5) gives 5 and (7, 5) gives 7.
     */
    public static final int coerceAtLeast(int coerceAtLeast, int minimumValue) {
        return coerceAtLeast < minimumValue ? minimumValue : coerceAtLeast;
    }

    public static final Comparable coerceAtLeast(Dimension coerceAtLeast, Dimension minimumValue) {
        return coerceAtLeast.compareTo(minimumValue) < 0 ? minimumValue : coerceAtLeast;
    }

    public static final int coerceAtMost(int coerceAtMost, int maximumValue) {
        return coerceAtMost > maximumValue ? maximumValue : coerceAtMost;
    }

    /**
     * A NaN value fails both comparisons and comes back unchanged. A NaN bound never triggers the
     * empty-range check. For example, coerceIn(12.5, 0, 10) returns 10.
     */
    public static final double coerceIn(double coerceIn, double d, double d2) {
        if (d > d2) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d2 + " is less than minimum " + d + '.');
        }
        if (coerceIn < d) {
            return d;
        }
        return coerceIn > d2 ? d2 : coerceIn;
    }

    public static final float coerceIn(float coerceIn, float f, float f2) {
        if (f > f2) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f2 + " is less than minimum " + f + '.');
        }
        if (coerceIn < f) {
            return f;
        }
        return coerceIn > f2 ? f2 : coerceIn;
    }

    /**
     * Throws before clamping when the bounds are reversed; coerceIn(12, 0, 10) gives 10 and
     * coerceIn(-3, 0, 10) gives 0.
     */
    public static final int coerceIn(int coerceIn, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (coerceIn < minimumValue) {
            return minimumValue;
        }
        return coerceIn > maximumValue ? maximumValue : coerceIn;
    }

    /**
     * Floating ranges are delegated to the Comparable overload and truncated with intValue. Other
     * ranges use c() as the lower bound and f() as the upper bound. An empty range goes to
     * ThrowHelper, and the return 0 after it only satisfies the compiler's need for a return
     * value.
     */
    public static final int coerceIn(int i, ClosedRange range) {
        if (range instanceof ClosedFloatingRange) {
            return ((Number) coerceIn(i, (ClosedFloatingRange) range)).intValue();
        }
        if (range.isEmpty()) {
            ThrowHelper.throwIllegalArgumentChar(range, "Cannot coerce value to an empty range: ", '.');
            return 0;
        }
        if (i < ((Number) range.c()).intValue()) {
            return ((Number) range.c()).intValue();
        }
        return i > ((Number) range.f()).intValue() ? ((Number) range.f()).intValue() : i;
    }

    public static final long coerceIn(long coerceIn, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (coerceIn < minimumValue) {
            return minimumValue;
        }
        return coerceIn > maximumValue ? maximumValue : coerceIn;
    }

    /**
     * Here a is the first element and b the last. For the range 1..5, the value 9 gives 5 and 0
     * gives 1.
     */
    public static final long coerceIn(long j, LongRange range) {
        long last = range.b;
        long first = range.a;
        if ((Object) range instanceof ClosedFloatingRange) {
            return ((Number) coerceIn(j, (ClosedFloatingRange) (Object) range)).longValue();
        }
        if (range.isEmpty()) {
            ThrowHelper.throwIllegalArgumentChar(range, "Cannot coerce value to an empty range: ", '.');
            return 0L;
        }
        if (j < first) {
            return first;
        }
        return j > last ? last : j;
    }

    /**
     * Order comes only from Dimension.compareTo. A value equal to either bound returns the value
     * object itself, not the bound.
     */
    public static final Comparable coerceIn(Dimension coerceIn, Dimension minimumValue, Dimension maximumValue) {
        if (minimumValue.compareTo(maximumValue) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        return coerceIn.compareTo(minimumValue) < 0 ? minimumValue : coerceIn.compareTo(maximumValue) > 0 ? maximumValue : coerceIn;
    }

    /**
     * flowGroup.a(x, y) is the range's ordering test. start is returned only when a(value, start)
     * holds and a(start, value) does not, so a value equal to start is returned as is; end is
     * handled the same way from above.
     */
    public static final Comparable coerceIn(Comparable comparable, ClosedFloatingRange range) {
        FlowGroup flowGroup = (FlowGroup) range;
        float end = flowGroup.b;
        float start = flowGroup.a;
        if (flowGroup.isEmpty()) {
            ThrowHelper.throwIllegalArgumentChar(range, "Cannot coerce value to an empty range: ", '.');
            return null;
        }
        if (flowGroup.a(comparable, Float.valueOf(start)) && !flowGroup.a(Float.valueOf(start), comparable)) {
            return Float.valueOf(start);
        }
        return flowGroup.a(Float.valueOf(end), comparable) && !flowGroup.a(comparable, Float.valueOf(end)) ? Float.valueOf(end) : comparable;
    }

    /**
     * Each line from the reader is handed to one visitor, which fills the shared holders: the
     * title in errorHolder, the two table sizes in intRef and intRef2, the domain minimum and
     * maximum defaulting to 0s and 1s, per-table ranges in errorHolder4 and errorHolder5, the
     * value array in errorHolder6 and the written count in intRef3.
     */
    public static final CubeLut parseCube(InputStreamReader reader) throws IOException {
        ErrorHolder errorHolder = new ErrorHolder();
        IntRef intRef = new IntRef();
        IntRef intRef2 = new IntRef();
        IntRef intRef3 = new IntRef();
        BooleanRef booleanRef = new BooleanRef();
        ErrorHolder errorHolder2 = new ErrorHolder();
        errorHolder2.a = new float[]{0.0f, 0.0f, 0.0f};
        ErrorHolder errorHolder3 = new ErrorHolder();
        errorHolder3.a = new float[]{1.0f, 1.0f, 1.0f};
        ErrorHolder errorHolder4 = new ErrorHolder();
        ErrorHolder errorHolder5 = new ErrorHolder();
        ErrorHolder errorHolder6 = new ErrorHolder();
        CubeBuilder cubeBuilder = new CubeBuilder();
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        DeferredOnCommitList deferredOnCommitList = new DeferredOnCommitList(cubeBuilder, errorHolder, booleanRef, intRef, intRef2, errorHolder2, errorHolder3, errorHolder4, errorHolder5, errorHolder6, intRef3);
        try {
            Iterator it2 = ((ConstrainedSequence) SequenceUtils.k(new LineSequence(bufferedReader, 2))).iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                deferredOnCommitList.invoke(next);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.b(bufferedReader, th);
            }
        }
        bufferedReader.close();
        float[] fArr = (float[]) errorHolder6.a;
        if (fArr == null) {
            Checks.fail("Empty cube");
            return null;
        }
        // Every slot of the value array must have been written; a count below the array length
        // means some data rows were missing.
        if (intRef3.a != fArr.length) {
            Checks.fail("Incomplete cube");
            return null;
        }
        int i4 = intRef.a;
        float[] fArr2 = (float[]) errorHolder4.a;
        int i5 = intRef2.a;
        // The values are split by position. The first table takes sizes × 3 floats from offset 0.
        // The second starts right after and takes size³ × 3 floats. For example, sizes 0 and 17
        // give no first table and a second table with 14739 floats from offset 0.
        return new CubeLut((String) errorHolder.a, createCubeDomain(errorHolder2, errorHolder3, fArr, i4, fArr2, 0, i4 * 3), createCubeDomain(errorHolder2, errorHolder3, fArr, i5, (float[]) errorHolder5.a, intRef.a * 3, i5 * i5 * i5 * 3));
    }

    /**
     * Row i starts at token offset i and must hold exactly i2 numbers after it. For example,
     * ["0.1","0.2","0.3"] with i = 0 and i2 = 3 yields three floats.
     */
    public static final float[] parseCubeRow(List list, int i, int i2) {
        if (list.size() != i + i2) {
            Checks.fail("Invalid cube row");
            return null;
        }
        float[] fArr = new float[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            float f = Float.parseFloat((String) list.get(i + i3));
            // Infinity fails the magnitude test, and NaN fails it as well because any comparison
            // with NaN is false, so only finite values are accepted.
            if (!(Math.abs(f) <= Float.MAX_VALUE)) {
                Checks.fail("Failed requirement.");
                return null;
            }
            fArr[i3] = f;
        }
        return fArr;
    }

    /**
     * A size of 0 means the table is absent, and null is returned. Otherwise the per-table pair in
     * fArr2 (minimum at index 0, maximum at index 1) is spread to all three channels; without that
     * pair, the global domain holders are used.
     */
    public static final CubeLutTable createCubeDomain(ErrorHolder errorHolder, ErrorHolder errorHolder2, float[] fArr, int i, float[] fArr2, int i2, int i3) {
        float[] f;
        if (i == 0) {
            return null;
        }
        float[] fArr3;
        if (fArr2 != null) {
            fArr3 = new float[3];
            for (int i4 = 0; i4 < 3; i4++) {
                fArr3[i4] = fArr2[0];
            }
        } else {
            fArr3 = (float[]) errorHolder.a;
        }
        if (fArr2 != null) {
            float[] fArr4 = new float[3];
            for (int i5 = 0; i5 < 3; i5++) {
                fArr4[i5] = fArr2[1];
            }
            f = fArr4;
        } else {
            f = (float[]) errorHolder2.a;
        }
        IntProgression range = new IntRange(0, 2, 1);
        // Checks channels 0, 1 and 2; each channel's maximum must be strictly greater than its
        // minimum. For example, an equal pair such as 0.5 and 0.5 fails.
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator it = range.iterator();
            while (((IteratorState) it).c) {
                int iIntValue = ((IntIterator) it).nextInt();
                if (!(f[iIntValue] > fArr3[iIntValue])) {
                    Checks.fail("Invalid cube domain");
                    return null;
                }
            }
        }
        // The slice is copied only when it is not already the whole array; otherwise the table
        // shares the parsed array.
        if (i2 != 0 || i3 != fArr.length) {
            int i6 = i2 + i3;
            RangeSource.a(i6, fArr.length);
            fArr = Arrays.copyOfRange(fArr, i2, i6);
        }
        return new CubeLutTable(i, fArr3, f, fArr);
    }

    /**
     * Keeps the bounds and takes only the step's size from i, with its sign following the original
     * direction. For example, 0..10 with step 3 gives 0, 3, 6, 9, and a descending range gets step
     * -3.
     */
    public static final IntProgression stepProgression(IntRange stepProgression, int i) {
        if (i > 0) {
            return new IntProgression(stepProgression.a, stepProgression.b, stepProgression.c > 0 ? i : -i);
        }
        ThrowHelper.throwIllegalArgumentChar(Integer.valueOf(i), "Step must be positive, was: ", '.');
        return null;
    }

    /**
     * The end is exclusive, so rangeUntil(0, 5) covers 0..4. When i2 is Integer.MIN_VALUE, i2 - 1
     * would wrap to Integer.MAX_VALUE, so that case returns the shared IntRange.d instead.
     */
    public static final IntRange rangeUntil(int i, int i2) {
        return i2 <= Integer.MIN_VALUE ? IntRange.d : new IntRange(i, i2 - 1, 1);
    }
}
