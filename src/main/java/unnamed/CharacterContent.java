/*
 * Composable content lambda that draws one character as centered text of size 22 inside a box
 * layout node. invoke receives the composer and its change flags. It skips when the composer
 * declines to run; otherwise it emits or reuses the node, sets the node's measure policy, locals,
 * key hash and modifier, and then emits the text.
 */
package unnamed;

public final class CharacterContent implements BinaryLambda {
    public final char character;

    public CharacterContent(char c) {
        this.character = c;
    }

    @Override
    public final Object invoke(Object $this$KeyChip, Object it) {
        ComposeHostImpl composer = (ComposeHostImpl) (ComposeHost) $this$KeyChip;
        int intValue = ((Integer) it).intValue();
        // The low two bits of the flags feed shouldRun; when it declines, the content is skipped
        // and nothing is emitted.
        if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            composer.skipContent();
        } else {
            LayoutPolicy measurePolicy$iv = BoxLayouts.policyFor(ComposeDefaults.ALIGN_CENTER, false);
            int compositeKeyHashCode$iv = Long.hashCode(composer.compositeKeyHash);
            CompositionRef localMap$iv = composer.currentLocals();
            MergeableVisitor materialized$iv = LayoutHelper.materialize(composer, ModifierCompanion.INSTANCE);
            // beginNode and endNode(true) bracket the node, so the text emitted in between becomes
            // its child.
            composer.beginNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory);
            } else {
                composer.reuseNode();
            }
            ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy$iv);
            ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_LOCALS, localMap$iv);
            Integer valueOf = Integer.valueOf(compositeKeyHashCode$iv);
            ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_KEY_HASH, valueOf);
            ComposeNodeSetters2.applyPending(composer);
            ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_MODIFIER, materialized$iv);
            TextComposables.showText(String.valueOf(this.character), null, 0L, TextUnitUtils.fromInt(22), ColorPalette.KEY_TEXT_STYLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            composer.endNode(true);
        }
        return UnitValue.INSTANCE;
    }
}
