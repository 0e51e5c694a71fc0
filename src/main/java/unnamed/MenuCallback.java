/*
 * Callbacks for a qm6 menu: item selection returning a boolean, and mode changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(qm6 menu, MenuItem item);

    void onMenuModeChange(qm6 menu);
}
