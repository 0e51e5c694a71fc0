/*
 * Handler that, on message 1, asks the availability checker for the current status and, for a
 * small set of status codes, shows an error notification with an optional resolution intent. Any
 * other message type is logged and dropped. It works from the application context and the checker
 * given at construction.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GoogleApiHandler extends LooperHandler {
    public final Context appContext;
    public final AvailabilityChecker apiAvailability;

    public GoogleApiHandler(AvailabilityChecker apiAvailability, Context context) {
        // Uses the calling thread's looper when it has one and falls back to the main looper, so
        // construction also works on threads without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.apiAvailability = apiAvailability;
        // Keeps the application context rather than the passed one, so a short-lived context given
        // to the constructor is not retained.
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        Context context = this.appContext;
        int versionCode = ServicesVersion.VERSION_CODE;
        AvailabilityChecker checker = this.apiAvailability;
        int status = checker.getStatus(context, versionCode);
        int utilStatus = ServicesUtil.STATUS;
        // Only status codes 1, 2, 3 and 9 get a notification.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        // A null resolution intent still shows the notification, only without a PendingIntent
        // attached.
        Intent intent = checker.getResolutionIntent(context, "", status);
        checker.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
    }
}
