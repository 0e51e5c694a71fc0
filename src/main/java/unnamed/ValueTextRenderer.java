package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Two-variant composable chosen by kind: 0 draws the text followed by a number derived from size,
 * 1 draws a FilterStudioBadge.
 */
public final class ValueTextRenderer implements Function2 {
    public final int kind;
    public final float size;
    public final String text;

    /**
     * The kind argument is not read; this constructor always selects the badge variant.
     */
    public ValueTextRenderer(String text, float size, int kind) {
        this.kind = 1;
        this.text = text;
        this.size = size;
    }

    public ValueTextRenderer(String text, float size) {
        this.kind = 0;
        this.text = text;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Unit unit = Unit.INSTANCE;
        float size = this.size;
        String text = this.text;
        switch (this.kind) {
            case 0:
                int changed = (Integer) p2;
                Composer composerImpl = (Composer) composer;
                // When W returns false the body is skipped through Z.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int rounded = li6.g(size);
                    String text2 = text + " " + rounded;
                    pr6 modifier = tfd.i(mr6.a, 10.0F, 5.0F);
                    fe3 themeLocal = LocalContentColor.key;
                    lxa textStyle = ((SettingsHolder) composerImpl.consume(themeLocal)).typography.textStyle;
                    qd4 fontWeight = qd4.L;
                    mwa.b(text2, modifier, ((SettingsHolder) composerImpl.consume(themeLocal)).colors.text, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572912, 0, 131000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ((Integer) p2).getClass();
                FilterStudioComposables.FilterStudioBadge(text, size, composer, a9c.f(7));
                return unit;
        }
    }
}
