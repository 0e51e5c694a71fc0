/*
 * Loudness codec update listener that returns the offered parameter Bundle as is and ignores the
 * codec argument.
 */
package unnamed;

import android.media.LoudnessCodecController$OnLoudnessCodecUpdateListener;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController$OnLoudnessCodecUpdateListener {
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        return bundle;
    }
}
