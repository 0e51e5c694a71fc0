/*
 * Fills an accessibility node for one layout node. d first lets the wrapped delegate this.a
 * initialize the node, then hides it when the owner's accessibility state answers v(). It links
 * the node to the nearest ancestor for which O0.m(8) holds, and adds traversal-before and
 * traversal-after targets from the J0 and K0 lookups.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends d4 {
    public final zh owner;
    public final vx5 layoutNode;
    public final zh hostView;

    public SemanticsAccessibilityDelegate(zh owner, vx5 layoutNode, zh hostView) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.hostView = hostView;
    }

    @Override
    public final void d(View view, p4 info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        zh ownerView = this.owner;
        gi accessibility = ownerView.H0;
        if (accessibility.v()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        vx5 node = this.layoutNode;
        vx5 parent = node.u();
        // Walk up to the nearest ancestor that carries semantics.
        while (true) {
            if (parent == null) {
                break;
            } else if (parent.O0.m(8)) {
                break;
            } else {
                parent = parent.u();
            }
        }
        Integer parentId = parent != null ? Integer.valueOf(parent.b) : null;
        // A missing parent, or one whose id equals the semantics root id, becomes -1; any other
        // parent, say id 42, is used as is.
        int parentVirtualId = (parentId == null || parentId.intValue() != ownerView.getSemanticsOwner().a().f) ? parentId != null ? parentId.intValue() : -1 : -1;
        info.b = parentVirtualId;
        zh host = this.hostView;
        accessibilityNodeInfo.setParent(host, parentVirtualId);
        int nodeId = node.b;
        int beforeId = accessibility.J0.d(nodeId);
        // A result of -1 means there is no ordering entry. Otherwise a view found by avc.d is
        // preferred, the host-relative virtual id is the fallback, and ownerView.b is called with
        // L0; the K0 lookup below uses M0 the same way.
        if (beforeId != -1) {
            View beforeView = avc.d(ownerView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(host, beforeId);
            }
            ownerView.b(nodeId, accessibilityNodeInfo, accessibility.L0);
        }
        int afterId = accessibility.K0.d(nodeId);
        if (afterId != -1) {
            View afterView = avc.d(ownerView.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(host, afterId);
            }
            ownerView.b(nodeId, accessibilityNodeInfo, accessibility.M0);
        }
    }
}
