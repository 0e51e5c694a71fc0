/*
 * Wraps one vla, with equality by identity.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final vla surfaceOutput;

    public SurfaceOutputEvent(vla surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceOutputEvent) {
            // Two events are equal only when they hold the very same vla object; equals() on the
            // vla is never called.
            return this.surfaceOutput == ((SurfaceOutputEvent) obj).surfaceOutput;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The XOR leaves equal events with equal hashes. A null surfaceOutput throws
        // NullPointerException here.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
