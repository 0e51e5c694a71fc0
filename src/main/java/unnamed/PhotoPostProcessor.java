/*
 * Turns a captured photo file into a JPEG at the output file as a coroutine body, returning
 * Boolean true only when the written output decodes to nonzero bounds. The constructor captures
 * every option, create copies them into a fresh instance holding the scope in L$0, and invoke runs
 * that instance's invokeSuspend with Unit. invokeSuspend first tries to keep the camera JPEG
 * unchanged, either in place or by byte copy, then falls back to decoding, downsampling,
 * orienting, rotating, mirroring, adjusting and re-encoding. Each write is flushed and fsynced,
 * with fsync failures only logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PhotoPostProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed to create; invokeSuspend reads it back.
     */
    public Object L$0;
    /**
     * Explicit source path; when null, the absolute path of $sourceFile is used.
     */
    public final String $path;
    public final File $sourceFile;
    public final boolean $readExif;
    public final boolean $mirror;
    /**
     * Degrees, normalized before use; only a normalized 0 allows the no-re-encode paths.
     */
    public final int $rotation;
    /**
     * Enables the no-re-encode paths and skips the strength adjustment during re-encoding.
     */
    public final boolean $keepOriginal;
    public final File $outputFile;
    /**
     * When true, sampling follows the free heap; when false, it follows $maxWidth and $maxHeight.
     */
    public final boolean $limitMemory;
    public final int $maxWidth;
    public final int $maxHeight;
    public final float $strength;
    /**
     * Quality passed to Bitmap.compress, which takes 0 to 100.
     */
    public final int $jpegQuality;

    public PhotoPostProcessor(String path, File sourceFile, boolean readExif, boolean mirror, int rotation, boolean keepOriginal, File outputFile, boolean limitMemory, int maxWidth, int maxHeight, float strength, int jpegQuality, Continuation continuation) {
        super(2, continuation);
        this.$path = path;
        this.$sourceFile = sourceFile;
        this.$readExif = readExif;
        this.$mirror = mirror;
        this.$rotation = rotation;
        this.$keepOriginal = keepOriginal;
        this.$outputFile = outputFile;
        this.$limitMemory = limitMemory;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
        this.$strength = strength;
        this.$jpegQuality = jpegQuality;
    }

    /**
     * Each call yields a new instance with the same captured options, so one instance is never
     * reused across runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhotoPostProcessor photoPostProcessor = new PhotoPostProcessor(this.$path, this.$sourceFile, this.$readExif, this.$mirror, this.$rotation, this.$keepOriginal, this.$outputFile, this.$limitMemory, this.$maxWidth, this.$maxHeight, this.$strength, this.$jpegQuality, continuation);
        photoPostProcessor.L$0 = value;
        return photoPostProcessor;
    }

    /**
     * Runs the whole job synchronously; invokeSuspend never suspends, so the returned Boolean is
     * the final result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoPostProcessor) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any file work starts.
        ResultKt.throwOnFailure(result);
        String path = this.$path;
        if (path == null) {
            path = this.$sourceFile.getAbsolutePath();
        }
        File file = new File(path);
        // An absent or empty source fails at once, before any output is written or source deleted.
        if (!file.exists() || file.length() <= 0) {
            Log.e("OURBOOTHCAM", "Post-process failed: source file missing (" + file.getAbsolutePath() + ")");
            return Boolean.valueOf(false);
        }
        // Stays -1 when EXIF is not read, which keeps the fast path off.
        int exifOrientation = -1;
        final boolean readExif = this.$readExif;
        if (readExif) {
            Object orientationResult;
            // Any error while reading EXIF becomes a Failure and is replaced by -1 below, so a bad
            // header only disables the fast path.
            try {
                orientationResult = new Integer(new ExifReader(file.getAbsolutePath()).getAttributeInt(0, "Orientation"));
            } catch (Throwable error) {
                orientationResult = new Failure(error);
            }
            Integer fallback = new Integer(-1);
            if (orientationResult instanceof Failure) {
                orientationResult = fallback;
            }
            exifOrientation = ((Number) orientationResult).intValue();
        }
        // The camera JPEG can be used as-is when no rotation, mirroring or adjustment is needed
        boolean fastPath = readExif && this.$keepOriginal && !this.$mirror && ImageGeometry.normalizeRotation(this.$rotation) == 0 && (exifOrientation == 1 || exifOrientation == 0);
        Object unit = Unit.INSTANCE;
        // Source and output are the same file, so nothing is copied: the file is only fsynced and
        // then checked.
        if (fastPath && ObjectsUtil.areEqual(file.getAbsolutePath(), this.$outputFile.getAbsolutePath())) {
            Object syncResult;
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(this.$outputFile, "rw");
                // On a sync error the file is closed with that error attached and the error
                // rethrown, landing in the outer catch as a Failure.
                try {
                    randomAccessFile.getFD().sync();
                } catch (Throwable syncError) {
                    try {
                        throw syncError;
                    } catch (Throwable rethrown) {
                        CloseableUtils.closeFinally(randomAccessFile, syncError);
                        throw rethrown;
                    }
                }
                randomAccessFile.close();
                syncResult = unit;
            } catch (Throwable error) {
                syncResult = new Failure(error);
            }
            // fsync trouble is logged but does not stop the kept file from being accepted.
            Throwable syncFailure = ResultKt.exceptionOrNull(syncResult);
            if (syncFailure != null) {
                StringBuilderAppender.logWarning("fsync failed (non-fatal): ", syncFailure.getMessage(), "OURBOOTHCAM");
            }
            // Verification decodes only the JPEG bounds; any positive width and height counts as a
            // readable image.
            boolean keptVerified = false;
            if (this.$outputFile.length() > 0) {
                String outputPath = this.$outputFile.getAbsolutePath();
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(outputPath, options);
                    keptVerified = options.outWidth > 0 && options.outHeight > 0;
                } catch (Throwable error) {
                    keptVerified = false;
                }
            }
            if (keptVerified) {
                // Size is logged in whole KB by integer division, so a 1,500,000-byte file shows
                // as 1464 KB.
                Log.i("OURBOOTHCAM", StringFormatter2.newBuilder(this.$outputFile.length() / 1024, "✅ Camera JPEG kept as-is (no re-encode): ", this.$outputFile.getName(), " ").append("KB").toString());
                return Boolean.valueOf(true);
            }
            // Falls through to full decode and re-encode over the same path.
            Log.w("OURBOOTHCAM", "In-place camera JPEG did not verify; falling back to decode/re-encode");
        }
        // Different paths: bytes are streamed from source to output unchanged, then verified the
        // same way.
        if (fastPath && !ObjectsUtil.areEqual(file.getAbsolutePath(), this.$outputFile.getAbsolutePath())) {
            Object copyResult;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                Object fdSync;
                try {
                    // Output is opened inside the input's try, so a failure closes the output
                    // first and then the input, each with the original error attached.
                    FileOutputStream fileOutputStream = new FileOutputStream(this.$outputFile);
                    try {
                        StreamUtils.copy(fileInputStream, fileOutputStream);
                        fileOutputStream.flush();
                        try {
                            fileOutputStream.getFD().sync();
                            fdSync = unit;
                        } catch (Throwable syncError) {
                            fdSync = new Failure(syncError);
                        }
                        Throwable syncFailure = ResultKt.exceptionOrNull(fdSync);
                        if (syncFailure != null) {
                            Log.w("OURBOOTHCAM", "fsync failed (non-fatal): " + syncFailure.getMessage());
                        }
                    } catch (Throwable copyError) {
                        try {
                            throw copyError;
                        } catch (Throwable rethrown) {
                            CloseableUtils.closeFinally(fileOutputStream, copyError);
                            throw rethrown;
                        }
                    }
                    fileOutputStream.close();
                } catch (Throwable streamError) {
                    try {
                        throw streamError;
                    } catch (Throwable rethrown) {
                        CloseableUtils.closeFinally(fileInputStream, streamError);
                        throw rethrown;
                    }
                }
                fileInputStream.close();
                // Only a non-Failure value matters below; any thrown copy error instead yields
                // Failure and skips verification.
                copyResult = new ResultUtils(fdSync);
            } catch (Throwable error) {
                copyResult = new Failure(error);
            }
            boolean copyVerified = false;
            if (!(copyResult instanceof Failure) && this.$outputFile.exists() && this.$outputFile.length() > 0) {
                String outputPath = this.$outputFile.getAbsolutePath();
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(outputPath, options);
                    copyVerified = options.outWidth > 0 && options.outHeight > 0;
                } catch (Throwable error) {
                    copyVerified = false;
                }
            }
            if (copyVerified) {
                StringBuilderAppender.logInfo("✅ Camera JPEG copied without re-encode: ", this.$outputFile.getAbsolutePath(), "OURBOOTHCAM");
                try {
                    // The source is deleted only after the copy verified; a failed delete leaves
                    // both files and still returns true.
                    file.delete();
                } catch (Throwable error) {
                    // Removing the source copy is best effort
                }
                return Boolean.valueOf(true);
            }
            // An unverified copy may have left a partial output, which the re-encode below
            // overwrites.
            Log.w("OURBOOTHCAM", "Byte-copy fast path did not verify; falling back to decode/re-encode");
        }
        // Defaults to 1 so that, if EXIF cannot be read, applyExifOrientation gets the upright
        // value.
        int orientation = 1;
        try {
            orientation = new ExifReader(file.getAbsolutePath()).getAttributeInt(1, "Orientation");
        } catch (Exception ignored) {
        }
        // Captured before the source may be deleted, for the statistics log.
        long originalLength = file.length();
        Bitmap bitmap = null;
        boolean verified;
        try {
            String sourcePath = file.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A bounds decode that throws or reports zero size leaves bounds null and sampleSize
            // 1, so the image is decoded at full size.
            try {
                BitmapFactory.decodeFile(sourcePath, options);
            } catch (Throwable error) {
            }
            Pair bounds = (options.outWidth <= 0 || options.outHeight <= 0) ? null : new Pair(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
            int sampleSize = 1;
            if (bounds != null) {
                int width = ((Number) bounds.getFirst()).intValue();
                int height = ((Number) bounds.getSecond()).intValue();
                if (this.$limitMemory) {
                    // Limit the decoded pixel count to a share of the currently free heap
                    Runtime runtime = Runtime.getRuntime();
                    // Free heap is max minus used; half of it divided by 8 is the pixel budget,
                    // floored at 2,000,000; for example 32 MiB free gives 2,097,152 pixels.
                    long freeMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
                    long maxPixels = 2000000L;
                    if (freeMemory > 0L) {
                        long budget = (long) (freeMemory * 0.5) / 8L;
                        if (budget >= 2000000L) {
                            maxPixels = budget;
                        }
                    }
                    if (width > 0 && height > 0 && maxPixels > 0L) {
                        // Tries 1, 2 and 4 and stops at 8 regardless; with a 2,097,152 budget,
                        // 4000x3000 needs 4 (1000x750 = 750,000 pixels).
                        for (sampleSize = 1; sampleSize < 8; sampleSize *= 2) {
                            if ((long) (width / sampleSize) * (height / sampleSize) <= maxPixels) {
                                break;
                            }
                        }
                    } else {
                        sampleSize = 1;
                    }
                } else {
                    int maxWidth = this.$maxWidth;
                    int maxHeight = this.$maxHeight;
                    // Sampling applies only when both limits are positive and the image exceeds
                    // one of them; otherwise sampleSize stays 1.
                    if (maxWidth > 0 && maxHeight > 0 && (height > maxHeight || width > maxWidth)) {
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        // Doubles while both halved dimensions still reach the limits; for
                        // 4000x3000 against 1920x1080, 1500/2 falls below 1080, so sampleSize ends
                        // at 2.
                        for (sampleSize = 1; halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth; sampleSize *= 2) {
                        }
                    }
                }
            }
            bitmap = BitmapDecoder.decodeSampled(sampleSize, sourcePath);
            if (bitmap == null) {
                return Boolean.valueOf(false);
            }
            // EXIF orientation is applied before the requested rotation and mirror, so those act
            // on the upright image.
            Bitmap oriented = PhotoProcessingUtils.applyExifOrientation(bitmap, orientation);
            // Helpers may return the same Bitmap, so the old one is recycled only when a new one
            // replaced it; recycling a returned instance would break later steps.
            if (oriented != bitmap) {
                bitmap.recycle();
                bitmap = oriented;
            }
            int rotation = ImageGeometry.normalizeRotation(this.$rotation);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }
            if (this.$mirror) {
                Matrix mirrorMatrix = new Matrix();
                // Negative x scale flips the image horizontally after any rotation.
                mirrorMatrix.preScale(-1.0f, 1.0f);
                Bitmap mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirrorMatrix, true);
                if (mirrored != bitmap) {
                    bitmap.recycle();
                    bitmap = mirrored;
                }
            }
            // The strength adjustment runs only when keepOriginal is off.
            if (!this.$keepOriginal) {
                Bitmap adjusted = BitmapFilters.applyStrength(bitmap, this.$strength);
                if (adjusted != bitmap) {
                    bitmap.recycle();
                    bitmap = adjusted;
                }
            }
            FileOutputStream fileOutputStream = new FileOutputStream(this.$outputFile);
            int quality = this.$jpegQuality;
            Object syncResult = unit;
            boolean compressed = false;
            // On an error the stream is closed with that error attached and the error rethrown to
            // the outer catch, which logs and returns false.
            try {
                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
                fileOutputStream.flush();
                try {
                    fileOutputStream.getFD().sync();
                } catch (Throwable syncError) {
                    syncResult = new Failure(syncError);
                }
                Throwable syncFailure = ResultKt.exceptionOrNull(syncResult);
                if (syncFailure != null) {
                    Log.w("OURBOOTHCAM", "fsync failed (non-fatal): " + syncFailure.getMessage());
                }
            } catch (Throwable writeError) {
                try {
                    throw writeError;
                } catch (Throwable rethrown) {
                    CloseableUtils.closeFinally(fileOutputStream, writeError);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
            // Success needs compress to report true, a non-empty output and decodable bounds; any
            // one missing yields false.
            if (compressed && this.$outputFile.exists() && this.$outputFile.length() > 0) {
                String outputPath = this.$outputFile.getAbsolutePath();
                try {
                    BitmapFactory.Options outputOptions = new BitmapFactory.Options();
                    outputOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(outputPath, outputOptions);
                    verified = outputOptions.outWidth > 0 && outputOptions.outHeight > 0;
                } catch (Throwable error) {
                    verified = false;
                }
            } else {
                verified = false;
            }
            if (!verified) {
                Log.e("OURBOOTHCAM", "Post-process verify FAILED: exists=" + this.$outputFile.exists() + " len=" + this.$outputFile.length() + " " + this.$outputFile.getAbsolutePath());
            }
            // The source is removed only when it differs from the output and the output verified.
            if (verified && !ObjectsUtil.areEqual(file.getAbsolutePath(), this.$outputFile.getAbsolutePath())) {
                file.delete();
            }
            // Logged for both verified and failed outputs.
            PhotoProcessingUtils.logProcessingStats(bounds, originalLength, this.$outputFile, sampleSize, this.$jpegQuality, this.$limitMemory);
        } catch (Throwable error) {
            // Any failure in decode, transform or write is logged and the current bitmap recycled
            // before returning false.
            try {
                Log.e("OURBOOTHCAM", "Post-process failed: " + error.getClass().getSimpleName() + ": " + error.getMessage());
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            return Boolean.valueOf(false);
        }
        // bitmap is non-null here because a null decode already returned false.
        bitmap.recycle();
        return Boolean.valueOf(verified);
    }
}
