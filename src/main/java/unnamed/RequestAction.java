/*
 * Deferred call that, when invoked, asks the client to run its diagnostic with the session's
 * prefKey and the four stored strings, then returns the unit value. The mode decides only which
 * ActionFunction is passed as the response handler.
 */
package unnamed;

/** Runs the client's request for the session key, with a response handler chosen by {@code mode}. */
public final class RequestAction implements Function0 {
    public final String token;
    public final String deviceId;
    public final String label;
    public final String extra;
    public final PrinterViewModel client;
    public final PrinterFamily session;
    public final int mode;

    public RequestAction(
            PrinterViewModel client,
            PrinterFamily session,
            String token,
            String deviceId,
            String label,
            String extra,
            int mode) {
        this.mode = mode;
        this.client = client;
        this.session = session;
        this.token = token;
        this.deviceId = deviceId;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // The session's prefKey is read at invoke time, so a change made to it after construction
        // is seen.
        PrinterFamily printerFamily2 = this.session;
        switch (i) {
            case 0:
                String prefKey = printerFamily2.prefKey;
                // Mode 0 gets ActionFunction(2); every other mode, negative ones included, gets
                // ActionFunction(1).
                ActionFunction responseHandler = new ActionFunction(2);
                client.runDiagnostic(prefKey, this.token, this.deviceId, this.label, this.extra, responseHandler);
                return unit;
            default:
                String prefKey2 = printerFamily2.prefKey;
                ActionFunction responseHandler2 = new ActionFunction(1);
                client.runDiagnostic(prefKey2, this.token, this.deviceId, this.label, this.extra, responseHandler2);
                return unit;
        }
    }
}
