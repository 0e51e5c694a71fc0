/*
 * Handles cancellation by still trying to commit proposedUpdate through the parent
 * FilterRepository, and finalizes the update directly when no commit succeeds.
 */
package unnamed;

public final class CancellableResumeHandler extends CancelHandler {
    public final FilterRepository parent;
    public final SegmentHandle segment;
    public final ExpectedState expected;
    public final Object proposedUpdate;

    public CancellableResumeHandler(FilterRepository parent, SegmentHandle cont, ExpectedState state, Object proposedUpdate) {
        this.parent = parent;
        this.segment = cont;
        this.expected = state;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        ExpectedState prepare = FilterRepository.findNextState(expected);
        FilterRepository parent = this.parent;
        SegmentHandle segment = this.segment;
        Object obj = proposedUpdate;
        // When the first commit fails, a CancelNode(2) is added to the segment's list and the next
        // state is looked up once more before falling back to finalizeUpdate.
        if (prepare == null || !parent.tryCommit(segment, prepare, obj)) {
            segment.list.addNode(new CancelNode(2), 2);
            ExpectedState prepare2 = FilterRepository.findNextState(expected);
            if (prepare2 == null || !parent.tryCommit(segment, prepare2, obj)) {
                parent.completeUpdate(parent.finalizeUpdate(segment, obj));
            }
        }
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
