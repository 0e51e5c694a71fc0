package unnamed;

import com.norvilor.photobooth.domain.photocard.CardEntry;

/**
 * Card entry identified only by its slot. Two instances are equal when they hold the same slot
 * reference, and the hash code comes from the slot, so equal cards always hash alike.
 */
public final class RenderingCard implements CardEntry {
   public final UiEventType slot;

   public RenderingCard(UiEventType slot) {
      this.slot = slot;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof RenderingCard))
         return false;
      RenderingCard that = (RenderingCard)other;
      // Compares by reference, so two different slot objects that are equal in value still make
      // the cards unequal.
      if (this.slot != that.slot)
         return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return this.slot.hashCode();
   }

   @Override
   public final String toString() {
      return "RenderingCard(slot=" + this.slot + ')';
   }
}
