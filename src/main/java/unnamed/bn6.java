/*
 * Wraps a menu item's expand and collapse listener so that the delegate receives the item after
 * cn6.j has mapped it. The delegate's boolean answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class bn6 implements MenuItem.OnActionExpandListener {
    public final cn6 b;
    public final MenuItem.OnActionExpandListener a;

    public bn6(cn6 b, MenuItem.OnActionExpandListener a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        MenuItem mapped = this.b.j(item);
        return this.a.onMenuItemActionCollapse(mapped);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        MenuItem mapped = this.b.j(item);
        return this.a.onMenuItemActionExpand(mapped);
    }
}
