/*
 * Declares a startup component: its dependencies and a factory that builds it from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer {

    List dependencies();

    Object create(Context context);
}
