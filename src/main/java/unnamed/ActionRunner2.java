/*
 * Runs one of two actions for a CameraController2, picked by kind when invoked. Kind 0 launches a
 * CameraStateTask in the owner's scope, and any other kind sets the owner's shutterState flow to
 * true.
 */
package unnamed;

public final class ActionRunner2 implements yo4 {
    public final int kind;
    public final CameraController2 owner;

    public ActionRunner2(CameraController2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        iab unit = iab.a;
        CameraController2 owner = this.owner;

        switch (kind) {
            case 0:
                CoroutineLauncher.launch(owner.scope, null, null, new CameraStateTask(owner, null, 0), 3);
                return unit;
            default:
                ExportStateFlow flow = owner.shutterState;
                Boolean valueBoolean = Boolean.TRUE;
                // getClass() throws NullPointerException for a null shutterState before update
                // runs.
                flow.getClass();
                flow.update(null, valueBoolean);
                return unit;
        }
    }
}
