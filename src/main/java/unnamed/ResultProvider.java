/*
 * Single-method source that yields a ConnectionSession on demand.
 */
package unnamed;

public interface ResultProvider {
   ConnectionSession resolve();
}
