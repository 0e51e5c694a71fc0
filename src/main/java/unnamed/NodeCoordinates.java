/*
 * Coordinate space for a layout node's lookahead position, built on the node's coordinator. Most
 * conversions delegate to the coordinator and correct by rootOffset, the gap between this node's
 * position relative to the root and the coordinator's position relative to the root coordinator.
 * relativePositionOf works on node positions directly. It goes through a shared ancestor when one
 * exists, and otherwise through each tree's root and then the roots' parent coordinators.
 */
package unnamed;

public final class NodeCoordinates implements LayoutCoordinateSpace {

    public final LayoutNode2 node;

    public NodeCoordinates(LayoutNode2 node) {
        this.node = node;
    }

    @Override
    public final long windowToLocal(long offset) {
        // Here the coordinator converts the offset first and rootOffset is added afterwards; the
        // methods that map local offsets outward add rootOffset before delegating.
        return OffsetMath.plusOffset(node.coordinator.windowToLocal(offset), rootOffset());
    }

    @Override
    public final LayoutCoordinateSpace getParentLayoutCoordinates() {
        // Throws IllegalStateException when detached, before any tree walk.
        if (!isAttached()) {
            Checks.checkState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Starts from the outer coordinator of the coordinator's layout node and takes its parent,
        // returning that parent's lookahead coordinates, or null when either is missing.
        LayoutCoordinator coordinator = ((LayoutCoordinator) node.coordinator.layoutNode.nodes.outerCoordinator).parentCoordinator;
        if (coordinator != null) {
            LayoutNode2 delegate = coordinator.getLookaheadDelegate();
            if (delegate != null) {
                return delegate.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long localPositionOf(LayoutCoordinateSpace other, long offset) {
        return relativePositionOf(other, offset, true);
    }

    @Override
    public final long screenToLocal(long offset) {
        return OffsetMath.plusOffset(node.coordinator.screenToLocal(offset), rootOffset());
    }

    @Override
    public final FloatBounds localBoundingBoxOf(LayoutCoordinateSpace other, boolean flag) {
        // Bounding boxes and the two transform methods go straight to the coordinator with no
        // rootOffset correction.
        return node.coordinator.localBoundingBoxOf(other, flag);
    }

    @Override
    public final long localToWindow(long offset) {
        return node.coordinator.localToWindow(OffsetMath.plusOffset(offset, rootOffset()));
    }

    @Override
    public final long relativePositionOf(LayoutCoordinateSpace other, long offset, boolean inclusive) {
        boolean sameType = other instanceof NodeCoordinates;
        LayoutNode2 node = this.node;
        if (sameType) {
            LayoutNode2 otherNode = ((NodeCoordinates) other).node;
            LayoutCoordinator otherCoord = otherNode.coordinator;
            otherCoord.markUsed();
            // findCommonAncestor works on coordinators, and its lookahead delegate is the node
            // both positions are measured against.
            LayoutNode2 common = node.coordinator.findCommonAncestor(otherCoord).getLookaheadDelegate();
            if (common != null) {
                boolean notInclusive = !inclusive;
                // Integer math: other's position in the ancestor plus the rounded offset, minus
                // this node's position there. Example: other at (10, 5), offset (2, 2) and this at
                // (4, 1) give (8, 6).
                long difference = PackedOffsets.minus(PackedOffsets.plus(otherNode.positionIn(common, notInclusive), OffsetRounding.round(offset)), node.positionIn(common, notInclusive));
                // Each 32-bit integer half is widened to float and its bits repacked, turning the
                // integer offset into a packed float offset.
                return (long) Float.floatToRawIntBits((int) (difference >> 32)) << 32
                        | Float.floatToRawIntBits((int) (difference & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead ancestor, each node is measured in its own root with that
            // root's position added, and the roots' parent coordinators finish the conversion.
            LayoutNode2 rootOther = CoroutineUtils.findRoot(otherNode);
            boolean notInclusive = !inclusive;
            long sum = PackedOffsets.plus(PackedOffsets.plus(otherNode.positionIn(rootOther, notInclusive), rootOther.position), OffsetRounding.round(offset));
            LayoutNode2 rootThis = CoroutineUtils.findRoot(node);
            long difference = PackedOffsets.minus(sum, PackedOffsets.plus(node.positionIn(rootThis, notInclusive), rootThis.position));
            long xBits = Float.floatToRawIntBits((int) (difference >> 32));
            long packed = Float.floatToRawIntBits((int) (difference & 0xffffffffL)) & 0xffffffffL | xBits << 32;
            LayoutCoordinator thisParent = rootThis.coordinator.parentCoordinator;
            // getClass throws NullPointerException when a root has no parent coordinator.
            thisParent.getClass();
            LayoutCoordinator otherParent = rootOther.coordinator.parentCoordinator;
            otherParent.getClass();
            return thisParent.relativePositionOf(otherParent, packed, inclusive);
        }
        // For any other coordinate type, this node is first resolved against its root's
        // coordinates, which takes the NodeCoordinates branch above. The root's position is then
        // removed as a float offset, and the root coordinator's parent, or the root coordinator
        // itself, maps the result to other.
        LayoutNode2 root = CoroutineUtils.findRoot(node);
        LayoutCoordinator coord = root.coordinator;
        long rootRelative = relativePositionOf(root.coordinates, offset, inclusive);
        long rootPosition = root.position;
        long rootXBits = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long relative = OffsetMath.minusOffset(rootRelative, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | rootXBits << 32);
        // Requires the root coordinator to be attached; otherwise it throws IllegalStateException.
        if (!coord.getNode().isAttached) {
            Checks.checkState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        coord.markUsed();
        LayoutCoordinator parent = coord.parentCoordinator;
        return OffsetMath.plusOffset(relative, (parent != null ? parent : coord).relativePositionOf(other, 0L, inclusive));
    }

    /**
     * Difference between two root-relative positions of the origin, the lookahead one from
     * relativePositionOf and the coordinator's own; it is zero when they agree.
     */
    public final long rootOffset() {
        LayoutNode2 node = this.node;
        LayoutNode2 root = CoroutineUtils.findRoot(node);
        return OffsetMath.minusOffset(relativePositionOf(root.coordinates, 0L, true), node.coordinator.relativePositionOf(root.coordinator, 0L, true));
    }

    @Override
    public final long localToRoot(long offset) {
        return node.coordinator.localToRoot(OffsetMath.plusOffset(offset, rootOffset()));
    }

    @Override
    public final void transformToScreen(float[] values) {
        node.coordinator.transformToScreen(values);
    }

    @Override
    public final void transformFrom(LayoutCoordinateSpace other, float[] values) {
        node.coordinator.transformFrom(other, values);
    }

    @Override
    public final long getSize() {
        LayoutNode2 node = this.node;
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height from overwriting the width bits. Example: 100 x 50 packs to (100L << 32) | 50.
        return (long) node.width << 32 | node.height & 0xffffffffL;
    }

    @Override
    public final boolean isAttached() {
        return node.coordinator.getNode().isAttached;
    }

    @Override
    public final long localToScreen(long offset) {
        return node.coordinator.localToScreen(OffsetMath.plusOffset(offset, rootOffset()));
    }
}
