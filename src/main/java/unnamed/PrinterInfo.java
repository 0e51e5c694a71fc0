package unnamed;

/** The name CanonPrintDevice gives the SDK's {@link UsbPrinter}. */
public final class PrinterInfo extends UsbPrinter {
}
