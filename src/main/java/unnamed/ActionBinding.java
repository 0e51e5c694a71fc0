/*
 * Immutable pair of a scope and a click callback; the constructor rejects null for either
 * argument.
 */
package unnamed;

public final class ActionBinding {
    public final KClassInfo scope;
    public final UnaryCallback onClick;

    public ActionBinding(KClassInfo scope, UnaryCallback onClick) {
        scope.getClass();
        onClick.getClass();
        this.scope = scope;
        this.onClick = onClick;
    }
}
