/*
 * Exposes the constant zero. The static initializer also reads SharedDefaults.INSTANCE, which
 * loads that class.
 */
package unnamed;

public abstract class Defaults2 {
	public static final int zero;

	static {
		zero = 0;
		SharedDefaults defaults = SharedDefaults.INSTANCE;
	}
}
