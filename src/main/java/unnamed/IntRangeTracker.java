/*
 * Tracks an integer range from start to end, 0 to 1000 by default, with an IntervalTree of packed
 * sub-ranges whose bounds must move when the range grows. extendEnd and extendStart follow the
 * same steps. They walk the tree and collect affected nodes into the tree's NodeList, then rewrite
 * each node's packed bounds. Nodes that became empty are freed, and nodes now out of order are
 * unlinked and re-inserted. The tree is then committed, and only after that is end or start moved.
 * A copy prepares the source tree with prepareForCopy before building its own IntervalTree from
 * it.
 */
package unnamed;

public final class IntRangeTracker {
    /**
     * Upper bound. extendEnd updates it only after all node rewrites, because those rewrites
     * compare against the old value read through this.end.
     */
    public int end;
    /**
     * Lower bound. extendStart likewise updates it last.
     */
    public int start;
    /**
     * Set only by the constructors; the mask constructor always passes true.
     */
    public final boolean shared;
    public final IntervalTree tree;

    /**
     * When bit 0 of defaultsMask is set, other is ignored and the defaults apply: mask 1 gives
     * start 0, end 1000 and a tree built from null, while mask 0 copies other.
     */
    public IntRangeTracker(IntRangeTracker other, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : other, true);
    }

    public IntRangeTracker(IntRangeTracker intRangeTracker, boolean shared) {
        this.shared = shared;
        IntervalTree source;
        IntervalTree intervalTree;
        // A source that has a tree is prepared before its tree is handed to the IntervalTree
        // constructor. A null source, or a source whose tree is null, gets a tree built from null.
        if (intRangeTracker != null && (source = intRangeTracker.tree) != null) {
            source.prepareForCopy();
            intervalTree = new IntervalTree(source);
        } else {
            intervalTree = new IntervalTree(null);
        }
        this.tree = intervalTree;
        // Bounds follow the source even when its tree was null; only a null source falls back to 0
        // and 1000, a length of 1000.
        if (intRangeTracker != null) {
            this.start = intRangeTracker.start;
            this.end = intRangeTracker.end;
            return;
        }
        this.start = 0;
        this.end = 1000;
    }

    /**
     * Grows the range at its top, so end becomes end + amount; zero returns early without touching
     * the tree. Example: with start 0 and end 1000, extendEnd(50) turns a node [200, 1000] into
     * [200, 1050], because its end equals the old end.
     */
    public final void extendEnd(int amount) {
        if (amount == 0) {
            return;
        }
        int oldEnd = this.end;
        int newEnd = oldEnd + amount;
        IntervalTree intervalTree = this.tree;
        // The walk fills this list; it is emptied by setting size to 0 before commit.
        NodeList nodeList = intervalTree.nodeList();
        int nil = intervalTree.nil;
        // The walk runs only when the root is not nil and its bounds lie between oldEnd and
        // newEnd. Otherwise the list stays empty and only end moves.
        int root = intervalTree.root;
        // Iterative in-order walk collecting the nodes that fall in the shifted span
        if (root != nil && intervalTree.startOf(root) >= oldEnd && intervalTree.endOf(intervalTree.root) <= newEnd) {
            int node = intervalTree.root;
            walk:
            while (true) {
                // step holds the walk state: 0 tries to descend left, 1 visits the node and tries
                // its right child, 2 climbs to the parent.
                int step = 0;
                while (true) {
                    if (node == nil) {
                        break walk;
                    }
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                continue;
                            }
                            // Climbing out of a left child resumes at step 1 to visit the parent,
                            // and climbing out of a right child keeps climbing. Stepping up from
                            // the root reaches nil, which ends the walk.
                            if (intervalTree.parent(node) != nil) {
                                if (node == intervalTree.left(intervalTree.parent(node))) {
                                    step = 1;
                                } else {
                                    step = 2;
                                }
                            }
                            node = intervalTree.parent(node);
                            continue;
                        }
                        // A node is collected only if its whole subtree's range lies between
                        // oldEnd and newEnd.
                        if (intervalTree.subtreeMax(node) <= newEnd && intervalTree.subtreeMin(node) >= oldEnd) {
                            nodeList.add(node);
                        }
                        // A right child outside the span is skipped by climbing instead of
                        // descending into it.
                        if (intervalTree.right(node) == nil || intervalTree.startOf(intervalTree.right(node)) < oldEnd || intervalTree.endOf(intervalTree.right(node)) > newEnd) {
                            step = 2;
                            continue;
                        }
                        node = intervalTree.right(node);
                        break;
                    }
                    // A left child is entered only when its start is at least oldEnd.
                    if (intervalTree.left(node) != nil && intervalTree.startOf(intervalTree.left(node)) >= oldEnd) {
                        node = intervalTree.left(node);
                        break;
                    }
                    step = 1;
                }
            }
        }
        int count = nodeList.size;
        int lastStart = oldEnd;
        int kept = 0;
        // Each collected node is recomputed against the old end, since this.end has not been
        // updated yet.
        for (int index = 0; index < count; index++) {
            int node = nodeList.get(index);
            long packed = intervalTree.getPacked(node);
            int first = ConstraintPacking.unpackFirstInt(packed);
            int currentEnd = this.end;
            int rangeStart;
            // New start: a start equal to the old end moves to newEnd. A start in (oldEnd, newEnd]
            // becomes this.start when hasSignBit64 is set, and newEnd otherwise. Any other start
            // is kept.
            if (first != currentEnd) {
                int packedStart = ConstraintPacking.unpackFirstInt(packed);
                if (currentEnd > packedStart || packedStart > newEnd) {
                    rangeStart = ConstraintPacking.unpackFirstInt(packed);
                } else if (ConstraintPacking.hasSignBit64(packed)) {
                    rangeStart = this.start;
                } else {
                    rangeStart = newEnd;
                }
            } else {
                rangeStart = newEnd;
            }
            // The low 31 bits of packed hold the end. An end equal to the old end moves to newEnd;
            // one in (oldEnd, newEnd] becomes newEnd when hasSignBit32 is set, and this.start
            // otherwise.
            int rangeEnd = (int) (packed & 2147483647L);
            int currentEnd2 = this.end;
            if (rangeEnd != currentEnd2) {
                if (currentEnd2 <= rangeEnd && rangeEnd <= newEnd) {
                    if (!ConstraintPacking.hasSignBit32(packed)) {
                        rangeEnd = this.start;
                    } else {
                        rangeEnd = newEnd;
                    }
                }
            } else {
                rangeEnd = newEnd;
            }
            long packConstraints;
            // A non-empty result keeps both flags. An empty result, or one spanning exactly
            // this.start to newEnd, collapses to an empty range at rangeStart with both flags
            // cleared. Example: with start 0 and end 1000, extendEnd(50) makes [0, 1000] into [0,
            // 1050]; that is the whole new range, so it becomes [0, 0].
            if (rangeStart < rangeEnd && (rangeStart != this.start || rangeEnd != newEnd)) {
                packConstraints = ConstraintPacking.packConstraints(rangeStart, rangeEnd, ConstraintPacking.hasSignBit64(packed), ConstraintPacking.hasSignBit32(packed));
            } else {
                packConstraints = ConstraintPacking.packConstraints(rangeStart, rangeStart, false, false);
            }
            // subtreeMax is read before the new value is stored and the node detached, because the
            // in-order test below needs it.
            int subtreeMax = intervalTree.subtreeMax(node);
            intervalTree.values.set(node + 2, packConstraints);
            intervalTree.detachNode(node);
            int updatedStart = ConstraintPacking.unpackFirstInt(packConstraints);
            // A collapsed range, start at or past its end, is unlinked and its slot freed.
            if (updatedStart >= ((int) (packConstraints & 2147483647L))) {
                intervalTree.unlink(node);
                intervalTree.freeNode(node);
            } else if (updatedStart >= lastStart && updatedStart <= newEnd && (updatedStart == subtreeMax || subtreeMax >= oldEnd)) {
                lastStart = updatedStart;
            } else {
                intervalTree.unlink(node);
                nodeList.set(kept, nodeList.get(index));
                kept++;
            }
        }
        // Re-insert the nodes that were moved out of order
        for (int index = 0; index < kept; index++) {
            // Each node is reset to a fresh leaf before insert places it by its new bounds: flags
            // 0, bounds taken from its new packed value, and both children nil.
            int node = nodeList.get(index);
            intervalTree.setFlags(node, 0);
            intervalTree.setBounds(node, intervalTree.getPacked(node));
            intervalTree.setLeft(node, nil);
            intervalTree.setRight(node, nil);
            intervalTree.insert(node);
        }
        nodeList.size = 0;
        intervalTree.commit();
        this.end += amount;
    }

    /**
     * Mirrors extendEnd at the bottom: start becomes start - amount, so a positive amount grows
     * the range downward. Example: with start 0 and end 1000, extendStart(20) gives newStart -20
     * and turns a node [0, 300] into [-20, 300].
     */
    public final void extendStart(int amount) {
        if (amount == 0) {
            return;
        }
        int oldStart = this.start;
        int newStart = oldStart - amount;
        IntervalTree intervalTree = this.tree;
        NodeList nodeList = intervalTree.nodeList();
        int nil = intervalTree.nil;
        // The walk runs only when the root is not nil and its bounds lie between newStart and
        // oldStart.
        int root = intervalTree.root;
        // Iterative in-order walk collecting the nodes that fall in the shifted span
        if (root != nil && intervalTree.startOf(root) >= newStart && intervalTree.endOf(intervalTree.root) <= oldStart) {
            int node = intervalTree.root;
            walk:
            while (true) {
                int step = 0;
                while (true) {
                    if (node == nil) {
                        break walk;
                    }
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                continue;
                            }
                            if (intervalTree.parent(node) != nil) {
                                if (node == intervalTree.left(intervalTree.parent(node))) {
                                    step = 1;
                                } else {
                                    step = 2;
                                }
                            }
                            node = intervalTree.parent(node);
                            continue;
                        }
                        if (intervalTree.subtreeMax(node) <= oldStart && intervalTree.subtreeMin(node) >= newStart) {
                            nodeList.add(node);
                        }
                        if (intervalTree.right(node) == nil || intervalTree.startOf(intervalTree.right(node)) < newStart || intervalTree.endOf(intervalTree.right(node)) > oldStart) {
                            step = 2;
                            continue;
                        }
                        node = intervalTree.right(node);
                        break;
                    }
                    if (intervalTree.left(node) != nil && intervalTree.startOf(intervalTree.left(node)) >= newStart) {
                        node = intervalTree.left(node);
                        break;
                    }
                    step = 1;
                }
            }
        }
        int count = nodeList.size;
        // lastStart begins at newStart, the lowest start a node can keep in place.
        int lastStart = newStart;
        int kept = 0;
        for (int index = 0; index < count; index++) {
            int node = nodeList.get(index);
            long packed = intervalTree.getPacked(node);
            int first = ConstraintPacking.unpackFirstInt(packed);
            int currentStart = this.start;
            int rangeStart;
            // New start: a start equal to the old start moves to newStart. A start in [newStart,
            // oldStart) becomes newStart when hasSignBit64 is set, and this.end otherwise. Any
            // other start is kept.
            if (first != currentStart) {
                int packedStart = ConstraintPacking.unpackFirstInt(packed);
                if (newStart > packedStart || packedStart >= currentStart) {
                    rangeStart = ConstraintPacking.unpackFirstInt(packed);
                } else if (!ConstraintPacking.hasSignBit64(packed)) {
                    rangeStart = this.end;
                } else {
                    rangeStart = newStart;
                }
            } else {
                rangeStart = newStart;
            }
            // An end equal to the old start moves to newStart; one in [newStart, oldStart) becomes
            // this.end when hasSignBit32 is set, and newStart otherwise.
            int rangeEnd = (int) (packed & 2147483647L);
            int currentStart2 = this.start;
            if (rangeEnd != currentStart2) {
                if (newStart <= rangeEnd && rangeEnd < currentStart2) {
                    if (ConstraintPacking.hasSignBit32(packed)) {
                        rangeEnd = this.end;
                    } else {
                        rangeEnd = newStart;
                    }
                }
            } else {
                rangeEnd = newStart;
            }
            long packConstraints;
            // Here the collapse test checks for the whole range after the move: newStart to
            // this.end.
            if (rangeStart < rangeEnd && (rangeStart != newStart || rangeEnd != this.end)) {
                packConstraints = ConstraintPacking.packConstraints(rangeStart, rangeEnd, ConstraintPacking.hasSignBit64(packed), ConstraintPacking.hasSignBit32(packed));
            } else {
                packConstraints = ConstraintPacking.packConstraints(rangeStart, rangeStart, false, false);
            }
            int subtreeMax = intervalTree.subtreeMax(node);
            intervalTree.values.set(node + 2, packConstraints);
            intervalTree.detachNode(node);
            int updatedStart = ConstraintPacking.unpackFirstInt(packConstraints);
            if (updatedStart >= ((int) (packConstraints & 2147483647L))) {
                intervalTree.unlink(node);
                intervalTree.freeNode(node);
            } else if (updatedStart >= lastStart && updatedStart <= oldStart && (updatedStart == subtreeMax || subtreeMax >= newStart)) {
                lastStart = updatedStart;
            } else {
                intervalTree.unlink(node);
                nodeList.set(kept, nodeList.get(index));
                kept++;
            }
        }
        // Re-insert the nodes that were moved out of order
        for (int index = 0; index < kept; index++) {
            int node = nodeList.get(index);
            intervalTree.setFlags(node, 0);
            intervalTree.setBounds(node, intervalTree.getPacked(node));
            intervalTree.setLeft(node, nil);
            intervalTree.setRight(node, nil);
            intervalTree.insert(node);
        }
        nodeList.size = 0;
        intervalTree.commit();
        // start moves last, since every rewrite above compared against the old this.start.
        this.start -= amount;
    }

    /**
     * With the defaults this is 1000 - 0 = 1000.
     */
    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRangeTracker)) {
            return false;
        }
        IntRangeTracker intRangeTracker = (IntRangeTracker) obj;
        // Equality needs equal start and end, then the two trees compared through vj5.g.
        if (this.start != intRangeTracker.start) {
            return false;
        }
        if (this.end != intRangeTracker.end) {
            return false;
        }
        return vj5.g(this.tree, intRangeTracker.tree);
    }

    @Override
    public final int hashCode() {
        // Combines the tree hash, start and end with multiplier 31.
        return (this.tree.hashCode() * 31 + this.start) * 31 + this.end;
    }
}
