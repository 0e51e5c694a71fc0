/*
 * Holds one shared BaseMarker subtype instance, created at class load.
 */
package unnamed;

public final class DefaultSingleton2
extends BaseMarker {
    public static final DefaultSingleton2 INSTANCE;

    static {
        INSTANCE = new DefaultSingleton2();
    }
}
