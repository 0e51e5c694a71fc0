/*
 * Gathers small steps that many composables and icon builders repeat, each forwarding to a helper
 * or running a fixed sequence. The spacer helpers emit the spacer first and only then read a
 * string resource or composition local, keeping the same emission order as writing both steps in
 * place. The path helpers chain PathBuilder commands, so the builder's current point carries from
 * one command to the next.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * Outlined steps that the compiled callers share: a hash step; int and builder string templates;
 * a lower-cased name; the key-hash set of an emitted node ([KeyHashUpdater]); a node's end with a
 * spacer below ([NodeHelpers]); a spacer beside a row's next item followed by a string resource or
 * a composition local read (androidx.compose.foundation.layout.SpacerKt,
 * androidx.compose.ui.res.StringResources_androidKt); closing path segments of the app's vector
 * icons (androidx.compose.ui.graphics.vector.PathBuilder).
 */
public final class az1 {
    private az1() {
    }

    public static int a(int value, int hash, int factor) {
        return StringBuilderHelper.combine(value, hash, factor);
    }

    public static Object f(Modifier modifier, float width, Composer composer, CompositionLocal<?> local) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.width(modifier, width), composer, 0);
        return composer.consume(local);
    }

    /**
     * The spacer goes through spacerComposer and the string is read through composer, so the two
     * composers may differ.
     */
    public static String g(float width, int resId, Composer composer, Composer spacerComposer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.width(modifier, width), spacerComposer, 0);
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String h(int value, String suffix) {
        return StringBuilderHelper.concat(value, suffix);
    }

    public static String k(StringBuilder sb, Object value, String suffix) {
        return StringBuilderHelper.finish(sb, value, suffix);
    }

    public static String m(Locale locale, String text, Locale unused) {
        return StringBuilderHelper.lowerCase(locale, text, unused);
    }

    public static void p(int hash, Composer composer, Function2 setter, Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    public static void s(Composer composer, boolean isNode, Modifier modifier, float height, Composer spacerComposer) {
        NodeHelpers.endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer);
    }

    /** Line to (x, y), down by dy, close. */
    public static void t(PathBuilder path, float x, float y, float dy) {
        // For example, t(p, 4, 2, 6) draws to (4, 2), then down to (4, 8), and close joins back to
        // where the subpath began.
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }

    /** Close, move to (x, y), right by dx, down by dy. */
    public static void u(PathBuilder path, float x, float y, float dx, float dy) {
        // Closing first ends the current subpath, so the move opens a new one; u(p, 2, 3, 5, 4)
        // then runs from (2, 3) to (7, 3) and on to (7, 7).
        path.close();
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }
}
