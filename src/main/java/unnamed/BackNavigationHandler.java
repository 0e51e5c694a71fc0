/*
 * Routes back-callback registration to one of two dispatchers: navigationDispatcher when it is
 * set, otherwise backDispatcher. Construction fails when both are null. registerCallback and
 * unregisterCallback test the fields in the same order, and both fields are final, so a
 * registration is always removed through the same path that added it.
 */
package unnamed;

public final class BackNavigationHandler {
    public final v07 navigationDispatcher;
    public final a77 backDispatcher;

    public BackNavigationHandler(v07 navigationEventDispatcher, a77 onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backDispatcher = onBackPressedDispatcher;
        if (navigationEventDispatcher == null && onBackPressedDispatcher == null) {
            i80.m("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void registerCallback(qt2 registration) {
        v07 eventDispatcher = this.navigationDispatcher;
        if (eventDispatcher != null) {
            v07.a(eventDispatcher, (of0) registration.b);
            return;
        }
        a77 onBackPressedDispatcher = this.backDispatcher;
        if (onBackPressedDispatcher != null) {
            // On the fallback path the callback from registration.a is wrapped in w67 and then
            // v67. The wrapper goes into the holder's own list and is also handed to the
            // dispatcher's b().c.
            pf0 callbackHolder = (pf0) registration.a;
            w67 inner = new w67(callbackHolder, null);
            v67 wrapped = new v67(callbackHolder, inner);
            callbackHolder.a.add(wrapped);
            v07.a(onBackPressedDispatcher.b().c, wrapped);
            return;
        }
        i80.p("Unreachable");
    }

    public final void unregisterCallback(qt2 registration) {
        if (this.navigationDispatcher != null) {
            ((of0) registration.b).f();
            return;
        }
        if (this.backDispatcher != null) {
            ((pf0) registration.a).d();
            return;
        }
        i80.p("Unreachable");
    }
}
