/*
 * Packs the arguments for one of two UI calls into a BinaryLambda so they can be invoked later
 * with a composer and a changed value. mode picks the target: the first constructor takes it from
 * the caller and fills the gallery fields, the second fixes mode 2 for a single photo slot. The
 * shared Object fields are cast back to the parameter types of whichever call that mode needs.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;

import java.util.List;
import java.util.Map;

public final class SlotRenderAction implements BinaryLambda {
    public final int mode;
    public final Object payload;
    public final float scale;
    public final boolean enabled;
    public final Object extra;
    public final pp4 callback;
    public final Object secondary;
    public final int index;

    /**
     * Gallery form; invoke handles modes 0 and 1 with these fields.
     */
    public SlotRenderAction(List list, int index, Map map, boolean enabled, ap4 callback, float scale, Modifier3 modifier3, int flags, int mode) {
        this.mode = mode;
        this.payload = list;
        this.index = index;
        this.extra = map;
        this.enabled = enabled;
        this.callback = callback;
        this.scale = scale;
        this.secondary = modifier3;
    }

    /**
     * Slot form: mode is always 2, so invoke takes the default branch and index is folded into the
     * flag mask.
     */
    public SlotRenderAction(PhotoSlot photoSlot, float scale, boolean enabled, yo4 action, BinaryLambda primaryContent, BinaryLambda secondaryContent, int index) {
        this.mode = 2;
        this.payload = photoSlot;
        this.scale = scale;
        this.enabled = enabled;
        this.extra = action;
        this.callback = primaryContent;
        this.secondary = secondaryContent;
        this.index = index;
    }

    /**
     * Modes 0 and 1 make the same PasPhotoGallery call with mask 1; any other mode calls
     * PhotoSlotItem with a mask built from index | 1, so index 6 gives 7 and index 0 gives 1.
     * changedArg must be an Integer, or the unboxing throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object secondaryValue = this.secondary;
        pp4 callbackValue = this.callback;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        switch (currentMode) {
            case 0:
                List list = (List) payloadValue;
                Map map = (Map) extraValue;
                ap4 onSelect = (ap4) callbackValue;
                Modifier3 modifier3 = (Modifier3) secondaryValue;
                ((Integer) changedArg).intValue();
                PasPhotoContentKt.PasPhotoGallery(list, this.index, map, this.enabled, onSelect, this.scale, modifier3, (m52) composerArg, BitFlags.mask(1));
                return unitValue;
            case 1:
                List list2 = (List) payloadValue;
                Map map2 = (Map) extraValue;
                ap4 onSelect2 = (ap4) callbackValue;
                Modifier3 modifier2 = (Modifier3) secondaryValue;
                ((Integer) changedArg).intValue();
                PasPhotoContentKt.PasPhotoGallery(list2, this.index, map2, this.enabled, onSelect2, this.scale, modifier2, (m52) composerArg, BitFlags.mask(1));
                return unitValue;
            default:
                PhotoSlot photoSlot = (PhotoSlot) payloadValue;
                yo4 action = (yo4) extraValue;
                BinaryLambda primaryContent = (BinaryLambda) callbackValue;
                BinaryLambda secondaryContent = (BinaryLambda) secondaryValue;
                ((Integer) changedArg).intValue();
                PhotoSlotLayoutKt2.PhotoSlotItem(photoSlot, this.scale, this.enabled, action, primaryContent, secondaryContent, (m52) composerArg, BitFlags.mask(this.index | 1));
                return unitValue;
        }
    }
}
