/*
 * Immutable value tying an event id and a receipt to the SyncSide chosen for a conflict; equals,
 * hashCode and toString each cover all three fields.
 */
package unnamed;

public final class EventConflictResolution {
    public final long eventId;
    public final String receipt;
    public final SyncSide choice;

    public EventConflictResolution(long eventId, String receipt, SyncSide choice) {
        // Calling getClass on choice throws NullPointerException when it is null, so choice is
        // never null after construction; receipt gets no such check.
        choice.getClass();
        this.eventId = eventId;
        this.receipt = receipt;
        this.choice = choice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EventConflictResolution) {
                EventConflictResolution other = (EventConflictResolution) o;
                if (this.eventId == other.eventId && this.receipt.equals(other.receipt) && this.choice == other.choice) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from eventId's hash times 31, is combined with receipt, and the choice
        // hash is added last.
        int hash = HashCodes.combine(Long.hashCode(this.eventId) * 31, 31, this.receipt);
        return this.choice.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashCombiner.startBuilder(this.eventId, "EventConflictResolution(eventId=", ", receipt=", this.receipt).append(", choice=").append(this.choice).append(")").toString();
    }
}
