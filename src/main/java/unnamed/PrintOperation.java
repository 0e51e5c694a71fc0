/*
 * Bundles what one print needs: the link, the printer, the photo file and the settings to send. A
 * PrintWorker reads these fields, and started and worker record the hand-off to that worker.
 */
package unnamed;

import java.io.File;

/** One print as the worker runs it: the photo file, the copies, cassette and offset to send, over which link. */
public final class PrintOperation {
    public final UsbTransport connection;
    public final UsbPrinter printer;
    public final File printFile;
    public final ParamBlock settings;
    /** Set once the operation was handed to a worker; an operation runs only once. */
    public boolean started;
    public PrintWorker worker;

    public PrintOperation(UsbTransport connection, UsbPrinter printer, File printFile, ParamBlock settings) {
        this.connection = connection;
        this.printer = printer;
        this.printFile = printFile;
        this.settings = settings;
    }
}
