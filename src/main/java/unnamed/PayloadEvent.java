/*
 * Holds a required payload and priority with value equality. The constructor rejects null for
 * either, so equals and hashCode can dereference both without checks. toString always prints
 * code=null.
 */
package unnamed;

public final class PayloadEvent {
   public final Object payload;
   public final EventPriority priority;

   public PayloadEvent(Object payload, EventPriority priority) {
      // A null payload is reported before priority is checked, so a call with both null fails with
      // "Null payload".
      if (payload != null) {
         this.payload = payload;
         if (priority != null) {
            this.priority = priority;
         } else {
            ThrowingFactory.throwNullPointer("Null priority");
            throw null;
         }
      } else {
         ThrowingFactory.throwNullPointer("Null payload");
         throw null;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Event{code=");
      builder.append((Object)null);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", priority=");
      builder.append(this.priority);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Identical references are equal at once; otherwise both payload and priority must be equal.
      if (other != this) {
         if (other instanceof PayloadEvent) {
            PayloadEvent that = (PayloadEvent)other;
            if (this.payload.equals(that.payload) && this.priority.equals(that.priority)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The absent code contributes 0 to the hash.
      return (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
   }
}
