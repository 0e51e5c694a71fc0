/*
 * Holds one print job's state and prepares its image for printing. A caller sets the source Uri
 * with a Context, copies it to a local temp file with createPrintFile, binds a device, then asks
 * isPrintableJpegFile whether that file passes the printer's checks. The check runs in stages: a
 * marker-by-marker JPEG scan needing a baseline frame with one to three components, a minimum byte
 * size for one printer model, and exact pixel dimensions for the paper tray reported by
 * CPNPConnectless. Status, progress, page and copy counters are plain fields set from outside, and
 * cancel forwards to the bound device only while printing.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.CPNPConnectless;

public final class CanonPrintJob {

    /**
     * Format for the temp copy's base name; createPrintFile fills it with the current time in
     * milliseconds, giving temp_ followed by that count.
     */
    private static final String TEMP_FILE_NAME = "temp_%s";
    private static final String TAG = "CanonPrintJob";

    private static final String EXT_JPG = ".jpg";
    private static final String EXT_JPEG = ".jpeg";
    private static final String EXT_JPG_ALT = ".jpg";
    /**
     * Parallel to MIME_LIST by index: getMime maps an extension to the MIME type at the same
     * position and getExtension maps back, and in both the first match wins.
     */
    private static final String[] EXT_LIST = new String[] {
            EXT_JPG,
            EXT_JPG_ALT,
            EXT_JPEG,
            EXT_JPG
    };
    private static final String[] MIME_LIST = new String[] {
            "image/jpeg",
            "image/jpg",
            "image/jpeg",
            "image/jpeg"
    };

    /**
     * The only pixel dimensions isSupportedJpegSize accepts for each tray code: L for 3, P for 4
     * and C for 2.
     */
    private static final int JPEG_WIDTH_SIZE_L = 1054;
    private static final int JPEG_HEIGHT_SIZE_L = 1409;
    private static final int JPEG_WIDTH_SIZE_P = 1184;
    private static final int JPEG_HEIGHT_SIZE_P = 1752;
    private static final int JPEG_WIDTH_SIZE_C = 1018;
    private static final int JPEG_HEIGHT_SIZE_C = 640;

    private static final String MODEL_NAME_CP_1200 = "SELPHY CP1200";
    /**
     * Files for the model named above must be at least 272 * 1024 = 278528 bytes; smaller ones are
     * rejected before the dimension check runs.
     */
    private static final int MINIMUM_FILE_SIZE_CP_1200 = 272 * 1024;

    public enum PrintJobStatus {
        Idle,
        Printing,
        Canceling,
        Canceled,
        Succeeded,
        Failed,
    }

    public enum Configuration {
        Copies,
    }

    /**
     * Returned by getPrintConfiguration when a key was never set; because it equals 1, an unset
     * copy count reads the same as an explicit single copy.
     */
    static final int PRINTJOB_INVALID_VALUE = 0x1;

    private Context mContext;
    /**
     * Only positive Copies values ever enter this map, because setPrintConfiguration filters them.
     */
    private Map<Configuration, Integer> mSettings = new HashMap<Configuration, Integer>();
    private Uri mPrintFileUri;
    /**
     * Local copy made by createPrintFile; null until then and again after deleteTempFile, and
     * every JPEG check reads this file rather than the Uri.
     */
    private File mPrintFile;
    private PrintJobStatus mJobStatus = PrintJobStatus.Idle;
    /**
     * Set only by cancel, so it separates a cancel asked through this object from status changes
     * made by setStatus.
     */
    private boolean mIsUserCanceled = false;
    private int mTotalPage = 0;
    private int mTotalPrintedCopy = 0;

    private float mJobProgress = 0.0f;
    /**
     * Must be set through setProcessingDevice before isPrintableJpegFile runs, since that method
     * reads the printer name from it directly.
     */
    private CanonPrintDevice mProcessingDevice;
    private boolean mIsProcessing = false;

    /**
     * Idle, Printing and Canceling count as unfinished; Canceled, Succeeded and Failed count as
     * finished.
     */
    public boolean isFinished() {
        if ((mJobStatus == PrintJobStatus.Idle) ||
            (mJobStatus == PrintJobStatus.Printing) ||
            (mJobStatus == PrintJobStatus.Canceling)) {
            // no print job or print job is being processed
            return false;
        } else {
            return true;
        }
    }

    /**
     * Zero or negative values are ignored, leaving any earlier value in place.
     */
    public void setPrintConfiguration(Configuration key, int value) {
        if (key == Configuration.Copies && value > 0) {
            mSettings.put(key, value);
        }
    }

    public int getPrintConfiguration(Configuration key) {
        Integer value = mSettings.get(key);
        if (value == null) {
            return PRINTJOB_INVALID_VALUE;
        } else {
            return value.intValue();
        }
    }

    /**
     * Only stores the arguments; nothing is read or copied until createPrintFile, which needs both
     * of them.
     */
    public void setPrintFile(Uri uri, Context context) {
        mPrintFileUri = uri;
        mContext = context;
    }

    public Uri getPrintFileUri() {
        return mPrintFileUri;
    }

    public File getPrintFile() {
        return mPrintFile;
    }

    public PrintJobStatus getStatus() {
        return mJobStatus;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    public int getTotalPrintedCopy() {
        return mTotalPrintedCopy;
    }

    public boolean isUserCanceled()
    {
        return mIsUserCanceled;
    }

    public void setStatus(PrintJobStatus jobStatus) {
        mJobStatus = jobStatus;
    }

    public void setTotalPage(int totalPage) {
        mTotalPage = totalPage;
    }

    public void setTotalPrintedCopy(int TotalPrintedCopy) {
        mTotalPrintedCopy = TotalPrintedCopy;
    }

    /**
     * Runs the checks cheapest first and stops at the first failure: missing file, JPEG structure,
     * the model-specific minimum size, then pixel dimensions against the tray in connectless.
     * createPrintFile and setProcessingDevice must have run before this call.
     */
    public boolean isPrintableJpegFile(CPNPConnectless connectless) {
        if (mPrintFile == null) {
            Log.w(TAG, "[isPrintableJpeg]printFile is null");
            return false;
        }

        if (!isBaselineJpegFile(mPrintFile)) {
            return false;
        }

        // The name must match the constant exactly; any other printer skips the size floor.
        if (mProcessingDevice.getPrinterName().equals(MODEL_NAME_CP_1200)) {
            if (mPrintFile.length() < MINIMUM_FILE_SIZE_CP_1200) {
                Log.w(TAG, "[isPrintableJpegFile]file size is smaller then 240KB.");
                return false;
            }
        }

        return isSupportedJpegSize(mPrintFile, connectless);
    }


    public void setProcessingDevice(CanonPrintDevice selphyDevice) {
        mProcessingDevice = selphyDevice;
    }

    public float getJobProgress() {
        return mJobProgress;
    }

    public void setJobProgress(float progress) {
        mJobProgress = progress;
    }

    public boolean getIsProcessing() {
        return mIsProcessing;
    }

    public void setIsProcessing(boolean value) {
        mIsProcessing = value;
    }

    /**
     * Refuses unless a device is bound and the status is Printing; the user-cancel flag is set
     * before the device call so it is already true when the device receives this job.
     */
    public boolean cancel() {
        Log.w("CanpnPrintJob", "[cancel]Start");
        if (mProcessingDevice == null) {
            Log.w(TAG, "[cancel]Processing Device is null");
            return false;
        }

        if (mJobStatus != PrintJobStatus.Printing) {
            Log.w(TAG, "[cancel]JobStatus is " + mJobStatus.toString() + ".");
            return false;
        } else {
            Log.w("CanonPrintDevice", "[cancel]ProcessingDevice cancel execute");
            mIsUserCanceled = true;
            mProcessingDevice.cancel(this);
            return true;
        }
    }

    /**
     * Copies the Uri content into the app's external files directory under a timestamped name
     * whose extension comes from the source MIME type. mPrintFile is replaced only when the copy
     * succeeds, so a failed copy leaves any earlier file in place.
     */
    public boolean createPrintFile() {
        // copy print file from Uri to a local file

        ContentResolver contentResolver = mContext.getContentResolver();
        if (contentResolver == null) {
            Log.w(TAG, "[createTempFile]contentResolver is null");
            return false;
        }

        File externalDir = mContext.getExternalFilesDir(null);
        if (externalDir == null) {
            Log.w(TAG, "[createTempFile]getExternalFilesDir failed");
            return false;
        } else {
            String basePath = externalDir.getPath();
            String fileName = String.format(TEMP_FILE_NAME, System.currentTimeMillis());
            String fileFullPath = basePath + "/" + fileName + getExtension(contentResolver, mPrintFileUri);
            File tempFile = new File(fileFullPath);

            // Uri.fromFile lets the same ContentResolver-based copy write to a plain file path.
            if (copyFile(contentResolver, mPrintFileUri, Uri.fromFile(tempFile))) {
                mPrintFile = tempFile;
                return true;
            } else {
                Log.w(TAG, "[setPrintFile]copyFile failed");
                return false;
            }
        }
    }

    /**
     * Streams src to dst in 8192-byte chunks until read returns -1. Both streams are closed on the
     * success and the failure path, and close failures are only logged without changing the
     * result; catching NullPointerException makes a null stream from the resolver end in false as
     * well.
     */
    private boolean copyFile(ContentResolver resolver, Uri src, Uri dst) {
        InputStream fis = null;
        OutputStream fos = null;

        try {
            fis = resolver.openInputStream(src);
            fos = resolver.openOutputStream(dst);

            byte[] buffer = new byte[8192];
            int read = 0;
            while (true) {
                read = fis.read(buffer);
                if (read == -1) {
                    break;
                }
                fos.write(buffer, 0, read);
            }
            try {
                fis.close();
            } catch (IOException ioe) {
                Log.w(TAG, "[copyFile]fis close failed");
            }
            try {
                fos.close();
            } catch (IOException ioe) {
                Log.w(TAG, "[copyFile]fos close failed");
            }
            return true;
        } catch (IOException | NullPointerException e) {
            Log.w(TAG, "[copyFile]Exception. " + e.toString());
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                    Log.w(TAG, "[copyFile]fis close failed");
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    Log.w(TAG, "[copyFile]fos close failed");
                }
            }
            return false;
        }
    }

    /**
     * Clears mPrintFile even if the delete fails or throws, so later calls do nothing and
     * isPrintableJpegFile returns false.
     */
    public void deleteTempFile() {
        if (mPrintFile == null) {
            return;
        }

        try {
            mPrintFile.delete();
        } catch (SecurityException e) {
            Log.w(TAG, "[deleteTempFile]Exception. " + e.toString());
        }
        mPrintFile = null;
    }

    private String getExtension(ContentResolver resolver, Uri uri) {
        // parameter check
        if (uri == null || uri == Uri.EMPTY) {
            Log.w(TAG, "[getExtension]uri is null");
            return null;
        }

        // get scheme
        String scheme = uri.getScheme();
        if (scheme == null) {
            Log.w(TAG, "[getExtension]scheme is null");
            return null;
        }

        // get mime type
        String mimeType = null;
        if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            mimeType = getMime(uri.getPath());
        } else {
            mimeType = resolver.getType(uri);
        }

        if (mimeType == null) {
            Log.w(TAG, "[getExtension]mime is null");
            return null;
        }

        // get file extension
        if ("image/*".equalsIgnoreCase(mimeType)) {
            return EXT_JPG;
        } else {
            for (int i = 0; i < MIME_LIST.length; i++) {
                if (MIME_LIST[i].equalsIgnoreCase(mimeType)) {
                    return EXT_LIST[i];
                }
            }
        }

        Log.w(TAG, "[getExtension]invalid mime[" + mimeType + "]");
        return null;
    }

    /**
     * Takes the text after the last period as the extension, lower-cases it and looks it up in
     * EXT_LIST; for /sdcard/DCIM/a.JPG this gives .jpg and returns image/jpeg.
     */
    private String getMime( String orgPath ) {
        if ( orgPath == null ) {
            Log.w( TAG, "[getMime]orgPath is null" );
            return null;
        }

        int     slashIndex  = orgPath.lastIndexOf( "/" );
        int     periodIndex = orgPath.lastIndexOf( "." );
        String  orgExt      = null;

        // Rejects a period inside a directory name, no period or one at index 0 (lastIndexOf gives
        // -1 or 0), a trailing period and a trailing slash; /dir.v2/photo fails the first test.
        if ( ( periodIndex < slashIndex)
                || ( periodIndex < 1 )
                || ( periodIndex == orgPath.length() - 1 )
                || ( slashIndex == orgPath.length() - 1 ) ) {
            Log.w( TAG, "[getMime]path's period is invalid" );
            return null;
        }

        orgExt = ( "." + orgPath.substring( periodIndex + 1 ) ).toLowerCase( Locale.getDefault() );

        for ( int i = 0; i < EXT_LIST.length; i++) {
            if ( EXT_LIST[i].equalsIgnoreCase( orgExt ) ) {
                return MIME_LIST[i];
            }
        }

        Log.w( TAG, "[getMime] invalid extension[" + orgExt + "]" );
        return null;
    }

    /**
     * Opens the file and hands the stream to the structural scan; any exception, including a
     * failed open, is logged and ends in false.
     */
    private static boolean isBaselineJpegFile(File file) {
        if (file == null) {
            Log.w(TAG, "[isBaselineJpegFile]argument is null.");
            return false;
        }

        try (BufferedInputStream stream = new BufferedInputStream(new FileInputStream(file))) {
            if (isAcceptableJpeg(stream)) {
                return true;
            }
        } catch (Exception e) {
            Log.w(TAG, "[isBaselineJpegFile]Exception. " + e.toString());
        }

        Log.w(TAG, "[isBaselineJpegFile]invalid file.");
        return false;
    }

    /**
     * Maps the tray code to its one accepted width and height, then decodes only the image bounds
     * and needs an exact match. Tray 3 accepts only 1054 x 1409, so a rotated 1409 x 1054 file
     * fails; an undecodable file leaves outWidth and outHeight at -1 and fails too.
     */
    private static boolean isSupportedJpegSize(File file, CPNPConnectless connectless) {
        int width = 0;
        int height = 0;

        // equipped paper tray: 2 = card, 3 = L, 4 = postcard
        switch (connectless.equipped) {
            case 3:
                width = JPEG_WIDTH_SIZE_L;
                height = JPEG_HEIGHT_SIZE_L;
                break;
            case 4:
                width = JPEG_WIDTH_SIZE_P;
                height = JPEG_HEIGHT_SIZE_P;
                break;
            case 2:
                width = JPEG_WIDTH_SIZE_C;
                height = JPEG_HEIGHT_SIZE_C;
                break;
            default:
                Log.w(TAG, "[isSupportedJpegSize]invalid equipped paper tray[" + connectless.equipped + "]");
                return false;
        }

        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), option);
        if (option.outWidth != width || option.outHeight != height) {
            Log.w(TAG, "[isSuppotedJpegSize]invalid jpeg size[" + option.outWidth +
                    "][" + option.outHeight + "]");
            return false;
        }

        return true;
    }

    /**
     * Walks the JPEG segments from the start: the file must open with FF D8, then each step reads
     * a two-byte marker and a big-endian length. It accepts only when a baseline SOF (C0) with 1
     * to 3 components comes before the single allowed SOS (DA) and an EOI (D9) is reached; other
     * frame types reject at once and all other segments are skipped by their length.
     */
    private static boolean isAcceptableJpeg(BufferedInputStream stream) throws IOException {
        // read without rewind value
        int readSize = 0;
        byte[] buffer = { 0, 0 };

        // read marker and check
        readSize = stream.read(buffer);
        if (2 != readSize) {
            Log.w(TAG, "[isAcceptableJpeg]read failed[" + readSize + "].");
            return false;
        }

        // At least Jpeg Signature must exist on first segment. Other case is not processed.
        if ((0xFF != (buffer[0] & 0xFF)) || (0xD8 != (buffer[1] & 0xFF))) {
            Log.w(TAG, "[isAcceptableJpeg]unknown file.");
            return false;
        }

        // variables for check
        boolean sofExist = false;
        int sosNum = 0;
        long segLen = 0;

        // variables for segment loop
        int marker0 = 0xFF;
        int marker1 = 0xFF;

        while (true) {
            // read marker
            readSize = stream.read(buffer);
            if (2 != readSize) {
                Log.w(TAG, "[isAcceprableJpeg]read failed[" + readSize + "].");
                return false;
            }

            marker0 = 0xFF & buffer[0];
            marker1 = 0xFF & buffer[1];

            // check marker[0]
            if (0xFF != marker0) {
                Log.w(TAG, "[isAcceptableJpeg]invalid Marker0[" + Integer.toHexString(marker0&0xFF) + "].");
                return  false;
            }

            // at segment end, check check-result
            if (0xD9 == marker1) {
                // sof must exist
                if (sofExist) {
                    return true;
                }
                else {
                    Log.w(TAG, "[isAcceptableJpeg]invalid jpeg.");
                    return false;
                }
            }

            // read segment length
            readSize = stream.read(buffer);
            if (2 != readSize) {
                Log.w(TAG, "[isAcceptableJpeg]read failed[" + readSize + "].");
                return false;
            }
            // The length field counts its own two bytes, so adding the two's complement of 2
            // leaves the payload size; bytes 00 11 give 17, then 15.
            segLen = ((long)(buffer[0] & 0xFF) << 8) + (buffer[1] & 0xFF);
            segLen += 0xFFFFFFFFFFFFFFFEl; // - 2 in easy calculate

            // other case
            switch (marker1) {
                // image data
                case 0xDA:
                    // SOS is accepted only after a baseline SOF, and a second SOS is rejected.
                    if (!sofExist) {
                        Log.w(TAG, "[isAcceptableJpeg]marker 0xDA without sos segment.");
                        return false;
                    }

                    if (1 < ++sosNum) {
                        Log.w(TAG, "[isAcceptableJpeg]sos is more than one.");
                        return false;
                    }

                    // skip this segment data
                    while (0 < segLen) {
                        // Skips the scan header by its declared length; the entropy-coded data
                        // after it has no length field, so the loop below scans it.
                        long skipped = stream.skip(segLen);
                        if (skipped == -1L) {
                            Log.w(TAG, "[isAcceptableJpeg]skip sos data failed.");
                            return false;
                        }
                        segLen -= skipped;
                    }

                    // skip next marker (app8 etc is not processes)
                    byte[] bufferSkip = { 0 };
                    // Reads one byte at a time, and mark(2) before each read lets reset return to
                    // a found FF so the outer loop rereads it as the next marker. FF 00 and FF D0
                    // to D7 belong to the scan data and are passed over; any other FF xx ends the
                    // scan, so FF D9 goes back to the outer loop, which then sees EOI.
                    while (true) {
                        // mark for next marker read
                        stream.mark(2);
                        if (-1 == stream.read(bufferSkip)) {
                            Log.w(TAG, "[isAcceptableJpeg]skip read failed.");
                            return false;
                        }
                        if (0xFF == (bufferSkip[0] & 0xFF)) {
                            // read marker
                            if (-1 == stream.read(bufferSkip)) {
                                Log.w(TAG, "[isAcceptableJpeg]skip read marker failed.");
                                return false;
                            }
                            // this maybe stuff byte(0xFF00) or restart marker(0xFFD0-0xFFD7)
                            if ((0x00 != (bufferSkip[0] & 0xFF)) && ((bufferSkip[0] & 0xFF) < 0xD0 || 0xD7 < (bufferSkip[0] & 0xFF))) {
                                Log.w(TAG, "[isAcceptableJpeg]next marker found. marker[" + Integer.toHexString(bufferSkip[0]&0xFF) + "].");
                                stream.reset();
                                break;
                            }
                        }
                    }

                    // move to next segment
                    continue;

                    // format check
                case 0xC0: // baseline
                    Log.w(TAG, "[getFileType]jpeg format is baseline.");
                    // size check
                    if (segLen < 0x0006) {
                        Log.w(TAG, "[isAcceptableJpeg]invalid sof data length[" + segLen + "].");
                        return false;
                    }
                    // check component num
                    byte[] sofBuf = { 0, 0, 0, 0, 0, 0 };
                    if (6 != stream.read(sofBuf)) {
                        Log.w(TAG, "[isAcceptableJpeg]read sof data failed.");
                    }
                    // The SOF payload holds precision (1 byte), height (2) and width (2) before
                    // the component count, so byte 5 is that count and only 1, 2 or 3 pass.
                    int componentNum = (0xFF & sofBuf[5]);
                    if (!(componentNum == 1 || componentNum == 2 || componentNum == 3)) {
                        Log.w(TAG, "[isAcceptableJpeg]invalid component num[" + componentNum + "].");
                        return false;
                    }
                    // Deducting the six bytes already read keeps the trailing skip aligned with
                    // the next marker.
                    segLen -= 6; // have read 6 bytes
                    sofExist = true;
                    break;

                // Extended sequential, progressive and lossless frames all end the scan with
                // false.
                case 0xC1: // extended sequential
                    Log.w(TAG, "[getFileType]jpeg format is extended sequential.");
                    return false;

                case 0xC2: // progressive
                    Log.w(TAG, "[getFileType]jpeg format is progressive.");
                    return false;

                case 0xC3: // dcpm(Lossless)
                    Log.w(TAG, "[getFileType]jpeg format is dcpm.");
                    return false;

                default:
                    Log.w(TAG, "[isAcceptableJpeg]other marker[" + Integer.toHexString(marker1&0xFF) + "].");
            }

            // skip(current position is just after segment length)
            while (0 < segLen) {
                // Skips what is left of the payload; a skip of zero or less ends this loop early,
                // and the next two-byte read must still start with FF or the scan fails.
                long skipped = stream.skip(segLen);
                if (skipped <= 0L) {
                    break;
                }
                segLen -= skipped;
            }
        }
    }
}
