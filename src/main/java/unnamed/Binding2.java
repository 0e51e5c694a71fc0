package unnamed;

import kotlin.jvm.functions.Function1;

public class Binding2 {

    public final ComposableBlock listener;

    public final Function1 scope;

    /**
     * Scope is passed first, although listener is declared first.
     */
    public Binding2(final Function1 scope, final ComposableBlock composableBlock) {
        super();
        this.scope = scope;
        this.listener = composableBlock;
    }
}
