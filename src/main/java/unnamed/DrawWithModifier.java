/*
 * Captures the arguments of a single drawing call, then replays them through
 * StringUtils.drawContent whenever the composer invokes it, and returns unit.
 */
package unnamed;

public final class DrawWithModifier implements BinaryLambda {
   public final long primaryValue;
   public final long secondaryValue;
   public final int flags;
   public final float strokeWidth;
   public final int style;
   public final MergeableVisitor modifier;

   public DrawWithModifier(MergeableVisitor modifier, long primaryValue, long secondaryValue, int style, float strokeWidth, int unusedMask, int flags) {
      this.modifier = modifier;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.style = style;
      this.strokeWidth = strokeWidth;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      // changedArg is not read; the changed flags passed on come from updateChangedFlags(7).
      StringUtils.drawContent(this.modifier, this.primaryValue, this.secondaryValue, this.style, this.strokeWidth, composer, Flags.updateChangedFlags(7), this.flags);
      return UnitValue.INSTANCE;
   }
}
