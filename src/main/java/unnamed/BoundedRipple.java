/*
 * A RippleDrawable with a black ripple color and no content layer, whose mask is an opaque white
 * ColorDrawable only when bounded.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRipple extends RippleDrawable {
   public final boolean bounded;
   public boolean projected;
   public Color3 stateListener;

   public BoundedRipple(boolean bounded) {
      super(ColorStateList.valueOf(0xFF000000), null, bounded ? new ColorDrawable(-1) : null);
      this.bounded = bounded;
   }

   @Override
   public Rect getDirtyBounds() {
      // projected is reset right after the super call, so isProjected returns true only inside
      // super.getDirtyBounds() on unbounded instances.
      if (!this.bounded) {
         this.projected = true;
      }

      Rect dirtyBounds = super.getDirtyBounds();
      this.projected = false;
      return dirtyBounds;
   }

   @Override
   public boolean isProjected() {
      return this.projected;
   }
}
