/*
 * Builds a lookup from ClipboardAction ordinal to switch case number: COPY 1, CUT 2, PASTE 3. Any
 * other ordinal stays 0, and a constant missing at run time only leaves its slot at 0.
 */
package unnamed;

public abstract class ClipboardActionSwitchMap {
	public static final int[] $SwitchMap$unnamed$ClipboardAction;

	static {
		int[] map = new int[ClipboardAction.values().length];
		try {
			map[ClipboardAction.COPY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[ClipboardAction.CUT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[ClipboardAction.PASTE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ClipboardAction = map;
	}
}
