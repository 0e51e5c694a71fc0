/*
 * Composable lambda body. When the composer decides to run, it wraps the stored content and
 * overlay lambdas into one remembered composable and draws it through ColorSurface.draw with the
 * stored leading, trailing, background, shape and color values. All fields are fixed in the
 * constructor and only read in invoke.
 */
package unnamed;

public final class ContentLambda4 implements Function2 {
   public final Function2 leading;
   public final Function2 trailing;
   public final Function2 background;
   public final CardShape shape;
   public final long colorStart;
   public final long colorEnd;
   public final long tintA;
   public final long tintB;
   public final ComposableLambdaImpl contentLambda;
   public final Function2 overlay;

   public ContentLambda4(Function2 leading, Function2 trailing, Function2 background, CardShape shape, long colorStart, long colorEnd, long tintA, long tintB, ComposableLambdaImpl contentLambda, Function2 overlay) {
      this.leading = leading;
      this.trailing = trailing;
      this.background = background;
      this.shape = shape;
      this.colorStart = colorStart;
      this.colorEnd = colorEnd;
      this.tintA = tintA;
      this.tintB = tintB;
      this.contentLambda = contentLambda;
      this.overlay = overlay;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Only bits 0–1 of changed drive skipping: the value 2 there counts as clean and anything
      // else as dirty, and bit 0 is also passed on its own.
      boolean dirty = (changed & 3) != 2;
      int flags = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.shouldExecute(flags, dirty)) {
         ComposableLambdaImpl content = LambdaCache.remember(1367541877, new OverlayLambda(this.contentLambda, this.overlay, 0), impl);
         // Resolved on every run rather than kept in a field, and passed in the slot between
         // colorStart and colorEnd.
         long surfaceColor = TimeUtils.resolveColor(impl, 25);
         ColorSurface.draw(content, null, this.leading, this.trailing, this.background, this.shape, this.colorStart, surfaceColor, this.colorEnd, this.tintA, this.tintB, impl, 6);
      } else {
         // Skipping leaves the previously emitted content in place.
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
