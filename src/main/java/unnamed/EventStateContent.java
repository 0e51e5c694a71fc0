/*
 * Renders one of several small text pieces for a single string, with the integer kind picking the
 * look when the composer calls invoke. Kinds 0 and 8 build a row node holding an icon, a gap and
 * text; kinds 1 and 2 draw padded, styled labels; kind 3 draws a boxed icon. Kinds 4 to 6 hand the
 * text to other composables, kinds 7 and 8 format it into string resources, and kinds 9 to 12 draw
 * it plain. Kind 13 and every kind outside 0 to 13 show fixed text chosen by whether the string
 * equals "active".
 */
package unnamed;

import com.ourbooth.app.R;

public final class EventStateContent implements ComposableFunction2 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 13 fall to the default branch.
     */
    public final int kind;
    public final String text;

    public EventStateContent(String text, int index, int kind) {
        this.kind = kind;
        this.text = text;
    }

    public EventStateContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * The theme is read through the composer with LocalAppTheme each time a colour or style is
     * needed, so a theme change reaches every branch that reads it.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        ColorScheme colorScheme = ColorSchemes.base;
        TextStyle defaultStyle = Colors2.defaultStyle;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        String text = this.text;
        // Always false, so each ternary below that falls back to it reduces to (flags & 3) != 2.
        boolean noChange = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Row with a header icon: 14 dp padding, a 20 dp icon in the theme text colour, a 10
            // dp gap, then the text in body style.
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Composition is requested unless the two low flag bits are exactly 2;
                // shouldExecute also receives bit 0 as the skipping argument.
                boolean restart = (flags & 3) != 2 ? true : noChange;
                int skipping = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When shouldExecute refuses, skipToGroupEnd keeps the earlier output for this
                // group.
                if (impl.shouldExecute(skipping, restart)) {
                    Modifier3 padded = Brush2.padding(modifier, 14.0F);
                    DialogState dialog = ContentColorKt.rowPolicy(colorScheme, Colors.rowAlignment, impl, 48);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef locals = impl.currentLocals();
                    Modifier3 materialized = Builder.materialize(impl, padded);
                    CompositionLocals.nodeCompanion.getClass();
                    // Node emission order: start a reusable node, create it only while inserting
                    // and reuse it otherwise, then set the policy, locals, key hash and modifier
                    // before the children are drawn.
                    impl.startReusableNode();
                    if (impl.inserting) impl.createNode(defaultStyle);

                    else impl.useNode();

                    ComposeNodeSetters.set(impl, CompositionLocals2.setPolicy, dialog);
                    ComposeNodeSetters.set(impl, CompositionLocals2.setLocals, locals);
                    Integer integer = hashCode;
                    ComposeNodeSetters.set(impl, CompositionLocals2.setHash, integer);
                    ComposeNodeSetters.applyHash(impl);
                    ComposeNodeSetters.set(impl, CompositionLocals2.setModifier, materialized);
                    IconVector icon = HeaderIcons.icon();
                    CompositionKey themeKey = LocalAppTheme.key;
                    long iconTint = ((AppThemeValues) impl.consume(themeKey)).colors.textColor;
                    IconKt.draw(icon, null, Modifier2.size(modifier, 20.0F), iconTint, impl, 432, 0);
                    ContentLayoutUtils.spacer(impl, Modifier2.size(modifier, 10.0F));
                    TextStyle2 bodyStyle = ((AppThemeValues) impl.consume(themeKey)).typography.bodyStyle;
                    long textColor = ((AppThemeValues) impl.consume(themeKey)).colors.textColor;
                    // The text colour is read from the theme again instead of reusing iconTint;
                    // both read the same field.
                    Button.text(this.text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
                    // end(true) closes the row node after its three children.
                    impl.end(true);
                } else impl.skipToGroupEnd();

                return unit;

            // Label: 10 by 4 dp padding, semi-bold, accent colour, theme label style.
            case 1:
                Composer composer1 = (Composer) composerArg;
                int flags1 = (Integer) flagsArg;
                boolean restart1 = (flags1 & 3) != 2 ? true : noChange;
                int skipping1 = flags1 & 1;
                ComposerImpl impl1 = (ComposerImpl) composer1;
                if (impl1.shouldExecute(skipping1, restart1)) {
                    Modifier3 padded1 = Brush2.symmetricPadding(modifier, 10.0F, 4.0F);
                    CompositionKey themeKey1 = LocalAppTheme.key;
                    TextStyle2 labelStyle = ((AppThemeValues) impl1.consume(themeKey1)).typography.labelStyle;
                    TextStyles weight = TextStyles.semiBold;
                    long accent = ((AppThemeValues) impl1.consume(themeKey1)).colors.accentColor;
                    // The padding is applied to the text element itself, not to a surrounding
                    // node.
                    Button.text(this.text, padded1, accent, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, impl1, 1572912, 0, 131000);
                } else impl1.skipToGroupEnd();

                return unit;

            // Caption: 10 by 6 dp padding, bold, muted colour, theme caption style.
            case 2:
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                boolean restart2 = (flags2 & 3) != 2 ? true : noChange;
                int skipping2 = flags2 & 1;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(skipping2, restart2)) {
                    Modifier3 padded2 = Brush2.symmetricPadding(modifier, 10.0F, 6.0F);
                    CompositionKey themeKey2 = LocalAppTheme.key;
                    TextStyle2 captionStyle = ((AppThemeValues) impl2.consume(themeKey2)).typography.captionStyle;
                    TextStyles weight2 = TextStyles.bold;
                    long muted = ((AppThemeValues) impl2.consume(themeKey2)).colors.mutedColor;
                    Button.text(this.text, padded2, muted, 0L, weight2, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, impl2, 1572912, 0, 131000);
                } else impl2.skipToGroupEnd();

                return unit;

            // A 48 dp box holding a 24 dp action icon; no text is drawn, and the string goes only
            // to the icon call, where the other icon calls in this class pass null.
            case 3:
                Composer composer3 = (Composer) composerArg;
                int flags3 = (Integer) flagsArg;
                boolean restart3 = (flags3 & 3) != 2;
                int skipping3 = flags3 & 1;
                ComposerImpl impl3 = (ComposerImpl) composer3;
                if (impl3.shouldExecute(skipping3, restart3)) {
                    Modifier3 sized3 = Modifier2.size(modifier, 48.0F);
                    BoxLayoutPolicy boxPolicy = VectorDefaults.boxPolicy(Colors.iconAlignment, false);
                    int hashCode3 = Long.hashCode(impl3.compoundKeyHash);
                    CompositionRef locals3 = impl3.currentLocals();
                    Modifier3 materialized3 = Builder.materialize(impl3, sized3);
                    CompositionLocals.nodeCompanion.getClass();
                    impl3.startReusableNode();
                    if (impl3.inserting) impl3.createNode(defaultStyle);

                    else impl3.useNode();

                    ComposeNodeSetters.set(impl3, CompositionLocals2.setPolicy, boxPolicy);
                    ComposeNodeSetters.set(impl3, CompositionLocals2.setLocals, locals3);
                    Integer integer3 = hashCode3;
                    ComposeNodeSetters.set(impl3, CompositionLocals2.setHash, integer3);
                    ComposeNodeSetters.applyHash(impl3);
                    ComposeNodeSetters.set(impl3, CompositionLocals2.setModifier, materialized3);
                    IconVector icon3 = ActionIcons.icon();
                    Modifier3 iconSize = Modifier2.size(modifier, 24.0F);
                    IconKt.draw(icon3, this.text, iconSize, 0L, impl3, 384, 8);
                    // Closes the 48 dp box node.
                    impl3.end(true);
                } else impl3.skipToGroupEnd();

                return unit;

            case 4:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The incoming flags are only unboxed, so a null or non-Integer value throws; the
                // delegate always gets BitFlags.of(1) instead, and no skip check runs here.
                RouteGuard.content(text, composer4, BitFlags.of(1));
                return unit;

            case 5:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Same delegation as kind 4.
                RouteGuard.content(text, composer5, BitFlags.of(1));
                return unit;

            case 6:
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Passes the text to LabelText with the same fixed flags as kinds 4 and 5.
                LabelText.content(text, composer6, BitFlags.of(1));
                return unit;

            case 7:
                Composer composer7 = (Composer) composerArg;
                int flags6 = (Integer) flagsArg;
                boolean restart6 = (flags6 & 3) != 2 ? true : noChange;
                int skipping6 = flags6 & 1;
                ComposerImpl impl6 = (ComposerImpl) composer7;
                if (impl6.shouldExecute(skipping6, restart6)) {
                    // The text is the single format argument of the dialog message resource, and
                    // the result is drawn with default styling.
                    Button.text(LogUtil.format(R.string.usb_audio_dialog_message, new Object[]{text}, impl6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl6, 0, 0, 262142);
                } else impl6.skipToGroupEnd();

                return unit;

            case 8:
                Composer composer8 = (Composer) composerArg;
                int flags7 = (Integer) flagsArg;
                boolean restart7 = (flags7 & 3) != 2;
                int skipping7 = flags7 & 1;
                ComposerImpl impl7 = (ComposerImpl) composer8;
                if (impl7.shouldExecute(skipping7, restart7)) {
                    // Row with 12 by 8 dp padding: a 14 dp label icon, an 8 dp gap, then the
                    // category text formatted from a string resource in medium-weight caption
                    // style.
                    Modifier3 padded8 = Brush2.symmetricPadding(modifier, 12.0F, 8.0F);
                    DialogState dialog2 = ContentColorKt.rowPolicy(colorScheme, Colors.rowAlignment, impl7, 48);
                    int hashCode7 = Long.hashCode(impl7.compoundKeyHash);
                    CompositionRef locals8 = impl7.currentLocals();
                    Modifier3 materialized8 = Builder.materialize(impl7, padded8);
                    CompositionLocals.nodeCompanion.getClass();
                    impl7.startReusableNode();
                    if (impl7.inserting) impl7.createNode(defaultStyle);

                    else impl7.useNode();

                    ComposeNodeSetters.set(impl7, CompositionLocals2.setPolicy, dialog2);
                    ComposeNodeSetters.set(impl7, CompositionLocals2.setLocals, locals8);
                    Integer integer7 = hashCode7;
                    ComposeNodeSetters.set(impl7, CompositionLocals2.setHash, integer7);
                    ComposeNodeSetters.applyHash(impl7);
                    ComposeNodeSetters.set(impl7, CompositionLocals2.setModifier, materialized8);
                    // Label icon vector, built once and cached
                    IconVector labelIcon = PathDefaults.labelIcon;
                    // The cache is a static field shared by all instances; only a null value
                    // triggers the build, and every later call reuses the stored vector.
                    if (labelIcon == null) {
                        // The path coordinates below lie in this 24 by 24 viewport and are filled
                        // with a solid fillColor brush.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Label", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = FillDefaults.fillType;
                        SolidColor fill = new SolidColor(Color3.fillColor);
                        PathBuilder path = Easing.moveTo(17.63F, 5.84F);
                        path.curveTo(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                        path.lineTo(5.0F, 5.01F);
                        path.curveTo(3.9F, 5.01F, 3.0F, 5.9F, 3.0F, 7.0F);
                        path.relativeVerticalLine(10.0F);
                        path.relativeCurveTo(0.0F, 1.1F, 0.9F, 1.99F, 2.0F, 1.99F);
                        path.lineTo(16.0F, 19.0F);
                        path.relativeCurveTo(0.67F, 0.0F, 1.27F, -0.33F, 1.63F, -0.84F);
                        path.lineTo(22.0F, 12.0F);
                        path.relativeLineTo(-4.37F, -6.16F);
                        path.close();
                        // The closed outline becomes the vector's only path.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        labelIcon = builder.build();
                        PathDefaults.labelIcon = labelIcon;
                    }
                    // The accent colour here comes from Palette rather than the theme, unlike
                    // kinds 1 and 2.
                    IconKt.draw(labelIcon, null, Modifier2.size(modifier, 14.0F), Palette.accent, impl7, 432, 0);
                    ContentLayoutUtils.spacer(impl7, Modifier2.width(modifier, 8.0F));
                    // The text fills the single slot of the category resource.
                    String categoryLabel = LogUtil.format(R.string.frame_design_category, new Object[]{text}, impl7);
                    TextStyle2 captionStyle8 = ((AppThemeValues) impl7.consume(LocalAppTheme.key)).typography.captionStyle;
                    // Uses the same fixed accent as the icon, so the icon and the text match.
                    Button.text(categoryLabel, null, Palette.accent, 0L, TextStyles.medium, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle8, impl7, 1572864, 0, 131002);
                    impl7.end(true);
                } else impl7.skipToGroupEnd();

                return unit;

            // Kinds 9 to 12 draw the text with all default styling and run identical code.
            case 9:
                Composer composer9 = (Composer) composerArg;
                int flags9 = (Integer) flagsArg;
                boolean restart9 = (flags9 & 3) != 2 ? true : noChange;
                int skipping9 = flags9 & 1;
                ComposerImpl impl9 = (ComposerImpl) composer9;
                if (impl9.shouldExecute(skipping9, restart9)) {
                    Button.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl9, 0, 0, 262142);
                } else impl9.skipToGroupEnd();

                return unit;

            case 10:
                Composer composer10 = (Composer) composerArg;
                int flags10 = (Integer) flagsArg;
                boolean restart10 = (flags10 & 3) != 2 ? true : noChange;
                int skipping10 = flags10 & 1;
                ComposerImpl impl10 = (ComposerImpl) composer10;
                if (impl10.shouldExecute(skipping10, restart10)) {
                    Button.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl10, 0, 0, 262142);
                } else impl10.skipToGroupEnd();

                return unit;

            case 11:
                Composer composer11 = (Composer) composerArg;
                int flags11 = (Integer) flagsArg;
                boolean restart11 = (flags11 & 3) != 2 ? true : noChange;
                int skipping11 = flags11 & 1;
                ComposerImpl impl11 = (ComposerImpl) composer11;
                if (impl11.shouldExecute(skipping11, restart11)) {
                    Button.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl11, 0, 0, 262142);
                } else impl11.skipToGroupEnd();

                return unit;

            case 12:
                Composer composer12 = (Composer) composerArg;
                int flags12 = (Integer) flagsArg;
                boolean restart12 = (flags12 & 3) != 2 ? true : noChange;
                int skipping12 = flags12 & 1;
                ComposerImpl impl12 = (ComposerImpl) composer12;
                if (impl12.shouldExecute(skipping12, restart12)) {
                    Button.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl12, 0, 0, 262142);
                } else impl12.skipToGroupEnd();

                return unit;

            case 13:
                Composer composer13 = (Composer) composerArg;
                int flags13 = (Integer) flagsArg;
                boolean restart13 = (flags13 & 3) != 2 ? true : noChange;
                int skipping13 = flags13 & 1;
                ComposerImpl impl13 = (ComposerImpl) composer13;
                if (impl13.shouldExecute(skipping13, restart13)) {
                    // The text is compared with "active" only to pick between two fixed titles; it
                    // must be non-null, or equals throws. Any other value, including a different
                    // letter case, gets the second title.
                    Button.text(text.equals("active") ? "Buka acara untuk tamu?" : "Arsipkan acara?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl13, 0, 0, 262142);
                } else impl13.skipToGroupEnd();

                return unit;

            // Reached for every kind outside 0 to 13, e.g. 14 or -1; it shows one of two fixed
            // notices, chosen the same way as for kind 13.
            default:
                Composer composer14 = (Composer) composerArg;
                int flags14 = (Integer) flagsArg;
                boolean restart14 = (flags14 & 3) != 2 ? true : noChange;
                int skipping14 = flags14 & 1;
                ComposerImpl impl14 = (ComposerImpl) composer14;
                // The skip check covers only the text call; skipToGroupEnd runs when nothing needs
                // redrawing.
                if (impl14.shouldExecute(skipping14, restart14))
                    Button.text(text.equals("active") ? "QR akan menerima foto setelah jadwal mulai. Pastikan nama, frame, dan batas foto sudah sesuai." : "Tamu tidak dapat mengirim foto baru. Foto yang tersimpan tetap tersedia selama masa simpan.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl14, 0, 0, 262142);
                    else impl14.skipToGroupEnd();

                return unit;
        }
    }
}
