/*
 * One composable-lambda class whose kind field selects one of nine call sites; captured holds the
 * object each site needs and index travels as an int. invoke casts captured and the composer by
 * kind and returns Unit. Kinds 4, 5 and 7 render one lazy item by finding the interval holding
 * index and passing the index local to that interval.
 */
package unnamed;

import com.norvilor.photobooth.data.model.AppLog;
import com.norvilor.photobooth.data.repository.PlusEntitlements;

public final class SwitchLambda2 implements BinaryLambda {
    /**
     * Set by the constructor: 0 for the ComposableLambdaImpl form, 8 for the PlusEntitlements
     * form, and the caller's value otherwise.
     */
    public final int kind;
    public final Object captured;
    public final int index;

    public SwitchLambda2(ComposableLambdaImpl composableLambdaImpl, int index) {
        this.kind = 0;
        this.captured = composableLambdaImpl;
        this.index = index;
    }

    public SwitchLambda2(Object captured, int index, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }

    public SwitchLambda2(Object captured, int index, int extra, int kind) {
        this.kind = kind;
        this.index = index;
        this.captured = captured;
    }

    public SwitchLambda2(PlusEntitlements plusEntitlements, int index, int extra) {
        this.kind = 8;
        this.captured = plusEntitlements;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // index doubles as the changed value: kinds 0, 1 and 6 pass it with the low bit set
        // through BitFlags.changed.
        int changed = this.index;
        Object obj = this.captured;
        switch (this.kind) {
            // The forwarding branches only null-check the incoming flags and build their own from
            // index or a constant.
            case 0: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                UploadDerivatives.DerivativeStatusLabel(composableLambdaImpl, composer, BitFlags.changed(changed | 1));
                return unitValue;
            }
            case 1: {
                RingState ringState = (RingState) obj;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ImageComposables.AnimatedRing(ringState, composer2, BitFlags.changed(changed | 1));
                return unitValue;
            }
            case 2: {
                AppLog appLog = (AppLog) obj;
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Here index goes in as plain data and the flags are BitFlags.changed(1) alone.
                DiagnosticsUiKt.logCountLine(changed, appLog, composer3, BitFlags.changed(1));
                return unitValue;
            }
            case 3: {
                Function1 function1 = (Function1) obj;
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Pad also receives index as data, with the fixed value 49 run through
                // BitFlags.changed.
                PadComposables.Pad(changed, function1, composer4, BitFlags.changed(49));
                return unitValue;
            }
            case 4: {
                ItemsHolder itemsHolder = (ItemsHolder) obj;
                ComposerImpl composer5 = (ComposerImpl) composerObj;
                int integerValue = (Integer) changedObj;
                // The item runs only when shouldExecute agrees; otherwise the whole group is
                // skipped. Example: index 12 in an interval starting at 10 passes local index 2 to
                // the item content.
                if (composer5.shouldExecute(integerValue & 1, (integerValue & 3) != 2)) {
                    Interval interval = itemsHolder.itemProvider.intervals.get(changed);
                    int localIndex = changed - interval.startIndex;
                    ComposableLambdaImpl itemContent = ((LazyItem) interval.value).itemContent;
                    itemContent.invoke(ItemScope.INSTANCE, localIndex, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                LazyHolder lazyHolder = (LazyHolder) obj;
                ComposerImpl composer6 = (ComposerImpl) composerObj;
                int integerValue2 = (Integer) changedObj;
                if (composer6.shouldExecute(integerValue2 & 1, (integerValue2 & 3) != 2)) {
                    // Same lookup through intervalList; the factory's content also receives the
                    // holder's scope, with the index and flags boxed.
                    Interval interval = lazyHolder.itemProvider.intervalList.get(changed);
                    int localIndex = changed - interval.startIndex;
                    ((LazyItemFactory) interval.value).content.invoke(lazyHolder.scope, Integer.valueOf(localIndex), composer6, Integer.valueOf(0));
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                ComposableSlot composableSlot = (ComposableSlot) obj;
                Composer composer7 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                composableSlot.render(composer7, BitFlags.changed(changed | 1));
                return unitValue;
            }
            case 7: {
                SlotHolder slotHolder = (SlotHolder) obj;
                ComposerImpl composer8 = (ComposerImpl) composerObj;
                int integerValue3 = (Integer) changedObj;
                if (composer8.shouldExecute(integerValue3 & 1, (integerValue3 & 3) != 2)) {
                    // Same again through getIntervals(), invoking the pair's value with
                    // ScopeReceiver.INSTANCE.
                    Interval interval = slotHolder.itemProvider.getIntervals().get(changed);
                    int localIndex = changed - interval.startIndex;
                    ((KeyValuePair) interval.value).value.invoke(ScopeReceiver.INSTANCE, localIndex, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            }
            // Every kind without its own case, including 8 from the PlusEntitlements constructor,
            // lands here.
            default: {
                PlusEntitlements plusEntitlements = (PlusEntitlements) obj;
                Composer composer9 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = BitFlags.changed(1);
                PlusUiComponents.EntitlementsSummary(plusEntitlements, changed, ModifierCompanion.INSTANCE, composer9, flags);
                return unitValue;
            }
        }
    }
}
