/*
 * Controls a popup that shows a ListAdapter: its size, offsets, background, title, whether it is
 * showing, and dismissing it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopupController {
    int getHeight();

    int getWidth();

    void dismiss();

    Drawable getBackground();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackground(Drawable drawable);

    void setHorizontalOffset(int offset);

    /**
     * Sets both dimensions in one call, while setWidth changes only the width.
     */
    void setSize(int width, int height);

    void setTitle(CharSequence title);

    void setVerticalOffset(int offset);

    void setWidth(int width);
}
