/*
 * Composable body chosen by kind. Kind 0 emits a centered box node that shows the one-based
 * position index + 1 in the theme's caption style and the DrawContext color. Any other kind shows
 * a Move Down icon whose tint dims on the last list item. Both branches call skipToGroupEnd
 * instead when shouldExecute rejects the change flags.
 */
package unnamed;

import java.util.List;

public final class ComposeBlockLambda implements BinaryLambda {
	public final int kind;
	public final int index;
	public final Object state;

	public ComposeBlockLambda(int n, Object object, int kind) {
		this.kind = kind;
		this.index = n;
		this.state = object;
	}

	@Override
	public final Object invoke(Object p, Object p2) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) p;
				int changed = ((Number) p2).intValue();
				// This is false only when the low two bits of changed equal 2, as with changed 6.
				// Bit 0 is passed separately as the force flag.
				boolean shouldRun = (changed & 3) != 2;
				int force = changed & 1;
				ComposerImpl impl = (ComposerImpl) composer;
				if (impl.shouldExecute(force, shouldRun)) {
					Alignment center = Alignments.center;
					DrawContext drawContext = (DrawContext) this.state;
					MeasurePolicy measurePolicy = BoxLayout.measurePolicy(center, false);
					int keyHash = Long.hashCode(impl.compositeKeyHash);
					CompositionLocalMap localMap = impl.currentCompositionLocalMap();
					Modifier modifier = ModifierMaterializer.materialize(impl, EmptyModifier.INSTANCE);
					ComposeUiNode.Companion.getClass();
					impl.startReusableNode();
					// A node is created while the composer is inserting and reused otherwise. The
					// Updater calls that follow must come after either one so that they target
					// this node.
					if (impl.inserting) {
						impl.createNode(LayoutNodeFactory.CONSTRUCTOR);
					} else {
						impl.useNode();
					}
					Updater.set(impl, NodeSetters.setMeasurePolicy, measurePolicy);
					Updater.set(impl, NodeSetters.setCompositionLocalMap, localMap);
					Integer keyHashValue = keyHash;
					Updater.set(impl, NodeSetters.setCompositeKeyHash, keyHashValue);
					Updater.applyPending(impl);
					Updater.set(impl, NodeSetters.setModifier, modifier);
					// Index 0 shows "1" and index 4 shows "5".
					String text = String.valueOf(this.index + 1);
					TextStyle2 caption = ((ThemeValues) impl.consume(ThemeLocals.LocalTheme)).typography.caption;
					ColorPalette palette = ColorPalette.LIGHT;
					TextComposables.createAnnotatedString(text, null, drawContext.color, 0L, palette, null, 0L, null, null, 0L, 0, false, 0, 0,
							caption, impl, 1572864, 0, 131002);
					impl.end(true);
				} else {
					impl.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			default: {
				Composer composer = (Composer) p;
				int changed = ((Number) p2).intValue();
				boolean shouldRun = (changed & 3) != 2;
				int force = 1 & changed;
				ComposerImpl impl = (ComposerImpl) composer;
				if (impl.shouldExecute(force, shouldRun)) {
					ImageVector icon = IconVectors.moveDown();
					long tint;
					// Dimmed when the item is already the last one
					if (this.index < CollectionUtilsKt.getLastIndex((List) ((ValueState) this.state).getValue())) {
						impl.startGroup(-34518929);
						tint = ((ThemeValues) impl.consume(ThemeLocals.LocalTheme)).colors.contentColor;
						impl.end(false);
					} else {
						impl.startGroup(-34515656);
						tint = ColorUtils.withAlpha(0.2F, ((ThemeValues) impl.consume(ThemeLocals.LocalTheme)).colors.contentColor);
						impl.end(false);
					}
					IconComposables.icon(icon, "Move Down", null, tint, impl, 48, 4);
				} else {
					impl.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
