/*
 * Three names for one key-hash step, each forwarding its four arguments unchanged to
 * NodeHelpers.setKeyHash.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The node's key-hash update step (R8-outlined from Compose's layouts) under the names the screens call it by. */
public final class LayoutHelpers {

    /**
     * The arguments keep their order: hash first, then the composer, the setter and the applier.
     */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    private LayoutHelpers() {
    }
}
