/*
 * A two-argument callback that takes a Composer and an Integer. It calls the host's Content with
 * the stored function, that composer, and the value of BitFlags.update(7).
 */
package unnamed;

public final class TwoArgAction implements BinaryLambda {
    public final int kind;
    public final RecordingStateHost handler;
    public final Function0 target;

    public TwoArgAction(RecordingStateHost recordingStateHost, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.handler = recordingStateHost;
        this.target = function0;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        // kind picks a switch branch, but both branches make the same call.
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function0 function0 = this.target;
        RecordingStateHost recordingStateHost = this.handler;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                recordingStateHost.Content(function0, composer, BitFlags.update(7));
                return unitValue;
            default:
                recordingStateHost.Content(function0, composer, BitFlags.update(7));
                return unitValue;
        }
    }
}
