/*
 * Two-argument callback that forwards a photo slot's id, together with both Integer arguments, to
 * a captured three-argument action. Both arguments are null-checked before the switch, and all
 * eight branches make the same call, so kind does not change what happens.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PhotoSlotCallback implements Function2 {
    public final int kind;
    public final Function3 action;
    public final PhotoSlot slot;

    public PhotoSlotCallback(Function3 threeArgFunction, PhotoSlot photoSlot, int i) {
        this.kind = i;
        this.action = threeArgFunction;
        this.slot = photoSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PhotoSlot photoSlot = this.slot;
        Function3 threeArgFunction = this.action;
        Unit unitValue = Unit.INSTANCE;
        // The casts require Integer arguments, and getClass makes a null argument throw
        // NullPointerException before the action runs.
        Integer num = (Integer) obj;
        num.getClass();
        Integer num2 = (Integer) obj2;
        num2.getClass();
        switch (i) {
            case 0:
                // The slot id is read again on each invocation. The action's own return value is
                // dropped, and Unit is returned instead.
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            case 1:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            case 2:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            case 3:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            case 4:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            case 5:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            case 6:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
            default:
                threeArgFunction.invoke(photoSlot.getId(), num, num2);
                return unitValue;
        }
    }
}
