/*
 * Holds a long as an ni5 constant, and a() takes its type as LONG from the module's builtins.
 */
package unnamed;

public final class LongConstant extends ni5 {
	
	public LongConstant(long value) {
		super(Long.valueOf(value));
	}

	@Override
	public final iw5 a(yr6 module) {
		module.getClass();
		tv5 builtIns = module.c();
		builtIns.getClass();
		return builtIns.s(mb8.LONG);
	}

	@Override
	public final String toString() {
		// Example: 5 prints as 5.toLong().
		return ((Number) a).longValue() + ".toLong()";
	}
}
