/*
 * Forwards one incoming value to a listener as an update tied to a fixed ShootMode. The index
 * chosen at construction decides whether the value is read as a String or a Long, and which code
 * the update carries.
 */
package unnamed;

public final class TypedEventForwarder implements ap4 {
    public final int index;
    public final ap4 listener;
    public final ShootMode source;

    /**
     * Arguments arrive in the order listener, source, index, unlike the field order.
     */
    public TypedEventForwarder(ap4 function1, ShootMode shootMode, int i) {
        this.index = i;
        this.listener = function1;
        this.source = shootMode;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        ShootMode shootMode = this.source;
        ap4 function1 = this.listener;
        // Codes by index: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 3, 5 gives 5, and any other
        // index, such as 6, gives 0. Only index 4 expects a Long, and it builds a
        // ShootModeValueUpdate with code 1. A value of the wrong type throws ClassCastException.
        switch (intValue) {
            case 0:
                String sku = (String) obj;
                function1.invoke(new ShootModeTextUpdate(shootMode, sku, 1));
                return unitValue;
            case 1:
                String sku2 = (String) obj;
                function1.invoke(new ShootModeTextUpdate(shootMode, sku2, 2));
                return unitValue;
            case 2:
                String sku3 = (String) obj;
                function1.invoke(new ShootModeTextUpdate(shootMode, sku3, 4));
                return unitValue;
            case 3:
                String sku4 = (String) obj;
                function1.invoke(new ShootModeTextUpdate(shootMode, sku4, 3));
                return unitValue;
            case 4:
                long leaseTimeSeconds = ((Long) obj).longValue();
                function1.invoke(new ShootModeValueUpdate(shootMode, leaseTimeSeconds, 1));
                return unitValue;
            case 5:
                String sku5 = (String) obj;
                function1.invoke(new ShootModeTextUpdate(shootMode, sku5, 5));
                return unitValue;
            default:
                String sku6 = (String) obj;
                function1.invoke(new ShootModeTextUpdate(shootMode, sku6, 0));
                return unitValue;
        }
    }
}
