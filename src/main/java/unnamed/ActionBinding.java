package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionBinding {
    public final KClassInfo scope;
    public final Function1 onClick;

    public ActionBinding(KClassInfo scope, Function1 onClick) {
        // Both arguments are required; getClass throws NullPointerException on null.
        scope.getClass();
        onClick.getClass();
        this.scope = scope;
        this.onClick = onClick;
    }
}
