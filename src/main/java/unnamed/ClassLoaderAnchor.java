/*
 * Holds DEFAULT_ID, which the static initializer sets to zero instead of an inline initializer.
 */
package unnamed;

public abstract class ClassLoaderAnchor {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        ClassLoaderAnchor.class.getClassLoader();
    }
}
