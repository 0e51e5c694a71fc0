/*
 * Computes and applies modifier-node kind bitmasks. getNodeKindMask and modifierNodeKind set one
 * bit per interface a node or element implements, and cache node masks per class.
 * invalidateWithDelegates splits a requested mask between a fragment's own kinds and its delegate
 * chain. invalidateSelf then acts on each bit that is present: it schedules drawing, measuring,
 * layout, semantics, parent-data and focus work. Its third argument is a mode (0, 1 or 2) that
 * decides which actions run.
 */
package unnamed;

public abstract class NodeTreeUtils {

    /**
     * Maps a node class to its computed kind mask, so the instanceof chain in getNodeKindMask runs
     * once per class.
     */
    public static final IntIndexMap kindCache;

    static {
        IntIndexMap emptyMap = EmptyMaps.EMPTY;
        kindCache = new IntIndexMap();
    }

    /**
     * Example: with selfKindSet 6 and a requested mask of -1, the node itself handles bits 2 and
     * 4, and every delegate in its child chain receives all the other bits, filtered again by its
     * own kinds or by recursion.
     */
    public static final void invalidateWithDelegates(ModifierNode2 modifierNode2, int i, int i2) {
        if (modifierNode2 instanceof FragmentBase) {
            FragmentBase fragmentBase = (FragmentBase) modifierNode2;
            int selfKinds = fragmentBase.selfKindSet;
            int ownKinds = i & selfKinds;
            invalidateSelf(modifierNode2, ownKinds, i2);
            int delegateKinds = i & (selfKinds ^ -1);
            for (ModifierNode2 delegate = fragmentBase.delegate; delegate != null; delegate = delegate.child) {
                invalidateWithDelegates(delegate, delegateKinds, i2);
            }
            return;
        }
        // A plain node handles only the requested bits that are also in its kindSet.
        invalidateSelf(modifierNode2, i & modifierNode2.kindSet, i2);
    }

