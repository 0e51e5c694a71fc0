/*
 * Coroutine body that renders a frame preview and stores the result in a shared state holder.
 * invoke calls create to copy every captured input into a new instance bound to the given
 * completion, then runs invokeSuspend directly. invokeSuspend passes the photos, the source bitmap
 * and params, the frames and the styling values to LayoutProcessor.renderLayout and writes the
 * result into state.value. A failure is logged and reported to CrashLogger instead of being
 * thrown, and the body then returns null rather than Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.utils.CrashLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Renders the frame preview into the state holder.
 */
public final class FramePreviewRenderer2 extends lma implements BinaryLambda {
    public final ErrorHolder state;
    public final PhotoFilter source;
    public final List photos;
    public final List frames;
    public final FrameCanvasSpec canvasSpec;
    public final float cornerRadius;
    public final List overlays;
    public final boolean mirrored;
    public final float opacity;

    public FramePreviewRenderer2(ErrorHolder state, PhotoFilter source, List photos, List frames, FrameCanvasSpec canvasSpec, float cornerRadius, List overlays, boolean mirrored, float opacity, Continuation2 $completion) {
        // The arity of 2 matches invoke, which takes a scope and a completion.
        super(2, $completion);
        this.state = state;
        this.source = source;
        this.photos = photos;
        this.frames = frames;
        this.canvasSpec = canvasSpec;
        this.cornerRadius = cornerRadius;
        this.overlays = overlays;
        this.mirrored = mirrored;
        this.opacity = opacity;
    }

    @Override
    public final Object invokeSuspend(Object result1) {
        uc2 suspended = uc2.COROUTINE_SUSPENDED;
        zdc.f(result1);

        try {
            Paint paint = LayoutProcessor.basePaint;
            Bitmap bitmap = this.source.bitmap;
            Map params = this.source.params;
            this.state.value = LayoutProcessor.renderLayout(
                    this.photos,
                    bitmap,
                    this.frames,
                    this.canvasSpec,
                    null,
                    this.cornerRadius,
                    this.overlays,
                    this.mirrored,
                    null,
                    this.opacity,
                    params,
                    272
            );
            // Unit is returned only on success; every caught failure falls through to return null.
            return UnitValue.INSTANCE;
        } catch (OutOfMemoryError e) {
            Log.e("FilterScreen", "Skipping frame preview render due to low memory", e);
            Thread.UncaughtExceptionHandler handler = CrashLogger.exceptionHandler;
            // The report text is built around the photo count, which gives the size of the render
            // that ran out of memory.
            CrashLogger.logScreenError("Filter", "render_oom", StringConcat.surround(this.photos.size(), "Preview render hit OutOfMemoryError (", " photos)"), e);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception failure) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("Failed to render frame preview: ");
            // getMessage may return null, which StringBuilder appends as the text "null".
            String message = failure.getMessage();
            logMessage.append(message);
            message = logMessage.toString();
            Log.e("FilterScreen", message, failure);
            Thread.UncaughtExceptionHandler handler = CrashLogger.exceptionHandler;
            StringBuilder reportMessage = new StringBuilder();
            reportMessage.append("Preview render failed: ");
            message = failure.getMessage();
            reportMessage.append(message);
            CrashLogger.logScreenError("Filter", "render_fail", reportMessage.toString(), failure);
        }

        return null;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored; only the completion differs between copies.
        return new FramePreviewRenderer2(this.state, this.source, this.photos, this.frames, this.canvasSpec, this.cornerRadius, this.overlays, this.mirrored, this.opacity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FramePreviewRenderer2) this.create((LaunchScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
