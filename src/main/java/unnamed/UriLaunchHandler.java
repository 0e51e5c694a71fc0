/*
 * Handles a nullable Uri by launching a MediaExporter coroutine on the IO dispatcher in the given
 * scope, passing it the context and the settings store; a null Uri does nothing. Variant 0 passes
 * 0 as the exporter's last argument, and any other variant passes 1. Every call returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriLaunchHandler implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    public final AppSettingsStore onUri;
    public final int variant;

    public UriLaunchHandler(CoroutineScope coroutineScope, Context context, AppSettingsStore appSettingsStore, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.context = context;
        this.onUri = appSettingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope viewModelScope = this.scope;
        switch (variant) {
            case 0: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    CoroutineDispatcher coroutineDispatcher = DefaultsHolder2.defaultDispatcher;
                    // The coroutine is launched, not awaited: invoke returns at once while the
                    // exporter runs on the IO dispatcher.
                    CoroutineLaunchers.launch(viewModelScope, IoDispatcher.DISPATCHER, null,
                            new MediaExporter(this.context, uri, this.onUri, null, 0), 2);
                }
                return unitValue;
            }
            default: {
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    CoroutineDispatcher coroutineDispatcher2 = DefaultsHolder2.defaultDispatcher;
                    CoroutineLaunchers.launch(viewModelScope, IoDispatcher.DISPATCHER, null,
                            new MediaExporter(this.context, uri2, this.onUri, null, 1), 2);
                }
                return unitValue;
            }
        }
    }
}