    public static final void invalidateSelf(ModifierNode2 modifierNode2, int i, int i2) {
        // Mode 0 acts only on nodes whose autoInvalidate returns true; modes 1 and 2 always go on.
        if (i2 == 0 && !modifierNode2.autoInvalidate()) {
            return;
        }
        // For bit 2 the node's drawing is invalidated, and in mode 2 the coordinator's layer is
        // invalidated as well.
        if ((i & 2) != 0 && (modifierNode2 instanceof IntrinsicMeasurePolicy)) {
            DrawInvalidator.invalidate((IntrinsicMeasurePolicy) modifierNode2);
            if (i2 == 2) {
                NodeLookup.requireCoordinator(modifierNode2, 2).invalidateLayer();
            }
        }
        // Bits 128 and 4194304 are ignored in mode 2.
        if ((i & 128) != 0 && i2 != 2) {
            NodeLookup.requireLayoutNode(modifierNode2).invalidateMeasurements();
        }
        if ((i & 4194304) != 0 && i2 != 2) {
            NodeLookup.requireLayoutNode(modifierNode2).requestRemeasure(false);
        }
        // For bit 256, mode 1 raises the layout node's positioned count by one, mode 2 lowers it
        // and mode 0 leaves it alone; scheduling runs only outside mode 2.
        if ((i & 256) != 0 && (modifierNode2 instanceof PositionAwareNode)) {
            if (i2 != 1) {
                if (i2 == 2) {
                    LayoutNodes layoutNode = NodeLookup.requireLayoutNode(modifierNode2);
                    layoutNode.setPositionedCount(layoutNode.positionedCount - 1);
                }
            } else {
                LayoutNodes layoutNode = NodeLookup.requireLayoutNode(modifierNode2);
                layoutNode.setPositionedCount(layoutNode.positionedCount + 1);
            }
            if (i2 != 2) {
                LayoutNodes layoutNode = NodeLookup.requireLayoutNode(modifierNode2);
                int positionedCount = layoutNode.positionedCount;
                boolean idle = true;
                // idle stays true when the count is zero, a measure or layout is pending, or a
                // callback is already scheduled. Example: count 1, nothing pending and not yet
                // scheduled makes idle false, so the node is queued, marked scheduled, and a
                // layout is requested.
                if (positionedCount != 0 && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.positionedScheduled) {
                    idle = false;
                }
                if (!idle) {
                    OwnerView owner = (OwnerView) LayoutNodeUtils.requireOwner(layoutNode);
                    Holder pending = (Holder) owner.layoutScheduler.pendingCallbacks;
                    // The node is queued only when the count is positive; scheduleLayout runs
                    // either way.
                    if (layoutNode.positionedCount > 0) {
                        ((InputQueue) pending.value).add(layoutNode);
                        layoutNode.positionedScheduled = true;
                    }
                    owner.scheduleLayout(null);
                }
            }
        }
        if ((i & 4) != 0 && (modifierNode2 instanceof DrawNode)) {
            Transforms.applyIfEnabled((DrawNode) modifierNode2);
        }
        if ((i & 8) != 0 && (modifierNode2 instanceof ClipModifier)) {
            NodeLookup.requireLayoutNode(modifierNode2).semanticsInvalidated = true;
        }
        // Parent data is marked dirty on the measure pass, and on the lookahead pass when one
        // exists.
        if ((i & 64) != 0 && (modifierNode2 instanceof ParentDataNode)) {
            NodeLayoutDelegate layoutDelegate = NodeLookup.requireLayoutNode((ParentDataNode) modifierNode2).layoutDelegate;
            layoutDelegate.measurePass.parentDataDirty = true;
            LookaheadPass lookaheadPass = layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.parentDataDirty = true;
            }
        }
        if ((i & 2048) != 0 && (modifierNode2 instanceof FocusPropertyOwner)) {
            FocusPropertyOwner propertyOwner = (FocusPropertyOwner) modifierNode2;
            // found is static, so it is cleared before probing; the subtree walk runs only if
            // applyProperties sets it.
            PropertyProbe.found = null;
            propertyOwner.applyProperties(PropertyProbe.SCOPE);
            if (PropertyProbe.found != null) {
                ModifierNode2 ownerNode = (ModifierNode2) propertyOwner;
                if (!ownerNode.node.attached) {
                    Checks.checkState("visitChildren called on an unattached node");
                }
                // A stack with room for 16 starts the depth-first walk: it starts from the node's
                // child, or from the node's children pushed by addChildren when it has no child.
                InputQueue stack = new InputQueue(0, new ModifierNode2[16]);
                ModifierNode2 root = ownerNode.node;
                ModifierNode2 firstChild = root.child;
                if (firstChild == null) {
                    NodeLookup.addChildren(stack, root);
                } else {
                    stack.add(firstChild);
                }
                while (true) {
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    ModifierNode2 current = (ModifierNode2) stack.removeAt(size);
                    // When a popped node's aggregateChildKindSet lacks bit 1024, its children are
                    // pushed and the node itself is not examined.
                    if ((current.aggregateChildKindSet & 1024) == 0) {
                        NodeLookup.addChildren(stack, current);
                        continue;
                    }
                    // The walk follows the child chain to the first node carrying bit 1024,
                    // handles that node and its matching delegates, then breaks, so nodes further
                    // down that chain are not visited from here.
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 1024) != 0) {
                            InputQueue pending = null;
                            while (current != null) {
                                if (current instanceof CollapsedStateImpl) {
                                    CollapsedStateImpl collapsedStateImpl = (CollapsedStateImpl) current;
                                    FocusInvalidator invalidator = ((SlotUpdater) ((OwnerView) NodeLookup.ownerOf(collapsedStateImpl)).getFocusOwner()).invalidator;
                                    // The target set's add result gates schedule, so a node
                                    // already queued does not trigger another schedule.
                                    if (invalidator.targetNodes.add(collapsedStateImpl)) {
                                        invalidator.schedule();
                                    }
                                } else if ((current.kindSet & 1024) != 0 && (current instanceof FragmentBase)) {
                                    ModifierNode2 delegate = ((FragmentBase) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 1024) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new InputQueue(0, new ModifierNode2[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from the pending list; the inner loop ends
                                // once current becomes null.
                                current = NodeLookup.pop(pending);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if ((i & 4096) != 0 && (modifierNode2 instanceof FocusEventNode)) {
            FocusEventNode eventNode = (FocusEventNode) modifierNode2;
            FocusInvalidator invalidator = ((SlotUpdater) ((OwnerView) NodeLookup.ownerOf(eventNode)).getFocusOwner()).invalidator;
            if (invalidator.eventNodes.add(eventNode)) {
                invalidator.schedule();
            }
        }
        // Bit 2097152 resets a detachable node, and only in mode 2.
        if ((i & 2097152) != 0 && (modifierNode2 instanceof DetachableNode) && i2 == 2) {
            ((DetachableNode) modifierNode2).onReset();
        }
    }

    /**
     * All bits (-1) are invalidated in mode 0, after the check that the node is attached.
     */
    public static final void invalidateNode(ModifierNode2 modifierNode2) {
        if (!modifierNode2.attached) {
            Checks.checkState("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateWithDelegates(modifierNode2, -1, 0);
    }

    /**
     * Bit 1 is always set. Example: an element that is both a LayoutElement and a DrawElement
     * yields 1 | 2 | 4 = 7.
     */
    public static final int modifierNodeKind(ModifierElement element) {
        int i = 1;
        if (element instanceof LayoutElement) {
            i = 1 | 2;
        }
        if (element instanceof DrawElement) {
            i |= 4;
        }
        if (element instanceof ClipElement) {
            i |= 8;
        }
        if (element instanceof PointerInputElement) {
            i |= 16;
        }
        if (element instanceof LocalElement) {
            i |= 32;
        }
        if (element instanceof PositionElement) {
            i |= 256;
        }
        if (element instanceof ParentDataElement) {
            i |= 64;
        }
        return element instanceof BringIntoViewAware ? i | 524288 : i;
    }

    /**
     * A non-zero kindSet is returned as is; otherwise the class cache is tried, and only on a miss
     * is the mask computed and stored. The computed mask always has bit 1, so it is never zero.
     */
    public static final int getNodeKindMask(ModifierNode2 modifierNode2) {
        int i = modifierNode2.kindSet;
        if (i != 0) {
            return i;
        }
        Class<?> cls = modifierNode2.getClass();
        IntIndexMap intIndexMap = kindCache;
        int index = intIndexMap.indexOf(cls);
        if (index >= 0) {
            return intIndexMap.values[index];
        }
        int kinds = 1;
        if (modifierNode2 instanceof IntrinsicMeasurePolicy) {
            kinds = 1 | 2;
        }
        if (modifierNode2 instanceof DrawNode) {
            kinds |= 4;
        }
        if (modifierNode2 instanceof ClipModifier) {
            kinds |= 8;
        }
        if (modifierNode2 instanceof PointerInputNode) {
            kinds |= 16;
        }
        if (modifierNode2 instanceof LocalNode) {
            kinds |= 32;
        }
        if (modifierNode2 instanceof ParentDataNode) {
            kinds |= 64;
        }
        // A layout-aware node gets both 128 and 4194304; because of the else-if, a node that is
        // only placement-aware gets just 128.
        if (modifierNode2 instanceof LayoutAwareNode) {
            kinds |= 128 | 4194304;
        } else if (modifierNode2 instanceof PlacementAwareNode) {
            kinds |= 128;
        }
        if (modifierNode2 instanceof PositionAwareNode) {
            kinds |= 256;
        }
        if (modifierNode2 instanceof InteropNode) {
            kinds |= 512;
        }
        if (modifierNode2 instanceof CollapsedStateImpl) {
            kinds |= 1024;
        }
        if (modifierNode2 instanceof FocusPropertyOwner) {
            kinds |= 2048;
        }
        if (modifierNode2 instanceof FocusEventNode) {
            kinds |= 4096;
        }
        if (modifierNode2 instanceof KeyInputNode) {
            kinds |= 8192;
        }
        if (modifierNode2 instanceof RotaryInputNode) {
            kinds |= 16384;
        }
        if (modifierNode2 instanceof CompositionLocalNode) {
            kinds |= 32768;
        }
        if (modifierNode2 instanceof TraversableNode) {
            kinds |= 262144;
        }
        if (modifierNode2 instanceof BringIntoViewAware) {
            kinds |= 524288;
        }
        if (modifierNode2 instanceof UnplacedAwareNode) {
            kinds |= 1048576;
        }
        if (modifierNode2 instanceof DetachableNode) {
            kinds |= 2097152;
        }
        if (modifierNode2 instanceof LinkedNode) {
            kinds |= 8388608;
        }
        intIndexMap.put(kinds, cls);
        return kinds;
    }

    /**
     * A fragment's result is its own selfKindSet OR'ed with the recursive result of each delegate
     * in its chain; any other node uses getNodeKindMask.
     */
    public static final int collectNodeKinds(ModifierNode2 modifierNode2) {
        if (modifierNode2 instanceof FragmentBase) {
            int i = ((FragmentBase) modifierNode2).selfKindSet;
            for (ModifierNode2 delegate = ((FragmentBase) modifierNode2).delegate; delegate != null; delegate = delegate.child) {
                i |= collectNodeKinds(delegate);
            }
            return i;
        }
        return getNodeKindMask(modifierNode2);
    }

    public static final boolean hasInvalidationFlags(int i) {
        // True when either bit 128 or bit 4194304 is set; the non-short-circuit | evaluates both
        // tests.
        return (i & 128) != 0 | ((i & 4194304) != 0);
    }
}
