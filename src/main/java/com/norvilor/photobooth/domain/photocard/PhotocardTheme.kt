/*
 * Gives ThemeState the name PhotocardTheme and forwards the theme list and the id lookup to
 * PhotocardStyles.
 */
package com.norvilor.photobooth.domain.photocard

import unnamed.PhotocardStyles
import unnamed.ThemeState

typealias PhotocardTheme = ThemeState

/** The photocard themes the booth offers. */
object PhotocardThemes {
    /**
     * A getter, so each read returns whatever STYLES holds at that time.
     */
    val all: List<PhotocardTheme> get() = PhotocardStyles.STYLES

    /** The theme of [id] (or of an older id that now maps to one); null when unknown. */
    fun find(id: String?): PhotocardTheme? = PhotocardStyles.findStyle(id)
}
