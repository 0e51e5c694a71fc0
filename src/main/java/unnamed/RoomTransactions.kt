/*
 * Wraps the two local steps of an event delete in Room transactions. The first marks the event and
 * returns its snapshot, and a continuation built from that snapshot later commits the local
 * delete. Each withTransaction block commits as a whole, or rolls back and rethrows if the block
 * throws.
 */
package unnamed

import androidx.room.withTransaction
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventDeletionSnapshot

/** Runs the event delete steps each in one Room transaction (Room's withTransaction). */
object RoomTransactions {
    /** Marks the event for the cloud delete and snapshots it with its sessions. */
    suspend fun runInTransaction(database: AppDatabase, transaction: EventDeleteTransaction): EventDeletionSnapshot? =
        database.withTransaction { transaction.run() }

    /** Commits the local delete that the snapshot still describes; true if the row went. */
    suspend fun runInTransaction(database: AppDatabase, transaction: EventActionContinuation): Boolean =
        database.withTransaction { transaction.run() }
}

/** The local half of an event delete, after the cloud accepted it: [EventSyncRepository.completeEventDeletion]. */
class EventActionContinuation(
    private val snapshot: EventDeletionSnapshot,
    private val repository: EventSyncRepository,
) {
    /**
     * The transaction itself comes from the RoomTransactions overload that takes this type; this
     * call only delegates to the repository.
     */
    suspend fun run(): Boolean = repository.completeEventDeletion(snapshot)
}
