package unnamed;

public final class TitledBadgeContent implements qp4 {
    public final boolean selected;
    public final yo4 shape;
    public final long tint;
    public final bc5 icon;
    public final String title;
    public final String subtitle;

    public TitledBadgeContent(boolean selected, yo4 shape, long tint, bc5 icon, String title, String subtitle) {
        this.selected = selected;
        this.shape = shape;
        this.tint = tint;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        xv0 boxScope = (xv0) obj;
        m52 composerParam = (m52) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // Scope flags unset: the composer compares boxScope and records 4 for changed or 2 for
        // unchanged; the body is skipped only when the masked flags equal 18.
        if ((intValue & 6) == 0) {
            intValue |= ((es4) composerParam).g(boxScope) ? 4 : 2;
        }
        boolean shouldCompose = (intValue & 0x13) != 18;
        int changedBit = intValue & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(changedBit, shouldCompose)) {
            float iconSize = 24.0F;
            float iconContainerSize = 48.0F;
            float cornerRadius = 16.0F;
            float cardHeight = 110.0F;
            // Compact layout when the available width is under 180.
            boolean compact = a73.a(boxScope.c(), 180.0F) < 0;
            // Example: width 160 makes compact true, giving card height 128, icon container 42 and
            // icon 22; width 200 keeps 110, 48 and 24. The compact card is taller, not shorter.
            if (compact) {
                cardHeight = 128.0F;
            }
            if (compact) {
                iconContainerSize = 42.0F;
            }
            if (compact) {
                iconSize = 22.0F;
            }
            pr6 modifierG = b0a.g(b0a.e(mr6.a, 1.0F), cardHeight);
            a89 cornerShape = c89.b(cornerRadius);
            boolean selected = this.selected;
            long containerColor;
            if (selected) {
                composer.f0(-790172868);
                containerColor = ((ii6) composer.k(ki6.a)).a.G;
                composer.r(false);
            } else {
                composer.f0(-790170309);
                containerColor = ((ii6) composer.k(ki6.a)).a.I;
                composer.r(false);
            }
            // TitledBadgeBody receives the compact flag and the chosen sizes, so its content
            // follows the same width rule.
            ula.d(this.shape, modifierG, selected, cornerShape, containerColor, 0L, selected ? 1.0F : 0.0F, 0.0F, null, null, n7e.h(-1790302531, new TitledBadgeBody(this.tint, compact, this.icon, this.title, selected, iconContainerSize, iconSize, this.subtitle), composer), composer, 12582912, 800);
        } else {
            composer.Z();
        }
        return iab.a;
    }
}
