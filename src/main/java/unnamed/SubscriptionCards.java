/*
 * Draws the subscription part of an account screen: price per billing unit, optional start and end
 * dates, a days-left bar, and a list of plan capabilities shown as unlocked or locked. Every
 * render function follows one protocol on the composer: open a restart group, fold per-parameter
 * change checks into a dirty mask, run the body or skip to the group end, then close the group and
 * attach an update object that holds the arguments for a later re-run. Layout nodes are emitted by
 * starting a reusable node, creating or reusing it, setting measure policy, locals, key hash and
 * modifier, adding children, then ending the node. renderSubscriptionInfo caches a locale-bound
 * date formatter and a pin-visibility state and passes them into card content. renderCapabilities
 * builds the capability items and draws each one through renderCapabilityItem, while
 * renderSubscriptionPeriod draws its rows through renderLabeledValue.
 */
package unnamed;

import android.content.res.Configuration;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and holding only static members, so it serves as a namespace and is never instantiated
 * itself.
 */
public abstract class SubscriptionCards {
    /**
     * Shows the price per billing unit, then start and end dates when present, then, only while
     * days remain, a row of remaining-days text above an animated bar. fmt must carry a zone, as
     * the one from renderSubscriptionInfo does, because formatting an Instant without one throws.
     */
    public static final void renderSubscriptionPeriod(SubscriptionInfo info, DateTimeFormatter fmt, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(562885974);
        // Each parameter owns a three-bit slot in dirty: info sets 4 when its instance changed and
        // 2 when not, fmt sets 32 or 16, and any bits the caller passed in changed are kept.
        int dirty = changed | (composerImpl.changedInstance(info) ? 4 : 2) | (composerImpl.changedInstance(fmt) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the two "unchanged" bits, so the second argument is
        // false only when the masked value is exactly 18 (2 | 16), meaning both parameters
        // reported unchanged and bit 0 is clear; any change makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The value reads as the formatted price, " / ", then the unit string looked up from
            // the resource id that info gives for its billing period.
            renderLabeledValue(StringResolver.getStringRes(composerImpl, R.string.account_sub_price_label),
                    StringConcat.concat(info.getFormattedPrice(), " / ", StringResolver.getStringRes(composerImpl, info.getBillingPeriodUnitRes())), composerImpl, 0);
            Instant start = info.getCurrentPeriodStartInstant();
            // A null start draws no row but still opens and closes an empty group under its own
            // key, so the two branches are distinct groups and calls after them keep stable
            // positions.
            if (start == null) {
                composerImpl.startReplaceGroup(1384017670);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1384017671);
                String stringRes = StringResolver.getStringRes(composerImpl, R.string.account_sub_start_label);
                String str = fmt.format(start);
                renderLabeledValue(stringRes, str, composerImpl, 0);
                composerImpl.end(false);
            }
            Instant endTime = info.getExpiryInstant();
            // Same pattern for the expiry date; both dates go through fmt, so their text follows
            // the locale and zone the caller chose.
            if (endTime == null) {
                composerImpl.startReplaceGroup(1384206956);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1384206957);
                String stringRes2 = StringResolver.getStringRes(composerImpl, R.string.account_sub_end_label);
                String str2 = fmt.format(endTime);
                renderLabeledValue(stringRes2, str2, composerImpl, 0);
                composerImpl.end(false);
            }
            // Zero or negative remaining days draw nothing more, yet still pass through an empty
            // group in the else branch for the same positional reason as the date rows.
            if (info.getDaysRemaining() > 0L) {
                composerImpl.startReplaceGroup(1384452384);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // A fixed 4-unit-high placeholder separates the date rows from the days-left
                // block.
                ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.height(modifierCompanion, 4.0f));
                // Locale.ROOT keeps the lowercase conversion independent of the device language,
                // so the comparisons below match the same way on every locale.
                String lowerCase = info.getBillingType().toLowerCase(Locale.ROOT);
                // Days covered by one billing period
                float daysPerUnit = lowerCase.equals("yearly") ? 365.0f : lowerCase.equals("day") ? 1.0f : 30.0f;
                // Days left divided by days in one period, clamped to 0..1. A "yearly" plan with
                // 90 days gives 90/365 ≈ 0.25; any type other than "yearly" or "day" with 20 days
                // gives 20/30 ≈ 0.67; a "day" plan with 5 days gives 5.0, clamped to 1.0.
                float progress = RangeUtils.coerceIn(info.getDaysRemaining() / daysPerUnit, 0.0f, 1.0f);
                // The bar reads this animated state rather than progress itself, so a new value
                // eases in instead of jumping.
                State animatedProgress = AnimationDefaults2.rememberFloatAnimation(progress, AnimationSpecs.tween(800, 6, null), "progress", composerImpl, 3120, 20);
                long barColor;
                // Colour bands by fraction: below 0.15 uses the theme trackColor, 0.15 up to 0.3 a
                // fixed ARGB colour, 0.3 and above the theme progressColor. With the examples
                // above, 0.1 is track, 0.25 is fixed, 0.67 is progress. Each band is its own group
                // because two of them read the theme.
                if (progress < 0.15f) {
                    composerImpl.startReplaceGroup(-232418021);
                    barColor = ((AppThemeValues) composerImpl.consume(LocalAppTheme.local)).colors.trackColor;
                    composerImpl.end(false);
                } else if (progress < 0.3f) {
                    composerImpl.startReplaceGroup(-232416697);
                    composerImpl.end(false);
                    barColor = ColorUtils.fromArgb(4294939904L);
                } else {
                    composerImpl.startReplaceGroup(-232414531);
                    barColor = ((AppThemeValues) composerImpl.consume(LocalAppTheme.local)).colors.progressColor;
                    composerImpl.end(false);
                }
                // Animating the chosen colour turns a band crossing into a fade; the same animated
                // value colours both the days-left text and the bar.
                State animatedBarColor = ColorAnimations.animateColorAsState(barColor, null, "progressColor", composerImpl, 384, 10);
                // Outer column node wrapping the text row and the bar; its policy stacks children
                // from the top, aligned to the start.
                ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                int compoundKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValuesMap currentLocals = composerImpl.currentCompositionLocalMap();
                Modifier materialized = LayoutHelper.materialize(composerImpl, modifierCompanion);
                // When the composer is inserting, a fresh node comes from the shared factory;
                // otherwise the existing node at this position is reused, and the setters below
                // then update it in place.
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeConstructor factory = UiNodeFactories.constructor;
                if (inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeSetter setLocals = NodeSetters.setLocals;
                ComposeNodeSetters2.set(composerImpl, setLocals, currentLocals);
                Integer hash = compoundKeyHash;
                NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                ComposeNodeSetters2.set(composerImpl, setCompositeKeyHash, hash);
                ComposeNodeSetters2.reconcile(composerImpl);
                NodeSetter setModifier = NodeSetters.setModifier;
                ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                // The inner row spreads its two texts to opposite ends and aligns them on the
                // bottom edge, so the label sits left and the day count right.
                RowPolicy rowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(Arrangements.spaceBetween, Alignments.bottom, composerImpl, 6);
                int compoundKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValuesMap currentLocals2 = composerImpl.currentCompositionLocalMap();
                Modifier materialized2 = LayoutHelper.materialize(composerImpl, fillMaxWidth);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                ComposeNodeSetters2.set(composerImpl, setLocals, currentLocals2);
                NodeOutlines.updateCompositeKeyHash(compoundKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, materialized2);
                String remainingLabel = StringResolver.getStringRes(composerImpl, R.string.account_sub_remaining);
                CompositionLocalKey themeLocal = LocalAppTheme.local;
                TextStyle bodyStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.bodyStyle;
                TextComposables.Text(remainingLabel, null, ((AppThemeValues) composerImpl.consume(themeLocal)).colors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0,
                        131066);
                // The remaining-days count is the only format argument; the resource string
                // decides the wording around it.
                String stringWithArgs = StringResolver.getStringWithArgs(R.string.account_sub_days_left, new Object[]{info.getDaysRemaining()}, composerImpl);
                TextStyle bodyStyle2 = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.bodyStyle;
                TextStyles fontRegular = TextStyles.FONT_REGULAR;
                // Coloured with the animated bar colour, so the count changes colour together with
                // the bar.
                TextComposables.Text(stringWithArgs, null, ((ColorValues) animatedBarColor.getValue()).color, 0L, fontRegular, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, composerImpl,
                        1572864, 0, 131002);
                NodeOutlines.endNodeWithSpacer(composerImpl, true, modifierCompanion, 6.0f, composerImpl);
                // The provider lambda is remembered and only rebuilt when the animated state
                // object changes; the indicator reads the current value through it on each frame
                // instead of receiving a fixed float.
                boolean progressChanged = composerImpl.changed(animatedProgress);
                Object progressValueLambda = composerImpl.rememberedValue();
                if (progressChanged || progressValueLambda == SlotMarkers.empty) {
                    progressValueLambda = new ProgressValueLambda(animatedProgress, 7);
                    composerImpl.updateRememberedValue(progressValueLambda);
                }
                // Full width and 6 units high, clipped to 3-unit corners, which is half the height
                // and so gives fully rounded ends; surfaceColor fills the unfilled track.
                ProgressIndicators.linear((FloatProvider) progressValueLambda, Clip.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 6.0f), CornerShapes.rounded(3.0f)), ((ColorValues) animatedBarColor.getValue()).color,
                        ((AppThemeValues) composerImpl.consume(themeLocal)).colors.surfaceColor, 0, 0.0f, null, composerImpl, 0);
                // end(true) closes the column node; the following end(false) closes the replace
                // group opened for the days-left branch.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1386278284);
                composerImpl.end(false);
            }
        } else {
            // Skipping keeps whatever this group drew last time, since nothing it reads reported a
            // change.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can trigger a re-run; otherwise the block
        // stores info, fmt and changed so the function can be called again with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubscriptionPeriodUpdate(info, fmt, changed, 16);
        }
    }

    /**
     * Draws one capability as a row: a tinted 32-unit icon tile, a column with title and
     * description that takes the remaining width, and a trailing 16-unit check or lock icon.
     */
    public static final void renderCapabilityItem(CapabilityItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1434056300);
        // A single slot here, checked with changed (equality) instead of changedInstance; (dirty &
        // 3) != 2 is false only when item reported unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean enabled = item.enabled;
            long iconTint;
            // Three tint cases: enabled and highlighted uses theme progressColor, enabled only
            // uses a fixed ARGB colour, disabled uses primaryText at alpha 0.55. The highlighted
            // flag matters only when enabled.
            if (enabled && item.highlighted) {
                composerImpl.startReplaceGroup(-556393037);
                iconTint = ((AppThemeValues) composerImpl.consume(LocalAppTheme.local)).colors.progressColor;
                composerImpl.end(false);
            } else if (enabled) {
                composerImpl.startReplaceGroup(-556391811);
                composerImpl.end(false);
                iconTint = ColorUtils.fromArgb(4281648985L);
            } else {
                composerImpl.startReplaceGroup(-556389345);
                iconTint = ColorValues.withAlpha(0.55f, ((AppThemeValues) composerImpl.consume(LocalAppTheme.local)).colors.primaryText);
                composerImpl.end(false);
            }
            long titleColor;
            if (enabled) {
                composerImpl.startReplaceGroup(-556386251);
                // Disabled items show the title in secondaryText at alpha 0.6; enabled ones use it
                // unchanged.
                titleColor = AppTheme.getColors(composerImpl).secondaryText;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-556383938);
                titleColor = ColorValues.withAlpha(0.6f, AppTheme.getColors(composerImpl).secondaryText);
                composerImpl.end(false);
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Full width with 6 units of vertical padding and none horizontally.
            Modifier fillMaxWidth = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 6.0f, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children sit 12 units apart and are centred vertically, so the tile, text column and
            // trailing icon line up on one axis.
            RowPolicy rowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda(26)), centerVertically, composerImpl, 54);
            int compoundKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap currentLocals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor factory = UiNodeFactories.constructor;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetters2.set(composerImpl, setLocals, currentLocals);
            Integer hash = compoundKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeSetters2.set(composerImpl, setCompositeKeyHash, hash);
            ComposeNodeSetters2.reconcile(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
            RoundedShape shape = CornerShapes.rounded(8.0f);
            // The tile background is the tint with alpha 0.1, so it follows the same three states
            // as the icon.
            long iconBgColor = ColorValues.withAlpha(0.1f, iconTint);
            // The tile content is a remembered composable lambda under a fixed key, built from the
            // item and the computed tint.
            AppDialogShell.render(SizeModifiers.size(modifierCompanion, 32.0f), shape, iconBgColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1062796979, new CapabilityIconContent(item, iconTint, 0), composerImpl), composerImpl,
                    12582918, 120);
            // Weight 1 with fill true makes the text column take all width left after the tile and
            // trailing icon, which keeps the trailing icon at the row end.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int compoundKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap currentLocals2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = LayoutHelper.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, currentLocals2);
            NodeOutlines.updateCompositeKeyHash(compoundKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, materialized2);
            String title = item.title;
            TextStyle titleStyle = AppTheme.getTypography(composerImpl).titleStyle;
            TextComposables.Text(title, null, titleColor, 0L, TextStyles.FONT_MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            String description = item.description;
            TextStyle bodyStyle = AppTheme.getTypography(composerImpl).bodyStyle;
            TextComposables.Text(description, null, AppTheme.getColors(composerImpl).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
            // end(true) closes the text column before the trailing icon, so that icon becomes a
            // child of the row rather than of the column.
            composerImpl.end(true);
            // Enabled items get a check, disabled ones a lock; both use the same tint as the tile.
            IconKt.Icon(enabled ? IconResources.getCheckIcon() : LockIcons.getLockIcon(), null, SizeModifiers.size(modifierCompanion, 16.0f), iconTint, composerImpl, 432, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run block holding item and changed.
            endRestartGroup.block = new CapabilityItemUpdate(item, changed, 29);
        }
    }

    /**
     * Builds eleven CapabilityItem entries from the plan's feature set, dashboard access and
     * limits, optionally filters them, and draws a heading followed by one row per item. The last
     * two flags default to false when their bits in defaultMask are set.
     */
    public static final void renderCapabilities(SubscriptionInfo info, int paidCount, boolean isWatermarkEnabled, int maxQr, boolean hideLockedFeatures, boolean showLockedFeatures, Composer composer, int changed,
            int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1340102875);
        // Four slots are always checked: info by instance (4/2), then paidCount (32/16),
        // isWatermarkEnabled (256/128) and maxQr (2048/1024) by value.
        int dirty = (composerImpl.changedInstance(info) ? 4 : 2) | changed | (composerImpl.changed(paidCount) ? 32 : 16) | (composerImpl.changed(isWatermarkEnabled) ? 256 : 128) | (composerImpl.changed(maxQr) ? 2048 : 1024);
        // Bit 0x10 of defaultMask means the caller omitted hideLockedFeatures: its slot is marked
        // 0x6000 so it never forces a re-run, and the body resets it to false. If the caller
        // already put bits in that slot of changed, no check is made.
        int hideDefault = defaultMask & 0x10;
        if (hideDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(hideLockedFeatures) ? 16384 : 8192;
        }
        int showDefault = defaultMask & 0x20;
        if (showDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(showLockedFeatures) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the "unchanged" bit of each of the six slots; 74898 is all six
        // unchanged with bit 0 clear, the only case where the second argument is false.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (hideDefault != 0) {
                hideLockedFeatures = false;
            }
            if (showDefault != 0) {
                showLockedFeatures = false;
            }
            // Each feature is on only when its exact key string is in the enabled-features
            // collection; absent keys read as locked.
            boolean isCameraEnabled = info.getEnabledFeatures().contains("access_webcam_camera");
            boolean isProEnabled = info.getEnabledFeatures().contains("access_dslr_camera");
            boolean isLivePhotoEnabled = info.getEnabledFeatures().contains("live_photo");
            boolean isCloudSyncEnabled = info.getEnabledFeatures().contains("cloud_sync");
            boolean isCloudFramesEnabled = info.getEnabledFeatures().contains("sync_frames");
            boolean isCloudMailEnabled = info.getEnabledFeatures().contains("access_email");
            boolean isPaidModeEnabled = info.getEnabledFeatures().contains("access_payment_center");
            boolean isTenantEnabled;
            // The dashboard capability counts as enabled for every access level except NONE.
            if (info.getWebDashboardAccess() != WebDashboardAccess.NONE) {
                isTenantEnabled = true;
            } else {
                isTenantEnabled = false;
            }
            WebDashboardAccess webDashboardAccess = info.getWebDashboardAccess();
            // The switch indexes a mapping table by enum ordinal; levels mapped to 1 and 2 get
            // their own titles, and all others, NONE included, fall to the generic title.
            int[] switchMapping = WhenMappings.$EnumSwitchMapping$0;
            int tenantTitleRes;
            switch (switchMapping[webDashboardAccess.ordinal()]) {
                case 1:
                    tenantTitleRes = R.string.sub_dialog_feat_tenant_dashboard_advanced;
                    break;
                case 2:
                    tenantTitleRes = R.string.sub_dialog_feat_web_gallery;
                    break;
                default:
                    tenantTitleRes = R.string.account_cap_tenant_title;
                    break;
            }
            int tenantDescRes;
            // Same mapping for the description; it is only shown when the capability is enabled,
            // so the default here covers any other non-NONE level.
            switch (switchMapping[info.getWebDashboardAccess().ordinal()]) {
                case 1:
                    tenantDescRes = R.string.account_cap_tenant_advanced_desc;
                    break;
                case 2:
                    tenantDescRes = R.string.account_cap_tenant_gallery_desc;
                    break;
                default:
                    tenantDescRes = R.string.account_cap_tenant_desc;
                    break;
            }
            boolean isCustomFrameEnabled = info.getEnabledFeatures().contains("custom_frame");
            // Precedence is pro camera, then webcam, then built-in: a plan with both pro and
            // webcam keys shows the pro string.
            String cameraValue = isProEnabled ? GroupedResources.groupedString(composerImpl, -881542021, R.string.account_cap_camera_with_pro, composerImpl, false)
                    : isCameraEnabled ? GroupedResources.groupedString(composerImpl, -881539746, R.string.account_cap_camera_with_webcam, composerImpl, false)
                    : GroupedResources.groupedString(composerImpl, -881537446, R.string.account_cap_camera_builtin, composerImpl, false);
            String framesValue;
            // With cloud frames on and a positive limit, the first argument is paidCount capped at
            // the limit: paidCount 12 and maxFrames 10 give 10 and 10, paidCount 3 gives 3 and 10.
            // Otherwise the local-frames string is used.
            if (isCloudFramesEnabled && info.getMaxFrames() > 0) {
                composerImpl.startReplaceGroup(-1557730723);
                int maxFrames = info.getMaxFrames();
                framesValue = StringResolver.getStringWithArgs(R.string.account_cap_cloud_frames_fmt,
                        new Object[]{paidCount <= maxFrames ? paidCount : maxFrames, info.getMaxFrames()}, composerImpl);
                composerImpl.end(false);
            } else {
                framesValue = GroupedResources.groupedString(composerImpl, -1557601484, R.string.account_cap_cloud_frames_local, composerImpl, false);
            }
            String devicesValue;
            // More than one device selects the plural format; 1 device, or 0, uses the singular
            // one, both with the raw count as argument.
            if (info.getMaxDevices() > 1) {
                composerImpl.startReplaceGroup(-1557478941);
                devicesValue = StringResolver.getStringWithArgs(R.string.account_cap_devices_fmt_plural, new Object[]{info.getMaxDevices()}, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1557385910);
                devicesValue = StringResolver.getStringWithArgs(R.string.account_cap_devices_fmt, new Object[]{info.getMaxDevices()}, composerImpl);
                composerImpl.end(false);
            }
            String qrValue;
            // When isWatermarkEnabled is true the QR value is a fixed string; otherwise it names
            // the plan's QR expiry in days.
            if (isWatermarkEnabled) {
                qrValue = GroupedResources.groupedString(composerImpl, -1557258593, R.string.account_cap_qr_plus, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1557192563);
                qrValue = StringResolver.getStringWithArgs(R.string.account_cap_qr_fmt, new Object[]{info.getQrExpiryDays()}, composerImpl);
                composerImpl.end(false);
            }
            boolean showWatermark = info.getShouldShowWatermark();
            String watermarkValue = showWatermark ? GroupedResources.groupedString(composerImpl, -1557023334, R.string.account_cap_watermark_on, composerImpl, false)
                    : GroupedResources.groupedString(composerImpl, -1556952871, R.string.account_cap_watermark_off, composerImpl, false);
            // One dash string stands in for the value of every locked on/off capability below.
            String locked = StringResolver.getStringRes(composerImpl, R.string.account_cap_locked_dash);
            ImageVector cameraIcon = CameraIcons.getCameraIcon();
            String cameraTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_camera_title);
            // The camera item is always enabled, since a built-in camera string exists as
            // fallback, and is highlighted when either extra camera key is present.
            boolean cameraHighlighted = isProEnabled || isCameraEnabled;
            CapabilityItem capabilityItem = new CapabilityItem(cameraIcon, cameraTitle, cameraValue, true, cameraHighlighted);
            ImageVector livePhotoIcon = LivePhotoIcons.getLivePhotoIcon();
            String livePhotoTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_live_photo_title);
            String livePhotoValue;
            if (isLivePhotoEnabled) {
                livePhotoValue = GroupedResources.groupedString(composerImpl, -881485061, R.string.account_cap_live_photo_desc, composerImpl, false);
            } else {
                // Locked branches open an empty group so the enabled and locked variants keep
                // separate group keys.
                composerImpl.startReplaceGroup(-881483251);
                composerImpl.end(false);
                livePhotoValue = locked;
            }
            CapabilityItem livePhotoItem = new CapabilityItem(livePhotoIcon, livePhotoTitle, livePhotoValue, isLivePhotoEnabled, false);
            ImageVector cloudIcon = CloudIcons.getCloudIcon();
            String cloudSyncTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_cloud_sync_title);
            String cloudSyncValue;
            if (isCloudSyncEnabled) {
                cloudSyncValue = GroupedResources.groupedString(composerImpl, -881475845, R.string.account_cap_cloud_sync_desc, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-881474035);
                composerImpl.end(false);
                cloudSyncValue = locked;
            }
            CapabilityItem cloudSyncItem = new CapabilityItem(cloudIcon, cloudSyncTitle, cloudSyncValue, isCloudSyncEnabled, false);
            ImageVector framesIcon = FrameIcons.getFramesIcon();
            String framesTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_cloud_frames_title);
            CapabilityItem framesItem = new CapabilityItem(framesIcon, framesTitle, framesValue, isCloudFramesEnabled, false);
            // The email icon is built once and kept in a static field; later calls find it
            // non-null and skip building the vector.
            ImageVector emailIcon = EmailIcons.cachedEmailIcon;
            if (emailIcon == null) {
                // The vector is a 24 by 24 viewport filled with one solid black path made of two
                // closed subpaths.
                VectorBuilder builder = new VectorBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorValues.black;
                SolidFill fill = new SolidFill(black);
                VectorPathBuilder path = PathHelpers.moveToStart(22.0f, 6.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.lineTo(4.0f, 4.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                PathHelpers.lineThenMove(path, 22.0f, 6.0f, 20.0f, 6.0f);
                path.lineToRelative(-8.0f, 5.0f);
                path.lineToRelative(-8.0f, -5.0f);
                path.horizontalLineToRelative(16.0f);
                path.close();
                path.moveTo(20.0f, 18.0f);
                path.lineTo(4.0f, 18.0f);
                path.lineTo(4.0f, 8.0f);
                path.lineToRelative(8.0f, 5.0f);
                path.lineToRelative(8.0f, -5.0f);
                path.verticalLineToRelative(10.0f);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                emailIcon = builder.build();
                // Storing the built icon here is what lets the null check above skip the builder
                // on later calls.
                EmailIcons.cachedEmailIcon = emailIcon;
            }
            String emailTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_email_title);
            String emailValue;
            if (isCloudMailEnabled) {
                emailValue = GroupedResources.groupedString(composerImpl, -881459626, R.string.account_cap_email_desc, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-881457971);
                composerImpl.end(false);
                emailValue = locked;
            }
            CapabilityItem emailItem = new CapabilityItem(emailIcon, emailTitle, emailValue, isCloudMailEnabled, false);
            ImageVector paidIcon = PaidIcons.getPaidIcon();
            String paidModeTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_paid_mode_title);
            String paidModeValue;
            if (isPaidModeEnabled) {
                paidModeValue = GroupedResources.groupedString(composerImpl, -881450630, R.string.account_cap_paid_mode_desc, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-881448851);
                composerImpl.end(false);
                paidModeValue = locked;
            }
            CapabilityItem paidModeItem = new CapabilityItem(paidIcon, paidModeTitle, paidModeValue, isPaidModeEnabled, false);
            ImageVector webIcon = WebIcons.getWebIcon();
            String tenantTitle = StringResolver.getStringRes(composerImpl, tenantTitleRes);
            String tenantValue;
            if (isTenantEnabled) {
                tenantValue = GroupedResources.groupedString(composerImpl, -881442264, tenantDescRes, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-881441043);
                composerImpl.end(false);
                tenantValue = locked;
            }
            CapabilityItem tenantItem = new CapabilityItem(webIcon, tenantTitle, tenantValue, isTenantEnabled, false);
            ImageVector customFrameIcon = FrameIcons2.getCustomFrameIcon();
            String customFrameTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_custom_frame_title);
            // locked is overwritten only after its last use as the dash for other items; when
            // custom frames are off it keeps the dash, when on it becomes the description.
            if (isCustomFrameEnabled) {
                locked = GroupedResources.groupedString(composerImpl, -881433667, R.string.account_cap_custom_frame_desc, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-881431795);
                composerImpl.end(false);
            }
            CapabilityItem customFrameItem = new CapabilityItem(customFrameIcon, customFrameTitle, locked, isCustomFrameEnabled, false);
            ImageVector devicesIcon = DevicesIcons.getDevicesIcon();
            String devicesTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_devices_title);
            boolean multipleDevices = info.getMaxDevices() > 1;
            // Device limits are always enabled and highlighted only when more than one device is
            // allowed.
            CapabilityItem devicesItem = new CapabilityItem(devicesIcon, devicesTitle, devicesValue, true, multipleDevices);
            ImageVector qrIcon = QrCodeIcons.qrCodeIcon();
            String qrTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_qr_title);
            // QR is always enabled; its highlight follows isWatermarkEnabled, the same flag that
            // picks its value.
            CapabilityItem qrItem = new CapabilityItem(qrIcon, qrTitle, qrValue, true, isWatermarkEnabled);
            // The array order here is the order the rows appear on screen.
            CapabilityItem[] capabilityItemArr = new CapabilityItem[11];
            ImageVector watermarkIcon = WatermarkIcons.getWatermarkIcon();
            String watermarkTitle = StringResolver.getStringRes(composerImpl, R.string.account_cap_watermark_title);
            boolean watermarkHidden = !showWatermark;
            // The watermark item is enabled and highlighted both exactly when the plan does not
            // show a watermark, so a watermark-free plan appears as an unlocked perk.
            CapabilityItem watermarkItem = new CapabilityItem(watermarkIcon, watermarkTitle, watermarkValue, watermarkHidden, watermarkHidden);
            capabilityItemArr[0] = capabilityItem;
            capabilityItemArr[1] = livePhotoItem;
            capabilityItemArr[2] = cloudSyncItem;
            capabilityItemArr[3] = framesItem;
            capabilityItemArr[4] = emailItem;
            capabilityItemArr[5] = paidModeItem;
            capabilityItemArr[6] = tenantItem;
            capabilityItemArr[7] = customFrameItem;
            capabilityItemArr[8] = devicesItem;
            capabilityItemArr[9] = qrItem;
            capabilityItemArr[10] = watermarkItem;
            // Every slot of the array was set above, so the list holds all eleven items before
            // filtering.
            List<CapabilityItem> items = ListUtils.listOfNotNull(capabilityItemArr);
            // Keep only locked items, or only unlocked ones, when asked to
            if (showLockedFeatures) {
                ArrayList<CapabilityItem> filtered = new ArrayList<>();
                for (CapabilityItem element : items) {
                    if (!element.enabled) {
                        filtered.add(element);
                    }
                }
                items = filtered;
            } else if (hideLockedFeatures) {
                ArrayList<CapabilityItem> filtered = new ArrayList<>();
                for (CapabilityItem element : items) {
                    if (element.enabled) {
                        filtered.add(element);
                    }
                }
                items = filtered;
            }
            // An empty list, for example showing only locked items on a plan where all are
            // enabled, closes the restart group and returns before the heading is drawn, so no
            // empty heading appears.
            if (items.isEmpty()) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new CapabilitiesUpdate(info, paidCount, isWatermarkEnabled, maxQr, hideLockedFeatures, showLockedFeatures, changed, defaultMask, 0);
                }
                return;
            }
            // The heading text is produced together with a 4-unit spacer by one helper that
            // receives maxQr.
            String heading = GroupedResources.spacerThenString(4.0f, maxQr, composerImpl, composerImpl, ModifierCompanion.INSTANCE);
            CompositionLocalKey themeLocal = LocalAppTheme.local;
            TextStyle normalStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.normalStyle;
            TextStyles fontRegular = TextStyles.FONT_REGULAR;
            // The heading uses the theme's normal style and primary colour with 0.5 sp letter
            // spacing.
            TextComposables.Text(heading, null, ((AppThemeValues) composerImpl.consume(themeLocal)).colors.primaryText, 0L, fontRegular, null, TextUnits.sp(0.5), null, null, 0L, 0, false, 0, 0, normalStyle, composerImpl,
                    102236160, 0, 130746);
            // Each item is drawn through renderCapabilityItem, so every row has its own restart
            // group and can be skipped on its own when its item is unchanged.
            for (CapabilityItem element : items) {
                renderCapabilityItem(element, composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run block holding all arguments including the original changed and defaultMask,
            // so omitted flags are defaulted again on a re-run.
            endRestartGroup.block = new CapabilitiesUpdate(info, paidCount, isWatermarkEnabled, maxQr, hideLockedFeatures, showLockedFeatures, changed, defaultMask, 1);
        }
    }

    /**
     * Bit 2 of defaultMask marks textStyles as omitted and substitutes FONT_LIGHT: a mask of 2
     * gives light regardless of the argument, a mask of 0 uses the argument; each call creates a
     * new ListStateSpec.
     */
    public static ListStateHolder createListState$default(int id, TextStyles textStyles, int defaultMask) {
        TextStyles style = (defaultMask & 2) != 0 ? TextStyles.FONT_LIGHT : textStyles;
        return new ListStateHolder(id, style, new ListStateSpec());
    }

    /**
     * One full-width row with the label at the start and the value at the end, vertically centred,
     * the value in secondaryText and regular weight.
     */
    public static final void renderLabeledValue(String label, String value, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-576998270);
        // label takes slot one (4/2) and value slot two (32/16), both compared by equality.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54);
            int compoundKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap currentLocals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(UiNodeFactories.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setLocals, currentLocals);
            Integer hash = compoundKeyHash;
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setCompositeKeyHash, hash);
            ComposeNodeSetters2.reconcile(composerImpl);
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setModifier, materialized);
            CompositionLocalKey themeLocal = LocalAppTheme.local;
            TextStyle labelStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
            // dirty & 0xe forwards the label's slot bits as the first slot of the Text call, so
            // that text can skip when the label is unchanged.
            TextComposables.Text(label, null, ((AppThemeValues) composerImpl.consume(themeLocal)).colors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0,
                    131066);
            TextStyle labelStyle2 = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
            TextStyles fontRegular = TextStyles.FONT_REGULAR;
            // Shifting right by 3 moves the value's slot into the first slot of this Text call;
            // 0x180000 adds fixed bits in a later slot.
            TextComposables.Text(value, null, ((AppThemeValues) composerImpl.consume(themeLocal)).colors.secondaryText, 0L, fontRegular, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 0, 131002);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run block holding label, value and changed.
            endRestartGroup.block = new LabeledValueUpdate(label, changed, 6, value);
        }
    }

    /**
     * Draws a 22-unit tinted icon followed by a small label, 10 units apart and vertically
     * centred; parameter order differs from the other functions, with changed first.
     */
    public static final void renderIconLabel(int changed, long tint, Composer composer, ImageVector icon, String label) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1378163048);
        // Three slots: icon (4/2), label (32/16), tint (256/128); 0x93 keeps bit 0 and their
        // "unchanged" bits, and 146 is the all-unchanged value.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(tint) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The defaults section holds no default values here; when bit 0 of changed is set and
            // defaults are still valid it just skips to the end of that section.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignmentLambda(26)), centerVertically, composerImpl, 54);
            int compoundKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap currentLocals = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = LayoutHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(UiNodeFactories.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setLocals, currentLocals);
            Integer hash = compoundKeyHash;
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setCompositeKeyHash, hash);
            ComposeNodeSetters2.reconcile(composerImpl);
            ComposeNodeSetters2.set(composerImpl, NodeSetters.setModifier, materialized);
            // dirty << 3 & 0x1c00 moves tint's slot into the fourth slot where Icon takes its
            // tint, dirty & 0xe keeps icon's slot first, and 0x1b0 sets both bits of the second
            // and third slots for the null description and the fixed size modifier.
            IconKt.Icon(icon, null, SizeModifiers.size(modifierCompanion, 22.0f), tint, composerImpl, dirty << 3 & 0x1c00 | (dirty & 0xe | 0x1b0), 0);
            CompositionLocalKey themeLocal = LocalAppTheme.local;
            TextStyle smallStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.smallStyle;
            TextStyles fontRegular = TextStyles.FONT_REGULAR;
            // As in renderLabeledValue, the label's slot is shifted into the first slot of the
            // Text call.
            TextComposables.Text(label, null, ((AppThemeValues) composerImpl.consume(themeLocal)).colors.secondaryText, 0L, fontRegular, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 0, 131002);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLabelUpdate(icon, label, tint, changed, 7);
        }
    }

    /**
     * Wraps subscription details in a card whose content receives the active flag, info, a cached
     * date formatter, a remembered pin-visibility state, paidCount and the autorun flag. The body
     * never reads modifier.
     */
    public static final void renderSubscriptionInfo(SubscriptionInfo info, int paidCount, Modifier modifier, boolean isPaidModePinAutorun, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1892203702);
        // 0x180 fills the modifier slot unconditionally; masked with 0x493 only its "unchanged"
        // bit 0x80 remains, so modifier never forces the body to run, and 1170 is the
        // all-unchanged value.
        int dirty = (composerImpl.changedInstance(info) ? 4 : 2) | changed | (composerImpl.changed(paidCount) ? 32 : 16) | 0x180 | (composerImpl.changed(isPaidModePinAutorun) ? 2048 : 1024);
        Modifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The first locale of the current configuration decides the date language; when that
            // is null the JVM default locale is used.
            Locale primaryLocale = ((Configuration) composerImpl.consume(AndroidLocals.localConfiguration)).getLocales().get(0);
            if (primaryLocale == null) {
                primaryLocale = Locale.getDefault();
            }
            boolean localeChanged = composerImpl.changed(primaryLocale);
            Object cachedFormatter = composerImpl.rememberedValue();
            EmptyMarker empty = SlotMarkers.empty;
            // The formatter is rebuilt only when the locale changes or nothing is remembered yet,
            // so recompositions reuse one instance.
            if (localeChanged || cachedFormatter == empty) {
                // Pattern gives day number, abbreviated month name and four-digit year; withZone
                // is required because the Instant values formatted later carry no zone of their
                // own.
                cachedFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", primaryLocale).withZone(ZoneId.systemDefault());
                composerImpl.updateRememberedValue(cachedFormatter);
            }
            DateTimeFormatter fmt = (DateTimeFormatter) cachedFormatter;
            boolean isActive = info.isPaidActive();
            // The pin-visibility state is created once with FALSE and kept in this slot for the
            // life of the composition, and its holder is handed to the card content.
            Object pinState = composerImpl.rememberedValue();
            if (pinState == empty) {
                pinState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(pinState);
            }
            MutableState isPaidModePinVisible = (MutableState) pinState;
            // The card content is a remembered composable lambda under a fixed key, capturing
            // every value it needs.
            SurfaceCard.neumorphicCard(ComposableLambdaKt.rememberComposableLambda(2048090973, new SubscriptionInfoContent(isActive, info, fmt, isPaidModePinVisible, paidCount, isPaidModePinAutorun), composerImpl), composerImpl, 54);
            // After running the body, the re-run block gets the companion modifier; after a skip
            // it keeps the caller's modifier.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run block holding the same info, paidCount, autorun flag and changed, plus the
            // modifier chosen above.
            endRestartGroup.block = new SubscriptionInfoUpdate(info, paidCount, resultModifier, isPaidModePinAutorun, changed);
        }
    }

    /**
     * Unboxes the state's value; the state created in renderSubscriptionInfo starts as
     * Boolean.FALSE, so it holds a Boolean from the start.
     */
    public static final boolean isPaidModePinVisible(MutableState isPaidModePinVisible) {
        return (Boolean) isPaidModePinVisible.getValue();
    }

    /**
     * Appends a NestedScrollModifier after the given modifier chain, so modifiers already in the
     * chain come first.
     */
    public static final Modifier applyNestedScroll(Modifier modifier, ScrollConnection connection, ScrollDispatcher dispatcher) {
        return modifier.then(new NestedScrollModifier(connection, dispatcher));
    }
}
