/*
 * Singleton that hands the context's current resource Configuration to zt3.a and returns that int.
 */
package unnamed;

import android.content.Context;

public final class ConfigurationHelper {
    public static final ConfigurationHelper INSTANCE = new ConfigurationHelper();

    public final int getWindowSizeClass(Context context) {
        return zt3.a(context.getResources().getConfiguration());
    }
}
