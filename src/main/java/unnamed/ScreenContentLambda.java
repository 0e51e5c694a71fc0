/*
 * Renders one of thirty small Compose UI fragments, such as button contents, link rows, a
 * trust-feature list and a thumbnail, plus one case that forwards an HTTP retry decision instead
 * of drawing anything. The caseIndex fixed at construction picks the fragment; invoke dispatches
 * on it, handling most cases inline and cases 20 and 22–28 in private helpers. Each UI case
 * null-checks its scope with getClass, derives a run decision from the Integer change flags, and
 * then either emits content or calls skipToGroupEnd, always returning the Unit singleton. The
 * isIndonesian flag is the only other state: per case it chooses between two strings, a spinner
 * and an icon, two styles or two sizes. Three vector icons are built on first use and kept in
 * static fields that later calls reuse.
 */
package unnamed;

import com.ourbooth.app.R;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequestBuilder;

/**
 * Shared body for several small composable lambdas; {@code caseIndex} selects which one runs.
 */
public final class ScreenContentLambda implements TriFunction {
    /**
     * Selects the branch taken in invoke. Values 0 through 28 reach their own case, and any other
     * value, negative ones included, falls to the default "Later" label. The field is final, so
     * one instance always renders the same fragment.
     */
    public final int caseIndex;
    /**
     * Its effect depends on the case. It picks Indonesian or English text in the plain label
     * cases, a spinner or an icon in cases 4–10, 14 and 28, the LIVE or SLIDESHOW chip in case 2,
     * an icon size in case 12, and whether an icon or label is shown in cases 24–26.
     */
    public final boolean isIndonesian;

    /**
     * The parameters are ordered flag first, then index, which is the reverse of the field order.
     * Call sites must pass them in that order.
     */
    public ScreenContentLambda(boolean indonesian, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isIndonesian = indonesian;
    }

