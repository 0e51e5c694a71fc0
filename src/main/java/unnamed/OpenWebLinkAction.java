/*
 * A no-argument action that opens a web address built from a fixed base and hands the launch
 * result to SupportScreensKt.handleLinkResult. It also passes on the title, message, coroutine
 * scope and host state captured at construction. classId picks the address. Id 0 uses the
 * "/feed/doc" path, id 1 uses "/contact", and any other id joins "/" and passes the result to
 * bca.B0 with '/'. Every path returns iab.a.
 */
package unnamed;

import android.content.Context;

public final class OpenWebLinkAction implements yo4 {
    public final int $r8$classId;
    public final Context f$0;
    public final String f$1;
    public final String f$2;
    public final tc2 f$3;
    public final p3a f$4;

    /**
     * classId must be 0, 1 or another value for the root address, because invoke treats every id
     * other than 0 and 1 alike.
     */
    public OpenWebLinkAction(Context context, String title, String message, tc2 coroutineScope, p3a hostState, int classId) {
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
        iab unitValue = iab.a;
        p3a hostState = this.f$4;
        tc2 coroutineScope = this.f$3;
        // strF2 holds f$2 (the message) and strF0 holds f$1 (the title), and handleLinkResult
        // receives the title first.
        String strF2 = this.f$2;
        String strF0 = this.f$1;
        Context context = this.f$0;
        switch (i) {
            case 0:
                SupportScreensKt.handleLinkResult(strF0, strF2, coroutineScope, hostState, ExternalLinkLauncher.openUrl(context, AppConfig2.joinUrl("/feed/doc", "https://app.example")));
                return unitValue;
            case 1:
                SupportScreensKt.handleLinkResult(strF0, strF2, coroutineScope, hostState, ExternalLinkLauncher.openUrl(context, AppConfig2.joinUrl("/contact", "https://app.example")));
                return unitValue;
            default:
                // The root path is the only one post-processed by bca.B0 with '/' before it is
                // opened.
                SupportScreensKt.handleLinkResult(strF0, strF2, coroutineScope, hostState, ExternalLinkLauncher.openUrl(context, bca.B0(AppConfig2.joinUrl("/", "https://app.example"), '/')));
                return unitValue;
        }
    }
}
