/*
 * Holds a text and a float size and, when invoke is called with a composer object and an Integer,
 * renders them in one of two ways chosen by kind. The two-argument constructor sets kind 0, and
 * the three-argument one sets kind 1. Kind 0 shows the text, a space and li6.g of the size, with
 * the text color and text style read from SettingsHolder. Any other kind passes the text and size
 * to FilterStudioComposables.FilterStudioBadge.
 */
package unnamed;

public final class ValueTextRenderer implements op4 {
    public final int kind;
    public final float size;
    public final String text;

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
        m52 composer = (m52) p1;
        iab unit = iab.a;
        float size = this.size;
        String text = this.text;
        switch (this.kind) {
            case 0:
                int changed = (Integer) p2;
                es4 composerImpl = (es4) composer;
                // Kind 0 renders only when composerImpl.W returns true for the low bits of
                // changed; otherwise composerImpl.Z is called instead.
                if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    int rounded = li6.g(size);
                    String text2 = text + " " + rounded;
                    pr6 modifier = tfd.i(mr6.a, 10.0F, 5.0F);
                    fe3 themeLocal = LocalContentColor.key;
                    lxa textStyle = ((SettingsHolder) composerImpl.k(themeLocal)).typography.textStyle;
                    qd4 fontWeight = qd4.L;
                    mwa.b(text2, modifier, ((SettingsHolder) composerImpl.k(themeLocal)).colors.text, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572912, 0, 131000);
                } else {
                    composerImpl.Z();
                }
                return unit;
            default:
                ((Integer) p2).getClass();
                FilterStudioComposables.FilterStudioBadge(text, size, composer, a9c.f(7));
                return unit;
        }
    }
}
