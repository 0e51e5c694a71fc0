/*
 * Immutable value holding a list of items, a refreshing flag and two long values. withRefreshing
 * builds a changed copy. equals, hashCode and toString all use the same four fields, so equal
 * states hash alike.
 */
package unnamed;

import java.util.List;

public final class EventReadinessState {
    public final List items;
    public final boolean isRefreshing;
    public final long lastCheckedAt;
    public final long completionGeneration;

    public EventReadinessState(List items, boolean isRefreshing, long lastCheckedAt, long completionGeneration) {
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.lastCheckedAt = lastCheckedAt;
        this.completionGeneration = completionGeneration;
    }

    public static EventReadinessState withRefreshing(EventReadinessState eventReadinessState, boolean isRefreshing) {
        // getClass() throws NullPointerException on a null argument before any copy is made.
        eventReadinessState.getClass();
        return new EventReadinessState(eventReadinessState.items, isRefreshing, eventReadinessState.lastCheckedAt, eventReadinessState.completionGeneration);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventReadinessState)) {
            return false;
        }
        EventReadinessState eventReadinessState = (EventReadinessState) obj;
        // items is compared through ObjectsUtil.areEqual; the other three fields are compared as
        // primitives.
        if (!ObjectsUtil.areEqual(this.items, eventReadinessState.items) || this.isRefreshing != eventReadinessState.isRefreshing || this.lastCheckedAt != eventReadinessState.lastCheckedAt || this.completionGeneration != eventReadinessState.completionGeneration) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.items;
        // A null list counts as 0. Each earlier field is folded in with multiplier 31, and the
        // hash of completionGeneration is added last.
        return Long.hashCode(this.completionGeneration) + StringFormatter.hash(StringFormatter2.hash((list == null ? 0 : list.hashCode()) * 31, 31, this.isRefreshing), 31, this.lastCheckedAt);
    }

    public String toString() {
        return "EventReadinessState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", lastCheckedAt=" + this.lastCheckedAt + ", completionGeneration=" + this.completionGeneration + ")";
    }
}
