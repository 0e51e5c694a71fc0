/*
 * Render stage that inserts one slot holding a value right after the group found for an anchor,
 * and only runs when no insertion is in progress. It points the state's slot cursor at the
 * insertion index, inserts, writes the value, and then restores the saved cursor.
 */
package unnamed;

public final class SlotAppendOp extends RenderStage {
    public static final SlotAppendOp INSTANCE = new SlotAppendOp(0, 2, 1);

    @Override
    public final void execute(ArgStore args, StageContext writer, StateSnapshot state, StageEnvironment errorContext, StageFlags effectiveShift) {
        SlotAnchor anchor = (SlotAnchor) args.argAt(0);
        Object value = args.argAt(1);
        // An ItemKey value is also pushed onto the pending queue and recorded in the reader slot
        // before the insertion.
        if (value instanceof ItemKey) {
            ItemKey key = (ItemKey) value;
            ((InputQueue) errorContext.pendingQueue).push(key);
            ((ReaderSlot) errorContext.readerSlot).put(key);
        }
        if (state.insertionDepth != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int savedSlot = state.slotStart;
        int savedSlotEnd = state.slotEnd;
        int anchorIndex = state.indexOf(anchor);
        // The slot index is where the group after the anchor's group begins, so the new slot lands
        // just past the anchor's slots.
        int slotIndex = state.slotIndexFor(state.groupData, state.groupAddress(anchorIndex + 1));
        state.slotStart = slotIndex;
        state.slotEnd = slotIndex;
        state.insertSlots(1, anchorIndex);
        // The inserted slot shifts saved positions at or after it.
        if (savedSlot >= slotIndex) {
            // Only the start decides the shift, and the end moves with it: a cursor of 5..9 with
            // an insertion at 3 becomes 6..10.
            savedSlot++;
            savedSlotEnd++;
        }
        state.slots[slotIndex] = value;
        state.slotStart = savedSlot;
        state.slotEnd = savedSlotEnd;
    }

    public SlotAppendOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
