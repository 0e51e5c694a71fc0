/*
 * A three-argument callback with two behaviours, chosen by which constructor built it. Kind 0
 * remembers a selection-handle drawer built from the current handle colour, the content function
 * and the crossing flag, then maps the receiver with that drawer. Kind 1 renders action buttons
 * with the content function, or skips its group when the composer says nothing needs to run. The
 * crossing flag is read on both paths.
 */
package unnamed;

public final class ModifierLambda implements ThreeArgFunction {
   public final int kind;
   public final NoArgFunction content;
   public final boolean handlesCrossing;

   public ModifierLambda(boolean handlesCrossing, NoArgFunction content) {
      this.kind = 1;
      this.handlesCrossing = handlesCrossing;
      this.content = content;
   }

   public ModifierLambda(NoArgFunction content, boolean handlesCrossing) {
      this.kind = 0;
      this.content = content;
      this.handlesCrossing = handlesCrossing;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      boolean handlesCrossing = this.handlesCrossing;
      switch(this.kind) {
         case 0: {
            MergeableVisitor receiver = (MergeableVisitor)p1;
            ComposeContextImpl composer = (ComposeContextImpl)p2;
            // Paired with the endGroup call below; an early return between the two would leave the
            // group unbalanced.
            composer.startGroup(-196777734);
            long localSelectionColors = ((SelectionColors)composer.consume(CacheHolder.cache)).handleColor;
            NoArgFunction content = this.content;
            // The non-short-circuit | makes all three checks run; a change in colour, content or
            // flag, or an empty slot, rebuilds the drawer, and otherwise the remembered instance
            // is reused.
            boolean changed = composer.changedLong(localSelectionColors) | composer.changedInstance(content) | composer.changedBoolean(handlesCrossing);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
               remembered = new SelectionHandleDrawer(localSelectionColors, content, handlesCrossing);
               composer.updateRememberedValue(remembered);
            }

            MergeableVisitor result = FlowHelpers.mapFlowWithAction2(receiver, (OneArgFunction)remembered);
            composer.endGroup(false);
            return result;
         }
         default: {
            int changedFlags = (Integer)p3;
            ComposeContextImpl composer = (ComposeContextImpl)p2;
            // The low bit and the 0x11 mask of changedFlags decide the call; flags of 16 make the
            // second argument false.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
               // The crossing flag is passed inverted here.
               ActionButtons.render(1572864, 58, composer, this.content, ButtonContents.defaultContent, null, null, null, !handlesCrossing);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
