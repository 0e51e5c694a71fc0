/*
 * Holds fifteen values captured at construction. On each invoke it packs fourteen of them, plus a
 * trailing null, into a new LocaleChangeCoroutine, hands that to azd.c with the stored scope and
 * the flag 3, and returns iab.a. Nothing is kept from one call to the next, so every invoke builds
 * its own coroutine object.
 */
package unnamed;

import android.content.Context;

public final class PrintLaunchAction implements yo4 {
    public final AccountViewModel callback;
    public final Context context;
    public final String currentLocale;
    public final String title;
    public final String subtitle;
    public final tc2 scope;
    public final yo4 onComplete;
    public final tw6 selectedLocaleState;
    public final AppViewModel viewModel;
    public final AppSettingsStore settingsStore;
    public final ListItem pollFlow;
    public final tw6 isLoadingState;
    public final tw6 pendingState;
    public final boolean showHints;
    public final boolean showTips;

    /**
     * Parameters arrive in a different order from the fields: the scope comes first, then the two
     * flags. callback receives the AccountViewModel and pollFlow the ListItem, so match arguments
     * by type, not by position, when adding one.
     */
    public PrintLaunchAction(tc2 coroutineScope, boolean showHints, boolean showTips, AccountViewModel accountViewModel, String title, String subtitle,
            AppSettingsStore appSettingsStore, AppViewModel appViewModel, Context context, String currentLocale, yo4 onComplete,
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
        return iab.a;
    }
}
