/*
 * Routes log calls to platform logging (android.util.Log, or LogHelper for plain warnings) or,
 * when debugEnabled is set, to the shared LogBridge instance with the tag folded into the message
 * text. Each log method checks debugEnabled on every call, so changing that flag redirects later
 * calls without other setup. On the bridge path, ensureInitialized runs before instance is read.
 * The class also builds a vector icon from three filled paths on first request and caches it in
 * autoDeleteIcon, and offers a small helper that wraps a block into a Flow.
 */
package unnamed;

import android.util.Log;

/**
 * Logging helpers. When debugEnabled is set, messages go through LogBridge;
 * otherwise they go to android.util.Log. Also builds the Rounded.AutoDelete icon.
 */
public abstract class AppLogger {

    /**
     * Cache filled by getAutoDeleteIcon on its first call; null until then, and later calls return
     * this same object.
     */
    public static ImageVector autoDeleteIcon;
    /**
     * When true, each logging method here sends output to LogBridge instead of the platform
     * logger; it is read on every call, so a change takes effect at once.
     */
    public static boolean debugEnabled;

    /**
     * Log a verbose message
     */
    public static void logVerbose(String tag, String message) {
        // The platform path keeps the tag separate; the bridge path below merges it, e.g. tag
        // "Net" and message "ok" become "[Net]  ok" with two spaces.
        if (!debugEnabled) {
            Log.v(tag, message);
            return;
        }

        String formattedMessage = "[" + tag + "]  " + message;
        // ensureInitialized comes before LogBridge.instance is read so the instance is set up
        // before use; every bridge branch in this class keeps the same order.
        LogBridge.ensureInitialized();
        LogBridge.instance.log(Log.VERBOSE, formattedMessage);
    }

    /**
     * Log an info message
     */
    public static void logInfo(String tag, String message) {
        if (!debugEnabled) {
            Log.i(tag, message);
            return;
        }

        String formattedMessage = "[" + tag + "]  " + message;
        LogBridge.ensureInitialized();
        LogBridge.instance.log(Log.INFO, formattedMessage);
    }

    /**
     * Log a warning message
     */
    public static void logWarning(String tag, String message) {
        if (!debugEnabled) {
            // Warnings without a throwable go through LogHelper rather than Log.w, passing an
            // empty first argument, then the message, then the tag.
            LogHelper.warn("", message, tag);
            return;
        }

        String formattedMessage = "[" + tag + "]  " + message;
        LogBridge.ensureInitialized();
        LogBridge.instance.log(Log.WARN, formattedMessage);
    }

    /**
     * Log a warning message with throwable
     */
    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        if (!debugEnabled) {
            Log.w(tag, message, throwable);
            return;
        }

