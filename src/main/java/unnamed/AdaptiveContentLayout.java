/*
 * Composes a container whose maximum width depends on screen size and whose inner content is an
 * OptionRowContent. The constructor only stores its fifteen arguments. On each call, invoke reads
 * the Configuration and the theme surface from the composer, picks a width limit, and passes a
 * large-screen flag plus every stored value into OptionRowContent, so the inner content sees
 * exactly the values captured here.
 */
package unnamed;

import android.content.res.Configuration;

public final class AdaptiveContentLayout implements op4 {
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final boolean showDivider;
    public final boolean compact;
    public final int spacing;
    public final yo4 content;
    public final ap4 itemDecoration;
    public final tw6 headerContent;
    public final tw6 bodyContent;
    public final tw6 footerContent;
    public final boolean scrollable;
    public final String title;
    public final cz layoutConfig;
    public final String subtitle;

    public AdaptiveContentLayout(int $paddingStart,
                                 int $paddingTop,
                                 int $paddingEnd,
                                 boolean $showDivider,
                                 boolean $compact,
                                 int $spacing,
                                 yo4 $content,
                                 ap4 $itemDecoration,
                                 tw6 $headerContent,
                                 tw6 $bodyContent,
                                 tw6 $footerContent,
                                 boolean $scrollable,
                                 String $title,
                                 cz $layoutConfig,
                                 String $subtitle) {
        this.paddingStart = $paddingStart;
        this.paddingTop = $paddingTop;
        this.paddingEnd = $paddingEnd;
        this.showDivider = $showDivider;
        this.compact = $compact;
        this.spacing = $spacing;
        this.content = $content;
        this.itemDecoration = $itemDecoration;
        this.headerContent = $headerContent;
        this.bodyContent = $bodyContent;
        this.footerContent = $footerContent;
        this.scrollable = $scrollable;
        this.title = $title;
        this.layoutConfig = $layoutConfig;
        this.subtitle = $subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m52 composer = (m52) p1;
        int changed = (Integer) p2;
        int $dirty = changed;
        // Only the low two bits of changed are tested: when they equal 2, shouldCompose is false
        // and W may choose the Z branch, while 0, 1 or 3 always give shouldCompose true.
        boolean shouldCompose = ($dirty & 3) != 2;
        int skipBit = $dirty & 1;
        es4 $composer3 = (es4) composer;
        if ($composer3.W(skipBit, shouldCompose)) {
            Configuration configuration = (Configuration) $composer3.k(pi.a);
            // The 720dp threshold picks the limit passed to b0a.t: an 800dp-wide configuration
            // gives isLargeScreen true and 880.0f, while a 411dp one gives false and 520.0f.
            boolean isLargeScreen = configuration.screenWidthDp >= 720;
            // The surface comes from the ii6 held under ki6.a, so it follows whatever theme the
            // composer currently provides.
            a89 octSurface = ((ii6) $composer3.k(ki6.a)).c.e;
            // OptionRowContent receives isLargeScreen ahead of all fifteen fields, so it sees the
            // same flag that chose the width limit here.
            ula.a(
                    b0a.t(tfd.h(mr6.a, 24.0f), 0.0f, isLargeScreen ? 880.0f : 520.0f, 1),
                    octSurface,
                    0L,
                    0L,
                    6.0f,
                    0.0f,
                    null,
                    n7e.h(-1699438571, new OptionRowContent(isLargeScreen, paddingStart, paddingTop, paddingEnd, showDivider, this.compact, spacing, content, itemDecoration, headerContent, bodyContent, footerContent, scrollable, title, layoutConfig, subtitle), $composer3), $composer3, 12607488, 108);
        } else {
            // Reached only when W returns false; nothing is read from the Configuration or the
            // theme on this path.
            $composer3.Z();
        }
        return iab.a;
    }
}
