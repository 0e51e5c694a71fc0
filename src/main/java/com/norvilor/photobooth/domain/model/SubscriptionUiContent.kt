/*
 * Serializable upgrade title and subtitle, each defaulting to LocalizedText().
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionUiContent(
    val upgradeTitle: LocalizedText = LocalizedText(),
    val upgradeSubtitle: LocalizedText = LocalizedText()
)
