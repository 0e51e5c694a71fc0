package jp.co.fenrovex.android.print.selphy.usbsdk;

/*[ CanonPrinterAccessoryInfo ]************************************************************************************************************************/
/**
 * Class that holds information about the battery, ink ribbon cassette, and paper cassette.
 */
public class CanonPrinterAccessoryInfo {
    /**
     * Enum of power status.
     */
    public enum PowerStatus {
        /** Powered by AC adapter. */
        AdapterPowerd,
        BatteryPoweredPowerOK,
        BatteryPoweredPowerWeak,
        Unknown
    }

    /** Enum of ink ribbon cassette statuses. */
    public enum InkCassetteStatus {
        /** No cassette installed. */
        None,
        /** Postcard size installed. */
        Post,
        /** L size installed. */
        L,
        /** Card size installed. */
        Card,
        /** Unknown cassette installed. */
        Unknown,
    }

    /** Enum of paper cassette statuses. */
    public enum PaperCassetteStatus {
        /** No cassette installed. */
        None,
        /** Postcard size installed. */
        Post,
        /** L size installed. */
        L,
        /** Card size installed. */
        Card,
        /** Unknown cassette installed. */
        Unknown,
    }

    private PowerStatus mPowerStatus;
    private InkCassetteStatus mInkCassetteStatus;
    private PaperCassetteStatus mPaperCassetteStatus;

    /**
     * Defaults to AC power and no cassettes installed.
     */
    public CanonPrinterAccessoryInfo() {
        // Initialize to default values
        mPowerStatus = PowerStatus.AdapterPowerd;
        mInkCassetteStatus = InkCassetteStatus.None;
        mPaperCassetteStatus = PaperCassetteStatus.None;
    }

    /**
     * Raw status bytes. StatusPollingThread passes the ink code in the low nibble, the paper code
     * in the high nibble and power in the low two bits.
     */
    public CanonPrinterAccessoryInfo(byte powerValue, byte inkCassetteValue, byte paperCassetteValue) {
        mPowerStatus = convertPowerStatus(powerValue);
        mInkCassetteStatus = convertInkCassetteStatus(inkCassetteValue);
        mPaperCassetteStatus = convertPaperCassetteStatus(paperCassetteValue);
    }

    private static InkCassetteStatus convertInkCassetteStatus(byte statusValue) {
        InkCassetteStatus ret = InkCassetteStatus.None;

        // Ink codes are 0 to 3. 0xf and any other value map to Unknown.
        switch (statusValue) {
        case 0x0:
            ret = InkCassetteStatus.None;
            break;
        case 0x1:
            ret = InkCassetteStatus.Post;
            break;
        case 0x2:
            ret = InkCassetteStatus.L;
            break;
        case 0x3:
            ret = InkCassetteStatus.Card;
            break;
        case 0xf:
        default:
            ret = InkCassetteStatus.Unknown;
            break;
        }

        return ret;
    }

    private static PaperCassetteStatus convertPaperCassetteStatus(byte statusValue) {
        PaperCassetteStatus ret = PaperCassetteStatus.None;

        // Paper codes sit in the high nibble (0x10, 0x20, 0x30). 0x0f and anything else map to
        // Unknown, so the value 15 used on communication failure gives Unknown.
        switch (statusValue) {
        case 0x00:
            ret = PaperCassetteStatus.None;
            break;
        case 0x10:
            ret = PaperCassetteStatus.Post;
            break;
        case 0x20:
            ret = PaperCassetteStatus.L;
            break;
        case 0x30:
            ret = PaperCassetteStatus.Card;
            break;
        case 0x0f:
        default:
            ret = PaperCassetteStatus.Unknown;
            break;
        }

        return ret;
    }

    private static PowerStatus convertPowerStatus(byte statusValue) {
        PowerStatus ret = PowerStatus.AdapterPowerd;

        // 0 means adapter, 1 means battery OK and 3 means battery weak. 2, and 15 on communication
        // failure, map to Unknown.
        switch (statusValue) {
        case 0x00:
            ret = PowerStatus.AdapterPowerd;
            break;
        case 0x01:
            ret = PowerStatus.BatteryPoweredPowerOK;
            break;
        case 0x03:
            ret = PowerStatus.BatteryPoweredPowerWeak;
            break;
        default:
            ret = PowerStatus.Unknown;
            break;
        }

        return ret;
    }

    /**
     * Get installed ink ribbon cassette status.
     *
     * @return Ink ribbon cassette status
     */
    public InkCassetteStatus getInkCassetteStatus() {
        return mInkCassetteStatus;
    }

    /**
     * Get installed paper cassette status.
     *
     * @return Paper cassette status
     */
    public PaperCassetteStatus getPaperCassetteStatus() {
        return mPaperCassetteStatus;
    }

    /**
     * Get battery status.
     *
     * @return Battery status
     */
    public PowerStatus getPowerStatus() {
        return mPowerStatus;
    }
}
