/*
 * List view for a popup menu that reports hover enter and exit for each menu item and maps the
 * horizontal arrow keys to opening a submenu or closing the menu. Hover and key handling both
 * unwrap a HeaderViewListAdapter to reach the PopupMenuAdapter, so header rows are subtracted from
 * list positions. The hovered item is the only mutable state, and it changes only inside
 * onHoverEvent while a listener is set.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends DropDownItemList {
    public MenuItemModel hoveredItem;
    public MenuHoverListener hoverListener;
    /**
     * D-pad key code that opens a submenu; collapseKeyCode holds the opposite direction.
     */
    public final int expandKeyCode;
    public final int collapseKeyCode;

    public HoverMenuListView(Context context, boolean hoverEnabled) {
        super(context, hoverEnabled);
        // In a right-to-left layout (direction 1), left (21) expands and right (22) collapses; a
        // left-to-right layout swaps them.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.expandKeyCode = 21;
            this.collapseKeyCode = 22;
        } else {
            this.expandKeyCode = 22;
            this.collapseKeyCode = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent ev) {
        if (this.hoverListener != null) {
            ListAdapter listAdapter = getAdapter();
            int headersCount;
            PopupMenuAdapter adapter;
            // Header rows shift positions, so their count is taken before indexing the wrapped
            // adapter.
            if (listAdapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                adapter = (PopupMenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                adapter = (PopupMenuAdapter) listAdapter;
                headersCount = 0;
            }
            int position;
            int index;
            MenuItemModel item;
            // Action 10 is a hover exit, which clears the hovered item
            if (ev.getAction() != 10
                    && (position = pointToPosition((int) ev.getX(), (int) ev.getY())) != -1
                    && (index = position - headersCount) >= 0 && index < adapter.getCount()) {
                // Example: with 1 header, position 3 maps to index 2. A position on a header or
                // past the adapter's count gives no item.
                item = adapter.getItem(index);
            } else {
                item = null;
            }
            MenuItemModel previousItem = this.hoveredItem;
            // Listener calls fire only on a change: exit for the old item first, then enter for
            // the new one. Staying on the same item fires nothing.
            if (previousItem != item) {
                MenuModel menu = adapter.menu;
                if (previousItem != null) {
                    this.hoverListener.onItemHoverExit(menu, previousItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }
        // The base class still gets every hover event, with or without a listener.
        return super.onHoverEvent(ev);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // Expand key on a selected row clicks the row only if it is enabled and has a submenu, but
        // consumes the key in every case.
        if (listMenuItemView != null && keyCode == this.expandKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && keyCode == this.collapseKeyCode) {
            // Collapse key clears the selection, then calls close(false) on the adapter's menu.
            setSelection(-1);
            ListAdapter listAdapter = getAdapter();
            (listAdapter instanceof HeaderViewListAdapter ? (PopupMenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (PopupMenuAdapter) listAdapter).menu.close(false);
            return true;
        }
        // Other keys, and any key when no row is selected, fall through to the base handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passing null stops hover callbacks, and hoveredItem then stops updating.
     */
    public void setHoverListener(MenuHoverListener newListener) {
        this.hoverListener = newListener;
    }
}
