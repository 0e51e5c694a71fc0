/*
 * A three-argument composable lambda that captures the frame-picker inputs when it is built and
 * draws them when invoked. Each run either skips the group or emits one layout node, aligned
 * top-start and padded by window insets plus fixed padding, and renders the frame picker inside
 * that node using the stored values. It returns Unit.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;
import java.util.WeakHashMap;

public final class FrameListLambda implements ComposableFunction3 {
   public final boolean $editable;
   public final List $frames;
   public final int $frozenSecond;
   public final Function1 $onSelect;
   public final List $recipes;
   public final FrameEntity $selected;
   public final Function1 $onDelete;
   public final Function0 $top;
   public final Function0 $bottom;
   public final int $maxCount;

   public FrameListLambda(int frozenSecond, int maxCount, Function0 top, Function0 bottom, Function1 onSelect, Function1 onDelete, FrameEntity selected, List frames, List recipes, boolean editable) {
      this.$editable = editable;
      this.$frames = frames;
      this.$frozenSecond = frozenSecond;
      this.$onSelect = onSelect;
      this.$recipes = recipes;
      this.$selected = selected;
      this.$onDelete = onDelete;
      this.$top = top;
      this.$bottom = bottom;
      this.$maxCount = maxCount;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Bit 16 reports the scope argument as unchanged. The body is skipped only when that bit is
      // set and force bit 1 is clear.
      boolean shouldRun = (changed & 17) != 16;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(forceFlag, shouldRun)) {
         ShapeElement baseModifier = BorderColors.element;
         WeakHashMap registry = ValueHolder3.registry;
         InsetsValue insets = AuthErrorMessages.rememberViewStore(composerImpl).insets;
         // The insets are applied first, then a fixed padding of 22, 20, 20 and 10 is added inside
         // them.
         Modifier modifier = PaddingModifiers.padding(ShapeModifiers.insetsPadding(baseModifier, new GradientBrush(insets, LightModeIconHolder.sides)), 22.0F, 20.0F, 20.0F, 10.0F);
         MeasurePolicy measurePolicy = ProvidedValue.boxMeasurePolicy(Alignments.topStart, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionRef localScope = composerImpl.currentCompositionLocalScope();
         Modifier materialized = LayoutHelper.materialize(composerImpl, modifier);
         composerImpl.startReusableNode();
         // A node is created only while the composer is inserting new content; on recomposition
         // the existing node is reused.
         if(composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.layoutNodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetResolvedScope, localScope);
         Integer hashValue = keyHash;
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, hashValue);
         ComposeNodeSetters2.applyKeyHash(composerImpl);
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialized);
         // Called after the node's properties are set and before endNode, so the frame picker
         // becomes this node's child. The captured values are passed in a different order from the
         // constructor's parameters.
         FrameComposables3.renderFramePicker(this.$editable, this.$frames, this.$frozenSecond, this.$onSelect, this.$recipes, this.$selected, this.$onDelete, this.$top, this.$bottom, this.$maxCount, composerImpl, 0);
         composerImpl.endNode(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
