/*
 * One static forward that passes 0.0F for the page offset and ORs 2 into the defaults word. Bit 1
 * belongs to that parameter, so defaults 0 becomes 2, defaults 1 becomes 3, and the 0.0F is always
 * overridden.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Compose foundation pager state (androidx.compose.foundation.pager.PagerStateKt.rememberPagerState)
 * under the name the app's pagers call. The calls leave out the initial page offset, which takes
 * its default (its bit stands in the call's defaults flags); the flags are handed on.
 */
public final class lg7 {
    public static PagerState b(int initialPage, Function0<Integer> pageCount, Composer composer, int changed, int defaults) {
        return PagerStateKt.rememberPagerState(initialPage, 0.0F, pageCount, composer, changed, defaults | 2);
    }

    private lg7() {
    }
}
