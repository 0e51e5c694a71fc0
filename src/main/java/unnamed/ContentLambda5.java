/*
 * Holds a selection flag, three collaborator objects and an integer kind. When invoked with a
 * composer and an int flag word, it draws one of two widgets through that composer and always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda5 implements BinaryLambda {
   public final int kind;
   public final boolean selected;
   public final ActionCallback modifier;
   public final ButtonColorSpec shape;
   public final CardShape style;

   public ContentLambda5(boolean selected, ActionCallback modifier, ButtonColorSpec shape, CardShape style, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.modifier = modifier;
      this.shape = shape;
      this.style = style;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Only kind 0 selects drawButton; every other kind value falls to the default branch and
      // calls drawContent.
      switch (this.kind) {
         case 0: {
            UiComposer composer1 = (UiComposer)p1;
            int i = (Integer)p2;
            // The low bit of p2, and whether its two low bits differ from 2, decide whether to
            // draw; otherwise the composer skips the current group instead.
            if (((UiComposerImpl)composer1).shouldExecute(i & 1, (i & 3) != 2)) {
               PhotoBoothHelpers.EIGHTH.drawButton(this.selected, false, this.modifier, null, this.shape, this.style, 0.0F, 0.0F, (UiComposerImpl)composer1, 100663296, 200);
            } else {
               ((UiComposerImpl)composer1).skipCurrentGroup();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer)p1;
            int i = (Integer)p2;
            if (((UiComposerImpl)composer).shouldExecute(i & 1, (i & 3) != 2)) {
               ComposeDefaults.TYPE_13.drawContent(this.selected, this.modifier, this.shape, this.style, (UiComposerImpl)composer, 114822144);
            } else {
               ((UiComposerImpl)composer).skipCurrentGroup();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
