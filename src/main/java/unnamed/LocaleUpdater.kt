/*
 * Writes the given string into one app setting chosen by mode. Most modes hand it to
 * updatePreferences through a PreferenceWriter whose numeric argument differs per mode, and mode 4
 * first turns a blank string into null. Mode 9 instead compares it with the language saved in the
 * "locale_preferences" shared preferences. Only when the two differ does it update
 * appSettingsStore, save the new value, build a localized context and call onLanguageApplied. Mode
 * 12 and every other mode write a PresetWriter that pairs the string with the current value of the
 * other live-photo preset.
 */
package unnamed

import android.content.Context

/**
 * Stores [languageCode] in the setting selected by [mode].
 */
suspend fun LocaleUpdater.updateLocale(mode: Int, languageCode: String) {
    // Modes 0 to 12 have their own branches, and any other value, negative ones included, falls
    // into the else branch and writes the live-photo preset.
    when (mode) {
        0 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 6, null))
        }
        1 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 9, null))
        }
        2 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 10, null))
        }
        3 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 11, null))
        }
        4 -> {
            // A blank value is stored as null
            val lang = if (languageCode.isBlank()) null else languageCode
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(lang, 12, null))
        }
        5 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 13, null))
        }
        6 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 14, null))
        }
        7 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 15, null))
        }
        8 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 7, null))
        }
        9 -> {
            val currentLang = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
                .getString("selected_language", "en")
            // A missing stored value counts as "en", so passing "en" before anything was saved
            // returns without writing or calling back.
            if ((currentLang ?: "en") == languageCode) return
            appSettingsStore.setAppLanguage(languageCode)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later read in this process sees the new language.
            context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("selected_language", languageCode)
                .apply()
            // Apply locale change
            LocaleHelper.createLocalizedContext(context, languageCode)
            // Reached only after an actual change, and skipped when no callback is set.
            onLanguageApplied?.invoke()
        }
        10 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 21, null))
        }
        11 -> {
            updatePreferences(preferencesStore(appSettingsStore.context), PreferenceWriter(languageCode, 22, null))
        }
        12 -> {
            // The argument fills the second slot while the current livePhotoPreset is kept as the
            // first.
            val currentPreset = settingsState.state.value.livePhotoPreset
            updatePreferences(
                preferencesStore(appSettingsStore.context),
                PresetWriter(currentPreset, languageCode, 1, null)
            )
        }
        else -> {
            // This is the mirror of mode 12: the argument fills the first slot and the current
            // livePhotoFpsPreset is kept as the second.
            val currentFps = settingsState.state.value.livePhotoFpsPreset
            updatePreferences(
                preferencesStore(appSettingsStore.context),
                PresetWriter(languageCode, currentFps, 1, null)
            )
        }
    }
}
