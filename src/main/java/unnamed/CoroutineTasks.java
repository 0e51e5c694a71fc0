/*
 * Runs one of many small coroutine bodies, chosen by an integer selector that every instance
 * carries. The bodies decode and render bitmaps (frame cutouts, imported frames, passport sheets,
 * wedding frames, QR images), call HTTP endpoints, edit stored preferences, or react to Compose
 * state. The class holds four untyped slots plus the selector, and each body gives the slots its
 * own meaning. A caller invokes the lambda with two arguments: invoke builds a fresh copy through
 * create, which puts the same slot values back in place and can store the incoming receiver in
 * firstArg, and then runs invokeSuspend on that copy. None of the bodies suspend, so each one
 * finishes, returns or throws during that single invokeSuspend call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jiangdg.ausbc.CameraClient;
import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.repository.PasPhotoRepository;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationFiles;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.wedding.WeddingSettings;
import com.norvilor.photobooth.domain.wedding.WeddingSlot;
import com.norvilor.photobooth.utils.AssistantJobReceipt;
import com.norvilor.photobooth.utils.FrameUrlResponse;

import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * Every constructor passes 2 to the base class, which matches the two-argument invoke this class
 * implements.
 */
public final class CoroutineTasks extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 20 have their own case,
     * and any other value, such as the 21 set by the wedding-export constructor, falls to the
     * default branch. The field is final, so an instance and every copy create makes of it always
     * run the same body.
     */
    public final int switchIndex;
    /**
     * This slot is not final because create assigns the incoming receiver (a CoroutineScope or a
     * preferences object) to it after construction for selectors 1, 6, 7, 18, 19, 20 and the
     * default.
     */
    public Object firstArg;
    /**
     * What each of the remaining slots holds depends on the selector, and the constructors fill
     * them in different orders, so read each body against the constructor order that create uses
     * for it.
     */
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;

    /**
     * Sets up the default (index 21) body, which shares an exported album. firstArg stays null
     * here and create later fills it with the scope.
     */
    public CoroutineTasks(MutableState fourth, Context context, WeddingViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        switchIndex = 21;
        fourthArg = fourth;
        secondArg = context;
        thirdArg = viewModel;
    }

    /**
     * Sets up the index 14 body: view model, context, permission launcher and the
     * camera-permission flag.
     */
    public CoroutineTasks(PasPhotoViewModel viewModel, Context context, ActivityResultLauncherWrapper launcher, MutableState state, Continuation2 continuation) {
        super(2, continuation);
        switchIndex = 14;
        firstArg = viewModel;
        secondArg = context;
        thirdArg = launcher;
        fourthArg = state;
    }

    /**
     * Stores the parameters crosswise: second goes to fourthArg, third to secondArg and fourth to
     * thirdArg. create passes its slots in that same crossed order, so every slot keeps its value
     * in the copy.
     */
    public CoroutineTasks(Object first, MutableState second, MutableState third, StateHolder5 fourth, Continuation2 continuation, int index) {
        super(2, continuation);
        switchIndex = index;
        firstArg = first;
        fourthArg = second;
        secondArg = third;
        thirdArg = fourth;
    }

    /**
     * Leaves firstArg unset. create assigns the receiver to it right after it calls this
     * constructor. Stores first in secondArg, second in fourthArg and third in thirdArg.
     */
    public CoroutineTasks(Object first, Object second, Object third, Continuation2 continuation, int index) {
        super(2, continuation);
        switchIndex = index;
        secondArg = first;
        fourthArg = second;
        thirdArg = third;
    }

    /**
     * Stores first in firstArg and second in secondArg, but third in fourthArg and fourth in
     * thirdArg. Callers that pass slots back through here must swap the last two to match.
     */
    public CoroutineTasks(Object first, Object second, Object third, Object fourth, Continuation2 continuation, int index) {
        super(2, continuation);
        switchIndex = index;
        firstArg = first;
        secondArg = second;
        fourthArg = third;
        thirdArg = fourth;
    }

    /**
     * Sets up index 5: the active source name in firstArg, the source-state holder in thirdArg,
     * the raw camera key in fourthArg and the gated key in secondArg.
     */
    public CoroutineTasks(String path, StateHolder5 state, MutableState second, MutableState third, Continuation2 continuation) {
        super(2, continuation);
        switchIndex = 5;
        firstArg = path;
        thirdArg = state;
        fourthArg = second;
        secondArg = third;
    }

    /**
     * Sets up index 8: the running-job holder in fourthArg and the two states to clear in firstArg
     * and secondArg, with the flag to reset in thirdArg.
     */
    public CoroutineTasks(MutableState first, MutableState second, MutableState third, MutableState fourth, Continuation2 continuation) {
        super(2, continuation);
        switchIndex = 8;
        fourthArg = first;
        firstArg = second;
        secondArg = third;
        thirdArg = fourth;
    }

    /**
     * Index 10. Reads the artwork at the path in firstArg and finds photo windows on a reduced
     * copy. When it gets a key color and a window mask back, it decodes again at a larger size,
     * fills key-colored pixels that fall inside the windows, and writes the result as a PNG in the
     * cache. The result, with the output path, the slot list and a flag that is true only when a
     * cutout was written, is both stored in the CaptureOutcome in thirdArg and returned.
     */
    private final Object decodeFrameArtwork(Object result) throws IOException {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            String path = (String) this.firstArg;
            File cacheDir = ((Context) this.secondArg).getCacheDir();
            cacheDir.getClass();
            FrameCanvasSpec spec = (FrameCanvasSpec) this.fourthArg;
            int canvasWidthPx = spec.getCanvasWidthPx();
            int canvasHeightPx = spec.getCanvasHeightPx();
            // A canvas with no area cannot drive detection, so it is rejected before any file is
            // read.
            if (canvasWidthPx <= 0 || canvasHeightPx <= 0) {
                Preconditions.failArgument("Failed requirement.");
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels. A file
            // that is missing or cannot be parsed leaves them at zero or below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                Preconditions.failArgument("Cannot read frame artwork");
                return null;
            }
            // Detection works on a copy whose longest edge is at most 1800 px.
            int sampleSize = 1;
            // Doubles the sample size until the longest edge is at most 1800. Example: a 4000x3000
            // image gives 4000 and then 2000, both over 1800, and stops at 4, which decodes to
            // about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1800) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = sampleSize;
            options1.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options1.inScaled = false;
            Bitmap bitmap1 = BitmapFactory.decodeFile(path, options1);
            if (bitmap1 == null) {
                Preconditions.failArgument("Cannot decode frame artwork");
                return null;
            }
            SlotListResult slotList;
            try {
                // Transparent-region detection runs first. Best-region detection runs only when
                // that pass finds no windows, so a frame that already has transparent holes never
                // goes to the fallback.
                slotList = PhotoBoothHelpers.detectTransparentRegions(bitmap1, 100, 100, false, canvasWidthPx, canvasHeightPx, null);
                if (slotList.windows.isEmpty()) {
                    slotList = PhotoBoothHelpers.detectBestRegion(bitmap1, canvasWidthPx, canvasHeightPx);
                }
            } finally {
                // The reduced copy is needed only for detection, so it is recycled in finally even
                // when detection throws. The fill pass decodes the file again at its own size.
                bitmap1.recycle();
            }
            ColorMatcher keyColor = slotList.keyColor;
            RegionMask mask = slotList.mask;
            DetectionResult3 result3;
            // Without a key color, a mask or any window there is nothing to fill, so the original
            // path is returned with the flag false and no file is written.
            if (keyColor == null || mask == null || slotList.windows.isEmpty()) {
                result3 = new DetectionResult3(path, slotList, false);
            } else {
                sampleSize = 1;
                // The fill pass keeps the longest edge at most 5000 and the pixel count at most
                // 18,000,000. Example: 8000x6000 stops at 2, because 4000x3000 gives 12,000,000
                // pixels and a 4000 edge. The product is computed as long so large images cannot
                // overflow int.
                while (Math.max(options.outWidth, options.outHeight) / sampleSize > 5000 ||
                        (long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > 18000000L) {
                    sampleSize *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                // The fill writes into this bitmap, so the decode must return a mutable one.
                options2.inMutable = true;
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options2.inScaled = false;
                Bitmap bitmap2 = BitmapFactory.decodeFile(path, options2);
                if (bitmap2 == null) {
                    Preconditions.failArgument("Cannot decode frame artwork");
                    return null;
                }
                File cutoutFile = null;
                try {
                    int written;
                    // Marks the bitmap as having alpha so any transparency the fill writes
                    // survives PNG encoding.
                    bitmap2.setHasAlpha(true);
                    // Two row buffers are allocated once and reused for every scanline. rowOut is
                    // passed to the fill as working space.
                    int[] row = new int[bitmap2.getWidth()];
                    int[] rowOut = new int[bitmap2.getWidth()];
                    int height = bitmap2.getHeight();
                    written = 0;
                    int y = 0;
                    while (y < height) {
                        bitmap2.getPixels(row, 0, bitmap2.getWidth(), 0, y, bitmap2.getWidth(), 1);
                        int width = bitmap2.getWidth();
                        for (int x = 0; x < width; x++) {
                            // Pixels that do not match the key color are skipped before the more
                            // costly mask lookup.
                            if (!KeyColorFill.matches(row[x], keyColor)) {
                                continue;
                            }
                            int w = bitmap2.getWidth();
                            int h = bitmap2.getHeight();
                            int columns = mask.columns;
                            boolean insideWindow;
                            // Maps the pixel to a mask cell by proportion. Example: with w=2000
                            // and 50 columns, x=1999 gives 1999*50/2000 = 49. The product is taken
                            // as long, and coerceIn clamps the index into the mask even at the
                            // last column or row.
                            if (w <= 0 || h <= 0 || x < 0 || x >= w || y < 0 || y >= h) {
                                insideWindow = false;
                            } else {
                                int column = RangesKt.coerceIn((int) ((long) x * columns / w), 0, columns - 1);
                                int rows = mask.rows;
                                int rowIndex = RangesKt.coerceIn((int) ((long) y * rows / h), 0, rows - 1);
                                // The mask cells are a flat row-major array of rows*columns
                                // booleans. Only key-colored pixels whose cell is true start a
                                // fill.
                                insideWindow = ((boolean[]) mask.cells)[rowIndex * columns + column];
                            }
                            if (!insideWindow) {
                                continue;
                            }
                            // After the fill the current row is read again, so the rest of the
                            // scan sees the pixels the fill just changed in this row.
                            KeyColorFill.fill(bitmap2, x, y, keyColor, row, rowOut);
                            bitmap2.getPixels(row, 0, bitmap2.getWidth(), 0, y, bitmap2.getWidth(), 1);
                            // This int acts as a flag. Any single fill is enough to make the
                            // output count as a cutout.
                            written = 1;
                        }
                        y++;
                    }
                    // The key color matched nowhere inside a window, so the original file stays in
                    // use and no derivative is written.
                    if (written == 0) {
                        result3 = new DetectionResult3(path, slotList, false);
                    } else {
                        File derivatives = new File(cacheDir, "frame-window-derivatives");
                        // mkdirs returns false when the directory already exists, so only a
                        // failure that also leaves no directory is an error.
                        if (!derivatives.mkdirs() && !derivatives.isDirectory()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // A random UUID name keeps repeated imports from overwriting each other's
                        // cutouts.
                        cutoutFile = new File(derivatives, UUID.randomUUID() + ".png");
                        FileOutputStream stream = new FileOutputStream(cutoutFile);
                        try {
                            // A false result from compress becomes an exception. closeFinally
                            // closes the stream without hiding the original error.
                            if (!bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        // Only this path returns the cutout file, with the flag true.
                        result3 = new DetectionResult3(Objects.requireNonNull(cutoutFile.getPath()), slotList, true);
                    }
                } catch (Throwable t) {
                    // On any failure a partly written cutout is deleted and the bitmap is recycled
                    // before the error is rethrown. The success path recycles at the line below
                    // the try.
                    try {
                        if (cutoutFile != null) {
                            cutoutFile.delete();
                        }
                        throw t;
                    } finally {
                        bitmap2.recycle();
                    }
                }
                bitmap2.recycle();
            }
            ((CaptureOutcome) this.thirdArg).value = result3;
            return result3;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions, such as IOException from the file stream, leave
            // a method whose base signature does not declare them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Index 11. Copies the image at the Uri in secondArg to a temp PNG in the cache. If its aspect
     * ratio is within 1% of the canvas in fourthArg it is used as is. Otherwise a cover-cropped
     * copy at the canvas ratio, reduced when the source is smaller, is written as a second temp
     * file. Each temp path goes into the set in thirdArg. Returns the raw copy path, the path to
     * show, that image's size, and whether a normalized copy was made.
     */
    private final Object importFrameFromUri(Object result) throws IOException {
        try {
            FrameCanvasSpec spec = (FrameCanvasSpec) this.fourthArg;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Context context = (Context) this.firstArg;
            // The temp path is recorded before the Uri is opened, so the set also lists files left
            // behind when a later step fails.
            File file = File.createTempFile("temp_frame_", ".png", context.getCacheDir());
            Set paths = (LinkedHashSet) this.thirdArg;
            String absolutePath = file.getAbsolutePath();
            absolutePath.getClass();
            paths.add(absolutePath);
            InputStream stream = context.getContentResolver().openInputStream((Uri) this.secondArg);
            File normalizedFile = null;
            // openInputStream can return null for some providers. That case is reported as
            // unreadable before any copy starts.
            if (stream == null) {
                Preconditions.failState("Unable to read frame");
                return null;
            }
            // The output stream is closed inside the input's try block, so both close on success
            // and on failure, output first.
            try {
                FileOutputStream fileOut = new FileOutputStream(file);
                try {
                    StreamUtils.copyTo(stream, fileOut);
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(fileOut, t);
                    throw t;
                }
                fileOut.close();
            } catch (Throwable t) {
                CloseableUtils.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            String path = file.getAbsolutePath();
            path.getClass();
            // readImageSize returns null when the copied bytes are not an image, and the import
            // stops there.
            IntPair2 size = FrameEditorUtils.readImageSize(path);
            if (size == null) {
                Preconditions.failState("Unable to decode frame");
                return null;
            }
            float ratio = (float) spec.getCanvasWidthPx() / spec.getCanvasHeightPx();
            // The relative gap between ratios must be at most 1%. Example: for a 1200x1800 canvas
            // (0.667), a 1000x1500 image matches exactly, but 1000x1600 (0.625) is off by about 6%
            // and gets normalized.
            boolean matches = Math.abs(((Number) size.first).intValue() / ((Number) size.second).floatValue() - ratio) / ratio <= 0.01F;
            String displayPath;
            if (matches) {
                displayPath = file.getAbsolutePath();
            } else {
                String originalPath = file.getAbsolutePath();
                originalPath.getClass();
                File cacheDir = context.getCacheDir();
                cacheDir.getClass();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(originalPath, options);
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    Preconditions.failState("Unable to decode frame");
                    return null;
                }
                // The requested size is the canvas size capped by the source size, and at least 1,
                // so the sampling loop never aims above the source.
                int reqW = Math.min(spec.getCanvasWidthPx(), options.outWidth);
                if (reqW < 1) {
                    reqW = 1;
                }
                int reqH = Math.min(spec.getCanvasHeightPx(), options.outHeight);
                if (reqH < 1) {
                    reqH = 1;
                }
                int sampleSize = 1;
                // Doubles the sample size while both halved dimensions still reach the request.
                // Example: a 4000x6000 source for a 1200x1800 canvas stops at 2, because 4000/4 =
                // 1000 is below 1200. The decode is about 2000x3000.
                while (options.outWidth / (sampleSize * 2) >= reqW &&
                        options.outHeight / (sampleSize * 2) >= reqH) {
                    sampleSize *= 2;
                }
                Bitmap bitmap1 = ImageSampler.decodeSampled(sampleSize, originalPath);
                if (bitmap1 == null) {
                    Preconditions.failState("Unable to decode frame for the selected paper");
                    return null;
                }
                // When the decoded image is smaller than the canvas in either direction,
                // coverFactor goes above 1 and the output shrinks by its inverse, so pixels are
                // not enlarged. Example: 800x1000 decoded against 1200x1800 gives 1.8, so fit is
                // about 0.556 and the output is 666x1000.
                float coverFactor = Math.max(
                        (float) spec.getCanvasWidthPx() / bitmap1.getWidth(),
                        (float) spec.getCanvasHeightPx() / bitmap1.getHeight());
                float fit = 1.0F;
                if (coverFactor > 1.0F) {
                    fit = 1.0F / coverFactor;
                }
                int outW = (int) (spec.getCanvasWidthPx() * fit);
                if (outW < 1) {
                    outW = 1;
                }
                int outH = (int) (spec.getCanvasHeightPx() * fit);
                if (outH < 1) {
                    outH = 1;
                }
                Bitmap bitmap2;
                try {
                    bitmap2 = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError oom) {
                    if (!bitmap1.isRecycled()) {
                        bitmap1.recycle();
                    }
                    throw oom;
                }
                bitmap2.getClass();
                boolean written = false;
                try {
                    Canvas canvas = new Canvas(bitmap2);
                    float targetWidth = outW;
                    float targetHeight = outH;
                    // Scales the source so it covers the whole output, then centers it. Example:
                    // an 800x1000 source into 666x1000 keeps scale 1.0, and left is -67, so 67 px
                    // are cut from each side.
                    float coverScale = Math.max(targetWidth / bitmap1.getWidth(), targetHeight / bitmap1.getHeight());
                    float scaledWidth = bitmap1.getWidth() * coverScale;
                    float scaledHeight = bitmap1.getHeight() * coverScale;
                    float left = (targetWidth - scaledWidth) / 2.0F;
                    float top = (targetHeight - scaledHeight) / 2.0F;
                    canvas.drawBitmap(bitmap1, null,
                            new RectF(left, top, scaledWidth + left, scaledHeight + top),
                            new Paint(3));
                    normalizedFile = File.createTempFile("normalized_frame_", ".png", cacheDir);
                    FileOutputStream normalizedFileOut = new FileOutputStream(normalizedFile);
                    try {
                        if (!bitmap2.compress(Bitmap.CompressFormat.PNG, 100, normalizedFileOut)) {
                            throw new IllegalStateException("Unable to write normalized frame");
                        }
                    } catch (Throwable t) {
                        CloseableUtils.closeFinally(normalizedFileOut, t);
                        throw t;
                    }
                    normalizedFileOut.close();
                    written = true;
                    String normalizedPath = normalizedFile.getAbsolutePath();
                    normalizedPath.getClass();
                    displayPath = normalizedPath;
                } catch (Throwable t) {
                    // A normalized file that was created but not fully written is removed through
                    // deleteCachedFile, and both bitmaps are recycled before the error is
                    // rethrown.
                    if (!written && normalizedFile != null) {
                        String normalizedPath = normalizedFile.getAbsolutePath();
                        normalizedPath.getClass();
                        FrameEditorUtils.deleteCachedFile(cacheDir, normalizedPath);
                    }
                    if (!bitmap1.isRecycled()) {
                        bitmap1.recycle();
                    }
                    if (!bitmap2.isRecycled()) {
                        bitmap2.recycle();
                    }
                    throw t;
                }
                if (!bitmap1.isRecycled()) {
                    bitmap1.recycle();
                }
                if (!bitmap2.isRecycled()) {
                    bitmap2.recycle();
                }
                // The normalized file joins the raw copy in the set, so a normalized import
                // records two paths.
                paths.add(displayPath);
            }
            // decodedPath is always the raw copy, while displayPath is either that same file or
            // the normalized one.
            String decodedPath = file.getAbsolutePath();
            decodedPath.getClass();
            displayPath.getClass();
            IntPair2 displaySize = size;
            // When normalized, the size is read again from the new file. If that read returns
            // null, the raw size is kept.
            if (!matches) {
                IntPair2 normalizedSize = FrameEditorUtils.readImageSize(displayPath);
                if (normalizedSize != null) {
                    displaySize = normalizedSize;
                }
            }
            return new ImportedArtwork(decodedPath, displayPath, displaySize, !matches);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Index 15. Decodes the subject image at the path in firstArg and lays it out on a white sheet
     * of the size in fourthArg. Each cell gets the subject fitted over the background color in
     * thirdArg and a thin gray outline. The sheet is saved as a PNG in the repository's studio
     * directory and its path is returned. A source that cannot be decoded returns null.
     */
    private final Object renderPassportSheet(Object result) throws IOException {
        try {
            SheetLayout layout = (SheetLayout) this.fourthArg;
            PasPhotoRepository repo = (PasPhotoRepository) this.secondArg;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Bitmap bitmap = BitmapFactory.decodeFile((String) this.firstArg);
            if (bitmap == null) {
                return null;
            }
            HashMap<Long, Bitmap> cache = new HashMap<>();
            AuthConfig2 jsonMediaType = PasPhotoRepository.jsonMediaType;
            repo.getClass();
            // The opaque bounds of the subject are found once and reused for every cell.
            Rect rect = PasPhotoRepository.findOpaqueBounds(bitmap);
            String path;
            try {
                Bitmap sheet = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888);
                sheet.getClass();
                Canvas canvas = new Canvas(sheet);
                // -1 is opaque white as an ARGB int. The border color -3355444 is 0xFFCCCCCC, a
                // light gray.
                canvas.drawColor(-1);
                // Flag 2 is FILTER_BITMAP_FLAG, used for every bitmap draw on both canvases.
                Paint paint = new Paint(2);
                Paint borderPaint = new Paint();
                borderPaint.setColor(-3355444);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(1.0F);
                Iterable cells = layout.cells;
                PasPhotoBackground background = (PasPhotoBackground) this.thirdArg;
                for (SheetCell cell : (Iterable<SheetCell>) cells) {
                    int x = cell.x;
                    int cellHeight = cell.height;
                    int cellWidth = cell.width;
                    int y = cell.y;
                    RectF dst = new RectF(x, y, x + cellWidth, y + cellHeight);
                    // Cells of the same size share one rendered photo.
                    long key = cellHeight & 0xffffffffL | (long) cellWidth << 32;
                    Bitmap cached = cache.get(key);
                    if (cached == null) {
                        cached = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
                        cached.getClass();
                        Canvas canvas1 = new Canvas(cached);
                        canvas1.drawColor((int) background.getArgb());
                        AuthConfig2 jsonMediaType1 = PasPhotoRepository.jsonMediaType;
                        repo.getClass();
                        PasPhotoRepository.drawSubjectFitted(
                                canvas1, bitmap, rect, cellWidth, cellHeight, paint);
                        cache.put(key, cached);
                    }
                    // The cached bitmap has the cell's size, so drawing it into dst copies it at
                    // 1:1.
                    canvas.drawBitmap(cached, null, dst, paint);
                    canvas.drawRect(dst, borderPaint);
                }
                // The file name uses the current time in milliseconds, so two sheets saved in the
                // same millisecond share a name.
                File dir = repo.getStudioDirectory();
                String name = "pasphoto_sheet_" + System.currentTimeMillis() + ".png";
                File sheetFile = new File(dir, name);
                FileOutputStream stream = new FileOutputStream(sheetFile);
                try {
                    sheet.compress(Bitmap.CompressFormat.PNG, 100, stream);
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(stream, t);
                    throw t;
                }
                stream.close();
                sheet.recycle();
                path = sheetFile.getAbsolutePath();
            } catch (Throwable t) {
                // On failure every cached cell bitmap and the source are recycled before the error
                // is rethrown.
                Collection values = cache.values();
                values.getClass();
                for (Bitmap cachedBitmap : (Collection<Bitmap>) values) {
                    cachedBitmap.recycle();
                }
                bitmap.recycle();
                throw t;
            }
            // The success path does the same cleanup after the sheet path has been captured.
            Collection values = cache.values();
            values.getClass();
            for (Bitmap cachedBitmap : (Collection<Bitmap>) values) {
                cachedBitmap.recycle();
            }
            bitmap.recycle();
            return path;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Index 17. POSTs the JSON in fourthArg to the API base URL plus the path in secondArg, using
     * the current session's bearer token. It returns a success with the parsed FrameUrlResponse, a
     * refusal with the HTTP status and an optional error code, or the unavailable singleton when
     * there is no session, no token, a blank base URL or any non-cancellation exception. The name
     * in thirdArg appears only in log lines.
     */
    private final Object requestPresignedUpload(Object result) {
        String fileName = (String) this.thirdArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FrameStorageClient client = (FrameStorageClient) this.firstArg;
        // Reads the session already held by the auth plugin and never refreshes it here. A null
        // session goes straight to the unavailable result.
        UserSession session = AuthKt.getAuth(client.supabase).currentSessionOrNull();
        PresignedUploadUnavailable unavailable = PresignedUploadUnavailable.INSTANCE;
        if (session != null) {
            String accessToken = session.getAccessToken();
            if (accessToken != null) {
                String baseUrl = AppConfig2.apiBaseUrl();
                if (!StringUtils.isBlank(baseUrl)) {
                    try {
                        RequestBuilder builder = new RequestBuilder(12);
                        builder.url(baseUrl + (String) this.secondArg);
                        int unusedA = HttpConstants.value;
                        String requestJson = (String) this.fourthArg;
                        RequestBodyFactory unusedE = AuthConfig2.requestBodyFactory;
                        builder.method("POST", StaticCacheKeys.toRequestBody(requestJson, MediaTypes.parse("application/json")));
                        builder.addHeader("Authorization", "Bearer ".concat(accessToken));
                        builder.addHeader("Content-Type", "application/json");
                        HttpRequest2 request = new HttpRequest2(builder);
                        HttpClient2 httpClient = client.httpClient;
                        // execute is a blocking call, so this body holds its thread for the whole
                        // round trip.
                        HttpResponse2 response = new HttpCall(httpClient, request, false).execute();
                        int statusCode = response.code;
                        PresignedUploadResult outcome;
                        try {
                            // The body is read before the status check so a failed response can
                            // still be logged and scanned for a code.
                            String body = response.body.string();
                            if (response.isSuccessful) {
                                Json json = client.json;
                                json.getSerializersModule();
                                FrameUrlResponse parsed = (FrameUrlResponse) json.decodeFromString((DeserializationStrategy) FrameUrlResponse.Companion.serializer(), body);
                                outcome = new PresignedUploadSuccess(parsed);
                            } else {
                                Log.e("PresignedUpload", "[" + fileName + "] API failed: " + statusCode + " - " + body);
                                String code = null;
                                if (body != null && !StringUtils.isBlank(body)) {
                                    // A regex pulls the first "code" string field out of the error
                                    // body without a full JSON parse. Example:
                                    // {"message":"no","code":"LIMIT"} yields LIMIT. When there is
                                    // no match the code stays null.
                                    Pattern pattern = Pattern.compile("\"code\"\\s*:\\s*\"([^\"]+)\"");
                                    pattern.getClass();
                                    Matcher matcher = pattern.matcher(body);
                                    matcher.getClass();
                                    RegexMatch match = RegexUtil.find(matcher, 0, body);
                                    if (match != null) {
                                        code = (String) ((GroupValues) match.groupValues()).get(1);
                                    }
                                }
                                outcome = new RefusedResult(statusCode, code);
                            }
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                        return outcome;
                    } catch (CancellationException cancellation) {
                        throw cancellation;
                    } catch (Exception e) {
                        Log.e("PresignedUpload", "[" + fileName + "] API exception: " + e.getMessage());
                        return unavailable;
                    }
                }
            }
        }
        return unavailable;
    }

    /**
     * Index 20. Draws a wedding frame at the size of the type in fourthArg. It lays down the theme
     * color, then a cover-fitted background from the assets, two border rectangles and four text
     * lines, and erases each photo slot to transparency. The PNG goes to a cache temp file, which
     * is returned if its size is between 1 byte and 5 MiB. Settings that fail validation are
     * rejected first.
     */
    private final Object renderWeddingFrame(Object result) throws IOException {
        try {
            Context context = (Context) this.thirdArg;
            WeddingType type = (WeddingType) this.fourthArg;
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            WeddingSettings settings = (WeddingSettings) this.secondArg;
            if (settings.validationError() != null) {
                Preconditions.failArgument("Failed requirement.");
                return null;
            }
            List themes = ThemeCatalog.themes;
            // The theme comes from the settings' id. When no background id is set, the background
            // at the same catalog index as the theme is used.
            ThemeOption3 theme = ThemeCatalog.byId(settings.getTheme_id());
            Bitmap bitmap = Bitmap.createBitmap(type.getWidth(), type.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            File file = null;
            try {
                Canvas canvas = new Canvas(bitmap);
                float width = type.getWidth();
                float height = type.getHeight();
                // The shorter canvas side drives every stroke width and text size, so proportions
                // stay the same across frame types.
                float scale = Math.min(width, height);
                canvas.drawColor((int) theme.backgroundColor);

                String key = settings.getWelcome_background_id();
                if (key == null) {
                    key = (String) ThemeCatalog.backgroundIds.get(ThemeCatalog.themes.indexOf(theme));
                }

                // Loads wedding/<key>.webp from the assets. A missing asset makes open throw,
                // which drops to the cleanup below.
                InputStream stream = context.getAssets().open("wedding/" + key + ".webp");
                try {
                    Bitmap background = BitmapFactory.decodeStream(stream);
                    // If the asset does not decode, the background step is skipped and the theme
                    // color stays as the background.
                    if (background != null) {
                        try {
                            // Cover scaling centered on the canvas. Example: a 1000x1000
                            // background on 1200x1800 scales by 1.8 to 1800x1800 and spans from
                            // -300 to 1500 horizontally.
                            float coverScale = Math.max(
                                    width / background.getWidth(), height / background.getHeight());
                            float scaledWidth = background.getWidth() * coverScale;
                            float scaledHeight = background.getHeight() * coverScale;
                            canvas.drawBitmap(background, null,
                                    new RectF((width - scaledWidth) / 2.0F, (height - scaledHeight) / 2.0F,
                                            (scaledWidth + width) / 2.0F, (scaledHeight + height) / 2.0F),
                                    new Paint(2));
                        } finally {
                            background.recycle();
                        }
                    }
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(stream, t);
                    throw t;
                }
                // Passing a null cause just closes the stream.
                CloseableUtils.closeFinally(stream, null);

                // Checks for cancellation after the costly background step, and again before
                // writing the file, so a cancelled render stops early.
                CoroutineTasksKt.ensureActive(scope.getCoroutineContext());

                // The midnight-gold background switches to a lighter accent and a cream text
                // color. Every other background uses the darker accent and the theme's text color.
                boolean goldTheme = ObjectsUtil.areEqual(key, "midnight-gold");
                int accentColor;
                if (goldTheme) {
                    accentColor = Color.rgb(233, 207, 154);
                } else {
                    accentColor = Color.rgb(154, 122, 69);
                }
                int plainColor = goldTheme ? Color.rgb(255, 244, 220) : (int) theme.textColor;
                Paint paint = new Paint(1);
                paint.setColor(accentColor);
                Paint.Style style = Paint.Style.STROKE;
                paint.setStyle(style);
                paint.setStrokeWidth(0.0018F * scale);
                // Two nested borders. Example: with scale 1200 the outer stroke is about 2.2 px
                // and the inner about 1 px.
                canvas.drawRect(
                        0.032F * width, 0.022F * height, 0.968F * width, 0.978F * height, paint);
                paint.setStrokeWidth(0.0008F * scale);
                canvas.drawRect(
                        0.043F * width, 0.03F * height, 0.957F * width, 0.97F * height, paint);

                // Serif and script faces load once and are passed to every drawFittedText call.
                Typeface serif = FallbackTypefaceLoader.load(context, R.font.playfair_regular);
                Typeface script = FallbackTypefaceLoader.load(context, R.font.dancing_script);
                // The header passes plainColor as the method's first color and accentColor as its
                // eleventh. Flag 1024 (0x400) selects serif, and because 0x800 is clear the
                // eleventh argument, the accent, is the one used.
                drawFittedText(plainColor, paint, script, serif, canvas, width, "THE WEDDING OF", 0.057F * height, scale * 0.018F, width * 0.8F, accentColor, 1024);
                String resolvedTitle = settings.getResolvedTitle();
                float titleBaseline = height * 0.128F;
                // Flag 2048 (0x800) selects the script face and the first color argument, which
                // here is plainColor. The title size is 0.1*scale for STRIP and 0.075*scale for
                // other types.
                drawFittedText(plainColor, paint, script, serif, canvas, width, resolvedTitle, titleBaseline,
                        scale * (type == WeddingType.STRIP ? 0.1F : 0.075F), width * 0.78F, 0, 2048);

                // drawFittedText leaves the paint in FILL style with its own color, so stroke
                // style, width and accent are set again before outlining the slots.
                paint.setStyle(style);
                paint.setStrokeWidth(0.002F * scale);
                paint.setColor(accentColor);
                Paint clear = new Paint();
                // CLEAR mode sets the covered pixels to fully transparent instead of painting over
                // them.
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                // Punch out each photo slot and outline it slightly outside its bounds.
                for (WeddingSlot slot : type.slots()) {
                    // The cleared rectangle has the slot's exact bounds.
                    canvas.drawRect(slot.getX(), slot.getY(), slot.getX() + slot.getW(),
                            slot.getY() + slot.getH(), clear);
                    float slotX = slot.getX();
                    // The outline is pushed 0.004*scale outside the hole. Since the stroke is only
                    // 0.002*scale wide, half of it on each side of the line, it never cuts into
                    // the cleared area.
                    float inset = 0.004F * scale;
                    canvas.drawRect(slotX - inset, slot.getY() - inset, slot.getX() + slot.getW() + inset,
                            slot.getY() + slot.getH() + inset, paint);
                }

                float footerWidth = 0.76F * width;
                // Both footer lines share a maximum of 76% of the width. The first uses script in
                // plainColor, the second serif in the accent.
                drawFittedText(plainColor, paint, script, serif, canvas, width, "Together, with love", height * 0.895F, 0.05F * scale,
                        footerWidth, 0, 2048);
                drawFittedText(plainColor, paint, script, serif, canvas, width, "A DAY TO REMEMBER", height * 0.934F, scale * 0.015F,
                        footerWidth, accentColor, 1024);

                CoroutineTasksKt.ensureActive(scope.getCoroutineContext());

                // createTempFile gives each render its own file in the cache.
                file = File.createTempFile("wedding-frame-", ".png", context.getCacheDir());
                file.getClass();
                FileOutputStream fileOut = new FileOutputStream(file);
                try {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut)) {
                        throw new IllegalStateException("Check failed.");
                    }
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(fileOut, t);
                    throw t;
                }
                fileOut.close();
                long size = file.length();
                // Accepts only sizes from 1 byte up to 5,242,880 bytes (5 MiB). An empty or larger
                // PNG fails with a message for the user.
                if (1L > size || size >= 5242881L) {
                    throw new IllegalStateException(
                            "Frame terlalu besar. Pilih latar bawaan lain.");
                }
            } catch (Throwable t) {
                // On any failure the temp file, if one was created, is deleted and the bitmap is
                // recycled before the error is rethrown.
                try {
                    if (file != null) {
                        file.delete();
                    }
                    throw t;
                } finally {
                    bitmap.recycle();
                }
            }
            bitmap.recycle();
            return file;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Draws one line of text centered at width/2 on the given baseline. Bit 0x400 of flags selects
     * serif over script, and bit 0x800 selects the first color over the eleventh. The text shrinks
     * by 1 px at a time while it is wider than maxWidth, stopping at 14 px, so a very long line
     * can still overflow. The paint is left in FILL style with the chosen face, color and size.
     */
    public static void drawFittedText(
            int accentColor,
            Paint paint,
            Typeface script,
            Typeface serif,
            Canvas canvas,
            float width,
            String text,
            float baseline,
            float size,
            float maxWidth,
            int plainColor,
            int flags
    ) {
        int fontIndex = (flags & 0x400) != 0 ? 0 : 1;
        int color = (flags & 0x800) == 0 ? plainColor : accentColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTypeface(fontIndex == 0 ? serif : script);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);

        // Example: a line that measures 1000 px at size 90 against a 900 px limit shrinks step by
        // step to about size 81, since measured width grows roughly in proportion to size.
        while (paint.measureText(text) > maxWidth && paint.getTextSize() > 14.0F) {
            paint.setTextSize(paint.getTextSize() - 1.0F);
        }

        // With center alignment the x coordinate is the middle of the text, so the line sits
        // centered on the canvas whatever its width.
        canvas.drawText(text, width * 0.5F, baseline, paint);
    }

    /**
     * Builds a fresh instance with the same selector and slot values. Each case passes the slots
     * in the order its constructor stores them, so the copy ends up with identical contents. For
     * selectors 1, 6, 7, 18, 19, 20 and the default, the incoming value becomes firstArg. The
     * others copy their own firstArg and ignore the incoming value.
     */
    @Override
    public final Continuation2 create(Object firstArgValue, Continuation2 continuation) {
        int index = this.switchIndex;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object fourth = this.fourthArg;
        switch (index) {
            case 0:
                return new CoroutineTasks((AppViewModel) this.firstArg, (Function0) second, (MutableState) fourth, (StateHolder5) third, continuation, 0);
            case 1: {
                // The receiver is assigned after construction because this constructor leaves
                // firstArg untouched.
                CoroutineTasks task = new CoroutineTasks((PrinterAssistantClient) second, (ReconnectPolicy) fourth, (String) third, continuation, 1);
                task.firstArg = firstArgValue;
                return task;
            }
            case 2:
                return new CoroutineTasks((CameraClient) this.firstArg, (Function1) second, (MutableState) fourth, (MutableState) third, continuation, 2);
            case 3:
                return new CoroutineTasks((Camera) this.firstArg, (MutableState) fourth, (MutableState) second, (MutableState) third, continuation, 3);
            case 4:
                return new CoroutineTasks((Context) this.firstArg, (MutableState) fourth, (MutableState) second, (StateHolder5) third, continuation, 4);
            case 5:
                // Index 5 has its own constructor, so the slots are passed in that constructor's
                // order.
                return new CoroutineTasks((String) this.firstArg, (StateHolder5) third, (MutableState) fourth, (MutableState) second, continuation);
            case 6: {
                CoroutineTasks task = new CoroutineTasks((BoothController) second, (BoothEventFlow) fourth, (CameraFrameSource) third, continuation, 6);
                task.firstArg = firstArgValue;
                return task;
            }
            case 7: {
                CoroutineTasks task = new CoroutineTasks((String) second, (Context) fourth, (String) third, continuation, 7);
                task.firstArg = firstArgValue;
                return task;
            }
            case 8:
                // Index 8 uses the four-state constructor, which puts its first argument in
                // fourthArg and its second in firstArg.
                return new CoroutineTasks((MutableState) fourth, (MutableState) this.firstArg, (MutableState) second, (MutableState) third, continuation);
            case 9:
                return new CoroutineTasks((Context) this.firstArg, (Uri) second, (FrameCanvasSpec) fourth, (CaptureOutcome) third, continuation, 9);
            case 10:
                return new CoroutineTasks((String) this.firstArg, (Context) second, (FrameCanvasSpec) fourth, (CaptureOutcome) third, continuation, 10);
            case 11:
                return new CoroutineTasks((Context) this.firstArg, (Uri) second, (FrameCanvasSpec) fourth, (LinkedHashSet) third, continuation, 11);
            case 12:
                return new CoroutineTasks((List) this.firstArg, (FrameEntity) second, (MutableState) fourth, (Integer) third, continuation, 12);
            case 13:
                return new CoroutineTasks((Function1) this.firstArg, (AppScreen) second, (String) fourth, (String) third, continuation, 13);
            case 14:
                return new CoroutineTasks((PasPhotoViewModel) this.firstArg, (Context) second, (ActivityResultLauncherWrapper) third, (MutableState) fourth, continuation);
            case 15:
                return new CoroutineTasks((String) this.firstArg, (PasPhotoRepository) second, (SheetLayout) fourth, (PasPhotoBackground) third, continuation, 15);
            case 16:
                return new CoroutineTasks((PhotocardViewModel) this.firstArg, (MutableState) fourth, (MutableState) second, (MutableState) third, continuation, 16);
            case 17:
                return new CoroutineTasks((FrameStorageClient) this.firstArg, (String) second, (String) fourth, (String) third, continuation, 17);
            case 18: {
                CoroutineTasks task = new CoroutineTasks((String) second, (FileResult) fourth, (FileResult) third, continuation, 18);
                task.firstArg = firstArgValue;
                return task;
            }
            case 19: {
                CoroutineTasks task = new CoroutineTasks((AppSettingsStore) second, (String) fourth, (String) third, continuation, 19);
                task.firstArg = firstArgValue;
                return task;
            }
            case 20: {
                CoroutineTasks task = new CoroutineTasks((WeddingSettings) second, (WeddingType) fourth, (Context) third, continuation, 20);
                task.firstArg = firstArgValue;
                return task;
            }
            default: {
                CoroutineTasks task = new CoroutineTasks((MutableState) fourth, (Context) second, (WeddingViewModel) third, continuation);
                task.firstArg = firstArgValue;
                return task;
            }
        }
    }

    /**
     * Each call makes a new instance through create and runs it once with Unit as the resume
     * value. Selectors whose body produces a value (1, 7, 9, 10, 11, 15, 17, 20) return it. The
     * rest discard it and return Unit. Selectors 18 and 19 take a preferences object as their
     * first argument, where the others take a CoroutineScope.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 2: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 7:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 8: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 9:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 10:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 11:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 12: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 15:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 16: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 17:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            case 18: {
                ((CoroutineTasks) create((FileResult) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                ((CoroutineTasks) create((FileResult) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 20:
                return ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            default: {
                ((CoroutineTasks) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Dispatches on the selector to the inline cases or to the helper methods. Any throwable from
     * a body reaches the caller unchanged through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int index = this.switchIndex;
            Object none = null;
            switch (index) {
                // Index 0. Opens the gallery picker only when the flag in fourthArg is true, a
                // picker request exists and the view model reports a pending picker.
                case 0: {
                    AppViewModel viewModel = (AppViewModel) this.firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    if ((Boolean) ((MutableState) this.fourthArg).getValue()
                            && ((GalleryPickerState) ((StateHolder5) this.thirdArg).getValue()).request != null
                            && viewModel.isGalleryPickerPending()) {
                        // The saved flags flip from pending to open before the callback runs, so
                        // the saved state already shows the picker as open while the callback
                        // executes.
                        SavedStateStore savedState = viewModel.savedState;
                        savedState.set("gallery_picker_pending", Boolean.FALSE);
                        savedState.set("gallery_picker_open", Boolean.TRUE);
                        ((Function0) this.secondArg).invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Index 1. Fetches a print job receipt from the assistant's GET /v1/jobs/<id>
                // endpoint. Any throwable, including a missing token, a blank address, a non-2xx
                // status or a parse error, is wrapped in Failure2, so the returned ResultUtils
                // always holds either a receipt or a failure.
                case 1: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    PrinterAssistantClient client = (PrinterAssistantClient) this.secondArg;
                    ReconnectPolicy assistant = (ReconnectPolicy) this.fourthArg;
                    String jobId = (String) this.thirdArg;
                    Object outcome;
                    try {
                        // The token is looked up by the assistant's id. A null token means the
                        // tablet was never paired with that assistant.
                        String token = client.context.tokenFor(assistant.id);
                        if (token == null) {
                            throw new IllegalStateException("Token tablet tidak ada");
                        }
                        if (StringUtils.isBlank(assistant.address)) {
                            throw new IllegalStateException(
                                    "Assistant ini belum punya alamat jaringan. Buka Pengaturan Printer \u2192 OurBooth Assistant, lalu hubungkan lewat Wi-Fi.");
                        }
                        RequestBuilder builder = new RequestBuilder(12);
                        // The base URL comes from the assistant record and the job id is appended
                        // to the path as given.
                        builder.url(PrinterAssistantClient.baseUrlOf(assistant) + "/v1/jobs/" + jobId);
                        builder.header("Authorization", "Bearer ".concat(token));
                        builder.get();
                        HttpRequest2 request = new HttpRequest2(builder);
                        HttpClient2 httpClient = client.clientFor(assistant);
                        HttpResponse2 response = new HttpCall(httpClient, request, false).execute();
                        try {
                            // A non-2xx status throws inside the try block, so closeFinally still
                            // closes the response.
                            if (!response.isSuccessful) {
                                String message = "Status cetakan HTTP " + response.code;
                                throw new IllegalStateException(message.toString());
                            }
                            Json json = client.json;
                            String body = response.body.string();
                            json.getSerializersModule();
                            outcome = (AssistantJobReceipt) json.decodeFromString((DeserializationStrategy) AssistantJobReceipt.Companion.serializer(), body);
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                    } catch (Throwable error) {
                        outcome = new Failure2(error);
                    }
                    return new ResultUtils(outcome);
                }
                // Index 2. Once the ready flag is true, a preview view exists and a camera client
                // is present, logs the client and passes the view to the callback in secondArg.
                case 2: {
                    StateHolder5 previewState = (MutableState) this.thirdArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    if ((Boolean) ((MutableState) this.fourthArg).getValue() && (AspectRatioTextureView2) previewState.getValue() != null) {
                        CameraClient client = (CameraClient) this.firstArg;
                        if (client != null) {
                            DebugLog.logValue("\u2705 Surface ready, notifying parent immediately (client=", client.hashCode(),
                                    ")", "OURBOOTHCAM_PREVIEW");
                            Function1 callback = (Function1) this.secondArg;
                            AspectRatioTextureView2 value = (AspectRatioTextureView2) previewState.getValue();
                            value.getClass();
                            callback.invoke(value);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Index 3. A USB device that has appeared is opened on the camera when the flag in
                // secondArg is true. Otherwise it is parked in the state in thirdArg, and nothing
                // happens while no device is present.
                case 3: {
                    Unit unit = Unit.INSTANCE;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    UsbDevice value = (UsbDevice) ((MutableState) this.fourthArg).getValue();
                    if (value != null) {
                        if (!(Boolean) ((MutableState) this.secondArg).getValue()) {
                            ((MutableState) this.thirdArg).setValue(value);
                        } else {
                            ((Camera) this.firstArg).openDevice(value);
                        }
                    }
                    return unit;
                }
                // Index 4. Runs only when the requested camera key differs from the gated key,
                // meaning the request was overridden.
                case 4: {
                    Unit unit = Unit.INSTANCE;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    StateHolder5 cameraKey = (MutableState) this.fourthArg;
                    if (!ObjectsUtil.areEqual((String) cameraKey.getValue(), (String) ((MutableState) this.secondArg).getValue())) {
                        CameraSourceInfo info = ((CameraSourcesState) ((StateHolder5) this.thirdArg).getValue()).resolve((String) cameraKey.getValue());
                        CameraDeviceInfo reason = info.reason;
                        // A toast appears only for denials caused by the plan, an ended
                        // subscription or a server feature. Other verdicts or reasons stay silent.
                        if (info.verdict == SourceVerdict.DENIED && (reason == CameraDeviceInfo.STARTER_PLAN || reason == CameraDeviceInfo.SUBSCRIPTION_ENDED
                                || reason == CameraDeviceInfo.SERVER_FEATURE)) {
                            String value = (String) cameraKey.getValue();
                            String label;
                            // The USB and DSLR keys get their own display labels, and any other
                            // key gets a generic label.
                            if (ObjectsUtil.areEqual(value, "USB")) {
                                label = "USB Webcam";
                            } else if (ObjectsUtil.areEqual(value, "DSLR")) {
                                label = "Professional Camera";
                            } else {
                                label = "Kamera eksternal";
                            }

                            String message;
                            // SUBSCRIPTION_ENDED gets its own message. STARTER_PLAN and
                            // SERVER_FEATURE share the default wording.
                            switch (reason) {
                                case SUBSCRIPTION_ENDED:
                                    message = label.concat(" butuh langganan aktif \u2014 sesi ini memakai Built-in Camera.");
                                    break;
                                default:
                                    message = StringFormatter2.join("Paket kamu tidak termasuk ", label,
                                            " \u2014 beralih ke Built-in Camera.");
                                    break;
                            }

                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText((Context) this.firstArg, message, 1).show();
                        }
                    }
                    return unit;
                }
                // Index 5. Only logs the raw and gated keys, the active source and the resolved
                // verdict and reason for diagnostics, and changes no state.
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CameraSourcesState sources = (CameraSourcesState) ((StateHolder5) this.thirdArg).getValue();
                    StateHolder5 cameraKey = (MutableState) this.fourthArg;
                    CameraSourceInfo info = sources.resolve((String) cameraKey.getValue());
                    String value1 = (String) cameraKey.getValue();
                    String value2 = (String) ((MutableState) this.secondArg).getValue();
                    String active = (String) this.firstArg;
                    SourceVerdict verdict = info.verdict;
                    CameraDeviceInfo reason = info.reason;
                    Log.i("DSLRCFG",
                            MessageBuilder.start("SOURCE raw=", value1, " gated=", value2, " active=").append(active)
                                    .append(" verdict=").append(verdict).append(" reason=").append(reason).toString());
                    return Unit.INSTANCE;
                }
                // Index 6. Starts two child coroutines in the given scope and returns at once.
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    // UNDISPATCHED runs each child on the current thread until its first
                    // suspension, so both start before this body returns.
                    CoroutineStartMode start = CoroutineStartMode.UNDISPATCHED;
                    BoothController controller;
                    CoroutineLauncher.launch(scope, null, start, new BoothLaunchTask(controller = (BoothController) this.secondArg, (BoothEventFlow) this.fourthArg, null, 0), 1);
                    CoroutineLauncher.launch(scope, null, start, new BoothSuspendTask(controller, (CameraFrameSource) this.thirdArg, null, 19), 1);
                    return Unit.INSTANCE;
                }
                // Index 7. Encodes the text in secondArg as a QR bitmap, saves it to the shared
                // images collection as a PNG and returns its content Uri. If encoding fails,
                // ErrorReporter.fail is called and null is returned.
                case 7: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Bitmap bitmap = QrComposeHelper.encodeQrBitmap(1200, 4, (String) this.secondArg);
                    if (bitmap == null) {
                        ErrorReporter.fail("QR encode failed");
                        return none;
                    }
                    ContentResolver resolver = ((Context) this.fourthArg).getContentResolver();
                    int sdkInt = Build.VERSION.SDK_INT;
                    Uri uri = null;
                    try {
                        try {
                            // On API 29 and above the entry goes into Pictures/OurBooth with
                            // is_pending set, so other apps do not see it until the bytes are
                            // written.
                            boolean usePending = sdkInt >= 29;
                            String eventName = (String) this.thirdArg;
                            Pattern pattern = Pattern.compile("[^\\p{L}\\p{N} _-]");
                            pattern.getClass();
                            eventName.getClass();
                            // Every character that is not a letter, digit, space, underscore or
                            // hyphen becomes an underscore, and the result is cut to 80
                            // characters. Example: "Ana & Bo!" becomes "Ana _ Bo_". A blank result
                            // falls back to "Event".
                            String sanitized = pattern.matcher(eventName).replaceAll("_");
                            sanitized.getClass();
                            String trimmed = StringUtils.take(80, sanitized);
                            String label = StringUtils.isBlank(trimmed) ? "Event" : trimmed;
                            ContentValues pendingValues = new ContentValues();
                            pendingValues.put("_display_name",
                                    "OurBooth_QR_" + label + "_" + System.currentTimeMillis() + ".png");
                            pendingValues.put("mime_type", "image/png");
                            if (usePending) {
                                pendingValues.put("relative_path", "Pictures/OurBooth");
                                pendingValues.put("is_pending", new Integer(1));
                            }
                            // insert returns null when the provider refuses the row. That is
                            // reported as an IOException, so it goes through the same cleanup as a
                            // write failure.
                            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pendingValues);
                            if (uri == null) {
                                throw new IOException("Cannot create image");
                            }
                            OutputStream stream = resolver.openOutputStream(uri);
                            if (stream == null) {
                                throw new IOException("Cannot write image");
                            }
                            try {
                                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (Throwable t) {
                                CloseableUtils.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                            // Clearing is_pending publishes the image. The update must touch
                            // exactly one row, or the save counts as failed.
                            if (usePending) {
                                ContentValues values = new ContentValues();
                                values.put("is_pending", new Integer(0));
                                if (resolver.update(uri, values, null, null) != 1) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        } catch (Exception error) {
                            // Remove the half-written entry from the gallery.
                            if (uri != null) {
                                // Errors from the delete itself are swallowed, so the original
                                // failure is the one rethrown.
                                try {
                                    int deleted = resolver.delete(uri, null, null);
                                    new Integer(deleted);
                                } catch (Throwable ignored) {
                                }
                            }
                            throw error;
                        }
                    } finally {
                        // The QR bitmap is recycled on success and on failure. Only the Uri leaves
                        // this body.
                        bitmap.recycle();
                    }
                    return uri;
                }
                // Index 8. Cancels the running job if there is one, then clears the two related
                // states and resets the flag to false.
                case 8: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    RunningJob value = (RunningJob) ((MutableState) this.fourthArg).getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                    ((MutableState) this.firstArg).setValue(null);
                    ((MutableState) this.secondArg).setValue(null);
                    ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // Index 9. Copies an image from the Uri into the cache, rejecting files over 10
                // MiB. It reads the PNG dimensions, checks that the file decodes, and builds a
                // FrameDecoration centered on the canvas at most 35% of its width and height. The
                // decoration is stored in the CaptureOutcome in thirdArg and returned.
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Json json = FrameDecorationFiles.json;
                    Context context = (Context) this.firstArg;
                    Uri uri = (Uri) this.secondArg;
                    FrameCanvasSpec spec = (FrameCanvasSpec) this.fourthArg;
                    int canvasWidthPx = spec.getCanvasWidthPx();
                    int canvasHeightPx = spec.getCanvasHeightPx();
                    context.getClass();
                    // A canvas with no area cannot place a decoration, so it is rejected before
                    // anything is copied.
                    if (canvasWidthPx <= 0 || canvasHeightPx <= 0) {
                        Preconditions.failArgument("Failed requirement.");
                        return none;
                    }
                    File file = new File(context.getCacheDir(), "frame-decoration-imports");
                    file.mkdirs();
                    File outputFile = new File(file, UUID.randomUUID() + ".png");
                    FrameDecoration decoration;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new DecorationImportException(DecorationImportError.UNREADABLE);
                        }
                        try {
                            FileOutputStream fileOut = new FileOutputStream(outputFile);
                            try {
                                // Copies in 16 KiB chunks with a running total, so an oversized
                                // stream is stopped as soon as it passes 10,485,760 bytes (10 MiB)
                                // and is never fully written.
                                byte[] chunk = new byte[16384];
                                long total = 0L;
                                while (true) {
                                    int n = stream.read(chunk);
                                    if (n < 0) {
                                        break;
                                    }
                                    // A read of zero bytes adds nothing and is skipped.
                                    if (n != 0) {
                                        total += (long) n;
                                        if (total > 10485760L) {
                                            throw new DecorationImportException(DecorationImportError.FILE_TOO_LARGE);
                                        }
                                        fileOut.write(chunk, 0, n);
                                    }
                                }
                            } catch (Throwable t) {
                                CloseableUtils.closeFinally(fileOut, t);
                                throw t;
                            }
                            fileOut.close();
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        // Width and height come from readPngInfo. The trial decode below only
                        // confirms the pixels can be decoded.
                        IntPair2 size = FrameDecorationFiles.readPngInfo(outputFile);
                        int width = ((Number) size.first).intValue();
                        int height = ((Number) size.second).intValue();
                        String path = outputFile.getPath();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decoding at 1/4 size keeps this check light. The bitmap is recycled
                        // right away.
                        options.inSampleSize = 4;
                        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                        if (bitmap == null) {
                            throw new DecorationImportException(DecorationImportError.UNREADABLE);
                        }
                        bitmap.recycle();
                        float widthF = width;
                        float heightF = height;
                        // Scales down to fit 35% of each canvas side, never up. Example: a
                        // 2000x1000 image on a 1200x1800 canvas gives min(0.21, 0.63, 1) = 0.21,
                        // so 420x210 placed at (390, 795).
                        float fit = Math.min(canvasWidthPx * 0.35F / widthF,
                                Math.min(canvasHeightPx * 0.35F / heightF, 1.0F));
                        int finalW = CoroutineUtilsKt.roundToInt(widthF * fit);
                        if (finalW < 1) {
                            finalW = 1;
                        }
                        int finalH = CoroutineUtilsKt.roundToInt(heightF * fit);
                        if (finalH < 1) {
                            finalH = 1;
                        }
                        // The decoration gets a fresh random id, the cached copy's path, and the
                        // centered position and size computed above.
                        decoration = new FrameDecoration(
                                Objects.requireNonNull(UUID.randomUUID().toString()),
                                Objects.requireNonNull(outputFile.getPath()),
                                (canvasWidthPx - finalW) / 2,
                                (canvasHeightPx - finalH) / 2,
                                finalW,
                                finalH,
                                0.0F,
                                64,
                                null
                        );
                    } catch (Exception error) {
                        // Any exception deletes the copy. Import errors keep their kind, and every
                        // other exception becomes UNREADABLE.
                        outputFile.delete();
                        if (error instanceof DecorationImportException) {
                            throw error;
                        }
                        throw new DecorationImportException(DecorationImportError.UNREADABLE);
                    } catch (OutOfMemoryError oom) {
                        // Running out of memory while decoding also deletes the copy and is
                        // reported as UNREADABLE.
                        outputFile.delete();
                        throw new DecorationImportException(DecorationImportError.UNREADABLE);
                    }
                    ((CaptureOutcome) this.thirdArg).value = decoration;
                    return decoration;
                }
                case 10:
                    return decodeFrameArtwork(result);
                case 11:
                    return importFrameFromUri(result);
                // Index 12. An empty list clears the selected frame. When nothing is selected yet
                // (secondArg null), picks the item whose id equals the preferred id, or else the
                // list's default item. An existing selection is left unchanged.
                case 12: {
                    MutableState target = (MutableState) this.fourthArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    List items = (List) this.firstArg;
                    if (items.isEmpty()) {
                        target.setValue(null);
                    } else if ((FrameEntity) this.secondArg == null) {
                        Iterable iterable = (Iterable) items;
                        Integer preferredId = (Integer) this.thirdArg;
                        Object match = none;
                        for (Object item : iterable) {
                            int id = ((FrameListItem) item).frame.getId();
                            // A null preferred id never matches, so the scan falls through to the
                            // default pick.
                            if (preferredId != null && id == preferredId.intValue()) {
                                match = item;
                                break;
                            }
                        }
                        FrameListItem found = (FrameListItem) match;
                        target.setValue(found != null ? found.frame : ((FrameListItem) ListUtils.pickDefault(items)).frame);
                    }
                    return Unit.INSTANCE;
                }
                // Index 13. Passes a new navigation entry built from the screen, title and route
                // to the callback.
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Function1 callback = (Function1) this.firstArg;
                    AppScreen screen = (AppScreen) this.secondArg;
                    String title = (String) this.fourthArg;
                    String route = (String) this.thirdArg;
                    callback.invoke(new ContinuationLambda(screen, title, route, 5));
                    return Unit.INSTANCE;
                }
                // Index 14. Copies the camera permission flag into the camera's capture gate when
                // a camera exists. Then it either attaches the view, when permission is held, or
                // asks for the CAMERA permission.
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    PasPhotoViewModel viewModel = (PasPhotoViewModel) this.firstArg;
                    StateHolder5 state = (MutableState) this.fourthArg;
                    Boolean enabled = (Boolean) state.getValue();
                    enabled.booleanValue();
                    Camera camera = viewModel.cameraHolder.camera;
                    if (camera != null) {
                        MutableStateFlow captureGate = camera.captureGate;
                        captureGate.getClass();
                        captureGate.updateState(null, enabled);
                    }
                    if ((Boolean) state.getValue()) {
                        viewModel.onViewAttached((Context) this.secondArg);
                    } else {
                        ((ActivityResultLauncherWrapper) this.thirdArg).launch("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
                case 15:
                    return renderPassportSheet(result);
                // Index 16. While capturing, dispatches the limit event once the number of
                // captured items reaches or passes the required count.
                case 16: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    if ((PhotocardState) ((MutableState) this.fourthArg).getValue() instanceof CapturingState
                            && ((List) ((MutableState) this.secondArg).getValue()).size()
                            >= ((Number) ((MutableState) this.thirdArg).getValue()).intValue()) {
                        ((PhotocardViewModel) this.firstArg).stateMachine.dispatch(CaptureLimitEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    return requestPresignedUpload(result);
                // Index 18. The receiver is the preferences being edited. If the stored account id
                // no longer equals the id in secondArg, the edit is aborted with a
                // CancellationException, so one account's values never end up in another's store.
                case 18: {
                    FileResult source = (FileResult) this.firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    if (!ObjectsUtil.areEqual(source.get(AppSettingsStore.lastAccountUserId), (String) this.secondArg)) {
                        throw new CancellationException("account_changed");
                    }
                    FileResult incoming = (FileResult) this.fourthArg;
                    FileResult baseline = (FileResult) this.thirdArg;
                    incoming.getClass();
                    baseline.getClass();
                    Map currentValues = incoming.asMap();
                    Map baselineValues = baseline.asMap();
                    // Only keys the user has not changed since the snapshot are rolled forward.
                    for (PreferenceKey key : (LinkedHashSet<PreferenceKey>) QrCodeShareSection.plusAll(currentValues.keySet(), (Iterable) baselineValues.keySet())) {
                        // A key is restored only if the incoming value differs from the baseline
                        // and the store still holds the incoming value. Example: baseline dark,
                        // incoming light, store light gives dark again, but a store holding blue
                        // is left alone.
                        if (!ObjectsUtil.areEqual(currentValues.get(key), baselineValues.get(key))
                                && ObjectsUtil.areEqual(source.asMap().get(key), currentValues.get(key))) {
                            key.getClass();
                            Object baselineValue = baselineValues.get(key);
                            // A key with no baseline value is removed, so keys the incoming
                            // snapshot added disappear.
                            if (baselineValue == null) {
                                source.remove(key);
                                continue;
                            }
                            source.set(key, baselineValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Index 19. Updates one camera's preset in the DSLR override map, which is kept as
                // a single encoded string under one preference key.
                case 19: {
                    String preset = (String) this.fourthArg;
                    FileResult prefs = (FileResult) this.firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    AppSettingsStore store = (AppSettingsStore) this.secondArg;
                    PreferenceKey key = AppSettingsStore.dslrConfigOverrides;
                    String raw = (String) prefs.get(key);
                    // A missing entry is parsed as an empty string, and the map is copied into a
                    // LinkedHashMap so it can be edited.
                    String current = raw == null ? "" : raw;
                    store.getClass();
                    Map map = AppSettingsStore.parseStringMap(current);
                    Map mutable = new LinkedHashMap<>(map);
                    boolean blank = StringUtils.isBlank(preset);
                    String id = (String) this.thirdArg;
                    // A blank preset removes the camera's entry. Example: {cam1: a} with a blank
                    // preset for cam1 becomes empty.
                    if (blank) {
                        mutable.remove(id);
                    } else {
                        mutable.put(id, preset);
                    }
                    // An empty map removes the preference key entirely instead of storing an
                    // encoded empty map.
                    if (mutable.isEmpty()) {
                        prefs.remove(key);
                    } else {
                        prefs.set(key, AppSettingsStore.encodeStringMap(mutable));
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    return renderWeddingFrame(result);
                // Default (index 21). When the export state holds a file, offers it to other apps
                // as a zip through a share chooser, then clears the export state.
                default: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    StateHolder5 state = (MutableState) this.fourthArg;
                    CacheEntry defaults = AlbumExportDefaults.DEFAULT;
                    File exportFile = ((ExportState) state.getValue()).exportFile;
                    if (exportFile != null) {
                        Context context = (Context) this.secondArg;
                        WeddingViewModel viewModel = (WeddingViewModel) this.thirdArg;
                        // The file is exposed through a FileProvider content Uri under the package
                        // name plus ".provider", so the receiving app never gets a file path.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", exportFile);
                        try {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("application/zip");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                            // read the Uri.
                            intent.addFlags(1);
                            // Errors from starting the chooser are swallowed, so the export state
                            // below is cleared even when no activity could be started.
                            context.startActivity(Intent.createChooser(intent,
                                    "Simpan album \u00b7 bagian " + ((ExportState) state.getValue()).partNumber));
                        } catch (Throwable ignored) {
                        }
                        MutableStateFlow flow = viewModel.exportState;
                        Object value;
                        // Retries compareAndSet until no other update came in between, so the
                        // reset copy is always built from the latest state.
                        while (!flow.compareAndSet(value = flow.getValue(),
                                ExportState.copy((ExportState) value, false, null, null, null, null, null, null, null, null, null,
                                        false, null, null, null, null, null, 0, null, 1015807))) {
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Because of type erasure the cast to T is not checked at runtime, so any throwable, checked
     * or not, is rethrown as is. The declared return value is never produced and exists only so
     * callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
