/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderedHandler, either by posting a
 * message at the front of its Handler queue or by calling it directly, depending on the platform
 * level.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class VideoFrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final int mode;
    public final FrameRenderedHandler handlerHolder;

    public VideoFrameRenderListener(IdentityNodeWrapper identityNodeWrapper, FrameRenderedHandler frameHandler, int i) {
        this.mode = i;
        this.handlerHolder = frameHandler;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        final int i = this.mode;
        final FrameRenderedHandler frameHandler = this.handlerHolder;
        switch (i) {
            case 0:
                Handler handler = frameHandler.handler;
                // Below API level 30 the 64-bit presentation time is split into two ints that fit
                // Message's arg1 and arg2; example: 4294967301 gives high half 1 and low half 5.
                if (Build.VERSION.SDK_INT < 30) {
                    int i2 = (int) (j >> 32);
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, i2, (int) j));
                    return;
                } else {
                    // From API level 30 on, the frame is handled at once with the full timestamp.
                    frameHandler.handleFrame(j);
                    return;
                }
            default:
                Handler handler2 = frameHandler.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    int i3 = (int) (j >> 32);
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, i3, (int) j));
                    return;
                } else {
                    frameHandler.handleFrame(j);
                    return;
                }
        }
    }
}
