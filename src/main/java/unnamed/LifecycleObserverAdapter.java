/*
 * Adapts several kinds of observer to lifecycle event callbacks, with kind choosing how
 * onStateChanged routes each event. Kind 0 calls a DefaultLifecycleObserver's per-event methods
 * and then an optional chained observer. Kind 1 runs a task on ON_START and unregisters itself.
 * Kind 2 toggles a component's active flag and releases it on destroy. Any other kind invokes
 * reflective handlers found through ClassesInfoCache.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * General constructor: target and extra must match the casts for kind; for example, kind 1
     * needs a Lifecycle and a StartTask.
     */
    public LifecycleObserverAdapter(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * For kind 2, extra is the Lifecycle the adapter unregisters from on ON_DESTROY; owner is not
     * stored.
     */
    public LifecycleObserverAdapter(LifecycleBoundComponent target, ComponentOwner owner, Lifecycle extra) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
    }

    public LifecycleObserverAdapter(LifecycleObserver target) {
        this.kind = 3;
        this.target = target;
        ClassesInfoCache cache = ClassesInfoCache.INSTANCE;
        Class observerClass = target.getClass();
        // Callback info is cached per observer class; only a cache miss calls createInfo.
        CallbackInfo info = (CallbackInfo) cache.callbackMap.get(observerClass);
        this.extra = info == null ? cache.createInfo(observerClass, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.target;
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(owner);
                        break;
                    case ON_START:
                        observer.onStart(owner);
                        break;
                    case ON_RESUME:
                        observer.onResume(owner);
                        break;
                    case ON_PAUSE:
                        observer.onPause(owner);
                        break;
                    case ON_STOP:
                        observer.onStop(owner);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(owner);
                        break;
                    case ON_ANY:
                        // ON_ANY is a wildcard rather than a real event, so receiving it fails,
                        // and the chained observer is not notified.
                        Checks.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        WhenBranches.noMatch();
                        return;
                }
                // The chained observer receives each event after the matching typed method has
                // run.
                LifecycleEventObserver next = (LifecycleEventObserver) this.extra;
                if (next != null) {
                    next.onStateChanged(owner, event);
                }
                return;
            }
            case 1:
                // Removal comes before execute, so the task runs only once even if it triggers
                // further lifecycle events.
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) this.target).removeObserver(this);
                    ((StartTask) this.extra).execute();
                }
                return;
            case 2: {
                LifecycleBoundComponent component = (LifecycleBoundComponent) this.target;
                switch (event) {
                    case ON_START:
                        component.setActive(true);
                        break;
                    case ON_STOP:
                        component.setActive(false);
                        break;
                    case ON_DESTROY:
                        // After release the adapter removes itself, so the component receives no
                        // further events; ON_CREATE, ON_RESUME and ON_PAUSE are ignored.
                        component.release();
                        ((Lifecycle) this.extra).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                CallbackInfo info = (CallbackInfo) this.extra;
                LifecycleObserver observer = (LifecycleObserver) this.target;
                HashMap handlers = info.handlersByEvent;
                // Handlers registered for the exact event run first, then the ON_ANY handlers, and
                // both receive the actual event.
                CallbackInfo.invokeCallbacks((List) handlers.get(event), owner, event, observer);
                CallbackInfo.invokeCallbacks((List) handlers.get(LifecycleEvent.ON_ANY), owner, event, observer);
                return;
            }
        }
    }
}
