/*
 * Four-argument lambda whose kind, fixed at construction, picks one of six unrelated jobs over the
 * captured data object: a photo page in a full-size box node, Typeface resolution, an SQLite
 * cursor, one bitmap row copied into an int array, an event panel, or the start of a selection
 * drag. Each branch casts data and the arguments to the types it needs, so a kind that does not
 * match its data throws ClassCastException. Kind 1 returns the Typeface and kind 2 the cursor; the
 * other kinds return UnitValue.INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.List;
import java.util.Objects;

public final class MultiCaseLambda implements ComposableContent {
    public final int kind;
    public final Object data;

    public MultiCaseLambda(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object obj5 = this.data;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                List list = (List) obj5;
                PhotoScope photoScope = (PhotoScope) obj;
                int intValue3 = (Integer) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                photoScope.getClass();
                FillModifier fillModifier = SizeModifiers.fillMaxSize;
                LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(ComposeDefaults.DEFAULT_ALIGNMENT, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues localValues = composerImpl.currentLocals();
                Modifier modifierC = ModifierMaterializer.materialize(composer, fillModifier);
                UiNode.companion.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The node is opened first. It is created while the composer is inserting and
                // reused otherwise, and its policy, locals, key hash and modifier are set before
                // the image child is emitted. endNode closes it, so the start and end calls must
                // stay paired around the child.
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(LayoutNodes.FACTORY);
                } else {
                    composerImpl2.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, layoutPolicy);
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localValues);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                NodeUpdater.reconcile(composer);
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifierC);
                // The page index both picks the URL from the list and labels the image one-based,
                // so index 0 becomes Raw photo 1. The image is sized with fraction 0.85, given a
                // shadow, and clipped to 8-unit rounded corners.
                PhotoScreenKt.LoadAsyncImage((String) list.get(intValue3), TextConcat.prefixed(intValue3 + 1, "Raw photo "),
                        ClipModifiers.clip(ShadowModifiers.shadow(SizeModifiers.wrapContent(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 0.85F)), 6.0F, CornerShapes.rounded(8.0F), 0L, 0L, 28), CornerShapes.rounded(8.0F)), null,
                        ImageScaling.PHOTO_SCALE, null, 0, composer, 1572864, 4024);
                composerImpl2.endNode(true);
                return unitValue;
            }
            case 1: {
                TypefaceLoader typefaceLoader = (TypefaceLoader) obj5;
                RenderContext renderContext = (RenderContext) obj;
                ColorPalette colorPalette = (ColorPalette) obj2;
                FontRequest fontRequest = (FontRequest) obj3;
                FontStyle fontStyle = (FontStyle) obj4;
                FontResolver resolver = typefaceLoader.resolver;
                int requestValue = fontRequest.value;
                int styleValue = fontStyle.value;
                FeatureFlag feature = ((FontResolverImpl) resolver).resolve(renderContext, colorPalette, requestValue, styleValue);
                Typeface typeface;
                // A result that is not a ValueWithFlag is wrapped in a DeepLinkRequest chained
                // onto the previous pending entry and stored back as pending before its value is
                // read. In both cases the value is null-checked and cast to Typeface.
                if (!(feature instanceof ValueWithFlag)) {
                    Object currentValue = (typefaceLoader.pending = new DeepLinkRequest(feature, typefaceLoader.pending)).currentValue;
                    currentValue.getClass();
                    typeface = (Typeface) currentValue;
                } else {
                    Object value = ((ValueWithFlag) feature).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            }
            case 2: {
                DatabaseHelper databaseHelper = (DatabaseHelper) obj5;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String sql = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                // The query is null-checked and registered as a callback on the helper before the
                // cursor is made. The third argument is passed to SQLiteCursor as its edit table.
                databaseHelper.addCallback(new RequireNonNullTask(Objects.requireNonNull(query), 0));
                return new SQLiteCursor(driver, sql, query);
            }
            case 3: {
                Bitmap bitmap = (Bitmap) obj5;
                int intValue4 = ((Integer) obj).intValue();
                int intValue5 = ((Integer) obj2).intValue();
                int intValue6 = ((Integer) obj3).intValue();
                int[] iArr = (int[]) obj4;
                iArr.getClass();
                // Copies one row. y comes from the first argument, x from the second, and the
                // width from the third, which also serves as the stride. With y 5, x 0 and width
                // 100, indices 0 to 99 are filled from row 5, so the array must hold at least
                // width entries.
                bitmap.getPixels(iArr, 0, intValue6, intValue5, intValue4, intValue6, 1);
                return UnitValue.INSTANCE;
            }
            case 4: {
                CameraStateReady cameraStateReady = (CameraStateReady) obj5;
                UiEventType uiEventType = (UiEventType) obj;
                Modifier modifier = (Modifier) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                uiEventType.getClass();
                modifier.getClass();
                int iChanged;
                // Bits 1-2 and 4-5 are filled in only when the caller left them zero: 4 or 2 from
                // whether the ordinal changed, and 32 or 16 from whether the modifier changed. For
                // example, incoming 0 with nothing changed gives 18, and 18 & 147 is not 146, so
                // the panel is still drawn.
                if ((intValue7 & 6) == 0) {
                    int ordinal = uiEventType.ordinal();
                    iChanged = (((ComposerImpl) composer2).changedInt(ordinal) ? 4 : 2) | intValue7;
                } else {
                    iChanged = intValue7;
                }
                if ((intValue7 & 48) == 0) {
                    iChanged |= !((ComposerImpl) composer2).changed(modifier) ? 16 : 32;
                }
                boolean shouldRun = (iChanged & 147) != 146;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute(iChanged & 1, shouldRun)) {
                    // PRIMARY events get primaryData and all other events get secondaryData. The
                    // flags keep the low event bits and shift the modifier bits up three places,
                    // so 32 becomes 256.
                    PhotoboothScreensKt.eventPanel(uiEventType, uiEventType == UiEventType.PRIMARY ? cameraStateReady.primaryData : cameraStateReady.secondaryData, modifier, composerImpl3, (iChanged & 14) | ((iChanged << 3) & 896));
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                SelectionHandle selectionHandle = (SelectionHandle) obj5;
                boolean boolValue = ((Boolean) obj).booleanValue();
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj2;
                Offset offset = (Offset) obj3;
                ArrangementSpec arrangementSpec = (ArrangementSpec) obj4;
                long jM = layoutCoordinates.size();
                // The size packs the width in its high 32 bits and the height in its low 32 bits,
                // giving bounds from the origin to that corner. An offset outside these bounds is
                // coerced into them before conversion.
                FloatBounds floatBounds = new FloatBounds(0.0F, 0.0F, (int) (jM >> 32), (int) (jM & 4294967295L));
                boolean inside = LayoutCoordinatesUtils.contains(offset.packedValue, floatBounds);
                long j = offset.packedValue;
                long jB = selectionHandle.convertPosition(layoutCoordinates, !inside ? FilledIconCache.coerceIn(j, floatBounds) : j);
                // Both coordinates NaN marks an unspecified position
                if ((9223372034707292159L & jB) != 9205357640488583168L) {
                    // Only a specified converted position starts the drag: the dragging flag is
                    // set, the old anchor is dropped, the selection is updated, any pending action
                    // is cancelled, the toolbar is hidden, and the started flag is raised.
                    selectionHandle.setDragging(boolValue);
                    selectionHandle.dragAnchor = null;
                    selectionHandle.updateSelection(jB, 9205357640488583168L, false, arrangementSpec);
                    RenderSink.cancel(selectionHandle.pendingAction);
                    selectionHandle.setToolbarVisible(false);
                    selectionHandle.selectionStarted = true;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
