/*
 * Handles a rotate request for one photo slot, given its id and an angle in degrees. It finds the
 * slot's position by a linear scan of the slot list and normalizes the angle. It writes the angle
 * through FrameEditorUtils.setSlotRotation only when it differs from the stored rotation by more
 * than 0.05. pendingRotation holds the id of the slot whose rotation already has an undo snapshot,
 * so a run of updates pushes one snapshot. Mode 0 ends the run by clearing that id, and any other
 * mode keeps the run open by setting it.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;

import java.util.ListIterator;

public final class RotateSlotAction implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 finishes a rotation and clears the pending id, and any other
     * value records a rotation in progress.
     */
    public final int mode;
    public final SlotList slots;
    public final MutableState pendingRotation;
    public final SlotList leftSlots;
    public final SlotList rightSlots;
    public final SlotList snapshot;
    public final SlotList frameCache;
    public final MutableState rotationState;
    public final MutableState bitmapCache;
    public final MutableState layoutTracker;
    public final MutableState gestureHandler;
    public final MutableState eventBus;

    public RotateSlotAction(SlotList slots, MutableState pendingRotation, SlotList leftSlots, SlotList rightSlots,
                            SlotList snapshot, SlotList frameCache, MutableState rotationState, MutableState bitmapCache,
                            MutableState layoutTracker, MutableState gestureHandler, MutableState eventBus, int mode) {
        this.mode = mode;
        this.slots = slots;
        this.pendingRotation = pendingRotation;
        this.leftSlots = leftSlots;
        this.rightSlots = rightSlots;
        this.snapshot = snapshot;
        this.frameCache = frameCache;
        this.rotationState = rotationState;
        this.bitmapCache = bitmapCache;
        this.layoutTracker = layoutTracker;
        this.gestureHandler = gestureHandler;
        this.eventBus = eventBus;
    }

    @Override
    public final Object invoke(Object slotIdArg, Object rotationArg) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // Counts the scan position, ending at the matching slot's index or set to -1 when no slot
        // has the id.
        int index = 0;
        MutableState pendingRotation = this.pendingRotation;
        switch (mode) {
            case 0: {
                int slotId = (Integer) slotIdArg;
                float rotation = (Float) rotationArg;
                SlotList slots = this.slots;
                ListIterator iterator = slots.listIterator();
                while (true) {
                    ListIteratorImpl cursor = (ListIteratorImpl) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    // The first slot with a matching id supplies the index whose stored rotation
                    // is compared.
                    if (((PhotoSlot) cursor.next()).getId() == slotId) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    // An unknown id still clears the pending id, so a stale run cannot suppress
                    // the next snapshot.
                    pendingRotation.setValue(null);
                } else {
                    // Normalize the angle into [0, 360)
                    float normalized = rotation % 360.0F;
                    // Java's % keeps the sign of the dividend, so -30 stays -30 and becomes 330,
                    // while 725 gives 5.
                    if (normalized < 0.0F) normalized += 360.0F;
                    // Differences of 0.05 or less are ignored, so an unchanged angle causes no
                    // snapshot and no write. No wraparound is applied, so 359.99 against a stored
                    // 0 counts as changed.
                    if (Math.abs(((PhotoSlot) slots.get(index)).getSlotRotation() - normalized) > 0.05F) {
                        Integer current = (Integer) pendingRotation.getValue();
                        // Takes a snapshot only when this slot has no open run, so a final call
                        // after in-progress calls does not push a second undo entry.
                        if (current == null || current.intValue() != slotId) {
                            FrameEditorUtils.pushUndoSnapshot(rotationState, leftSlots, rightSlots, slots, this.snapshot, frameCache, bitmapCache, layoutTracker, gestureHandler, eventBus);
                        }
                        FrameEditorUtils.setSlotRotation(slots, slotId, normalized);
                    }
                    // The pending id is cleared whether or not the angle changed, so the next
                    // gesture starts a fresh undo entry.
                    pendingRotation.setValue(null);
                }
                return unit;
            }
            default: {
                Integer boxedSlotId = (Integer) slotIdArg;
                int slotId = boxedSlotId;
                float rotation = (Float) rotationArg;
                SlotList slots = this.slots;
                ListIterator iterator = slots.listIterator();
                while (true) {
                    ListIteratorImpl cursor = (ListIteratorImpl) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((PhotoSlot) cursor.next()).getId() == slotId) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    // Normalize the angle into [0, 360)
                    float normalized = rotation % 360.0F;
                    if (normalized < 0.0F) normalized += 360.0F;
                    if (!(Math.abs(((PhotoSlot) slots.get(index)).getSlotRotation() - normalized) <= 0.05F)) {
                        Integer current = (Integer) pendingRotation.getValue();
                        if (current == null || current.intValue() != slotId) {
                            FrameEditorUtils.pushUndoSnapshot(rotationState, leftSlots, rightSlots, slots, this.snapshot, frameCache, bitmapCache, layoutTracker, gestureHandler, eventBus);
                            // Marking the slot here makes later calls for the same slot skip the
                            // snapshot until a mode 0 call clears it.
                            pendingRotation.setValue(boxedSlotId);
                        }
                        FrameEditorUtils.setSlotRotation(slots, slotId, normalized);
                    }
                }
                return unit;
            }
        }
    }
}
