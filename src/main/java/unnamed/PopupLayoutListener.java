/*
 * Global-layout callback shared by four popup owners, chosen by classId. Id 0 is a spinner, 1 a
 * dropdown popup, 2 a cascading menu, and any other value a submenu popup. On each layout pass it
 * keeps the popup consistent with its anchor view: it re-shows the popup while the anchor is
 * visible and dismisses it otherwise. The spinner case instead syncs text settings once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int classId;
   public final Object target;

   public PopupLayoutListener(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      Object owner = target;
      switch (classId) {
         case 0:
            DropdownSpinner spinner = (DropdownSpinner)owner;
            if (!spinner.getInternalPopup().isShowing()) {
               spinner.popup.setTextDirectionAndAlignment(spinner.getTextDirection(), spinner.getTextAlignment());
            }

            // The spinner case runs only once: after syncing text direction and alignment, the
            // listener removes itself from the view tree observer.
            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (observer != null) {
               observer.removeOnGlobalLayoutListener(this);
            }
            break;
         case 1:
            DropdownPopup dropdown = (DropdownPopup)owner;
            View anchor = dropdown.anchorView;
            // getGlobalVisibleRect also writes the anchor's on-screen bounds into
            // dropdown.visibleRect. It returns false when no part of the anchor is visible, and in
            // that case the popup is dismissed.
            if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(dropdown.visibleRect)) {
               dropdown.dismiss();
            } else {
               dropdown.updatePosition();
               dropdown.show();
            }
            break;
         case 2:
            CascadingMenu menu = (CascadingMenu)owner;
            ArrayList entries = menu.submenuEntries;
            // Nothing happens when the menu is closed, has no submenu entries, or its first
            // entry's popup is hidden. Only the first entry is checked before every entry is
            // re-shown.
            if (!menu.isShowing() || entries.size() <= 0 || ((SubMenuEntry)entries.get(0)).popup.hidden) {
               return;
            }

            anchor = menu.anchorView;
            if (anchor != null && anchor.isShown()) {
               for (Object entry : entries) {
                  ((SubMenuEntry)entry).popup.show();
               }
            } else {
               menu.dismiss();
            }
            break;
         // Every classId other than 0, 1 and 2 is treated as a SubMenuPopup.
         default:
            SubMenuPopup subMenu = (SubMenuPopup)owner;
            PopupListWindow window = subMenu.popupHelper;
            if (!subMenu.isShowing() || window.hidden) {
               return;
            }

            View subAnchor = subMenu.anchorView;
            if (subAnchor != null && subAnchor.isShown()) {
               window.show();
            } else {
               subMenu.dismiss();
            }
            break;
      }
   }
}
