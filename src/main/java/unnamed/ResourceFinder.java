/*
 * Looks up a ConnectionSession by name and reports a loaded flag.
 */
package unnamed;

public interface ResourceFinder {
    public boolean isLoaded();

    public ConnectionSession find(String name);
}
