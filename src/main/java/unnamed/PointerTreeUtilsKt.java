/*
 * Walks the flat group arrays of a tree in which each group takes five ints of data.
 * collectNodeTree follows a sibling chain forward, and collectPointerPath climbs from a group
 * through its parents to the root. Both feed each visited group to a NodeBuilderImpl, linking it
 * to the key or id of the group visited before it, and return the builder's result.
 * findPointerIndex searches a range depth-first for the group owned by a given pointer key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PointerTreeUtilsKt {
    public static final List collectNodeTree(StateSnapshot stateSnapshot, Integer num, int i, Integer num2) {
        Object obj = num;
        // A detached or empty snapshot yields the shared empty list without building anything.
        if (!stateSnapshot.detached && stateSnapshot.size() != 0) {
            NodeBuilder nodeBuilder = new NodeBuilderImpl(stateSnapshot);
            int nextIndex;
            // The next sibling comes from the caller, else from the cached end, and is computed
            // with nextSibling only when that cache is negative.
            if (num2 != null) {
                nextIndex = num2;
            } else {
                nextIndex = stateSnapshot.cachedEnd;
                if (nextIndex < 0) {
                    nextIndex = stateSnapshot.nextSibling(stateSnapshot.data, i);
                }
            }
            if (num == null) {
                // Without a starting link, the first node is linked to its distance from the end
                // of the data (totalSize minus its slot's offset), plus any extra offset that
                // nodeMap records for the group.
                int iOffsetOf = stateSnapshot.totalSize - stateSnapshot.offsetOf(stateSnapshot.data, stateSnapshot.slotOf(i));
                NodeOffsetMap nodeMap = stateSnapshot.nodeMap;
                NodeOffset nodeOffset;
                int extraOffset;
                if (nodeMap != null && (nodeOffset = (NodeOffset) nodeMap.get(i)) != null) {
                    extraOffset = nodeOffset.offset;
                } else {
                    extraOffset = 0;
                }
                obj = iOffsetOf + extraOffset;
            }
            int[] data = stateSnapshot.data;
            int key;
            // When the group's slot lies past the end of data, that group is skipped and the walk
            // starts at the next sibling instead.
            if (stateSnapshot.slotOf(i) * 5 < data.length) {
                key = stateSnapshot.rootOf(i);
            } else {
                int following = nextIndex >= 0 ? stateSnapshot.nextSibling(data, nextIndex) : nextIndex;
                key = stateSnapshot.rootOf(nextIndex);
                i = nextIndex;
                nextIndex = following;
            }
            while (i >= 0) {
                int slot = stateSnapshot.slotOf(i);
                // Bit 0x20000000 of the group's second info word tells whether the group holds a value.
                nodeBuilder.addNode(key, (stateSnapshot.data[slot * 5 + 1] & 0x20000000) != 0 ? stateSnapshot.valueAt(i) : SlotMarker.EMPTY, stateSnapshot.payloadAt(i), obj);
                // Each later node is linked to the key of the group added just before it; the loop
                // ends once the sibling index is negative.
                obj = stateSnapshot.keyAt(i);
                if (nextIndex >= 0) {
                    int following = stateSnapshot.nextSibling(stateSnapshot.data, nextIndex);
                    key = stateSnapshot.rootOf(nextIndex);
                    i = nextIndex;
                    nextIndex = following;
                    continue;
                }
                i = nextIndex;
            }
            return nodeBuilder.result;
        }
        return EmptyListHolder.EMPTY;
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    public static final Integer findPointerIndex(PointerTree pointerTree, PointerKey pointerKey, int i, int i2) {
        int[] iArr = pointerTree.data;
        while (true) {
            SessionCallbacks sessionCallbacks = null;
            if (i >= i2) {
                return null;
            }
            // The fourth info word of a group holds its size.
            int groupEnd = iArr[i * 5 + 3] + i;
            // A match needs a key, kind 206, the pointer tag, and a first payload that is an
            // ItemKey whose value is a SessionCallbacks whose owner is this exact pointerKey
            // instance, compared by reference.
            if (pointerTree.hasKey(i) && pointerTree.kindAt(i) == 206 && ObjectsUtil.equal(pointerTree.tagAt(iArr, i), PointerKeyTag.POINTER_TAG)) {
                Object objPayloadAt = pointerTree.payloadAt(i, 0);
                ItemKey itemKey;
                if (objPayloadAt instanceof ItemKey) {
                    itemKey = (ItemKey) objPayloadAt;
                } else {
                    itemKey = null;
                }
                SlotValue slotValue;
                if (itemKey != null) {
                    slotValue = itemKey.value;
                } else {
                    slotValue = null;
                }
                if (slotValue instanceof SessionCallbacks) {
                    sessionCallbacks = (SessionCallbacks) slotValue;
                }
                if (sessionCallbacks != null && sessionCallbacks.owner == pointerKey) {
                    return i;
                }
            }
            // Children span i+1 up to groupEnd and are searched recursively before the walk jumps
            // to the next sibling; e.g. a group at 0 of size 4 has its children in 1 to 3 and its
            // sibling at 4. Once the range is exhausted the result is null.
            if (pointerTree.hasChildren(i)) {
                i++;
                Number number = findPointerIndex(pointerTree, pointerKey, i, groupEnd);
                if (number != null) {
                    return number.intValue();
                }
            }
            i = groupEnd;
        }
    }

    public static String toStringImpl(long j) {
        return DebugLog.format(j, "PointerId(value=", ")");
    }

    /**
     * Climbs from group i to the root, adding each group's kind, its tag when it has a value, and
     * its state value; the first node links to num, and each parent links to the id of the child
     * added just before it.
     */
    public static final ArrayList collectPointerPath(PointerTree pointerTree, int i, Integer num) {
        Object obj = num;
        NodeBuilder nodeBuilder = new NodeBuilderImpl(pointerTree);
        int iParentOf = pointerTree.parentOf(i);
        PointerNodeId nodeId = pointerTree.idAt(i);
        while (i >= 0) {
            Object value = pointerTree.hasValue(i) ? pointerTree.tagAt(pointerTree.data, i) : SlotMarker.EMPTY;
            nodeBuilder.addNode(pointerTree.kindAt(i), value, pointerTree.state.valueAt(i), obj);
            if (iParentOf >= 0) {
                PointerNodeId parentId = pointerTree.idAt(iParentOf);
                int iParentOf2 = pointerTree.parentOf(iParentOf);
                PointerNodeId childId = nodeId;
                nodeId = parentId;
                i = iParentOf;
                iParentOf = iParentOf2;
                obj = childId;
                continue;
            }
            i = iParentOf;
            obj = nodeId;
        }
        return nodeBuilder.result;
    }
}
