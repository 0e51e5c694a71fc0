/*
 * Turns capture errors and failure values into user-facing text from string resources, and lazily
 * builds a shared "open in new" vector icon. errorMessage normalises a Throwable: coded capture
 * exceptions become CaptureFailure values and go through messageFor, which maps each failure to a
 * resource string or null. messageOrGeneric wraps messageFor with a generic fallback, so its
 * callers always receive text. The icon is built on first request and kept in a static field.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.io.IOException;

public abstract class CaptureMessages {

    /**
     * Cache for getOpenInNewIcon; null until the first call builds it.
     */
    public static VectorImage openInNewIcon;

    public static final String errorMessage(Context context, Throwable error) {
        context.getClass();
        // Exceptions that already carry a message bypass resource lookup entirely.
        if (error instanceof UserFacingException) {
            return ((UserFacingException) error).userMessage;
        }
        if (error instanceof CaptureException) {
            CaptureException coded = (CaptureException) error;
            CaptureErrorKind type = coded.kind;
            String detail = coded.detail;
            CaptureFailure failure;
            // STORAGE and PROCESSING become SourceError and CaptureError, which messageFor maps to
            // the storage and processing strings; every other kind keeps its reason, code and
            // detail inside a CameraFailure.
            switch (type) {
                case STORAGE:
                    failure = new SourceError("source_write", detail);
                    break;
                case PROCESSING:
                    failure = new CaptureError("source_transform", detail);
                    break;
                default:
                    failure = new CameraFailure(coded.reason, type, coded.code, detail);
                    break;
            }
            return messageFor(context, failure);
        }
        // Other IO errors are reported with the storage string; any remaining throwable yields
        // null, leaving the fallback to the caller.
        if (!(error instanceof IOException)) {
            return null;
        }
        return context.getString(R.string.capture_failed_storage);
    }

    public static final String messageFor(Context context, CaptureFailure failure) {
        context.getClass();
        // Checks run in order: subtype tests for failures that carry data, equals tests against
        // singleton instances, then the CameraFailure kind switch, then the remaining types.
        if (failure instanceof BusyFailure) {
            return context.getString(R.string.capture_failed_still_busy);
        }
        if (failure instanceof MessageFailure) {
            return ((MessageFailure) failure).message;
        }
        if (failure instanceof UsbNativeFailure) {
            return context.getString(R.string.capture_failed_usb_native, ((UsbNativeFailure) failure).nativeMessage);
        }
        // Singleton failures are matched by equals against their INSTANCE rather than by type.
        if (failure.equals(UsbDisconnected.INSTANCE)) {
            return context.getString(R.string.capture_failed_usb_disconnected);
        }
        if (failure.equals(PreviewFrozen.INSTANCE)) {
            return context.getString(R.string.capture_failed_preview_frozen);
        }
        if (failure.equals(ResultTimeout.INSTANCE)) {
            return context.getString(R.string.capture_result_timeout);
        }
        if (failure instanceof CameraFailure) {
            CameraFailure fb = (CameraFailure) failure;
            CaptureErrorKind kind = fb.kind;
            switch (kind) {
                case CAMERA_CLOSED:
                    return context.getString(R.string.capture_failed_camera_closed);
                case NOT_READY:
                    return context.getString(R.string.capture_failed_not_ready);
                case BUSY:
                    return context.getString(R.string.capture_failed_still_busy);
                case DISCONNECTED:
                    return context.getString(R.string.capture_failed_camera_disconnected);
                case TIMED_OUT:
                    return context.getString(R.string.capture_failed_camera_timeout);
                case STORAGE:
                    return context.getString(R.string.capture_failed_storage);
                case PROCESSING:
                    return context.getString(R.string.capture_failed_processing);
                // The reason gets the code appended when one is present: reason "shutter" with
                // code 7 formats as "shutter #7", while a null code passes just "shutter".
                case CAPTURE_FAILED: {
                    Number code = fb.code;
                    String reason = fb.reason;
                    return context.getString(R.string.capture_failed_camera_error,
                            code != null ? reason + " #" + code.intValue() : reason);
                }
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        if (failure instanceof SourceError) {
            return context.getString(R.string.capture_failed_storage);
        }
        if (failure instanceof CaptureError) {
            return context.getString(R.string.capture_failed_processing);
        }
        if (failure.equals(NotReady.INSTANCE)) {
            return context.getString(R.string.capture_failed_not_ready);
        }
        // SilentFailure produces no text; messageOrGeneric turns this null into the generic reason
        // string.
        if (failure.equals(SilentFailure.INSTANCE)) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Same as messageFor, except that a null result (for example from SilentFailure) becomes the
     * generic reason string.
     */
    public static final String messageOrGeneric(Context context, CaptureFailure failure) {
        context.getClass();
        String message = messageFor(context, failure);
        if (message != null) {
            return message;
        }
        String string = context.getString(R.string.capture_failed_generic_reason);
        string.getClass();
        return string;
    }

    /**
     * Returns the cached icon when present; otherwise builds it once and stores it for later
     * calls.
     */
    public static final VectorImage getOpenInNewIcon() {
        VectorImage icon = openInNewIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
        // First closed subpath, on a 0 to 24 grid: a square frame from (3,3) to (21,21) with
        // rounded corners, left open at the top right between (12,3) and (21,12).
        IconPathBuilder pathBuilder = new IconPathBuilder(1, (byte) 0);
        pathBuilder.moveTo(19.0f, 19.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-7.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.close();
        // Second closed subpath: an arrow head spanning (14,3) to (21,10), with a diagonal shaft
        // reaching down-left to about (7.76,14.83).
        pathBuilder.moveTo(14.0f, 3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(3.59f);
        pathBuilder.lineToRelative(-9.83f, 9.83f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineTo(19.0f, 6.41f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineToRelative(-7.0f);
        pathBuilder.close();
        // Both subpaths share one node list and are filled with the solid default-colour brush.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, brush);
        VectorImage icon2 = imageVectorBuilder.build();
        openInNewIcon = icon2;
        return icon2;
    }
}
