package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Each instance holds one of two argument sets in shared untyped fields. mode selects which casts
 * and which call invoke performs.
 */
public final class SlotRenderAction implements Function2 {
    public final int mode;
    public final Object payload;
    public final float scale;
    public final boolean enabled;
    public final Object extra;
    public final Function callback;
    public final Object secondary;
    public final int index;

    /**
     * Gallery form. Modes 0 and 1 store the same fields and draw the same gallery.
     */
    public SlotRenderAction(List list, int index, Map map, boolean enabled, Function1 callback, float scale, Modifier modifier3, int flags, int mode) {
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
     * Slot form. mode is fixed at 2, so invoke always takes its default branch.
     */
    public SlotRenderAction(PhotoSlot photoSlot, float scale, boolean enabled, Function0 action, Function2 primaryContent, Function2 secondaryContent, int index) {
        this.mode = 2;
        this.payload = photoSlot;
        this.scale = scale;
        this.enabled = enabled;
        this.extra = action;
        this.callback = primaryContent;
        this.secondary = secondaryContent;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        Object secondaryValue = this.secondary;
        Function callbackValue = this.callback;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        // The casts below hold only for the field types the matching constructor stored. A mode
        // paired with the other constructor's fields fails with ClassCastException.
        switch (currentMode) {
            case 0:
                List list = (List) payloadValue;
                Map map = (Map) extraValue;
                Function1 onSelect = (Function1) callbackValue;
                Modifier modifier3 = (Modifier) secondaryValue;
                ((Integer) changedArg).intValue();
                PasPhotoContentKt.PasPhotoGallery(list, this.index, map, this.enabled, onSelect, this.scale, modifier3, (Composer) composerArg, BitFlags.mask(1));
                return unitValue;
            case 1:
                List list2 = (List) payloadValue;
                Map map2 = (Map) extraValue;
                Function1 onSelect2 = (Function1) callbackValue;
                Modifier modifier2 = (Modifier) secondaryValue;
                ((Integer) changedArg).intValue();
                PasPhotoContentKt.PasPhotoGallery(list2, this.index, map2, this.enabled, onSelect2, this.scale, modifier2, (Composer) composerArg, BitFlags.mask(1));
                return unitValue;
            default:
                PhotoSlot photoSlot = (PhotoSlot) payloadValue;
                Function0 action = (Function0) extraValue;
                Function2 primaryContent = (Function2) callbackValue;
                Function2 secondaryContent = (Function2) secondaryValue;
                ((Integer) changedArg).intValue();
                // index is ORed with 1 before masking. For example, 4 becomes 5 and 5 stays 5.
                PhotoSlotLayoutKt2.PhotoSlotItem(photoSlot, this.scale, this.enabled, action, primaryContent, secondaryContent, (Composer) composerArg, BitFlags.mask(this.index | 1));
                return unitValue;
        }
    }
}
