/*
 * Holds three groups of static helpers. The index checks accept a value or a range inside a size
 * and otherwise throw IndexOutOfBoundsException with a formatted message. rememberState keeps a
 * RecordingStateHost across composer passes, and renderContent uses it to run content against a
 * record made from that host. createFrameLayout turns a FrameLayoutSpec into a LockedFrameLayout
 * of GuideSlots, calling buildSlotRow for strips, and reports an invalid spec through
 * ErrorReporter or ExtractorFactory.fail() before returning null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FrameLayoutUtils {
    /**
     * Accepts 0 <= i < i2. For example, (3, 3) throws "index (3) must be less than size (3)". A
     * non-negative index with a negative size goes to ErrorReporter.reportError instead, and the
     * method returns after that call.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String message;
        if (i >= 0) {
            if (i2 < 0) {
                ErrorReporter.reportError(MessageConcat.concatPrefix(i2, "negative size: "));
                return;
            }
            message = ValidationUtils.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            message = ValidationUtils.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message blames the start first, then the end, then
     * the order: (0, 7, 5) gives "end index (7) must not be greater than size (5)", and (2, 1, 5)
     * says end 1 is less than start 2.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i < 0 || i > i3) ? badPositionIndex(i, i3, "start index") : (i2 < 0 || i2 > i3) ? badPositionIndex(i2, i3, "end index") : ValidationUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return ValidationUtils.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            ErrorReporter.reportError(MessageConcat.concatPrefix(i2, "negative size: "));
            return null;
        }
        return ValidationUtils.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public static final RecordingStateHost rememberState(ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        // The lambda is compared only when (i & 14) ^ 6 is above 4, and (i & 6) == 4 forces a new
        // host. Traced: i = 0 gives 6, so changed() decides; i = 4 gives 2, so nothing is
        // compared, but 4 & 6 == 4 forces a new host; for i = 2 or 6 the stored host is kept
        // unless the slot is empty.
        boolean z = (((i & 14) ^ 6) > 4 && ((ComposerImpl) composer).changed(composableLambdaImpl)) || (i & 6) == 4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
        if (z || rememberedValue == composeIntrinsic) {
            rememberedValue = new RecordingStateHost(composableLambdaImpl);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        RecordingStateHost recordingStateHost = (RecordingStateHost) rememberedValue;
        // A new host always differs from the stored one, so it always gets a new HostEffectLambda
        // before registration.
        boolean changed = composerImpl.changed(recordingStateHost);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed || rememberedValue2 == composeIntrinsic) {
            rememberedValue2 = new HostEffectLambda(recordingStateHost, 15);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        EffectHelper.registerEffect(recordingStateHost, (Function1) rememberedValue2, composerImpl);
        return recordingStateHost;
    }

    public static final void renderContent(MergeableVisitor mergeableVisitor, StateRecordFactory stateRecordFactory, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-714464401);
        // Each argument gets a two-bit field in i2. If the caller left that field 0, a check sets
        // the higher bit (4, 32, 256 or 2048) when the value changed and the lower bit (2, 16, 128
        // or 1024) when it did not; otherwise the caller's bits are kept.
        int i2 = i | (((i & 6) == 0 ? (composerImpl.changed(mergeableVisitor) ? 4 : 2) | i : i) & 6);
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(stateRecordFactory) ? 32 : 16;
        }
        // The content is always DefaultPlaceholders.CONTENT rather than a parameter, yet it still
        // gets flag bits.
        ComposableLambdaImpl content = DefaultPlaceholders.CONTENT;
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(composableLambdaImpl) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged bits, so the second argument is false
        // only when all four are set and bit 0 is clear.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                ParcelableMutableState parcelableMutableState = new ParcelableMutableState(null, MutationPolicy.STRUCTURAL_EQUALITY);
                composerImpl.updateRememberedValue(parcelableMutableState);
                rememberedValue = parcelableMutableState;
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // Shifting right by 6 moves the content bits 128 and 256 to 2 and 4, where
            // rememberState reads them; 256 becomes 4, which forces a new host.
            RecordingStateHost recordingStateHost = rememberState(content, composerImpl, (i2 >> 6) & 14);
            ComposeRunner.run(stateRecordFactory.createRecord(recordingStateHost), LambdaCache.composableLambda(274270255, new SlotContentLambda(mergeableVisitor, mutableState, composableLambdaImpl, recordingStateHost, 6), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The update block repeats this call with the same arguments and the caller's flags i, not
        // i2.
        endRestartGroup.updateBlock = new ComposeLambdaHolder(mergeableVisitor, stateRecordFactory, composableLambdaImpl, i);
    }

    public static LockedFrameLayout createFrameLayout(FrameLayoutSpec frameLayoutSpec) {
        SlotLayout slotLayout = frameLayoutSpec.layoutPreset;
        CanvasPreset canvasPreset = frameLayoutSpec.paperPreset;
        int i = frameLayoutSpec.outerMarginPx;
        int i2 = frameLayoutSpec.gutterPx;
        int i3 = frameLayoutSpec.cornerRadiusPx;
        BrandingPosition brandingPosition = frameLayoutSpec.position;
        // Contract 2 ignores the spec's preset, slot layout, margins, gutter and radius and always
        // builds a FOUR_R, GRID_2X3 layout with 560 by 420 slots; only the branding position picks
        // the offset list.
        if (frameLayoutSpec.contractVersion == 2) {
            ArrayList list = MarginSteps.FIRST_OFFSETS;
            ArrayList list2;
            if (brandingPosition == BrandingPosition.BOTTOM) {
                list2 = MarginSteps.FIRST_OFFSETS;
            } else if (brandingPosition == BrandingPosition.TOP) {
                list2 = MarginSteps.SECOND_OFFSETS;
            } else {
                ExtractorFactory.fail();
                return null;
            }
            AssetList newMutableList = CollectionUtilsKt.newMutableList();
            int i4 = 0;
            // Each of the two coordinates 20 and 620 is paired with every offset. The slot index
            // is list2.size() * i4 + i9, so with three offsets, i4 = 1 and i9 = 2 give index 5.
            for (Object obj : CollectionUtilsKt.listOf(new Integer[]{20, 620})) {
                int i7 = i4 + 1;
                if (i4 < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                int intValue = ((Number) obj).intValue();
                Iterator it = list2.iterator();
                int i9 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i10 = i9 + 1;
                    if (i9 < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue2 = ((Number) next).intValue();
                    newMutableList.add(new GuideSlot(list2.size() * i4 + i9, intValue, intValue2, 560, 420, i9, SlotShape.RECTANGLE, 0));
                    i9 = i10;
                }
                i4 = i7;
            }
            LockedFrameLayout lockedFrameLayout = new LockedFrameLayout(CanvasPreset.FOUR_R, SlotLayout.GRID_2X3, CollectionUtilsKt.toReadOnlyList(newMutableList), 20, 25, true, 600, 2);
            ValidationUtils.validate(lockedFrameLayout);
            return lockedFrameLayout;
        }
        int i12;
        // Versions other than 1 and 2 end here. Version 1 then checks the preset, margin, gutter
        // and radius in that order and reports only the first failure.
        if (frameLayoutSpec.contractVersion != 1) {
            ErrorReporter.reportFatal(MessageConcat.concat3(frameLayoutSpec.contractVersion, "Unsupported AI frame layout contract ", "."));
            return null;
        } else if (canvasPreset != CanvasPreset.FOUR_R) {
            ErrorReporter.reportError("AI locked frame editor currently supports 4R only.");
            return null;
        } else if (i < 0) {
            ErrorReporter.reportError("Outer margin must be >= 0.");
            return null;
        } else if (i2 < 0) {
            ErrorReporter.reportError("Gutter must be >= 0.");
            return null;
        } else if (i3 < 0) {
            ErrorReporter.reportError("Corner radius must be >= 0.");
            return null;
        } else {
            // Strip mode needs exactly two columns; any other layout goes to the grid below. Strip
            // spacing is a fixed 28 px, and the spec's margin and gutter are not used.
            if (frameLayoutSpec.compositionMode == CompositionMode.STRIP && slotLayout.getColumns() == 2) {
                int canvasWidthPx = canvasPreset.getCanvasWidthPx();
                int canvasHeightPx = canvasPreset.getCanvasHeightPx();
                // Traced for a 1200 by 1800 canvas with 3 rows: slot width i14 = (1200 - 112) / 2
                // = 544, and the second column starts at i15 = 1200 - 28 - 544 = 628. The height
                // is (1800 - 296 - 56) / 3, about 482.67 before rounding. 296 equals 28 + 268, the
                // sum of the two possible start offsets.
                int i13 = (canvasWidthPx - 56) / 2;
                int i14 = (canvasWidthPx - 112) / 2;
                int i15 = (canvasWidthPx - 28) - i14;
                int rows = slotLayout.getRows();
                int roundFloatToInt = CoroutineUtilsKt.roundFloatToInt(((float) ((canvasHeightPx - 296) - ((rows - 1) * 28))) / rows);
                if (brandingPosition == BrandingPosition.BOTTOM) {
                    i12 = 28;
                } else if (brandingPosition == BrandingPosition.TOP) {
                    i12 = 268;
                } else {
                    ExtractorFactory.fail();
                    return null;
                }
                if (roundFloatToInt <= 0 || i14 <= 0) {
                    ErrorReporter.reportError("Strip margins leave no slot area.");
                    return null;
                }
                AssetList newMutableList2 = CollectionUtilsKt.newMutableList();
                int i16 = 0;
                // Each buildSlotRow call numbers its slots from 0, so copyDefault is given a
                // running counter over the joined list.
                for (GuideSlot guideSlot : (ArrayList<GuideSlot>) CollectionExtensions.plus(buildSlotRow(rows, i12, roundFloatToInt, i14, frameLayoutSpec, 28), buildSlotRow(rows, i12, roundFloatToInt, i14, frameLayoutSpec, i15))) {
                    newMutableList2.add(GuideSlot.copyDefault(guideSlot, i16, 0, 0, 0, 0, 254));
                    i16++;
                }
                return new LockedFrameLayout(canvasPreset, slotLayout, CollectionUtilsKt.toReadOnlyList(newMutableList2), 28, 28, true, i13 + 28, 1);
            }
            int columns2 = slotLayout.getColumns();
            int rows2 = slotLayout.getRows();
            int i18;
            int i19;
            // GRID_2X3 reserves 60 and 300 at the two ends, swapped for top branding; GRID_3X4
            // uses the gutter for every margin; other layouts use the outer margin for all of
            // them.
            switch (slotLayout) {
                case GRID_2X3:
                    i18 = 60;
                    i19 = 300;
                    if (brandingPosition == BrandingPosition.TOP) {
                        i19 = 60;
                        i18 = 300;
                    } else if (brandingPosition != BrandingPosition.BOTTOM) {
                        ExtractorFactory.fail();
                        return null;
                    }
                    break;
                case GRID_3X4:
                    // Falls through with the gutter taking the place of the outer margin.
                    i = i2;
                default:
                    i18 = i;
                    i19 = i18;
                    break;
            }
            int canvasWidthPx2 = (canvasPreset.getCanvasWidthPx() - i) - i;
            int canvasHeightPx2 = (canvasPreset.getCanvasHeightPx() - i18) - i19;
            int i24 = (columns2 - 1) * i2;
            int i25 = (rows2 - 1) * i2;
            if (canvasWidthPx2 <= i24) {
                ErrorReporter.reportError("Margins and gutters leave no horizontal slot area.");
                return null;
            } else if (canvasHeightPx2 <= i25) {
                ErrorReporter.reportError("Margins and gutters leave no vertical slot area.");
                return null;
            } else {
                // Slot sizes are rounded, and the start offsets add half of the leftover to the
                // margin. With an exact split, for example a 1000 px usable width, 2 columns and a
                // 20 px gutter, slots are 490 wide and the leftover is 0.
                int roundFloatToInt2 = CoroutineUtilsKt.roundFloatToInt(((float) (canvasWidthPx2 - i24)) / columns2);
                int roundFloatToInt3 = CoroutineUtilsKt.roundFloatToInt(((float) (canvasHeightPx2 - i25)) / rows2);
                int roundFloatToInt4 = CoroutineUtilsKt.roundFloatToInt((canvasWidthPx2 - ((roundFloatToInt2 * columns2) + i24)) / 2.0f) + i;
                int roundFloatToInt5 = CoroutineUtilsKt.roundFloatToInt((canvasHeightPx2 - ((roundFloatToInt3 * rows2) + i25)) / 2.0f) + i18;
                AssetList newMutableList3 = CollectionUtilsKt.newMutableList();
                int i27 = 0;
                for (int i29 = 0; i29 < rows2; i29++) {
                    for (int i30 = 0; i30 < columns2; i30++) {
                        // Slots are numbered row by row. The radius is capped at half the shorter
                        // side, so 80 on a 100 by 150 slot becomes 50.
                        newMutableList3.add(new GuideSlot(i27, (roundFloatToInt2 + i2) * i30 + roundFloatToInt4, (roundFloatToInt3 + i2) * i29 + roundFloatToInt5, roundFloatToInt2, roundFloatToInt3, i27, frameLayoutSpec.slotShape, i3 > Math.min(roundFloatToInt2, roundFloatToInt3) / 2 ? Math.min(roundFloatToInt2, roundFloatToInt3) / 2 : i3));
                        i27++;
                    }
                }
                // Stores the spec's own margin and gutter, even for GRID_3X4.
                return new LockedFrameLayout(canvasPreset, slotLayout, CollectionUtilsKt.toReadOnlyList(newMutableList3), frameLayoutSpec.outerMarginPx, frameLayoutSpec.gutterPx, false, frameLayoutSpec.paperPreset.getCanvasWidthPx() / 2, 1);
            }
        }
    }

    /**
     * Stacks i slots, each i4 by i3, at fixed coordinate i5. They start at i2 and step by i3 + 28,
     * are numbered 0 to i - 1, and have their radius capped at half the shorter side.
     */
    public static final AssetList buildSlotRow(int i, int i2, int i3, int i4, FrameLayoutSpec frameLayoutSpec, int i5) {
        AssetList newMutableList = CollectionUtilsKt.newMutableList();
        for (int i6 = 0; i6 < i; i6++) {
            newMutableList.add(new GuideSlot(newMutableList.size(), i5, i2 + ((i3 + 28) * i6), i4, i3, i6, frameLayoutSpec.slotShape, frameLayoutSpec.cornerRadiusPx > Math.min(i4, i3) / 2 ? Math.min(i4, i3) / 2 : frameLayoutSpec.cornerRadiusPx));
        }
        return CollectionUtilsKt.toReadOnlyList(newMutableList);
    }
}
