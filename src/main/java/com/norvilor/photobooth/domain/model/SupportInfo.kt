/*
 * Holds support contact channels and policy page links as one serializable value.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that omits a field uses that default.
 */
@Serializable
data class SupportInfo(
    val email: String = "support@photobooth.example",
    val whatsapp: String = "https://wa.me/10000000000",
    val instagram: String = "https://www.instagram.com/example_account/",
    val privacyPolicyUrl: String = "https://support.example/privacy",
    val termsOfServiceUrl: String = "https://support.example/terms"
)
