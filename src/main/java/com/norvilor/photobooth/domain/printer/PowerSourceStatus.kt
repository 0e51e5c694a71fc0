package com.norvilor.photobooth.domain.printer

/** Sumber daya printer: AC adaptor, baterai, atau koneksi Wi-Fi (baterai tidak dilaporkan). */
enum class PowerSourceStatus(val displayName: String, val icon: String) {
    ADAPTER("Adaptor AC", "🔌"),
    BATTERY_OK("Baterai OK", "🔋"),
    BATTERY_LOW("Daya baterai printer rendah", "🪫"),
    /**
     * Wi-Fi gives no battery reading, so this stays distinct from UNKNOWN.
     */
    NOT_REPORTED("Tidak tersedia di Wi-Fi", "—"),
    UNKNOWN("Tidak Diketahui", "❓"),
}
