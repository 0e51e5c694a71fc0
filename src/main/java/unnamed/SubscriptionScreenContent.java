/*
 * Content lambda for a composer. It reads the change flags, and either skips or remembers a qj4
 * callback built from all nineteen captured values. That callback is passed to hzd.i as its first
 * argument.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class SubscriptionScreenContent implements op4 {
    public final tc2 scope;
    public final Context context;
    public final Set items;
    public final tw6 secondState;
    public final tw6 thirdState;
    public final tw6 fourthState;
    public final tw6 fifthState;
    public final vh7 labels;
    public final tw6 minHeightInRange;
    public final tw6 onFingerprintMapIntCounterState;
    public final tw6 onQrUrl;
    public final x4a onSuccess;
    public final tw6 playerWidth;
    public final x4a plusOne;
    public final x4a postContent;
    public final tw6 presets;
    public final x4a roundFingerprintCounterState;
    public final tw6 firstState;
    public final x4a waitSlot;

    public SubscriptionScreenContent(tw6 firstState, tw6 secondState, tw6 thirdState, tc2 scope, tw6 fourthState, vh7 labels, Context context, Set items, x4a plusOne, x4a postContent, x4a waitSlot, x4a roundFingerprintCounterState, x4a onSuccess, tw6 fifthState, tw6 onFingerprintMapIntCounterState, tw6 onQrUrl, tw6 presets, tw6 playerWidth, tw6 minHeightInRange) {
        this.scope = scope;
        this.context = context;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.labels = labels;
        this.plusOne = plusOne;
        this.postContent = postContent;
        this.waitSlot = waitSlot;
        this.roundFingerprintCounterState = roundFingerprintCounterState;
        this.onSuccess = onSuccess;
        this.fifthState = fifthState;
        this.onFingerprintMapIntCounterState = onFingerprintMapIntCounterState;
        this.onQrUrl = onQrUrl;
        this.presets = presets;
        this.playerWidth = playerWidth;
        this.minHeightInRange = minHeightInRange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        int changed = (Integer) obj2;
        // changed = 2 gives shouldCompose false; 0, 1 or 3 give true. Bit 0 is passed to W
        // separately as forceFlag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        es4 composerImpl = (es4) composer;
        if (composerImpl.W(forceFlag, shouldCompose)) {
            tc2 scope = this.scope;
            boolean scopeChanged = composerImpl.i(scope);
            Context context = this.context;
            boolean contextChanged = scopeChanged | composerImpl.i(context);
            Set items = this.items;
            boolean inputsChanged = contextChanged | composerImpl.i(items);
            Object cached = composerImpl.R();
            // Only scope, context and items are checked, so the remembered callback is rebuilt
            // only when one of them changes or the slot still holds the l52.a marker; a change in
            // the other sixteen captured values alone keeps the earlier callback.
            if (inputsChanged || cached == l52.a) {
                qj4 onClick = new qj4(firstState, secondState, thirdState, scope, fourthState, labels, context, items, plusOne, postContent, waitSlot, roundFingerprintCounterState, onSuccess, fifthState, onFingerprintMapIntCounterState, onQrUrl, presets, playerWidth, minHeightInRange);
                composerImpl.p0(onClick);
                cached = onClick;
            }
            hzd.i((yo4) cached, null, false, null, null, null, lhc.a, composerImpl, 805306368, 510);
        } else {
            // W returned false, so Z runs instead of emitting content.
            composerImpl.Z();
        }
        return iab.a;
    }
}
