/*
 * Gathers steps that many composables and helpers share. The Compose steps open or close groups,
 * emit spacers and read string resources in a fixed order that the caller's own group structure
 * relies on. The others build strings, write log lines or test file names. Nothing is stored
 * between calls.
 */
package unnamed;

import android.util.Log;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Outlined steps that the compiled callers share: replace groups around a string resource or a
 * spacer, the failed-when throw inside a group, a spacer that ends a node or group (its flag says
 * which, as Compose's own end(isNode)), the set modifier followed by a row/column weight
 * (androidx.compose.runtime.Composer, androidx.compose.foundation.layout.SpacerKt, the
 * LayoutWeightElement through [py5], androidx.compose.ui.res.StringResources_androidKt); log lines with a
 * message (android.util.Log); a file-name prefix test (kotlin.text.StringsKt.startsWith); string
 * templates.
 */
public final class wp3 {
    private wp3() {
    }

    /**
     * Opens and at once closes a group under key so that groups stay balanced, then returns the
     * exception without throwing it.
     */
    public static NoWhenBranchMatchedException a(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static py5 c(Composer composer, Modifier materialized, Function2 setModifier, float weight, boolean fill) {
        // The modifier is set on the current node first; the object returned is built from weight
        // and fill only.
        ComposeNodeSetters2.d(composer, setModifier, materialized);
        return new py5(weight, fill);
    }

    public static String f(float height, int resId, Composer composer, Composer spacerComposer, Modifier modifier) {
        // The spacer is emitted before the string is read, so their slots keep this order.
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), spacerComposer, 0);
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /**
     * g(3, 4, "x") gives "3x4".
     */
    public static String g(int first, int second, String text) {
        return first + text + second;
    }

    public static String j(long value, String text1, String text2) {
        return text1 + value + text2;
    }

    public static String k(Composer composer, int key, int resId, Composer groupComposer, boolean isNode) {
        // The string is read through groupComposer inside the group, and the group then closes as
        // a node or a replace group according to isNode.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, groupComposer, 0);
        end(composer, isNode);
        return text;
    }

    public static void q(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        composer.startReplaceGroup(key);
        // Leaves the group open, so the caller must close it later.
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), spacerComposer, 0);
    }

    public static void s(Modifier modifier, float height, Composer composer, boolean isNode) {
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        // Closes, after the spacer, whatever the caller opened before.
        end(composer, isNode);
    }

    public static void u(String text1, int count, String text2, String tag) {
        // Logs at debug level under tag; ("Found ", 3, " files", tag) logs "Found 3 files".
        Log.d(tag, text1 + count + text2);
    }

    public static boolean y(File file, String prefix, boolean ignoreCase) {
        // Tests only the file's name, not its path.
        return StringsKt.startsWith(file.getName(), prefix, ignoreCase);
    }

    public static void z(String text, String message, String tag) {
        // Logs at warning level under tag, with message after text.
        Log.w(tag, text + message);
    }

    /** Compose's end(isNode): a node's end, or a replace group's. */
    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
