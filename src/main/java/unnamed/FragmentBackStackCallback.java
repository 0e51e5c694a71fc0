/*
 * Back-stack matcher that pops state from a fragment into the two given lists via popState with
 * the stored id; when the id is negative and the parent's child manager pops something
 * immediately, matches stops there and returns false.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentBackStackCallback implements ListMatcher {
    public final ViewProvider fragment;
    public final int id;

    public FragmentBackStackCallback(ViewProvider fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final boolean matches(ArrayList array, ArrayList array2) {
        ViewProvider manager = this.fragment;
        HostFragment parent = manager.parent;
        int id = this.id;
        // A nested back stack is popped first when no specific entry is requested.
        if (parent != null && id < 0 && parent.getChildFragmentManager().popImmediate(-1, 0)) {
            return false;
        }
        return manager.popState(id, 1, array, array2);
    }
}
