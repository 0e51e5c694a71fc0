/*
 * Maps an integer variant to one small piece of screen content (a title, a warning or action icon,
 * a banner row, a status row) and emits it through a composer session when invoked with the
 * composer and a changed-flags integer. The variant is fixed at construction, so each instance
 * always draws the same body. Every branch runs the same guard first: it derives a render flag
 * from the low two bits of the changed value and asks the session whether to execute. If the
 * session declines, the branch calls skipToGroupEnd; otherwise it emits its content. Branches that
 * build a row or column create or reuse a layout node, set its measure policy, locals, key hash
 * and modifier in a fixed order, emit children, then close the node.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * One class serves many call sites: the int chosen at construction selects a switch branch, and
 * BinaryLambda.invoke is the single entry the caller uses with a composer and a changed value.
 */
public final class ScreenContentRenderer implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 to 27 match explicit cases, and any other value, negative
     * ones included, falls to the default trailing icon.
     */
    public final int variant;

    /**
     * Stores the variant unchecked; no value is rejected here, because invoke routes unknown
     * values to its default branch.
     */
    public ScreenContentRenderer(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object composerObject, Object changedObject) {
        final long tint;
        Composer composer = (Composer) composerObject;
        // Only the two lowest bits of this value are read: bits 0 and 1 together set the render
        // flag, and bit 0 alone goes to shouldExecute.
        int changed = ((Integer) changedObject).intValue();
        // Copied once into a local so the switch reads the constructor value, not the field, on
        // each call.
        int variant = this.variant;
        // Shared by the row branches that measure without custom spacing parameters; other
        // branches build their own ButtonDefaultsParams instead.
        Shape shape = ShapeDefaults.standard;
        // Passed to createNode whenever the session is inserting, so every layout branch builds
        // the same kind of node.
        NodeFactory nodeFactory = LayoutNodes.factory;
        // The base modifier that sizing, width and padding helpers are chained onto, and the plain
        // modifier materialized in the header row that has no padding.
        ModifierCompanion scaledVector2D = ModifierCompanion.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each variant renders one body; the changed flags decide whether it runs or is skipped.
        switch (variant) {
            // Title text from the account_logout_warning_title resource, drawn with
            // ColorPalette.TITLE and the same trailing flags as the delete-confirm title.
            case 0: {
                boolean shouldRender = true;
                // Worked example: changed 2 gives 2 & 3 = 2, so shouldRender is false and bit 0 is
                // 0; changed 3 gives 3, so shouldRender stays true with bit 0 set; changed 6 gives
                // 6 & 3 = 2, false again. Only a low-bit pattern of exactly 2 clears the flag.
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                // The session has the final say: even with shouldRender true the branch may be
                // skipped, and the content is emitted only when shouldExecute returns true.
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    TextComposables.text(LogUtil.getStringRes(session, R.string.account_logout_warning_title), null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 1572864, 0, 262078);
                } else {
                    // Skipping must move the session past this group's recorded content; without
                    // it the session would be left at the start of the group after the branch
                    // returns.
                    session.skipToGroupEnd();
                }
                // Every branch returns the same UnitValue instance, so callers get no per-variant
                // result and rely only on what was emitted into the session.
                return unitValue;
            }
            case 1: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // The tint is read from the theme's colors inside the execute branch, so the
                    // theme is consumed only when the icon is actually drawn.
                    tint = ((SettingsHolder) session.consume(ThemeLocals.theme)).colors.warningTint;
                    // Warning-tinted delete icon with no content description; the tint replaces
                    // the 0L default that untinted icons in other branches pass.
                    IconComposables.icon(PhotoIcons2.getDeleteForever(), null, null, tint, session, 48, 4);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Same call shape as the logout title, differing only in the string resource.
                    TextComposables.text(LogUtil.getStringRes(session, R.string.account_delete_confirm_title), null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 1572864, 0, 262078);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Plain label with null color and style, unlike the titles, so the text
                    // composable's own defaults apply.
                    TextComposables.text(LogUtil.getStringRes(session, R.string.account_delete_confirm_input_label), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262142);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    tint = ((SettingsHolder) session.consume(ThemeLocals.theme)).colors.warningTint;
                    // Same tinting path as the delete icon, but with the alert glyph.
                    IconComposables.icon(AlertIcons.alert(), null, null, tint, session, 48, 4);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Admin PIN title drawn with default color and style, matching the other plain
                    // labels.
                    TextComposables.text(LogUtil.getStringRes(session, R.string.admin_pin_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262142);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Unlike most icons here, this one passes a localized content description,
                    // resolved through getStringRes from pay_gate_back on every execution.
                    IconComposables.icon(NavigationIcons.back(), LogUtil.getStringRes(session, R.string.pay_gate_back), null, 0L, session, 0, 12);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Fills the full width at fraction 1.0 and then pads all sides by 20, so the
                    // padding sits inside the full-width bounds.
                    Modifier paddedModifier = Paddings.all(BorderColors.fillWidth(scaledVector2D, 1.0f), 20.0f);
                    // A column policy with 12 spacing whose children align by columnAlignment; it
                    // is built before the node starts and set on the node just after.
                    ColumnMeasurePolicy measurePolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(12.0f, true, new ColorParams(26)), Alignments.columnAlignment, session, 6);
                    // Folds the session's 64-bit group key into an int: for example
                    // 0x0000000100000002 becomes 0x0000000100000003 after xor with its high word
                    // 1, and casting to int leaves 3.
                    int keyHash = Long.hashCode(session.groupKeyHash);
                    // Locals and the materialized modifier are read from the session before
                    // startNode and applied to the node afterwards.
                    PersistentCompositionLocalMap locals = session.currentLocals();
                    Modifier materializedModifier = LayoutHelper.materialize(session, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // startNode must precede both the create-or-reuse choice and the setters, and
                    // must be paired with endNode after the children, or the node tree stays open.
                    session.startNode();
                    // The inserting flag decides whether a fresh node is made from nodeFactory or
                    // the existing one at this position is reused; both paths then receive the
                    // same setter calls.
                    if (session.inserting) {
                        session.createNode(nodeFactory);
                    } else {
                        session.reuseNode();
                    }
                    // Measure policy, locals and key hash are set before applyUpdates, and the
                    // modifier is set only after it; the same sequence appears in every layout
                    // branch.
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setKeyHash, keyHashValue);
                    ComposeNodeSetters2.applyUpdates(session);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setModifier, materializedModifier);
                    // The icon's size modifier uses 36 and replaces the null modifier the other
                    // icons pass.
                    IconComposables.icon(UsbDeviceUtils.getAdminPanelSettings(), null, BorderColors.size(scaledVector2D, 36.0f), 0L, session, 432, 8);
                    String title = LogUtil.getStringRes(session, R.string.admin_pin_purpose_title);
                    CacheEntry themeKey = ThemeLocals.theme;
                    // Theme title style applied; the theme key is fetched once into a local and
                    // consumed again for the body text below.
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) session.consume(themeKey)).typography.titleStyle, session, 0, 0, 131070);
                    TextComposables.text(LogUtil.getStringRes(session, R.string.admin_pin_purpose), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) session.consume(themeKey)).typography.bodyStyle, session, 0, 0, 131070);
                    // Closes the column opened above; the icon and two texts emitted between
                    // startNode and here become its children.
                    session.endNode(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Full width with padding 16 on all sides, 4 less than the column branches
                    // use.
                    Modifier paddedModifier = Paddings.all(BorderColors.fillWidth(scaledVector2D, 1.0f), 16.0f);
                    // A row policy with 12 spacing and alternateRowAlignment, built like the
                    // column policy above.
                    RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(new ButtonDefaultsParams(12.0f, true, new ColorParams(26)), Alignments.alternateRowAlignment, session, 6);
                    int keyHash = Long.hashCode(session.groupKeyHash);
                    PersistentCompositionLocalMap locals = session.currentLocals();
                    Modifier materializedModifier = LayoutHelper.materialize(session, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(nodeFactory);
                    } else {
                        session.reuseNode();
                    }
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setKeyHash, keyHashValue);
                    ComposeNodeSetters2.applyUpdates(session);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setModifier, materializedModifier);
                    // Check icon first, so it sits at the leading end of the row.
                    IconComposables.icon(ConfirmIcons.check(), null, null, 0L, session, 48, 12);
                    // The LayoutDataElement with weight 1.0 and fill true lets the saved message
                    // take the row's remaining width after the icon.
                    TextComposables.text(LogUtil.getStringRes(session, R.string.admin_pin_saved), new LayoutDataElement(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262140);
                    session.endNode(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Same full width and 20 padding as the purpose column, but the policy below
                    // uses spacing 8 instead of 12.
                    Modifier paddedModifier = Paddings.all(BorderColors.fillWidth(scaledVector2D, 1.0f), 20.0f);
                    ColumnMeasurePolicy measurePolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), Alignments.columnAlignment, session, 6);
                    int keyHash = Long.hashCode(session.groupKeyHash);
                    PersistentCompositionLocalMap locals = session.currentLocals();
                    Modifier materializedModifier = LayoutHelper.materialize(session, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(nodeFactory);
                    } else {
                        session.reuseNode();
                    }
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setKeyHash, keyHashValue);
                    ComposeNodeSetters2.applyUpdates(session);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setModifier, materializedModifier);
                    String title = LogUtil.getStringRes(session, R.string.admin_pin_audit_title);
                    CacheEntry themeKey = ThemeLocals.theme;
                    // Subtitle style for the heading, not the title style used in the purpose
                    // column.
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) session.consume(themeKey)).typography.subtitleStyle, session, 0, 0, 131070);
                    String description = LogUtil.getStringRes(session, R.string.admin_pin_audit_description);
                    TextStyle2 textStyle2 = ((SettingsHolder) session.consume(themeKey)).typography.bodyStyle;
                    // The description gets the theme's secondary text color; the theme is consumed
                    // three times here, once each for the subtitle, the body style and this color.
                    long descriptionColor = ((SettingsHolder) session.consume(themeKey)).colors.secondaryText;
                    // Passing an explicit color here goes with a different final flags value than
                    // the plain text calls, 131066 against 131070.
                    TextComposables.text(description, null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, session, 0, 0, 131066);
                    session.endNode(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Logo icon sized 16 with no content description.
                    IconComposables.icon(BrandIcons.logo(), null, BorderColors.size(scaledVector2D, 16.0f), 0L, session, 432, 8);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // A row with the shared shape and rowAlignment and no padding, so the
                    // materialized modifier below is the bare base modifier.
                    RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(shape, Alignments.rowAlignment, session, 48);
                    int keyHash = Long.hashCode(session.groupKeyHash);
                    PersistentCompositionLocalMap locals = session.currentLocals();
                    // The bare base modifier is materialized here, since this header row adds no
                    // size or padding.
                    Modifier materializedModifier = LayoutHelper.materialize(session, scaledVector2D);
                    ComposeUiNode.Companion.getClass();
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(nodeFactory);
                    } else {
                        session.reuseNode();
                    }
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setKeyHash, keyHashValue);
                    ComposeNodeSetters2.applyUpdates(session);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setModifier, materializedModifier);
                    // The logo is drawn at 22 here, larger than the standalone 16 logo variant.
                    IconComposables.icon(BrandIcons.logo(), null, BorderColors.size(scaledVector2D, 22.0f), 0L, session, 432, 8);
                    // Adds a 10-wide gap between the logo and the title text.
                    ContentLayoutUtils.renderPlaceholder(session, BorderColors.width(scaledVector2D, 10.0f));
                    // Fixed header text, not a string resource, with HEADER color and the theme
                    // header style; the literal arguments 2 and 1 go in the text's integer
                    // parameter slots and are passed unchanged.
                    TextComposables.text("AI Frame Studio", null, 0L, 0L, ColorPalette.HEADER, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) session.consume(ThemeLocals.theme)).typography.headerStyle, session, 1572870, 24960, 110526);
                    session.endNode(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Back icon with a fixed English content description, unlike the
                    // resource-based description of the other back variant.
                    IconComposables.icon(NavigationIcons.back(), "Back", null, 0L, session, 48, 12);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    IconComposables.icon(ToolbarIcons.action(), null, null, 0L, session, 48, 12);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Remove icon described with a fixed literal rather than a string resource.
                    IconComposables.icon(LogoIcons.remove(), "Remove logo", null, 0L, session, 48, 12);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                // Variants 15, 16 and 17 emit nothing: when the session allows execution they
                // return at once, and they call skipToGroupEnd only in the skip case.
                if (!session.shouldExecute(changed & 1, shouldRender)) {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (!session.shouldExecute(changed & 1, shouldRender)) {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (!session.shouldExecute(changed & 1, shouldRender)) {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Accent tint, not the warning tint, read from the theme colors before drawing
                    // the indicator.
                    tint = ((SettingsHolder) session.consume(ThemeLocals.theme)).colors.accentTint;
                    IconComposables.icon(StatusIcons.indicator(), null, null, tint, session, 48, 4);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // A literal Indonesian sentence, not a string resource, so it is not looked up
                    // through getStringRes like the other titles.
                    TextComposables.text("Printer Tidak Didukung untuk Mode Berbayar", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 6, 0, 262142);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Gallery import failure title from its resource, with defaults for color and
                    // style.
                    TextComposables.text(LogUtil.getStringRes(session, R.string.gallery_import_failed_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262142);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 21: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    TextComposables.text(LogUtil.getStringRes(session, R.string.capture_save_failed_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262142);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 22: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Body text for the capture save failure, emitted separately from its title
                    // variant so each can fill its own slot.
                    TextComposables.text(LogUtil.getStringRes(session, R.string.capture_save_failed_body), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262142);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 23: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    tint = ((SettingsHolder) session.consume(ThemeLocals.theme)).colors.accentTint;
                    IconComposables.icon(HighlightIcons.icon(), null, null, tint, session, 48, 4);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 24: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Renders ComposeIntrinsic with null and zero arguments, leaving every value
                    // to the callee.
                    ComposeIntrinsic.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, session, 196608);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 25: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    ItemAlignment rowAlignment = Alignments.rowAlignment;
                    // Padding of 20 horizontally and 12 vertically around a row that uses the
                    // shared shape and rowAlignment.
                    Modifier paddedModifier = Paddings.symmetric(scaledVector2D, 20.0f, 12.0f);
                    RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(shape, rowAlignment, session, 48);
                    int keyHash = Long.hashCode(session.groupKeyHash);
                    PersistentCompositionLocalMap locals = session.currentLocals();
                    Modifier materializedModifier = LayoutHelper.materialize(session, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(nodeFactory);
                    } else {
                        session.reuseNode();
                    }
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setKeyHash, keyHashValue);
                    ComposeNodeSetters2.applyUpdates(session);
                    ComposeNodeSetters2.set(session, ComposeNodeSetters.setModifier, materializedModifier);
                    // The alert icon is sized 18 and colored with ColorValues.foreground, the same
                    // color the banner text below uses.
                    IconComposables.icon(AlertIcons.alert(), null, BorderColors.size(scaledVector2D, 18.0f), ColorValues.foreground, session, 3504, 0);
                    ContentLayoutUtils.renderPlaceholder(session, BorderColors.width(scaledVector2D, 10.0f));
                    // Fixed banner text in the foreground color with TITLE and the theme label
                    // style.
                    TextComposables.text("Trial Mode - QR Sharing Disabled", null, ColorValues.foreground, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) session.consume(ThemeLocals.theme)).typography.labelStyle, session, 1573254, 0, 131002);
                    // Color is foreground with 0.8 passed to withAlpha; the style comes from
                    // casting the result of spacerThenConsume, called with 12 and the theme key,
                    // to SettingsHolder and reading its label style.
                    TextComposables.text("Upgrade →", null, ColorValues.withAlpha(0.8f, ColorValues.foreground), 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) StringBuilderHelper.spacerThenConsume(scaledVector2D, 12.0f, session, ThemeLocals.theme)).typography.labelStyle, session, 1573254, 0, 131002);
                    session.endNode(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 26: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // The highlight icon at size 20, untinted here, unlike the accent-tinted
                    // highlight variant.
                    IconComposables.icon(HighlightIcons.icon(), null, BorderColors.size(scaledVector2D, 20.0f), 0L, session, 432, 8);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 27: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // The 1x badge text carries its own symmetric padding of 8 by 4 and uses the
                    // theme badge style.
                    TextComposables.text("1x", Paddings.symmetric(scaledVector2D, 8.0f, 4.0f), 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) session.consume(ThemeLocals.theme)).typography.badgeStyle, session, 1572918, 0, 131004);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            // Catches every variant not listed above, so no variant value can fail the switch.
            default: {
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                ComposerSession session = (ComposerSession) composer;
                if (session.shouldExecute(changed & 1, shouldRender)) {
                    // Trailing icon sized 20 with no content description, drawn only when the
                    // session allows execution.
                    IconComposables.icon(TrailingIcons.icon(), null, BorderColors.size(scaledVector2D, 20.0f), 0L, session, 432, 8);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
