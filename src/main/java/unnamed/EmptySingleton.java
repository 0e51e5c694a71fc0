/*
 * Single shared instance of a SingletonBase subclass that declares nothing of its own.
 */
package unnamed;

public final class EmptySingleton extends SingletonBase {

    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
