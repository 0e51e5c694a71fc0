/*
 * Tracks one item of a ListContainer in mutable state holders and moves it between the container's
 * entry and archived lists and the session's ordered children. moveUp removes the item from both
 * lists and from the children; moveDown adds it back to entries and reinserts it among the
 * children. Both moves bump session.version and notify the container's tracker. resolveActiveState
 * and the is* predicates work out the item's layout result and visibility from its settings, the
 * tracker status, the saving and visible flags, and the attached layout node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemController implements PointerKeyValue {
    public boolean dirty;
    public final ParcelableMutableState enabled;
    public LayoutNode3 ownerNode;
    public final ParcelableMutableState parentList;
    public final ParcelableMutableState pending;
    public final ParcelableMutableState policy;
    public ListItemController previous;
    public SelectionBrush selector;
    public final ParcelableMutableState settings;
    public final ParcelableMutableState items;
    /**
     * saving starts false and visible starts true; isHostEnabled and isVisibleNow read them.
     */
    public final ParcelableMutableState saving = RememberedState.create(false);
    public final Animatable2 alpha = new Animatable2(0.0f);
    public final ParcelableMutableState visible = RememberedState.create(true);
    public final ParcelableMutableState host;

    public ListItemController(ListContainer listContainer, ListSettings listSettings, ItemList itemList, boolean isEnabled, ItemPolicy itemPolicy, ListHost listHost) {
        this.parentList = RememberedState.create(listContainer);
        this.settings = RememberedState.create(listSettings);
        this.items = RememberedState.create(itemList);
        this.enabled = RememberedState.create(Boolean.valueOf(isEnabled));
        this.policy = RememberedState.create(itemPolicy);
        this.host = RememberedState.create(listHost);
        this.pending = RememberedState.create(null);
    }

    /**
     * When the node's readiness and the locked setting disagree (ready but unlocked, or locked but
     * not ready), the method takes the layout result of the first archived item whose readiness
     * and lock agree, provided that item has a node with a non-null result. Otherwise it keeps its
     * own node's result, which may be null.
     */
    public LayoutResult resolveActiveState() {
        getHost().state.getValue();
        LayoutResult layoutResult = this.ownerNode != null ? this.ownerNode.getLayoutResult() : null;
        if (isActiveNode() ? !isReadOnly() : isReadOnly()) {
            List archived = getParentList().getArchived();
            int size = archived.size();
            ListItemController match = null;
            for (int i = 0; i < size; i++) {
                ListItemController candidate = (ListItemController) archived.get(i);
                if (!candidate.isActiveNode() ? !candidate.isReadOnly() : candidate.isReadOnly()) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                LayoutNode3 matchNode = match.ownerNode;
                if (matchNode != null) {
                    LayoutResult matchResult = matchNode.getLayoutResult();
                    return matchResult == null ? layoutResult : matchResult;
                }
            }
        }
        return layoutResult;
    }

    @Override
    public void moveUp() {
        ListSession session = getParentList().session;
        ListContainer container = getParentList();
        ArrayList entries = CollectionUtils.minus(container.getEntries(), this);
        container.entries.setValue(entries);
        ArrayList archived = CollectionUtils.minus(container.getArchived(), this);
        container.archived.setValue(archived);
        container.refresh();
        session.invalidate();
        session.children.remove(this);
        // Each move raises the version counter by one, for example from 3 to 4, after the children
        // have been updated.
        IntState version = session.version;
        version.setIntValue(version.getIntValue() + 1);
        // Once the last entry is gone, a job is launched on the session scope with the container
        // and this controller.
        if (container.getEntries().isEmpty()) {
            CoroutineLauncher.launch(container.session.scope, null, null, new UploadFailureBlock(container, this, null, 21), 3);
        }
        getParentList().tracker.notifyChanged();
    }

    @Override
    public void moveDown() {
        ListSession session = getParentList().session;
        IntState version = session.version;
        ListContainer container = getParentList();
        ArrayList entries = CollectionUtils.plus(container.getEntries(), this);
        container.entries.setValue(entries);
        container.refresh();
        session.invalidate();
        ObjectVector children = session.children;
        Object[] content = children.content;
        int size = children.size;
        int index = -1;
        // The loop breaks at the first child whose container equals this item's, so index holds
        // the earliest such position.
        for (int i = 0; i < size; i++) {
            Object element = content[i];
            ListItemController child = element instanceof ListItemController ? (ListItemController) element : null;
            if (ObjectsUtil.equal(child != null ? child.getParentList() : null, getParentList())) {
                index = i;
                break;
            }
        }
        // Place this controller right after the last known sibling of the same list
        if (index != -1 && index < children.size - 1) {
            // Inserting at index+1 places the item right after that sibling; for example, with 5
            // children and the sibling at 1, the item goes to 2. If no sibling is found, or the
            // sibling is the last child, the item is appended instead.
            children.insert(index + 1, this);
        } else {
            children.append(this);
        }
        version.setIntValue(version.getIntValue() + 1);
        getParentList().tracker.notifyChanged();
    }

    @Override
    public void release() {
    }

    public ListContainer getParentList() {
        return (ListContainer) this.parentList.getValue();
    }

    public ListSettings getSettings() {
        return (ListSettings) this.settings.getValue();
    }

    public boolean isEditable() {
        // True when the settings are locked, when the tracker status is initialized but not
        // settled, or when the enabled flag is false.
        return getSettings().isLocked()
                || getParentList().tracker.getStatus().isInitialized() && !getParentList().tracker.getStatus().isSettled()
                || !((Boolean) this.enabled.getValue()).booleanValue();
    }

    public boolean isVisibleNow() {
        // Every condition must hold: isEditable, an initialized tracker, the saving flag, the
        // visible flag, and either an attached session or a ready node. Because saving starts
        // false, a new controller is not visible until saving is set.
        return isEditable() && getParentList().tracker.getStatus().isInitialized() && isHostEnabled() && ((Boolean) this.visible.getValue()).booleanValue() && (getParentList().session.isAttached() || isActiveNode());
    }

    public boolean isReadOnly() {
        return getSettings().isLocked();
    }

    public ListHost getHost() {
        return (ListHost) this.host.getValue();
    }

    public boolean isHostEnabled() {
        // Returns the saving flag; the host state is read only when that flag is true.
        ListHost host = getHost();
        if (((Boolean) this.saving.getValue()).booleanValue()) {
            host.state.getValue();
            return true;
        }
        return false;
    }

    public boolean isActiveNode() {
        // True only when an owner node exists and its layout result is non-null and ready; a
        // missing node or result counts as not active.
        LayoutNode3 layoutNode3 = this.ownerNode;
        boolean z = false;
        if (layoutNode3 != null) {
            LayoutResult layoutResult = layoutNode3.getLayoutResult();
            if (layoutResult != null && layoutResult.isReady()) {
                z = true;
            }
        }
        return z;
    }
}
