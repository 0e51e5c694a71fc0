/*
 * Pairs a single-argument scope function with a composable listener block, both fixed at
 * construction.
 */
package unnamed;

public class Binding2 {

    public final ComposableBlock listener;

    public final SingleArgFunction scope;

    public Binding2(final SingleArgFunction scope, final ComposableBlock composableBlock) {
        super();
        this.scope = scope;
        this.listener = composableBlock;
    }
}
