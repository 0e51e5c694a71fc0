/*
 * Brings the stored default filter rows in line with the built-in preset list, under a mutex.
 * ensureDefaultPack reads the installed pack version from shared preferences and matches each
 * built-in preset to an existing default row, first by presetKey and then by display name. Matched
 * rows take the built-in recipe, and a user-edited recipe is first copied into a new custom
 * filter. Both lists go to filterDao.replaceDefaultFilters in one call, and the id held in
 * settingFlow20 is then remapped. The version is written last, so an exception before that leaves
 * it unwritten and the next call seeds again.
 */
package com.norvilor.photobooth.data.database

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppSettingsStore

object FilterPresetSeeder {
    private const val PREFS_NAME = "filter_preset_pack_prefs"
    private const val KEY_DEFAULT_PACK_VERSION = "default_pack_version"
    /**
     * Written to preferences after a seed. Any stored value below this forces a reseed, even when
     * the default row count already matches.
     */
    const val CURRENT_DEFAULT_PACK_VERSION = 15

    private const val TAG = "FilterPresetSeeder"

    /** Serializes default-pack seeding so concurrent ensureDefaultPack calls
     *  cannot double-run the migration. */
    private val mutex = Mutex()

    suspend fun ensureDefaultPack(context: Context, filterDao: FilterDao) {
        mutex.withLock {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val previousInstalledVersion = prefs.getInt(KEY_DEFAULT_PACK_VERSION, 0)
        val currentDefaultCount = filterDao.getDefaultFiltersCount()
        // The early return needs both conditions. For example, a stored version of 15 with one
        // default row missing fails the count check, so the pack is seeded again.
        if (currentDefaultCount == FilterEntity.BUILT_IN_FILTERS.size &&
            previousInstalledVersion >= CURRENT_DEFAULT_PACK_VERSION
        ) return
        Log.d(TAG, "Seeding default filter pack v$CURRENT_DEFAULT_PACK_VERSION (previous=$previousInstalledVersion, defaults=$currentDefaultCount)")

        val existingDefaults = filterDao.getDefaultFiltersSnapshot()
        // Key the lookup by presetKey: it is the stable identity that
        // survives a rename, so a renamed default still matches.
        val defaultsByKey = existingDefaults.mapNotNull { f -> f.presetKey?.let { it to f } }.toMap()
        // If two defaults share a display name, associateBy keeps the last one.
        val defaultsByName = existingDefaults.associateBy { it.displayName }

        // Ids of rows claimed by some preset. Default rows not in this set are handled as orphans
        // after the loop.
        val matchedIds = mutableSetOf<Int>()
        // Id of each row migrated into a custom filter -> syncId of that custom filter.
        val syncIdsByOriginalId = mutableMapOf<Int, String>()
        val mappedDefaults = ArrayList<FilterEntity>()
        val convertedCustomParents = ArrayList<FilterEntity>()
        // One timestamp is shared by every rewritten row and every copy made in this pass.
        val now = System.currentTimeMillis()

        // Copy a default row into a new custom filter, preserving its recipe.
        fun migrateAsCustom(
            existingDefault: FilterEntity,
            presetKey: String?,
            isEnabled: Boolean = existingDefault.isEnabled,
        ) {
            // An id of 0, a new syncId and isDefault set to false make the copy a separate custom
            // row, apart from the default row it came from.
            val customParent = existingDefault.copy(
                id = 0,
                isDefault = false,
                presetKey = presetKey,
                isEnabled = isEnabled,
                syncId = java.util.UUID.randomUUID().toString(),
                updatedAt = now,
                isSynced = false,
                isDeleted = false,
                deletedAt = null,
            )
            convertedCustomParents += customParent
            // Recorded so the studio default can follow this copy once it has been inserted.
            syncIdsByOriginalId[existingDefault.id] = customParent.syncId
        }

        FilterEntity.BUILT_IN_FILTERS.forEach { preset ->
            val existingDefault = preset.presetKey?.let(defaultsByKey::get)
                ?: defaultsByName[preset.displayName]
            if (existingDefault != null) {
                matchedIds += existingDefault.id
                // Rows still carrying a recipe from an older pack are reset
                // to the built-in recipe without being kept as a custom.
                val needsOverhaulMigration =
                    (previousInstalledVersion < 11 &&
                        FilterMigrations.isLegacy11(existingDefault)) ||
                    (previousInstalledVersion < 12 &&
                        FilterMigrations.isLegacy12(existingDefault)) ||
                    (previousInstalledVersion < 13 &&
                        FilterMigrations.isLegacy13(existingDefault)) ||
                    (previousInstalledVersion < 14 &&
                        FilterMigrations.isLegacy14(existingDefault))

                // A copy is made only for a differing recipe that is not a legacy one. For
                // example, with a stored version of 12 and a row that isLegacy13 accepts, the row
                // is reset without a copy.
                if (!FilterEntity.hasSameRecipe(existingDefault, preset) && !needsOverhaulMigration) {
                    // Preserve user changes as a custom filter before the
                    // default row takes the built-in recipe.
                    migrateAsCustom(existingDefault, preset.presetKey)
                }

                // Keeps the row's identity, owner, preview, creation time and enabled flag, and
                // takes everything else from the preset. isSynced false marks the row as changed.
                mappedDefaults += preset.copy(
                    id = existingDefault.id,
                    previewImagePath = existingDefault.previewImagePath,
                    createdAt = existingDefault.createdAt,
                    isEnabled = existingDefault.isEnabled,
                    syncId = existingDefault.syncId,
                    updatedAt = now,
                    isSynced = false,
                    isDeleted = false,
                    deletedAt = null,
                    ownerId = existingDefault.ownerId,
                )
            } else {
                // A preset with no matching row is passed on exactly as defined.
                mappedDefaults += preset
            }
        }

        existingDefaults
            .filter { it.id !in matchedIds }
            .forEach { orphanDefault ->
                // Tier 1: presetKey (survives rename). Tier 2: displayName.
                val replacementPreset = FilterEntity.presetForKey(orphanDefault.presetKey)
                    ?: FilterEntity.BUILT_IN_FILTERS.firstOrNull { it.displayName == orphanDefault.displayName }
                val recipeChanged = replacementPreset == null ||
                    !FilterEntity.hasSameRecipe(orphanDefault, replacementPreset)
                // An orphan gets a disabled custom copy only when no preset corresponds to it or
                // its recipe differs from that preset. Otherwise no copy is made.
                if (recipeChanged) {
                    migrateAsCustom(
                        existingDefault = orphanDefault,
                        presetKey = replacementPreset?.presetKey,
                        isEnabled = false,
                    )
                }
            }

        val settings = AppSettingsStore(context)
        // Falls back to -1 when the setting holds no value.
        val studioDefaultId = settings.settingFlow20.first() as Int? ?: -1
        // The name is taken from the snapshot read before replacement and serves as the fallback
        // for the lookup below.
        val studioDefaultDisplayName = existingDefaults
            .firstOrNull { it.id == studioDefaultId }
            ?.displayName

        filterDao.replaceDefaultFilters(mappedDefaults, convertedCustomParents)

        // A custom copy's id is only known after insertion, so it is looked up by syncId. Failing
        // that, the default row that now carries the old display name is used.
        val remappedStudioDefaultId =
            syncIdsByOriginalId[studioDefaultId]?.let { sid ->
                filterDao.getFilterBySyncId(sid)?.id
            } ?: studioDefaultDisplayName?.let { displayName ->
                // Fall back to the default row that now carries the same display name.
                val nowDefaults = filterDao.getDefaultFiltersSnapshot()
                nowDefaults.firstOrNull { it.displayName == displayName }?.id
            }
        when {
            remappedStudioDefaultId != null -> {
                settings.runSettingsSync(remappedStudioDefaultId)
                Log.d(TAG, "Studio default filter '${studioDefaultDisplayName ?: studioDefaultId}' remapped $studioDefaultId → $remappedStudioDefaultId")
            }
            // If the setting pointed to an orphan default and no remap was found, it is reset to
            // -1.
            existingDefaults.any { it.id == studioDefaultId } && studioDefaultId !in matchedIds ->
                settings.runSettingsSync(-1)
        }

        prefs.edit().putInt(KEY_DEFAULT_PACK_VERSION, CURRENT_DEFAULT_PACK_VERSION).apply()
        }
    }
}
