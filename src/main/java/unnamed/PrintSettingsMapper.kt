/*
 * Reads a single app setting from each settings snapshot and passes it downstream. A
 * PrintSettingsMapper is built with a fixed stepIndex that selects one setting: it casts each
 * received value to FileResult, reads that key, fills in a default when the key is absent, clamps
 * some numbers into a range, and emits the result to `next`. Each index chooses one branch, so a
 * pipeline needs one mapper per setting it reads.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.EpsonBorderlessCalibration

/**
 * Wraps `next` as a stage of the same Emitter2 kind; stepIndex never changes, so every emit of an
 * instance reads the same setting.
 */
class PrintSettingsMapper(val next: Emitter2<Any?>, val stepIndex: Int): Emitter2<Any?> {
    override suspend fun emit(value: Any?) {
        // Indices 0 to 28 each have their own branch; any other Int, including negatives, falls
        // into the `else` branch. Each cast throws when the value is not a FileResult, null
        // included.
        when(stepIndex) {
            // 0: prefs -> IntPair(outputQuality, cloudQuality)
            0 -> {
                val prefs = value as FileResult
                // A stored 50 becomes 70 and a stored 120 becomes 100; a missing key becomes 98.
                val output = (prefs.get(AppSettingsStore.outputJpegQualityV2) ?: 98).coerceIn(70, 100)
                val cloud = (prefs.get(AppSettingsStore.cloudJpegQualityV2) ?: 98).coerceIn(70, 100)
                next.emit(IntPair(output, cloud))
            }

            // 1: prefs -> slideshow duration
            1 -> {
                val prefs = value as FileResult
                val sec = prefs.get(AppSettingsStore.slideshowDuration) ?: 0.75f
                // NaN and infinities fall back to 0.75 rather than being clamped; a stored 5.0
                // becomes 3.0 and 0.1 becomes 0.5.
                val clamped = if (sec.isFinite()) sec.coerceIn(0.5f, 3.0f) else 0.75f
                next.emit(clamped)
            }

            // 2: prefs -> loops
            2 -> {
                val prefs = value as FileResult
                val loops = prefs.get(AppSettingsStore.slideshowLoopCount) ?: 1
                // A stored 0 or a negative count becomes 1, and 9 becomes 5.
                next.emit(loops.coerceIn(1, 5))
            }

            // 3: prefs -> homescreen style
            3 -> {
                val prefs = value as FileResult
                val style = prefs.get(AppSettingsStore.homescreenStyle)
                // The fallback goes through the same normalize call as a stored value.
                next.emit(NameNormalizer.normalize(style ?: "CLASSIC"))
            }
            // Indices 4 to 7 and 9 to 15 have no default, so they emit null when the key is
            // missing.
            4 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenHeroImage))
            5 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenLogoImage))
            6 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenPrimaryColor))
            7 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenAccentColor))
            // Unlike the neighbouring branches, this one defaults a missing flag to false instead
            // of emitting null.
            8 -> next.emit((value as FileResult).get(AppSettingsStore.starterDedupV1Done) ?: false)
            9 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenTitle))
            10 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenTagline))
            11 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenGreeting))
            12 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenGreetingSub))
            13 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenButtonText))
            14 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenPasfotoText))
            15 -> next.emit((value as FileResult).get(AppSettingsStore.homescreenPoweredBy))

            // 16: prefs -> font
            16 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.appFont) ?: "GOOGLE_SANS_FLEX")
            }

            // 17: prefs -> theme mode
            17 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.appThemeMode) ?: "PRESET")
            }
            18 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.appThemeColor) ?: "BLUE")
            }

            // 19: prefs -> lastAccountUserId
            19 -> {
                val prefs = value as FileResult
                // This setting has no default, so a missing key is emitted as null.
                next.emit(prefs.get(AppSettingsStore.lastAccountUserId))
            }
            20 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.appDarkMode) ?: "AUTO")
            }

            // 21: prefs -> printer mode
            21 -> {
                val prefs = value as FileResult
                val mode = prefs.get(AppSettingsStore.printerMode)
                // A missing or "studio" value becomes "system"
                next.emit(if (mode == null || mode == "studio") "system" else mode)
            }
            22 -> {
                val prefs = value as FileResult
                // A missing host is emitted as an empty string, not null; the same applies to the
                // id and name at 24 and 25.
                next.emit(prefs.get(AppSettingsStore.assistantHost) ?: "")
            }
            23 -> {
                val prefs = value as FileResult
                // The port has no range check, so any stored Int is passed on unchanged.
                next.emit(prefs.get(AppSettingsStore.assistantPort) ?: 47115)
            }
            24 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.assistantId) ?: "")
            }
            25 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.assistantName) ?: "")
            }
            26 -> {
                val prefs = value as FileResult
                next.emit(prefs.get(AppSettingsStore.setupGuideDismissed) ?: false)
            }
            27 -> next.emit((value as FileResult).get(AppSettingsStore.printerPaperSize) ?: "4R")
            // This margin goes downstream without clamping or normalizing, unlike the auto-direct
            // margin in the `else` branch.
            28 -> next.emit((value as FileResult).get(AppSettingsStore.printerMargin) ?: 0.0195f)
            else -> {
                val prefs = value as FileResult
                // Both a stored margin and the 0.020 default pass through normalizeMargin before
                // they are emitted.
                next.emit(EpsonBorderlessCalibration.normalizeMargin(prefs.get(AppSettingsStore.printerMarginAutoDirect) ?: 0.020f))
            }
        }
    }

}
