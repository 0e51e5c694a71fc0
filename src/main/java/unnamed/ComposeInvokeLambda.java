/*
 * A captured composable body that picks colors by selection state and forwards them, together with
 * its stored style, color, content, indication and scope, to Check.surface. It draws only when
 * shouldExecute accepts the change flags; otherwise the composer skips to the end of its group.
 */
package unnamed;

public final class ComposeInvokeLambda implements BinaryLambda {
	public final ComposableLambdaImpl containerColors;
	public final TextStyle2 textStyle;
	public final long color;
	public final BinaryLambda content;
	public final SelectionColors border;
	public final boolean selected;
	public final Indication indication;
	public final BoxScope interactionSource;

	public ComposeInvokeLambda(ComposableLambdaImpl composableLambdaImpl, TextStyle2 textStyle, long l, BinaryLambda binaryLambda2, SelectionColors selectionColors, boolean bl, Indication indication, BoxScope boxScope) {
		this.containerColors = composableLambdaImpl;
		this.textStyle = textStyle;
		this.color = l;
		this.content = binaryLambda2;
		this.border = selectionColors;
		this.selected = bl;
		this.indication = indication;
		this.interactionSource = boxScope;
	}

	@Override
	public final Object invoke(Object p, Object p2) {
		Composer $composer = (Composer) p;
		int $changed = (Integer) p2;
		boolean shouldRun = ($changed & 3) != 2;
		int force = $changed & 1;
		ComposerImpl impl = (ComposerImpl) $composer;
		if (impl.shouldExecute(force, shouldRun)) {
			SelectionColors colors = this.border;
			boolean isSelected = this.selected;
			// selected picks both colors from the same SelectionColors. True gives selectedColor
			// and selectedContentColor, and false gives the two unselected ones, so background and
			// content always come from one state.
			long background = isSelected ? colors.selectedColor : colors.unselectedColor;
			long contentColor = isSelected ? colors.selectedContentColor : colors.unselectedContentColor;
			Check.surface(this.containerColors, this.textStyle, this.color, this.content, background, contentColor, this.indication, this.interactionSource, impl, 24576);
		} else {
			impl.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}
}
