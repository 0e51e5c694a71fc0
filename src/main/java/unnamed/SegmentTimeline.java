/*
 * Keeps time windows in a list ordered by start time and answers position queries against it. add
 * inserts in order, and getSegmentAt returns the entries of the window active at a position.
 * getAdjustedSeekUs and getSyncTimeUs snap a position to a window boundary, and discardTo drops
 * windows that are behind a position. An end time of -9223372036854775807 is treated as open-ended
 * throughout. Three constructors start the list empty, from JSON nodes, or from constraint
 * trackers.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;

public final class SegmentTimeline implements SegmentResolver {
    public final ArrayList segments;

    /**
     * Null entries in the array are skipped, so the list can be shorter than the array.
     */
    public SegmentTimeline(JsonArray2 nodeList) {
        this.segments = new ArrayList<>();
        for (int i = 0; i < nodeList.items.size(); i++) {
            JsonObject2 node = nodeList.optObject(i);
            if (node != null) {
                this.segments.add(new PricingPhase(node));
            }
        }
    }

    public SegmentTimeline() {
        this.segments = new ArrayList();
    }

    /**
     * Adds three TrackerConstraint checks numbered 0, 1 and 2, then a NetworkConstraint built on
     * the system connectivity service.
     */
    public SegmentTimeline(ConstraintTrackers trackers) {
        String tag = ConstraintTags.TAG;
        ArrayList arrayList = ListUtils.mutableListOf(new ConstraintCheck[]{new TrackerConstraint(trackers.firstTracker, 0), new TrackerConstraint(trackers.secondTracker, 1), new TrackerConstraint(trackers.thirdTracker, 2)});
        ConnectivityManager connectivityManager = (ConnectivityManager) trackers.context.getSystemService("connectivity");
        arrayList.add(new NetworkConstraint(connectivityManager));
        this.segments = arrayList;
    }

    @Override // unnamed.SegmentResolver
    public long getAdjustedSeekUs(long positionUs) {
        ArrayList list = this.segments;
        if (!list.isEmpty()) {
            if (positionUs < ((TimeWindow) list.get(0)).startTime) {
                return ((TimeWindow) list.get(0)).startTime;
            }
            for (int i = 1; i < list.size(); i++) {
                long j = ((TimeWindow) list.get(i)).startTime;
                if (positionUs < j) {
                    long j2 = ((TimeWindow) list.get(i - 1)).endTime;
                    // The previous window's end is used only when it is set and lies strictly
                    // between the position and the next start. Otherwise the next start is
                    // returned.
                    return (j2 == -9223372036854775807L || j2 <= positionUs || j2 >= j) ? j : j2;
                }
            }
            long j3 = ((TimeWindow) UploadDerivatives.lastOf(list)).endTime;
            if (j3 != -9223372036854775807L && positionUs < j3) {
                return j3;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override // unnamed.SegmentResolver
    public boolean add(TimeWindow segment, long positionUs) {
        long j = segment.startTime;
        Assertions.checkArgument(j != -9223372036854775807L);
        boolean z = j <= positionUs && (segment.endTime == -9223372036854775807L || positionUs < segment.endTime);
        ArrayList list = this.segments;
        // Scans from the end so the window goes after every window whose start is not later. Equal
        // starts therefore keep their arrival order.
        for (int size = list.size() - 1; size >= 0; size--) {
            if (j >= ((TimeWindow) list.get(size)).startTime) {
                list.add(size + 1, segment);
                return z;
            }
            // A later-starting window that has already begun by positionUs takes over. Adding
            // [5,∞) at 12 beside a window starting at 10 returns false.
            if (((TimeWindow) list.get(size)).startTime <= positionUs) {
                z = false;
            }
        }
        list.add(0, segment);
        return z;
    }

    @Override // unnamed.SegmentResolver
    public EntryIterable getSegmentAt(long positionUs) {
        // The window consulted is the last one started at or before positionUs. A window whose end
        // is set and is at or before positionUs counts as inactive.
        int indexAfter = findIndexAfter(positionUs);
        if (indexAfter == 0) {
            ImmutableListIterator immutableListIterator = EntryIterable.EMPTY_ITERATOR;
            return ClockFactory.EMPTY_ITERABLE;
        }
        TimeWindow timeWindow = (TimeWindow) this.segments.get(indexAfter - 1);
        long j = timeWindow.endTime;
        if (j != -9223372036854775807L && positionUs >= j) {
            ImmutableListIterator immutableListIterator2 = EntryIterable.EMPTY_ITERATOR;
            return ClockFactory.EMPTY_ITERABLE;
        }
        return timeWindow.entries;
    }

    @Override // unnamed.SegmentResolver
    public void clear() {
        this.segments.clear();
    }

    @Override // unnamed.SegmentResolver
    public long getSyncTimeUs(long positionUs) {
        ArrayList list = this.segments;
        if (!list.isEmpty() && positionUs >= ((TimeWindow) list.get(0)).startTime) {
            for (int i = 1; i < list.size(); i++) {
                long j = ((TimeWindow) list.get(i)).startTime;
                if (positionUs == j) {
                    return j;
                }
                if (positionUs < j) {
                    TimeWindow timeWindow = (TimeWindow) list.get(i - 1);
                    long j2 = timeWindow.endTime;
                    return (j2 == -9223372036854775807L || j2 > positionUs) ? timeWindow.startTime : j2;
                }
            }
            TimeWindow timeWindow2 = (TimeWindow) UploadDerivatives.lastOf(list);
            long j3 = timeWindow2.endTime;
            return (j3 == -9223372036854775807L || positionUs < j3) ? timeWindow2.startTime : j3;
        }
        return -9223372036854775807L;
    }

    @Override // unnamed.SegmentResolver
    public void discardTo(long positionUs) {
        // Removes every window that starts at or before positionUs, except the last such window
        // when it is open-ended or ends at or after positionUs.
        int indexAfter = findIndexAfter(positionUs);
        if (indexAfter == 0) {
            return;
        }
        ArrayList list = this.segments;
        long j = ((TimeWindow) list.get(indexAfter - 1)).endTime;
        // Keep the last started segment while it is still active
        if (j == -9223372036854775807L || j >= positionUs) {
            indexAfter--;
        }
        list.subList(0, indexAfter).clear();
    }

    public int findIndexAfter(long positionUs) {
        // A linear scan that relies on the start-time order. It returns the index of the first
        // window starting after positionUs, which is also the count of windows already started, or
        // size() when none do.
        int i = 0;
        while (true) {
            ArrayList list = this.segments;
            if (i >= list.size()) {
                return list.size();
            }
            if (positionUs < ((TimeWindow) list.get(i)).startTime) {
                return i;
            }
            i++;
        }
    }
}
