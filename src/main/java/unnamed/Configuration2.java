/*
 * Holds a read-only copy of a BufferState. The constructor reads each field from a filled-in
 * BufferState, and toBuilder writes the same fields into a new BufferState, so a caller can change
 * some of them and build a fresh instance. The constructor and toBuilder must list the same
 * fields. A field that is added to only one of them is lost on a round trip.
 */
package unnamed;

import java.util.Objects;

public final class Configuration2 {
    public final int id;
    public final int type;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long totalDuration;
    public final StreamFormat format;
    public final int mode;
    public final TrackEntry[] entries;
    public final int entrySize;
    public final ValueList primaryList;
    public final ValueList secondaryList;
    public final boolean enabled;
    public final int level;

    public Configuration2(BufferState bufferState) {
        this.id = bufferState.id;
        this.type = bufferState.type;
        this.startTime = bufferState.startTime;
        this.endTime = bufferState.endTime;
        this.duration = bufferState.duration;
        this.totalDuration = bufferState.totalDuration;
        // The format is mandatory
        this.format = Objects.requireNonNull(bufferState.format);
        this.mode = bufferState.mode;
        // Only the array reference is assigned, so this object and its source builder share one
        // array, and element writes through either are visible in both.
        this.entries = bufferState.entries;
        this.entrySize = bufferState.entrySize;
        this.primaryList = bufferState.primaryList;
        this.secondaryList = bufferState.secondaryList;
        this.enabled = bufferState.enabled;
        this.level = bufferState.level;
    }

    public final BufferState toBuilder() {
        BufferState bufferState = new BufferState();
        bufferState.id = this.id;
        bufferState.type = this.type;
        bufferState.startTime = this.startTime;
        bufferState.endTime = this.endTime;
        bufferState.duration = this.duration;
        bufferState.totalDuration = this.totalDuration;
        // This value is never null here, because the constructor rejects a null format.
        bufferState.format = this.format;
        bufferState.mode = this.mode;
        bufferState.entries = this.entries;
        bufferState.entrySize = this.entrySize;
        bufferState.primaryList = this.primaryList;
        bufferState.secondaryList = this.secondaryList;
        bufferState.enabled = this.enabled;
        bufferState.level = this.level;
        return bufferState;
    }
}
