package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ContentLambda5 implements Function2 {
   public final int kind;
   public final boolean selected;
   public final ActionCallback modifier;
   public final ButtonColorSpec shape;
   public final Shape style;

   public ContentLambda5(boolean selected, ActionCallback modifier, ButtonColorSpec shape, Shape style, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.modifier = modifier;
      this.shape = shape;
      this.style = style;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            Composer composer1 = (Composer)p1;
            int i = (Integer)p2;
            if (((Composer)composer1).shouldExecute((i & 3) != 2, i & 1)) {
               PhotoBoothHelpers.EIGHTH.drawButton(this.selected, false, this.modifier, null, this.shape, this.style, 0.0F, 0.0F, (Composer)composer1, 100663296, 200);
            } else {
               ((Composer)composer1).skipCurrentGroup();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            int i = (Integer)p2;
            if (((Composer)composer).shouldExecute((i & 3) != 2, i & 1)) {
               ComposeDefaults.TYPE_13.drawContent(this.selected, this.modifier, this.shape, this.style, (Composer)composer, 114822144);
            } else {
               ((Composer)composer).skipCurrentGroup();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
