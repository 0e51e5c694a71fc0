/*
 * Zero-argument action that runs one of five PhotocardViewModel operations, chosen by kind, and
 * returns the unit value on every path.
 */
package unnamed;

public final class IndexedAction implements yo4 {
    public final int kind;
    public final PhotocardViewModel target;

    public IndexedAction(PhotocardViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PhotocardViewModel target = this.target;
        // Kinds 0 to 3 map to refreshPrintState(true), resetSession, resumeRecordedCard and
        // controller.trigger. Any other value, negatives included, falls through to
        // maybeComposeSheet.
        switch (kind) {
            case 0:
                target.refreshPrintState(true);
                return unit;
            case 1:
                target.resetSession();
                return unit;
            case 2:
                target.resumeRecordedCard();
                return unit;
            case 3:
                target.controller.trigger();
                return unit;
            default:
                target.maybeComposeSheet();
                return unit;
        }
    }
}
