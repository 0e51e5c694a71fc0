/*
 * Declares setters for a button's tint list and PorterDuff tint mode, and a getter for the tint
 * list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintControl {

    public void setSupportButtonTintList(ColorStateList tint);

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode);

    public ColorStateList getSupportButtonTintList();
}
