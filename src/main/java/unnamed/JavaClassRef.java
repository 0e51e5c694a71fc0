/*
 * Holds one shared ItemRecord created from the name java.lang.Class.
 */
package unnamed;

public abstract class JavaClassRef {
    public static final ItemRecord javaClass = new ItemRecord("java.lang.Class");
}
