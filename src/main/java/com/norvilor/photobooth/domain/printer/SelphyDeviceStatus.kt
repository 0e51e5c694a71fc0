/*
 * Enumerates the printer states, each pairing a user-facing label with an isError flag that
 * defaults to false. SelphyConnectionPolicy reads these values: canSubmit accepts only IDLE or
 * NO_ERROR, and isError decides which status wins in failedJobStatus and usbStatus.
 */
package com.norvilor.photobooth.domain.printer

enum class SelphyDeviceStatus(val displayName: String, val isError: Boolean = false) {
    IDLE("Siap"),
    PRINTING("Mencetak..."),
    INITIALIZING("Inisialisasi..."),
    PAPER_FEEDING("Mengambil Kertas..."),
    YELLOW_PRINT("Mencetak Kuning..."),
    MAGENTA_PRINT("Mencetak Magenta..."),
    CYAN_PRINT("Mencetak Cyan..."),
    OVERCOAT_PRINT("Overcoat (Pelindung)..."),
    NO_ERROR("Tidak ada masalah yang dilaporkan"),
    PAPER_END("Kertas habis", true),
    NO_TRAY("Baki kertas belum terpasang", true),
    DIFFERENT_TRAY("Ukuran baki kertas tidak sesuai", true),
    PAPER_ABNORMAL("Printer mendeteksi masalah kertas", true),
    INK_END("Kaset tinta habis", true),
    NO_INK_CASSETTE("Kaset tinta belum terpasang", true),
    DIFFERENT_INK_CASSETTE("Kaset tinta tidak sesuai", true),
    NO_TRAY_AND_INK("Baki kertas dan kaset tinta belum terpasang", true),
    DIFFERENT_TRAY_AND_INK("Baki kertas dan kaset tinta tidak sesuai", true),
    PAPER_JAM("Kertas macet", true),
    INK_JAM("Pita tinta macet", true),
    INK_ABNORMAL("Printer mendeteksi masalah kaset tinta", true),
    UNKNOWN_INK("Kaset tinta tidak dikenali printer", true),
    UNKNOWN_TRAY("Baki kertas tidak dikenali printer", true),
    COMMAND_ERROR("Perintah cetak ditolak printer", true),
    PRINTER_ERROR("Printer melaporkan masalah internal", true),
    FILE_ERROR("File cetak ditolak printer", true),
    USB_COMMUNICATION_ERROR("Komunikasi USB belum berhasil", true),
    /**
     * BUSY is not an error, yet failedJobStatus still keeps it over the device snapshot.
     */
    BUSY("Sibuk"),
    /**
     * DISCONNECTED, USB_COMMUNICATION_ERROR and PERMISSION_REQUIRED count as errors but also as no
     * device response, so usbStatus never replaces them with a latched error.
     */
    DISCONNECTED("Terputus", true),
    DECODE_ERROR("File cetak tidak dapat dibaca printer", true),
    GENERAL_ERROR("Printer melaporkan masalah tanpa rincian", true),
    INCORRECT_PAIR_ERROR("Printer melaporkan pasangan media tidak sesuai", true),
    LOW_BATTERY("Daya baterai printer rendah", true),
    ROM_ERROR("Printer melaporkan masalah ROM", true),
    PERMISSION_REQUIRED("Butuh izin USB", true),
    /**
     * UNKNOWN is a non-error and means no live report, so usbStatus returns it unchanged.
     */
    UNKNOWN("Tidak Diketahui")
}
