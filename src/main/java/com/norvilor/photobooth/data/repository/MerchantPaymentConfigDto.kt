package com.norvilor.photobooth.data.repository

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import unnamed.MerchantPaymentConfigModel

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MerchantPaymentConfigDto(
    val id: String? = null,
    val orgId: String,
    @EncodeDefault val qrisEnabled: Boolean = false,
    @EncodeDefault val voucherEnabled: Boolean = false,
    val defaultSessionPrice: Int = 0,
    val dokuClientId: String? = null,
    val dokuOnboarded: Boolean = false,
    val dokuMerchantId: String? = null,
    val platformFeePercent: Double = 1.0,
    val bankName: String? = null,
    val bankAccountNumber: String? = null,
    val bankAccountHolder: String? = null,
    val qrisExpiryMinutes: Int = 15,
    val paymentCenterPinHash: String? = null,
    val studioPasPhotoPaymentEnabled: Boolean = false,
    val studioPasPhotoPrice: Int = 0,
    val studioPhotocardPaymentEnabled: Boolean = false,
    val studioPhotocardPrice: Int = 0,
) {
    /**
     * The model gets no id and no pin hash; only whether paymentCenterPinHash is non-null
     * survives, as hasPaymentCenterPin.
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
