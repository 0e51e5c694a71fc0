/*
 * Stores the arguments of one ClassicText call so the call can be run again. invoke casts the
 * first argument to the composer scope, recomputes the changed flags and calls
 * ClassicLayoutHelper.ClassicText with the stored spec, modifier, scale and default flags. The
 * second invoke argument is ignored.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

public final class ClassicTextContentLambda implements BinaryLambda {
   public final ClassicTextSpec spec;
   public final MergeableVisitor modifier;
   public final float scale;
   public final int changed;
   public final int defaultFlags;

   public ClassicTextContentLambda(ClassicTextSpec spec, MergeableVisitor modifier, float scale, int changed, int defaultFlags) {
      this.spec = spec;
      this.modifier = modifier;
      this.scale = scale;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      ComposerScope scope = (ComposerScope)composer;
      // Bit 0 of the stored changed value is forced on before BitFlags.updateChangedFlags derives
      // the flags passed to the re-run.
      int updatedFlags = BitFlags.updateChangedFlags(this.changed | 1);
      ClassicLayoutHelper.ClassicText(this.spec, this.modifier, this.scale, scope, updatedFlags, this.defaultFlags);
      return UnitValue.INSTANCE;
   }
}
