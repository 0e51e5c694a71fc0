/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with an action id, an
 * optional OverrideCallback and an optional class, and builds a fixed table of instances when the
 * class is loaded. The static block creates the older actions from single-bit ids and the newer
 * ones from platform constants paired with android.R.id values, falling back to a freshly built
 * action when the running SDK is too old for the constant. Some entries are also kept in public
 * constants. equals and hashCode both go through the wrapped platform action, and toString names
 * the action from its id or, failing that, from its label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    /**
     * Id given at construction: a single-bit value for the older entries and an android.R.id value
     * for the newer ones. toString looks its name up from this field, not from the platform
     * action.
     */
    public final int actionId;
    public final OverrideCallback overrideCallback;
    /**
     * Never null after construction, because the constructor builds an AccessibilityAction when
     * none is supplied. getId and toString both cast it to AccessibilityAction.
     */
    public final Object platformAction;
    /**
     * Optional class attached to some entries, such as GranularityAction for ids 256 and 512 or
     * ScrollPositionAction for scroll-to-position. It is null for the rest.
     */
    public final Class viewClass;

    static {
        // Stays null, so the last entry falls back to an action built from its id whenever its
        // version check fails.
        AccessibilityNodeInfo.AccessibilityAction fallbackAction = null;
        // Each of the older ids is a single bit that doubles the one before it, from 1 up to
        // 2097152. With a null label, the constructor creates each platform action from the bit id
        // alone.
        new AccessibilityActionCompat(1, (String)null);
        new AccessibilityActionCompat(2, (String)null);
        new AccessibilityActionCompat(4, (String)null);
        new AccessibilityActionCompat(8, (String)null);
        new AccessibilityActionCompat(16, (String)null);
        new AccessibilityActionCompat(32, (String)null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, (String)null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, (String)null);
        new AccessibilityActionCompat(256, GranularityAction.class);
        new AccessibilityActionCompat(512, GranularityAction.class);
        new AccessibilityActionCompat(1024, HtmlElementAction.class);
        new AccessibilityActionCompat(2048, HtmlElementAction.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, (String)null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, (String)null);
        new AccessibilityActionCompat(16384, (String)null);
        new AccessibilityActionCompat(32768, (String)null);
        new AccessibilityActionCompat(65536, (String)null);
        new AccessibilityActionCompat(131072, SelectionAction.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, (String)null);
        new AccessibilityActionCompat(524288, (String)null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, (String)null);
        new AccessibilityActionCompat(2097152, TextAction.class);
        // From here on, the platform constant is passed directly and the android.R.id value
        // becomes actionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, ScrollPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        int sdkInt;
        // sdkInt is assigned inside the first condition and reused by every later check. Below SDK
        // 29 the null makes the constructor build a plain action from the resource id instead.
        new AccessibilityActionCompat((sdkInt = Build.VERSION.SDK_INT) >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, ProgressAction.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, null, WindowMoveAction.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // ActionsApi34.scrollInDirection is only called when the SDK is 34 or higher.
        new AccessibilityActionCompat(sdkInt >= 34 ? ActionsApi34.scrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
        int sdkLevel = SdkLevelHolder.level;
        // Both SDK 36 and a FullSdkVersion of at least 3600001 are needed before
        // ActionFactory.create is called. Otherwise the null fallbackAction leads to an action
        // built from id 16908383.
        new AccessibilityActionCompat(sdkInt >= 36 && FullSdkVersion.get() >= 3600001 ? ActionFactory.create() : fallbackAction,
                16908383, null, null, null);
    }

    /**
     * Entry with an attached class, no label and no callback. The platform action is built from
     * the id.
     */
    public AccessibilityActionCompat(int actionId, Class viewClass) {
        this(null, actionId, null, null, viewClass);
    }

    /**
     * Entry with an optional label and no attached class. The platform action is built from the id
     * and that label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * A null platformAction is replaced by new AccessibilityAction(actionId, label), so the stored
     * action is never null. A supplied action is kept as given, and nothing checks that its own id
     * matches actionId.
     */
    public AccessibilityActionCompat(Object platformAction, int actionId, CharSequence label, OverrideCallback overrideCallback, Class viewClass) {
        this.actionId = actionId;
        this.overrideCallback = overrideCallback;
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = platformAction;
        }

        this.viewClass = viewClass;
    }

    /**
     * Returns the id held by the wrapped platform action rather than the actionId field. A
     * ClassCastException follows if platformAction is some other type.
     */
    public final int getId$_sliceprovider() {
        return ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getId();
    }

    @Override
    public final boolean equals(Object other) {
        // Null and foreign types are rejected before the cast.
        if (other == null) {
            return false;
        } else if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        } else {
            Object otherAction = ((AccessibilityActionCompat)other).platformAction;
            Object action = this.platformAction;
            // Null-aware comparison of the wrapped actions, so two wrappers are equal exactly when
            // their platform actions are.
            if (action == null) {
                if (otherAction != null) {
                    return false;
                }
            } else if (!action.equals(otherAction)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object action = this.platformAction;
        // Matches equals, since equal platform actions give equal hashes. The value is 0 only when
        // platformAction is null.
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
        String name = ActionNames.nameOf(this.actionId);
        // For an id that ActionNames reports as ACTION_UNKNOWN, the platform label is used when
        // one exists. For example, a custom action labelled Share prints as
        // AccessibilityActionCompat: Share.
        if (name.equals("ACTION_UNKNOWN")) {
            AccessibilityNodeInfo.AccessibilityAction action = (AccessibilityNodeInfo.AccessibilityAction)this.platformAction;
            if (action.getLabel() != null) {
                name = action.getLabel().toString();
            }
        }

        return builder.append(name).toString();
    }
}
