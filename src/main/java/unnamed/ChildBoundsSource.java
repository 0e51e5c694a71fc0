/*
 * Exposes child views, their decorated edges, and the container's padded start and end bounds.
 */
package unnamed;

import android.view.View;

public interface ChildBoundsSource {
   int getDecoratedStart(View view);

   int getDecoratedEnd(View view);

   int getStartAfterPadding();

   int getEndAfterPadding();

   View getChildAt(int index);
}
