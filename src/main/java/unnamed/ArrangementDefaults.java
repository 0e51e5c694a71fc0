/*
 * Holds three shared arrangements as static fields: Top twice and Start once. TOP and
 * COLUMN_DEFAULT hold the same Arrangement.Top object, so either can be passed where the other is
 * expected.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose foundation's default arrangements (Row's Start, Column's Top) under the names the app's composables use. */
public final class ArrangementDefaults {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical COLUMN_DEFAULT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    private ArrangementDefaults() {
    }
}
