/*
 * Exposes the activity result registry owner composition local of the activity-compose library. It
 * is read from that library's private LocalComposition field once, while this class initializes.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.lang.reflect.Field;

/**
 * R8's holder of activity-compose's LocalActivityResultRegistryOwner composition local: [a] is the
 * library's own one (private there, so it is read once by reflection), which the launcher
 * consumes before it walks the context chain.
 */
public final class ea6 {
    public static final ProvidableCompositionLocal a = registryOwnerLocal();

    private static ProvidableCompositionLocal registryOwnerLocal() {
        try {
            Field field = LocalActivityResultRegistryOwner.class.getDeclaredField("LocalComposition");
            field.setAccessible(true);
            return (ProvidableCompositionLocal) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field makes this class's initialization fail, and later
            // accesses to a then throw NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private ea6() {
    }
}
