/*
 * Binder stub for the billing override callback interface: it attaches itself under that interface
 * descriptor and keeps the future it was given.
 */
package unnamed;

public final class BillingOverrideCallbackStub extends Binder2 {
    public final CompleterFuture service;

    public BillingOverrideCallbackStub(CompleterFuture future) {
        super(2);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.service = future;
    }
}