    /**
     * Reached from case 20. Emits a row layout node by hand, then renders one FeatureRow for each
     * of five fixed feature items inside a replace group. The groups and the node it opens must be
     * closed in reverse order before it returns.
     */
    private Object showTrustHighlights(Object boxScope, Object composer, Object changedFlags) {
        // The cast throws ClassCastException if a scope other than a ColumnScope is passed, even
        // though the switch comment on invoke treats most scopes as BoxScope.
        ColumnScope columnScope = (ColumnScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        // Calling getClass on a null scope throws NullPointerException before any composer work
        // happens, so this acts as the null check. The scope is not used afterwards.
        columnScope.getClass();
        // Bit 0 feeds forceFlag, and changed is false only when bit 0 is clear and bit 4 is set.
        // For example, flags 16 give 16&17 = 16, so changed is false; flags 17 or 0 give 17 or 0,
        // so changed is true. shouldExecute combines both values.
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            boolean isIdEn = this.isIndonesian;
            Modifier paddingElement = PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 1);
            // The measure policy is computed before the node is opened because a setter below
            // writes it into the node.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, ComposeDefaults.VERTICAL_BIAS_START, composer2, 0);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
            // example, v = 0x100000002 gives 1 ^ 2 = 3. The result is boxed and stored on the node
            // as its composite key hash.
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionRef localsRef = composer2.currentCompositionLocalMap();
            // The padding modifier is resolved against this composer here, but it is applied only
            // after endSetters, in the final setter call.
            Modifier materializedModifier = LayoutHelper.materialize(composer2, paddingElement);
            CompositionLocals.LocalDensity.getClass();
            // The node lifecycle starts here. createNode runs when the composer is inserting
            // (first composition) and useNode reuses the existing node otherwise. In both paths
            // the node stays open until the end(true) call after the list.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodes.Constructor);
            } else {
                composer2.useNode();
            }
            // These setters write the measure policy, the resolved composition locals and the key
            // hash into the node. The endSetters call comes between them and the modifier setter,
            // and that order should be kept.
            ComposeNodeSetters2.set(composer2, ComposeNodeSetters.SetMeasurePolicy, rowPolicy);
            ComposeNodeSetters2.set(composer2, ComposeNodeSetters.SetResolvedCompositionLocals, localsRef);
            Integer keyHash = hashCode;
            ComposeNodeSetters2.set(composer2, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            ComposeNodeSetters2.endSetters(composer2);
            ComposeNodeSetters2.set(composer2, ComposeNodeSetters.SetModifier, materializedModifier);
            // This replace group wraps the variable-length feature loop. It is closed by
            // end(false) before end(true) closes the row node.
            composer2.startReplaceGroup(-488735402);
            // Both lists hold five entries with the same icons in the same order. Only the title
            // and description strings differ, so the row count does not depend on the flag.
            Iterable trustFeatures = (Iterable) (isIdEn
                    ? CollectionUtilsKt.listOfOrEmpty(new FeatureItem[]{
                    new FeatureItem(SecurityIcons.getLock(),
                            "Foto kamu terenkripsi",
                            "Terenkripsi saat dikirim (TLS) dan saat disimpan (AES-256)."),
                    new FeatureItem(AppLogger.getAutoDeleteIcon(),
                            "Media terhapus otomatis",
                            "Dihapus setelah masa retensi event berakhir — default 3 hari."),
                    new FeatureItem(ManageAccountsIcons.manageAccounts(),
                            "Akun bisa dihapus kapan saja",
                            "Penghapusan penuh; semua data ikut terhapus (cascade)."),
                    new FeatureItem(PaymentIcons.getCreditCard(),
                            "Nomor kartu tidak kami simpan",
                            "Pembayaran diproses Google Play, DOKU, atau Xendit."),
                    new FeatureItem(RoundedIcons2.blockIcon(),
                            "Tanpa iklan, tanpa jual data",
                            "Data kamu tidak pernah dijual ke pihak ketiga.")})
                    : CollectionUtilsKt.listOfOrEmpty(new FeatureItem[]{
                    new FeatureItem(SecurityIcons.getLock(),
                            "Your photos are encrypted",
                            "Encrypted in transit (TLS) and at rest (AES-256)."),
                    new FeatureItem(AppLogger.getAutoDeleteIcon(),
                            "Media is deleted automatically",
                            "Removed once the event retention period ends — 3 days by default."),
                    new FeatureItem(ManageAccountsIcons.manageAccounts(),
                            "Delete your account anytime",
                            "Full deletion; all associated data is removed with it (cascade)."),
                    new FeatureItem(PaymentIcons.getCreditCard(),
                            "We never store card numbers",
                            "Payments are handled by Google Play, DOKU, or Xendit."),
                    new FeatureItem(RoundedIcons2.blockIcon(),
                            "No ads, no data selling",
                            "Your data is never sold to third parties.")}));

            // Emits one FeatureRow per item in list order. The cast holds because both literal
            // lists contain only FeatureItem instances.
            for (Object feature : trustFeatures) {
                FeatureItem item = (FeatureItem) feature;
                Animations.FeatureRow(item, composer2, 0);
            }

            // Ends are issued in reverse of opening: end(false) closes the replace group, then
            // end(true) closes the row node opened by startReusableNode. Swapping them would leave
            // the group structure unbalanced.
            composer2.end(false);
            composer2.end(true);
        } else {
            // Runs when shouldExecute returns false. The whole row, including its node, is skipped
            // and the previous output is kept.
            composer2.skipToGroupEnd();
        }
        // Every UI path returns the same Unit singleton whether it emitted content or skipped.
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 22. Emits the terms label, an 8-unit spacer and a 16-unit document icon.
     * The flag only picks the label language.
     */
    private Object showTermsLink(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        // This uses the same change test as the other scope-only cases. Flags 16 yield changed
        // false, while 17 or 0 yield true.
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            boolean isIdEn = this.isIndonesian;
            String label = isIdEn ? "Baca Syarat & Ketentuan" : "Read the Terms & Conditions";
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier spacer = BorderColors.height(modifier, 8.0f);
            Spacers.Spacer(composer2, spacer);
            ImageVector document = DocumentIcons.getDocument();
            Modifier sizedModifier = BorderColors.size(modifier, 16.0f);
            // OR-ing 432 with itself is still 432. This is the same value the other sized icons in
            // this class pass as their change flags.
            int iconFlags = 432 | 432;
            IconKt.Icon(document, null, sizedModifier, 0L, composer2, iconFlags, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 23. Emits a single "Skip" label, or its Indonesian form, tinted with the
     * palette's textSecondary color.
     */
    private Object showSkipButton(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            String label = this.isIndonesian ? "Lewati" : "Skip";
            // The value provided for LocalContentColor is read and cast to SettingsHolder. The
            // cast throws if the provided value is of any other type.
            SettingsHolder settings = (SettingsHolder) composer2.consume(LocalContentColor.provider);
            TextComposables.Text(label, null, settings.palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 24. When the flag is false, an 18-unit import icon and an 8-unit spacer
     * come before the label; when it is true, only the label is emitted. The label comes from the
     * overview_import resource in both cases.
     */
    private Object showImportButton(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            // Each branch opens a replace group with its own key and closes it at once, even the
            // empty one. This keeps the groups distinct when the flag changes between
            // compositions.
            if (!this.isIndonesian) {
                composer2.startReplaceGroup(-1553913847);
                ImageVector importIcon = ImportIcons.getImport();
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier sizedModifier = BorderColors.size(modifier, 18.0f);
                int iconFlags = 432 | 432;
                IconKt.Icon(importIcon, null, sizedModifier, 0L, composer2, iconFlags, 8);
                Modifier spacer = BorderColors.height(modifier, 8.0f);
                Spacers.Spacer(composer2, spacer);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1553759126);
                composer2.end(false);
            }
            // The label is read as a string resource through the composer, so it follows the
            // device locale rather than the flag.
            String labelText = LogUtil.getStringRes(composer2, R.string.overview_import);
            TextComposables.Text(labelText, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 1572864, 24576, 245694);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 25. It has the same shape as the import button, but shows a QR icon and
     * the event_gallery_qr_short label. The icon and spacer appear only when the flag is false.
     */
    private Object showQrButton(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            // The true branch opens and closes an empty group with a different key from the icon
            // branch. This keeps the two layouts apart in the composer.
            if (!this.isIndonesian) {
                composer2.startReplaceGroup(307884468);
                ImageVector qrIcon = LogBridge.getQrCode();
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier sizedModifier = BorderColors.size(modifier, 18.0f);
                int iconFlags = 432 | 432;
                IconKt.Icon(qrIcon, null, sizedModifier, 0L, composer2, iconFlags, 8);
                Modifier spacer = BorderColors.height(modifier, 8.0f);
                Spacers.Spacer(composer2, spacer);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(308045916);
                composer2.end(false);
            }
            String titleText = LogUtil.getStringRes(composer2, R.string.event_gallery_qr_short);
            TextComposables.Text(titleText, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 1572864, 24576, 245694);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 26. The 22-unit check icon is always drawn. The spacer and the finish
     * label in the strong typography style are added only when the flag is true.
     */
    private Object showFinishButton(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            ImageVector check = IconResources.getCheck();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier sizedModifier = BorderColors.size(modifier, 22.0f);
            int iconFlags = 432 | 432;
            IconKt.Icon(check, null, sizedModifier, 0L, composer2, iconFlags, 8);
            // The false branch still opens and closes its own empty group so that both flag values
            // produce a matched start and end.
            if (this.isIndonesian) {
                composer2.startReplaceGroup(-1891449662);
                Modifier spacer = BorderColors.height(modifier, 8.0f);
                Spacers.Spacer(composer2, spacer);
                String titleText = LogUtil.getStringRes(composer2, R.string.result_finish_button);
                SettingsHolder settings = (SettingsHolder) composer2.consume(LocalContentColor.provider);
                TextStyle titleStyle = settings.typography.strong;
                TextComposables.Text(titleText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131070);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1891203646);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 27. Draws a keyboard icon, an 8-unit spacer and a label chosen by the flag
     * from two keyboard string resources.
     */
    private Object showKeyboardButton(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            // Built once and cached for later compositions.
            ImageVector icon = KeyboardIcons.cached;
            // The icon is built only while the static cache is null. After the first build the
            // stored vector is reused and none of the path code below runs again.
            if (icon == null) {
                // The builder uses a 24 by 24 viewport, and all path coordinates below are in
                // those units.
                ImageVectorBuilder keyboardBuilder = new ImageVectorBuilder("Filled.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Unit1.INSTANCE;
                SolidColor brush = new SolidColor(ColorValues.Black);
                PathBuilder3 keyboardPath = StringFormatter.createPath(20.0f, 5.0f, 4.0f, 5.0f);
                // The outer body is traced here with rounded corners. From (4,5) the curve reaches
                // (2,7); the line goes to (2,17); a curve reaches (4,19); +16 horizontal reaches
                // (20,19); a curve reaches (22,17); the line goes to (22,7); and the last curve
                // returns to (20,5).
                keyboardPath.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                keyboardPath.lineTo(2.0f, 17.0f);
                keyboardPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                keyboardPath.horizontalLineToRelative(16.0f);
                keyboardPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                keyboardPath.lineTo(22.0f, 7.0f);
                keyboardPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                // The key openings are added as small 2-unit squares. For example, moveTo(16,13),
                // then h -2, v -2, h +2, v +2 and close outlines the square from (14,11) to
                // (16,13).
                StringBuilderHelper.addOvalBounds(keyboardPath, 11.0f, 8.0f, 2.0f, 2.0f);
                keyboardPath.horizontalLineToRelative(-2.0f);
                keyboardPath.lineTo(11.0f, 8.0f);
                keyboardPath.close();
                HashCombiner.addOval(keyboardPath, 11.0f, 11.0f, 2.0f, 2.0f);
                StringBuilderFactory.addRect(keyboardPath, -2.0f, -2.0f, 8.0f, 8.0f);
                keyboardPath.horizontalLineToRelative(2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.lineTo(8.0f, 10.0f);
                StringFormatter2.addLineSegment(keyboardPath, 8.0f, 8.0f, 8.0f, 11.0f);
                keyboardPath.horizontalLineToRelative(2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.lineTo(8.0f, 13.0f);
                keyboardPath.verticalLineToRelative(-2.0f);
                keyboardPath.close();
                keyboardPath.moveTo(7.0f, 13.0f);
                HashCombiner.addArcCorner(keyboardPath, 5.0f, 13.0f, -2.0f, 2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.close();
                keyboardPath.moveTo(7.0f, 10.0f);
                keyboardPath.lineTo(5.0f, 10.0f);
                StringFormatter.addRoundRect(keyboardPath, 5.0f, 8.0f, 2.0f, 2.0f);
                // The bottom row starts at (16,17). The relative vertical 2 and the close complete
                // the wide bar along the bottom of the key grid.
                keyboardPath.moveTo(16.0f, 17.0f);
                HashCombiner.addArcCorner(keyboardPath, 8.0f, 17.0f, -2.0f, 8.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.close();
                keyboardPath.moveTo(16.0f, 13.0f);
                keyboardPath.horizontalLineToRelative(-2.0f);
                keyboardPath.verticalLineToRelative(-2.0f);
                keyboardPath.horizontalLineToRelative(2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.close();
                keyboardPath.moveTo(16.0f, 10.0f);
                keyboardPath.horizontalLineToRelative(-2.0f);
                keyboardPath.lineTo(14.0f, 8.0f);
                keyboardPath.horizontalLineToRelative(2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.close();
                keyboardPath.moveTo(19.0f, 13.0f);
                keyboardPath.horizontalLineToRelative(-2.0f);
                keyboardPath.verticalLineToRelative(-2.0f);
                keyboardPath.horizontalLineToRelative(2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.close();
                keyboardPath.moveTo(19.0f, 10.0f);
                keyboardPath.horizontalLineToRelative(-2.0f);
                keyboardPath.lineTo(17.0f, 8.0f);
                keyboardPath.horizontalLineToRelative(2.0f);
                keyboardPath.verticalLineToRelative(2.0f);
                keyboardPath.close();
                // The accumulated path nodes are added with a solid black brush, and build
                // produces the immutable vector that is cached.
                ImageVectorBuilder.addPath(keyboardBuilder, keyboardPath.nodes, 0, brush);
                icon = keyboardBuilder.build();
                // Storing the vector in the static field makes every later instance and
                // composition skip the construction above.
                KeyboardIcons.cached = icon;
            }

            // Unlike most icons in this class, no size modifier is passed here, and the trailing
            // arguments differ (48, 12 instead of 432, 8).
            IconKt.Icon(icon, null, null, 0L, composer2, 48, 12);
            Modifier spacer = BorderColors.height(ModifierCompanion.INSTANCE, 8.0f);
            Spacers.Spacer(composer2, spacer);
            // Only the resource id depends on the flag. The string is read as a resource through
            // the composer.
            String label = LogUtil.getStringRes(
                    composer2,
                    this.isIndonesian ? R.string.pay_gate_device_keyboard : R.string.pay_gate_booth_keyboard
            );
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached from case 28. Shows a 24-unit circular progress or the QRIS icon, a 10-unit spacer,
     * and a label aligned inside the box scope in link style.
     */
    private Object showCreateQrisButton(Object boxScope, Object composer, Object changedFlags) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        boxScope2.getClass();
        // This case reads the scope later, through align, so its change bits matter. When bits 1–2
        // are both clear, the composer is asked whether the scope changed, and 4 (changed) or 2
        // (unchanged) is OR-ed in.
        if ((flags & 6) == 0) {
            boolean skipCheck = ((DefaultComposer) composerArg).changed(boxScope2);
            flags |= skipCheck ? 4 : 2;
        }

        // The mask now includes the scope bits. For example, flags 2|16 = 18 give 18 and changed
        // is false, while flags 4|16 = 20 give 20&19 = 16 and changed is true.
        boolean changed = (flags & 19) != 18;
        int forceFlag = flags & 1;
        DefaultComposer composer2 = (DefaultComposer) composerArg;
        if (composer2.shouldExecute(forceFlag, changed)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The flag true shows the progress indicator in place of the icon. The label switches
            // from the create resource to the creating resource in step.
            if (this.isIndonesian) {
                composer2.startReplaceGroup(1138635298);
                Modifier sizedModifier = BorderColors.size(modifier, 24.0f);
                Spacer.CircularProgress(
                        sizedModifier,
                        0L,
                        2.0f,
                        0L,
                        0,
                        0.0f,
                        composer2,
                        390,
                        58
                );
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1138638111);
                ImageVector qrisIcon = PaymentIcons.getQrisIcon();
                IconKt.Icon(qrisIcon, null, null, 0L, composer2, 48, 12);
                composer2.end(false);
            }

            Modifier spacer = BorderColors.height(modifier, 10.0f);
            Spacers.Spacer(composer2, spacer);
            String label = LogUtil.getStringRes(
                    composer2,
                    this.isIndonesian ? R.string.pay_gate_tap_creating : R.string.pay_gate_create_qris
            );
            // The modifier is aligned through the box scope itself, which is why the scope's
            // change state was folded into the flags above.
            Modifier alignedModifier = boxScope2.align(modifier, 1.0f, true);
            SettingsHolder settings = (SettingsHolder) composer2.consume(LocalContentColor.provider);
            TextStyle linkStyle = settings.typography.link;
            TextComposables.Text(label, alignedModifier, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, linkStyle, composer2, 0, 0, 130044);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changedFlags) {
        Object boxScope2 = boxScope;
        Object composer2 = composer;
        Object changedFlags2 = changedFlags;
        // These locals are shared by the inline cases: the empty Modifier companion used as the
        // base of every size, height and padding chain, the Unit return value, and the flag.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        boolean isIdEn = this.isIndonesian;
        int i = caseIndex;
        switch (i) {
            // Emits a single cancel label in the flag's language, with all other Text arguments
            // left at their defaults.
            case 0: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String cancelLabel = isIdEn ? "Batal" : "Cancel";
                    TextComposables.Text(cancelLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a single save label, built the same way as the cancel case.
            case 1: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String saveLabel = isIdEn ? "Simpan" : "Save";
                    TextComposables.Text(saveLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The scope here is an AlignmentScope, and it is used for alignment. Its change state
            // is therefore folded into the flags, giving 4 or 2, before the 19-versus-18 test.
            case 2: {
                AlignmentScope alignmentScope = (AlignmentScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                alignmentScope.getClass();
                if ((changedFlags1 & 6) == 0) {
                    changedFlags1 |= ((DefaultComposer) composerArg).changed(alignmentScope) ? 4 : 2;
                }
                boolean changed = (changedFlags1 & 19) != 18;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    // The flag chooses the whole chip: the LIVE text, icon and color, or the
                    // SLIDESHOW set.
                    String phaseLabel = isIdEn ? "LIVE" : "SLIDESHOW";
                    ImageVector phaseIcon = isIdEn ? LiveIcons.getLive() : SlideshowIcons.getSlideshow();
                    long phaseColor = isIdEn ? LabelColors.liveColor : LabelColors.slideshowColor;
                    // The DSLR suffix is set only when the flag and EmptyResult.hasDslr are both
                    // true. In every other combination the chip receives null.
                    String dslrSuffix = isIdEn && EmptyResult.hasDslr ? "\u2022 DSLR" : null;
                    // The chip is pinned to the top-start corner of the surrounding scope.
                    Modifier topStartAlignment = alignmentScope.align(modifier, ComposeDefaults.ALIGN_TOP_START);
                    ResultComposables.IconLabelChip(phaseLabel, phaseIcon, phaseColor, topStartAlignment, dslrSuffix, composer1, 0, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The flag picks between the reconnecting and reconnect resources, and the chosen
            // string is shown as a plain label.
            case 3: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String reconnectLabel;
                    int labelRes;
                    labelRes = isIdEn ? R.string.capture_camera_reconnecting : R.string.capture_camera_reconnect;
                    reconnectLabel = LogUtil.getStringRes(composer1, labelRes);
                    TextComposables.Text(reconnectLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // In the delete-account button, the flag true shows an 18-unit spinner in the
            // palette's error color, and false shows an 18-unit delete-forever icon. A 10-unit
            // spacer and a label in the danger style follow in both cases.
            case 4: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    // The spinner and icon branches open replace groups with distinct keys, and
                    // each branch closes its own group before the shared spacer.
                    if (isIdEn) {
                        composer1.startReplaceGroup(-1431867449);
                        Modifier sizedSpinnerModifier = BorderColors.size(modifier, 18.0f);
                        SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                        long errorColor = settings.palette.error;
                        CoroutineBuilders.Spinner(sizedSpinnerModifier, errorColor, null, composer1, 6, 4);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-1431703211);
                        ImageVector deletingIcon = PhotoIcons2.getDeleteForever();
                        Modifier sizedModifier = BorderColors.size(modifier, 18.0f);
                        IconKt.Icon(deletingIcon, null, sizedModifier, 0L, composer1, 432, 8);
                        composer1.end(false);
                    }

                    Modifier spacer = BorderColors.height(modifier, 10.0f);
                    Spacers.Spacer(composer1, spacer);
                    int groupKey;
                    int labelRes;
                    // The group key and the string resource are chosen together, so each label is
                    // read under its own key. Keep each pair together if a resource is changed.
                    if (isIdEn) {
                        groupKey = -461820534;
                        labelRes = R.string.account_delete_preparing;
                    } else {
                        groupKey = -461818392;
                        labelRes = R.string.account_delete_account;
                    }

                    // The chosen key and resource are passed along with the composer to fetch the
                    // label.
                    String label = StringBuilderAppender.getStringWithKey(composer1, groupKey, labelRes, composer1, false);
                    SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                    TextStyle deleteStyle = settings.typography.danger;
                    TextComposables.Text(label, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, 0, false, 0, 0, deleteStyle, composer1, 1572864, 0, 131006);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The logout button has the same layout as the delete button. A spinner in the
            // palette's warning color is shown when the flag is true; otherwise a logout icon that
            // is built once and cached is shown.
            case 5: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = 1 & changedFlags1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    if (isIdEn) {
                        composer1.startReplaceGroup(901369478);
                        Modifier sizedSpinnerModifier = BorderColors.size(modifier, 18.0f);
                        SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                        long warningColor = settings.palette.warning;
                        CoroutineBuilders.Spinner(sizedSpinnerModifier, warningColor, null, composer1, 6, 4);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(901531980);
                        ImageVector loggingOutIcon = ColorMath.cachedIcon;
                        // The logout vector is built only while ColorMath.cachedIcon is null, and
                        // it is stored back there afterwards, so later renders reuse it.
                        if (loggingOutIcon == null) {
                            ImageVectorBuilder logoutBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType = Unit1.INSTANCE;
                            SolidColor logoutBrush = new SolidColor(ColorValues.Black);
                            // The arrow is drawn first. The line runs to (18.17,11), left to
                            // (8,11), down to (8,13), right to (18.17,13), then to (15.59,15.59),
                            // to (17,17), and to the tip at (22,12) before closing.
                            PathBuilder3 logoutPath = StringFormatter.createPathArc(17.0f, 7.0f, -1.41f, 1.41f);
                            logoutPath.lineTo(18.17f, 11.0f);
                            logoutPath.horizontalLineTo(8.0f);
                            logoutPath.verticalLineToRelative(2.0f);
                            logoutPath.horizontalLineToRelative(10.17f);
                            logoutPath.lineToRelative(-2.58f, 2.58f);
                            logoutPath.lineTo(17.0f, 17.0f);
                            logoutPath.lineToRelative(5.0f, -5.0f);
                            logoutPath.close();
                            // The door frame is drawn as a second closed subpath. From (4,5) it
                            // goes to (12,5), up to (12,3), left to (4,3), curves to (2,5), goes
                            // down to (2,19), curves to (4,21), goes right to (12,21), up to
                            // (12,19), left to (4,19), and back to (4,5).
                            logoutPath.moveTo(4.0f, 5.0f);
                            logoutPath.horizontalLineToRelative(8.0f);
                            logoutPath.verticalLineTo(3.0f);
                            logoutPath.horizontalLineTo(4.0f);
                            logoutPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            logoutPath.verticalLineToRelative(14.0f);
                            logoutPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            logoutPath.horizontalLineToRelative(8.0f);
                            logoutPath.verticalLineToRelative(-2.0f);
                            logoutPath.horizontalLineTo(4.0f);
                            logoutPath.verticalLineTo(5.0f);
                            logoutPath.close();
                            ImageVectorBuilder.addPath(logoutBuilder, logoutPath.nodes, 0, logoutBrush);
                            loggingOutIcon = logoutBuilder.build();
                            ColorMath.cachedIcon = loggingOutIcon;
                        }

                        Modifier sizedModifier = BorderColors.size(modifier, 18.0f);
                        IconKt.Icon(loggingOutIcon, null, sizedModifier, 0L, composer1, 432, 8);
                        composer1.end(false);
                    }

                    Modifier spacer = BorderColors.height(modifier, 10.0f);
                    Spacers.Spacer(composer1, spacer);
                    // The key and the resource are paired as in the delete case. The logging-out
                    // string goes with the true flag and the logout string with false.
                    int groupKey;
                    int labelRes;
                    if (isIdEn) {
                        groupKey = 1414560616;
                        labelRes = R.string.account_logging_out;
                    } else {
                        groupKey = 1414562595;
                        labelRes = R.string.account_logout;
                    }
                    String label = StringBuilderAppender.getStringWithKey(composer1, groupKey, labelRes, composer1, false);
                    SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                    TextStyle logoutStyle = settings.typography.danger;
                    TextComposables.Text(label, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, 0, false, 0, 0, logoutStyle, composer1, 1572864, 0, 131006);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // In the restore button, the flag true shows a 16-unit spinner with default color;
            // false shows an 18-unit restore icon that is built once and cached in
            // DeleteSweepIcons.cachedRestore.
            case 6: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = 1 & changedFlags1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    if (isIdEn) {
                        composer1.startReplaceGroup(910254528);
                        Modifier sizedSpinnerModifier = BorderColors.size(modifier, 16.0f);
                        CoroutineBuilders.Spinner(sizedSpinnerModifier, 0L, null, composer1, 6, 6);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(910334105);
                        ImageVector restoringIcon = DeleteSweepIcons.cachedRestore;
                        if (restoringIcon == null) {
                            ImageVectorBuilder restoreBuilder = new ImageVectorBuilder("Outlined.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = Unit1.INSTANCE;
                            SolidColor restoreBrush = new SolidColor(ColorValues.Black);
                            // The restore outline traced from (13,3): curve to (4,12), arrowhead
                            // via (1,12), (5,15.99), (9,12) and (6,12), then a circular arc
                            // through (13,5), (20,12) and (13,19), a tail to (6.64,18.36), and a
                            // curve to (13,21), (22,12) and back to (13,3).
                            PathBuilder3 restorePath = StringFormatter2.createPathAt(13.0f, 3.0f);
                            restorePath.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                            restorePath.lineTo(1.0f, 12.0f);
                            restorePath.lineToRelative(4.0f, 3.99f);
                            restorePath.lineTo(9.0f, 12.0f);
                            restorePath.lineTo(6.0f, 12.0f);
                            restorePath.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                            restorePath.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                            restorePath.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                            restorePath.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                            restorePath.lineToRelative(-1.42f, 1.42f);
                            restorePath.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                            restorePath.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                            restorePath.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                            // The clock hand is added after the circle, with two relative segments
                            // of (4.25,2.52) and (0.77,-1.28).
                            HashCombiner.addCircleRadius(restorePath, 12.0f, 8.0f, 5.0f);
                            restorePath.lineToRelative(4.25f, 2.52f);
                            restorePath.lineToRelative(0.77f, -1.28f);
                            StringFormatter.addArcBounds(restorePath, -3.52f, -2.09f, 13.5f, 8.0f);
                            ImageVectorBuilder.addPath(restoreBuilder, restorePath.nodes, 0, restoreBrush);
                            restoringIcon = restoreBuilder.build();
                            DeleteSweepIcons.cachedRestore = restoringIcon;
                        }

                        Modifier sizedModifier = BorderColors.size(modifier, 18.0f);
                        IconKt.Icon(restoringIcon, null, sizedModifier, 0L, composer1, 432, 8);
                        composer1.end(false);
                    }

                    // The label comes from the restore resource through a helper that also
                    // receives the 8-unit value and the base modifier. The label resource does not
                    // depend on the flag.
                    String label = StringBuilderHelper.getStringSized(8.0f, R.string.account_restore_button, composer1, composer1, modifier);
                    TextComposables.Text(label, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1572864, 0, 262078);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // In the sync button, the flag true shows a 16-unit spinner and false shows an 18-unit
            // sync icon. An 8-unit spacer and the syncing-short or sync-now label follow, each
            // read under its own group key.
            case 7: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    if (isIdEn) {
                        composer1.startReplaceGroup(1941961215);
                        Modifier sizedSpinnerModifier = BorderColors.size(modifier, 16.0f);
                        CoroutineBuilders.Spinner(sizedSpinnerModifier, 0L, null, composer1, 6, 6);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(1942040823);
                        ImageVector syncIcon = SyncIcons.getSync();
                        Modifier iconModifier = BorderColors.size(modifier, 18.0f);
                        IconKt.Icon(syncIcon, null, iconModifier, 0L, composer1, 432, 8);
                        composer1.end(false);
                    }

                    Modifier spacer = BorderColors.height(modifier, 8.0f);
                    Spacers.Spacer(composer1, spacer);
                    int groupKey;
                    int labelRes;
                    if (isIdEn) {
                        groupKey = 1032483789;
                        labelRes = R.string.account_sync_syncing_short;
                    } else {
                        groupKey = 1032485987;
                        labelRes = R.string.account_sync_now;
                    }
                    String label = StringBuilderAppender.getStringWithKey(composer1, groupKey, labelRes, composer1, false);
                    TextComposables.Text(label, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1572864, 0, 262078);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // In the frame-catalog button, the flag true shows a 15-unit spinner tinted with the
            // palette's primary color, and false shows a 16-unit download icon. A 6-unit spacer
            // and the saving or apply label follow.
            case 8: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    if (isIdEn) {
                        composer1.startReplaceGroup(-1094671399);
                        Modifier countIndicatorModifier = BorderColors.size(modifier, 15.0f);
                        SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                        long tintColor = settings.palette.primary;
                        CoroutineBuilders.Spinner(countIndicatorModifier, tintColor, null, composer1, 6, 4);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-1094422159);
                        ImageVector cachedDownloadIcon = BundleEqualityUtils.getDownloadIcon();
                        Modifier iconModifier = BorderColors.size(modifier, 16.0f);
                        IconKt.Icon(cachedDownloadIcon, null, iconModifier, 0L, composer1, 432, 8);
                        composer1.end(false);
                    }

                    Modifier spacer = BorderColors.height(modifier, 6.0f);
                    Spacers.Spacer(composer1, spacer);
                    int groupKey;
                    int labelRes;
                    if (isIdEn) {
                        groupKey = -1094013641;
                        labelRes = R.string.overview_frame_catalog_saving;
                    } else {
                        groupKey = -1093890664;
                        labelRes = R.string.overview_frame_catalog_apply;
                    }
                    String label = StringBuilderAppender.getStringWithKey(composer1, groupKey, labelRes, composer1, false);
                    // These two values are passed in the Text call's overflow and max-lines
                    // positions, and the label is limited to one line.
                    int overflow = 2;
                    int maxLines = 1;
                    TextComposables.Text(label, null, 0L, 0L, ColorPalette.primaryFont, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null, composer1, 1572864, 24960, 241598);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Each branch opens its own replace group, spinner or download icon. The single
            // end(false) after the if closes whichever group was opened, so the branches must open
            // exactly one group each.
            case 9: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    if (isIdEn) {
                        composer1.startReplaceGroup(711025412);
                        Modifier downloadLoadingModifier = BorderColors.size(modifier, 24.0f);
                        CoroutineBuilders.Spinner(downloadLoadingModifier, 0L, null, composer1, 6, 6);
                    } else {
                        composer1.startReplaceGroup(711026816);
                        ImageVector downloadIcon = DownloadIcons.getDownload();
                        IconKt.Icon(downloadIcon, null, null, 0L, composer1, 48, 12);
                    }

                    composer1.end(false);
                    // The download label resource is fixed, so only the leading spinner or icon
                    // depends on the flag.
                    String downloadLabel = StringBuilderHelper.getStringSized(10.0f, R.string.event_gallery_qr_download, composer1, composer1, modifier);
                    SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                    TextStyle linkStyle = settings.typography.link;
                    TextComposables.Text(downloadLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composer1, 0, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Both branches use literal strings rather than resources. The flag true shows a
            // 20-unit spinner and a progress label; false shows the redeem icon and a voucher
            // label. Each branch keeps its own group, spacer and Text call.
            case 10: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String labelText;
                    if (isIdEn) {
                        composer1.startReplaceGroup(873934195);
                        Modifier loaderModifier = BorderColors.size(modifier, 20.0f);
                        CoroutineBuilders.Spinner(loaderModifier, 0L, null, composer1, 6, 6);
                        Modifier spacer = BorderColors.height(modifier, 10.0f);
                        Spacers.Spacer(composer1, spacer);
                        labelText = "Memvalidasi…";
                        TextComposables.Text(labelText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 262142);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(874104075);
                        ImageVector icon = AppearanceModePicker.getRedeemIcon();
                        IconKt.Icon(icon, null, null, 0L, composer1, 48, 12);
                        Modifier spacer = BorderColors.height(modifier, 10.0f);
                        Spacers.Spacer(composer1, spacer);
                        labelText = "Tukar Voucher";
                        TextComposables.Text(labelText, null, 0L, 0L, ColorPalette.secondaryFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1572870, 0, 262078);
                        composer1.end(false);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // In the mirror toggle, the flip icon and the label are always shown. The flag only
            // picks the label style, strong when true and muted when false, and the label is
            // limited to one line.
            case 11: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String label;
                    TextStyle mirrorLabelStyle;
                    ImageVector flipIcon = MirrorIcons.getFlip();
                    // The icon size and the spacing value come from Dimens instead of literal
                    // numbers used elsewhere in this class.
                    Modifier sizedModifier = BorderColors.size(modifier, Dimens.iconSize);
                    IconKt.Icon(flipIcon, null, sizedModifier, 0L, composer1, 48, 8);
                    label = StringBuilderHelper.getStringSized(Dimens.spacing, R.string.filter_mirror_toggle, composer1, composer1, modifier);
                    if (isIdEn) {
                        composer1.startReplaceGroup(-1035603082);
                        mirrorLabelStyle = ((SettingsHolder) composer1.consume(LocalContentColor.provider)).typography.strong;
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-1035522730);
                        mirrorLabelStyle = ((SettingsHolder) composer1.consume(LocalContentColor.provider)).typography.muted;
                        composer1.end(false);
                    }

                    TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, mirrorLabelStyle, composer1, 0, 24576, 114686);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The first argument is an ImageVector here, not a scope. Its change state is folded
            // in as 4 or 2 so the icon is redrawn when a different vector is passed.
            case 12: {
                ImageVector icon = (ImageVector) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                icon.getClass();
                if ((changedFlags1 & 6) == 0) {
                    changedFlags1 |= ((DefaultComposer) composerArg).changed(icon) ? 4 : 2;
                }
                boolean changed = (changedFlags1 & 19) != 18;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    // The flag picks the size: 20 units when true, 24 when false.
                    Modifier sizedModifier = BorderColors.size(modifier, isIdEn ? 20.0f : 24.0f);
                    // The icon's change bits (bits 1–3) are passed on to Icon, with 48 added. For
                    // example, changedFlags1 = 20 gives 20&14 = 4, and 4|48 = 52.
                    IconKt.Icon(icon, null, sizedModifier, 0L, composer1, changedFlags1 & 14 | 48, 8);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The upload icon, 16 units, and a 6-unit spacer are always drawn. The flag picks
            // between the change and upload label resources, and the label is limited to one line.
            case 13: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String uploadLabel;
                    int uploadLabelRes;
                    ImageVector uploadIcon = UploadIcons.getUpload();
                    Modifier sizedModifier = BorderColors.size(modifier, 16.0f);
                    IconKt.Icon(uploadIcon, null, sizedModifier, 0L, composer1, 432, 8);
                    Modifier spacer = BorderColors.height(modifier, 6.0f);
                    Spacers.Spacer(composer1, spacer);
                    uploadLabelRes = isIdEn ? R.string.frame_flow_change : R.string.frame_flow_upload;
                    uploadLabel = LogUtil.getStringRes(composer1, uploadLabelRes);
                    TextComposables.Text(uploadLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer1, 0, 24576, 245758);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // In the refresh button, the flag true shows an 18-unit spinner and false shows an
            // 18-unit refresh icon. An 8-unit spacer and the busy or detect-again label follow.
            case 14: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    if (isIdEn) {
                        composer1.startReplaceGroup(-1358108830);
                        Modifier busyModifier = BorderColors.size(modifier, 18.0f);
                        CoroutineBuilders.Spinner(busyModifier, 0L, null, composer1, 6, 6);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-1358106765);
                        ImageVector cachedRefreshIcon = RefreshIcons.getRefresh();
                        Modifier sizedModifier = BorderColors.size(modifier, 18.0f);
                        IconKt.Icon(cachedRefreshIcon, null, sizedModifier, 0L, composer1, 432, 8);
                        composer1.end(false);
                    }

                    Modifier spacer = BorderColors.height(modifier, 8.0f);
                    Spacers.Spacer(composer1, spacer);
                    int refreshLabelRes = isIdEn ? R.string.frame_flow_busy : R.string.frame_flow_detect_again;
                    String refreshLabel = LogUtil.getStringRes(composer1, refreshLabelRes);
                    TextComposables.Text(refreshLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The scope is a FrameMarketScope that is only null-checked. The hero rendering is
            // handed off entirely, with the flag passed through.
            case 15: {
                FrameMarketScope frameMarketScope = (FrameMarketScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                frameMarketScope.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    FilterPreviewUtils.renderFrameMarketHero(isIdEn, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The argument is a pair with the thumbnail URL as first and the content type as
            // second. Its change state is folded in as 4 or 2 so a new pair triggers a redraw.
            case 16: {
                IntPair2 imageModel = (IntPair2) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                imageModel.getClass();
                if ((changedFlags1 & 6) == 0) {
                    changedFlags1 |= ((DefaultComposer) composerArg).changed(imageModel) ? 4 : 2;
                }
                boolean changed = (changedFlags1 & 19) != 18;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String listThumbnailUrl = (String) imageModel.first;
                    String contentType = (String) imageModel.second;
                    // A null URL, or one StringUtils.isBlank reports as blank, shows the themed
                    // placeholder, and the flag is passed along to it. Any other URL is loaded as
                    // an asset thumbnail, with the media kind parsed from the content type.
                    if (listThumbnailUrl == null || StringUtils.isBlank(listThumbnailUrl)) {
                        composer1.startReplaceGroup(-2038946587);
                        ScreenHelpers2.ThemedContainer(6, 2, ImageSource2.HOME, composer1, null, this.isIndonesian);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-2039200229);
                        MediaKind.Companion.getClass();
                        ImageFocusUtils.AssetThumbnail(listThumbnailUrl, ContentKindParser.parse(contentType), null, 0.0f, 0, composer1, 0);
                        composer1.end(false);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // This case is not UI. The arguments are a retry context, a request builder and a
            // Throwable. Whatever the retry config's e method returns is passed back instead of
            // Unit.
            case 17: {
                HttpRetryShouldRetryContext retryContext = (HttpRetryShouldRetryContext) boxScope2;
                HttpRequestBuilder requestBuilder = (HttpRequestBuilder) composer2;
                Throwable throwable = (Throwable) changedFlags2;
                return HttpRequestRetryConfig.e(this.isIndonesian, retryContext, requestBuilder, throwable);
            }
            // Emits a single grant-permission label padded by 6 units and drawn with the secondary
            // font.
            case 18: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String grantLabel = isIdEn ? "Izinkan Sekarang" : "Grant Now";
                    ColorPalette grantColor = ColorPalette.secondaryFont;
                    Modifier paddingModifier = PaddingKt.padding(modifier, 0.0f, 6.0f, 1);
                    TextComposables.Text(grantLabel, paddingModifier, 0L, 0L, grantColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1572912, 0, 262076);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a one-line hint in the caption style. The flag only picks the language.
            case 19: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String hintText;
                    hintText = isIdEn ? "Tidak muncul? Buka Pengaturan aplikasi" : "No dialog? Open app settings";
                    SettingsHolder settings = (SettingsHolder) composer1.consume(LocalContentColor.provider);
                    TextStyle captionStyle = settings.typography.caption;
                    TextComposables.Text(hintText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer1, 0, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The trust list lives in its own helper, which casts the scope to ColumnScope rather
            // than BoxScope.
            case 20: {
                return showTrustHighlights(boxScope2, composer2, changedFlags2);
            }
            // Both branches emit the same sequence: the label, an 8-unit spacer, then a 16-unit
            // document icon. Only the privacy label text differs.
            case 21: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String privacyLabel;
                    if (isIdEn) {
                        privacyLabel = "Baca Kebijakan Privasi";
                        TextComposables.Text(privacyLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                        Modifier spacer = BorderColors.height(modifier, 8.0f);
                        Spacers.Spacer(composer1, spacer);
                        ImageVector documentIcon = DocumentIcons.getDocument();
                        Modifier sizedModifier = BorderColors.size(modifier, 16.0f);
                        IconKt.Icon(documentIcon, null, sizedModifier, 0L, composer1, 432, 8);
                    } else {
                        privacyLabel = "Read the Privacy Policy";
                        TextComposables.Text(privacyLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                        Modifier spacer = BorderColors.height(modifier, 8.0f);
                        Spacers.Spacer(composer1, spacer);
                        ImageVector documentIcon = DocumentIcons.getDocument();
                        Modifier sizedModifier = BorderColors.size(modifier, 16.0f);
                        IconKt.Icon(documentIcon, null, sizedModifier, 0L, composer1, 432, 8);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // The cases from here on delegate to helpers with identical arguments, and each helper
            // returns the Unit singleton.
            case 22: {
                return showTermsLink(boxScope2, composer2, changedFlags2);
            }
            case 23: {
                return showSkipButton(boxScope2, composer2, changedFlags2);
            }
            case 24: {
                return showImportButton(boxScope2, composer2, changedFlags2);
            }
            case 25: {
                return showQrButton(boxScope2, composer2, changedFlags2);
            }
            case 26: {
                return showFinishButton(boxScope2, composer2, changedFlags2);
            }
            case 27: {
                return showKeyboardButton(boxScope2, composer2, changedFlags2);
            }
            case 28: {
                return showCreateQrisButton(boxScope2, composer2, changedFlags2);
            }
            // Any caseIndex not listed above, including values past 28, lands here and shows the
            // "Later" label or its Indonesian form.
            default: {
                BoxScope boxScope1 = (BoxScope) boxScope2;
                Composer composerArg = (Composer) composer2;
                int changedFlags1 = (Integer) changedFlags2;
                boxScope1.getClass();
                boolean changed = (changedFlags1 & 17) != 16;
                int forceFlag = changedFlags1 & 1;
                DefaultComposer composer1 = (DefaultComposer) composerArg;
                if (composer1.shouldExecute(forceFlag, changed)) {
                    String label;
                    label = isIdEn ? "Nanti saja" : "Later";
                    TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
