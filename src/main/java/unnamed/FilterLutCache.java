/*
 * Imports .cube LUT files from content URIs into the app's filter_luts directory and keeps parsed
 * CubeLut objects in a static map keyed by id. importLut copies the source into a temporary file
 * under a 64 MB cap, parses it with CubeLutParser, saves it as the id without "cube:" plus
 * ".cube", then caches it. loadCachedLut checks the id, answers from the map when it can, and
 * otherwise parses that same file from disk.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public final class FilterLutCache {
    public static final FilterLutCache INSTANCE = new FilterLutCache();
    /**
     * Static, so every caller shares one map; loadCachedLut is synchronized as a whole and
     * importLut puts into it inside synchronized (this).
     */
    public static final BoundedLinkedMap lutCache = new BoundedLinkedMap(0.75F, 3, 0, true);

    /** Largest LUT file accepted, 64 MB. */
    private static final long MAX_LUT_BYTES = 67108864L;

    /** Directory holding the imported .cube files, created on demand. */
    public static File getLutDir(Context context) {
        File dir = new File(context.getFilesDir(), "filter_luts");
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies the LUT behind the uri into a temporary file, parses it and stores it
     * under its id; the temporary file is always removed afterwards.
     */
    public final CubeLut importLut(Context context, Uri uri) {
        try {
            // Created inside the LUT directory so the later renameTo moves the file within one
            // directory.
            File tempFile = File.createTempFile("import-", ".tmp", getLutDir(context));
            try {
                try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                    if (input == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    try (FileOutputStream output = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[8192];
                        long total = 0L;
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            total += (long) read;
                            // Checked on the running total before writing: a source of exactly
                            // 67108864 bytes passes, one byte more fails before that chunk reaches
                            // disk.
                            if (total > MAX_LUT_BYTES) {
                                throw new IllegalArgumentException("LUT exceeds 64 MB");
                            }
                            output.write(buffer, 0, read);
                        }
                    }
                }
                CubeLut lut;
                try (InputStreamReader reader = new InputStreamReader(new FileInputStream(tempFile), java.nio.charset.StandardCharsets.UTF_8)) {
                    lut = CubeLutParser.parse(reader);
                }
                File target = new File(getLutDir(context), kotlin.text.StringsKt.removePrefix((String) lut.id.getValue(), "cube:") + ".cube");
                // An existing target with the same name is kept and the new copy is discarded by
                // the finally block; the parsed LUT is still cached and returned.
                if (!target.exists() && !tempFile.renameTo(target)) {
                    throw new IllegalStateException("Unable to save LUT");
                }
                synchronized (this) {
                    lutCache.put((String) lut.id.getValue(), lut);
                }
                return lut;
            } finally {
                // Runs on success and failure; after a successful rename no file is left at this
                // path.
                tempFile.delete();
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /** Returns the LUT for an id of the form "cube:" plus 32 hex digits, or null if it can't be loaded. */
    public final synchronized CubeLut loadCachedLut(Context context, String lutId) {
        if (lutId == null) {
            return null;
        }
        // Only lowercase hex is accepted, so ids with uppercase digits or another prefix return
        // null without touching the disk.
        Pattern pattern = Pattern.compile("cube:[a-f0-9]{32}");
        if (!pattern.matcher(lutId).matches()) {
            return null;
        }
        CubeLut cached = (CubeLut) lutCache.get(lutId);
        if (cached != null) {
            return cached;
        }
        File file = new File(getLutDir(context), kotlin.text.StringsKt.removePrefix(lutId, "cube:").concat(".cube"));
        if (!file.isFile() || file.length() > MAX_LUT_BYTES) {
            return null;
        }
        CubeLut lut;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), java.nio.charset.StandardCharsets.UTF_8)) {
            lut = CubeLutParser.parse(reader);
        } catch (Throwable e) {
            lut = null;
        }
        if (lut != null) {
            lutCache.put(lutId, lut);
        }
        return lut;
    }

    /**
     * The cast is unchecked under erasure, so any Throwable is thrown as is; the RuntimeException
     * return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
