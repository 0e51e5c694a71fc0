/*
 * Pushes an enabled flag: invoke passes !disabled && canEnableCheck() to e on its c59 argument, so
 * canEnableCheck runs only while disabled is false.
 */
package unnamed;

public final class EnableStateUpdater extends uw5 implements ap4 {
    public final boolean disabled;
    public final yo4 canEnableCheck;

    public EnableStateUpdater(boolean disabled, yo4 canEnableCheck) {
        super(1);
        this.disabled = disabled;
        this.canEnableCheck = canEnableCheck;
    }

    @Override
    public final Object invoke(Object obj) {
        ((c59) obj).e(!this.disabled && ((Boolean) this.canEnableCheck.invoke()).booleanValue());
        return iab.a;
    }
}
