/*
 * Renders an icon, a w8d.b element sized 6 and a text line for the QR result, from a ResultUiState
 * plus the qrAvailable and uploading flags. Icon and text follow the same priority: a missing
 * required upload first, then a rejected device when QR is available, then an upload in progress,
 * then QR available alone, and the no-QR action last.
 */
package unnamed;

import com.ourbooth.app.R;

public final class QrResultContent implements qp4 {
    public final boolean qrAvailable;
    public final ResultUiState state;
    public final boolean uploading;

    public QrResultContent(ResultUiState resultUiState, boolean qrAvailable, boolean uploading) {
        this.state = resultUiState;
        this.qrAvailable = qrAvailable;
        this.uploading = uploading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m52 composer = (m52) obj2;
        int changed = ((Number) obj3).intValue();
        // shouldRender is false only when changed has bit 16 set and bit 1 clear.
        boolean shouldRender = (changed & 17) != 16;
        int force = changed & 1;
        es4 composerImpl = (es4) composer;
        if (composerImpl.W(force, shouldRender)) {
            ResultUiState state = this.state;
            boolean missingUpload = state.hasMissingRequiredUpload;
            boolean deviceRejected = state.isDeviceRejected;
            mr6 modifier = mr6.a;
            boolean qrAvailable = this.qrAvailable;
            boolean uploading = this.uploading;
            // deviceRejected counts only when qrAvailable is true: with qrAvailable false,
            // deviceRejected true and no missing upload, the icon is e1c.c() and the text
            // result_action_qr_code.
            if (!missingUpload && (!qrAvailable || !deviceRejected)) {
                if (qrAvailable && uploading) {
                    composerImpl.f0(1458566166);
                    j95.a(s5e.b(), null, b0a.n(modifier, 20.0f), 0L, composerImpl, 432, 8);
                    composerImpl.r(false);
                } else if (qrAvailable) {
                    composerImpl.f0(1458571317);
                    hcd.a(b0a.n(modifier, 16.0f), ((ii6) composerImpl.k(ki6.a)).a.s, null, composerImpl, 6, 4);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(1458577234);
                    j95.a(e1c.c(), null, b0a.n(modifier, 20.0f), 0L, composerImpl, 432, 8);
                    composerImpl.r(false);
                }
            } else {
                composerImpl.f0(1458560626);
                j95.a(ltd.a(), null, b0a.n(modifier, 20.0f), 0L, composerImpl, 432, 8);
                composerImpl.r(false);
            }
            w8d.b(composerImpl, b0a.r(modifier, 6.0f));
            // Each text choice has its own group key, in the same branch order as the icon block,
            // so one state selects both.
            mwa.b(wp3.k(composerImpl, state.hasMissingRequiredUpload ? 1458589415 : (qrAvailable && deviceRejected) ? 1458595200 : (qrAvailable && uploading) ? 1458600418 : qrAvailable ? 1458603740 : 1458606718, state.hasMissingRequiredUpload ? R.string.result_upload_missing_required : (qrAvailable && deviceRejected) ? R.string.result_qr_needs_sign_in : (qrAvailable && uploading) ? R.string.result_qr_still_uploading : qrAvailable ? R.string.result_preparing_qr : R.string.result_action_qr_code, composerImpl, false), null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 1, 0, ((ii6) composerImpl.k(ki6.a)).b.m, composerImpl, 1572864, 24576, 114622);
        } else {
            composerImpl.Z();
        }
        return iab.a;
    }
}
