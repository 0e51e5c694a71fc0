/*
 * Three-argument content lambda that draws one of five small pieces of UI into a ContentScope,
 * chosen by kind, all sharing the captured CounterHolder. Kinds 0 to 2 each show one text message
 * formatted with the holder's count. Kind 3 lays out an icon, an 8-wide gap and formatted
 * print-now text. Any other kind shows a copy icon, the same gap and emphasized title text. Every
 * branch applies the same test to the incoming Integer before emitting anything, and skips the
 * group when the test fails.
 */
package unnamed;

import com.ourbooth.app.R;

public final class CaptureFailedLambda implements ThreeArgFunction {
    public final int kind;
    public final CounterHolder slotHolder;

    public CaptureFailedLambda(CounterHolder counterHolder, int i) {
        this.kind = i;
        this.slotHolder = counterHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        int i = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        // z stays false and serves only as the fallback value of the shouldRun ternaries below.
        z = false;
        CounterHolder counterHolder = this.slotHolder;
        switch (i) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // shouldRun is false only when bit 4 is set and bit 0 is clear: 16 gives false,
                // while 17 and 0 give true. Bit 0 and this result both go to shouldExecute. When
                // it declines, the composer skips to the end of the group and no text is emitted.
                boolean shouldRun = (intValue & 17) != 16 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The count is read from the holder on each call and passed as the only format
                    // argument of the string resource. The remaining Text arguments are left at
                    // nulls and zeros.
                    TextComposables.Text(ResourceStrings.getStringWithArgs(R.string.capture_failed_retry_auto, new Object[]{counterHolder.getCount()}, composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                boolean shouldRun2 = (intValue2 & 17) != 16 ? true : z;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, shouldRun2)) {
                    TextComposables.Text(ResourceStrings.getStringWithArgs(R.string.capture_failed_back_to_review_auto, new Object[]{counterHolder.getCount()}, composerImpl2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                ContentScope contentScope3 = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                contentScope3.getClass();
                boolean shouldRun3 = (intValue3 & 17) != 16 ? true : z;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, shouldRun3)) {
                    TextComposables.Text(ResourceStrings.getStringWithArgs(R.string.capture_failed_exit_home_auto, new Object[]{counterHolder.getCount()}, composerImpl3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                ContentScope contentScope4 = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                contentScope4.getClass();
                boolean shouldRun4 = (intValue4 & 17) != 16 ? true : z;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, shouldRun4)) {
                    // Kind 3 differs from the message kinds. It draws a 20-unit icon, then an
                    // 8-unit-wide spacer, then text styled with bodyStyle from the theme that the
                    // composer consumes.
                    ComposeCorePlaceholder.render(PrintIcons.printNowIcon(), null, SizeModifiers.size(modifierCompanion, 20.0F), 0L, composerImpl4, 432, 8);
                    ContentLayoutUtils.renderPlaceholder(composerImpl4, SizeModifiers.width(modifierCompanion, 8.0F));
                    TextComposables.Text(ResourceStrings.getStringWithArgs(R.string.pas_photo_print_now_fmt, new Object[]{counterHolder.getCount()}, composerImpl4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl4.consume(LocalAppTheme.current)).typography.bodyStyle, composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            default:
                ContentScope contentScope5 = (ContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                contentScope5.getClass();
                boolean shouldRun5 = (intValue5 & 17) != 16 ? true : z;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, shouldRun5)) {
                    // The default kind uses the copy icon at its own size and the same 8-unit
                    // spacer. Its label is built from the count with fixed fragments around it,
                    // and is drawn in the EMPHASIS color with the theme's titleStyle.
                    ComposeCorePlaceholder.render(ButtonIcons.printCopyIcon(), null, null, 0L, composerImpl5, 48, 12);
                    ContentLayoutUtils.renderPlaceholder(composerImpl5, SizeModifiers.width(modifierCompanion, 8.0F));
                    String strJ = TextConcat.surround(counterHolder.getCount(), "Print ", " Copy");
                    TypographyStyle titleStyle = ((SettingsHolder) composerImpl5.consume(LocalAppTheme.current)).typography.titleStyle;
                    TextComposables.Text(strJ, null, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl5, 1572864, 0, 131006);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
