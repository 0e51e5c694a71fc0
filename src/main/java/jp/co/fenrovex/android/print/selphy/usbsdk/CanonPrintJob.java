package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*[ CanonPrintJob ]************************************************************************************************************************/
/**
 * Class to define a print job.
 */
public final class CanonPrintJob {

    /** Status of the print job. */
    public enum PrintJobStatus {
        /** For internal use. */
        Idle,
        /** For internal use. */
        Printing,
        /** For internal use. */
        Canceling,
        /** For internal use. */
        Canceled,
        /** This print job succeeded. */
        Succeeded,
        /** This print job failed. */
        Failed,
    }

    /** Key values to define print job settings. */
    public enum Configuration {
        /** Number of print copies. */
        Copies,
    }

    /** Value returned for a configuration item that has not been set. */
    static final int PRINTJOB_INVALID_VALUE = 1;

    /** Filename of the JPEG file to copy for print target file. */
    private static final String TEMP_FILE_NAME = "temp_%s";

    /** File extension list of JPEG data */
    private static final String[] EXT_LIST = {".jpg", ".jpg", ".jpeg", ".jpe"};

    /** MIME type list of JPEG data */
    private static final String[] MIME_LIST = {
            "image/jpeg",
            "image/jpg",
            "image/jpeg",
            "image/jpeg"
    };

    private static final String EXT_JPG = ".jpg";
    private static final String EXT_JPG2 = ".jpeg";
    private static final String EXT_JPG3 = ".jpe";

    /** Print setting configuration information */
    private Map<Configuration, Integer> mSettings = new HashMap<>();

    /** File to print */
    private File mPrintFile;

    /** Print job status */
    private PrintJobStatus mJobStatus = PrintJobStatus.Idle;

    /** Device associated with the print job */
    private CanonPrintDevice mProcessingDevice;

    /** Temporary copy of the file to print */
    private File mTempFile;

    /** Print job progress */
    private float mJobProgress = 0.0f;

    /**
     * User-canceled flag.
     * If true, the user canceled this print job.
     */
    private boolean mIsUserCanceled = false;

    /**
     * Total number of printed copies.
     * For internal use.
     */
    private int mTotalPrintedCopy = 0;

