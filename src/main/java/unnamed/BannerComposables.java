/*
 * Emits composable content through tpd.a as a restartable group. The body is skipped when
 * composer.W reports nothing to redo; otherwise two content lambdas are built from function0 and
 * s2.
 */
package unnamed;

public abstract class BannerComposables {
    public static bc5 sProvider;

    public static final void showBanner(final int n, Composer s, final yo4 function0, final String s2) {
        final ComposerImpl composer = (ComposerImpl) s;
        composer.startRestartGroup(1694048587);
        // Adds 4 when s2 changed and 2 otherwise. For example, n = 0x10 with s2 unchanged gives n2
        // = 0x12, which makes W's second argument false.
        final int n2 = n | (composer.changed(s2) ? 4 : 2);
        if (!composer.W(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
        }
        else {
            final b32 lambda = n7e.h(-2119900669, new ContentWrapper(18, function0), composer);
            final b32 lambda2 = n7e.h(-1679033250, new EventStateContent(s2, 7), composer);
            tpd.a(function0, lambda, null, null, null, BannerSingletons.titleContent, lambda2, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        }
        final cu8 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the caller's original n, not n2, so a restart repeats the call as first
            // made.
            endRestartGroup.d = new BannerRecomposeLambda(s2, function0, n, 3);
        }
    }
}
