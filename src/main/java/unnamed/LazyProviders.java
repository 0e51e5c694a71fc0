/*
 * Turns a Dagger provider into one that calls its delegate on the first get and returns the stored
 * value after that.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/** Dagger's single-check provider wrapper: hands on to dagger.internal.SingleCheck. */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static Provider wrap(Provider delegate) {
        return SingleCheck.provider(delegate);
    }
}
