/*
 * Three helpers plus a set of codecs. ClickableIcon remembers two listeners and a pointer handler
 * built from a CameraFrameSource, then draws through ClickableIconContent.draw with a line offset
 * read from the source's text layout. getGroupsIcon builds an outlined vector icon on first use
 * and caches it. isSelectable checks the source's bounds for one side against the text field's
 * layout bounds. The static block creates five SerialCodec constants when the class loads.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class GroupsIcons {
    /**
     * Null until the first call to getGroupsIcon, which stores the built icon here for every later
     * call to return.
     */
    public static ImageVector cachedGroupsIcon;
    /**
     * This and the other four SerialCodec constants are assigned in the static block at the end of
     * the class.
     */
    public static final SerialCodec enterTransition;
    public static final SerialCodec exitTransition;
    public static final SerialCodec scaleSpec;
    public static final SerialCodec fadeSpec;
    public static final SerialCodec offsetSpec;

    public static final void ClickableIcon(boolean z, IconTransition iconTransition, CameraFrameSource cameraFrameSource, Composer composer, int i2) {
        // Follows the Compose restart-group protocol. i2 carries the caller's change bits in
        // three-bit slots from bit 1: z uses bits 1 to 3, iconTransition bits 4 to 6, and
        // cameraFrameSource bits 7 to 9.
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1344558920);
        int i3;
        // When the caller left a slot's low bits clear, the composer compares the value itself.
        // Within z's slot, a change records 4 and no change records 2; the other slots use the
        // same values shifted up.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer2.changed(z) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer2.changed(iconTransition.ordinal()) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer2.changedInstance(cameraFrameSource) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning all three parameters were reported unchanged. With bit 0 clear
        // as well, i3 & 147 equals 146, the condition is false, and the body may be skipped.
        if (composer2.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // (i3 & 14) == 4 holds when z was reported changed. The listener is rebuilt if z or
            // the source changed, or if nothing has been remembered yet (Empty).
            boolean zChanged2 = ((i3 & 14) == 4) | composer2.changed(cameraFrameSource);
            Object objRememberedValue2 = composer2.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.Empty;
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new HandleSelectionListener(cameraFrameSource, z);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            SelectionListener selectionListener = (SelectionListener) objRememberedValue2;
            boolean zChanged = composer2.changedInstance(cameraFrameSource) | ((i3 & 14) == 4);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new TimestampProvider(cameraFrameSource, z);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            DragListener dragListener = (DragListener) objRememberedValue3;
            boolean zIsCompact = CameraStatus2.isCompact(cameraFrameSource.size().packed);
            // packed holds two 32-bit ints. True takes the high half and false the low half. For
            // example, 0x0000000300000007 gives 3 for true and 7 for false.
            int i4 = (int) (z ? cameraFrameSource.size().packed >> 32 : cameraFrameSource.size().packed & 4294967295L);
            LegacyTextFieldState legacyTextFieldState = cameraFrameSource.textState;
            TextLayoutInfo textLayoutInfoTextLayout = legacyTextFieldState != null ? legacyTextFieldState.textLayout() : null;
            // With no text state, or no layout yet, the offset falls back to 0.
            float fLineOffset = textLayoutInfoTextLayout != null ? TextLayoutMath.lineOffset(textLayoutInfoTextLayout.lines, i4) : 0.0f;
            // The pointer handler depends only on the selection listener, so it is rebuilt only
            // when that instance changes.
            boolean zChanged3 = composer2.changedInstance(selectionListener);
            Object objRememberedValue4 = composer2.rememberedValue();
            if (zChanged3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new SelectionPointerHandler(selectionListener, 1);
                composer2.updateRememberedValue(objRememberedValue4);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue4;
            // (i3 << 3) & 1008 moves z's slot from bits 1 to 3 into bits 4 to 6, and
            // iconTransition's slot into bits 7 to 9. These match draw's second and third
            // parameters.
            ClickableIconContent.draw(dragListener, z, iconTransition, zIsCompact, 0L, fLineOffset, PointerModifiers.pointerInput(Modifier.INSTANCE, selectionListener, handler), composer2, (i3 << 3) & 1008, 16);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope gets a BridgeObjects block holding the same arguments, so Compose can
        // rerun this call by itself.
        ComposerKt6 composerKt6EndRestartGroup = composer2.endRestartGroup();
        if (composerKt6EndRestartGroup != null) {
            composerKt6EndRestartGroup.block = new BridgeObjects(z, iconTransition, cameraFrameSource, i2, 9);
        }
    }

    public static final ImageVector getGroupsIcon() {
        ImageVector imageVector = cachedGroupsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The commands below trace the icon in 24-unit coordinates. Plain calls take absolute
        // points, and the relative* calls take offsets from the current point.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidFill fill = new SolidFill(ColorPalette.fillColor);
        PathBuilder pathBuilderStartPath = Easing.startPath(4.0f, 13.0f);
        pathBuilderStartPath.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilderStartPath.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilderStartPath.relativeQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilderStartPath.curveTo(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f);
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(5.13f, 14.1f);
        pathBuilderStartPath.curveTo(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f);
        pathBuilderStartPath.relativeCurveTo(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
        pathBuilderStartPath.curveTo(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f);
        pathBuilderStartPath.verticalLineTo(18.0f);
        pathBuilderStartPath.lineTo(4.5f, 0.0f);
        pathBuilderStartPath.relativeVerticalLineTo(-1.61f);
        pathBuilderStartPath.curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f);
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(20.0f, 13.0f);
        pathBuilderStartPath.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilderStartPath.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilderStartPath.relativeQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilderStartPath.curveTo(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f);
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(24.0f, 16.43f);
        pathBuilderStartPath.relativeCurveTo(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f);
        pathBuilderStartPath.curveTo(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f);
        pathBuilderStartPath.relativeCurveTo(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f);
        pathBuilderStartPath.relativeCurveTo(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f);
        pathBuilderStartPath.verticalLineTo(18.0f);
        pathBuilderStartPath.lineTo(4.5f, 0.0f);
        pathBuilderStartPath.verticalLineTo(16.43f);
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(16.24f, 13.65f);
        pathBuilderStartPath.relativeCurveTo(-1.17f, -0.52f, -2.61f, -0.9f, -4.24f, -0.9f);
        pathBuilderStartPath.relativeCurveTo(-1.63f, 0.0f, -3.07f, 0.39f, -4.24f, 0.9f);
        pathBuilderStartPath.curveTo(6.68f, 14.13f, 6.0f, 15.21f, 6.0f, 16.39f);
        pathBuilderStartPath.verticalLineTo(18.0f);
        pathBuilderStartPath.horizontalLineTo(12.0f);
        pathBuilderStartPath.relativeVerticalLineTo(-1.61f);
        pathBuilderStartPath.curveTo(18.0f, 15.21f, 17.32f, 14.13f, 16.24f, 13.65f);
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(8.07f, 16.0f);
        pathBuilderStartPath.relativeCurveTo(0.09f, -0.23f, 0.13f, -0.39f, 0.91f, -0.69f);
        pathBuilderStartPath.relativeCurveTo(0.97f, -0.38f, 1.99f, -0.56f, 3.02f, -0.56f);
        pathBuilderStartPath.relativeQuadTo(2.05f, 0.18f, 3.02f, 0.56f);
        pathBuilderStartPath.relativeCurveTo(0.77f, 0.3f, 0.81f, 0.46f, 0.91f, 0.69f);
        pathBuilderStartPath.relativeHorizontalLineTo(8.07f);
        pathBuilderStartPath.close();
        pathBuilderStartPath.moveTo(12.0f, 8.0f);
        pathBuilderStartPath.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilderStartPath.relativeQuadTo(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilderStartPath.relativeQuadTo(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilderStartPath.quadTo(11.45f, 8.0f, 12.0f, 8.0f);
        pathBuilderStartPath.moveTo(12.0f, 6.0f);
        pathBuilderStartPath.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilderStartPath.relativeCurveTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilderStartPath.relativeQuadTo(3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilderStartPath.curveTo(15.0f, 7.34f, 13.66f, 6.0f, 12.0f, 6.0f);
        pathBuilderStartPath.relativeLineTo(12.0f, 6.0f);
        pathBuilderStartPath.close();
        // Every sub-path traced above goes in as one path with the single solid fill.
        ImageVectorBuilder.addPath(builder, pathBuilderStartPath.nodes, 0, fill);
        ImageVector imageVectorBuild = builder.build();
        cachedGroupsIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Returns false when there is no text state, or when it has no layout coordinates yet.
     * Otherwise it returns the result of LayoutCoordinatesUtils.contains on the source's bounds
     * for side z and the field's float bounds.
     */
    public static final boolean isSelectable(CameraFrameSource cameraFrameSource, boolean z) {
        LegacyTextFieldState legacyTextFieldState = cameraFrameSource.textState;
        if (legacyTextFieldState != null) {
            LayoutCoordinates layoutCoordinatesLayoutCoordinates = legacyTextFieldState.layoutCoordinates();
            if (layoutCoordinatesLayoutCoordinates != null) {
                FloatBounds floatBounds = LayoutCoordinatesUtils.toFloatBounds(layoutCoordinatesLayoutCoordinates);
                return LayoutCoordinatesUtils.contains(cameraFrameSource.boundsFor(z), floatBounds);
            }
        }
        return false;
    }

    static {
        // Each codec pairs a provider and a reader with consecutive ids (17 to 21 and 8 to 12),
        // and all five share the middle argument 7.
        IndexedProvider indexedProvider = new IndexedProvider(17);
        IndexedReader indexedReader = new IndexedReader(8);
        enterTransition = new SerialCodec(indexedProvider, 7, indexedReader);
        IndexedProvider indexedProvider2 = new IndexedProvider(18);
        IndexedReader indexedReader2 = new IndexedReader(9);
        exitTransition = new SerialCodec(indexedProvider2, 7, indexedReader2);
        IndexedProvider indexedProvider3 = new IndexedProvider(19);
        IndexedReader indexedReader3 = new IndexedReader(10);
        scaleSpec = new SerialCodec(indexedProvider3, 7, indexedReader3);
        IndexedProvider indexedProvider4 = new IndexedProvider(20);
        IndexedReader indexedReader4 = new IndexedReader(11);
        fadeSpec = new SerialCodec(indexedProvider4, 7, indexedReader4);
        IndexedProvider indexedProvider5 = new IndexedProvider(21);
        IndexedReader indexedReader5 = new IndexedReader(12);
        offsetSpec = new SerialCodec(indexedProvider5, 7, indexedReader5);
    }
}
