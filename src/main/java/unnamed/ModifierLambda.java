package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One class serves two lambdas, and kind selects which one runs. Kind is fixed by which
 * constructor is used: the boolean first gives 1, the function first gives 0.
 */
public final class ModifierLambda implements Function3 {
   public final int kind;
   public final Function0 content;
   public final boolean handlesCrossing;

   public ModifierLambda(boolean handlesCrossing, Function0 content) {
      this.kind = 1;
      this.handlesCrossing = handlesCrossing;
      this.content = content;
   }

   public ModifierLambda(Function0 content, boolean handlesCrossing) {
      this.kind = 0;
      this.content = content;
      this.handlesCrossing = handlesCrossing;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      boolean handlesCrossing = this.handlesCrossing;
      switch(this.kind) {
         case 0: {
            Modifier receiver = (Modifier)p1;
            Composer composer = (Composer)p2;
            composer.startReplaceableGroup(-196777734);
            long localSelectionColors = ((SelectionColors)composer.consume(CacheHolder.cache)).handleColor;
            Function0 content = this.content;
            // The drawer is rebuilt only when the handle color, the content or the flag changed.
            // Otherwise the remembered instance is reused.
            boolean changed = composer.changed(localSelectionColors) | composer.changedInstance(content) | composer.changed(handlesCrossing);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
               remembered = new SelectionHandleDrawer(localSelectionColors, content, handlesCrossing);
               composer.updateRememberedValue(remembered);
            }

            Modifier result = FlowHelpers.mapFlowWithAction2(receiver, (Function1)remembered);
            composer.endReplaceGroup();
            return result;
         }
         default: {
            int changedFlags = (Integer)p3;
            Composer composer = (Composer)p2;
            // Renders only when the composer reports it should execute. Otherwise it skips to the
            // group end and keeps the previous output.
            if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
               // The button receives the inverse of handlesCrossing.
               ActionButtons.render(1572864, 58, composer, this.content, ButtonContents.defaultContent, null, null, null, !handlesCrossing);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
