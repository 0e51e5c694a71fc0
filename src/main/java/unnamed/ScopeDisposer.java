/*
 * Function1 that disposes a stored DisposableScope when invoked. Both constructors keep only the
 * scope and record variant 0 or 1. Both variants run the same steps: the argument is cast to
 * Target and null-checked, then the scope is disposed, and invoke returns null.
 */
package unnamed;

import java.util.List;

public final class ScopeDisposer implements Function1 {
    public final int variant;
    public final DisposableScope scope;

    public ScopeDisposer(TypeSubstitutor typeSubstitutor, DisposableScope disposableScope, List list, boolean bl) {
        this.variant = 0;
        this.scope = disposableScope;
    }

    public ScopeDisposer(ScopeContributor scopeContributor, TypeSubstitutor typeSubstitutor, DisposableScope disposableScope, List list, boolean bl) {
        this.variant = 1;
        this.scope = disposableScope;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        // A non-Target argument fails here with ClassCastException, and a null one fails at
        // getClass(), before dispose is reached.
        object = (Target)object;
        switch (n) {
            default: {
                object.getClass();
                this.scope.dispose();
                break;
            }
            case 0: {
                object.getClass();
                this.scope.dispose();
            }
        }
        return null;
    }
}
