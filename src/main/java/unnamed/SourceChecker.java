/*
 * dismiss does nothing for static and placeholder drawable providers and hands any other source to
 * ExtractorFactory.fail. The host argument is not kept.
 */
package unnamed;

public final class SourceChecker implements Dismissible {
   public final DrawableProvider source;

   public SourceChecker(SourceHost host, DrawableProvider source) {
      this.source = source;
   }

   @Override
   public final void dismiss() {
      DrawableProvider source = this.source;
      if (source instanceof StaticDrawableProvider) {
         return;
      }
      if (source instanceof PlaceholderDrawableProvider) {
         return;
      }
      ExtractorFactory.fail();
   }
}
