/*
 * A render stage that advances a state snapshot to a text location and stores the line count since
 * the last reset in an IntHolder. It first counts back to the nearest marked entry before the
 * current position and sums forward to that position. It then walks on to the target, resetting
 * the count at flagged boundaries and emitting their pointers.
 */
package unnamed;

public final class LineCounter extends RenderStage {
    @Override
    public void countLines(ArgStore argStore, StageContext stageContext, StateSnapshot stateSnapshot, StageEnvironment stageEnvironment, StageFlags stageFlags) {
        IntHolder holder = (IntHolder)argStore.get(0);
        TextLocation textLocation = (TextLocation)argStore.get(1);
        int n = stateSnapshot.locate(textLocation);
        // The target must lie strictly ahead of the current position.
        if (stateSnapshot.size >= n) {
            PointerKeyTag.fail("Check failed");
        }
        StateLinker.link(stateSnapshot, stageContext, n);
        int n2 = stateSnapshot.size;
        int n3 = 0;
        int i;
        // If no marked entry is found, i ends at -1 and the forward sum starts at index 0.
        for (i = stateSnapshot.head; i >= 0; i = stateSnapshot.findPrev(stateSnapshot.data, i)) {
            if (!stateSnapshot.isMarked(i)) continue;
            break;
        }
        for (i = i + 1; i < n2; ++i) {
            if (stateSnapshot.isBoundary(n2, i)) {
                if (!stateSnapshot.isMarked(i)) continue;
                n3 = 0;
                continue;
            }
            n3 += stateSnapshot.isMarked(i) ? 1 : stateSnapshot.lineCountAt(i);
            // Skips the rest of the entry's span so its lines are not counted twice.
            i += stateSnapshot.spanAt(i) - 1;
        }
        while (stateSnapshot.size < n) {
            if (stateSnapshot.isBoundary(n, stateSnapshot.size)) {
                int n4 = 0;
                // The flag is read only for slots below capacity, from the second of five ints per
                // slot.
                if (stateSnapshot.size < stateSnapshot.capacity && (stateSnapshot.data[stateSnapshot.slotOf(stateSnapshot.size) * 5 + 1] & 0x40000000) != 0) {
                    n4 = 1;
                }
                if (n4 != 0) {
                    stageContext.emit(stateSnapshot.pointerAt(stateSnapshot.size));
                    n3 = 0;
                }
                stateSnapshot.moveNext();
                continue;
            }
            n3 += stateSnapshot.lineDelta();
        }
        if (stateSnapshot.size != n) {
            PointerKeyTag.fail("Check failed");
        }
        // The count is written only after the final position check passes.
        holder.lineCount = n3;
    }

    public LineCounter(int n, int n2, int n3) {
        super(n, n2, n3);
    }

    public static final LineCounter INSTANCE = new LineCounter(0, 2, 1);
}
