/*
 * A task whose start call begins stylus handwriting on the scheduler's view, cast to View, through
 * inputMethodManager.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingModifier extends TaskScheduler {
   @Override
   public final void start() {
      inputMethodManager().startStylusHandwriting((View)this.view);
   }

   public StylusHandwritingModifier(Object target, int kind) {
      super(target, kind);
   }
}
