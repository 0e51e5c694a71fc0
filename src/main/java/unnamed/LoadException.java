/*
 * Checked exception type with no extra state; it has only the implicit no-argument constructor.
 */
package unnamed;

public final class LoadException extends Exception {
}
