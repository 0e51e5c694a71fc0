/*
 * Makes a NamedSource for a given name.
 */
package unnamed;

public interface NamedSourceFactory {
    NamedSource create(String name);
}
