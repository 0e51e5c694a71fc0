/*
 * Composable pieces for a plus plan account view: a section title, an icon-and-label row, a
 * storage usage block with a progress bar, and a subscription status card. Each function opens a
 * restart group and folds per-argument change checks into a dirty bit word. It then runs its body
 * or skips to the group's end, and finally stores a block built from its own arguments as the
 * scope's update block. StorageUsage and EntitlementStatus return early, emitting nothing, when
 * there is no storage limit or no current subscription, and they still close their restart group
 * on that path.
 */
package unnamed;

import android.content.res.Configuration;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.PlusEntitlements;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class PlusUiComponents {

    /* ════════════ Shared accent ════════════ */
    public static final long accentColor = ColorUtils.fromArgb(4294939904L);

    /* ════════════ Section title ════════════ */

    public static final void SectionTitle(int flags, int defaultMask, long color, Composer composer, String title) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2044736929);
        // Bits 0x6 track title (4 means changed, 2 means same) and bits 0x70 track color (32
        // changed, 16 same). Color counts as same when bit 2 of defaultMask marks it as defaulted.
        int dirty = flags | (composerImpl.changed(title) ? 4 : 2) | ((defaultMask & 2) == 0 && composerImpl.changedLong(color) ? 32 : 16);
        // The second argument is false only when both report same: flags 0, title 2 and color 16
        // make dirty 18, and 18 & 0x13 is 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // Defaults are computed when bit 0 of flags is clear or the composer reports them
            // invalid; a defaulted color is then read from the theme's secondaryText.
            if ((flags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaultMask & 2) != 0) {
                    color = ((SettingsHolder)composerImpl.consume(LocalContentColor.key)).colors.secondaryText;
                    // The color's dirty bits are cleared because the value now comes from the
                    // theme rather than from the caller.
                    dirty &= ~0x70;
                }
            } else {
                // Otherwise the default block is skipped, and the color passed in is kept.
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
            }
            composerImpl.endDefaults();
            TextStyle2 textStyle = ((SettingsHolder)composerImpl.consume(LocalContentColor.key)).typography.titleStyle;
            // Title text at font size 20 with ColorPalette.MEDIUM. The flags keep title's bits in
            // place and shift color's bits from 0x70 up to 0x380, so 32 becomes 256.
            TextComposables.text(title, null, color, 0L, ColorPalette.MEDIUM, null, 0L, null, null, TextUnitUtils.fromInt(20), 0, false, 0, 0, textStyle, composerImpl,
                (dirty & 0xE) | 0x180000 | (dirty << 3 & 0x380), 0x30, 128954);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // endRestartGroup can return null, and in that case no update block is registered.
        if (scope != null) {
            scope.updateBlock = new SwitchLambda3(title, color, flags, defaultMask);
        }
    }

    /* ════════════ Plan label ════════════ */

    public static final void PlanLabel(int changed, long tint, Composer composer, TextStyle icon, String label) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-881621663);
        // icon uses bits 0x6 and label uses bits 0x70, in the same 4/2 and 32/16 form as in
        // SectionTitle.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(label) ? 0x20 : 0x10);

        // tint is checked only when the caller's changed word leaves bits 0x180 empty; otherwise
        // the caller's state for tint is used as given.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedLong(tint) ? 0x100 : 0x80;
        }

        // Skipped only when icon, label and tint all report same (2 + 16 + 128 = 0x92) and bit 0
        // is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // Row with 8 units of spacing between the icon and the label.
            DialogState dialogState = RowPolicies.rowMeasurePolicy(new Column1(8f, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_START, composerImpl, 0x36);

            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRef = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MergeableVisitor modifier = LayoutHelper.materialize(composerImpl, companion);
            CompositionLocals.COMPANION.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.nodeConstructor);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, dialogState);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setLocalMap, compositionRef);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, hashCode);
            ComposeNodeSetters2.commit(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, modifier);

            // Icon modifier: a padding call whose only nonzero value is 1.0, followed by a size of
            // 16.
            MergeableVisitor paddedModifier = BorderColors.size(PaddingKt.padding(companion, 0.0F, 1.0F, 0.0F, 0.0F, 13), 16.0F);

            // icon's bits stay in 0xE, and tint's bits move from 0x380 to 0x1C00, so a changed
            // tint, 0x100, becomes 0x800.
            IconKt.icon(icon, null, paddedModifier, tint, composerImpl, (dirty & 0xE) | 0x1B0 | (dirty << 3 & 0x1C00), 0);

            CacheEntry localContentColor = LocalContentColor.key;
            TextStyle2 textStyle = ((SettingsHolder)composerImpl.consume(localContentColor)).typography.labelStyle;

            // label's bits move down from 0x70 to 0xE, so a changed label, 0x20, becomes 4.
            TextComposables.text(label, null, ((SettingsHolder)composerImpl.consume(localContentColor)).colors.onSurface, 0L, null, null, 0L, null, null, TextUnitUtils.fromInt(18), 0, false, 0, 0, textStyle, composerImpl, (dirty >> 3 & 0xE), 0x30, 129018);

            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualActionInvoker(icon, tint, label, changed);
        }
    }

    /* ════════════ Storage usage ════════════ */

    public static final void StorageUsage(PlusEntitlements entitlements, long size, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(414731726);
        // entitlements and size use the same 4/2 and 32/16 encoding, and the skip test matches
        // SectionTitle's.
        int dirty = changed | (composerImpl.changed(entitlements) ? 4 : 2) | (composerImpl.changedLong(size) ? 32 : 16);

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Float fractionalRatio = null;
            // A ratio exists only for a positive limit: 250 stored of 1000 gives 0.25, while 1500
            // of 1000 is clamped to 1.0.
            if (entitlements.getStorageLimitBytes() > 0L) {
                // The division is done in double before the result is narrowed to float.
                float rawRatio = (float) ((double) entitlements.getStoredBytes() / entitlements.getStorageLimitBytes());
                fractionalRatio = RangesKt.coerceIn(rawRatio, 0.0F, 1.0F);
            }

            // A limit of zero or less emits nothing. The restart group is still ended, and a
            // restart block with last argument 0 (1 on the normal path) is registered before
            // returning.
            if (fractionalRatio == null) {
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new StorageUsageRestart(entitlements, size, changed, 0);
                }
                return;
            }

            float floatValue = fractionalRatio;

            // Uses the first locale of the current Configuration, falling back to the JVM default
            // when that gives null.
            Locale locale = ((Configuration) composerImpl.consume(AndroidCompositionLocals.LocalFirstProvider)).getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // Outer column node; the header row below is opened inside it.
            RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.columnTop, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRef = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MergeableVisitor modifier = LayoutHelper.materialize(composerImpl, companion);
            CompositionLocals.COMPANION.getClass();
            composerImpl.startReusableNode();

            boolean z = composerImpl.inserting;
            ServiceLocatorSupplier layoutNode = LayoutNodes.nodeConstructor;

            if (z) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }

            ComposeActionLambda setterA = CompositionLocals2.setMeasurePolicy;
            ComposeNodeSetters2.set(composerImpl, setterA, measurePolicy);
            ComposeActionLambda setterF = CompositionLocals2.setLocalMap;
            ComposeNodeSetters2.set(composerImpl, setterF, compositionRef);
            ComposeActionLambda setterB = CompositionLocals2.setCompositeKeyHash;
            ComposeNodeSetters2.set(composerImpl, setterB, hashCode);
            ComposeNodeSetters2.commit(composerImpl);
            ComposeActionLambda setterE = CompositionLocals2.setModifier;
            ComposeNodeSetters2.set(composerImpl, setterE, modifier);

            MergeableVisitor fillModifier = BorderColors.fillWidth(companion, 1.0F);
            // The inner row spans the full width and arranges its two texts with
            // Arrangements.rowSpread.
            DialogState columnSm = RowPolicies.rowMeasurePolicy(Arrangements.rowSpread, ComposeDefaults.HORIZONTAL_BIAS_START, composerImpl, 6);
            int hashCodeSm = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRefSm = composerImpl.currentCompositionLocalMap();
            MergeableVisitor modifierSm = LayoutHelper.materialize(composerImpl, fillModifier);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeSetters2.set(composerImpl, setterA, columnSm);
            ComposeNodeSetters2.set(composerImpl, setterF, compositionRefSm);
            StringBuilderHelper.setCompositeHash(hashCodeSm, composerImpl, setterB, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setterE, modifierSm);

            String label = LogUtil.getStringRes(composerImpl, R.string.account_plus_storage_label);

            CacheEntry localContentColor = LocalContentColor.key;
            TextStyle2 labelStyle = ((SettingsHolder)composerImpl.consume(localContentColor)).typography.bodyStyle;
            long labelColor = ((SettingsHolder)composerImpl.consume(localContentColor)).colors.onSurface;
            Object[] args = new Object[2];
            TextComposables.text(
                label,
                null,
                labelColor,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                labelStyle,
                composerImpl, 0, 0, 131066
            );

            long storedBytes = entitlements.getStoredBytes();
            locale.getClass();
            // Both sizes are formatted with the same locale and become the two format arguments,
            // stored bytes first and the limit second.
            args[0] = XmlEncoderRegistry.formatSize(storedBytes, locale);
            args[1] = XmlEncoderRegistry.formatSize(entitlements.getStorageLimitBytes(), locale);

            String formatted = LogUtil.getStringWithArgs(R.string.account_plus_storage_fmt, args, composerImpl);

            TextStyle2 formattedStyle = ((SettingsHolder)composerImpl.consume(localContentColor)).typography.bodyStyle;
            TextComposables.text(
                formatted,
                null,
                ((SettingsHolder)composerImpl.consume(localContentColor)).colors.secondaryText,
                0L, ColorPalette.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0,
                formattedStyle,
                composerImpl, 1572864, 0, 131002
            );

            StringBuilderHelper.endWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);

            // Remembered provider of the storage fraction, recreated when the fraction changes
            float capturedFraction = floatValue;
            // Moving from 0.25 to 0.30 stores a new lambda that returns 0.30, while recomposing at
            // 0.25 again reuses the remembered one.
            boolean changedFraction = composerImpl.changedFloat(capturedFraction);
            Object cachedLambda = composerImpl.rememberedValue();
            if (changedFraction || cachedLambda == ComposerEmpty.EMPTY) {
                cachedLambda = (Function0) (() -> Float.valueOf(capturedFraction));
                composerImpl.updateRememberedValue(cachedLambda);
            }

            // The bar is full width and 6 high, clipped to a rounded shape with corner value 3.
            MergeableVisitor progressModifier = ModifierFactory.clip(
                BorderColors.height(
                    BorderColors.fillWidth(companion, 1.0F),
                    6.0F
                ),
                CheckboxDefaults.roundedShape(3.0F)
            );

            // size's dirty bits move from 0x70 to 0x380 for the bar's third argument.
            Spacer.progressBar((Function0) cachedLambda, progressModifier, size, ((SettingsHolder)composerImpl.consume(localContentColor)).colors.track, 0, 0.0F, null, composerImpl, (dirty << 3 & 0x380));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StorageUsageRestart(entitlements, size, changed, 1);
        }
    }

    /* ════════════ Entitlement status ════════════ */

    public static final void EntitlementStatus(PlusEntitlements entitlements, int index, MergeableVisitor modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1797779867);
        // 0x180 is always set for the modifier, which supplies the 0x80 bit of 0x92 below, so only
        // entitlements and index decide the skip test.
        int dirty = changed | (composerImpl.changed(entitlements) ? 4 : 2) | (composerImpl.changedInt(index) ? 32 : 16) | 0x180;
        MergeableVisitor usedModifier;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // Remember SubscriptionState
            int needsReset = ((dirty & 0xE) != 4) ? 0 : 1;
            Object cached = composerImpl.rememberedValue();

            if (needsReset != 0 || cached == ComposerEmpty.EMPTY) {
                SubscriptionState computed;
                Instant now = Instant.now();
                Instant expires = EntitlementsCompanion.parseInstant(entitlements.getActiveUntil());

                String status = entitlements.getState();
                int hash = status.hashCode();
                // Matching on hashCode and then equals means a colliding string that is not one of
                // the three cases still falls to NoSubscription.
                switch (hash) {
                    case -1422950650: // "active"
                        if (status.equals("active")) {
                            // An active plan counts only while now is before activeUntil. Once it
                            // has passed, or when no date parses, the code falls back to the grace
                            // check.
                            if (expires != null && now.isBefore(expires)) {
                                computed = new ActiveSubscription(expires, XmlEncoderRegistry.daysBetween(expires, now), entitlements.getArchiveReady(), entitlements.getArchiveFull());
                            } else {
                                // For example, activeUntil yesterday and graceEnd in three days
                                // yield a GraceSubscription.
                                Instant graceEnd = EntitlementsCompanion.parseInstant(entitlements.getGraceEnd());
                                computed = (graceEnd != null && now.isBefore(graceEnd))
                                    ? new GraceSubscription(graceEnd, XmlEncoderRegistry.daysBetween(graceEnd, now))
                                    : NoSubscription.INSTANCE;
                            }
                        } else {
                            computed = NoSubscription.INSTANCE;
                        }
                        break;
                    case -160710483: // "scheduled"
                        if (status.equals("scheduled")) {
                            Instant start = EntitlementsCompanion.parseInstant(entitlements.getPeriodStart());
                            // A scheduled plan needs periodStart to parse to a non-null Instant;
                            // that time is not compared with now.
                            computed = start != null ? new ScheduledSubscription(start) : NoSubscription.INSTANCE;
                        } else {
                            computed = NoSubscription.INSTANCE;
                        }
                        break;
                    case 98615224: // "grace"
                        if (status.equals("grace")) {
                            Instant graceEnd = EntitlementsCompanion.parseInstant(entitlements.getGraceEnd());
                            computed = (graceEnd != null && now.isBefore(graceEnd))
                                ? new GraceSubscription(graceEnd, XmlEncoderRegistry.daysBetween(graceEnd, now))
                                : NoSubscription.INSTANCE;
                        } else {
                            computed = NoSubscription.INSTANCE;
                        }
                        break;
                    default:
                        computed = NoSubscription.INSTANCE;
                        break;
                }
                composerImpl.updateRememberedValue(computed);
                cached = computed;
            }
            SubscriptionState state = (SubscriptionState) cached;

            // With no current subscription nothing is emitted: the group is closed and a
            // SwitchLambda2 without a modifier is registered before returning.
            if (ObjectsUtil.areEqual(state, NoSubscription.INSTANCE)) {
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new SwitchLambda2(entitlements, index, changed);
                }
                return;
            }

            Locale locale = ((Configuration) composerImpl.consume(AndroidCompositionLocals.LocalFirstProvider)).getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // Remember the Locale-keyed formatter
            boolean localeChanged = composerImpl.changed(locale);
            cached = composerImpl.rememberedValue();
            DateTimeFormatter formatter;
            if (localeChanged || cached == ComposerEmpty.EMPTY) {
                formatter = DateTimeFormatter.ofPattern("d MMM yyyy", locale).withZone(ZoneId.systemDefault());
                composerImpl.updateRememberedValue(formatter);
            } else {
                formatter = (DateTimeFormatter) cached;
            }

            // Calculate color based on state and themed values
            long color;
            // Each color branch runs inside its own replace group with a distinct key.
            if (state instanceof GraceSubscription) {
                composerImpl.startReplaceGroup(-1089581398);
                color = ((SettingsHolder)composerImpl.consume(LocalContentColor.key)).colors.alert;
                composerImpl.end(false);
            } else if ((state instanceof ActiveSubscription) && (!((ActiveSubscription) state).archiveReady || ((ActiveSubscription) state).archiveFull)) {
                // This branch reads no theme value, so its group ends immediately and the fixed
                // accent color is used.
                composerImpl.startReplaceGroup(-1089579056);
                composerImpl.end(false);
                color = accentColor;
            } else if (state instanceof ActiveSubscription) {
                composerImpl.startReplaceGroup(-1089576596);
                color = ((SettingsHolder)composerImpl.consume(LocalContentColor.key)).colors.primary;
                composerImpl.end(false);
            } else {
                // Reached by ScheduledSubscription, the only other kind built above besides
                // NoSubscription.
                composerImpl.startReplaceGroup(-1089574987);
                color = ((SettingsHolder)composerImpl.consume(LocalContentColor.key)).colors.onSurface;
                composerImpl.end(false);
            }

            // The card content is a composable lambda that receives the color, state, formatter,
            // index and entitlements.
            UploadDerivatives.container(
                LambdaCache.composableLambda(
                    762411532,
                    new PlusAccountLambda(color, state, formatter, index, entitlements),
                    composerImpl
                ),
                composerImpl,
                0x36
            );
            // The restart block gets ModifierCompanion.INSTANCE after the body runs, and the
            // caller's modifier when the body is skipped.
            usedModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaddingValuesHolder(entitlements, index, usedModifier, changed, 19);
        }
    }

}
