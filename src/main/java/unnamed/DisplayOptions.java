/*
 * Decodes a bit mask in which a set bit turns an option off: bit 0 clears enabled and bit 1 clears
 * visible.
 */
package unnamed;

public abstract class DisplayOptions {
	public final boolean enabled;
	public final boolean visible;

	public DisplayOptions(int options) {
		final boolean enabled = (options & 1) == 0;
		final boolean visible = (options & 2) == 0;

		this.enabled = enabled;
		this.visible = visible;
	}
}
