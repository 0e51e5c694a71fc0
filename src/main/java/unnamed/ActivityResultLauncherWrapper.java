/*
 * Forwards each launch request to the delegate currently held by the shared LauncherHolder, read
 * anew on every call, and fails through Preconditions.fail while that delegate is still null.
 */
package unnamed;

public final class ActivityResultLauncherWrapper extends LauncherBase {
    public final LauncherHolder launcher;

    public ActivityResultLauncherWrapper(LauncherHolder launcherHolder) {
        this.launcher = launcherHolder;
    }

    @Override
    public final void launch(Object obj) {
        ActivityLauncher activityLauncher = this.launcher.delegate;
        if (activityLauncher != null) {
            activityLauncher.start(obj);
        } else {
            Preconditions.fail("Launcher has not been initialized");
        }
    }
}
