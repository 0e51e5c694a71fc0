/*
 * Immutable photocard event that carries an id, a UiEventType slot and a Box card state, and
 * compares by value.
 */
package unnamed;

import com.norvilor.photobooth.domain.photocard.Box;
import com.norvilor.photobooth.domain.photocard.PhotocardEvent;

public final class CardAdvanced implements PhotocardEvent {
    public final String genId;
    public final UiEventType slot;
    public final Box cardState;

    public CardAdvanced(String photocardId, UiEventType slot, Box cardState) {
        // These calls throw NullPointerException for a null argument before any field is assigned.
        photocardId.getClass();
        slot.getClass();
        cardState.getClass();
        this.genId = photocardId;
        this.slot = slot;
        this.cardState = cardState;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CardAdvanced)) {
            return false;
        }
        if(!ObjectsUtil.areEqual(this.genId, ((CardAdvanced)other).genId)) {
            return false;
        }
        // The slot is compared by reference, while the id and state go through areEqual.
        if(this.slot != ((CardAdvanced)other).slot) {
            return false;
        }
        return ObjectsUtil.areEqual(this.cardState, ((CardAdvanced)other).cardState);
    }

    @Override
    public final int hashCode() {
        // Computed as (genId.hashCode() * 31 + slot.hashCode()) * 31 + cardState.hashCode(), using
        // the same three fields as equals.
        return this.cardState.hashCode() + (this.slot.hashCode() + this.genId.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "CardAdvanced(genId=" + this.genId + ", slot=" + this.slot + ", cardState=" + this.cardState + ")";
    }
}
