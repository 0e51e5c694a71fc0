/*
 * Holds one process-wide mutable static count alongside a singleton instance.
 */
package unnamed;

public final class SharedCounter {
    public static int count;
    public static final SharedCounter INSTANCE = new SharedCounter();
}
