/*
 * A change stage that copies movable content into the writer held by stateSnapshot. It takes the
 * resolved state, or resolves it from the source reference through the pointer key. The groups of
 * that state's composition are copied in at the writer's position. Then the writer's indices are
 * restored and the returned list is inserted at the target reference's content.
 */
package unnamed;

import java.util.List;

public final class MovableContentRestorer extends RenderStage {
    public static final MovableContentRestorer INSTANCE = new MovableContentRestorer(0, 4, 1);

    @Override
    public final void execute(ArgStore argStore, StageContext stageContext, StateSnapshot stateSnapshot, StageEnvironment stageEnvironment, StageFlags stageFlags) {
        ContentReference from = (ContentReference) argStore.get(2);
        ContentReference to = (ContentReference) argStore.get(3);
        PointerKey pointerKey = (PointerKey) argStore.get(1);
        ResolvedContentState resolvedState = (ResolvedContentState) argStore.get(0);
        // Slot 0 may be null, and the state is then resolved from slot 2. If that also fails, an
        // error is reported and execution stops before anything is copied.
        if (resolvedState == null) {
            resolvedState = pointerKey.resolveState(from);
            if (resolvedState == null) {
                PointerKeyTag.reportError("Could not resolve state for movable content");
                Assertions2.throwNothing();
                return;
            }
        }
        ComposerImpl2 table = GroupTableKt.toTable(resolvedState.composition);
        // Expects pending to be at most 0 and the next group to have size 1. Otherwise a check
        // failure is reported.
        if (stateSnapshot.pending > 0 || stateSnapshot.groupSizeAt(stateSnapshot.groupIndex + 1) != 1) {
            PointerKeyTag.reportCheckFailure("Check failed");
        }
        // The copy moves the writer's group, data and slot indices. They are saved here and
        // written back, so insertAt starts from the original position.
        int n = stateSnapshot.groupIndex;
        int n2 = stateSnapshot.dataIndex;
        int n3 = stateSnapshot.slotIndex;
        stateSnapshot.startGroup(1);
        stateSnapshot.skipGroup();
        stateSnapshot.endGroupNode();
        StateSnapshot source = table.openSnapshot();
        List list;
        try {
            // If copying throws, the source is closed with false and the error is rethrown. On
            // success it is closed with true.
            list = RecomposeRunner.copyGroups(source, 2, stateSnapshot, false, true, true);
        } catch (Throwable throwable) {
            source.close(false);
            throw throwable;
        }
        source.close(true);
        stateSnapshot.closeGroup();
        stateSnapshot.finishGroup();
        stateSnapshot.groupIndex = n;
        stateSnapshot.dataIndex = n2;
        stateSnapshot.slotIndex = n3;
        MovableContentApplier.insertAt(stateSnapshot, list, to.content);
    }

    public MovableContentRestorer(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
