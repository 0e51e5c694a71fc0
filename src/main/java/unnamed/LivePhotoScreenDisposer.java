/*
 * Cleanup run when a capture screen is disposed. It clears the editor image and calls
 * EmptyResult.clear. When live photo is on but fewer frames were captured than targeted, it also
 * launches a background coroutine that cleans up the pending frames.
 */
package unnamed;

import android.util.Log;

public final class LivePhotoScreenDisposer implements Disposable {
    public final SlotList capturedFrames;
    public final int targetFrameCount;
    public final SlotList pendingFrames;
    public final TaskScope scope;
    public final ObservableState imageForEditor;
    public final ObservableState isLivePhotoEnabled;

    public LivePhotoScreenDisposer(SlotList capturedFrames, int targetFrameCount, SlotList pendingFrames, TaskScope scope, ObservableState imageForEditor, ObservableState isLivePhotoEnabled) {
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        this.capturedFrames = capturedFrames;
        this.targetFrameCount = targetFrameCount;
        this.pendingFrames = pendingFrames;
        this.scope = scope;
        this.imageForEditor = imageForEditor;
        this.isLivePhotoEnabled = isLivePhotoEnabled;
    }

    @Override
    public final void dispose() {
        Log.d("SNAPKIOSK", "🛑 Disposing screen...");
        this.imageForEditor.setValue(null);
        EmptyResult.clear();
        // Only an unfinished live photo triggers cleanup. Example: target 3 with 2 captured
        // launches it; 3 captured skips it.
        if (CaptureFlowKt.readFlag(this.isLivePhotoEnabled) && this.capturedFrames.size() < this.targetFrameCount) {
            SlotList frames = this.pendingFrames;
            // With no pending frames there is nothing to clean, so no coroutine is launched.
            if (!frames.isEmpty()) {
                Log.d("SNAPKIOSK", "🧹 Cleaning up incomplete Live Photo frames...");
                // Runs on the background dispatcher inside the given scope, so dispose returns
                // without waiting for the cleanup to finish.
                CoroutineLauncher.launch(this.scope, DispatcherHolder.background, null, new FrameCleanupLambda(frames, null, 0), 2);
            }
        }
    }
}
