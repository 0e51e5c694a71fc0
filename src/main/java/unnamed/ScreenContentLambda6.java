package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.ranges.IntRange;

/**
 * Restart lambda that calls ScreenContent again with the exact arguments captured at its last
 * composition.
 */
public final class ScreenContentLambda6 implements Function2 {
	public final ColorStyle state;
	public final Long sessionId;
	public final Function1 onBack;
	public final Function1 onNext;
	public final DateFormatSpec modifier;
	public final IntRange theme;
	public final DateFormatCache colors;
	public final zf9 typography;
	public final ContentCallback shapes;
	public final Function0 strings;
	public final CardSource config;
	public final int changedFlags;

	public ScreenContentLambda6(ColorStyle state, Long sessionId, Function1 onBack, Function1 onNext, DateFormatSpec modifier, IntRange theme, DateFormatCache colors, zf9 typography, ContentCallback shapes, Function0 strings, CardSource config, int changedFlags) {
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
		Composer composer2 = (Composer) composer;
		((Integer) flags).getClass();
		// Bit 0 is forced on before normalizing, so the repeated ScreenContent call runs its body
		// instead of skipping; the other captured bits pass through.
		int newChanged = BitFlags.normalizeChangedFlags(this.changedFlags | 1);
		ScreenContentKt.ScreenContent(this.state, this.sessionId, this.onBack, this.onNext, this.modifier, this.theme, this.colors, this.typography, this.shapes, this.strings, this.config, composer2, newChanged);
		return Unit.INSTANCE;
	}
}
