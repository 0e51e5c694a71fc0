/*
 * Callback object that forwards a slot's enabled flag, width, height, PhotoSlot, update callback
 * and data source to FrameDesignUi.commitSlotSize when invoked.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;

public final class SlotUpdateAction implements ap4 {
    public final int kind;
    public final boolean enabled;
    public final Integer width;
    public final Integer height;
    public final PhotoSlot slot;
    public final op4 onUpdate;
    public final DataSource source;

    public SlotUpdateAction(boolean enabled, Integer width, Integer height, PhotoSlot photoSlot, op4 onUpdate, DataSource source, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.slot = photoSlot;
        this.onUpdate = onUpdate;
        this.source = source;
    }

    /**
     * The argument must be a non-null lt5, otherwise getClass or the cast throws; it is not used
     * further. Both switch paths make the same call, so kind does not change the outcome, and the
     * result is always iab.a.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        iab unit = iab.a;
        ((lt5) obj).getClass();
        switch (kind) {
            case 0:
                FrameDesignUi.commitSlotSize(this.enabled, this.width, this.height, this.slot, this.onUpdate, this.source);
                return unit;
            default:
                FrameDesignUi.commitSlotSize(this.enabled, this.width, this.height, this.slot, this.onUpdate, this.source);
                return unit;
        }
    }
}
