/*
 * Holds an organization's payment settings as plain values, with data-class equality and copy.
 * Prices and expiry minutes are Int, the fee is a Double percentage, and the nullable fields may
 * be absent.
 */
package unnamed

/**
 * The organization's payment-center settings (QRIS and voucher payment, DOKU sub-account, payout
 * bank, studio prices) as the app uses them; the PIN hash itself never leaves the DTO.
 */
data class MerchantPaymentConfig(
    val orgId: String,
    val qrisEnabled: Boolean,
    val voucherEnabled: Boolean,
    val defaultSessionPrice: Int,
    val dokuClientId: String?,
    val dokuOnboarded: Boolean,
    val dokuMerchantId: String?,
    val platformFeePercent: Double,
    val bankName: String?,
    val bankAccountNumber: String?,
    val bankAccountHolder: String?,
    val qrisExpiryMinutes: Int,
    val hasPaymentCenterPin: Boolean,
    val studioPasPhotoPaymentEnabled: Boolean,
    val studioPasPhotoPrice: Int,
    val studioPhotocardPaymentEnabled: Boolean,
    val studioPhotocardPrice: Int,
)

/**
 * A second name for the same type; values pass between the two without conversion.
 */
typealias MerchantPaymentConfigModel = MerchantPaymentConfig
