/*
 * Holds a list of selected frame sync ids plus an optional default id, and matches them
 * case-insensitively against items the caller supplies. normalized() lowercases every id with
 * Locale.ROOT and runs the list through a distinct step; resolveIndices and toJson both work from
 * that normalized copy rather than the raw fields. resolveIndices indexes the items by lowercased
 * sync id, then reports the item indices of the selected and default ids that were found, the ids
 * that were not found, and an index-to-id map. Equality and hashing use the raw, unnormalized
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.functions.Function1;

public final class EventFrameReferences {
    public final List<String> selectedSyncIds;
    public final String defaultSyncId;

    public EventFrameReferences(List<String> list, String str) {
        // getClass() on a null list throws NullPointerException, so a null list is rejected at
        // construction.
        list.getClass();
        this.selectedSyncIds = list;
        this.defaultSyncId = str;
    }

    public final EventFrameReferences normalized() {
        Collection arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(selectedSyncIds, 10));
        for (String s : selectedSyncIds) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "A1" and "a1"
            // both become "a1" before the distinct step.
            String lower = s.toLowerCase(Locale.ROOT);
            arrayList.add(lower);
        }

        List list = ListUtils2.toList((Iterable) ListUtils2.distinct(arrayList));

        String str3;
        if (defaultSyncId != null) {
            str3 = defaultSyncId.toLowerCase(Locale.ROOT);
        } else {
            str3 = null;
        }
        EventFrameReferences eventFrameReferences = new EventFrameReferences(list, str3);
        return eventFrameReferences;
    }

    /**
     * indexSelector maps an item to its Integer index and syncIdSelector to its sync id; both run
     * on every item, and the sync id is lowercased, so it must not be null. Example: selected
     * ["A","b"], default "C", items a→0 and c→2 give index set {0}, default index 2, missing {"b"}
     * and missing default null.
     */
    public final EventFrameSelection resolveIndices(Function1 indexSelector, Function1 syncIdSelector, List list) {
        list.getClass();
        EventFrameReferences normalized = normalized();

        String defaultSyncId2 = normalized.defaultSyncId;

        List selectedSyncIds2 = normalized.selectedSyncIds;

        Iterable items = (Iterable) list;
        int capacity = MapSizing.mapCapacity(CollectionsKt2.sizeOrDefault(items, 10));
        // Items are keyed by lowercased sync id; when two items share an id the later one wins.
        // Capacity is floored at 16.
        LinkedHashMap itemsBySyncId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (Object item : items) {
            String s = ((String) syncIdSelector.invoke(item)).toLowerCase(Locale.ROOT);
            itemsBySyncId.put(s, item);
        }

        // True when any id was selected, even if none of them matched an item.
        boolean z = !((Collection) selectedSyncIds2).isEmpty();

        Iterable collection2 = (Iterable) selectedSyncIds2;

        ArrayList collection1 = new ArrayList<>();

        Iterator iterator3 = collection2.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                break;
            }

            // A selected id with no item, or whose item maps to a null index, adds nothing to the
            // index set.
            Object item = itemsBySyncId.get((String) iterator3.next());

            Integer sortOrder = null;
            if (item != null) {
                sortOrder = (Integer) indexSelector.invoke(item);
            }
            if (sortOrder != null) {
                collection1.add(sortOrder);
            }
        }

        Set set = ListUtils2.toSet(collection1);
        Object defaultItem;
        Integer sortOrder2;
        // The default's index is null both when no default is set and when no item carries it.
        if (defaultSyncId2 != null && (defaultItem = itemsBySyncId.get(defaultSyncId2)) != null) {
            sortOrder2 = (Integer) indexSelector.invoke(defaultItem);
        } else {
            sortOrder2 = null;
        }

        ArrayList missing = new ArrayList<>();
        for (Object syncId : collection2) {
            if (!itemsBySyncId.containsKey((String) syncId)) {
                missing.add(syncId);
            }
        }
        Set set2 = ListUtils2.toSet(missing);

        // Keeps the default id only when it is set but absent from the items, mirroring the
        // missing-selected set.
        String defaultSyncId3 = defaultSyncId2 != null && !itemsBySyncId.containsKey(defaultSyncId2) ? defaultSyncId2 : null;

        int capacity2 = MapSizing.mapCapacity(CollectionsKt2.sizeOrDefault(items, 10));
        // Maps each item's index to its lowercased sync id; items sharing an index leave only the
        // last one's id.
        Map syncIdByIndex = new LinkedHashMap<>(capacity2 >= 16 ? capacity2 : 16);
        for (Object s : items) {
            Object index = indexSelector.invoke(s);
            String defaultKey = ((String) syncIdSelector.invoke(s)).toLowerCase(Locale.ROOT);
            syncIdByIndex.put(index, defaultKey);
        }

        return new EventFrameSelection(z, set, sortOrder2, set2, defaultSyncId3, syncIdByIndex);
    }

    public final JsonObject toJson() {
        EventFrameReferences normalized = normalized();

        JsonObjectBuilder jsonObject = new JsonObjectBuilder();

        Iterable selectedSyncIds2 = (Iterable) normalized.selectedSyncIds;

        ArrayList collectForFloat = new ArrayList<>(CollectionsKt2.sizeOrDefault(selectedSyncIds2, 10));

        for (String str5 : (Iterable<String>) selectedSyncIds2) {
            collectForFloat.add(JsonElementKt.JsonPrimitive(str5));
        }

        // The array holds the normalized ids rather than the raw field, so two instances that
        // differ only in case serialize identically.
        jsonObject.put("selected_frame_sync_ids", new JsonArray(collectForFloat));

        JsonElementBuildersKt.put(jsonObject, "default_frame_sync_id", normalized.defaultSyncId);

        JsonObject jsonObject5 = jsonObject.build();
        return jsonObject5;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof EventFrameReferences)) {
            result = false;
        } else {
            EventFrameReferences eventFrameReferences = (EventFrameReferences) obj;
            if (!ObjectsUtil.areEqual(this.selectedSyncIds, eventFrameReferences.selectedSyncIds)) {
                result = false;
            } else if (!ObjectsUtil.areEqual(this.defaultSyncId, eventFrameReferences.defaultSyncId)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.selectedSyncIds.hashCode() * 31;
        String str = this.defaultSyncId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "EventFrameReferences(selectedSyncIds=" + this.selectedSyncIds + ", defaultSyncId=" + this.defaultSyncId + ')';
    }
}
