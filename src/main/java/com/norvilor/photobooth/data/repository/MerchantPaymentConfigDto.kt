/*
 * Holds one organisation's payment settings as a kotlinx.serialization record whose properties map
 * to snake_case JSON keys, and turns it into the app's model. Data is decoded into this class,
 * then toModel copies it across, dropping id and reducing the stored PIN hash to a yes/no flag.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MerchantPaymentConfigModel

/**
 * The opt-in is needed because EncodeDefault is an experimental API. It makes qrisEnabled and
 * voucherEnabled always encoded, even when false. Other defaulted fields are left out when they
 * equal their default, unless the Json instance is set to encode defaults. On decode only org_id
 * is required; a missing qris_expiry_minutes becomes 15 and a missing platform_fee_percent becomes
 * 1.0.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MerchantPaymentConfigDto(
    val id: String? = null,
    @SerialName("org_id")
    val orgId: String,
    @SerialName("qris_enabled")
    @EncodeDefault val qrisEnabled: Boolean = false,
    @SerialName("voucher_enabled")
    @EncodeDefault val voucherEnabled: Boolean = false,
    @SerialName("default_session_price")
    val defaultSessionPrice: Int = 0,
    @SerialName("doku_client_id")
    val dokuClientId: String? = null,
    @SerialName("doku_onboarded")
    val dokuOnboarded: Boolean = false,
    @SerialName("doku_merchant_id")
    val dokuMerchantId: String? = null,
    @SerialName("platform_fee_percent")
    val platformFeePercent: Double = 1.0,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("bank_account_number")
    val bankAccountNumber: String? = null,
    @SerialName("bank_account_holder")
    val bankAccountHolder: String? = null,
    @SerialName("qris_expiry_minutes")
    val qrisExpiryMinutes: Int = 15,
    @SerialName("payment_center_pin_hash")
    val paymentCenterPinHash: String? = null,
    @SerialName("studio_pasphoto_payment_enabled")
    val studioPasPhotoPaymentEnabled: Boolean = false,
    @SerialName("studio_pasphoto_price")
    val studioPasPhotoPrice: Int = 0,
    @SerialName("studio_photocard_payment_enabled")
    val studioPhotocardPaymentEnabled: Boolean = false,
    @SerialName("studio_photocard_price")
    val studioPhotocardPrice: Int = 0,
) {
    /**
     * Any non-null paymentCenterPinHash sets hasPaymentCenterPin to true, and null gives false, so
     * the hash itself never reaches the model. The id is not carried over.
     */
    fun toModel(): MerchantPaymentConfigModel = MerchantPaymentConfigModel(
        orgId = orgId,
        qrisEnabled = qrisEnabled,
        voucherEnabled = voucherEnabled,
        defaultSessionPrice = defaultSessionPrice,
        dokuClientId = dokuClientId,
        dokuOnboarded = dokuOnboarded,
        dokuMerchantId = dokuMerchantId,
        platformFeePercent = platformFeePercent,
        bankName = bankName,
        bankAccountNumber = bankAccountNumber,
        bankAccountHolder = bankAccountHolder,
        qrisExpiryMinutes = qrisExpiryMinutes,
        hasPaymentCenterPin = paymentCenterPinHash != null,
        studioPasPhotoPaymentEnabled = studioPasPhotoPaymentEnabled,
        studioPasPhotoPrice = studioPasPhotoPrice,
        studioPhotocardPaymentEnabled = studioPhotocardPaymentEnabled,
        studioPhotocardPrice = studioPhotocardPrice,
    )
}
