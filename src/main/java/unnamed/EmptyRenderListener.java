/*
 * Frame-rendered listener whose callback does nothing, so every notification is ignored.
 */
package unnamed;

import android.media.MediaFormat;

public final class EmptyRenderListener implements FrameRenderListener {
    @Override
    public final void onFrameRendered(long j, long j2, FormatHolder formatHolder, MediaFormat mediaFormat) {
    }
}
