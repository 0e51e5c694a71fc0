/*
 * Decides whether a stored filter is an old-pack default using only two fields: isDefault must be
 * true and presetKey must be null.
 */
package com.norvilor.photobooth.data.database

/**
 * Tells whether a stored default filter still carries the recipe of the pack before version 11,
 * 12, 13 or 14. Defaults from before preset packs (the rows seeded by migration 32 → 33) have no
 * presetKey; every pack since keys its defaults by presetKey, so such a row is an old-pack recipe,
 * not a user's edit.
 */
object FilterMigrations {
    fun isLegacy11(filter: FilterEntity): Boolean = filter.isDefault && filter.presetKey == null

    /**
     * This check and the 13 and 14 checks all delegate to isLegacy11, so for any row they always
     * give the same answer.
     */
    fun isLegacy12(filter: FilterEntity): Boolean = isLegacy11(filter)

    fun isLegacy13(filter: FilterEntity): Boolean = isLegacy11(filter)

    fun isLegacy14(filter: FilterEntity): Boolean = isLegacy11(filter)
}
