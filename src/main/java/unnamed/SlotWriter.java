/*
 * Buffers edits to a slot table during composition and appends them as operations to the writer's
 * table. Pending counts, values, removes and moves wait in fields until a flush turns them into
 * ops, so adjacent removes merge into one. Seeks are written as forward deltas from seekPosition,
 * and flushRemoves calls flushValues first so buffered values land before the remove or move op.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotWriter {
    public final ComposerImpl composer;
    public boolean groupStarted;
    /**
     * Counts discards made while no buffered value was left to drop; flushValues writes it out as
     * one size op.
     */
    public int pendingGroupCount;
    /**
     * Stack of parent groups whose anchor has been recorded, read through peekOrDefault with -2
     * when empty.
     */
    public final BitmapPoolCache positionHistory;
    public final ArrayList pendingValues;
    public int pendingRemoveCount;
    /**
     * -1 means no pending remove; flushRemoves then treats a pending count as a move from
     * moveFromIndex to moveToIndex.
     */
    public int removeStart;
    public int moveFromIndex;
    public int moveToIndex;
    public SlotWriterTarget writer;
    public int seekPosition;
    public boolean canSeekForward;

    public SlotWriter(ComposerImpl composer, SlotWriterTarget updater) {
        this.composer = composer;
        this.writer = updater;
        this.positionHistory = new BitmapPoolCache(7, false);
        this.canSeekForward = true;
        this.pendingValues = new ArrayList<>();
        this.removeStart = -1;
        this.moveFromIndex = -1;
        this.moveToIndex = -1;
    }

    /**
     * Drops the most recent buffered value if there is one; otherwise adds one to the count for
     * the next size op. Pending removes are flushed first so their order is kept.
     */
    public final void discardOne() {
        flushRemoves();
        ArrayList<Object> arrayList = this.pendingValues;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingGroupCount++;
        }
    }

    public final void flushValues() {
        int count = this.pendingGroupCount;
        if (count > 0) {
            SlotTable slotTable = this.writer.table;
            slotTable.open(UpdateSizeOp.INSTANCE);
            int opIndex = slotTable.opsEnd - slotTable.groupStack[slotTable.stackTop - 1].start;
            slotTable.ops[opIndex] = count;
            this.pendingGroupCount = 0;
        }
        ArrayList<Object> arrayList = this.pendingValues;
        if (!arrayList.isEmpty()) {
            SlotWriterTarget updater = this.writer;
            int size = arrayList.size();
            // Copies into a fresh array so clearing the list below leaves the values given to the
            // op untouched.
            Object[] objArr = new Object[size];
            for (int i = 0; i < size; i++) {
                objArr[i] = arrayList.get(i);
            }
            updater.getClass();
            if (objArr.length != 0) {
                SlotTable slotTable2 = updater.table;
                slotTable2.open(InsertValuesOp.INSTANCE);
                CaptureStorage.setSlot(slotTable2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void seekTo(boolean forParent) {
        SlotGapState slotGapState = this.composer.reader;
        int target = forParent ? slotGapState.parentGroup : slotGapState.currentGroup;
        // Example: seekPosition 3 and target 7 writes a seek op with delta 4 and moves
        // seekPosition to 7; delta 0 writes nothing, and a negative delta goes to
        // PointerKeyTag.fail.
        int delta = target - this.seekPosition;
        if (delta < 0) {
            PointerKeyTag.fail("Tried to seek backward");
        }
        if (delta > 0) {
            SlotTable slotTable = this.writer.table;
            slotTable.open(SeekOp.INSTANCE);
            int opIndex = slotTable.opsEnd - slotTable.groupStack[slotTable.stackTop - 1].start;
            slotTable.ops[opIndex] = delta;
            this.seekPosition = target;
        }
    }

    public final void flushPendingSeek() {
        SlotGapState slotGapState = this.composer.reader;
        if (slotGapState.groupCount > 0) {
            int parent = slotGapState.parentGroup;
            BitmapPoolCache bitmapPoolCache = this.positionHistory;
            // Only record the group start once per parent group
            if (bitmapPoolCache.peekOrDefault(-2) != parent) {
                // The reset op is written only while groupStarted is false and canSeekForward is
                // true; setting groupStarted makes later calls skip it.
                if (!this.groupStarted && this.canSeekForward) {
                    seekTo(false);
                    this.writer.table.open(ResetSlotsOp.INSTANCE);
                    this.groupStarted = true;
                }
                // Only parents above 0 are pushed and written as an insert-slots op carrying the
                // anchor from anchorAt(parent).
                if (parent > 0) {
                    Object anchor = slotGapState.anchorAt(parent);
                    bitmapPoolCache.push(parent);
                    seekTo(false);
                    SlotTable slotTable2 = this.writer.table;
                    slotTable2.open(InsertSlotsOp.INSTANCE);
                    CaptureStorage.setSlot(slotTable2, 0, anchor);
                    this.groupStarted = true;
                }
            }
        }
    }

    public final void recordRemove(int index, int count) {
        // Zero or negative counts do nothing. Example: recordRemove(5, 2) then recordRemove(5, 3)
        // leaves one pending remove of 5 at index 5; a later recordRemove(9, 1) flushes it first.
        if (count <= 0) {
            return;
        }
        if (!(index >= 0)) {
            PointerKeyTag.fail("Invalid remove index " + index);
        }
        // Adjacent removes at the same index are merged
        if (this.removeStart == index) {
            this.pendingRemoveCount += count;
            return;
        }
        flushRemoves();
        this.removeStart = index;
        this.pendingRemoveCount = count;
    }

    public final void flushRemoves() {
        int count = this.pendingRemoveCount;
        if (count > 0) {
            int start = this.removeStart;
            if (start >= 0) {
                flushValues();
                SlotTable slotTable = this.writer.table;
                slotTable.open(ShapeDrawCommand.DEFAULT);
                int opIndex = slotTable.opsEnd - slotTable.groupStack[slotTable.stackTop - 1].start;
                int[] iArr = slotTable.ops;
                iArr[opIndex] = start;
                iArr[opIndex + 1] = count;
                this.removeStart = -1;
            } else {
                int toIndex = this.moveToIndex;
                int fromIndex = this.moveFromIndex;
                flushValues();
                SlotTable slotTable2 = this.writer.table;
                slotTable2.open(MoveGroupOp.INSTANCE);
                int opIndex = slotTable2.opsEnd - slotTable2.groupStack[slotTable2.stackTop - 1].start;
                int[] iArr2 = slotTable2.ops;
                // The move op's slots hold from, then to, then count; both indexes are reset to -1
                // afterwards.
                iArr2[opIndex + 1] = toIndex;
                iArr2[opIndex] = fromIndex;
                iArr2[opIndex + 2] = count;
                this.moveFromIndex = -1;
                this.moveToIndex = -1;
            }
            // Clearing the count makes repeated flushes do nothing until new removes arrive.
            this.pendingRemoveCount = 0;
        }
    }
}
