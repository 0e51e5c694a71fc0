/*
 * Holds composable background rendering and small text-range helpers. RenderScreenBackground draws
 * the background's media in a rounded box when it has a non-blank media path. Otherwise it picks
 * an ImageSource2 from the route string and draws a ThemedContainer. Every exit ends the restart
 * group and registers ScreenBackgroundContent, so the composer can rerun the function with the
 * same arguments. The range helpers pack a start and end into one long, clamp it to a limit and
 * cut a substring from it.
 */
package unnamed;

import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

public abstract class ScreenHelpers {
    public static final void RenderScreenBackground(String rawPage, ScreenBackgrounds$ScreenBackground background, MergeableVisitor modifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-877281843);
        int i;
        // Each parameter owns a few flag bits; when the caller left a slot at zero, the composer
        // is asked and the slot gets changed (4, 32, 256, 2048) or unchanged (2, 16, 128, 1024).
        if ((flags & 6) == 0) {
            i = (composerImpl.changed(rawPage) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            // The second slot is always checked against the constant true, not against a
            // parameter.
            i |= composerImpl.changed(true) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            i |= composerImpl.changed(background) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            i |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the unchanged bit of each slot (2, 16, 128, 1024). shouldCompose
        // is false only when all four unchanged bits are set and bit 0 is clear, that is when i &
        // 1171 == 1170.
        boolean isToday = composerImpl.shouldExecute(i & 1, (i & 1171) != 1170);
        if (isToday) {
            if (background != null) {
                String label = background.getMediaPath();
                // Only a non-null background with a non-blank media path takes this branch; a null
                // background or a blank path falls through to the route-based container.
                if (label != null && !StringUtils.isBlank(label)) {
                    composerImpl.startReplaceableGroup(-227124128);
                    MergeableVisitor composed = modifier.combineWith(BorderColors.ROUNDED);
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                    long index = composerImpl.uniqueId;
                    Integer installCount = Long.hashCode(index);
                    CompositionRef type = composerImpl.compositionLocalMap();
                    MergeableVisitor sqrtArgument = LayoutHelper.materialize(composerImpl, composed);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.LAYOUT_NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetValue, measurePolicy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetLocalMap, type);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, installCount);
                    ComposeNodeSetters2.endNode(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, sqrtArgument);
                    FlowHelper.renderMedia(background.getMediaPath(), background.getMediaType(), BorderColors.ROUNDED, false, composerImpl, 28032, 0);
                    // Closes the layout node and then the replaceable group before ending the
                    // restart group and returning early.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    RecomposeScope mediaScope = composerImpl.endRestartGroup();
                    if (mediaScope != null) {
                        // Variant 0 lets a recomposition rerun the whole function with the same
                        // four arguments.
                        mediaScope.updateScope = new ScreenBackgroundContent(rawPage, background, modifier, flags, 0);
                    }
                    return;
                }
            }
            composerImpl.startReplaceableGroup(-226796427);
            composerImpl.endGroup(false);
            ImageSource2 scroller;
            if (ObjectsUtil.areEqual(rawPage, "home")) {
                scroller = ImageSource2.HOME;
            } else {
                if (ObjectsUtil.areEqual(rawPage, "frame_selection")) {
                    scroller = ImageSource2.FRAME_SELECTION;
                } else {
                    if (ObjectsUtil.areEqual(rawPage, "filter_selection")) {
                        scroller = ImageSource2.FILTER;
                    } else {
                        if (ObjectsUtil.areEqual(rawPage, "result")) {
                            scroller = ImageSource2.RESULT;
                        } else {
                            // The payment gate route pattern reuses the HOME image source.
                            if (!ObjectsUtil.areEqual(rawPage, "payment_gate?purpose={purpose}&entry={entry}")) {
                                // Unknown route: nothing is drawn
                                RecomposeScope unknownScope = composerImpl.endRestartGroup();
                                if (unknownScope != null) {
                                    unknownScope.updateScope = new ScreenBackgroundContent(rawPage, background, modifier, flags, 1);
                                }
                                return;
                            }
                            scroller = ImageSource2.HOME;
                        }
                    }
                }
            }
            // Shifting right by 6 and masking 0x70 moves the modifier's flag bits (1024 to 4096)
            // into bits 16 to 64; for example a changed modifier, 2048, becomes 32.
            ScreenHelpers2.ThemedContainer(i >> 6 & 0x70, 4, scroller, composerImpl, modifier, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is nothing to restart; otherwise the scope gets
        // variant 2 of the restart lambda.
        RecomposeScope variableName = composerImpl.endRestartGroup();
        if (variableName != null) {
            variableName.updateScope = new ScreenBackgroundContent(rawPage, background, modifier, flags, 2);
        }
    }

    public static final long packRange(int start, int end) {
        // Negative values are reported through ArgumentChecks before packing.
        if (start < 0 || end < 0) {
            ArgumentChecks.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Start in the high 32 bits, end in the low 32 bits
        long packed = end & 0xffffffffL | (long) start << 32;
        int unused = PackedRange.companionValue;
        // For example, packRange(3, 7) gives 3 << 32 | 7 = 12884901895.
        return packed;
    }

    /**
     * Clamps both halves of a packed range into 0..targetInclusive and repacks only when a half
     * changed; otherwise the same long comes back. For example, start 5 and end 12 with
     * targetInclusive 10 give packRange(5, 10), while start 2 and end 8 are returned unchanged.
     */
    public static final long coerceRange(int targetInclusive, long range) {
        int unused = PackedRange.companionValue;
        int rawStart = (int) (range >> 32);
        int i = 0;
        int start = rawStart;
        if (start < 0) {
            start = 0;
        }
        if (start > targetInclusive) {
            start = targetInclusive;
        }
        // The low 32 bits are read as a signed int; a negative end keeps i at its starting value
        // of 0.
        int stop = (int) (0xffffffffL & range);
        if (stop >= 0) {
            i = stop;
        }
        if (i > targetInclusive) {
            i = targetInclusive;
        }
        return (start == rawStart && i == stop) ? range : packRange(start, i);
    }

    public static final int computeLinePosition(float offset, float spacing, float firstSpacing, int index, int skippedIndex) {
        // Returns -1 for the skipped index; otherwise it rounds offset plus firstSpacing once from
        // index 2 on, plus spacing for each index past 2. For example, index 1 gives offset, index
        // 2 gives offset + firstSpacing, and index 4 gives offset + firstSpacing + 2 * spacing;
        // index 0 subtracts firstSpacing.
        return index == skippedIndex ? -1 : CoroutineUtilsKt.roundFloatToInt(firstSpacing * (Math.min(index - 1, 1)) + (offset + spacing * (Math.max(index - 2, 0))));
    }

    public static final String substringOfRange(long packedRange, CharSequence input) {
        // Start and end come from PackedRange's unpack helpers, with the end exclusive as in
        // CharSequence.subSequence.
        return input.subSequence(PackedRange.unpackStart(packedRange), PackedRange.unpackEnd(packedRange)).toString();
    }

    public static final void checkLineLimits(int minLines, int maxLines) {
        // Both counts must be positive, and minLines may not exceed maxLines. Each broken rule is
        // passed to Preconditions2.require with its own message; for example (3, 2) breaks only
        // the second rule.
        boolean within = minLines > 0 && maxLines > 0;
        if (!within) {
            Preconditions2.require("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            Preconditions2.require("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
