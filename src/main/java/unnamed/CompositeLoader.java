/*
 * Combines several PlaybackClock instances, each paired with a list of source values, into one
 * clock. Queries reduce over all entries: getDuration takes the smallest duration that is not
 * Long.MIN_VALUE, and isPlaying is true if any entry plays. getPosition prefers entries whose
 * sources contain 1, 2 or 4. matches keeps asking the entries at the earliest duration to match
 * until none reports a change, and bufferedPositionUs carries the last preferred position between
 * getPosition calls.
 */
package unnamed;

import java.util.List;

public final class CompositeLoader implements PlaybackClock {

    public final ClockFactory loaders;
    public long bufferedPositionUs;

    public CompositeLoader(List list, List list2) {
        ImmutableListBuilder builderOf = EntryIterable.create();
        list.size();
        list2.size();
        // The lists are paired by index, so they must be the same size. The bare size() calls
        // above make a null list fail before any entry is built.
        Assertions.check(list.size() == list2.size());
        int i = 0;
        while (i < list.size()) {
            builderOf.add(new LoaderEntry((PlaybackClock) list.get(i), (List) list2.get(i)));
            i++;
        }
        this.loaders = builderOf.build();
        // Long.MIN_VALUE + 1 means no preferred position has been seen yet; getPosition compares
        // against this exact value.
        this.bufferedPositionUs = -9223372036854775807L;
    }

    @Override
    public final long getDuration() {
        // An entry that returns Long.MIN_VALUE has no duration and is skipped. If every entry is
        // skipped, or there are none, the result is Long.MIN_VALUE. Example: durations 500,
        // MIN_VALUE and 300 give 300.
        long min = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.count; i++) {
            long duration = ((LoaderEntry) this.loaders.get(i)).loader.getDuration();
            if (duration != Long.MIN_VALUE) {
                min = Math.min(min, duration);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public final boolean isPlaying() {
        for (int i = 0; i < this.loaders.count; i++) {
            if (((LoaderEntry) this.loaders.get(i)).loader.isPlaying()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matches(MatchCriteria matchCriteria) {
        // Each round recomputes the overall minimum and calls matches on every entry whose
        // duration equals it or already lies at or before playbackPositionUs. Rounds repeat while
        // any such call returns true, and the result is true if any round changed something. The
        // loop returns at once when no entry has a duration.
        boolean matchesResult = false;
        boolean changed;
        do {
            long duration = getDuration();
            if (duration == Long.MIN_VALUE) {
                return matchesResult;
            }
            changed = false;
            for (int i = 0; i < this.loaders.count; i++) {
                long duration2 = ((LoaderEntry) this.loaders.get(i)).loader.getDuration();
                boolean durationMatchesPlaybackInProgress = duration2 != Long.MIN_VALUE && duration2 <= matchCriteria.playbackPositionUs;
                if (duration2 == duration || durationMatchesPlaybackInProgress) {
                    changed |= ((LoaderEntry) this.loaders.get(i)).loader.matches(matchCriteria);
                }
            }
            matchesResult |= changed;
        } while (changed);
        return matchesResult;
    }

    @Override
    public final long getPosition() {
        // min covers only entries whose sources include 1, 2 or 4, while min2 covers every entry
        // that reports a position.
        long min = Long.MAX_VALUE;
        long min2 = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.count; i++) {
            LoaderEntry loaderEntry = (LoaderEntry) this.loaders.get(i);
            long position = loaderEntry.loader.getPosition();
            EntryIterable entryIterable = loaderEntry.sources;
            if ((entryIterable.contains(1) || entryIterable.contains(2) || entryIterable.contains(4)) && position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
            if (position != Long.MIN_VALUE) {
                min2 = Math.min(min2, position);
            }
        }
        // Entries whose sources contain 1, 2 or 4 take precedence; their last value is reused
        // while only the other entries report a position.
        if (min != Long.MAX_VALUE) {
            this.bufferedPositionUs = min;
            return min;
        }
        if (min2 != Long.MAX_VALUE) {
            // Example: preferred entries earlier reported 800 and now report nothing, while
            // another entry reports 900. This returns 800, because 800 was stored in
            // bufferedPositionUs.
            if (this.bufferedPositionUs != -9223372036854775807L) {
                return this.bufferedPositionUs;
            }
            return min2;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void setPosition(long j) {
        // Forwards the position through each entry's own setPosition rather than to its loader.
        // bufferedPositionUs is left as it was.
        for (int i = 0; i < this.loaders.count; i++) {
            ((LoaderEntry) this.loaders.get(i)).setPosition(j);
        }
    }
}
