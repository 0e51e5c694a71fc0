/*
 * Adapts two kinds of menu views to PressableView's press hooks, and the constructor used fixes
 * which kind: kind 0 wraps an ActionMenuItemView and kind 1 wraps an ExpandedMenuView. Each
 * override switches on kind, casts view to match, and reaches the popup or presenter through that
 * view's callbacks. Because of this, kind and view have to stay in agreement.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemActionProvider extends PressableView {
    public final int kind;
    public final View view;

    /**
     * The superclass receives anchor while view holds menuView, and the two may be different
     * objects.
     */
    public MenuItemActionProvider(ExpandedMenuView menuView, ExpandedMenuView anchor) {
        super(anchor);
        this.kind = 1;
        this.view = menuView;
    }

    public MenuItemActionProvider(ActionMenuItemView itemView) {
        super(itemView);
        this.kind = 0;
        this.view = itemView;
    }

    @Override // unnamed.PressableView
    public final MenuPopup getPopupMenu() {
        MenuPopupImpl popup = null;
        switch (this.kind) {
            case 0: {
                // A null link anywhere in the callback chain leaves popup null, so callers have to
                // handle a null result.
                PopupCallback popupCallback = ((ActionMenuItemView) this.view).mPopupCallback;
                if (popupCallback != null) {
                    MenuPopupProvider menuPopupProvider = ((OverflowHost) popupCallback).presenter.subMenuCallback;
                    if (menuPopupProvider != null) {
                        popup = menuPopupProvider.get();
                    }
                }
                return popup;
            }
            default: {
                MenuPopupProvider popupProvider = ((ExpandedMenuView) this.view).presenter.popupCallback;
                return popupProvider != null ? popupProvider.get() : popup;
            }
        }
    }

    @Override // unnamed.PressableView
    public final boolean invokeAction() {
        switch (this.kind) {
            case 0: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker itemInvoker = actionMenuItemView.mItemInvoker;
                // This is true only when the invoker accepts the item and its submenu popup is
                // then showing. An unhandled item or a popup that is not showing yields false.
                if (itemInvoker != null && itemInvoker.invokeItem(actionMenuItemView.mItemData)) {
                    MenuPopup popupMenu = getPopupMenu();
                    if (popupMenu != null && popupMenu.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
            default:
                ((ExpandedMenuView) this.view).presenter.openOverflow();
                return true;
        }
    }

    @Override // unnamed.PressableView
    public boolean isOpenOrToggleable() {
        switch (this.kind) {
            case 1: {
                MenuPresenter menuPresenter = ((ExpandedMenuView) this.view).presenter;
                boolean handled;
                // When an overflowPopup already exists, this returns false and does nothing else.
                // Otherwise closeOverflow runs and true is returned.
                if (menuPresenter.overflowPopup != null) {
                    handled = false;
                } else {
                    menuPresenter.closeOverflow();
                    handled = true;
                }
                return handled;
            }
            default:
                return super.isOpenOrToggleable();
        }
    }
}
