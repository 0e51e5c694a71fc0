/*
 * A no-argument action that derives one value from a stored photo slot, hands it to a callback,
 * and returns Unit. Kinds 0 to 2 send the slot id. Kind 3 sends the order lowered by one, kind 4
 * sends the order plus one, and any other kind sends the inverted aspect-ratio lock.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhotoSlotAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PhotoSlot slot;

    public PhotoSlotAction(Function1 function1, PhotoSlot photoSlot, int i) {
        this.kind = i;
        this.callback = function1;
        this.slot = photoSlot;
    }

    /**
     * This constructor always builds kind 3, the step-down case.
     */
    public PhotoSlotAction(PhotoSlot photoSlot, Function1 function1) {
        this.kind = 3;
        this.slot = photoSlot;
        this.callback = function1;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        PhotoSlot photoSlot = this.slot;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(photoSlot.getId());
                return unitValue;
            case 1:
                function1.invoke(photoSlot.getId());
                return unitValue;
            case 2:
                function1.invoke(photoSlot.getId());
                return unitValue;
            case 3:
                // The new order is clamped at 0, and the callback runs only when it differs from
                // the current order. Order 3 sends 2. Order 0 computes -1, clamps to 0, equals the
                // current order, and sends nothing.
                int order = photoSlot.getOrder() - 1;
                if (order < 0) {
                    order = 0;
                }
                if (order != photoSlot.getOrder()) {
                    function1.invoke(Integer.valueOf(order));
                }
                return unitValue;
            case 4:
                // There is no upper bound, unlike the clamp at 0 in kind 3, so order 7 always
                // sends 8.
                function1.invoke(Integer.valueOf(photoSlot.getOrder() + 1));
                return unitValue;
            default:
                function1.invoke(Boolean.valueOf(!photoSlot.getAspectRatioLocked()));
                return unitValue;
        }
    }
}
