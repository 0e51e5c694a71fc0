/*
 * Works out whether a broadcast receiver is enabled, as a two-argument function bound to
 * ComponentToggler.isReceiverEnabled. An explicit enabled state gives true and any other explicit
 * state false. Only the default state needs a package lookup, and its answer is stored in
 * ComponentToggler.receiverCache so later calls skip that lookup.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ReceiverEnabledCheck extends FunctionReferenceBase implements op4 {
    public static final ReceiverEnabledCheck INSTANCE = new ReceiverEnabledCheck(2, ComponentToggler.class, "isReceiverEnabled",
            "isReceiverEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    public ReceiverEnabledCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackageManager packageManager = (PackageManager) obj;
        ComponentName componentName = (ComponentName) obj2;
        String tag = ComponentToggler.TAG;
        int state = packageManager.getComponentEnabledSetting(componentName);
        boolean enabled = false;
        // getComponentEnabledSetting returns 0 for the default state and 1 for explicitly enabled;
        // the disabled states, 2 and higher, leave enabled false.
        if (state != 0) {
            if (state == 1) {
                enabled = true;
            }
        } else {
            // Default state: fall back to the manifest value, cached per component
            HashMap cache = ComponentToggler.receiverCache;
            synchronized (cache) {
                Boolean cached = (Boolean) cache.get(componentName);
                if (cached != null) {
                    return cached;
                }
            }
            try {
                // Flag 512 is MATCH_DISABLED_COMPONENTS, so a receiver the manifest marks disabled
                // is still returned and yields false instead of throwing.
                ComponentInfo receiverInfo = packageManager.getReceiverInfo(componentName, 512);
                if (receiverInfo != null) {
                    enabled = receiverInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A receiver missing from the package is logged and then cached as false.
                wc6.h().m(ComponentToggler.TAG, componentName.getClassName() + " could not be found in manifest", e);
            }
            HashMap cacheToUpdate = ComponentToggler.receiverCache;
            synchronized (cacheToUpdate) {
                cacheToUpdate.put(componentName, enabled);
            }
        }
        return enabled;
    }
}
