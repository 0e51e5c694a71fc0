package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;

/**
 * Every kind follows the same path: the action gets the slot id and both integers, so kind changes
 * nothing observable.
 */
public final class PhotoSlotCallback implements BinaryLambda {
    public final int kind;
    public final ThreeArgFunction action;
    public final PhotoSlot slot;

    public PhotoSlotCallback(ThreeArgFunction threeArgFunction, PhotoSlot photoSlot, int i) {
        this.kind = i;
        this.action = threeArgFunction;
        this.slot = photoSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PhotoSlot photoSlot = this.slot;
        ThreeArgFunction threeArgFunction = this.action;
        UnitValue unitValue = UnitValue.INSTANCE;
        Integer num = (Integer) obj;
        // Null integers throw here, before the action is called.
        num.getClass();
        Integer num2 = (Integer) obj2;
        num2.getClass();
        switch (i) {
            case 0:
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
