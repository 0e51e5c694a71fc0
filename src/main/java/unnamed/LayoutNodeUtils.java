/*
 * Shared default modifier set, plus a lookup that returns a node's owner or throws when the node
 * is unattached.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final ModifierSet defaultModifiers = ModifierDefaults.create();

    public static final NodeOwner requireOwner(LayoutNodes layoutNodes) {
        NodeOwner nodeOwner = layoutNodes.owner;
        if (nodeOwner != null) {
            return nodeOwner;
        }
        throw StringFormatter.illegalState("LayoutNode should be attached to an owner");
    }
}
