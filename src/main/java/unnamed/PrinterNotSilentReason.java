/*
 * Printer issue that carries a reason string. Equality and hashing depend only on that string, and
 * the text form is "PrinterNotSilent(reason=…)".
 */
package unnamed;

public final class PrinterNotSilentReason extends PrinterIssue {

    public final String reason;

    public PrinterNotSilentReason(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another PrinterNotSilentReason whose reason EqualityUtil reports as
            // equal.
            return (obj instanceof PrinterNotSilentReason) && EqualityUtil.areEqual(this.reason, ((PrinterNotSilentReason) obj).reason);
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return StringHelpers.concat("PrinterNotSilent(reason=", this.reason, ")");
    }
}
