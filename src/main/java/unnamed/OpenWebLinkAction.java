package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * One class covers three links, chosen by classId: 0 opens /feed/doc, 1 opens /contact, and any
 * other value opens the site root.
 */
public final class OpenWebLinkAction implements Function0 {
    public final int $r8$classId;
    public final Context f$0;
    public final String f$1;
    public final String f$2;
    public final CoroutineScope f$3;
    public final p3a f$4;

    public OpenWebLinkAction(Context context, String title, String message, CoroutineScope coroutineScope, p3a hostState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = context;
        this.f$1 = title;
        this.f$2 = message;
        this.f$3 = coroutineScope;
        this.f$4 = hostState;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unitValue = Unit.INSTANCE;
        p3a hostState = this.f$4;
        CoroutineScope coroutineScope = this.f$3;
        String strF2 = this.f$2;
        String strF0 = this.f$1;
        Context context = this.f$0;
        switch (i) {
            case 0:
                // Each case hands the openUrl result, with the title, message, scope and
                // hostState, to handleLinkResult.
                SupportScreensKt.handleLinkResult(strF0, strF2, coroutineScope, hostState, ExternalLinkLauncher.openUrl(context, AppConfig2.joinUrl("/feed/doc", "https://app.example")));
                return unitValue;
            case 1:
                SupportScreensKt.handleLinkResult(strF0, strF2, coroutineScope, hostState, ExternalLinkLauncher.openUrl(context, AppConfig2.joinUrl("/contact", "https://app.example")));
                return unitValue;
            default:
                // Only the root link passes the joined URL through bca.B0 with '/'.
                SupportScreensKt.handleLinkResult(strF0, strF2, coroutineScope, hostState, ExternalLinkLauncher.openUrl(context, bca.B0(AppConfig2.joinUrl("/", "https://app.example"), '/')));
                return unitValue;
        }
    }
}
