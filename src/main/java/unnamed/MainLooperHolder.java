/*
 * Holds one shared INSTANCE, created when the class loads, that pairs a ComposeDefaults built with
 * 17 and the main thread's Looper from Looper.getMainLooper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder INSTANCE;
    public final ComposeDefaults scheduler;
    public final Looper looper;

    public MainLooperHolder(ComposeDefaults scheduler, Looper looper) {
        this.scheduler = scheduler;
        this.looper = looper;
    }

    static {
        ComposeDefaults scheduler = new ComposeDefaults(17);
        Looper looper = Looper.getMainLooper();
        INSTANCE = new MainLooperHolder(scheduler, looper);
    }
}
