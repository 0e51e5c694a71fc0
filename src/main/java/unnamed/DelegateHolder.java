/*
 * Wraps a gf4 so that refresh() can call N() on that delegate's d field.
 */
package unnamed;

public final class DelegateHolder {

    public final gf4 delegate;

    public DelegateHolder(gf4 gf4Var) {
        this.delegate = gf4Var;
    }

    public final void refresh() {
        this.delegate.d.N();
    }
}
