/*
 * Immutable record of which frames an event uses: curated frame ids, a default frame, sync ids not
 * yet matched to a frame, and a map from frame id to sync id. Every change returns a new instance
 * through copy$default. applySelection handles the disable, enable and pick-downloaded-frame
 * events. rebindSyncIds matches pending sync ids against a fresh list without regard to case, and
 * resolveKnownSyncId maps a frame id back to a sync id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class EventFrameSelection {
    public final boolean customEnabled;
    public final Set curatedFrameIds;
    public final Integer defaultFrameId;
    public final Set unresolvedCuratedSyncIds;
    public final String unresolvedDefaultSyncId;
    public final Map knownSyncIds;

    public EventFrameSelection(boolean z, Set curatedFrameIds, Integer num, Set unresolvedCuratedSyncIds, String str, Map knownSyncIds) {
        // Rejects null for the three collection arguments; defaultFrameId and
        // unresolvedDefaultSyncId may be null.
        curatedFrameIds.getClass();
        unresolvedCuratedSyncIds.getClass();
        knownSyncIds.getClass();
        this.customEnabled = z;
        this.curatedFrameIds = curatedFrameIds;
        this.defaultFrameId = num;
        this.unresolvedCuratedSyncIds = unresolvedCuratedSyncIds;
        this.unresolvedDefaultSyncId = str;
        this.knownSyncIds = knownSyncIds;
    }

    /**
     * Mask bits 1, 2, 8 and 32 take customEnabled, the curated ids, the unresolved ids and the
     * known map from the old instance. Bits 4 and 16 are never read, so num and str always come
     * from the arguments. For example, mask 34 = 2 + 32 keeps the curated ids and the map and
     * takes everything else from the call.
     */
    public static EventFrameSelection copy$default(EventFrameSelection eventFrameSelection, boolean z, LinkedHashSet set, Integer num, Set set2, String str, LinkedHashMap map, int i2) {
        boolean z2 = (i2 & 1) != 0 ? eventFrameSelection.customEnabled : z;
        Set curatedFrameIds = (i2 & 2) != 0 ? eventFrameSelection.curatedFrameIds : set;
        Set unresolvedCuratedSyncIds = (i2 & 8) != 0 ? eventFrameSelection.unresolvedCuratedSyncIds : set2;
        Map knownSyncIds = (i2 & 32) != 0 ? eventFrameSelection.knownSyncIds : map;
        curatedFrameIds.getClass();
        unresolvedCuratedSyncIds.getClass();
        knownSyncIds.getClass();
        return new EventFrameSelection(z2, curatedFrameIds, num, unresolvedCuratedSyncIds, str, knownSyncIds);
    }

    /**
     * Prefers a non-blank entry in knownSyncIds for the frame id, then a non-blank result of the
     * lambda. When neither exists, it reports event_frame_reference_missing through
     * throwIllegalState.
     */
    public static final String resolveKnownSyncId(EventFrameSelection selection, Function1 brandFrameLambda, int i2) {
        String str = (String) selection.knownSyncIds.get(Integer.valueOf(i2));
        boolean z = false;
        if (str != null && !StringUtils.isBlank(str)) {
            z = true;
        }
        if (z) {
            return str;
        }
        String str2 = (String) brandFrameLambda.invoke(Integer.valueOf(i2));
        if (str2 != null && !StringUtils.isBlank(str2)) {
            z = true;
        }
        if (z) {
            return str2;
        }
        Preconditions3.throwIllegalState("event_frame_reference_missing");
        return null;
    }

    public final EventFrameSelection applySelection(FrameSelectionEvent selection) {
        boolean equals = selection.equals(DisableCustomFrames.INSTANCE);
        Set emptySets = SetsKt.emptySet();
        if (equals) {
            // Turns custom frames off and clears the default frame, the unresolved ids and the
            // unresolved default, while keeping the curated ids and the map.
            return copy$default(this, false, null, null, emptySets, null, null, 34);
        }
        if (selection.equals(EnableCustomFrames.INSTANCE)) {
            // When custom frames are already enabled, the same instance is returned. Otherwise
            // mask 42 = 2 + 8 + 32 keeps the curated ids, the unresolved ids and the map, and the
            // default frame and unresolved default become null.
            return this.customEnabled ? this : copy$default(this, true, null, null, null, null, null, 42);
        }
        if (selection instanceof SelectDownloadedFrame) {
            Integer num = ((SelectDownloadedFrame) selection).frameId;
            if (num != null) {
                // Picking a downloaded frame turns custom frames off, makes that frame the default
                // and drops the pending sync ids; a null frameId goes to throwIllegalState
                // instead.
                return copy$default(this, false, null, num, emptySets, null, null, 34);
            }
            Preconditions3.throwIllegalState("Choose a downloaded frame");
            return null;
        }
        // Any other event subtype ends here.
        throw new NoWhenBranchMatchedException();
    }

    public final EventFrameSelection rebindSyncIds(final Function1 frameIdOf,
                                                   final Function1 syncIdOf,
                                                   List syncIds) {
        syncIds.getClass();
        frameIdOf.getClass();
        syncIdOf.getClass();

        Iterable items = syncIds;
        // Sizes the index from the list length, never below 16.
        int initialCapacity = MapSizing.mapCapacity(CollectionsKt2.sizeOrDefault(items, 10));
        if (initialCapacity < 16) {
            initialCapacity = 16;
        }

        // 1) index syncing berdasarkan lowercase key
        LinkedHashMap syncingBySyncId = new LinkedHashMap(initialCapacity);
        // When two items share a lowercased sync id, the later item overwrites the earlier one, so
        // the last one wins.
        for (Object item : items) {
            String key = ((String) syncIdOf.invoke(item)).toLowerCase(Locale.ROOT);
            key.getClass();
            syncingBySyncId.put(key, item);
        }

        // 2) resolve default
        String str = this.unresolvedDefaultSyncId;
        Object defaultSyncing = (str != null)
                ? syncingBySyncId.get(str.toLowerCase(Locale.ROOT))
                : null;

        // 3) resolve unresolved curated -> cari yang nemu syncing
        Iterable<String> unresolvedIds = this.unresolvedCuratedSyncIds;
        ArrayList<Object> curatedFrameIds = new ArrayList<>();
        // Example: a pending id "ABC" and an item with sync id "abc" and frame id 7 add 7 to the
        // curated ids. An item whose frameIdOf gives null adds nothing.
        for (String syncId : unresolvedIds) {
            String key = syncId.toLowerCase(Locale.ROOT);
            key.getClass();
            Object syncing = syncingBySyncId.get(key);

            Integer frameId = null;
            if (syncing != null) {
                frameId = (Integer) frameIdOf.invoke(syncing);
            }
            if (frameId != null) {
                curatedFrameIds.add(frameId);
            }
        }
        // The union keeps the old curated ids first, in their order, appends the new ones and
        // collapses duplicates.
        LinkedHashSet curatedFrameIds2 = new LinkedHashSet(SetsKt.plus(this.curatedFrameIds, curatedFrameIds));

        // 4) default frame id
        Object defaultFrame = defaultSyncing != null ? frameIdOf.invoke(defaultSyncing) : null;
        // A matched default takes its id from frameIdOf, which may be null; an unmatched or absent
        // default keeps the current defaultFrameId.
        Integer newDefaultFrameId =
                defaultSyncing != null ? (defaultFrame != null ? Integer.valueOf(((Number) defaultFrame).intValue()) : null) : this.defaultFrameId;

        // 5) unresolved sync ids baru = curated yang gak ketemu
        ArrayList<Object> newUnresolved = new ArrayList<>();
        for (Object item : unresolvedIds) {
            String key = ((String) item).toLowerCase(Locale.ROOT);
            key.getClass();
            // An id counts as resolved once its key is in the index, even if its item gave no
            // frame id, so such an id leaves the pending set without reaching the curated ids.
            if (!syncingBySyncId.containsKey(key)) {
                newUnresolved.add(item);
            }
        }
        Set unresolvedSet = CollectionsKt.toSet(newUnresolved);

        // 6) kalau default udah ketemu, kita bersihin unresolvedDefault
        String newUnresolvedDefault = (defaultSyncing != null) ? null : this.unresolvedDefaultSyncId;

        // 7) update knownSyncIds biar gak hilang
        int initialCapacity2 = MapSizing.mapCapacity(CollectionsKt2.sizeOrDefault(items, 10));
        if (initialCapacity2 < 16) {
            initialCapacity2 = 16;
        }
        Map knownMap = new LinkedHashMap(initialCapacity2);
        for (Object item : items) {
            Object frameId = frameIdOf.invoke(item);
            String key = ((String) syncIdOf.invoke(item)).toLowerCase(Locale.ROOT);
            key.getClass();
            knownMap.put(frameId, key);
        }
        // For the same frame id, entries from this list override older ones, and sync ids are
        // stored lowercased. The return uses mask 1, which keeps customEnabled, so its false
        // argument is ignored.
        LinkedHashMap knownSyncIds = new LinkedHashMap(MapsKt.plus(this.knownSyncIds, knownMap));

        // 8) final return
        return copy$default(
                this,
                false,
                curatedFrameIds2,
                newDefaultFrameId,
                unresolvedSet,
                newUnresolvedDefault,
                knownSyncIds,
                1
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventFrameSelection)) {
            return false;
        }
        EventFrameSelection eventFrameSelection = (EventFrameSelection) other;
        if (this.customEnabled != eventFrameSelection.customEnabled) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.curatedFrameIds, eventFrameSelection.curatedFrameIds) || !ObjectsUtil.areEqual(this.defaultFrameId, eventFrameSelection.defaultFrameId) || !ObjectsUtil.areEqual(this.unresolvedCuratedSyncIds, eventFrameSelection.unresolvedCuratedSyncIds)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.unresolvedDefaultSyncId, eventFrameSelection.unresolvedDefaultSyncId) || !ObjectsUtil.areEqual(this.knownSyncIds, eventFrameSelection.knownSyncIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash over all six fields in declaration order, with nulls hashing
        // to 0, matching the fields that equals compares.
        int hashCode = (this.curatedFrameIds.hashCode() + (Boolean.hashCode(this.customEnabled) * 31)) * 31;
        Integer num = this.defaultFrameId;
        int hashCode2 = (this.unresolvedCuratedSyncIds.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31)) * 31;
        String str = this.unresolvedDefaultSyncId;
        return this.knownSyncIds.hashCode() + ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "EventFrameSelection(customEnabled=" + this.customEnabled + ", curatedFrameIds=" + this.curatedFrameIds + ", defaultFrameId=" + this.defaultFrameId + ", unresolvedCuratedSyncIds=" + this.unresolvedCuratedSyncIds + ", unresolvedDefaultSyncId=" + this.unresolvedDefaultSyncId + ", knownSyncIds=" + this.knownSyncIds + ")";
    }
}
