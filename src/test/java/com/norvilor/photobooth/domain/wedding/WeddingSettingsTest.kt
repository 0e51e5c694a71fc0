/*
 * Checks WeddingSettings defaults and validation, and the fixed slot rectangles each WeddingType
 * template produces. validationError returns null for valid settings, or else the message of the
 * rule that failed.
 */
package com.norvilor.photobooth.domain.wedding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.WeddingType

class WeddingSettingsTest {
    @Test
    fun defaultsPassAndEachRuleNamesItsField() {
        val ok = WeddingSettings()
        assertNull(ok.validationError())
        // A custom welcome_image_key is accepted only when welcome_background_id is cleared. With
        // the default background still set, it gives the error asserted below.
        assertNull(ok.copy(theme_id = "midnight-gold", welcome_background_id = null, welcome_image_key = "k").validationError())
        assertEquals("Pilih tema yang tersedia.", ok.copy(theme_id = "neon").validationError())
        assertEquals("Pilih latar yang tersedia.", ok.copy(welcome_background_id = "neon").validationError())
        assertEquals("Pilih latar bawaan atau gambar sendiri.", ok.copy(welcome_image_key = "k").validationError())
        assertEquals("Warna belum valid.", ok.copy(accent = "#fff").validationError())
        assertEquals("Batas tamu harus 1–100 hasil foto.", ok.copy(max_photos_per_guest = 0).validationError())
        assertEquals("Jadwal mulai belum valid.", ok.copy(starts_at = "2026-06-01T10:00").validationError())
        assertEquals("Sari & Dimas", ok.copy(welcome_title = "  ").resolvedTitle)
    }

    @Test
    fun slotsScaleToEachTemplateSize() {
        // The three strip slots share x 60 and a 480×360 size. Each y is the previous one plus
        // 405, that is, 360 of height and a 45 gap.
        assertEquals(listOf(WeddingSlot(60, 315, 480, 360, 0), WeddingSlot(60, 720, 480, 360, 1), WeddingSlot(60, 1125, 480, 360, 2)), WeddingType.STRIP.slots())
        assertEquals(listOf(WeddingSlot(135, 228, 1530, 708, 0)), WeddingType.LANDSCAPE.slots())
    }
}
