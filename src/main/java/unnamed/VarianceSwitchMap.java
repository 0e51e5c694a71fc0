/*
 * Maps each Variance ordinal to a switch case number: INVARIANT 1, IN 2, OUT 3. Unlisted ordinals,
 * and constants missing at run time, stay 0.
 */
package unnamed;

public abstract class VarianceSwitchMap {
	public static final int[] $SwitchMap$unnamed$Variance;

	static {
		int[] map = new int[Variance.values().length];
		try {
			map[Variance.INVARIANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[Variance.IN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[Variance.OUT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$Variance = map;
	}
}
