/*
 * Exposes Compose's shared arrangement singletons as static fields. Start, end and top pack
 * children at one edge, and center gathers them in the middle. SpaceEvenly also gives equal gaps
 * before the first and after the last child, while spaceBetween puts gaps only between children.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose foundation arrangements (androidx.compose.foundation.layout.Arrangement) under the name the app's rows and columns read. */
public final class u10 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceBetween();

    private u10() {
    }
}
