/*
 * Applies live photo settings to the static fields of PhotoConfigDefaults from a frame, a paper
 * index and four string states, then logs the result. invoke makes a fresh instance through create
 * and runs invokeSuspend once on the calling thread, and the body never suspends. The timeout
 * comes from the paper index and the frame spec from parsing the frame's paper size. The video
 * profile, quality level and bitrate come from enum entries whose names match the dimension,
 * bitrate and mode states. Because these are shared statics, the latest run overwrites earlier
 * ones.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.Iterator;

/**
 * This is for live photo configuration
 */
public final class LivePhotoConfigCoroutine extends SuspendLambdaBase implements BinaryLambda
{
    public final int paperIndex;
    public final FrameEntity frame;
    public final MutableState presetFlow;
    public final MutableState dimensionFlow;
    public final MutableState bitrateFlow;
    public final MutableState modeFlow;

    public LivePhotoConfigCoroutine(int paperIndex, FrameEntity frame, MutableState presetFlow, MutableState dimensionFlow, MutableState bitrateFlow, MutableState modeFlow, Continuation2 completion)
    {
        super(2, completion);
        this.paperIndex = paperIndex;
        this.frame = frame;
        this.presetFlow = presetFlow;
        this.dimensionFlow = dimensionFlow;
        this.bitrateFlow = bitrateFlow;
        this.modeFlow = modeFlow;
    }

    /**
     * Copies every constructor argument into a new instance bound to the given completion; the
     * incoming value is not kept.
     */
    @Override
    public Continuation2 create(final Object value, final Continuation2 completion)
    {
        MutableState bitrateFlow = this.bitrateFlow;
        MutableState modeFlow = this.modeFlow;
        return new LivePhotoConfigCoroutine(paperIndex, frame, presetFlow, dimensionFlow, bitrateFlow, modeFlow, completion);
    }

    @Override
    public Object invoke(final Object value, final Object completion)
    {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // The result of invokeSuspend is not passed on; invoke returns Unit.
        LivePhotoConfigCoroutine coroutine = (LivePhotoConfigCoroutine) create(coroutineScope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object result)
    {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows when result carries a failure, before any setting is written.
        ResultKt.throwOnFailure(result);

        FrameCanvasSpec default_ = PhotoConfigDefaults.defaultFrameSpec;
        // A paper index of 4 or lower gives 3000 ms and anything higher gives 5000 ms, so 4 gives
        // 3000 and 5 gives 5000. The log reports this value as MotionDuration.
        PhotoConfigDefaults.timeoutMillis = this.paperIndex <= 4 ? 3000L : 5000L;

        FrameCanvasSpec.Companion companion = FrameCanvasSpec.Companion;
        String paperSize = this.frame.getPaperSize();
        FrameCanvasSpec spec = companion.parse(paperSize);
        FrameCanvasSpec frameCanvasSpec = spec;
        // A null parse result throws here, after the timeout has been written but before the frame
        // spec is replaced.
        spec.getClass();
        PhotoConfigDefaults.defaultFrameSpec = frameCanvasSpec;

        String preset = (String) this.presetFlow.getValue();
        String dimension = (String) this.dimensionFlow.getValue();
        String bitrate = (String) this.bitrateFlow.getValue();
        String mode = (String) this.modeFlow.getValue();
        if (preset != null)
        {
            Iterable entries = LivePhotoPreset.getEntries();
            Object match = null;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext())
            {
                Object element = iterator.next();
                LivePhotoPreset it = (LivePhotoPreset) element;
                // Each state string is compared with a constant's name(), and the first match ends
                // the loop.
                boolean matches = ObjectsUtil.equal(it.name(), preset);
                if (matches)
                {
                    match = element;
                    break;
                }
            }

        }


        if (dimension != null)
        {
            Iterable entries = FrameRate.getEntries();
            Object match = null;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext())
            {
                Object element = iterator.next();
                FrameRate it = (FrameRate) element;
                boolean matches = ObjectsUtil.equal(it.name(), dimension);
                if (matches)
                {
                    match = element;
                    break;
                }
            }

            // When no FrameRate has that name, the current video profile stays as it was.
            FrameRate profile = (FrameRate) match;
            if (profile != null)
            {
                PhotoConfigDefaults.videoProfile = profile;
            }
        }

        if (bitrate != null)
        {
            // The bitrate state selects a CaptureQuality, which is written to qualityLevel.
            Iterable entries = CaptureQuality.getEntries();
            Object match = null;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext())
            {
                Object element = iterator.next();
                CaptureQuality it = (CaptureQuality) element;
                boolean matches = ObjectsUtil.equal(it.name(), bitrate);
                if (matches)
                {
                    match = element;
                    break;
                }
            }

            CaptureQuality quality = (CaptureQuality) match;
            if (quality != null)
            {
                PhotoConfigDefaults.qualityLevel = quality;
            }
        }

        if (mode != null)
        {
            // The mode state selects a VideoBitrate, which is written to videoBitrate.
            Iterable entries = VideoBitrate.getEntries();
            Object match = null;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext())
            {
                Object element = iterator.next();
                VideoBitrate it = (VideoBitrate) element;
                boolean matches = ObjectsUtil.equal(it.name(), mode);
                if (matches)
                {
                    match = element;
                    break;
                }
            }

            VideoBitrate videoBitrate = (VideoBitrate) match;
            if (videoBitrate != null)
            {
                PhotoConfigDefaults.videoBitrate = videoBitrate;
            }
        }
        // Every value is read back from PhotoConfigDefaults, so the log also shows settings this
        // run left unchanged.
        Log.d("KIOSKCAM", "\uD83D\uDCF9 LivePhoto: " + PhotoConfigDefaults.defaultFrameSpec.getLivePhotoHighWidth() + "×" + PhotoConfigDefaults.defaultFrameSpec.getLivePhotoHighHeight() + " (" + PhotoConfigDefaults.defaultFrameSpec.getId() + ") @ Auto (source-adaptive) | Capture: " + PhotoConfigDefaults.qualityLevel.getMaxDimension() + "px | Bitrate: " + PhotoConfigDefaults.videoBitrate.getDisplayName() + " | MotionDuration: " + PhotoConfigDefaults.timeoutMillis + "ms");
        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }

}
