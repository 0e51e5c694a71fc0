/*
 * Keeps one back-stack entry in a shared list while its lifecycle owner is started: ON_START adds
 * it, ON_STOP removes it, and the contains checks prevent duplicates. With eagerRegister set, any
 * event adds the entry first, but ON_STOP still removes it within the same call.
 */
package unnamed;

import java.util.List;

public final class LifecycleObserverRegistrar implements LifecycleEventObserver {
    public final boolean eagerRegister;
    public final List observers;
    public final NavBackStackEntry target;

    public LifecycleObserverRegistrar(boolean z, List list, NavBackStackEntry navBackStackEntry) {
        this.eagerRegister = z;
        this.observers = list;
        this.target = navBackStackEntry;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleEvent lifecycleEvent2 = LifecycleEvent.ON_START;
        List list = this.observers;
        NavBackStackEntry navBackStackEntry = this.target;
        if (this.eagerRegister && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (lifecycleEvent == lifecycleEvent2 && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
