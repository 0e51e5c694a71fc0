/*
 * An immutable snapshot of the dashboard screen. It holds the event lists, the active event, the
 * loading, sheet and archive flags, the selected tab, an error message, daily and total counts,
 * subscription info and weekly revenue figures. New states come from copy, where a bit mask
 * chooses which fields carry over from the old state. equals, hashCode and toString all cover the
 * sixteen fields in the constructor's order.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public final class DashboardUiState {
    /**
     * May be null. equals goes through ObjectsUtil.areEqual for it, and hashCode counts a null as
     * 0.
     */
    public final EventEntity activeEvent;
    /**
     * May be null, handled the same way as activeEvent in equals and hashCode.
     */
    public final String error;
    /**
     * hashCode calls events.hashCode() directly, so this list must not be null.
     */
    public final List events;
    public final boolean isLoading;
    /**
     * revenueTrend.hashCode() is also called directly in hashCode, so this list must not be null
     * either.
     */
    public final List recentEvents;
    public final List revenueTrend;
    public final boolean showArchived;
    public final boolean showCreateEventSheet;
    public final int selectedTab;
    public final int sessionsToday;
    public final int photosToday;
    public final int totalSessions;
    public final int totalPhotos;
    /**
     * May be null. hashCode adds 0 in its place.
     */
    public final SubscriptionInfo subscriptionInfo;
    public final long weeklyRevenue;
    public final long weeklyProfit;

    /**
     * The parameter order differs from the field declaration order. Callers must follow the
     * constructor: both lists, the active event, the loading and sheet flags, the tab, the error,
     * the four counts, the subscription, the archive flag, revenue, profit, then the trend.
     */
    public DashboardUiState(List list, List list2, EventEntity eventEntity, boolean z, boolean z2, int i2, String str, int i3, int i4, int i5, int i6, SubscriptionInfo subscriptionInfo, boolean z3, long j2, long j3, List list3) {
        this.events = list;
        this.recentEvents = list2;
        this.activeEvent = eventEntity;
        this.isLoading = z;
        this.showCreateEventSheet = z2;
        this.selectedTab = i2;
        this.error = str;
        this.sessionsToday = i3;
        this.photosToday = i4;
        this.totalSessions = i5;
        this.totalPhotos = i6;
        this.subscriptionInfo = subscriptionInfo;
        this.showArchived = z3;
        this.weeklyRevenue = j2;
        this.weeklyProfit = j3;
        this.revenueTrend = list3;
    }

    // Each bit of mask keeps the matching field of state instead of the given value.
    public static DashboardUiState copy(DashboardUiState state, List events, List recentEvents, EventEntity activeEvent, boolean isLoading, boolean showCreateEventSheet, int selectedTab, String error, int sessionsToday, int photosToday, int totalSessions, int totalPhotos, SubscriptionInfo subscriptionInfo, boolean showArchived, long weeklyRevenue, long weeklyProfit, List revenueTrend, int mask) {
        // Bit 1 covers events and bit 0x8000 covers revenueTrend, doubling for each field in
        // constructor order. For example, mask 0xFFF7 keeps every old field except isLoading (bit
        // 8), so only the passed isLoading reaches the new state. Mask 0 takes every argument as
        // given.
        List newEvents = (mask & 1) != 0 ? state.events : events;
        List newRecentEvents = (mask & 2) != 0 ? state.recentEvents : recentEvents;
        EventEntity newActiveEvent = (mask & 4) != 0 ? state.activeEvent : activeEvent;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        boolean newShowCreateEventSheet = (mask & 0x10) != 0 ? state.showCreateEventSheet : showCreateEventSheet;
        int newSelectedTab = (mask & 0x20) != 0 ? state.selectedTab : selectedTab;
        String newError = (mask & 0x40) != 0 ? state.error : error;
        int newSessionsToday = (mask & 0x80) != 0 ? state.sessionsToday : sessionsToday;
        int newPhotosToday = (mask & 0x100) != 0 ? state.photosToday : photosToday;
        int newTotalSessions = (mask & 0x200) != 0 ? state.totalSessions : totalSessions;
        int newTotalPhotos = (mask & 0x400) != 0 ? state.totalPhotos : totalPhotos;
        SubscriptionInfo newSubscriptionInfo = (mask & 0x800) != 0 ? state.subscriptionInfo : subscriptionInfo;
        boolean newShowArchived = (mask & 0x1000) != 0 ? state.showArchived : showArchived;
        long newWeeklyRevenue = (mask & 0x2000) != 0 ? state.weeklyRevenue : weeklyRevenue;
        long newWeeklyProfit = (mask & 0x4000) != 0 ? state.weeklyProfit : weeklyProfit;
        List newRevenueTrend;
        // This is the highest flag used, so bits above 0x8000 have no effect.
        if ((mask & 0x8000) != 0) {
            newRevenueTrend = state.revenueTrend;
        } else {
            newRevenueTrend = revenueTrend;
        }
        return new DashboardUiState(newEvents, newRecentEvents, newActiveEvent, newIsLoading, newShowCreateEventSheet, newSelectedTab, newError, newSessionsToday, newPhotosToday, newTotalSessions, newTotalPhotos, newSubscriptionInfo, newShowArchived, newWeeklyRevenue, newWeeklyProfit, newRevenueTrend);
    }

    // The name the state lambdas call copy by (Kotlin's copy$default form).
    public static DashboardUiState copy$default(DashboardUiState state, List events, List recentEvents, EventEntity activeEvent, boolean isLoading, boolean showCreateEventSheet, int selectedTab, String error, int sessionsToday, int photosToday, int totalSessions, int totalPhotos, SubscriptionInfo subscriptionInfo, boolean showArchived, long weeklyRevenue, long weeklyProfit, List revenueTrend, int mask) {
        // Delegates unchanged, so the mask has the same meaning here as in copy.
        return copy(state, events, recentEvents, activeEvent, isLoading, showCreateEventSheet, selectedTab, error, sessionsToday, photosToday, totalSessions, totalPhotos, subscriptionInfo, showArchived, weeklyRevenue, weeklyProfit, revenueTrend, mask);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first, so comparing a state with itself skips the field-by-field
        // work.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardUiState)) {
            return false;
        }
        DashboardUiState dashboardUiState = (DashboardUiState) other;
        // Reference fields are compared through ObjectsUtil.areEqual and primitives with ==. The
        // checks run in constructor order and stop at the first difference.
        return ObjectsUtil.areEqual(this.events, dashboardUiState.events) && ObjectsUtil.areEqual(this.recentEvents, dashboardUiState.recentEvents) && ObjectsUtil.areEqual(this.activeEvent, dashboardUiState.activeEvent) && this.isLoading == dashboardUiState.isLoading && this.showCreateEventSheet == dashboardUiState.showCreateEventSheet && this.selectedTab == dashboardUiState.selectedTab && ObjectsUtil.areEqual(this.error, dashboardUiState.error) && this.sessionsToday == dashboardUiState.sessionsToday && this.photosToday == dashboardUiState.photosToday && this.totalSessions == dashboardUiState.totalSessions && this.totalPhotos == dashboardUiState.totalPhotos && ObjectsUtil.areEqual(this.subscriptionInfo, dashboardUiState.subscriptionInfo) && this.showArchived == dashboardUiState.showArchived && this.weeklyRevenue == dashboardUiState.weeklyRevenue && this.weeklyProfit == dashboardUiState.weeklyProfit && ObjectsUtil.areEqual(this.revenueTrend, dashboardUiState.revenueTrend);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order, with 31 passed as the multiplier to each helper.
        // The nullable activeEvent, error and subscriptionInfo each contribute 0 when null.
        int iHashList = MessageBuilder.hashList(this.recentEvents, this.events.hashCode() * 31, 31);
        EventEntity eventEntity = this.activeEvent;
        int iCombineBoolean = Easing.combineBoolean(Easing.combineBoolean((iHashList + (eventEntity == null ? 0 : eventEntity.hashCode())) * 31, 31, this.isLoading), 31, this.showCreateEventSheet);
        int iCombineTab = StringFormatUtils.combine(this.selectedTab, iCombineBoolean, 31);
        String str = this.error;
        int iCombine = StringFormatUtils.combine(this.photosToday, StringFormatUtils.combine(this.sessionsToday, (iCombineTab + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        SubscriptionInfo subscriptionInfo = this.subscriptionInfo;
        // revenueTrend's hash is added last without a further multiply. weeklyRevenue and
        // weeklyProfit go through the long combiner, not the int one.
        return this.revenueTrend.hashCode() + Interpolator2.combineLong(Interpolator2.combineLong(Easing.combineBoolean((StringFormatUtils.combine(this.totalPhotos, StringFormatUtils.combine(this.totalSessions, iCombine, 31), 31) + (subscriptionInfo != null ? subscriptionInfo.hashCode() : 0)) * 31, 31, this.showArchived), 31, this.weeklyRevenue), 31, this.weeklyProfit);
    }

    @Override
    public final String toString() {
        // The output reads DashboardUiState(events=..., ..., revenueTrend=...). Every field
        // appears once, in constructor order.
        StringBuilder sb = new StringBuilder("DashboardUiState(events=");
        sb.append(this.events);
        sb.append(", recentEvents=");
        sb.append(this.recentEvents);
        sb.append(", activeEvent=");
        sb.append(this.activeEvent);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", showCreateEventSheet=");
        // Labels and values are given to these helpers in print order. The label each call ends on
        // is filled by the next call, for example ", error=" is followed by the error passed on
        // the line after it.
        StringFormatUtils.appendFields(sb, this.showCreateEventSheet, ", selectedTab=", this.selectedTab, ", error=");
        DebugLog.appendPair(this.sessionsToday, this.error, ", sessionsToday=", ", photosToday=", sb);
        MessageBuilder.appendIntPair(this.photosToday, this.totalSessions, ", totalSessions=", ", totalPhotos=", sb);
        // totalPhotos is written right after the ", totalPhotos=" label that the previous helper
        // call received.
        sb.append(this.totalPhotos);
        sb.append(", subscriptionInfo=");
        sb.append(this.subscriptionInfo);
        sb.append(", showArchived=");
        sb.append(this.showArchived);
        sb.append(", weeklyRevenue=");
        sb.append(this.weeklyRevenue);
        Easing.appendLongField(sb, ", weeklyProfit=", this.weeklyProfit, ", revenueTrend=");
        // The trend and the closing parenthesis are appended last, and the finished string is
        // returned.
        return MessageBuilder.appendClosing(sb, this.revenueTrend, ")");
    }
}
