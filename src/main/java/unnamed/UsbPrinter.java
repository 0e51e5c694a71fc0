/*
 * A plain holder of one printer's identity, with public mutable fields and no logic of its own;
 * SERIAL_CHARSET is US-ASCII.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A SELPHY on USB as the SDK knows it: its device hash (the key the USB link selects it by), its
 * USB serial and product names and the IEEE 1284 device id it answered.
 */
public class UsbPrinter {
    public static final Charset SERIAL_CHARSET = StandardCharsets.US_ASCII;

    public Context context;
    public String deviceHash;
    public String serialNumber;
    public String productName;
    public String deviceInfo;
}
