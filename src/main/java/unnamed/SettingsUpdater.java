/*
 * Maps the argument by kind: 0 takes a Boolean and 1 an Integer, and each is launched through
 * azd.c on knb.a(owner) with its own coroutine object. Any other kind takes a Float, queued
 * through enqueueOperation under "margin:system". Only that last case returns the call's result;
 * the others return unit.
 */
package unnamed;

/** Updates one of three settings of the owning view model, chosen by kind. */
public final class SettingsUpdater implements ap4 {
    public final int $kind;
    public final PrinterViewModel owner;

    public SettingsUpdater(PrinterViewModel owner, int i) {
        this.$kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object temp1) {
        int i = $kind;
        iab unit = iab.a;
        PrinterViewModel pVar = owner;
        switch (i) {
            case 0:
                // A wrong argument type fails this cast before anything is launched.
                boolean payload = (Boolean) temp1;
                azd.c(knb.a(pVar), null, null, new DslrLiveViewResumer(pVar, payload, null, 3), 3);
                break;
            case 1:
                int item2 = (Integer) temp1;
                azd.c(knb.a(pVar), null, null, new TaskCoroutine(pVar, item2, null, 7), 3);
                break;

            default:
                return pVar.enqueueOperation("margin:system", new BorderlessMarginCoroutine(pVar, ((Float) temp1).floatValue(), null, 2));
        }
        return unit;
    }
}
