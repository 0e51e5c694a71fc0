/*
 * Routes one scroll delta through stretch-style edge effects both before and after the real
 * scroll. Offsets are packed longs holding two floats, x in the high 32 bits and y in the low.
 * When an overscroll state exists and dispatch is allowed, it first lets stretched edges absorb
 * movement in their direction. It then passes the rest to the flow source's scroll block, turns
 * leftover from source 1 into new pulls, and releases effects being scrolled away from. Otherwise
 * the flow source performs a raw scroll directly.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectScroller {
    public final FlowSource flowSource;

    public EdgeEffectScroller(FlowSource source) {
        this.flowSource = source;
    }

    /**
     * Returns the total consumed offset, packed like the input. It also stores scrollSource on the
     * flow source before anything else reads it.
     */
    public final long scroll(int scrollSource, long unconsumedScroll) {
        FlowSource flowSource = this.flowSource;
        flowSource.scrollSource = scrollSource;
        OverscrollState overscrollState = flowSource.overscroll;
        if (overscrollState != null && flowSource.shouldDispatchOverscroll()) {
            int currentSource = flowSource.scrollSource;
            SingleArgFunction scrollBlock = flowSource.scrollBlock;
            EdgeEffects edgeEffects = overscrollState.edgeEffects;
            long consumed;
            // With an empty container size, no edge effect is touched and the whole delta goes to
            // the scroll block.
            if (Sizes.isEmpty(overscrollState.containerSize)) {
                consumed = ((PackedOffset) scrollBlock.invoke(new PackedOffset(unconsumedScroll))).packedValue;
            } else {
                if (!overscrollState.scrollCycleInProgress) {
                    // A new scroll cycle catches stretches that are still showing
                    if (EdgeEffects.isStretched(edgeEffects.leftEffect)) {
                        overscrollState.pullLeft(0L);
                    }
                    if (EdgeEffects.isStretched(edgeEffects.rightEffect)) {
                        overscrollState.pullRight(0L);
                    }
                    if (EdgeEffects.isStretched(edgeEffects.topEffect)) {
                        overscrollState.pullTop(0L);
                    }
                    if (EdgeEffects.isStretched(edgeEffects.bottomEffect)) {
                        overscrollState.pullBottom(0L);
                    }
                    // Stops the catch-up pulls above from repeating on later deltas of the same
                    // cycle.
                    overscrollState.scrollCycleInProgress = true;
                }
                int baseSourceType = ScrollSourceTypes.baseType;
                // Scrolls of source 2 relax stretches four times faster
                float multiplier;
                if (currentSource == 2) {
                    multiplier = 4.0F;
                } else {
                    multiplier = 1.0F;
                }
                // E.g. source 2 with y = -10 pulls with -40, and the consumed amount is divided
                // back by the same multiplier.
                long scaledDelta = PackedOffset.times(multiplier, unconsumedScroll);
                // The packed value holds x in the high and y in the low 32 bits
                int yBits = (int) (unconsumedScroll & 0xffffffffL);
                float consumedY;
                if (Float.intBitsToFloat(yBits) != 0.0F) {
                    // Negative y is offered to the top effect only when it is stretched, positive
                    // y to the bottom one; a zero y or an unstretched matching edge consumes
                    // nothing.
                    if (EdgeEffects.isStretched(edgeEffects.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                        float pulled = overscrollState.pullTop(scaledDelta);
                        if (!EdgeEffects.isStretched(edgeEffects.topEffect)) {
                            // Once the pull has fully relaxed the effect, finish ends its
                            // animation at once.
                            edgeEffects.getOrCreateTopEffect().finish();
                        }
                        // A pull that took the whole scaled delta reports exactly the original y;
                        // otherwise the pulled amount is divided by the multiplier, e.g. -20
                        // pulled of -40 at multiplier 4 reports -5.
                        consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL))
                                ? Float.intBitsToFloat(yBits) : pulled / multiplier;
                    } else if (EdgeEffects.isStretched(edgeEffects.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                        float pulled = overscrollState.pullBottom(scaledDelta);
                        if (!EdgeEffects.isStretched(edgeEffects.bottomEffect)) {
                            edgeEffects.getOrCreateBottomEffect().finish();
                        }
                        consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL))
                                ? Float.intBitsToFloat(yBits) : pulled / multiplier;
                    } else {
                        consumedY = 0.0F;
                    }
                } else {
                    consumedY = 0.0F;
                }
                // Same rule for x: negative values go to a stretched left effect, positive values
                // to a stretched right one.
                int xBits = (int) (unconsumedScroll >> 32);
                float consumedX;
                if (Float.intBitsToFloat(xBits) != 0.0F) {
                    float pulled;
                    if (EdgeEffects.isStretched(edgeEffects.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                        pulled = overscrollState.pullLeft(scaledDelta);
                        if (!EdgeEffects.isStretched(edgeEffects.leftEffect)) {
                            edgeEffects.getOrCreateLeftEffect().finish();
                        }
                        if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                            consumedX = Float.intBitsToFloat(xBits);
                        } else {
                            consumedX = pulled / multiplier;
                        }
                    } else if (!EdgeEffects.isStretched(edgeEffects.rightEffect) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                        consumedX = 0.0F;
                    } else {
                        pulled = overscrollState.pullRight(scaledDelta);
                        if (!EdgeEffects.isStretched(edgeEffects.rightEffect)) {
                            edgeEffects.getOrCreateRightEffect().finish();
                        }
                        if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                            consumedX = Float.intBitsToFloat(xBits);
                        } else {
                            consumedX = pulled / multiplier;
                        }
                    }
                } else {
                    consumedX = 0.0F;
                }
                // Repacks the two consumed floats in the input's layout.
                long consumedByOverscroll = (long) Float.floatToRawIntBits(consumedX) << 32
                        | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
                // Any nonzero consumption changed an effect, so a redraw is requested.
                if (!PackedOffset.isEqual(consumedByOverscroll, 0L)) {
                    overscrollState.invalidateOverscroll();
                }
                long leftForScroll = PackedOffset.minus(unconsumedScroll, consumedByOverscroll);
                long consumedByScroll = ((PackedOffset) scrollBlock.invoke(new PackedOffset(leftForScroll))).packedValue;
                long leftover = PackedOffset.minus(leftForScroll, consumedByScroll);
                // Notifies the state when the content itself moved while at least one edge is
                // still stretched; both the offered and the consumed offsets must be nonzero.
                if ((Float.intBitsToFloat((int) (leftForScroll >> 32)) != 0.0F
                        || Float.intBitsToFloat((int) (leftForScroll & 0xffffffffL)) != 0.0F)
                        && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0F
                        || Float.intBitsToFloat((int) (consumedByScroll & 0xffffffffL)) != 0.0F)
                        && (EdgeEffects.isStretched(edgeEffects.leftEffect) || EdgeEffects.isStretched(edgeEffects.topEffect)
                        || EdgeEffects.isStretched(edgeEffects.rightEffect) || EdgeEffects.isStretched(edgeEffects.bottomEffect))) {
                    overscrollState.onScrollWhileStretched();
                }
                boolean needsInvalidate;
                // Only source 1 creates new stretch from leftover, and only beyond 0.5 on an axis.
                // Positive x pulls left, negative pulls right, positive y pulls top, negative
                // pulls bottom. E.g. leftover (0, 3) pulls top and asks for invalidation, while
                // (0.4, -0.2) pulls nothing.
                if (currentSource == 1) {
                    int leftoverXBits = (int) (leftover >> 32);
                    boolean pulledX;
                    if (Float.intBitsToFloat(leftoverXBits) > 0.5F) {
                        overscrollState.pullLeft(leftover);
                        pulledX = true;
                    } else if (!(Float.intBitsToFloat(leftoverXBits) < -0.5F)) {
                        pulledX = false;
                    } else {
                        overscrollState.pullRight(leftover);
                        pulledX = true;
                    }
                    int leftoverYBits = (int) (leftover & 0xffffffffL);
                    boolean pulledY;
                    if (Float.intBitsToFloat(leftoverYBits) > 0.5F) {
                        overscrollState.pullTop(leftover);
                        pulledY = true;
                    } else if (!(Float.intBitsToFloat(leftoverYBits) < -0.5F)) {
                        pulledY = false;
                    } else {
                        overscrollState.pullBottom(leftover);
                        pulledY = true;
                    }
                    needsInvalidate = pulledX || pulledY;
                } else {
                    needsInvalidate = false;
                }
                // Releases use the signs of the original x and y, not of the leftover. They run
                // only when something was left for the scroll.
                if (!PackedOffset.isEqual(leftForScroll, 0L)) {
                    // Scrolling away from an edge releases its effect
                    boolean released;
                    if (EdgeEffects.isNotFinished(edgeEffects.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                        EdgeEffect effect = edgeEffects.getOrCreateLeftEffect();
                        float pull = Float.intBitsToFloat(xBits);
                        // Delayed-release effects add up the deltas and release only once the
                        // absolute sum passes their threshold, e.g. threshold 10 with deltas -4
                        // then -7 releases on the second; plain effects release at once.
                        if (effect instanceof DelayedReleaseEdgeEffect) {
                            DelayedReleaseEdgeEffect delayed = (DelayedReleaseEdgeEffect) effect;
                            if (Math.abs(delayed.accumulatedDelta += pull) > delayed.releaseThreshold) {
                                delayed.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        // True when the effect is still unfinished after the release, which still
                        // needs a redraw.
                        released = EdgeEffects.isNotFinished(edgeEffects.leftEffect);
                    } else {
                        released = false;
                    }
                    if (EdgeEffects.isNotFinished(edgeEffects.rightEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
                        EdgeEffect effect = edgeEffects.getOrCreateRightEffect();
                        float pull = Float.intBitsToFloat(xBits);
                        if (effect instanceof DelayedReleaseEdgeEffect) {
                            DelayedReleaseEdgeEffect delayed = (DelayedReleaseEdgeEffect) effect;
                            if (Math.abs(delayed.accumulatedDelta += pull) > delayed.releaseThreshold) {
                                delayed.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = released || EdgeEffects.isNotFinished(edgeEffects.rightEffect);
                    }
                    if (EdgeEffects.isNotFinished(edgeEffects.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                        EdgeEffect effect = edgeEffects.getOrCreateTopEffect();
                        float pull = Float.intBitsToFloat(yBits);
                        if (effect instanceof DelayedReleaseEdgeEffect) {
                            DelayedReleaseEdgeEffect delayed = (DelayedReleaseEdgeEffect) effect;
                            if (Math.abs(delayed.accumulatedDelta += pull) > delayed.releaseThreshold) {
                                delayed.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = released || EdgeEffects.isNotFinished(edgeEffects.topEffect);
                    }
                    if (EdgeEffects.isNotFinished(edgeEffects.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                        EdgeEffect effect = edgeEffects.getOrCreateBottomEffect();
                        float pull = Float.intBitsToFloat(yBits);
                        if (effect instanceof DelayedReleaseEdgeEffect) {
                            DelayedReleaseEdgeEffect delayed = (DelayedReleaseEdgeEffect) effect;
                            if (Math.abs(delayed.accumulatedDelta += pull) > delayed.releaseThreshold) {
                                delayed.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = released || EdgeEffects.isNotFinished(edgeEffects.bottomEffect);
                    }
                    needsInvalidate = released || needsInvalidate;
                }
                if (needsInvalidate) {
                    overscrollState.invalidateOverscroll();
                }
                // Total consumption is the overscroll part plus the scroll part.
                consumed = PackedOffset.plus(consumedByOverscroll, consumedByScroll);
            }
            return consumed;
        }
        // With no overscroll state or dispatch turned off, edge effects are bypassed entirely.
        return flowSource.performRawScroll(flowSource.scrollScope, unconsumedScroll, scrollSource);
    }
}
