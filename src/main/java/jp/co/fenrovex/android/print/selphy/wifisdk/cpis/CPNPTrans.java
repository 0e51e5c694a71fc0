/*
 * Drives a print job for a networked printer: UDP queries fetch a device ID and a connectionless
 * info block, and a stream socket carries the job itself. setPrintFile must succeed before any
 * data is sent, because it checks the image against the printer's size limits, opens the file and
 * sizes CPNPMakedata. After that, sendStartPrint opens the job, and getStatus reads replies whose
 * two request values sendTransfer uses to build each data message. sendEndPrint or sendCancelPrint
 * finishes the job. The open file is shared by setPrintFile, sendTransfer and closeFile, which all
 * synchronize on this object.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;

public class CPNPTrans {
    /**
     * Opened by openNormalFile, read by CPNPMakedata while data messages are built, and set back
     * to null by closeFile.
     */
    private RandomAccessFile mRaf = null;
    private int mTotal = 0;

    private CPNPSock mSock = new CPNPSock();

    private CPNPUdp mUdp = new CPNPUdp();

    private CPNPMakedata mMakedata = new CPNPMakedata();
    /**
     * Receive buffer shared by getConnectlessInfo and getStatus; the CPNPConnectless and
     * CPNPConnected results are built from whatever it holds at that moment.
     */
    private byte[] mRbuf = new byte[4096];
    /**
     * Output buffer for data messages; its length is passed to makePrintDataTransfer as the
     * capacity.
     */
    private byte[] mWbuf = new byte[524356];

    /**
     * Returns true only when the image's dimensions lie inside the connectionless limits and the
     * file opens; mTotal and CPNPMakedata are then set from the file length and the dimensions.
     */
    private boolean openNormalFile(File file, CPNPConnectless connectless) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is decoded, so outWidth and outHeight are filled without
        // allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        Log.w("openNormalFile", "Path:" + file.getPath());
        Log.w("openNormalFile", "connectless max_w[" + connectless.max_w + "]. min_w[" + connectless.min_w + "]. min_h[" + connectless.min_h + "]");
        Log.w("openNormalFile", "outWidth[" + options.outWidth + "]. outHeight[" + options.outHeight + "]");
        int width = options.outWidth;
        // Width is limited by max_w and height by max_h.
        int maxSize = connectless.max_h;
        // Example: with max_w 1800, an image 2000 pixels wide fails here and no file is opened.
        if (width > connectless.max_w || options.outHeight > maxSize || width < connectless.min_w || options.outHeight < connectless.min_h) {
            Log.w("CPNPTrans", "[openNormalFile]invalid size(w,h).");
        } else {
            try {
                this.mRaf = new RandomAccessFile(file, "r");
            } catch (Exception e) {
                Log.w("CPNPTrans", "[openNormalFile]Exception. " + e.toString());
                return false;
            }
            // A length narrowed to int can come out negative, and the next check rejects that
            // case.
            int length = (int) file.length();
            this.mTotal = length;
            if (length < 0) {
                Log.w("CPNPTrans", "[openNormalFile]invalid file size.");
                return false;
            }
            this.mMakedata.init(length, options.outWidth, options.outHeight);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when no file is open; a failed close is only logged, and the field is cleared
     * either way.
     */
    public synchronized void closeFile() {
        RandomAccessFile randomAccessFile = this.mRaf;
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (Exception e) {
                Log.w("closeFile", e.toString());
            }
            this.mRaf = null;
        }
    }

    public void closeSocket() {
        this.mSock.Close();
    }

    public String getConnectlessDeviceId(String host) {
        return this.mUdp.getDeviceID(host);
    }

    public CPNPConnectless getConnectlessInfo(String host) {
        // Any response shorter than 512 bytes, including the -1 failure result, yields null.
        if (this.mUdp.read(host, this.mRbuf, 4096) < 512) {
            return null;
        }
        return new CPNPConnectless(this.mRbuf);
    }

    public String getDeviceID(String host) {
        return this.mUdp.getDeviceID(host);
    }

    /**
     * Polls the socket up to 100 times: a negative read sleeps with Util.sleep(10) and retries, a
     * zero read retries at once, and the first positive read stops the loop. Null is returned only
     * when the last read was negative, so 100 zero reads give a CPNPConnected built with length 0.
     */
    public CPNPConnected getStatus() {
        int received = -1;
        for (int attempt = 0; attempt < 100; attempt++) {
            received = this.mSock.Read(this.mRbuf, 4096);
            if (received < 0) {
                Util.sleep(10);
            } else if (received != 0) {
                break;
            }
        }
        if (received < 0) {
            return null;
        }
        return new CPNPConnected(this.mRbuf, received);
    }

    public int openSocket(String host, boolean flag) {
        return this.mSock.Open(host, flag);
    }

    public boolean sendCancelPrint() {
        byte[] makeCancelPrint = this.mMakedata.makeCancelPrint();
        // Succeeds only when a single Write call sends the whole message; the end and start
        // messages below follow the same rule.
        return makeCancelPrint.length == this.mSock.Write(makeCancelPrint, 0, makeCancelPrint.length);
    }

    public boolean sendEndPrint() {
        byte[] makeEndPrint = this.mMakedata.makeEndPrint();
        return makeEndPrint.length == this.mSock.Write(makeEndPrint, 0, makeEndPrint.length);
    }

    public boolean sendStartPrint(String name) {
        byte[] makeStartPrint = this.mMakedata.makeStartPrint(name);
        return makeStartPrint.length == this.mSock.Write(makeStartPrint, 0, makeStartPrint.length);
    }

    /**
     * Builds one data message from the printer's two request values, then keeps writing after
     * partial writes until every byte is sent. A negative build length or a negative write result
     * returns false.
     */
    public boolean sendTransfer(CPNPConnected connected) {
        int makePrintDataTransfer;
        long request1 = connected.extra_data_request1;
        long request2 = connected.extra_data_request2;
        // Locked because CPNPMakedata reads from mRaf, which closeFile may close and setPrintFile
        // may replace.
        synchronized (this) {
            makePrintDataTransfer = this.mMakedata.makePrintDataTransfer(this.mWbuf, this.mWbuf.length, request1, request2, this.mRaf);
            Log.w("CPNPTrans", "[sendTransfer]send[" + makePrintDataTransfer + "].");
        }
        int sent = 0;
        if (makePrintDataTransfer < 0) {
            Log.w("sendTransfer", "len < 0");
            return false;
        }
        do {
            synchronized (this) {
                // Each write takes the lock on its own, so closeFile can run between chunks. A
                // zero result leaves sent unchanged and the loop tries again. Example: a 1000-byte
                // message written as 600 and then 400 bytes ends with sent equal to 1000.
                int written = this.mSock.Write(this.mWbuf, sent, makePrintDataTransfer - sent);
                if (written > 0) {
                    sent += written;
                }
                if (written < 0) {
                    Log.w("sendTransfer", "ret < 0");
                    return false;
                }
            }
        } while (sent < makePrintDataTransfer);
        return true;
    }

    /**
     * A null file is rejected before any dimension check; otherwise the result of openNormalFile
     * is returned while the lock is held.
     */
    public boolean setPrintFile(File file, CPNPConnectless connectless) {
        synchronized (this) {
            if (file != null) {
                return openNormalFile(file, connectless);
            }
            Log.w("CPNPTrans", "[setPrintFile]argument is null.");
            return false;
        }
    }
}
