/*
 * Composable body that draws one string in the stored color, styled by variant from the theme
 * typography read through LocalContentColor. Variant 0 uses labelMedium with ColorPalette.BOLD and
 * padding of 16 by 8; variant 1 uses bodySmall with padding of 12 on all sides; any other value
 * upper-cases the text and uses labelSmall with ColorPalette.SEMI_BOLD and padding of 10 by 4.
 * Every branch first checks the change flags and skips the whole call when nothing changed.
 */
package unnamed;

import java.util.Locale;

public final class LabelTextRenderer implements BinaryLambda {
    public final long color;
    public final String text;
    /**
     * Any value other than 0 or 1 selects the upper-case style.
     */
    public final int variant;

    public LabelTextRenderer(String str, long colorValues, int variant) {
        this.variant = variant;
        this.text = str;
        this.color = colorValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches share this skeleton: cast the arguments, test the flags, then emit a
        // single Text call.
        int i = this.variant;
        UnitValue unitValue2 = UnitValue.INSTANCE;
        boolean zShouldExecute = false;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        String str = this.text;
        switch (i) {
            case 0:
                // obj2 is the composer change-flag word and obj the composer.
                int iIntValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                // A low-bit value of 2 means the arguments are unchanged; any other value, such as
                // 0 or 1, forces execution.
                if ((iIntValue & 3) != 2) {
                    zShouldExecute = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When skipping, the group end is jumped to and nothing is drawn; the method still
                // returns the unit value.
                if (!composerImpl.shouldExecute(iIntValue & 1, zShouldExecute)) {
                    composerImpl.skipToGroupEnd();
                    return unitValue2;
                }
                // The typography is read from the composition local, so a theme change restyles
                // the text.
                TextStyle2 textStyle2 = ((SettingsHolder) composerImpl.consume(LocalContentColor.LOCAL)).typography.labelMedium;
                ColorPalette colorPalette = ColorPalette.BOLD;
                long colorValues = TextUnitUtils.fromInt(1);
                TextComposables.Text(str, PaddingKt.paddingSymmetric(modifierCompanion, 16.0f, 8.0f), this.color, 0L, colorPalette, null, colorValues, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 102236208, 0, 130744);
                break;
            case 1:
                int iIntValue2 = (Integer) obj2;
                Composer composer2 = (Composer) obj;
                if ((iIntValue2 & 3) != 2) {
                    zShouldExecute = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(iIntValue2 & 1, zShouldExecute)) {
                    composerImpl2.skipToGroupEnd();
                    return unitValue2;
                }
                TextStyle2 textStyle22 = ((SettingsHolder) composerImpl2.consume(LocalContentColor.LOCAL)).typography.bodySmall;
                // This branch passes no font style and no extra text-unit value, unlike the other
                // two.
                TextComposables.Text(str, PaddingKt.paddingAll(modifierCompanion, 12.0f), this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle22, composerImpl2, 48, 0, 131064);
                break;
            default:
                int iIntValue3 = (Integer) obj2;
                Composer composer3 = (Composer) obj;
                if ((iIntValue3 & 3) != 2) {
                    zShouldExecute = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute(iIntValue3 & 1, zShouldExecute)) {
                    composerImpl3.skipToGroupEnd();
                    return unitValue2;
                }
                // Locale.ROOT keeps upper-casing the same on every device locale, so a Turkish
                // locale, for example, does not produce a dotted capital I.
                String str2 = str.toUpperCase(Locale.ROOT);
                str2.getClass();
                MergeableVisitor mergeableVisitorPaddingSymmetric = PaddingKt.paddingSymmetric(modifierCompanion, 10.0f, 4.0f);
                TextStyle2 textStyle23 = ((SettingsHolder) composerImpl3.consume(LocalContentColor.LOCAL)).typography.labelSmall;
                ColorPalette colorPalette2 = ColorPalette.SEMI_BOLD;
                long colorValues2 = TextUnitUtils.fromInt(1);
                TextComposables.Text(str2, mergeableVisitorPaddingSymmetric, this.color, 0L, colorPalette2, null, colorValues2, null, null, 0L, 0, false, 0, 0, textStyle23, composerImpl3, 102236208, 0, 130744);
                break;
        }
        return unitValue2;
    }
}
