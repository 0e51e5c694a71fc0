/*
 * Shared LayoutParams with width and height both -2, meaning wrap-content.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class WrapContentParams {

    public static final ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(-2, -2);
}
