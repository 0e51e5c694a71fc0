/*
 * A one-argument callback whose behaviour is fixed by kind. Kind 0 places every element of items
 * at offset 0,0 in the given placement scope and returns Unit. Any other kind treats the argument
 * as an index, calls items.get on it and returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemRenderer implements Function1 {

   public final int kind;
   public final ArrayList items;


   public ItemRenderer(ArrayList items, int kind) {
      super();
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      ArrayList items = this.items;
      int index;
      Object result;
      switch(kind) {
      case 0:
         AbstractPlaceable scope = (AbstractPlaceable)value;
         int last = items.size() - 1;
         if(last >= 0) {
            // For three items last is 2, so indices 0, 1 and 2 are placed. An empty list gives
            // last -1 and skips the loop.
            for(index = 0; index >= 0; ++index) {
               IntRange item = (IntRange)items.get(index);
               AbstractPlaceable.placeRelativeOffset(scope, item, 0, 0);
               if(index == last) {
                  break;
               }
            }
         }

         result = UnitValue.INSTANCE;
         break;
      case 1:
         index = ((Number)value).intValue();
         items.get(index);
         result = null;
         break;
      case 2:
         index = ((Number)value).intValue();
         items.get(index);
         result = null;
         break;
      default:
         index = ((Number)value).intValue();
         items.get(index);
         result = null;
      }

      return result;
   }
}
