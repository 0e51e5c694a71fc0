/*
 * Sets up the "common" module when constructed. It stores the app context and lazily creates the
 * shared CodecAndJsonUtil instance. It then queues two background tasks: one tied to this
 * initializer and one carrying the settings object. Finally it looks up this module's name in a
 * static table of optional modules and, on a hit, passes the mapped name to
 * OptionalModuleRequester.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CommonModuleInitializer {
    public static final CompactMap OPTIONAL_MODULES = CompactMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleName;

    public CommonModuleInitializer(Context context, ModuleSettings optOutRequest) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        AppContextHolder.init(context);
        // The class lock makes the null check and the creation one step, so concurrent
        // initializers end up sharing a single instance.
        synchronized (CodecAndJsonUtil.class) {
            if (CodecAndJsonUtil.instance == null) {
                CodecAndJsonUtil.instance = new CodecAndJsonUtil(0);
            }
        }
        this.moduleName = "common";
        BackgroundTasks.getInstance();
        BackgroundTasks.submit(new ModuleTask(this, 6));
        BackgroundTasks.getInstance();

        BackgroundTasks.submit(new SettingsTask(optOutRequest, 3));

        if (CommonModuleInitializer.OPTIONAL_MODULES.containsKey("common")) {
            String moduleName = (String) CommonModuleInitializer.OPTIONAL_MODULES.get("common");

            OptionalModuleRequester.request(context, moduleName, false);
        }
    }
}
