package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Renders PhotoBoothComposables.PhotoRow with the captured arguments. The flags parameter is not
 * stored.
 */
public final class TextLayoutLambda implements Function2 {
    public final List items;
    public final int startIndex;
    public final int endIndex;
    public final boolean reversed;
    public final int maxLines;
    public final Modifier overflow;

    public TextLayoutLambda(List items, int startIndex, int endIndex, boolean reversed, int maxLines, Modifier overflow, int flags) {
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.reversed = reversed;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = BitFlags.f(1769473);
        PhotoBoothComposables.PhotoRow(this.items, this.startIndex, this.endIndex, this.reversed, this.maxLines, this.overflow, composer, changed);
        return Unit.INSTANCE;
    }
}
