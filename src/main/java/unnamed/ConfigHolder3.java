/*
 * Exposes one shared MutationQueue, created when the class first loads.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final MutationQueue defaultConfig = new MutationQueue();
}
