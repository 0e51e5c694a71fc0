/*
 * Enables or disables an Android component through PackageManager. The call is skipped when
 * condition, invoked with the manager and the component, already reports the requested state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;

public abstract class ComponentToggler {
    public static final String TAG = wc6.k("PackageManagerHelper");

    public static final HashMap cache = new HashMap<>();

    public static final void setComponentEnabled(PackageManager pm, ComponentName component, boolean enabled, op4 condition) {
        try {
            if (enabled != ((Boolean) condition.invoke(pm, component)).booleanValue()) {
                // 1 and 2 are the enabled and disabled states; flag 1 is DONT_KILL_APP, so the app
                // keeps running.
                pm.setComponentEnabledSetting(component, enabled ? 1 : 2, 1);
                wc6.h().e(TAG, component.getClassName() + " " + (enabled ? "enabled" : "disabled"));
            }
        } catch (Exception exception) {
            wc6 logger = wc6.h();
            String message = uva.p(component.getClassName(), " could not be ", enabled ? "enabled" : "disabled");
            // Failures, such as an unknown component, are only logged, and only when the logger's
            // level a is at most 3, the value of Log.DEBUG.
            if (logger.a <= 3) {
                Log.d(TAG, message, exception);
            }
        }
    }
}
