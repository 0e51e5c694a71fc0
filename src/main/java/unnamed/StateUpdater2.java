/*
 * Flow collector that writes each emitted value into one part of the dashboard view model's UI
 * state, with kind choosing which part. Every case reads the current DashboardUiState and builds a
 * copy with copy$default, supplying only the target fields. It retries compareAndSet until no
 * other update has replaced the state in between. The last argument is a mask in which a cleared
 * bit applies the given argument and a set bit keeps the old field.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdater2 implements FlowCollector {
    public final int kind;
    public final DashboardViewModel viewModel;

    public StateUpdater2(DashboardViewModel dashboardViewModel, int i) {
        this.kind = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int i = this.kind;
        DashboardViewModel dashboardViewModel = this.viewModel;
        Unit unitValue = Unit.INSTANCE;
        // Kinds 0 to 7 each write fixed fields. Any other kind treats the value as a nullable
        // SubscriptionInfo.
        switch (i) {
            case 0:
                final List list = (List) obj;
                // Every case writes the same uiStateFlow, so collectors of different kinds contend
                // on one value, which is why each one uses compareAndSet.
                MutableStateFlow mutableStateFlow = dashboardViewModel.uiStateFlow;
                // If another writer replaced the state between getValue and compareAndSet, the
                // copy is rebuilt from the newer value so neither change is lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    DashboardUiState dashboardUiState = (DashboardUiState) value;
                    // Mask 65526 (0xFFF6) clears bits 0 and 3. The list and the fourth argument,
                    // false, replace their fields, and every other field keeps its value.
                    if (mutableStateFlow.compareAndSet(value, DashboardUiState.copy$default(dashboardUiState, list, null, null, false, false, 0, null, 0, 0, 0, 0, null, false, 0L, 0L, null, 65526))) {
                        return unitValue;
                    }
                }
            case 1:
                final EventEntity eventEntity = (EventEntity) obj;
                MutableStateFlow mutableStateFlow2 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    DashboardUiState dashboardUiState2 = (DashboardUiState) value2;
                    // Mask 65531 (0xFFFB) clears only bit 2, replacing just the third field with
                    // the event entity.
                    if (mutableStateFlow2.compareAndSet(value2, DashboardUiState.copy$default(dashboardUiState2, null, null, eventEntity, false, false, 0, null, 0, 0, 0, 0, null, false, 0L, 0L, null, 65531))) {
                        return unitValue;
                    }
                }
            case 2:
                final FinancialMetrics financialMetrics = (FinancialMetrics) obj;
                MutableStateFlow mutableStateFlow3 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    DashboardUiState dashboardUiState3 = (DashboardUiState) value3;
                    // Mask 8191 (0x1FFF) leaves bits 13 to 15 clear. Revenue, profit and trend
                    // from the metrics are therefore written together in one update.
                    if (mutableStateFlow3.compareAndSet(value3, DashboardUiState.copy$default(dashboardUiState3, null, null, null, false, false, 0, null, 0, 0, 0, 0, null, false, financialMetrics.revenue, financialMetrics.profit, financialMetrics.trend, 8191))) {
                        return unitValue;
                    }
                }
            case 3:
                final List list2 = (List) obj;
                MutableStateFlow mutableStateFlow4 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    DashboardUiState dashboardUiState4 = (DashboardUiState) value4;
                    // The list passes through ListUtils2.take with 10 before it is stored. Mask
                    // 65533 (0xFFFD) clears bit 1, the second field.
                    if (mutableStateFlow4.compareAndSet(value4, DashboardUiState.copy$default(dashboardUiState4, null, ListUtils2.take((Iterable) list2, 10), null, false, false, 0, null, 0, 0, 0, 0, null, false, 0L, 0L, null, 65533))) {
                        return unitValue;
                    }
                }
            case 4:
                // The value is read as any Number and narrowed with intValue, so a Long 5 becomes
                // 5.
                final int intValue = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow5 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    DashboardUiState dashboardUiState5 = (DashboardUiState) value5;
                    // Cases 4 to 7 each write one int field, and the cleared mask bit moves up one
                    // place per case: 0xFF7F clears bit 7, 0xFEFF bit 8, 0xFDFF bit 9 and 0xFBFF
                    // bit 10.
                    if (mutableStateFlow5.compareAndSet(value5, DashboardUiState.copy$default(dashboardUiState5, null, null, null, false, false, 0, null, intValue, 0, 0, 0, null, false, 0L, 0L, null, 65407))) {
                        return unitValue;
                    }
                }
            case 5:
                final int intValue2 = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow6 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    DashboardUiState dashboardUiState6 = (DashboardUiState) value6;
                    if (mutableStateFlow6.compareAndSet(value6, DashboardUiState.copy$default(dashboardUiState6, null, null, null, false, false, 0, null, 0, intValue2, 0, 0, null, false, 0L, 0L, null, 65279))) {
                        return unitValue;
                    }
                }
            case 6:
                final int intValue3 = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow7 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    DashboardUiState dashboardUiState7 = (DashboardUiState) value7;
                    if (mutableStateFlow7.compareAndSet(value7, DashboardUiState.copy$default(dashboardUiState7, null, null, null, false, false, 0, null, 0, 0, intValue3, 0, null, false, 0L, 0L, null, 65023))) {
                        return unitValue;
                    }
                }
            case 7:
                final int intValue4 = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow8 = dashboardViewModel.uiStateFlow;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    DashboardUiState dashboardUiState8 = (DashboardUiState) value8;
                    if (mutableStateFlow8.compareAndSet(value8, DashboardUiState.copy$default(dashboardUiState8, null, null, null, false, false, 0, null, 0, 0, 0, intValue4, null, false, 0L, 0L, null, 64511))) {
                        return unitValue;
                    }
                }
            default:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                // A null subscription leaves the state untouched. Otherwise mask 63487 (0xF7FF)
                // clears bit 11 to set the subscription field.
                if (subscriptionInfo != null) {
                    MutableStateFlow mutableStateFlow9 = dashboardViewModel.uiStateFlow;
                    while (true) {
                        Object value9 = mutableStateFlow9.getValue();
                        DashboardUiState dashboardUiState9 = (DashboardUiState) value9;
                        if (mutableStateFlow9.compareAndSet(value9, DashboardUiState.copy$default(dashboardUiState9, null, null, null, false, false, 0, null, 0, 0, 0, 0, subscriptionInfo, false, 0L, 0L, null, 63487))) {
                            // Uses break rather than return, so the success path and the null case
                            // share the return below.
                            break;
                        }
                    }
                }
                return unitValue;
        }
    }
}
