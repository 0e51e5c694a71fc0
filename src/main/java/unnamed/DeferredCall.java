/*
 * Queues one of three fixed actions as a Runnable, carrying a target and two ints that are read
 * only when run() executes. The kind decides the action: 0 forwards to a camera, 1 forwards to a
 * render manager, and anything else resizes a PreviewSettings.
 */
package unnamed;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.render.RenderManager;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    /**
     * The target must have the type that the chosen kind casts to, or run() throws
     * ClassCastException.
     */
    public DeferredCall(Object target, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int second = this.secondArg;
        int first = this.firstArg;
        Object target = this.target;
        switch (kind) {
            case 0:
                MultiCameraClient.Camera.h((MultiCameraClient.Camera) target, first, second);
                return;
            case 1:
                RenderManager.g((RenderManager) target, first, second);
                return;
            default:
                // Example: width 640, height 480, then first 640 and second 720. Only the height
                // changes, and update() runs once.
                PreviewSettings preview = (PreviewSettings) target;
                // Refresh only when one of the values actually changed
                boolean changed = false;
                if (preview.width != first) {
                    preview.width = first;
                    changed = true;
                }
                if (preview.height != second) {
                    preview.height = second;
                    changed = true;
                }
                if (changed) {
                    preview.update();
                    return;
                }
                return;
        }
    }
}
