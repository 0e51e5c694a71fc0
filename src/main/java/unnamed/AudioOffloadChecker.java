/*
 * Decides whether audio in a given format can use the platform's offloaded playback path, and
 * returns the answer as FeatureFlags2. checkOffloadSupport builds an AudioFormat from the holder's
 * sample rate, MIME type and channel layout. It then queries AudioManager with the request's audio
 * attributes, using the newest query the running SDK offers: 33 and up, 31 to 32, or 29 to 30.
 * Whether variable rate offload is supported is read once from the AudioManager parameters and
 * stored in variableRateCache, so later calls reuse it. The context field also serves unregister,
 * which treats it as a duration scale listener. The two constructors therefore fill it for
 * different roles.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;
import java.util.Objects;

public final class AudioOffloadChecker implements OffloadSupportProvider {

    // The application context, or a duration scale listener for instances built without one.
    public Object context;

    // Cached Boolean for whether variable rate offload is supported.
    public Object variableRateCache;

    /**
     * Stores the application context rather than the one passed in. A null argument leaves context
     * null, and variable rate support is then read as false.
     */
    public AudioOffloadChecker(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    @Override
    public FeatureFlags2 checkOffloadSupport(PlaybackRequest request, FormatHolder holder) {
        Objects.requireNonNull(holder);
        int sampleRate = holder.sampleRate;
        Objects.requireNonNull(request);
        // Offload queries need SDK 29 or later. A sample rate of -1 marks it as unknown, so no
        // AudioFormat can be built from it. Both cases return DEFAULT.
        if (Build.VERSION.SDK_INT < 29 || sampleRate == -1) {
            return FeatureFlags2.DEFAULT;
        }
        Context appContext = (Context) context;
        Boolean cached = (Boolean) variableRateCache;
        boolean audioOffloadVariableRate;
        // Only the first call queries the platform, and both true and false results are cached. A
        // null context therefore caches FALSE for later calls as well.
        if (cached != null) {
            audioOffloadVariableRate = cached;
        } else {
            Boolean supported;
            if (appContext != null) {
                String parameters = AudioServiceHelper.getAudioManager(appContext)
                        .getParameters("offloadVariableRateSupported");
                // getParameters answers in "key=value" form. Only the exact text ending in "=1"
                // counts as supported; null or any other reply is false.
                supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
            } else {
                supported = Boolean.FALSE;
            }
            variableRateCache = supported;
            audioOffloadVariableRate = supported;
        }

        String mimeType = holder.mimeType;
        Objects.requireNonNull(mimeType);
        // ENCODING_INVALID means no encoding is known for this MIME type and hint, so offload is
        // impossible.
        int type = MimeEncodings.getEncoding(mimeType, holder.encodingHint);
        if (type == AudioFormat.ENCODING_INVALID) {
            return FeatureFlags2.DEFAULT;
        }
        // The encoding may need a newer SDK than 29, so the format is refused on older devices.
        int levelSupported = MediaUtil.minSdkForEncoding(type);
        if (Build.VERSION.SDK_INT < levelSupported) {
            return FeatureFlags2.DEFAULT;
        }
        // An explicit channel mask wins. -1 means it is unset, so a mask is derived from the
        // channel count, for example 2 channels.
        int channelConfig =
                holder.channelMask != -1
                        ? holder.channelMask
                        : MediaUtil.channelMaskFor(holder.channelCount);
        if (channelConfig == AudioFormat.CHANNEL_INVALID) {
            return FeatureFlags2.DEFAULT;
        }

        AudioFormat audioFormat;
        // The builder throws IllegalArgumentException for values it rejects. That is reported as
        // no offload instead of being passed on.
        try {
            audioFormat =
                    new AudioFormat.Builder()
                            .setSampleRate(sampleRate)
                            .setChannelMask(channelConfig)
                            .setEncoding(type)
                            .build();
        } catch (IllegalArgumentException e) {
            return FeatureFlags2.DEFAULT;
        }
        // On SDK 33 the result is a bit mask. The offload bit is required, and the gapless bit
        // becomes spatialSupport.
        if (Build.VERSION.SDK_INT >= 33) {
            int directPlaybackSupport =
                    AudioManager.getDirectPlaybackSupport(audioFormat, request.getAudioAttributes());
            if ((directPlaybackSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED) == 0) {
                return FeatureFlags2.DEFAULT;
            }
            boolean spatialSupport =
                    (directPlaybackSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED)
                            == AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
            FeatureFlagBuilder builder = new FeatureFlagBuilder();
            builder.offloadSupport = true;
            builder.spatialSupport = spatialSupport;
            builder.offloadVariableRateSupported = audioOffloadVariableRate;
            return builder.build();
        }
        // On SDK 31 and 32 the result is a single value, and only NOT_SUPPORTED stops the check.
        if (Build.VERSION.SDK_INT >= 31) {
            int playbackOffloadSupport =
                    AudioManager.getPlaybackOffloadSupport(audioFormat, request.getAudioAttributes());
            if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                return FeatureFlags2.DEFAULT;
            }
            boolean spatialSupport =
                    Build.VERSION.SDK_INT > 32
                            && playbackOffloadSupport
                                    == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
            FeatureFlagBuilder builder = new FeatureFlagBuilder();
            builder.offloadSupport = true;
            builder.spatialSupport = spatialSupport;
            builder.offloadVariableRateSupported = audioOffloadVariableRate;
            return builder.build();
        }
        // SDK 29 and 30 give only a yes or no, so spatialSupport keeps the builder's default.
        boolean offloadSpeedChange =
                AudioManager.isOffloadedPlaybackSupported(audioFormat, request.getAudioAttributes());
        if (!offloadSpeedChange) {
            return FeatureFlags2.DEFAULT;
        }
        FeatureFlagBuilder builder = new FeatureFlagBuilder();
        builder.offloadSupport = true;
        builder.offloadVariableRateSupported = audioOffloadVariableRate;
        return builder.build();
    }

    /**
     * Unregisters context as a DurationScaleWatcher, then clears the field so it is not
     * unregistered twice. Returns what the platform call reported.
     */
    public boolean unregister() {
        boolean unregistered =
                ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleWatcher) context);
        context = null;
        return unregistered;
    }

    /**
     * Leaves context and variableRateCache null.
     */
    public AudioOffloadChecker() {
    }
}
