/*
 * Static helpers around Android platform APIs, most of them one-call wrappers that sit behind
 * API-level checks. The larger paths handle images: saveSessionThumb names a file from a session
 * UUID and its hash, shrinks the bitmap with downscaleBitmap and writes WebP into the cache, while
 * compressImage samples by powers of two and re-encodes to a new file. Camera reads put defaults
 * in place of missing or invalid characteristics. rememberWindowSize keeps a window pixel size in
 * a composer slot and recomputes it only when one of its inputs changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Range;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.camera.camera2.compat.quirk.ControlZoomRatioRangeAssertionErrorQuirk;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AndroidCompatUtils {

    /**
     * Hands the platform Path stored in the wrapper's field a to the outline; nothing is thrown
     * when the path is rejected, only reported.
     */
    public static void setOutlinePath(
            Outline outline,
            jl path) {
        if (path instanceof jl) {
            outline.setPath(path.a);
            return;
        }
        // only reached for a null path
        GraphicsErrors.reportError("Unable to obtain android.graphics.Path");
    }

    public static void setStateDescription(
            AccessibilityNodeInfo nodeInfo,
            CharSequence stateDescription) {
        nodeInfo.setStateDescription(stateDescription);
    }

    /**
     * A rate of 0 goes with the default compatibility, and any other rate is marked as
     * fixed-source. An IllegalStateException from the surface is logged and swallowed, so callers
     * never see it.
     */
    public static void setVideoFrameRate(Surface surface, float frameRate) {
        int compatibility =
                frameRate == 0f
                        ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                        : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            LogUtil.errorWithException(
                    /* tag= */ "VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }

    /**
     * The name is deterministic, so the same UUID always maps to the same file and a later save
     * replaces the earlier one.
     */
    public static File getSessionThumbFile(Context context, String sessionUuid) {
        File cacheDir = new File(context.getCacheDir(), "session_thumbs");
        // The result of mkdirs is ignored; an existing directory is fine, and a failure only shows
        // up later when the stream is opened.
        cacheDir.mkdirs();

        String raw = bca.o0('/', sessionUuid, sessionUuid);
        String filePart = bca.s0('.', raw, raw);

        // The hash is masked to an unsigned 32-bit value before formatting, so a negative hashCode
        // such as -1 becomes "ffffffff" rather than a signed string.
        int hashCode = sessionUuid.hashCode();
        RadixCheck.validate(16);
        String hash = NumberFormatting.toRadixString(16, hashCode & 0xffffffffL);

        // Gives names of the form filePart + "_" + hexHash + ".webp".
        String name = StringConcat.concat(filePart, "_", hash, ".webp");

        return new File(cacheDir, name);
    }

    /**
     * API 30 and later get the explicit lossy WebP constant; older levels only have the plain WEBP
     * format.
     */
    public static Bitmap.CompressFormat getWebpCompressFormat() {
        return Build.VERSION.SDK_INT >= 30
                ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
    }

    /**
     * Never throws: any failure, including a failed compress, ends in the outer catch and is only
     * logged under SessionThumbCache. The caller keeps ownership of sourceBitmap, which is never
     * recycled here.
     */
    public static void saveSessionThumb(Context context, String sessionUuid, Bitmap sourceBitmap) {
        try {
            File thumbFile = getSessionThumbFile(context, sessionUuid);

            Bitmap bitmap = sourceBitmap;
            Bitmap scaled = downscaleBitmap(bitmap);

            // Opening the stream truncates any thumbnail already stored for this UUID.
            FileOutputStream out = new FileOutputStream(thumbFile);

            try {
                // Thumbnails are written at quality 80 after being shrunk to at most 400 px on the
                // longest side.
                scaled.compress(getWebpCompressFormat(), 80, out);
                out.flush();
            } catch (Throwable exception) {
                // Rethrowing into an inner catch lets closeFinally close the stream with the
                // original failure attached before the same exception leaves for the outer
                // handler.
                try {
                    throw exception;
                } catch (Throwable exception2) {
                    CloseableUtils.closeFinally(out, exception);
                    throw exception2;
                }
            }

            out.close();

            // Only a separate downscaled copy is recycled; when downscaleBitmap returned the
            // source itself, it stays usable for the caller.
            if (scaled != bitmap) {
                scaled.recycle();
            }

        } catch (Throwable t) {
            Throwable e = ResultUtils.exceptionOrNull(
                    new Failure2(t)
            );

            if (e != null) {
                StringBuilderAppender.appendAndLog(
                        "writeFrom failed: ",
                        e.getMessage(),
                        "SessionThumbCache"
                );
            }
        }
    }

    /**
     * Returns the input file unchanged when the extension is not jpg, jpeg, png or webp, when
     * decoding yields null, or when any Exception occurs. Otherwise it returns a new file in
     * outputDir.
     */
    public static File compressImage(
            File inputFile,
            File outputDir,
            int quality,
            int maxDimension,
            OutputImageFormat format
    ) {
        // Lowercasing with Locale.ROOT lets "PHOTO.JPG" match "jpg" whatever the device locale is.
        String ext = FileNames.extensionOf(inputFile).toLowerCase(Locale.ROOT);
        boolean supported = EmuFrameLayout.listOf(
                new String[]{"jpg", "jpeg", "png", "webp"}
        ).contains(ext);

        try {
            if (!supported) {
                return inputFile;
            }

            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            final BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(inputFile.getAbsolutePath(), bounds);

            // Doubles until both sides fit. For example, 4000x3000 with maxDimension 1024 gives 1
            // (4000), then 2 (2000), then 4 (1000 and 750), so the sample size is 4. A
            // maxDimension of 0 or less means no downsampling.
            int sampleSize = 1;
            if (maxDimension > 0) {
                while ((bounds.outWidth / sampleSize > maxDimension) ||
                        (bounds.outHeight / sampleSize > maxDimension)) {
                    sampleSize *= 2;
                }
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize;
            Bitmap decoded = BitmapFactory.decodeFile(inputFile.getAbsolutePath(), opts);

            if (decoded == null) {
                return inputFile;
            }

            Bitmap.CompressFormat compressFormat;
            String extension;
            switch (format) {
                case WEBP:
                    compressFormat = Build.VERSION.SDK_INT >= 30
                            ? Bitmap.CompressFormat.WEBP_LOSSY
                            : Bitmap.CompressFormat.WEBP;
                    extension = "webp";
                    break;
                case JPEG:
                    compressFormat = Bitmap.CompressFormat.JPEG;
                    extension = "jpg";
                    break;
                default:
                    // Any format besides WEBP and JPEG throws here and is not given a file.
                    throw new NoWhenBranchException(0);
            }

            // The nanoTime stamp keeps repeated compressions of one input from overwriting each
            // other, for example compressed_123456789_photo.jpg.
            long timestamp = System.nanoTime();
            String baseName = FileNames.nameWithoutExtension(inputFile);
            File outputFile = new File(
                    outputDir,
                    "compressed_" + timestamp + "_" + baseName + "." + extension
            );

            FileOutputStream fos = new FileOutputStream(outputFile);

            try {
                decoded.compress(compressFormat, quality, fos);
            } catch (Throwable e) {
                try {
                    throw e;
                } catch (Throwable e2) {
                    CloseableUtils.closeFinally(fos, e);
                    throw e2;
                }
            }

            fos.close();

            // The decoded bitmap is recycled only after the stream is closed and compress has
            // returned.
            decoded.recycle();

            long inSize = inputFile.length();
            long outSize = outputFile.length();

            // The percentage is relative to the input size: 2,000,000 bytes in and 500,000 out
            // gives (1 - 0.25) * 100 = 75. An output larger than the input gives a negative value.
            // The KB figures use integer division, so files under 1024 bytes show as 0KB.
            int saved = (int) ((1.0f - (float) outSize / (float) inSize) * 100.0f);

            android.util.Log.d(
                    "ImageCompression",
                    "📦 Compressed " + inputFile.getName() + ": " +
                            (inSize / 1024) + "KB → " +
                            (outSize / 1024) + "KB (" +
                            saved + "% saved, " +
                            format.name() + ")"
            );

            return outputFile;

        } catch (Exception e) {
            android.util.Log.e(
                    "ImageCompression",
                    "Compression failed for " + inputFile.getName() + ": " + e.getMessage()
            );

            return inputFile;
        }
    }

    public static Context createAttributionContext(
            Context context,
            String attributionTag
    ) {
        return context.createAttributionContext(attributionTag);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    /**
     * Returns null when the header gives no positive dimensions. Otherwise it decodes at a
     * power-of-two stride that keeps the longest side above 800 px where possible. For example, a
     * longest side of 4000 stops at stride 4 (4000/8 = 500 is not above 800), so the decode comes
     * out near 1000 px.
     */
    public static Bitmap decodeDownsampledBitmap(File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

        int stride = 1;
        if (opts.outWidth > 0 && opts.outHeight > 0) {
            int longestSide = Math.max(opts.outWidth, opts.outHeight);
            while (longestSide / (stride * 2) > 800) {
                stride *= 2;
            }
        } else {
            return null;
        }

        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
        decodeOpts.inSampleSize = stride;
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        decodeOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOpts);
    }

    /**
     * Non-positive ratios give "?". Otherwise the first entry in list order within 0.03 wins, so
     * 1.77 gives "16:9". Where two windows overlap, the earlier entry wins: 0.645 matches both
     * "10:16" and "2:3", and returns "10:16". A ratio that matches nothing, such as 2.5, is
     * formatted as "2.50:1".
     */
    public static final String getAspectRatioLabel(float ratio) {
        if (ratio <= 0f) return "?";

        List<IntPair> knownRatios = EmuFrameLayout.listOf(new IntPair[]{
                new IntPair(1.7778f, "16:9"),
                new IntPair(0.5625f, "9:16"),
                new IntPair(1.6f, "16:10"),
                new IntPair(0.625f, "10:16"),
                new IntPair(1.5f, "3:2"),
                new IntPair(0.6667f, "2:3"),
                new IntPair(1.3333f, "4:3"),
                new IntPair(0.75f, "3:4"),
                new IntPair(2.2222f, "20:9"),
                new IntPair(0.45f, "9:20"),
                new IntPair(1.0f, "1:1")
        });

        for (IntPair option : knownRatios) {
            Float value = (Float) option.first;
            String label = (String) option.second;

            if (Math.abs(ratio - value.floatValue()) <= 0.03f) {
                return label;
            }
        }

        String formatted = String.format(
                Locale.US,
                "%.2f:1",
                new Object[]{Float.valueOf(ratio)}
        );
        return formatted;
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    /**
     * Each inner set holds camera ids that can be open at the same time. CameraAccessException
     * propagates to the caller.
     */
    public static final Set getConcurrentCameraIds(CameraManager cameraManager)
            throws CameraAccessException {
        Set<Set<String>> combinations = cameraManager.getConcurrentCameraIds();
        return combinations;
    }

    /**
     * A missing range gives [1, 1]. Each bound is then checked on its own, so [0, 10] becomes [1,
     * 10] and [-1, 8] becomes [1, 8]. The too-small test only holds for 0 and the smallest
     * subnormal float, because every other value is far larger than twice its ulp. An
     * AssertionError during the read returns null rather than a default, so callers must handle
     * null.
     */
    public static final Range readZoomRatioRange(CharacteristicsProvider cameraCharacteristics) {
        try {
            CameraCharacteristics.Key key = i80.o();
            Range<Float> range = (Range) ((CachedCharacteristics) cameraCharacteristics).get(key);

            if (range == null) {
                // Log priorities 5, 3 and 6 used in this method are Log.WARN, Log.DEBUG and
                // Log.ERROR, checked before each message is built.
                if (ListCopier.isLoggable(5, "CXCP")) {
                    Log.w("CXCP",
                            "Failed to read CONTROL_ZOOM_RATIO_RANGE for " +
                                    ListenerKey.toDisplayString(((CachedCharacteristics) cameraCharacteristics).cameraId) + '!');
                }
                return new Range(Float.valueOf(1.0f), Float.valueOf(1.0f));
            }

            // bounds that are zero, vanishingly small or negative fall back to 1.0
            Float minValue = (Float) range.getLower();
            Float lower = 1.0f;

            float lowerAbs = Math.abs(minValue);
            float lowerUlp = Math.ulp(lowerAbs);
            boolean lowerTooSmall = lowerAbs < 2.0f * lowerUlp;

            if (lowerTooSmall || ((Number) range.getLower()).floatValue() < 0.0f) {
                if (ListCopier.isLoggable(5, "CXCP")) {
                    Log.w("CXCP",
                            "Invalid lower zoom range detected: " + range.getLower());
                }
            } else {
                lower = (Float) range.getLower();
            }

            Float maxValue = (Float) range.getUpper();
            Float upper = 1.0f;

            float upperAbs = Math.abs(maxValue);
            float upperUlp = Math.ulp(upperAbs);
            boolean upperTooSmall = upperAbs < 2.0f * upperUlp;

            if (upperTooSmall || ((Number) range.getUpper()).floatValue() < 0.0f) {
                if (ListCopier.isLoggable(5, "CXCP")) {
                    Log.w("CXCP",
                            "Invalid upper zoom range detected: " + range.getUpper());
                }
            } else {
                upper = (Float) range.getUpper();
            }

            return new Range(lower, upper);

        } catch (AssertionError error) {
            // A device listed under the zoom-range quirk is logged at debug level only; any other
            // device gets an error log. Both cases then fall through to the same warning and null
            // result.
            if (KnownQuirks.getInstance().find(
                    ControlZoomRatioRangeAssertionErrorQuirk.class) != null) {
                if (ListCopier.isLoggable(3, "CXCP")) {
                    Log.d("CXCP",
                            "Device is known to throw an exception while retrieving the value " +
                                    "for CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE. " +
                                    "CONTROL_ZOOM_RATIO_RANGE is not supported. " +
                                    "[Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL +
                                    ", API Level: " + Integer.valueOf(Build.VERSION.SDK_INT) + "]."
                    );
                }
            } else {
                if (ListCopier.isLoggable(6, "CXCP")) {
                    Log.e("CXCP",
                            "Exception thrown while retrieving the value for " +
                                    "CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE on devices not " +
                                    "known to throw exceptions during this operation. " +
                                    "Please file an issue at " +
                                    "https://issuetracker.google.com/issues/new?component=618491" +
                                    "&template=1257717 with this error message [Manufacturer: " +
                                    Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " +
                                    Integer.valueOf(Build.VERSION.SDK_INT) +
                                    "]. CONTROL_ZOOM_RATIO_RANGE is not available.",
                            error);
                }
            }

            if (ListCopier.isLoggable(5, "CXCP")) {
                Log.w("CXCP",
                        "AssertionError: failed to get " +
                                "CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE",
                        error);
            }

            return null;
        }
    }

    public static void getSdkExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    public static NetworkSpecifier getNetworkSpecifier(NetworkRequest networkRequest) {
        return networkRequest.getNetworkSpecifier();
    }

    public static final Object readCameraCharacteristic(
            CharacteristicsProvider cameraCharacteristics) {
        CameraCharacteristics.Key<float[]> key =
                CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS;

        if (Build.VERSION.SDK_INT >= 30) {
            // SDK 30 is the first level with CONTROL_ZOOM_RATIO_RANGE, so this branch is only
            // tried on that level or later.
            if (key.equals(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)) {
                return readZoomRatioRange(cameraCharacteristics);
            }
        }

        CameraCharacteristics.Key<Rect> activeArrayKey =
                CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;

        if (key.equals(activeArrayKey)) {
            CachedCharacteristics wrapper = (CachedCharacteristics) cameraCharacteristics;
            Rect rect = (Rect) wrapper.get(activeArrayKey);

            if (rect == null) {
                if (ListCopier.isLoggable(5, "CXCP")) {
                    Log.w(
                            "CXCP",
                            "Failed to read SENSOR_INFO_ACTIVE_ARRAY_SIZE for " +
                                    ListenerKey.toDisplayString(wrapper.cameraId) + '!'
                    );
                }

                // A missing active array size becomes a 4000x3000 rectangle at the origin, so this
                // branch never returns null.
                rect = new Rect(0, 0, 4000, 3000);
            }

            return rect;
        }

        // Keys with no special handling are read straight from the cached wrapper, with no default
        // put in place.
        return ((CachedCharacteristics) cameraCharacteristics).get(key);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getStateDescription();
    }

    /**
     * Returns null when no activity handles the PICK_IMAGES action.
     */
    public static ResolveInfo resolvePickImagesActivity(Context context) {
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
        return context.getPackageManager()
                .resolveActivity(intent, 1114112);
    }

    public static String getPickerMimeType(PickerMediaType mediaType) {
        if (mediaType instanceof ImageOnlyMediaType) {
            return "image/*";
        }
        if (mediaType instanceof UnfilteredMediaType) {
            return null;
        } else {
            ExtractorFactory.fail();
            return null;
        }
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    /**
     * Available on API 33 and later. On 30 to 32 it also needs version 2 or higher of the R (API
     * 30) SDK extension.
     */
    public static boolean isPhotoPickerAvailable() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= 33 || (sdkVersion >= 30 &&
                SdkExtensions.getExtensionVersion(30) >= 2);
    }

    /**
     * The quickReject wrappers return true when the shape lies entirely outside the canvas's
     * current clip, so drawing it can be skipped.
     */
    public static boolean quickRejectRect(Canvas canvas,
                                          float left,
                                          float top,
                                          float right,
                                          float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    /**
     * Compares the requested orientation with the measured size and swaps width and height when
     * they disagree. When either dp value is not positive, the orientation comes from the
     * configuration's screen dp instead.
     */
    public static final WindowPixelSize rememberWindowSize(float widthDp, float heightDp, es4 composer) {
        Context context = (Context) composer
                .k(AndroidCompositionLocals.LocalSecondProvider);
        Configuration configuration =
                (Configuration) composer
                        .k(AndroidCompositionLocals.LocalFirstProvider);

        boolean isWidthGreater = widthDp > 0f && heightDp > 0f
                ? widthDp > heightDp
                : configuration.screenWidthDp > configuration.screenHeightDp;

        WindowPixelSize windowSize = null;
        int orientation = configuration.orientation;
        int screenWidth = configuration.screenWidthDp;

        // The non-short-circuit | makes all four calls run on every pass, even after an earlier
        // one has returned true.
        boolean shouldRecompute =
                composer.g(context) |
                        composer.e(orientation) |
                        composer.e(screenWidth) |
                        composer.h(isWidthGreater);

        Object cachedValue =
                composer.R();

        // The size is built on the first pass, when the slot holds ComposerEmpty.EMPTY, or when
        // any input changed; otherwise the stored WindowPixelSize is returned.
        if (shouldRecompute || cachedValue == ComposerEmpty.EMPTY) {
            Activity activity = ContextActivities.findActivity(context);

            boolean computed = false;
            // On API 30 and later the current window bounds are used. Older levels read the
            // display's real metrics. If either gives a non-positive size or no activity is found,
            // the resources' display metrics are used instead.
            if (activity != null && Build.VERSION.SDK_INT >= 30) {
                WindowManager wm =
                        activity.getSystemService(WindowManager.class);

                WindowMetrics currentWindowMetrics =
                        wm == null ? null : wm.getCurrentWindowMetrics();

                Rect bounds = currentWindowMetrics == null
                        ? null
                        : currentWindowMetrics.getBounds();

                if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
                    windowSize = new WindowPixelSize(bounds.width(), bounds.height());
                    computed = true;
                }
            } else if (activity != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager()
                        .getDefaultDisplay()
                        .getRealMetrics(metrics);

                if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
                    windowSize = new WindowPixelSize(metrics.widthPixels, metrics.heightPixels);
                    computed = true;
                }
            }

            if (!computed) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                windowSize = new WindowPixelSize(metrics.widthPixels, metrics.heightPixels);
            }

            int w = windowSize.width;
            int h = windowSize.height;
            boolean isComputedWidthGreater = w > h;

            // swap so the size matches the requested orientation
            if (isComputedWidthGreater != isWidthGreater && w > 0 && h > 0) {
                windowSize = new WindowPixelSize(h, w);
            }

            cachedValue = windowSize;
            composer
                    .p0(windowSize);
        } else {
            windowSize = (WindowPixelSize) cachedValue;
        }

        return windowSize;
    }

    /**
     * Returns the same instance when the longest side is 400 or less. Otherwise it scales both
     * sides by 400/longest, so 1200x900 becomes 400x300. Very thin images are clamped to at least
     * 1 px: 10000x2 scales to 400x0 and becomes 400x1.
     */
    public static Bitmap downscaleBitmap(Bitmap src) {
        int maxDim = 400;
        int longest = Math.max(src.getWidth(), src.getHeight());
        if (longest <= maxDim) {
            return src;
        }

        float ratio = maxDim / (float) longest;
        int newW = (int) (src.getWidth() * ratio);
        int newH = (int) (src.getHeight() * ratio);

        if (newW < 1) {
            newW = 1;
        }

        if (newH < 1) {
            newH = 1;
        }

        Bitmap scaled = Bitmap.createScaledBitmap(src, newW, newH, true);
        return scaled;
    }

    /**
     * Whatever the device throws, checked exceptions included, propagates unchanged, because
     * sneakyThrow rethrows the same object. The outer throw only ends the catch block for Java's
     * flow rules, since sneakyThrow never returns.
     */
    public static final void setCameraAudioRestriction(
            CameraDevice cameraDevice,
            int mode) {
        try {
            cameraDevice.setCameraAudioRestriction(mode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The other system UI flags are read and written back unchanged; only LAYOUT_STABLE is cleared
     * when fullscreen is true and set otherwise. The same boolean is then passed straight to
     * setDecorFitsSystemWindows.
     */
    public static void setFullscreen(Window window, boolean fullscreen) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();

        if (fullscreen) {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }

        decorView.setSystemUiVisibility(flags);
        window.setDecorFitsSystemWindows(fullscreen);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setImportantForContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

    public static void setInitialSurroundingSubText(
            EditorInfo editorInfo,
            CharSequence subject) {
        // The offset 0 places the given text at the start of the editor's full content.
        editorInfo.setInitialSurroundingSubText(subject, 0);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
