package unnamed;

import java.util.List;

/**
 * Variant 0 stores $items as frameCategoryOrder and any other variant as
 * photographerFrameCategoryOrder, both encoded with encodeStringList.
 */
public final class OfferListSuspendLambda extends SuspendLambdaBase implements BinaryLambda {
    public Object L$0;
    public final int variant;
    public final AppSettingsStore $this_updateSettings;
    public final List $items;

    public OfferListSuspendLambda(AppSettingsStore appSettingsStore, List list, Continuation2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$this_updateSettings = appSettingsStore;
        this.$items = list;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (this.variant) {
            case 0:
                OfferListSuspendLambda offerListSuspendLambda = new OfferListSuspendLambda(this.$this_updateSettings, this.$items, continuation, 0);
                offerListSuspendLambda.L$0 = value;
                return offerListSuspendLambda;
            default:
                OfferListSuspendLambda offerListSuspendLambda2 = new OfferListSuspendLambda(this.$this_updateSettings, this.$items, continuation, 1);
                offerListSuspendLambda2.L$0 = value;
                return offerListSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        FileResult fileResult = (FileResult) preferences;
        Continuation2 continuation2 = (Continuation2) continuation;
        switch (this.variant) {
            case 0:
                ((OfferListSuspendLambda) create(fileResult, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((OfferListSuspendLambda) create(fileResult, continuation2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                SuspensionState suspensionState = SuspensionState.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown before anything is written.
                ResultChecks.throwIfFailure(result);
                ((FileResult) this.L$0).put(AppSettingsStore.frameCategoryOrder, AppSettingsStore.encodeStringList(this.$items));
                return unitValue;
            default:
                SuspensionState suspensionState2 = SuspensionState.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                ((FileResult) this.L$0).put(AppSettingsStore.photographerFrameCategoryOrder, AppSettingsStore.encodeStringList(this.$items));
                return unitValue;
        }
    }
}
