/*
 * Links a callback for one modifier node into a DrawStateTracker. Jobs form singly linked chains
 * through next, either under key in the tracker's jobMap or in the tracker's firstJob list.
 * dispatch builds a Result from the given offsets and bounds and the tracker's cachedKey, and
 * invokes the callback only for a placed layout node; remove unlinks the job from its chain.
 */
package unnamed;

public final class Job {
    public final Function1 callback;
    public long endOffset;
    public final int key;
    public long lastUpdate;
    public final ModifierNode2 modifier;
    public Job next;
    public long startOffset;
    public final DrawStateTracker tracker;

    public Job(DrawStateTracker tracker, int key, ModifierNode2 modifier, Function1 callback) {
        this.tracker = tracker;
        this.key = key;
        this.modifier = modifier;
        this.callback = callback;
        this.lastUpdate = Long.MIN_VALUE;
    }

    public final void dispatch(long localSourceOffset, long localDelta, long globalDelta, long localBounds, float[] parentClip) {
        long size = this.tracker.cachedKey;
        NodeCoordinator currentChain = NodeUtils.requireCoordinator(this.modifier, 2);
        LayoutNodes layoutNode = NodeUtils.requireLayoutNode(this.modifier);
        boolean placed = layoutNode.isPlaced();
        ProcessingScope scope = layoutNode.nodes;
        Result result;
        // An unplaced layout node produces no Result, so the callback is skipped.
        if (!placed) {
            result = null;
        } else if (((NodeCoordinator) scope.outerCoordinator) != currentChain) {
            // Each 32-bit half of the offset is read as an int, widened to float and stored as
            // float bits, so halves (3, 5) become the bits of 3.0f and 5.0f before conversion to
            // the outer coordinator's space.
            long high = Float.floatToRawIntBits((int) (localSourceOffset >> 32));
            long packed = Float.floatToRawIntBits((int) (localSourceOffset & 4294967295L)) & 4294967295L | high << 32;
            long position = currentChain.position;
            NodeCoordinator rootCoordinator = (NodeCoordinator) scope.outerCoordinator;
            rootCoordinator.getClass();
            // The converted offset is rounded back, and the second Result value then adds the
            // coordinator's position half by half; for example, (10, 20) plus (3, 4) gives (13,
            // 24).
            long windowOffset = OffsetUtils.round(rootCoordinator.localPositionOf(currentChain, packed, true));
            // adds the coordinator's own position to the offset, x and y packed separately
            result = new Result(windowOffset,
                    4294967295L & (int) (windowOffset & 4294967295L) + (int) (position & 4294967295L)
                    | (long) ((int) (windowOffset >> 32) + (int) (position >> 32)) << 32,
                    globalDelta, localBounds, size, parentClip, this.modifier);
        } else {
            // When the node's coordinator is the outer one, the given offsets are used unchanged.
            result = new Result(localSourceOffset, localDelta, globalDelta, localBounds, size, parentClip, this.modifier);
        }
        if (result == null) {
            return;
        }
        this.callback.invoke(result);
    }

    public final void remove() {
        DrawStateTracker tracker = this.tracker;
        SlotMap map = (SlotMap) tracker.jobMap;
        int key = this.key;
        Job head = (Job) map.get(key);
        notInMap: {
            if (head != null) {
                // Another job heads this key's chain, so the head is written back to its slot and
                // the chain is walked to unlink this job; if this job is not found there, the
                // search falls through to the firstJob list.
                if (head != this) {
                    int index = map.indexFor(key);
                    Object[] values = map.values;
                    Object replaced = values[index];
                    map.keys[index] = key;
                    values[index] = head;
                    while (true) {
                        Job following = head.next;
                        if (following == null) {
                            break notInMap;
                        }
                        if (following == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = following;
                    }
                }
                // This job is the head, so its successor, if there is one, takes its slot in the
                // map.
                Job next = this.next;
                this.next = null;
                if (next != null) {
                    int index = map.indexFor(key);
                    Object[] values = map.values;
                    Object replaced = values[index];
                    map.keys[index] = key;
                    values[index] = next;
                    return;
                }
                // With no successor, an attached node whose rect id is not -4 has the entry two
                // slots after its index in the rect list masked, which clears bits 63 and 60.
                LayoutNodes layoutNode = NodeUtils.requireLayoutNode(this.modifier.node);
                if (layoutNode.isAttached()) {
                    RectManager rectManager = ((AndroidOwnerView) LayoutNodeUtils.requireOwner(layoutNode)).getRectManager();
                    rectManager.getClass();
                    if (layoutNode.rectId != -4) {
                        RectList store = rectManager.rects;
                        int index = rectManager.indexOf(layoutNode);
                        ((long[]) store.items)[index + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // Jobs not found under the key are searched for in the firstJob list; a job that is in
        // neither chain is left untouched.
        Job current = (Job) tracker.firstJob;
        if (current == this) {
            tracker.firstJob = current.next;
            this.next = null;
            return;
        }
        Job following = current != null ? current.next : null;
        while (true) {
            Job previous = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            following = current.next;
        }
    }
}
