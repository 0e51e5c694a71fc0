/*
 * Loading this class runs Bootstrap.init once through its static initializer; the constructor does
 * nothing.
 */
package unnamed;

public final class LibraryInitializer implements LibraryInitializerContract {
    public LibraryInitializer() {
    }

    static {
        Bootstrap.init();
    }
}
