/*
 * Emits one full-width row layout node holding three skeleton blocks separated by two placeholder
 * spacers, unless the composer decides the group can be skipped, in which case it calls Z and
 * emits nothing. The first block is padded by the padding field and clipped, and the other two
 * have fixed widths of 120 and 80.
 */
package unnamed;

public final class ContentRecorder implements ComposableContent {
	public final float padding;

	public ContentRecorder(float padding) {
		this.padding = padding;
	}

	@Override
	public final Object invoke(Object contentScope, Object scopeIndex, Object composer, Object flags) {
		dz5 ContentScope = (dz5) contentScope;
		((Integer) scopeIndex).getClass();
		m52 composer2 = (m52) composer;
		int currentFlags = (Integer) flags;
		ContentScope.getClass();
		// Bits 0 and 7 of flags drive skipping: flags 128 gives 128 & 129 == 128, so isSkippable
		// is false, while flags 0 or 129 make it true; bit 0 is also passed on by itself.
		boolean isSkippable = (currentFlags & 129) != 128;
		int shouldExecute = currentFlags & 1;
		es4 composer_impl = (es4) composer2;
		if (composer_impl.W(shouldExecute, isSkippable)) {
			ModifierCompanion modifier = ModifierCompanion.INSTANCE;
			MergeableVisitor modifier2 = BorderColors.fillFraction(modifier, 1.0f);
			l02 measurePolicy = RowLayouts.rowMeasurePolicy(Alignments.Start, ComposeDefaults.VERTICAL_BIAS_START, composer_impl, 0);
			int idHash = Long.hashCode(composer_impl.T);
			CompositionRef compositionRef = composer_impl.m();
			MergeableVisitor coralCardContainerKt = LayoutHelper.materialize(composer_impl, modifier2);
			CompositionLocals.LocalDensity.getClass();
			composer_impl.j0();
			// When S is set, a new Root node is created, otherwise s0 is called. In both cases the
			// setters below then write the measure policy, locals, key hash and modifier in that
			// order.
			if (composer_impl.S) {
				composer_impl.l(LayoutNodes.Root);
			} else {
				composer_impl.s0();
			}
			ComposeNodeSetters2.set(composer_impl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
			ComposeNodeSetters2.set(composer_impl, ComposeNodeSetters.SetCompositionLocals, compositionRef);
			Integer idHash2 = idHash;
			ComposeNodeSetters2.set(composer_impl, ComposeNodeSetters.SetCompositeKeyHash, idHash2);
			ComposeNodeSetters2.endSetters(composer_impl);
			ComposeNodeSetters2.set(composer_impl, ComposeNodeSetters.SetModifier, coralCardContainerKt);
			SkeletonBlock.render(DenseGridLayout.clip(BorderColors.padding(BorderColors.fillFraction(modifier, 1.0f), this.padding), c89.b(8.0f)), null, composer_impl, 0);
			ContentLayoutUtils.renderPlaceholder(composer_impl, BorderColors.padding(modifier, 8.0f));
			SkeletonBlock.render(BorderColors.padding(BorderColors.width(modifier, 120.0f), 16.0f), null, composer_impl, 6);
			ContentLayoutUtils.renderPlaceholder(composer_impl, BorderColors.padding(modifier, 4.0f));
			SkeletonBlock.render(BorderColors.padding(BorderColors.width(modifier, 80.0f), 12.0f), null, composer_impl, 6);
			// Closes the node opened by j0 above; each pass that is not skipped must reach this
			// call.
			composer_impl.r(true);
		} else {
			composer_impl.Z();
		}
		return UnitValue.INSTANCE;
	}
}
