/*
 * Turns a stored printer id and printer state into one o35 event and hands it to onEvent on each
 * invocation. Kind 0 sends code 2, kind 1 sends code 1 and any other kind sends 0, so the three
 * kinds differ only in that number.
 */
package unnamed;

public final class PrinterSettingsAction implements yo4 {
    public final int kind;
    public final ap4 onEvent;
    public final String printerId;
    public final ClassicTextLayoutState printer;

    public PrinterSettingsAction(ap4 onEvent, String printerId, ClassicTextLayoutState printer, int i) {
        this.kind = i;
        this.onEvent = onEvent;
        this.printerId = printerId;
        this.printer = printer;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        iab unitValue = iab.a;
        ClassicTextLayoutState printer = this.printer;
        String printerId = this.printerId;
        ap4 onEvent = this.onEvent;
        switch (i) {
            case 0:
                onEvent.invoke(new o35(printerId, printer, 2));
                return unitValue;
            case 1:
                onEvent.invoke(new o35(printerId, printer, 1));
                return unitValue;
            default:
                onEvent.invoke(new o35(printerId, printer, 0));
                return unitValue;
        }
    }
}
