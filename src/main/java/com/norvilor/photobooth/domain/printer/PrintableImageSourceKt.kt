/*
 * Maps each failure category to a fixed Indonesian message meant for the person using the booth.
 * The diagnostic detail and source reference a failure carries are kept apart from this text. The
 * when has no else branch, so adding an entry to PrintableImageFailureCategory without a message
 * here fails compilation instead of falling back quietly. JvmName pins the Java facade class to
 * PrintableImageSourceKt; without it, this file's name would give PrintableImageSourceKtKt.
 */
@file:JvmName("PrintableImageSourceKt")

package com.norvilor.photobooth.domain.printer

/**
 * Returns only constant text, so no path, URI or exception text from the failure ever reaches the
 * user.
 */
internal fun PrintableImageFailureCategory.defaultUserMessage(): String {
    return when (this) {
        PrintableImageFailureCategory.IMAGE_SOURCE_INVALID ->
            "Sumber gambar tidak valid."

        PrintableImageFailureCategory.IMAGE_SOURCE_NOT_FOUND ->
            "File gambar tidak ditemukan."

        PrintableImageFailureCategory.IMAGE_SOURCE_NOT_FILE ->
            "Sumber gambar bukan file."

        PrintableImageFailureCategory.IMAGE_SOURCE_NOT_READABLE ->
            "File gambar tidak dapat dibaca."

        PrintableImageFailureCategory.IMAGE_SOURCE_EMPTY ->
            "File gambar kosong."

        // Unlike the other source errors, this message tells the user to retry once the photo file
        // has finished saving.
        PrintableImageFailureCategory.IMAGE_SOURCE_NOT_READY ->
            "Hasil foto masih diproses. Coba lagi setelah file selesai disimpan."

        PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE ->
            "Gambar terlalu besar untuk diproses."

        PrintableImageFailureCategory.IMAGE_PERMISSION_DENIED ->
            "Izin membaca gambar ditolak."

        PrintableImageFailureCategory.IMAGE_OPEN_FAILED ->
            "URI gambar tidak dapat dibuka."

        PrintableImageFailureCategory.IMAGE_COPY_FAILED ->
            "Gambar tidak dapat disiapkan untuk dicetak."

        PrintableImageFailureCategory.IMAGE_CACHE_FINALIZE_FAILED ->
            "File sementara gambar tidak dapat diselesaikan."

        PrintableImageFailureCategory.IMAGE_BOUNDS_INVALID ->
            "Dimensi gambar tidak dapat dibaca."

        PrintableImageFailureCategory.IMAGE_DECODE_FAILED ->
            "Data gambar rusak atau tidak dapat didekode."

        PrintableImageFailureCategory.IMAGE_MEMORY_INSUFFICIENT ->
            "Memori perangkat tidak cukup untuk memproses gambar."

        PrintableImageFailureCategory.IMAGE_FORMAT_UNSUPPORTED ->
            "Format gambar tidak didukung."

        PrintableImageFailureCategory.IMAGE_REMOTE_MATERIALIZER_MISSING ->
            "Gambar cloud belum tersedia secara lokal."

        PrintableImageFailureCategory.IMAGE_REMOTE_MATERIALIZATION_FAILED ->
            "Gagal mengunduh gambar."

        PrintableImageFailureCategory.IMAGE_BITMAP_RECYCLED ->
            "Bitmap gambar sudah tidak tersedia."

        PrintableImageFailureCategory.IMAGE_BYTE_ARRAY_EMPTY ->
            "Data gambar kosong."

        PrintableImageFailureCategory.IMAGE_SOURCE_TYPE_UNSUPPORTED ->
            "Jenis sumber gambar belum didukung."

        // Generic message for the catch-all category.
        PrintableImageFailureCategory.IMAGE_UNKNOWN ->
            "Gagal menyiapkan gambar untuk dicetak."
    }
}
