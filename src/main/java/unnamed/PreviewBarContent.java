/*
 * Holds the arguments of one PreviewBar.content call and replays them when invoked with a
 * composer, returning UnitValue.
 */
package unnamed;

public final class PreviewBarContent implements BinaryLambda {
	public final NullaryLambda onClick;
	public final UiModifier modifier;
	public final long containerColor;
	public final long contentColor;
	public final int mode;
	public final float size;
	public final UnaryLambda onChange;
	/**
	 * Change bits from the original call, reused on every invocation.
	 */
	public final int changedFlags;

	public PreviewBarContent(NullaryLambda onClick, UiModifier modifier, long containerColor, long contentColor, int mode, float size, UnaryLambda onChange, int changedFlags) {
		this.onClick = onClick;
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.mode = mode;
		this.size = size;
		this.onChange = onChange;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		UiComposer composer = (UiComposer) o;
		// The second invoke argument is ignored. The stored changedFlags with bit 0 set are passed
		// through RecomposeFlags.update instead.
		int flags = RecomposeFlags.update(changedFlags | 1);
		PreviewBar.content(onClick, modifier, this.containerColor, contentColor, mode, this.size, onChange, composer, flags);
		return UnitValue.INSTANCE;
	}
}