        String formattedMessage = "[" + tag + "]  " + message;
        LogBridge.ensureInitialized();
        // The throwable variants call logThrowable, which takes the message first, then the level,
        // then the throwable, unlike log, which takes the level first.
        LogBridge.instance.logThrowable(formattedMessage, Log.WARN, throwable);
    }

    /**
     * Log an error message
     */
    public static void logError(String tag, String message) {
        if (!debugEnabled) {
            Log.e(tag, message);
            return;
        }

        String formattedMessage = "[" + tag + "]  " + message;
        LogBridge.ensureInitialized();
        LogBridge.instance.log(Log.ERROR, formattedMessage);
    }

    /**
     * Log an error message with throwable
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (!debugEnabled) {
            Log.e(tag, message, throwable);
            return;
        }

        String formattedMessage = "[" + tag + "]  " + message;
        LogBridge.ensureInitialized();
        LogBridge.instance.logThrowable(formattedMessage, Log.ERROR, throwable);
    }

    /**
     * Log a throwable (warning level)
     */
    public static void logThrowableWarning(String tag, Throwable throwable) {
        if (!debugEnabled) {
            // An empty message is passed because only the throwable is being logged.
            Log.w(tag, "", throwable);
            return;
        }

        // Only the bracketed tag prefix is built here, since there is no message text to append.
        String formattedMessage = "[" + tag;
        LogBridge.ensureInitialized();
        LogBridge.instance.logThrowable(formattedMessage, Log.WARN, throwable);
    }

    /**
     * Lazily builds and caches the Rounded.AutoDelete icon.
     */
    public static final ImageVector getAutoDeleteIcon() {
        // The cached field is copied into a local, so the null check and the return use a single
        // read.
        ImageVector autoDeleteIcon = AppLogger.autoDeleteIcon;
        if (autoDeleteIcon != null) {
            return autoDeleteIcon;
        } else {
            // Default size and viewport are both 24 by 24 units; every path coordinate below lies
            // in that 0 to 24 space.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.AutoDelete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorValues.colorBlack;
            SolidColor fill = new SolidColor(black);
            // This path holds two subpaths: an outline that ends in a 7-unit arc around (16,16),
            // from (16,23) to (23,16) and back to the start (16,9), then a closed circle of radius
            // 5 centred at (16,16), traced from (16,21).
            PathBuilder bodyPath = StringFormatter2.startPath(16.0F, 9.0F);
            bodyPath.relativeCurveTo(-0.7F, 0.0F, -1.37F, 0.1F, -2.0F, 0.29F);
            bodyPath.verticalLineTo(7.0F);
            bodyPath.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            bodyPath.horizontalLineTo(4.0F);
            bodyPath.curveTo(2.9F, 5.0F, 2.0F, 5.9F, 2.0F, 7.0F);
            bodyPath.verticalLineToRelative(10.0F);
            bodyPath.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            bodyPath.horizontalLineToRelative(5.68F);
            bodyPath.relativeCurveTo(1.12F, 2.36F, 3.53F, 4.0F, 6.32F, 4.0F);
            bodyPath.relativeCurveTo(3.87F, 0.0F, 7.0F, -3.13F, 7.0F, -7.0F);
            bodyPath.curveTo(23.0F, 12.13F, 19.87F, 9.0F, 16.0F, 9.0F);
            bodyPath.close();
            bodyPath.moveTo(16.0F, 21.0F);
            bodyPath.relativeCurveTo(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
            bodyPath.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
            bodyPath.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
            bodyPath.reflectiveCurveTo(18.76F, 21.0F, 16.0F, 21.0F);
            bodyPath.close();
            // Each addPath call appends one filled path in order, so later paths paint over
            // earlier ones where they overlap.
            ImageVectorBuilder.addPath(builder, bodyPath.nodes, 0, fill);
            fill = new SolidColor(black);
            PathBuilder lidPath = StringFormatter2.startPath(14.0F, 4.0F);
            lidPath.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            lidPath.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            lidPath.horizontalLineToRelative(-2.5F);
            lidPath.lineToRelative(-0.71F, -0.71F);
            lidPath.curveTo(10.61F, 1.11F, 10.35F, 1.0F, 10.09F, 1.0F);
            lidPath.horizontalLineTo(5.91F);
            lidPath.curveTo(5.65F, 1.0F, 5.39F, 1.11F, 5.21F, 1.29F);
            lidPath.lineTo(4.5F, 2.0F);
            lidPath.horizontalLineTo(2.0F);
            lidPath.curveTo(1.45F, 2.0F, 1.0F, 2.45F, 1.0F, 3.0F);
            lidPath.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            lidPath.horizontalLineTo(14.0F);
            lidPath.close();
            ImageVectorBuilder.addPath(builder, lidPath.nodes, 0, fill);
            fill = new SolidColor(black);
            // Unlike the first two paths, this one starts through StringFormatter.startPath, with
            // the start point (15.75,12) given twice.
            PathBuilder handsPath = StringFormatter.startPath(15.75F, 12.0F, 15.75F, 12.0F);
            handsPath.curveTo(15.34F, 12.0F, 15.0F, 12.34F, 15.0F, 12.75F);
            handsPath.verticalLineToRelative(3.68F);
            handsPath.relativeCurveTo(0.0F, 0.36F, 0.19F, 0.68F, 0.5F, 0.86F);
            handsPath.lineToRelative(2.52F, 1.47F);
            handsPath.relativeCurveTo(0.33F, 0.19F, 0.75F, 0.09F, 0.96F, -0.22F);
            handsPath.verticalLineToRelative(0.0F);
            handsPath.relativeCurveTo(0.23F, -0.34F, 0.12F, -0.81F, -0.24F, -1.02F);
            handsPath.lineTo(16.5F, 16.2F);
            handsPath.verticalLineToRelative(-3.45F);
            handsPath.curveTo(16.5F, 12.34F, 16.16F, 12.0F, 15.75F, 12.0F);
            handsPath.close();
            ImageVectorBuilder.addPath(builder, handsPath.nodes, 0, fill);
            // The icon is stored before it is returned, so later calls skip the rebuild.
            ImageVector icon = builder.build();
            AppLogger.autoDeleteIcon = icon;
            return icon;
        }
    }

    /**
     * Wraps context and block in a FlowProducer in DEFAULT start mode and returns what
     * TextHitUtils.createResult makes of it.
     */
    public static Flow collectInBackground(CoroutineContext context, BinaryLambda block) {
        CoroutineStartMode mode = CoroutineStartMode.DEFAULT;

        return TextHitUtils.createResult(new FlowProducer(context, mode, block, 2));
    }
}
