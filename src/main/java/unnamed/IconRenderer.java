/*
 * A Compose lambda taking a composer and change flags. Both kinds open a box-style layout node
 * with policy lv0.c(fu6.f) and draw the section's getIcon() inside it at a fixed size: 18 for kind
 * 0, 16 for any other kind. The two branches are otherwise identical, so a change to one usually
 * needs the same change in the other.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IconRenderer implements Function2 {
    public final int kind;
    public final SettingsSection $defaultIcon;

    public IconRenderer(SettingsSection settingsSection, int kind) {
        this.kind = kind;
        this.$defaultIcon = settingsSection;
    }

    @Override
    public final Object invoke(Object panel, Object it) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The node factory is used only when the composer is inserting; otherwise the existing
        // node is reused.
        Function0 nodeFactory = vx5.b1;
        mr6 modifier = mr6.a;
        SettingsSection section = this.$defaultIcon;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) panel;
                    int changed = (Integer) it;
                    // shouldRender is false only when the low two bits of changed equal 2, for
                    // example changed 2 or 6. Bit 0 is passed separately as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer $composer = (Composer) composer;
                    if ($composer.shouldExecute(shouldRender, forceFlag)) {
                        MeasurePolicy measurePolicy = lv0.c(fu6.f, false);
                        int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = v7e.c($composer, modifier);
                        f52.u.getClass();
                        // startReusableNode must be matched by endNode after the icon. Skipping
                        // endNode would leave the composer's node nesting unbalanced.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy,
                        // composition locals, composite key hash, the vnd.c call, then the
                        // materialized modifier. Both branches keep that order.
                        vnd.d($composer, r9e.A, measurePolicy);
                        vnd.d($composer, r9e.f, locals);
                        Integer keyHash = compositeKeyHash;
                        vnd.d($composer, r9e.B, keyHash);
                        vnd.c($composer);
                        vnd.d($composer, r9e.e, materialized);
                        // The icon gets a null second argument, a b0a.n size modifier of 18 and
                        // colour 0L.
                        j95.a(section.getIcon(), null, b0a.n(modifier, 18.0f), 0L, $composer, 432, 8);
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every kind other than 0 lands here, so kind 1 or any other value draws the icon at
            // 16.
            default:
                {
                    Composer composer = (Composer) panel;
                    int changed = (Integer) it;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer $composer = (Composer) composer;
                    if ($composer.shouldExecute(shouldRender, forceFlag)) {
                        MeasurePolicy measurePolicy = lv0.c(fu6.f, false);
                        int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = v7e.c($composer, modifier);
                        f52.u.getClass();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        vnd.d($composer, r9e.A, measurePolicy);
                        vnd.d($composer, r9e.f, locals);
                        Integer keyHash = compositeKeyHash;
                        vnd.d($composer, r9e.B, keyHash);
                        vnd.c($composer);
                        vnd.d($composer, r9e.e, materialized);
                        j95.a(section.getIcon(), null, b0a.n(modifier, 16.0f), 0L, $composer, 432, 8);
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
