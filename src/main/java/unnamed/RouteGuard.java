/*
 * Checks, inside composition, whether a route string is in a fixed set of patterns. It hands that
 * flag, the hosting Activity and the View to r4d.c with a remembered BooleanCallback. When no
 * Activity is found from the consumed Context, the group closes early and nothing else runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Set;

public abstract class RouteGuard {
    /**
     * Entries are matched by whole-string equality, so the payment_gate entry matches only that
     * exact text with its braces, not a filled-in route.
     */
    public static final Set routes = l20.c0(new String[]{"home", "payment_gate?purpose={purpose}&entry={entry}",
            "frame_selection", "capture", "filter_selection", "result", "qr_display", "photographer_booth",
            "photographer_home", "photographer_result", "camera_studio"});

    public static final void checkRoute(final String s, Composer s2, final int n) {
        final ComposerImpl composer = (ComposerImpl) s2;
        composer.startRestartGroup(1425674249);
        final int n2 = n | (composer.changed(s) ? 4 : 2);
        if (!composer.W(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            composer.skipToGroupEnd();
        }
        else {
            final Context context = (Context)composer.consume(pi.b);
            final View view = (View)composer.consume(pi.f);
            final Activity activity = ContextHelper.findActivity(context);
            if (activity == null) {
                // The restart group opened above must be closed before this early return; this
                // exit registers variant 4 instead of 5.
                final cu8 endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                endRestartGroup.d = new EventStateContent(s, n, 4);
                return;
            }
            // For example, "capture" gives true, while "Capture" or "capture/" gives false.
            final boolean inRoutes = CollectionsKt.contains((Iterable)RouteGuard.routes, s);
            final Boolean value = inRoutes;
            // Bitwise | runs all three change checks on every pass, whereas || would stop at the
            // first change and skip the rest.
            final boolean changed = composer.changedInstance(activity) | composer.changedInstance(view) | composer.changed(inRoutes);
            Object rememberedValue = composer.rememberedValue();
            // Recreate the effect callback when any key changed or nothing is remembered yet
            if (changed || rememberedValue == l52.a) {
                rememberedValue = new BooleanCallback(activity, view, inRoutes, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            r4d.c(activity, view, value, (ap4)rememberedValue, composer);
        }
        final cu8 endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.d = new EventStateContent(s, n, 5);
    }
}
