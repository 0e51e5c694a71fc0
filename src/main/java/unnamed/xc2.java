/*
 * Two coroutine start modes as constants: DEFAULT schedules the coroutine through its dispatcher,
 * while UNDISPATCHED runs it at once on the caller's thread until it first suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines start modes (kotlinx.coroutines.CoroutineStart) under the name the app's launches read them by. */
public final class xc2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private xc2() {
    }
}
