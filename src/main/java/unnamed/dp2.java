/*
 * Hosts an Android view inside a composition by handing the view factory, modifier, update
 * callback and composer straight to AndroidView. The factory builds the view from a Context, and
 * update then runs against that view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose UI's Android view host (androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView) under the name the app's web views call; its flags are handed on. */
public final class dp2 {
    public static <T extends View> void b(Function1<? super Context, ? extends T> factory, Modifier modifier, Function1<? super T, Unit> update, Composer composer,
            int changed, int defaults) {
        // Both flag words are passed through as the caller computed them, so the library's change
        // skipping and parameter defaults follow the caller's own flags.
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    private dp2() {
    }
}
