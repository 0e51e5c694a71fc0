/*
 * A checked exception with no message, cause or extra fields.
 */
package unnamed;

public final class ErrorSignal extends Exception {
	public ErrorSignal() {
	}
}
