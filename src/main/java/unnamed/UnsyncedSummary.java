/*
 * Immutable value holding four unsynced counts: events, frames, filters and settings. total adds
 * them as plain ints and wraps on overflow; for example, 2, 3, 0 and 1 give 6. equals, hashCode
 * and toString each use all four fields, so summaries with equal counts behave alike as map keys.
 */
package unnamed;

public final class UnsyncedSummary {
    public final int events;
    public final int frames;
    public final int filters;
    public final int settings;

    public UnsyncedSummary(int events, int frames, int filters, int settings) {
        this.events = events;
        this.frames = frames;
        this.filters = filters;
        this.settings = settings;
    }

    public final int total() {
        return this.events + this.frames + this.filters + this.settings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsyncedSummary)) {
            return false;
        }
        UnsyncedSummary that = (UnsyncedSummary) other;
        if (this.events != that.events) {
            return false;
        }
        if (this.frames != that.frames) {
            return false;
        }
        if (this.filters != that.filters) {
            return false;
        }
        return this.settings == that.settings;
    }

    @Override
    public final int hashCode() {
        // events times 31 seeds the hash, HashMixer.mix folds in frames and then filters with
        // multiplier 31, and settings is added last; keep this in step with equals when adding a
        // field.
        int result = Integer.hashCode(this.events) * 31;
        int withFrames = HashMixer.mix(this.frames, result, 31);
        int withFilters = HashMixer.mix(this.filters, withFrames, 31);
        return Integer.hashCode(this.settings) + withFilters;
    }

    @Override
    public final String toString() {
        // The helper arguments interleave values and labels, so their order decides the text
        // layout.
        StringBuilder builder = StringBuilderFactory.create(this.events, "UnsyncedSummary(events=", this.frames, ", frames=", ", filters=");
        return StringBuilderAppender.appendTail(this.filters, this.settings, ", settings=", ")", builder);
    }
}
