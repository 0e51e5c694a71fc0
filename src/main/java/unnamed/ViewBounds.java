/*
 * Holds two ints, either taken from a view's left and top or passed to the constructor.
 * getCodeForType also uses top as a lookup key.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
    public int left;
    public int top;

    public ViewBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public ViewBounds() {
    }

    public int getCodeForType() {
        int top = this.top;
        // Each of the six listed top values maps to a fixed code, and any other value gives 0. For
        // example, top 29 returns 12 and top 3 returns 0.
        if (top != 2) {
            if (top != 5) {
                if (top != 29) {
                    if (top != 42) {
                        if (top != 22) {
                            if (top != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    public void readBoundsFrom(ItemHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
