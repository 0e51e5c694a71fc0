/*
 * Holds serializable event settings with defaults, checks them in a fixed order that stops at the
 * first failing rule and returns its message, and derives the displayed title. The theme and
 * background rules look up valid ids in ThemeCatalog.
 */
package com.norvilor.photobooth.domain.wedding

import java.time.Instant
import java.time.LocalDate
import java.util.regex.Pattern
import kotlinx.serialization.Serializable
import unnamed.ThemeCatalog

@Serializable
data class WeddingSettings(
  val name: String = "Sari & Dimas",
  val event_date: String? = null,
  val theme_id: String = "ivory-vows",
  val welcome_background_id: String? = "ivory-bloom",
  val welcome_image_key: String? = null,
  val welcome_eyebrow: String = "THE WEDDING OF",
  val welcome_title: String? = "Sari & Dimas",
  val welcome_message: String? =
    "Satu hari istimewa. Tinggalkan foto dan ucapan untuk kami.",
  val thank_you_message: String? =
    "Terima kasih sudah menjadi bagian dari cerita kami.",
  val cta_label: String = "Mulai berfoto",
  val accent: String = "#d7e7ee",
  val guestbook_enabled: Boolean = true,
  val guestbook_required: Boolean = false,
  val audio_max_duration: Int = 30,
  val default_camera_facing: String = "user",
  val starts_at: String? = null,
  val enabled: Boolean = true,
  val moderation_mode: String = "review",
  val wall_enabled: Boolean = false,
  val share_enabled: Boolean = false,
  val max_photos: Int = 500,
  val max_photos_per_guest: Int = 5,
) {
  // Returns the first user-facing validation message, or null when the settings are valid.
  fun validationError(): String? = when {
    // The name is trimmed before its length is measured, so "  A " counts as one character and
    // fails.
    name.trim().length !in 2..120 -> "Isi nama acara 2–120 karakter."
    // A non-null date must parse as an ISO yyyy-MM-dd date, and null skips the check.
    event_date != null && runCatching { LocalDate.parse(event_date) }.isFailure ->
      "Tanggal acara belum valid."
    theme_id !in ThemeCatalog.themes.map { it.id } -> "Pilih tema yang tersedia."
    welcome_background_id != null && welcome_background_id !in
      ThemeCatalog.backgroundIds -> "Pilih latar yang tersedia."
    // A built-in background and a custom image are mutually exclusive, and the background id is
    // non-null by default, so setting an image key also requires clearing the background id.
    welcome_background_id != null && welcome_image_key != null ->
      "Pilih latar bawaan atau gambar sendiri."
    welcome_eyebrow.length > 80 -> "Judul terlalu panjang."
    (welcome_title?.length ?: 0) > 120 -> "Judul terlalu panjang."
    (welcome_message?.length ?: 0) > 280 -> "Pesan terlalu panjang."
    (thank_you_message?.length ?: 0) > 400 -> "Pesan terlalu panjang."
    cta_label.isBlank() || cta_label.length > 40 -> "Isi teks tombol 1–40 karakter."
    // matches() tests the whole string, so "#d7e7ee" passes but "d7e7ee" and "#d7e7ee0" fail.
    !Pattern.compile("#[a-fA-F0-9]{6}").matcher(accent).matches() -> "Warna belum valid."
    audio_max_duration !in 1..60 -> "Durasi ucapan harus 1–60 detik."
    max_photos !in 1..1000 -> "Batas acara harus 1–1.000 hasil foto."
    max_photos_per_guest !in 1..100 -> "Batas tamu harus 1–100 hasil foto."
    // Comparison is exact and case-sensitive, so "User" is rejected.
    default_camera_facing !in listOf("user", "environment") -> "Pilih kamera depan atau belakang."
    moderation_mode !in listOf("review", "auto") -> "Pilih cara moderasi."
    // A non-null value must be a full ISO-8601 instant, so a bare date fails.
    starts_at != null && runCatching { Instant.parse(starts_at) }.isFailure ->
      "Jadwal mulai belum valid."
    else -> null
  }

  /**
   * A null or blank title falls back to name, so a title of "  " shows the event name.
   */
  val resolvedTitle: String get() = welcome_title?.takeIf { it.isNotBlank() } ?: name
}
