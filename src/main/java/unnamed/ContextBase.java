/*
 * Abstract ContextWrapper subclass built with a null base context, with a static helper that
 * inspects a Context's Resources type.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextBase extends ContextWrapper {

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof vza)) {
            context.getResources();
            int defaultIndex = njb.a;
        }
    }

    protected ContextBase() {
        // With a null base, delegated Context calls cannot work until a base context is attached.
        super(null);
    }

    public static final Object NONE = null;
}
