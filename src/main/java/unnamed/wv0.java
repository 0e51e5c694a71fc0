/*
 * Gives code that has no box receiver one BoxScope object; both align and matchParentSize delegate
 * to the library's BoxScopeInstance, so the modifiers they return are the library's own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * R8's name for Compose's BoxScopeInstance (androidx.compose.foundation.layout.BoxScopeInstance):
 * the shared box scope in {@link #a}, whose {@link #a(Modifier, Alignment)} is BoxScope.align; it
 * hands on to the library's instance.
 */
public final class wv0 implements BoxScope {
    /**
     * The only instance, because the constructor is private.
     */
    public static final wv0 a = new wv0();

    /**
     * Gives the same result as align, so either name can be called.
     */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    private wv0() {
    }
}
