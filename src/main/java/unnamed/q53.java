/*
 * Holds kotlinx.coroutines' Default dispatcher, the shared pool meant for CPU-bound work, as a
 * constant read once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines dispatchers (kotlinx.coroutines.Dispatchers.Default) under the name the app's callers read it by before taking the IO dispatcher. */
public final class q53 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private q53() {
    }
}
