package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Recomposition lambda that redraws an OptionItem with the title, enabled state, action, modifier,
 * selection and flags captured at construction.
 */
public final class ComposableWrapper implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 action;
    public final Modifier modifier;
    public final boolean selected;
    public final int flags;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = ChangedFlags.update(1);
        OptionItem.draw(this.title, this.enabled, this.action, this.modifier, this.selected, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public ComposableWrapper(String string, boolean bl, Function0 function0, Modifier mergeableVisitor, boolean bl2, int changed, int n) {
        this.title = string;
        this.enabled = bl;
        this.action = function0;
        this.modifier = mergeableVisitor;
        this.selected = bl2;
        this.flags = n;
    }
}
