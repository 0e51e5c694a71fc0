/*
 * A sample table for one track, held as parallel arrays of offsets, sizes, timestamps and flags
 * that are checked to have equal lengths. The two lookups map a time to a sample index at or
 * before it, or at or after it. Sorted timestamps go to phb. Otherwise a binary search runs over
 * sortedTimestampPermutation, which lists sample indices in timestamp order.
 */
package unnamed;

public final class SampleIndex {
    public final t1b track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final int[] sortedTimestampPermutation;
    public final boolean timestampsSorted;
    public final long durationUs;
    public final int sampleCount;

    public SampleIndex(t1b track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, int[] sortedTimestampPermutation, boolean timestampsSorted, long durationUs, int sampleCount) {
        b8e.e(sizes.length == timestamps.length);
        b8e.e(offsets.length == timestamps.length);
        b8e.e(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.sortedTimestampPermutation = sortedTimestampPermutation;
        this.timestampsSorted = timestampsSorted;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        // Writes into the caller's flags array itself, not into a copy.
        if (flags.length > 0) {
            // mark the final sample
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int indexAtOrBefore(long timeUs) {
        long[] timestamps = this.timestamps;
        // An empty table has no sample to return, so the result is -1.
        if (timestamps.length <= 0) {
            return -1;
        }
        if (this.timestampsSorted) {
            return phb.d(timestamps, timeUs, false);
        }
        // binary search through the permutation that orders the timestamps
        int[] order = this.sortedTimestampPermutation;
        int low = 0;
        int high = order.length - 1;
        int found = -1;
        while (low <= high) {
            // Computed as low plus half the gap, so the sum cannot overflow int.
            int mid = ((high - low) / 2) + low;
            if (timestamps[order[mid]] <= timeUs) {
                low = mid + 1;
                found = mid;
            } else {
                high = mid - 1;
            }
        }
        // Every timestamp is later than timeUs.
        if (found == -1) {
            return -1;
        }
        long foundTime = timestamps[order[found]];
        if (foundTime != timeUs) {
            return order[found];
        }
        // On an exact match, steps back to the first equal timestamp in sorted order. Example:
        // with sorted times 10, 20, 20, 30 and timeUs 20, the search stops at the second 20, this
        // loop moves to the first 20, and that sample's index is returned.
        while (found > 0 && timestamps[order[found - 1]] == foundTime) {
            found--;
        }
        return order[found];
    }

    public final int indexAtOrAfter(long timeUs) {
        long[] timestamps = this.timestamps;
        if (timestamps.length <= 0) {
            return -1;
        }
        if (this.timestampsSorted) {
            return phb.a(timestamps, timeUs, true);
        }
        int[] order = this.sortedTimestampPermutation;
        int high = order.length - 1;
        int low = 0;
        int found = -1;
        while (low <= high) {
            int mid = ((high - low) / 2) + low;
            if (timestamps[order[mid]] >= timeUs) {
                high = mid - 1;
                found = mid;
            } else {
                low = mid + 1;
            }
        }
        // Every timestamp is earlier than timeUs.
        if (found == -1) {
            return -1;
        }
        long foundTime = timestamps[order[found]];
        if (foundTime != timeUs) {
            return order[found];
        }
        // On an exact match, steps forward to the last equal timestamp, mirroring the at-or-before
        // case. With times 10, 20, 30 and timeUs 25, no step runs and the sample at 30 is
        // returned.
        while (found < order.length - 1) {
            int next = found + 1;
            if (timestamps[order[next]] != foundTime) {
                break;
            }
            found = next;
        }
        return order[found];
    }
}
