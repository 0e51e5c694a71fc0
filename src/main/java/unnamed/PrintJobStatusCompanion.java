package unnamed;

/** The companion of {@link DeliveryStatus}; the enum's callers use no member of it. */
public final class PrintJobStatusCompanion {
}
