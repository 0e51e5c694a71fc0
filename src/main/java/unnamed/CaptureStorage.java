/*
 * Chooses where capture sessions are written: a shared public folder when a write probe succeeds
 * there, otherwise an app-private directory under the app's external or internal files area.
 * isPublicStorageWritable probes the booth folder once and caches the answer in
 * publicStorageWritable. resolveEventFolder then probes the specific event folder and, if that
 * fails, sets forceAppPrivate so every later check in the process returns false. The three slot
 * helpers write into a SlotTable relative to the start of its innermost open group.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.norvilor.photobooth.utils.CrashLogger;

import java.io.File;
import java.io.FileOutputStream;

public abstract class CaptureStorage {
    /**
     * Null means not yet probed; once set, isPublicStorageWritable returns it without probing
     * again, even when it is false.
     */
    public static volatile Boolean publicStorageWritable;
    /**
     * Once true, isPublicStorageWritable returns false without looking at the cached value.
     */
    public static volatile boolean forceAppPrivate;

    /**
     * Returns true only if the directory exists or can be created, a probe subdirectory can be
     * created inside it, and a small file written there has nonzero length. The file and
     * subdirectory are deleted afterwards, and any Throwable yields false with a warning log.
     */
    public static boolean isDirectoryWritable(File file) {
        FileOutputStream fileOutputStream;
        File parentFile = null;
        try {
            if (!file.exists() && !file.mkdirs()) {
                Log.w("CaptureStorage", "Probe: mkdirs failed for " + file.getAbsolutePath());
                return false;
            }
            parentFile = new File(file, ".ourbooth_probe");
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                Log.w("CaptureStorage", "Probe: cannot create a subdirectory under " + file.getAbsolutePath());
                try {
                    parentFile.delete();
                } catch (Throwable th) {
                }
                return false;
            }
            File file2 = new File(parentFile, "ourbooth_write_probe.jpg");
            fileOutputStream = new FileOutputStream(file2);
            try {
                // Two bytes are enough for the length check below to tell a real write from an
                // empty file.
                byte[] bytes = {-1, -40};
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // Close the stream, keeping the write failure as the primary cause
                CloseableUtils.closeWithCause(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            // Read before the deletes below, which would otherwise make both checks fail.
            boolean written = file2.exists() && file2.length() > 0;
            try {
                file2.delete();
            } catch (Throwable th) {
            }
            try {
                parentFile.delete();
            } catch (Throwable th2) {
            }
            return written;
        } catch (Throwable th3) {
            try {
                Log.w("CaptureStorage", "Probe: write failed under " + file.getAbsolutePath() + " (" + th3.getClass().getSimpleName() + ": " + th3.getMessage() + ")");
            } finally {
                if (parentFile != null) {
                    try {
                        parentFile.delete();
                    } catch (Throwable th4) {
                    }
                }
            }
            return false;
        }
    }

    public static boolean isPublicStorageWritable(Context context) {
        context.getClass();
        if (forceAppPrivate) {
            return false;
        }
        Boolean bool = publicStorageWritable;
        if (bool != null) {
            return bool.booleanValue();
        }
        boolean writable = false;
        try {
            File boothFolder = SessionFiles.getBoothFolder();
            writable = isDirectoryWritable(boothFolder);
        } catch (Throwable th) {
            Log.w("CaptureStorage", MessageStrings.buildMessage("Public storage write-probe failed (", th.getClass().getSimpleName(), ": ", th.getMessage(), ") — falling back to app-private storage"));
        }
        // The result is cached even when false, so a failed probe is not retried unless
        // publicStorageWritable is reset.
        publicStorageWritable = Boolean.valueOf(writable);
        Log.i("CaptureStorage", "🗄️ Public storage writable = " + writable);
        if (!writable) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = CrashLogger.crashHandler;
            CrashLogger.logScreenError("Storage", "public_probe_failed", MessageStrings.formatMessage("Nested write probe failed under ", SessionFiles.getBoothFolder().getAbsolutePath(), " — sessions will use the app-private mirror"), null);
        }
        return writable;
    }

    public static File resolveEventFolder(Context context, String path, boolean forcePrivate) {
        context.getClass();
        path.getClass();
        LazyCaptureDir lazyCaptureDir = new LazyCaptureDir(context, path, 0);
        boolean zIsPublicStorageWritable = isPublicStorageWritable(context);
        // Private storage is used when the caller asks for it or the volume probe failed; the
        // deferred LazyCaptureDir value is computed only on that path or on the fallback below.
        Visibility visibility = (forcePrivate || !zIsPublicStorageWritable) ? Visibility.APP_PRIVATE : Visibility.PUBLIC;
        if (visibility == Visibility.APP_PRIVATE) {
            return (File) lazyCaptureDir.invoke();
        }
        File file = new File(path);
        // Passing the volume probe does not guarantee that this particular folder accepts writes,
        // so it is probed on its own.
        if (isDirectoryWritable(file)) {
            file.mkdirs();
            return file;
        }
        // Both flags are set so that this call and all later calls use private storage for the
        // rest of the process.
        forceAppPrivate = true;
        publicStorageWritable = Boolean.FALSE;
        Log.e("CaptureStorage", "🗄️ Event folder " + file.getAbsolutePath() + " is NOT writable despite a passing volume probe — switching this session to the app-private mirror");
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = CrashLogger.crashHandler;
        CrashLogger.logScreenError("Storage", "event_folder_unwritable", "Public event folder rejected writes: " + file.getAbsolutePath(), null);
        return (File) lazyCaptureDir.invoke();
    }

    public static File getCaptureDirectory(Context context, String path) {
        context.getClass();
        path.getClass();
        // Only the last path segment is kept, and a blank segment becomes "General", so
        // "/sdcard/Booth/Wedding" maps to OurBooth/Wedding.
        String name = new File(path).getName();
        if (StringUtils.isBlank(name)) {
            name = "General";
        }
        // Falls back to internal files storage when getExternalFilesDir returns null.
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File file = new File(externalFilesDir, "OurBooth");
        // Only the parent is created here; the returned event folder itself may not exist yet.
        file.mkdirs();
        return new File(file, name);
    }

    public static final void setSlot(SlotTable slotTable, int i, Object obj) {
        // The index is the cursor minus the innermost group's slot count plus i: with cursor 10,
        // slotCount 4 and i 1 the value goes to slot 7. groupDepth must be at least 1.
        slotTable.slots[slotTable.cursor - slotTable.groupStarts[slotTable.groupDepth - 1].slotCount + i] = obj;
    }

    public static final void setThreeSlots(SlotTable slotTable, Object obj, Object obj2, Object obj3) {
        // Writes at offsets 0, 1 and 2 from this same base.
        int i = slotTable.cursor - slotTable.groupStarts[slotTable.groupDepth - 1].slotCount;
        Object[] objArr = slotTable.slots;
        objArr[i] = obj;
        objArr[i + 1] = obj2;
        objArr[i + 2] = obj3;
    }

    public static final void setTwoSlots(SlotTable slotTable, int i, Object obj, int i2, Object obj2) {
        // Each object goes to its own offset from the base, so i and i2 need not be adjacent.
        int iCursor = slotTable.cursor - slotTable.groupStarts[slotTable.groupDepth - 1].slotCount;
        Object[] objArr = slotTable.slots;
        objArr[i + iCursor] = obj;
        objArr[iCursor + i2] = obj2;
    }
}
