package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DefaultsHolder2 {
    public static final CoroutineDispatcher defaultTheme = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultStyle = Dispatchers.getUnconfined();

    /**
     * Returns the shared IO dispatcher, so every call yields the same object.
     */
    public static final CoroutineDispatcher defaultPalette() {
        return Dispatchers.getIO();
    }
}
