/*
 * Click action that clears a granted flag and then requests the camera permission through an
 * activity-result launcher.
 */
package unnamed;

public final class CameraPermissionAction implements Invokable {

    public final int index;
    public final ActivityResultLauncherWrapper launcher;
    public final ValueState grantedState;

    public CameraPermissionAction(ActivityResultLauncherWrapper launcher, ValueState grantedState, int index) {
        this.index = index;
        this.launcher = launcher;
        this.grantedState = grantedState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        ValueState grantedState = this.grantedState;
        ActivityResultLauncherWrapper launcher = this.launcher;
        // Both cases set grantedState to false before launching. Case 0 passes the permission as a
        // single string; any other index passes it as a one-element String array, for a launcher
        // that takes several permissions.
        switch (index) {
            case 0:
                grantedState.setValue(Boolean.FALSE);
                launcher.launch("android.permission.CAMERA");
                return unit;
            default:
                grantedState.setValue(Boolean.FALSE);
                launcher.launch(CollectionUtilsKt.mutableArrayListOf(new String[]{"android.permission.CAMERA"}).toArray(new String[0]));
                return unit;
        }
    }
}
