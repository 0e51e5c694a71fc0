/*
 * Registers media files with Android's media scanner. scanDirectory gathers the non-empty,
 * non-dot-prefixed files under a directory with Files.walk. When that walk fails or finds nothing,
 * it falls back to the depth-limited collectFiles, then hands the list to scanFiles. scanFiles
 * keeps only the files isScannable accepts and passes their absolute paths to
 * MediaScannerConnection, logging instead of throwing on failure. Both walks skip dot-prefixed
 * entries and files ending in .camera-original.jpg, and two separate helpers build a cached
 * brightness icon and divide integers rounding toward positive infinity.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;
import kotlin.Unit;
import kotlin.Result.Failure;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.nio.file.Path;
import java.util.function.Predicate;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public abstract class MediaFileScanner {

    /**
     * Null until the first getBrightnessMedium call builds the icon; later calls return this same
     * instance.
     */
    public static ImageVector brightnessMediumIcon;

    // Recursively collects non-empty, non-hidden files down to the given depth, skipping camera originals.
    public static void collectFiles(File file, ArrayList arrayList, int depth) {
        // depth counts how many more directory levels may be entered: with 6, the given directory
        // and six levels below it are listed, since a subdirectory reached with depth 0 lists its
        // files but its children get -1 and return at once.
        File[] files;
        if (depth < 0) {
            return;
        }
        // A listing that throws or returns null (not a directory, or an I/O error) ends only this
        // branch, silently, instead of aborting the whole walk.
        try {
            files = file.listFiles();
        } catch (Throwable th) {
            files = null;
        }
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                // A dot-prefixed directory is skipped together with everything beneath it.
                if (!child.getName().startsWith(".")) {
                    collectFiles(child, arrayList, depth - 1);
                }
            } else if (child.isFile() && child.length() > 0 && !child.getName().startsWith(".")) {
                String name = child.getName();
                name.getClass();
                if (!StringUtils.endsWith(name, ".camera-original.jpg", true)) {
                    arrayList.add(child);
                }
            }
        }
    }

    /**
     * Builds the icon on first use and caches it in brightnessMediumIcon; it uses a 24 by 24
     * viewport with a solid black fill.
     */
    public static final ImageVector getBrightnessMedium() {
        ImageVector imageVector = brightnessMediumIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.BrightnessMedium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        ColorBrush solidColor = new ColorBrush(ColorValues.black);
        // First subpath: the closed outer outline, passing through points near the box edges such
        // as (23.31, 12) and (12, 0.69).
        PathBuilder path = new PathBuilder().moveTo(20.0f, 15.31f).lineTo(23.31f, 12.0f);
        path.lineTo(20.0f, 8.69f);
        path.verticalLineTo(4.0f);
        path.horizontalLineToRelative(-4.69f);
        path.lineTo(12.0f, 0.69f);
        path.lineTo(8.69f, 4.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineToRelative(4.69f);
        path.lineTo(0.69f, 12.0f);
        path.lineTo(4.0f, 15.31f);
        path.verticalLineTo(20.0f);
        path.horizontalLineToRelative(4.69f);
        path.lineTo(12.0f, 23.31f);
        path.lineTo(15.31f, 20.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(-4.69f);
        path.close();
        // Second subpath: from (12, 18) up to (12, 6), then two curves reaching (18, 12) and back
        // to (12, 18), giving a filled right half-disc of radius 6 centred on (12, 12).
        path.moveTo(12.0f, 18.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        path.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
        path.close();
        VectorIconBuilder.addPath(imageVectorBuilder, path.getNodes(), 0, solidColor);
        ImageVector icon = imageVectorBuilder.build();
        brightnessMediumIcon = icon;
        return icon;
    }

    public static void scanFiles(Context context, List list, String mimeType) {
        // getClass() only forces a NullPointerException for a null context.
        context.getClass();
        // The lazy sequence is materialized once, so isScannable runs a single time per file;
        // directories, missing files and empty files drop out here.
        List paths = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(list), f -> isScannable((File) f)), f -> ((File) f).getAbsolutePath()));
        if (paths.isEmpty()) {
            return;
        }
        // With a null mimeType the array stays null; otherwise the same type is repeated once per
        // path, so two paths and "image/jpeg" give two equal entries.
        String[] mimeTypes = null;
        if (mimeType != null) {
            int size = paths.size();
            mimeTypes = new String[size];
            for (int i = 0; i < size; i++) {
                mimeTypes[i] = mimeType;
            }
        }
        // Any throw from the scanner call is captured as a Failure and only logged below, so
        // callers never see it.
        Object result = null;
        try {
            // Uses the application context and supplies no completion callback.
            MediaScannerConnection.scanFile(context.getApplicationContext(), (String[]) ((Collection) paths).toArray(new String[0]), mimeTypes, null);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable error = ResultKt.exceptionOrNull(result);
        if (error == null) {
            return;
        }
        Log.w("MediaStoreRegistrar", "scanFile failed for " + paths.size() + " files", error);
    }

    /**
     * roundingMode is fixed at CEILING, so only that case of the switch runs. For 7 and 2:
     * quotient 3, remainder 1, sign 1, result 4. For -7 and 2: quotient -3, remainder -1, sign -1,
     * no change, so -3, the ceiling of -3.5.
     */
    public static int divideRoundingCeiling(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        // A zero divisor throws before dividing, with the same message as Java's integer division.
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient);
        if (remainder != 0) {
            // sign is -1 when dividend and divisor have opposite signs and 1 otherwise, taken from
            // the sign bit of their XOR.
            int sign = ((dividend ^ divisor) >> 31) | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    break;
                case FLOOR:
                    if (sign >= 0) {
                        break;
                    } else {
                        quotient += sign;
                        break;
                    }
                case UP:
                    quotient += sign;
                    break;
                case CEILING:
                    if (sign > 0) {
                        quotient += sign;
                    }
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int absRemainder = Math.abs(remainder);
                    int halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (halfComparison != 0) {
                        if (halfComparison <= 0) {
                            return quotient;
                        }
                        quotient += sign;
                    }
                    break;
                default:
                    throw new AssertionError();
            }
        }
        return quotient;
    }

    /**
     * Returns how many files were collected and handed to scanFiles, or 0 when file is not an
     * existing directory or nothing was found; scanFiles may drop some of them, so the count can
     * exceed the paths actually scanned.
     */
    public static int scanDirectory(Context context, File file) {
        context.getClass();
        if (file.exists() && file.isDirectory()) {
            ArrayList arrayList = new ArrayList();
            Object result;
            try {
                // Files.walk has no depth limit here, unlike the depth-6 collectFiles fallback
                // below.
                Stream<Path> streamWalk = Files.walk(file.toPath());
                try {
                    Predicate<Path> multiCaseFunction = p -> Files.isRegularFile(p);
                    Stream<Path> streamFilter = streamWalk.filter(multiCaseFunction);
                    Predicate<Path> multiCaseFunction2 = p -> p.toFile().length() > 0;
                    Stream<Path> streamFilter2 = streamFilter.filter(multiCaseFunction2);
                    Predicate<Path> multiCaseFunction3 = p -> !p.getFileName().toString().startsWith(".");
                    Stream<Path> streamFilter3 = streamFilter2.filter(multiCaseFunction3);
                    // Drops files lying under any dot-prefixed folder below the root, matching
                    // collectFiles, which never enters such folders.
                    Predicate<Path> fileFilter = p -> outsideHiddenDirectories(file.toPath(), p);
                    streamFilter3.filter(fileFilter).filter(p -> !StringUtils.endsWith(p.getFileName().toString(), ".camera-original.jpg", true)).forEach(p -> arrayList.add(p.toFile()));
                } catch (Throwable th) {
                    // On an error the walk stream is closed with that error attached, then the
                    // error is rethrown to the outer catch.
                    try {
                        throw th;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(streamWalk, th);
                    }
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(streamWalk, null);
                result = Unit.INSTANCE;
            } catch (Throwable th2) {
                result = new Failure(th2);
            }
            Throwable error = ResultKt.exceptionOrNull(result);
            // Partial results from a failed walk are cleared before the fallback, so no file is
            // added twice.
            if (error != null) {
                Log.w("MediaStoreRegistrar", "Files.walk failed for " + file + " — falling back to listFiles", error);
                arrayList.clear();
                collectFiles(file, arrayList, 6);
            }
            // An empty walk result also triggers the fallback; after a failed walk whose fallback
            // found nothing, collectFiles runs a second time.
            if (arrayList.isEmpty()) {
                collectFiles(file, arrayList, 6);
            }
            if (!arrayList.isEmpty()) {
                // A null mimeType is passed, so scanFiles leaves the types array null.
                scanFiles(context, arrayList, null);
                return arrayList.size();
            }
        }
        return 0;
    }

    /** A file the scanner is handed: an existing non-empty file (a failed look counts as not). */
    static boolean isScannable(File file) {
        try {
            return file.isFile() && file.length() > 0L;
        } catch (Throwable th) {
            return false;
        }
    }

    /** Whether no folder between the walk's root and this file is hidden (as collectFiles skips them). */
    static boolean outsideHiddenDirectories(Path root, Path path) {
        Path parent = root.relativize(path).getParent();
        if (parent != null) {
            for (Path name : parent) {
                if (name.toString().startsWith(".")) {
                    return false;
                }
            }
        }
        return true;
    }
}
