/*
 * Adapts a three-argument function into a ModifierItem built on FontFileLoader.
 */
package unnamed;

public final class StateHolderWrapper extends FontFileLoader implements ModifierItem {
    public final ThreeArgFunction function;

    public StateHolderWrapper(ThreeArgFunction threeArgFunction) {
        this.function = threeArgFunction;
    }

}
