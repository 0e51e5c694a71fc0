/*
 * An immutable value pairing a numeric id with a TransportJob and an EncodedEvent. equals,
 * hashCode and toString each use all three fields. The two objects are compared through their own
 * equals and hashCode, so neither may be null.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final TransportJob transportContext;
    public final EncodedEvent event;

    public PersistedEvent(long id, TransportJob transportContext, EncodedEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent)o;
            return this.id == that.id && this.transportContext.equals(that.transportContext) && this.event.equals(that.event);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; for example, id
        // 0x100000005 gives 1 ^ 5 = 4 before mixing with 1000003.
        int h = (int)(idValue ^ idValue >>> 32);
        h = (h ^ 1000003) * 1000003;
        h ^= this.transportContext.hashCode();
        h = (h * 1000003 ^ this.event.hashCode());
        return h;
    }

    @Override
    public String toString() {
        long idValue = this.id;
        TransportJob context = this.transportContext;
        EncodedEvent eventValue = this.event;
        return "PersistedEvent{id=" + idValue + ", transportContext=" + String.valueOf(context) + ", event=" + String.valueOf(eventValue) + "}";
    }
}
