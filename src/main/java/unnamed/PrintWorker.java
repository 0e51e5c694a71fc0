/*
 * Sends one print operation to the printer over USB and follows it until every copy is out. run
 * wraps print in worker states 2 and 3. print reads the photo once and builds the 12-byte header
 * once. For each copy it checks for a cancel, sends the header and the photo through send, then
 * waits in awaitPrinted. Every state change reaches the listener through syncPrintState, and each
 * finished copy through updateJobProgress. The listener must be set before run, because print
 * calls it directly.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * Prints one operation on a SELPHY over USB, a copy at a time: the copy goes down the bulk OUT
 * pipe (a 12-byte header: ESC 'P' 'J' 1, the cassette mode, 0, the offset and the JPEG's length,
 * little-endian; then the JPEG), then the printer's status packets are read until it went busy and
 * is idle again. The listener hears each copy printed and each state (see PrintJobState).
 */
public final class PrintWorker {
    static final int ERROR_FILE = 61443;
    static final int ERROR_USB = 61444;
    private static final int CHUNK = 16384;
    private static final long NO_ANSWER_MS = 10_000L;

    public final PrintOperation operation;
    /** 1 ready to run, 2 running, 3 ended; 7 when the printer could not be selected. */
    public int state;
    public PrintCompletionListener listener;

    public PrintWorker(PrintOperation operation) {
        this.operation = operation;
        int selected = operation.connection.findDeviceByFingerprint(operation.printer.deviceHash);
        // Any select result other than 0 or -1 leaves the worker in state 7.
        this.state = selected == 0 || selected == -1 ? 1 : 7;
    }

    public void run() {
        // The state is written under the worker's own monitor, so threads that read it under the
        // same lock see each change.
        synchronized (this) {
            state = 2;
        }
        try {
            print();
        } finally {
            // The finally block sets state 3 even when print throws or returns early.
            synchronized (this) {
                state = 3;
            }
        }
    }

    private void print() {
        byte[] photo;
        try {
            photo = Files.readAllBytes(operation.printFile.toPath());
        } catch (IOException e) {
            // An unreadable photo ends the job as stopped with ERROR_FILE before any byte is sent.
            listener.syncPrintState(7, ERROR_FILE);
            return;
        }
        ByteBuffer header = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        header.put((byte) 0x1B).put((byte) 'P').put((byte) 'J').put((byte) 1);
        // The mode is cut to 8 bits and the offset to 16. The length is written in four bytes:
        // 40000 goes out as 40 9C 00 00.
        header.put((byte) operation.settings.mode).put((byte) 0).putShort((short) operation.settings.offset).putInt(photo.length);
        // A count of 0 or less sends nothing and goes straight to state 3.
        int copies = operation.settings.count;
        for (int copy = 1; copy <= copies; copy++) {
            if (listener.isCancelRequested()) {
                listener.syncPrintState(5, 0);
                return;
            }
            listener.syncPrintState(2, 0);
            // The same header array is sent for every copy. If either the header or the photo
            // fails to go out, the job ends with ERROR_USB.
            if (!send(header.array()) || !send(photo)) {
                listener.syncPrintState(7, ERROR_USB);
                return;
            }
            listener.syncPrintState(4, 0);
            int outcome = awaitPrinted();
            if (outcome == -1) {
                listener.syncPrintState(5, 0);
                return;
            }
            // Any nonzero outcome other than -1 has already been reported by awaitPrinted, so
            // print only stops here.
            if (outcome != 0) {
                return;
            }
            listener.updateJobProgress(copy);
        }
        listener.syncPrintState(3, 0);
    }

    /** Writes all of data, going on from where a short write stopped until no byte moved for 10 s. */
    private boolean send(byte[] data) {
        int sent = 0;
        long lastProgress = System.currentTimeMillis();
        while (sent < data.length) {
            // Data goes out in chunks of at most 16384 bytes: 40000 bytes go as 16384, 16384 and
            // 7232 when each write is taken in full.
            int written = operation.connection.bulkWrite(data, sent, Math.min(CHUNK, data.length - sent));
            if (written > 0) {
                sent += written;
                lastProgress = System.currentTimeMillis();
            } else if (written < 0 || System.currentTimeMillis() - lastProgress > NO_ANSWER_MS) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the printer's status until the copy is out: 0 then; -1 when the job was canceled while
     * the printer waited on an error; the error code when the printer stopped on one that ends the
     * job (ERROR_USB when it stopped answering).
     */
    private int awaitPrinted() {
        boolean busy = false;
        boolean waitingOnError = false;
        long lastAnswer = System.currentTimeMillis();
        while (true) {
            byte[] status = operation.connection.bulkRead();
            // Null or short packets do not refresh lastAnswer, so 10 s of them is treated as the
            // printer having stopped answering.
            if (status == null || status.length < 8) {
                if (System.currentTimeMillis() - lastAnswer > NO_ANSWER_MS) {
                    listener.syncPrintState(7, ERROR_USB);
                    return ERROR_USB;
                }
            } else {
                lastAnswer = System.currentTimeMillis();
                // Bytes 0–1 and bytes 2–3 are each read as a little-endian 16-bit value: bytes 01
                // 00 give 1.
                int console = (status[0] & 0xff) | (status[1] & 0xff) << 8;
                int error = (status[2] & 0xff) | (status[3] & 0xff) << 8;
                if (error != 0) {
                    listener.syncPrintState(7, error);
                    // An error that does not end the job leaves the loop waiting on the printer,
                    // and a cancel can end the job while it waits.
                    if (PrintCompletionListener.endsJob(error)) {
                        return error;
                    }
                    waitingOnError = true;
                    if (listener.isCancelRequested()) {
                        return -1;
                    }
                } else {
                    if (waitingOnError) {
                        waitingOnError = false;
                        listener.syncPrintState(4, 0);
                    }
                    // A copy counts as done only when a busy status is followed by a ready one.
                    // For console values 1, 3, 3, 1 the method returns on the last 1, because the
                    // first 1 came before any busy status.
                    if (console != 1) {
                        busy = true;
                    } else if (busy) {
                        return 0;
                    }
                }
            }
            // The loop polls every 200 ms, after error packets as well.
            ThreadUtils.sleep(200);
        }
    }

}
