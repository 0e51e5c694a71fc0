/*
 * Re-runs ScreenContent: it captures the eleven screen arguments and the caller's changed flags,
 * and when invoked with a composer it calls ScreenContent again with the same captured arguments.
 */
package unnamed;

public final class ScreenContentLambda6 implements BinaryLambda {
	public final ColorStyle state;
	public final Long sessionId;
	public final ap4 onBack;
	public final ap4 onNext;
	public final DateFormatSpec modifier;
	public final IntRange2 theme;
	public final DateFormatCache colors;
	public final zf9 typography;
	public final ContentCallback shapes;
	public final yo4 strings;
	public final CardSource config;
	/**
	 * Changed-flags value from the original call, reused on every invocation instead of the flags
	 * passed to invoke.
	 */
	public final int changedFlags;

	public ScreenContentLambda6(ColorStyle state, Long sessionId, ap4 onBack, ap4 onNext, DateFormatSpec modifier, IntRange2 theme, DateFormatCache colors, zf9 typography, ContentCallback shapes, yo4 strings, CardSource config, int changedFlags) {
		this.state = state;
		this.sessionId = sessionId;
		this.onBack = onBack;
		this.onNext = onNext;
		this.modifier = modifier;
		this.theme = theme;
		this.colors = colors;
		this.typography = typography;
		this.shapes = shapes;
		this.strings = strings;
		this.config = config;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object flags) {
		m52 composer2 = (m52) composer;
		((Integer) flags).getClass();
		// Bit 0 is forced on before normalizing, so stored flags 6 become 7 before
		// BitFlags.normalizeChangedFlags; the flags argument only goes through a cast.
		int newChanged = BitFlags.normalizeChangedFlags(this.changedFlags | 1);
		ScreenContentKt.ScreenContent(this.state, this.sessionId, this.onBack, this.onNext, this.modifier, this.theme, this.colors, this.typography, this.shapes, this.strings, this.config, composer2, newChanged);
		return UnitValue.INSTANCE;
	}
}
