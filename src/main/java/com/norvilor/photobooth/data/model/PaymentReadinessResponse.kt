/*
 * Describes a payment readiness payload decoded with kotlinx.serialization, grouping QRIS status,
 * voucher availability, prices, health timestamps and device price info. Every property has a
 * default, so a payload that omits any key or nested object still decodes to a complete value with
 * features off and prices at zero. SerialName maps the snake_case JSON keys to camelCase
 * properties.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentReadinessResponse(
    val qris: QrisReadiness = QrisReadiness(),
    val voucher: VoucherReadiness = VoucherReadiness(),
    val prices: ReadinessPrices = ReadinessPrices(),
    val health: ReadinessHealth = ReadinessHealth(),
    @SerialName("notification_url")
    val notificationUrl: String? = null,
    @SerialName("device_prices")
    val devicePrices: DevicePrices = DevicePrices(),
) {
    /**
     * A missing qris object decodes as not ready with reason "disabled", not as a failure.
     */
    @Serializable
    data class QrisReadiness(
        val ready: Boolean = false,
        val reason: String = "disabled",
        @SerialName("operator_message")
        val operatorMessage: String? = null,
        @SerialName("account_connected")
        val accountConnected: Boolean = false,
        @SerialName("verified_at")
        val verifiedAt: String? = null,
        @SerialName("key_rotation_pending")
        val keyRotationPending: Boolean = false,
    )

    @Serializable
    data class VoucherReadiness(
        val enabled: Boolean = false,
    )

    /**
     * Prices are plain Ints defaulting to 0, and session has no enabled flag, unlike the product
     * prices.
     */
    @Serializable
    data class ReadinessPrices(
        val session: Int = 0,
        val pasphoto: ProductPrice = ProductPrice(),
        val photocard: ProductPrice = ProductPrice(),
        @SerialName("extra_print")
        val extraPrint: ExtraPrintPrice = ExtraPrintPrice(),
    )

    @Serializable
    data class ProductPrice(
        val enabled: Boolean = false,
        val price: Int = 0,
    )

    @Serializable
    data class ExtraPrintPrice(
        val enabled: Boolean = false,
        val price: Int = 0,
        val max: Int = 0,
    )

    /**
     * Timestamps stay raw strings here, and lastTestOk defaults to null, which is separate from
     * false.
     */
    @Serializable
    data class ReadinessHealth(
        @SerialName("last_qris_ok_at")
        val lastQrisOkAt: String? = null,
        @SerialName("last_qris_error_at")
        val lastQrisErrorAt: String? = null,
        @SerialName("last_test_at")
        val lastTestAt: String? = null,
        @SerialName("last_test_ok")
        val lastTestOk: Boolean? = null,
        @SerialName("last_notification_at")
        val lastNotificationAt: String? = null,
    )

    /**
     * When absent, deviceId is null and applied is false.
     */
    @Serializable
    data class DevicePrices(
        @SerialName("device_id")
        val deviceId: String? = null,
        val applied: Boolean = false,
    )
}
