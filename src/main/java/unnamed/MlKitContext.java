/*
 * Holds one process-wide MlKitContext in the static field c, guarded by the lock b. d creates it
 * once, builds a z22 runtime from the discovered registrars plus the context and the instance
 * itself as components, and runs that runtime's h once; a and b then look components up through
 * the runtime.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MlKitContext {
    public static MlKitContext c;
    public static final Object b = new Object();
    public z22 a;

    public static MlKitContext c() {
        synchronized (b) {
            z7e.h("MlKitContext has not been initialized", MlKitContext.c != null);
            MlKitContext instance = MlKitContext.c;
            z7e.f(instance);
            return instance;
        }
    }

    public static MlKitContext d(Context context) {
        synchronized (MlKitContext.b) {
            // A second call fails this check. The application context replaces the given one
            // whenever it is non-null.
            z7e.h("MlKitContext is already initialized", c == null);
            MlKitContext mlKitContext = new MlKitContext();
            c = mlKitContext;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ArrayList registrars = new zj(context, new vw1(20)).c();
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            arrayList.addAll(registrars);
            arrayList2.add(e22.b(context, Context.class));
            arrayList2.add(e22.b(mlKitContext, MlKitContext.class));
            z22 runtime = new z22(arrayList, arrayList2);
            mlKitContext.a = runtime;
            AtomicReference atomicReference = runtime.e;
            Boolean bool = Boolean.TRUE;
            while (true) {
                // Only the call that moves e from null to TRUE runs h, on a copy of the map a
                // taken under the runtime's lock; if e is already non-null the loop returns, and
                // it retries only when a failed swap then reads null.
                if (atomicReference.compareAndSet(null, bool)) {
                    HashMap hashMap;
                    synchronized (runtime) {
                        hashMap = new HashMap<>(runtime.a);
                    }
                    runtime.h(hashMap, true);
                } else if (atomicReference.get() == null) {
                    continue;
                }
                return c;
            }
        }
    }

    public final Object a(Class cls) {
        // Fails once c no longer points at this instance.
        z7e.h("MlKitContext has been deleted", MlKitContext.c == this);
        z7e.f(a);
        return a.b(cls);
    }

    public final Context b() {
        return (Context) a(Context.class);
    }
}
