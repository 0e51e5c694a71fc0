/*
 * Draws two parts of an account screen from one three-argument callback. Kind 0 renders the Plus
 * subscription status section, and kind 1 renders a card for one photo slot. Each constructor
 * fixes kind and stores its arguments in shared fields whose types depend on kind, and invoke
 * casts them back to match. The status branch builds vector icons on first use and keeps them in
 * static fields. It then picks texts, icons and colours by the subscription state's subtype,
 * wrapping each conditional piece in its own start/end group pair. The slot branch sizes
 * everything from the available width and hands it to PhotoSlotCardContent.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.repository.PlusEntitlements;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class PlusAccountLambda implements ThreeArgFunction {
    /**
     * invoke treats 0 as the status section and any other value as a slot item.
     */
    public final int kind;
    /**
     * Accent colour: it is drawn into the status title row for kind 0 and is the base for the card
     * fill and border in kind 1.
     */
    public final long color;
    /**
     * Event count for kind 0, shown in the archive and grace messages; slot index for kind 1,
     * passed to the card content.
     */
    public final int count;
    /**
     * Together with handler and extra, this holds either the subscription state, date formatter
     * and entitlements (kind 0) or the slot, callback and loading state (kind 1).
     */
    public final Object data;
    public final Object handler;
    public final Object extra;

    /** Subscription status section */
    public PlusAccountLambda(long c, SubscriptionState sub, DateTimeFormatter df, int eventCount,
                             PlusEntitlements ent) {
        this.kind = 0;
        this.color = c;
        this.data = sub;
        this.handler = df;
        this.count = eventCount;
        this.extra = ent;
    }

    /** Photo slot item */
    public PlusAccountLambda(long c, int slotIndex, PhotoSlot slot, OneArgFunction callback,
                             ValueState isLoading) {
        this.kind = 1;
        this.color = c;
        this.count = slotIndex;
        this.data = slot;
        this.handler = callback;
        this.extra = isLoading;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        int k = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (k) {

            case 0: { // STATUS SECTION
                PlusEntitlements ent = (PlusEntitlements) this.extra;
                DateTimeFormatter df = (DateTimeFormatter) this.handler;
                SubscriptionState sub = (SubscriptionState) this.data;

                ModifierExt scope = (ModifierExt) scopeObj;
                UiComposerImpl composer = (UiComposerImpl) composerObj;
                int changed = (Integer) flagsObj;

                scope.getClass();
                // skipCheck is false only when bits 0 and 4 read exactly 16, as with 16 or 18.
                // Values such as 0 or 17 make it true.
                boolean skipCheck = (changed & 0x11) != 16;
                int maskedSlot = changed & 1;

                if (composer.shouldExecute(maskedSlot, skipCheck)) {
                    VectorIcon inventoryIcon = ComposeNodeSetters2.inventoryIcon;
                    // The icon is built on first use and stored in a static field, so later
                    // compositions reuse that instance. The path coordinates are fixed geometry
                    // passed straight to the builder.
                    if (inventoryIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Inventory2", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.NON_ZERO;
                        long black;
                        SolidFill fill = new SolidFill(black = ColorValues.BLACK);
                        PathCommands path = new PathCommands(1, (byte) 0);
                        path.moveTo(20.0F, 2.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveTo(3.0F, 2.0F, 2.0F, 2.9F, 2.0F, 4.0F);
                        path.verticalLineToRelative(3.01F);
                        path.curveTo(2.0F, 7.73F, 2.43F, 8.35F, 3.0F, 8.7F);
                        path.verticalLineTo(20.0F);
                        path.curveToRelative(0.0F, 1.1F, 1.1F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(0.9F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(8.7F);
                        path.curveToRelative(0.57F, -0.35F, 1.0F, -0.97F, 1.0F, -1.69F);
                        path.verticalLineTo(4.0F);
                        path.curveTo(22.0F, 2.9F, 21.0F, 2.0F, 20.0F, 2.0F);
                        path.close();
                        path.moveTo(19.0F, 20.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineTo(9.0F);
                        LayoutHelpers.closeSegment(path, 14.0F, 20.0F, 20.0F, 7.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineTo(7.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        SolidFill fill2 = new SolidFill(black);
                        // A second path is added as a raw node list rather than through
                        // PathCommands, with its own fill of the same colour.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(9.0F, 12.0F));
                        list.add(new RelHorizontalNode(6.0F));
                        list.add(new RelVerticalNode(2.0F));
                        list.add(new RelHorizontalNode(-6.0F));
                        list.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, list, 0, fill2);
                        inventoryIcon = builder.build();
                        ComposeNodeSetters2.inventoryIcon = inventoryIcon;
                    }
                    String title = LogUtil.getStringRes(composer, R.string.account_plus_title);
                    long c = this.color;

                    // Title row with the inventory icon, the account_plus_title text and
                    // this.color.
                    SubscriptionCards.renderIconLabel(0, c, composer, inventoryIcon, title);

                    // At most one of the four state branches below runs. Each opens and closes its
                    // own keyed group, so the group calls stay balanced whichever state is shown.
                    boolean isActive = sub instanceof ActiveSubscription;
                    int eventCount = this.count;

                    // ================================
                    // ACTIVE
                    // ================================
                    if (isActive) {
                        composer.startGroup(1215165985);

                        ActiveSubscription s = (ActiveSubscription) sub;
                        boolean archiveFull = s.archiveFull;
                        long daysLeft = s.daysLeft;
                        String endDate = df.format(s.activeUntil);

                        String header;
                        // A daysLeft of 1 or less, including 0 or negative, uses the last-day text
                        // with only the end date. For example, 5 days uses the general text with
                        // the date and 5, cast to int for formatting.
                        if (daysLeft <= 1L) {
                            composer.startGroup(-1761913012);
                            header = LogUtil.getStringWithArgs(R.string.account_plus_active_last_day_fmt, new Object[]{endDate}, composer);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1761910116);
                            header = LogUtil.getStringWithArgs(R.string.account_plus_active_fmt, new Object[]{endDate, (int) daysLeft}, composer);
                            composer.end(false);
                        }

                        PlusUiComponents.sectionTitle(0, 2, 0L, composer, header);

                        // Archive checks run in order: not ready comes before full, so an archive
                        // that is both not ready and full shows the preparing text.
                        if (!s.archiveReady) {
                            composer.startGroup(-1761904653);
                            // The hourglass icon is built once on first need and kept in
                            // HourglassIcon.cached.
                            VectorIcon clockIcon = HourglassIcon.cached;
                            if (clockIcon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Outlined.HourglassTop", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = FillTypes.NON_ZERO;
                                SolidFill fill = new SolidFill(ColorValues.BLACK);
                                PathCommands path = PathShortcuts.openSegment(6.0F, 2.0F, 0.01F, 6.0F);
                                path.lineTo(10.0F, 12.0F);
                                path.lineToRelative(-3.99F, 4.01F);
                                path.lineTo(6.0F, 22.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.verticalLineToRelative(-6.0F);
                                path.lineToRelative(-4.0F, -4.0F);
                                path.lineToRelative(4.0F, -3.99F);
                                path.verticalLineTo(2.0F);
                                path.horizontalLineTo(6.0F);
                                path.close();
                                path.moveTo(16.0F, 16.5F);
                                path.verticalLineTo(20.0F);
                                path.horizontalLineTo(8.0F);
                                path.verticalLineToRelative(-3.5F);
                                PathShortcuts.closeSegment(path, 4.0F, -4.0F, 16.0F, 16.5F);
                                VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                                clockIcon = builder.build();
                                HourglassIcon.cached = clockIcon;
                            }
                            String msg = LogUtil.getStringWithArgs(
                                    R.string.account_plus_archive_preparing_fmt,
                                    new Object[]{eventCount},
                                    composer
                            );
                            // Both warning-style labels use the fixed accentColor with argument
                            // 0x180; the ready case below uses the theme primary colour and 0.
                            PlusUiComponents.planLabel(0x180, PlusUiComponents.accentColor, composer, clockIcon, msg);
                            composer.end(false);

                        } else if (archiveFull) {
                            composer.startGroup(-1761895895);
                            VectorIcon warnIcon = WarningIcon.cached;
                            if (warnIcon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Warning", 24.0F, 24.0F,
                                        24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = FillTypes.NON_ZERO;
                                SolidFill fill = new SolidFill(ColorValues.BLACK);
                                PathCommands path = new PathCommands(1, (byte) 0);
                                path.moveTo(1.0F, 21.0F);
                                path.horizontalLineToRelative(22.0F);
                                path.lineTo(12.0F, 2.0F);
                                PathSegments.closeSegment(path, 1.0F, 21.0F, 13.0F, 18.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                LayoutHelpers.moveSegment(path, 13.0F, 14.0F, -2.0F, -4.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(4.0F);
                                path.close();
                                VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                                warnIcon = builder.build();
                                WarningIcon.cached = warnIcon;
                            }
                            String msg = LogUtil.getStringWithArgs(
                                    R.string.account_plus_archive_full_fmt,
                                    new Object[]{eventCount},
                                    composer
                            );
                            PlusUiComponents.planLabel(0x180, PlusUiComponents.accentColor, composer, warnIcon, msg);
                            composer.end(false);

                        } else {
                            composer.startGroup(-1761887898);
                            // Ready archive: QR icon with the keeps-sessions text in the theme
                            // primary colour.
                            VectorIcon qrIcon = ResultComposables.qrCodeIcon();
                            String info = LogUtil.getStringRes(composer, R.string.account_plus_keeps_sessions);
                            PlusUiComponents.planLabel(0, ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary,
                                    composer, qrIcon, info);
                            composer.end(false);
                        }

                        long usageColor;
                        // The storage bar colour depends only on archiveFull: accentColor when
                        // full, otherwise the theme primary, whatever archiveReady is.
                        if (archiveFull) {
                            composer.startGroup(-1761878153);
                            composer.end(false);
                            usageColor = PlusUiComponents.accentColor;
                        } else {
                            composer.startGroup(-1761876781);
                            usageColor = ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                            composer.end(false);
                        }

                        PlusUiComponents.storageUsage(ent, usageColor, composer, 0);
                        composer.end(false);
                    }

                    // ================================
                    // GRACE
                    // ================================
                    else if (sub instanceof GraceSubscription) {
                        composer.startGroup(1216476076);

                        GraceSubscription g = (GraceSubscription) sub;
                        long left = g.daysLeft;
                        String endDate = df.format(g.graceUntil);

                        String header;
                        // Same day rule as the active state: 1 or less picks the last-day text,
                        // and larger values add the day count.
                        if (left <= 1L) {
                            composer.startGroup(-1761870293);
                            header = LogUtil.getStringWithArgs(R.string.account_plus_grace_last_day_fmt, new Object[]{endDate}, composer);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1761867429);
                            header = LogUtil.getStringWithArgs(R.string.account_plus_grace_fmt, new Object[]{endDate, (int) left}, composer);
                            composer.end(false);
                        }

                        // The grace header is drawn in the theme warning colour, whereas the
                        // active header passes 0L with argument 2.
                        PlusUiComponents.sectionTitle(0, 0,
                                ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.warning,
                                composer, header);

                        // The message reports eventCount through the grace new-sessions format, in
                        // onSurfaceVariant.
                        VectorIcon banIcon = ResultComposables.qrCodeIcon();
                        String msg = LogUtil.getStringWithArgs(
                                R.string.account_plus_grace_new_sessions_fmt,
                                new Object[]{eventCount},
                                composer
                        );
                        PlusUiComponents.planLabel(0, ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant,
                                composer, banIcon, msg);

                        // Storage usage is always shown in the warning colour during grace.
                        PlusUiComponents.storageUsage(ent,
                                ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.warning,
                                composer, 0);

                        composer.end(false);
                    }

                    // ================================
                    // PENDING
                    // ================================
                    else if (sub instanceof ScheduledSubscription) {
                        composer.startGroup(-1761849584);

                        ScheduledSubscription p = (ScheduledSubscription) sub;
                        // The scheduled state shows only a header with the start date, with no
                        // archive or storage rows.
                        String schedDate = df.format(p.startsOn);

                        String header = LogUtil.getStringWithArgs(
                                R.string.account_plus_scheduled_fmt,
                                new Object[]{schedDate},
                                composer
                        );

                        PlusUiComponents.sectionTitle(0, 2, 0L, composer, header);
                        composer.end(false);
                    }

                    // ================================
                    // NOT ACTIVE
                    // ================================
                    else {
                        // Any state other than the four handled subtypes throws via noWhenBranch.
                        // NoSubscription itself emits only an empty group.
                        if (!Equality.areEqual(sub, NoSubscription.INSTANCE)) {
                            throw ComposeHelpers.noWhenBranch(composer, -1761917022, false);
                        }
                        composer.startGroup(-1761844368);
                        composer.end(false);
                    }

                    // Footer line in labelSmall and onSurfaceVariant, drawn for every state that
                    // does not throw.
                    String manageText = LogUtil.getStringRes(composer, R.string.account_plus_managed_on_web);
                    TextStyle2 style = ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).typography.labelSmall;
                    TextComposables.text(manageText, null,
                            ((SettingsHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 131066);

                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: { // SLOT ITEM
                PhotoSlot slot = (PhotoSlot) this.data;
                OneArgFunction callback = (OneArgFunction) this.handler;
                ValueState isLoading = (ValueState) this.extra;

                ConstrainedScope scope = (ConstrainedScope) scopeObj;
                UiComposerImpl composer = (UiComposerImpl) composerObj;
                int changed = (Integer) flagsObj;

                scope.getClass();
                // If bits 1 and 2 of changed are both clear, the composer is asked whether scope
                // changed, setting 4 for yes and 2 for no. Changed 16 with an unchanged scope
                // becomes 18, and 18 & 0b10011 = 18, so skip is false. With a changed scope it
                // becomes 20, and skip is true.
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(scope) ? 4 : 2);
                }

                boolean skip = (changed & 0b10011) != 0b10010;
                int maskedSize = changed & 1;

                if (composer.shouldExecute(maskedSize, skip)) {

                    // Width breakpoints: below 220 is compact, 220 up to but not including 300 is
                    // medium, and 300 or more is large. For example, 250 is medium, giving gap 8,
                    // icon 18, label 10, status 11, preview 16 and button 44.
                    float availW = scope.maxWidth();
                    boolean isCompact = Dimension.compare(availW, 220.0f) < 0;
                    boolean isMedium = Dimension.compare(availW, 300.0f) < 0 && !isCompact;

                    float gap = isCompact ? 6.0f : (isMedium ? 8.0f : 12.0f);
                    float iconSize = isCompact ? 16.0f : (isMedium ? 18.0f : 22.0f);
                    long labelSize = isCompact ? TextUnitUtils.fromInt(9) :
                            (isMedium ? TextUnitUtils.fromInt(10) : TextUnitUtils.fromInt(12));
                    long statusLabelSize = isCompact ? TextUnitUtils.fromInt(10) :
                            (isMedium ? TextUnitUtils.fromInt(11) : TextUnitUtils.fromInt(13));
                    // The count label has only two steps, 9 when compact and 10 otherwise; the
                    // badge sizes are the same at every width.
                    long countLabelSize = isCompact ? TextUnitUtils.fromInt(9) : TextUnitUtils.fromInt(10);
                    long badgeSize = TextUnitUtils.fromInt(12);
                    long badgeTextSize = TextUnitUtils.fromInt(16);
                    float previewMax = isCompact ? 14f : (isMedium ? 16f : 20f);
                    float buttonSize = isCompact ? 40f : (isMedium ? 44f : 48f);
                    // Button text is 13 when compact, 15 for medium and 17 for large.
                    long buttonTextSize = isCompact ? TextUnitUtils.fromInt(13) :
                            TextUnitUtils.fromInt((isMedium ? 15 : 17));
                    // spacing, borderWidth and groupRadius have only a compact and a non-compact
                    // value.
                    float spacing = isCompact ? 4f : 8f;
                    float borderWidth = isCompact ? 2f : 4f;
                    float groupRadius = isCompact ? 6f : 8f;

                    long baseColor = this.color;
                    // The card fill is the base colour at 12% alpha, and its 1-unit border is the
                    // same colour at 50%.
                    long bg = ColorValues.withAlpha(0.12f, baseColor);

                    CornerShape shape = CornerShapes.rounded(8.0f);
                    StrokeBorder border = Borders.stroke(1.0f, ColorValues.withAlpha(0.5f, baseColor));
                    ModifierCompanion card = ModifierCompanion.INSTANCE;

                    // Full-width surface with 8-radius corners. Its content lambda goes through
                    // LambdaCache.remember under a fixed key and carries every computed size, the
                    // slot, the callback and the loading state.
                    SurfaceCard.surface(
                            BorderColors.fillMaxWidth(card, 1.0f),
                            shape,
                            bg,
                            0L,
                            0f,
                            0f,
                            border,
                            LambdaCache.remember(356273505,
                                    new PhotoSlotCardContent(gap, groupRadius, countLabelSize, borderWidth, spacing,
                                            this.count, badgeSize, badgeTextSize, iconSize, baseColor, isCompact, slot,
                                            statusLabelSize, labelSize, callback, buttonSize, previewMax,
                                            buttonTextSize, isLoading),
                                    composer),
                            composer,
                            12582918,
                            0x38
                    );

                } else composer.skipToGroupEnd();

                return unit;
            }
        }
    }
}
