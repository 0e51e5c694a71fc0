/*
 * A Provider whose get() depends on kind_. Kind 0 casts source to another ContextProvider and
 * builds a new j48 from that provider's Context on every call. Any other kind returns source
 * unchanged.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final int kind_;
    public final Object source;

    public ContextProvider(Object source, int kind_) {
        this.kind_ = kind_;
        this.source = source;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int kind_ = this.kind_;
        Object source = this.source;
        switch (kind_) {
            case 0:
                ContextProvider contextProvider = (ContextProvider) source;
                return new j48((Context) contextProvider.source, new g37(9), new wm7(8), false, 16);
            default:
                return source;
        }
    }
}
