/*
 * A render stage that takes a recompose scope from argument slot 0 and looks up its resolved entry
 * in the environment's entry map. If an entry is found, it pushes the current queue onto a queue
 * stack and makes the entry's content the current queue. With no map or no entry, nothing changes.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryStackPusher extends RenderStage {
    public final static EntryStackPusher INSTANCE = new EntryStackPusher(0, 1, 1);

    public EntryStackPusher(int ints, int objects, int node) {
        super(ints, objects, node);
    }

    // Saves the current queue on the stack and switches to the content of the entry resolved for the scope.
    @Override
    public final void execute(ArgStore argStore, StageContext stageContext, StateSnapshot stateSnapshot, StageEnvironment stageEnvironment, StageFlags stageFlags) {
        RecomposeScope recomposeScope = (RecomposeScope) argStore.get(0);
        NodeEntryMap nodeEntryMap = (NodeEntryMap) stageEnvironment.entries;
        ResolvedEntry resolvedEntry = null;
        if (nodeEntryMap != null) {
            resolvedEntry = (ResolvedEntry) nodeEntryMap.get(recomposeScope);
        }
        if (resolvedEntry != null) {
            ArrayList arrayList = (ArrayList) stageEnvironment.queueStack;
            // The stack is created on the first push and kept in the environment, so pushes from
            // later calls accumulate on it.
            if (arrayList == null) {
                arrayList = new ArrayList();
                stageEnvironment.queueStack = arrayList;
            }
            // The previous queue is pushed before the switch so that it stays recoverable.
            arrayList.add((InputQueue) stageEnvironment.currentQueue);
            stageEnvironment.currentQueue = resolvedEntry.content;
        }
    }
}
