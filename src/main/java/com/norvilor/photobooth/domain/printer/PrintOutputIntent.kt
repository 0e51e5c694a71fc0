package com.norvilor.photobooth.domain.printer

/** Bentuk output cetak yang diminta. */
enum class PrintOutputIntent {

    STANDARD,

    NATIVE_SINGLE_STRIP,

    TWO_STRIPS_ON_4R
}
