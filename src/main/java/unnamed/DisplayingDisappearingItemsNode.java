/*
 * Modifier node tied to one ComponentBinder, which it draws through and which alone decides its
 * equality, hash and text.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode2 implements s93 {
    /**
     * Must be set before use, because drawItems, clearAnimator and hashCode all dereference it.
     */
    public ComponentBinder animator;

    @Override // unnamed.s93
    public final void drawItems(xx5 contentDrawScope) {
        ArrayList arrayList = (ArrayList) this.animator.items;
        if (arrayList.size() > 0) {
            StringBuilderHelper.append(arrayList.get(0));
            throw null;
        }
        // With no pending items, only the node's own content is drawn.
        contentDrawScope.drawContent();
    }

    @Override // unnamed.ModifierNode2
    public final void onDetach() {
        this.animator.getClass();
    }

    @Override // unnamed.ModifierNode2
    public final void clearAnimator() {
        ComponentBinder componentBinder = this.animator;
        // Order matters: cancel() runs while callback is still set, and callback is null only
        // afterwards.
        componentBinder.cancel();
        componentBinder.callback = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) obj;
        // Nodes are equal exactly when their animators are equal, which keeps equals consistent
        // with hashCode.
        if (ObjectsUtil.equal(this.animator, displayingDisappearingItemsNode.animator)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
