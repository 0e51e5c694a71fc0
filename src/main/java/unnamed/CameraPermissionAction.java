package unnamed;

import kotlin.Unit;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class CameraPermissionAction implements Invokable {

    public final int index;
    public final ManagedActivityResultLauncher launcher;
    public final ValueState grantedState;

    public CameraPermissionAction(ManagedActivityResultLauncher launcher, ValueState grantedState, int index) {
        this.index = index;
        this.launcher = launcher;
        this.grantedState = grantedState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ValueState grantedState = this.grantedState;
        ManagedActivityResultLauncher launcher = this.launcher;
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
