/*
 * Both session kinds implement it, so one list can hold, sort and key them.
 */
package unnamed

/**
 * One row of the merged history list (booth sessions and studio sessions): its time, by which
 * the list is sorted, and its list key.
 */
interface HistoryEntry {
    val timestamp: Long
    val key: String
}
