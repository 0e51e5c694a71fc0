/*
 * Forwards permission checks, receiver registration and content-capture lookup to the platform and
 * AndroidX.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.content.ContextCompat;

/**
 * AndroidX core context helpers (androidx.core.content.ContextCompat: checkSelfPermission,
 * registerReceiver with its export flags) and the API 29 view content-capture session
 * (android.view.View.getContentCaptureSession) under the name the app's callers use.
 */
public final class wg {
    public static int c(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling process.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Intent G(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // flags must include RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, or ContextCompat throws;
        // the result is the sticky intent that matches filter, if there is one.
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static ContentCaptureSession u(View view) {
        // Exists only from API 29 on, and it can return null.
        return view.getContentCaptureSession();
    }

    private wg() {
    }
}
