package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PrintLaunchAction implements Function0 {
    public final AccountViewModel callback;
    public final Context context;
    public final String currentLocale;
    public final String title;
    public final String subtitle;
    public final CoroutineScope scope;
    public final Function0 onComplete;
    public final tw6 selectedLocaleState;
    public final AppViewModel viewModel;
    public final AppSettingsStore settingsStore;
    public final ListItem pollFlow;
    public final tw6 isLoadingState;
    public final tw6 pendingState;
    public final boolean showHints;
    public final boolean showTips;

    /**
     * Parameter order differs from field order. coroutineScope and the two flags come first and
     * selectedLocaleState comes last, so callers must pass them positionally in this order.
     */
    public PrintLaunchAction(CoroutineScope coroutineScope, boolean showHints, boolean showTips, AccountViewModel accountViewModel, String title, String subtitle,
            AppSettingsStore appSettingsStore, AppViewModel appViewModel, Context context, String currentLocale, Function0 onComplete,
            ListItem listItem, tw6 isLoadingState, tw6 pendingState, tw6 selectedLocaleState) {
        this.scope = coroutineScope;
        this.showHints = showHints;
        this.showTips = showTips;
        this.callback = accountViewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.settingsStore = appSettingsStore;
        this.viewModel = appViewModel;
        this.context = context;
        this.currentLocale = currentLocale;
        this.onComplete = onComplete;
        this.pollFlow = listItem;
        this.isLoadingState = isLoadingState;
        this.pendingState = pendingState;
        this.selectedLocaleState = selectedLocaleState;
    }

    @Override
    public final Object invoke() {
        azd.c(this.scope,
                null,
                null,
                new LocaleChangeCoroutine(showHints, showTips, callback, title, subtitle, settingsStore, viewModel, context, currentLocale, onComplete, pollFlow, this.isLoadingState, pendingState, selectedLocaleState, null),
                3);
        return Unit.INSTANCE;
    }
}
