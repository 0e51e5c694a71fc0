package com.norvilor.gphoto2

/**
 * Immutable snapshot of one camera config entry: whether it exists, whether it is read-only,
 * its current [value] and its enum [choices]. Absence and unreadability are told apart
 * ([unreadable]).
 */
data class ConfigCapability(
    val key: String,
    val exists: Boolean,
    val readonly: Boolean,
    val value: String?,
    val choices: List<String>,
    /** The entry could not be read: its state is unknown, not "absent". */
    val unreadable: Boolean = false,
) {
    /** Exists and is not read-only. */
    val isWritable: Boolean get() = exists && !readonly

    /**
     * The first of [candidates] found in [choices] (ignoring case), returned as [choices] spells
     * it. Candidates are tried in order; null means no candidate is present.
     */
    fun matchChoice(vararg candidates: String): String? =
        candidates.firstNotNullOfOrNull { c -> choices.firstOrNull { it.equals(c, ignoreCase = true) } }
}
