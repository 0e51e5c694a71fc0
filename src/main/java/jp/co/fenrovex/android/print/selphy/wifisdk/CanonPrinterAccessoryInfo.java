package jp.co.fenrovex.android.print.selphy.wifisdk;

/**
 * Immutable pair of the ink and paper cassette states reported by a device.
 */
public class CanonPrinterAccessoryInfo {

    public enum InkCassetteStatus {
        None,        // Assume the Ink cassette is not equipped.
        Card,        // Assume the Ink cassette for Card size is equipped.
        L,           // Assume the Ink cassette for L size
        Post,        // Assume the Ink cassette for Post size is equipped.
        NotSupported,// The device does not have the Ink cassette information
        Unknown,
    }

    /**
     * Only Card, L and Post have a size in CanonPrintSizeInfo. The other values give no printable
     * size.
     */
    public enum PaperCassetteStatus {
        None,
        Card,
        L,
        Post,
        NotSupported,
        Unknown,
    }

     private final InkCassetteStatus mInkCassetteStatus;
     private final PaperCassetteStatus mPaperCassetteStatus;

    public CanonPrinterAccessoryInfo(InkCassetteStatus inkCassetteStatus, PaperCassetteStatus paperCassetteStatus) {
        mInkCassetteStatus = inkCassetteStatus;
        mPaperCassetteStatus = paperCassetteStatus;
    }

    public InkCassetteStatus getInkCassetteStatus() {
        return mInkCassetteStatus;
    }

    public PaperCassetteStatus getPaperCassetteStatus() {
        return mPaperCassetteStatus;
    }

}
