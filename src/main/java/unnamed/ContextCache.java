/*
 * Returns one shared Context per application, device id and attribution tag, so repeated callers
 * reuse a single derived context. getCachedContext builds a string key and looks it up under LOCK
 * in a map of weak references. On a miss or a cleared reference it builds and stores the context,
 * and it removes cleared entries when it finds them. Because the map holds only weak references,
 * contexts nobody else references can be garbage collected.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public abstract class ContextCache {

    public static final HashMap contextCache;
    public static final Object LOCK;

    static {
        contextCache = new HashMap();
        LOCK = new Object();
    }

    public static Context getCachedContext(Context context) {
                
        Context appContext = context.getApplicationContext();
        int appHashCode = context.getApplicationContext().hashCode();

        // The device id stays 0 below API 34 and the tag stays null below API 30, giving keys such
        // as 12345-0-null.
        int profileId = 0;
        if (Build.VERSION.SDK_INT >= 34) {
            profileId = ApiHelper.getDeviceId(context);
        }

        String attribution = null;
        if (Build.VERSION.SDK_INT >= 30) {
            attribution = AndroidCompatUtils.getAttributionTag(context);
        }

        String key = String.format("%d-%d-%s", Integer.valueOf(appHashCode), Integer.valueOf(profileId), attribution);
        Context cached;
        // Lookup and creation share one lock, so concurrent callers with the same key receive the
        // same instance.
        synchronized(LOCK) {
           
           cached = null;
           WeakReference ref = (WeakReference)contextCache.get(key);
           if (ref != null) {
              Context referent = (Context)ref.get();
              if (referent != null) {
                 cached = referent;
              } else {
                 contextCache.remove(key);
              }
           }

           if (cached == null) {
              if (Build.VERSION.SDK_INT >= 34) {
                 cached = ApiHelper.createDeviceContext(appContext, ApiHelper.getDeviceId(context));
              } else {
                 cached = appContext;
              }

              // An attribution context is made only when the caller's tag differs from the base
              // context's tag.
              if (Build.VERSION.SDK_INT >= 30 && !Objects.equals(AndroidCompatUtils.getAttributionTag(context), AndroidCompatUtils.getAttributionTag(cached))) {
                 cached = AndroidCompatUtils.createAttributionContext(cached, AndroidCompatUtils.getAttributionTag(context));
              }
              contextCache.put(key, new WeakReference(cached));
           }
        }

        return cached; 
     }
}
