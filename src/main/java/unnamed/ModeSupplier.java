/*
 * Each invoke returns k7d.c applied to StatusType.VOUCHER when constructed with true, or to
 * StatusType.QRIS when constructed with false.
 */
package unnamed;

public final class ModeSupplier implements yo4 {
    public final boolean voucherMode;

    public ModeSupplier(boolean voucherMode) {
        this.voucherMode = voucherMode;
    }

    @Override
    public final Object invoke() {
        return k7d.c(this.voucherMode ? StatusType.VOUCHER : StatusType.QRIS);
    }
}
