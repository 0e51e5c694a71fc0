/*
 * Immutable holder for one status reading: two int codes and three single-byte fields, set once in
 * the constructor and read through public final fields.
 */
package unnamed;

/** One status read of a SELPHY over USB, as its status packet carries it. */
public final class RawPrinterStatus {
    public final int consoleStatus;
    public final int errorCode;
    public final byte power;
    public final byte inkCassette;
    public final byte paperCassette;

    public RawPrinterStatus(int consoleStatus, int errorCode, byte power, byte inkCassette, byte paperCassette) {
        this.consoleStatus = consoleStatus;
        this.errorCode = errorCode;
        this.power = power;
        this.inkCassette = inkCassette;
        this.paperCassette = paperCassette;
    }
}
