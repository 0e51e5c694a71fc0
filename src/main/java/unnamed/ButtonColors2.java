/*
 * Holds six per-state float values for a button and, inside a composition, turns the button's
 * current state into one value. With no interaction source, rememberColor returns a remembered
 * state holding enabledColor. With a source, a first launched effect fills a remembered list from
 * the dispatcher, and the enabled flag plus the list's last entry pick a target. A second launched
 * effect, keyed on that target, drives a remembered animatable whose state is returned. Composer
 * groups must open and close in the same order on every call.
 */
package unnamed;

public final class ButtonColors2 {

    public final float enabledColor;
    public final float pressedColor;
    public final float hoveredColor;
    public final float focusedColor;
    public final float draggedColor;
    public final float disabledColor;

    public ButtonColors2(float f, float f5, float f10, float f11, float f12, float f13) {
        this.enabledColor = f;
        this.pressedColor = f5;
        this.hoveredColor = f10;
        this.focusedColor = f11;
        this.draggedColor = f12;
        this.disabledColor = f13;
    }

    /**
     * Compares five of the six fields through DpValue.areEqual; draggedColor is left out here and
     * in hashCode, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ButtonColors2)) {
            return false;
        }
        ButtonColors2 buttonColors = (ButtonColors2) obj;

        return DpValue.areEqual(this.enabledColor, buttonColors.enabledColor)
                && DpValue.areEqual(this.pressedColor, buttonColors.pressedColor)
                && DpValue.areEqual(this.hoveredColor, buttonColors.hoveredColor)
                && DpValue.areEqual(this.focusedColor, buttonColors.focusedColor)
                && DpValue.areEqual(this.disabledColor, buttonColors.disabledColor);
    }

    @Override
    public final int hashCode() {
        // Folds the same five values in order with multiplier 31, enabled first and disabled added
        // last.
        int hash = Float.hashCode(this.enabledColor) * 31;
        int pressedHash = CommonHelpers.combineHash(this.pressedColor, hash, 31);
        int hoveredHash = CommonHelpers.combineHash(this.hoveredColor, pressedHash, 31);
        int focusedHash = CommonHelpers.combineHash(this.focusedColor, hoveredHash, 31);
        return Float.hashCode(this.disabledColor) + focusedHash;
    }

    public final ValueState rememberColor(boolean enabled, Dispatcher dispatcher, UiComposer composer, int $changed) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        // Each startReplaceGroup below is matched by an endGroup(false), including the empty group
        // in the dispatcher branch, so the slot layout is the same on every recomposition.
        $composer.startReplaceGroup(-1763481333);

        float targetValue = this.enabledColor;

        ValueState collectedAlpha;

        // no interaction source: a fixed remembered value
        if (dispatcher == null) {
            $composer.startReplaceGroup(167726411);
            Object storeThisAlpha = $composer.rememberedValue();
            // The holder is created on first composition and reused afterwards, so this branch
            // returns enabledColor whatever enabled is.
            if (storeThisAlpha == ComposerEmpty.VALUE) {
                storeThisAlpha = MutableStateFactory.create(new DpValue(targetValue));
                $composer.updateRememberedValue(storeThisAlpha);
            }
            collectedAlpha = (MutableValueState) storeThisAlpha;

            $composer.endGroup(false);
        } else {
            $composer.startReplaceGroup(167799447);

            $composer.endGroup(false);

            Object storeThisAlpha = $composer.rememberedValue();
            if (storeThisAlpha == ComposerEmpty.VALUE) {
                storeThisAlpha = new SlotList();
                $composer.updateRememberedValue(storeThisAlpha);
            }

            final SlotList storeThisAlphaList = (SlotList) storeThisAlpha;

            // The 0x30 bits carry the caller's knowledge about dispatcher. With $changed 0, (0 ^
            // 0x30) = 48 > 32, so the composer is asked. With the bits equal to 32, the caller
            // already reported a change and the task is rebuilt without asking.
            int invalidate = (((($changed & 0x70) ^ 0x30) > 32 && $composer.changed(dispatcher)) || ($changed & 0x30) == 32) ? 1 : 0;

            Object cachedObj = $composer.rememberedValue();
            if (invalidate != 0 || cachedObj == ComposerEmpty.VALUE) {
                // A new task is stored whenever dispatcher changes, and the effect is keyed on
                // dispatcher, so collection restarts against the new source while the same list is
                // kept.
                cachedObj = new RefreshSuspendTask(dispatcher, storeThisAlphaList, null, 1);
                $composer.updateRememberedValue(cachedObj);
            }

            Effects.launchedEffect($composer, (BinaryFunction) cachedObj, dispatcher);

            // the most recent active interaction
            final InteractionState2 interactionForIcons = (InteractionState2)
                    CollectionUtils.lastOrNull(storeThisAlphaList);

            // pick the target value for the current state
            if (!enabled) {
                // Disabled wins over any interaction. Among the others, the order of checks is the
                // priority: a list ending in a focused entry gives focusedColor, and an empty list
                // or an unlisted type leaves enabledColor.
                targetValue = this.disabledColor;

            } else if (interactionForIcons instanceof PhotocardRequest) {
                targetValue = this.pressedColor;

            } else if (interactionForIcons instanceof FocusedInteraction) {
                targetValue = this.focusedColor;

            } else if (interactionForIcons instanceof HoveredInteraction) {
                targetValue = this.hoveredColor;

            } else if (interactionForIcons instanceof DraggedInteraction) {
                targetValue = this.draggedColor;
            }

            // A remembered animatable with the lifetime of this composable
            Object storeThisAlpha2 = $composer.rememberedValue();

            // Seeded only with the first target; later targets reach it through the effect below.
            if (storeThisAlpha2 == ComposerEmpty.VALUE) {
                storeThisAlpha2 = new AnimatableValue(new DpValue(targetValue), ValueConverters.DP,
                        null, 12);
                $composer.updateRememberedValue((AnimatableValue) storeThisAlpha2);
            }

            final AnimatableValue alphaAnimatable = (AnimatableValue) storeThisAlpha2;

            // animate whenever the target value changes
            final DpValue targetAlphaHlm = new DpValue(targetValue);
            // Non-short-circuit | makes every changed call run on each composition, even after one
            // has already returned true.
            boolean invalidate2 = $composer.changedInstance(alphaAnimatable)
                    | $composer.changedFloat(targetValue)
                    | (((($changed & 0xE) ^ 6) > 4 && $composer.changedBoolean(enabled)) || ($changed & 6) == 4)
                    | (((($changed & 0x380) ^ 0x180) > 256 && $composer.changed(this)) || ($changed & 0x180) == 256)
                    | $composer.changedInstance(interactionForIcons);

            Object cachedObj2 = $composer.rememberedValue();
            if (invalidate2 || cachedObj2 == ComposerEmpty.VALUE) {
                final AnimatableValue shouldRequireThisAnimatableForTheAlphaFinal = alphaAnimatable;
                final float alphaValueFinal = targetValue;

                cachedObj2 = new AnimateValueLambda(shouldRequireThisAnimatableForTheAlphaFinal,
                        alphaValueFinal, enabled, this,
                        interactionForIcons, null, 1);

                $composer.updateRememberedValue(cachedObj2);
            }

            // Keyed on the target wrapped as a DpValue, so the effect restarts when the target
            // changes, and the returned stateHolder follows the animation.
            Effects.launchedEffect($composer, (BinaryFunction) cachedObj2, targetAlphaHlm);

            collectedAlpha = alphaAnimatable.stateHolder;

        }

        $composer.endGroup(false);
        return collectedAlpha;
    }
}
