/*
 * A no-argument callback that hides a menu and then shows a dialog by writing two boolean states.
 * The kind fixed at construction selects this behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The size menu's custom entry: closes the menu and shows the custom-size dialog (14). */
public final class e6 implements Function0 {
    public final MutableState menuExpanded;
    public final MutableState dialogVisible;
    public final int kind;

    public e6(MutableState menuExpanded, MutableState dialogVisible, int kind) {
        this.menuExpanded = menuExpanded;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                this.menuExpanded.setValue(Boolean.FALSE);
                this.dialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The check runs only when the callback is invoked, not when it is built, so a
                // wrong kind first shows up on a click.
                throw new IllegalStateException("e6 kind " + this.kind);
        }
    }
}
