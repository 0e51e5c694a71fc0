/*
 * Listens for telephony display info changes and reports a value to the shared handler based on
 * the override network type.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

    public final SharedStateHolder handler;

    public NetworkTypeCallback(final SharedStateHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int i = telephonyDisplayInfo.getOverrideNetworkType();

        boolean b = true;
        // Override types 3, 4 and 5 report 10 to setProgress. Every other type, including 0,
        // reports 5.
        if (i != 3 && i != 4 && i != 5) {
            b = false;
        }

        int overrideNetworkType = 5;
        if (b) {
            overrideNetworkType = 10;
        }
        this.handler.setProgress(overrideNetworkType);
    }
}
