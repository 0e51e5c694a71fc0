/*
 * Runs a PrintWorker on its own thread named selphy-usb-print; run only hands over to the worker.
 */
package unnamed;

/** The thread a print worker runs its operation on. */
public final class PrintWorkerThread extends Thread {
    public final PrintWorker worker;

    public PrintWorkerThread(PrintWorker worker) {
        super("selphy-usb-print");
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.run();
    }
}
