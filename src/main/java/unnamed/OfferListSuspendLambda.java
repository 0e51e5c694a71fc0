/*
 * Coroutine body for a preferences edit that stores a list under one of two AppSettingsStore keys,
 * chosen by variant: 0 writes frameCategoryOrder, and any other value writes
 * photographerFrameCategoryOrder. create copies the captured store and items into a fresh instance
 * holding the preferences as L$0. invoke runs that copy, and invokeSuspend encodes the list with
 * AppSettingsStore.encodeStringList and sets it. The body never suspends, so it completes in one
 * step.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;

public final class OfferListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences to edit; create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    /**
     * 0 selects the frame category key; any other value selects the photographer key.
     */
    public final int variant;
    public final AppSettingsStore $this_updateSettings;
    public final List $items;

    public OfferListSuspendLambda(AppSettingsStore appSettingsStore, List list, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$this_updateSettings = appSettingsStore;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both branches differ only in the variant passed on, so any nonzero variant becomes 1 in
        // the copy.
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
        Unit unitValue = Unit.INSTANCE;
        MutablePreferences fileResult = (MutablePreferences) preferences;
        Continuation continuation2 = (Continuation) continuation;
        // Runs a fresh copy each time, so this instance's L$0 is not reused, and returns Unit
        // rather than a suspension marker.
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
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspensionState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in result before any edit is made.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.L$0).set(AppSettingsStore.frameCategoryOrder, AppSettingsStore.encodeStringList(this.$items));
                return unitValue;
            default:
                CoroutineSingletons suspensionState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.L$0).set(AppSettingsStore.photographerFrameCategoryOrder, AppSettingsStore.encodeStringList(this.$items));
                return unitValue;
        }
    }
}
