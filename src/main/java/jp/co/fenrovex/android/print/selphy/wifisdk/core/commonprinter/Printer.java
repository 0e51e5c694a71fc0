/*
 * Immutable value holding the three strings a search reports, with no validation.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter;

/**
 * A printer found on the network: its model name (MDL of its device id), IP address and MAC
 * address.
 */
public class Printer {
    private final String mModelName;
    private final String mIpAddress;
    private final String mMacAddress;

    /**
     * There is no equals or hashCode, so two Printers with the same fields are distinct objects;
     * IpResolver compares MAC strings instead.
     */
    public Printer(String modelName, String ipAddress, String macAddress) {
        mModelName = modelName;
        mIpAddress = ipAddress;
        mMacAddress = macAddress;
    }

    public String getModelName() {
        return mModelName;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public String getMacAddress() {
        return mMacAddress;
    }
}