    /**
     * Copy the file.
     * @param resolver ContentResolver referenced for copying
     * @param uriFrom Source file to copy
     * @param uriTo Destination file to copy
     * @return Returns true if the file was successfully copied.
     */
    private boolean copyFile(ContentResolver resolver, Uri uriFrom, Uri uriTo) {
        // Both streams are closed in finally on every path, and close errors are dropped so they
        // never change the result. A null stream from the resolver throws NullPointerException at
        // read or write, and that becomes false.
        InputStream is = null;
        OutputStream os = null;
        try {
            is = resolver.openInputStream(uriFrom);
            os = resolver.openOutputStream(uriTo);
            // Copies in 8 KB chunks until read returns -1. Only readSize bytes are written,
            // because the last read may fill just part of buf.
            byte[] buf = new byte[8192];
            int readSize;
            while ((readSize = is.read(buf)) != -1) {
                os.write(buf, 0, readSize);
            }
        } catch (IOException | NullPointerException e) {
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Deliberately ignore exceptions
                }
            }

            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Deliberately ignore exceptions
                }
            }
        }
        // Reached only when neither opening nor copying threw.
        return true;
    }

    /**
     * Create temporary file.
     * @param orgFile Provides the URI of the file that provided the source to copy
     * @param context Context of the reference destination
     * @return Returns the temporary file if the file was successfully created.
     */
    private File createTempFile(Uri orgFile, Context context) {
        File file = null;

        // A null Uri or the Uri.EMPTY instance yields no temp file, and nothing is copied.
        if (orgFile == null || orgFile == Uri.EMPTY) {
            return null;
        }

        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }

        File dir;
        // App-specific external directory. It is null when external storage is not available, and
        // then no copy is made.
        dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return null;
        }
        String dirPath = dir.getPath();

        // The name is "temp_" plus the current millis plus an extension, e.g. temp_<millis>.jpg.
        // When getExtension returns null, string concatenation appends the text "null" as the
        // suffix.
        String fileName = String.format(TEMP_FILE_NAME, System.currentTimeMillis())
                + getExtension(resolver, orgFile);
        String path = dirPath + "/" + fileName;
        file = new File(path);

        boolean result;

        result = copyFile(resolver, orgFile, Uri.fromFile(file));
        if (!result) {
            return null;
        }

        // mTempFile is set only after a successful copy, so deleteTempFile acts only on a
        // completed copy.
        mTempFile = file;
        return file;
    }

    /** Acquire extension from URI */
    private String getExtension(ContentResolver resolver, Uri uri) {
        // Order of lookup: a file scheme is guessed from the path, any other scheme is asked of
        // the resolver, and a missing scheme gives null.
        if (uri == Uri.EMPTY) {
            return null;
        }

        String mime = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            mime = null;
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            mime = getMime(uri.getPath());
        } else {
            mime = resolver.getType(uri);
        }

        if (mime == null) {
            return null;
        }
        if ("image/*".equalsIgnoreCase(mime)) {
            return EXT_JPG;

        }
        // MIME_LIST and EXT_LIST are parallel arrays and the first match wins, so image/jpeg maps
        // to .jpg at index 0.
        for (int i = 0; i < MIME_LIST.length; i++) {
            if (MIME_LIST[i].equalsIgnoreCase(mime)) {
                return EXT_LIST[i];
            }
        }

        return null;
    }

    /** Acquire MIME type from file name */
    private String getMime(String fileName) {
        if (fileName == null) {
            return null;
        }
        // The dot must come after the last slash, must not be the first character and must not be
        // last. "/a/b.JPG" gives image/jpeg, while "/a.b/c", ".jpg" and "b." give null.
        int slashp = fileName.lastIndexOf("/");
        int kakko = fileName.lastIndexOf(".");
        if (kakko >= slashp) {
            if (kakko < 1) {
                return null;
            } else if (kakko == fileName.length() - 1 || slashp == fileName.length() - 1) {
                return null;
            }
            String targetEnd = ".";
            targetEnd = targetEnd.concat(fileName.substring(kakko + 1));
            // Lowercasing does not affect the lookup, which compares ignoring case.
            targetEnd = targetEnd.toLowerCase(Locale.getDefault());
            for (int i = 0; i < EXT_LIST.length; i++) {
                if (EXT_LIST[i].equalsIgnoreCase(targetEnd)) {
                    return MIME_LIST[i];
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Cancel this print job.
     * @return true if the print job was successfully canceled.
     */
    public boolean cancel() {
        boolean result = false;
        // A job can be canceled only once and only while a device is set. The flag is set before
        // device.cancel, under the same lock that setProcessingDevice uses.
        synchronized (this) {
            CanonPrintDevice device = mProcessingDevice;
            if (!(device != null && !mIsUserCanceled)) {
                result = false;
            } else {
                mIsUserCanceled = true;
                device.cancel(this);
                result = true;
            }
        }
        return result;
    }

    /**
     * Delete temporary file generated for printing.
     *
     * [Description]<br>
     * Delete if a temporary file was generated when the print job was executed.
     */
    public void deleteTempFile() {
        if (mTempFile == null) {
            return;
        }
        try {
            // A failed delete is ignored, and the reference is cleared either way.
            mTempFile.delete();
        } catch (SecurityException e) {
            e.toString();
        }
        mTempFile = null;
    }

    /* [ENGINE-INTERNAL] */
    public float getJobProgress() {
        return mJobProgress;
    }

    /**
     * Gets the value of the specified printing configuration item from this print job settings.
     * @param key Configuration item to reference
     * @return value of the specified key. <br>
     *                If the value of the specified key has not been set, return CanonPrintJob.PRINTJOB_INVALID_VALUE.
     */
    public int getPrintConfiguration(Configuration key) {
        Integer value = mSettings.get(key);
        // An unset key reads as PRINTJOB_INVALID_VALUE (1), so unset Copies reads as one copy.
        return value == null ? PRINTJOB_INVALID_VALUE : value;
    }

    /* [ENGINE-INTERNAL] */
    public File getPrintFile() {
        return mPrintFile;
    }

    /**
     * Get the status of this print job.
     * @return Status of this print job
     */
    public PrintJobStatus getStatus() {
        return mJobStatus;
    }

    /**
     * Get the total number of files to print.
     * @return Total number of files to print
     */
    public int getTotalPage() {
        // Equals the Copies setting, and is 1 when that is unset.
        return getPrintConfiguration(Configuration.Copies);
    }

    /* [ENGINE-INTERNAL] */
    public int getTotalPrintedCopy() {
        return mTotalPrintedCopy;
    }

    /* [ENGINE-INTERNAL] */
    public boolean isFinished() {
        // Finished means Canceled, Succeeded or Failed.
        return !(mJobStatus == PrintJobStatus.Idle ||
                 mJobStatus == PrintJobStatus.Printing ||
                 mJobStatus == PrintJobStatus.Canceling);
    }

    /* [ENGINE-INTERNAL] */
    public boolean isUserCanceled() {
        return mIsUserCanceled;
    }

    /* [ENGINE-INTERNAL] */
    public void setJobProgress(float newProgress) {
        mJobProgress = newProgress;
    }

    /**
     * Set information for this print job.
     * @param key configuration item to set
     * @param value value to set
     */
    public void setPrintConfiguration(Configuration key, int value) {
        // Zero or negative copies are ignored and the previous value stays.
        if (Configuration.Copies == key && value <= 0) {
            return;
        }

        mSettings.put(key, value);
    }

    /**
     * Set the file to print some information.
     * The file is copied to the external files directory of your application.
     * @param fileUri URI of the file to print
     * @param context Context to use for copying
     * @return true if the file was successfully created
     */
    public boolean setPrintFile(Uri fileUri, Context context) {
        // Every call makes a new temp copy. On failure mPrintFile becomes null, so the job has no
        // file.
        mPrintFile = createTempFile(fileUri, context);
        return (mPrintFile != null);
    }

    /* [ENGINE-INTERNAL] */
    public void setProcessingDevice(CanonPrintDevice whichDevice) {
        // Shares this lock with cancel, so cancel sees either the old device or the new one.
        synchronized (this) {
            mProcessingDevice = whichDevice;
        }
    }

    /* [ENGINE-INTERNAL] */
    public void setStatus(PrintJobStatus newStatus) {
        mJobStatus = newStatus;
    }

    /* [ENGINE-INTERNAL] */
    public void setTotalPrintedCopy(int newPrintedCount) {
        mTotalPrintedCopy = newPrintedCount;
    }
}
