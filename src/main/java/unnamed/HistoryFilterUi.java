/*
 * Builds a history screen's filter area from composable functions that open a restart group, work
 * out which arguments changed, and then run or skip their body. HistoryFilterSummary keeps two
 * remembered boolean states. One opens DateRangeFilter, and the other shows an animated details
 * section. DateRangeFilter turns the session's date span into a year range, a year selection and
 * UTC millisecond bounds, and uses them to build a saved range-picker state that it shows in a
 * dialog. HistoryFilterContainer draws a themed card around content built from the same range and
 * callback. BrandingFooter runs a remembered animation sequence over nine animated floats and
 * nests box, column and row nodes. shortDateFormatter and tileModeName are small helpers.
 */
package unnamed;

import com.ourbooth.app.R;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public abstract class HistoryFilterUi {
    /**
     * Shows a date range picker dialog. The picker's years run from the session's earliest year to
     * its latest year, and its start, end and displayed month come from the selected range. The
     * remembered picker state is restored through a saver, is handed the current year selection on
     * every run, and is passed to the dialog body with onClose and onApply.
     */
    public static final void DateRangeFilter(HistoryDateRange selectedRange, SessionDateRange sessionDateRange, Set selectedYears,
            NoArgCallback onClose, BinaryLambda onApply, ComposerApi composerApi, int changed) {
        ComposerSession composer = (ComposerSession) composerApi;
        composer.startRestartGroup(1802314357);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter has a slot in the dirty flags: bits 1–3 for the first, bits 4–6 for the
        // second, and so on in steps of three. A slot that the caller left at zero is filled by
        // comparing the instance: 4, 32, 256, 2048 or 16384 means changed, and 2, 16, 128, 1024 or
        // 8192 means the same. A slot that the caller already filled through changed is taken as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(selectedRange) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sessionDateRange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectedYears) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onApply) ? 16384 : 8192;
        }
        // The body is skipped only when the masked bits equal 9362, which is 2+16+128+1024+8192:
        // every one of the five parameters is marked the same and the low bit is clear. One
        // changed argument, for example 4 in place of 2, makes the comparison true, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean rangeChanged = composer.changed(sessionDateRange);
            Object yearRangeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The year range is rebuilt only when sessionDateRange changes. For an earliest year
            // of 2021 and a latest year of 2023, it covers 2021, 2022 and 2023 in steps of 1.
            if (rangeChanged || yearRangeValue == empty) {
                yearRangeValue = new IntStepRange(sessionDateRange.earliest.getYear(), sessionDateRange.latest.getYear(), 1);
                composer.updateRememberedValue(yearRangeValue);
            }
            IntStepRange yearRange = (IntStepRange) yearRangeValue;
            boolean yearsChanged = composer.changed(selectedYears);
            Object yearSelectionValue = composer.rememberedValue();
            // The remembered selection is rebuilt when the set of years changes. It also depends
            // on the yearRange remembered just above, because both are created together on the
            // first run.
            if (yearsChanged || yearSelectionValue == empty) {
                yearSelectionValue = new YearSelection(selectedYears, yearRange);
                composer.updateRememberedValue(yearSelectionValue);
            }
            YearSelection yearSelection = (YearSelection) yearSelectionValue;
            LocalDate startDate = selectedRange.startDate;
            Long endMillis = null;
            Long startMillis;
            // A selected day becomes the epoch milliseconds of its midnight in UTC. The day after
            // the epoch, for example, gives 86400000. A missing start or end stays null rather
            // than 0.
            if (startDate != null) {
                startMillis = startDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            } else {
                startMillis = null;
            }
            LocalDate endDate = selectedRange.endDate;
            if (endDate != null) {
                endMillis = endDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            }
            // The picker opens on the month of the session's latest date. A latest date on day 17
            // becomes day 1 of the same month, at UTC midnight.
            LocalDate firstOfMonth = sessionDateRange.latest.withDayOfMonth(1);
            Long displayedMillis = firstOfMonth.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            PickerDefaults pickerDefaults = PickerDefaultsHolder.INSTANCE;
            Locale locale = ((LocaleHolder) composer.consume(UiCompositionLocals.LocalLocale)).locale;
            Object[] inputs = new Object[0];
            StateSaver saver = StateSavers.create(new IndexedLambda(25), new SaverFactory(yearSelection, locale, 1));
            // Every input of the state factory is compared, so a new factory is remembered when
            // any bound, the displayed month, the year range, the selection or the locale differs.
            // The bitwise OR makes every comparison run, which keeps the composer's slot reads in
            // order.
            boolean invalid = composer.changed(startMillis) | composer.changed(endMillis) | composer.changed(displayedMillis)
                    | composer.changedInstance(yearRange) | composer.changedInt(0) | composer.changed(yearSelection)
                    | composer.changed(locale);
            Object stateFactory = composer.rememberedValue();
            if (invalid || stateFactory == empty) {
                SelectedRangeHolder holder = new SelectedRangeHolder(2, locale, startMillis, endMillis, displayedMillis,
                        yearRange, yearSelection);
                composer.updateRememberedValue(holder);
                stateFactory = holder;
            }
            // The inputs array is empty, so the saved state is not reset by any key. The
            // remembered holder serves as its factory, and the saver restores it.
            RangePickerState state = (RangePickerState) SaveableState.rememberSaved(inputs, saver,
                    (NoArgCallback) stateFactory, composer, 0);
            ((MutableValue) state.yearSelectionState).setValue(yearSelection);
            boolean hasSelection = state.currentSelection() != null;
            // `dirty >> 9 & 0xe` moves onClose's slot, bits 10–12, down to bits 1–3, the first
            // parameter slot of DialogHost.show. The constant 0x1b0 fills the second and third
            // slots with both of their bits.
            DialogHost.show(onClose, new DialogOptions(3),
                    ComposableLambdas.create(-423281972, new DialogBody(state, onClose, onApply, hasSelection, 1), composer),
                    composer, dirty >> 9 & 0xe | 0x1b0, 0);
        } else {
            // Nothing changed, so the composer keeps what the previous run emitted for this group.
            composer.skipToGroupEnd();
        }
        // When the group can be restarted on its own, the scope is given a block that holds these
        // exact arguments and the caller's original changed flags. A rerun then gets the same
        // inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeBlock(selectedRange, sessionDateRange, selectedYears, onClose, onApply, changed, 6);
        }
    }

    /**
     * Shows the active filter as chips in a flow row, followed by an animated details area and a
     * result count line. Two remembered flags drive it: isExpanded opens the date range dialog,
     * and detailsVisible shows or hides the details. The dialog's apply callback is wrapped so
     * that it can reach onApplyFilter together with the current range and expansion state.
     */
    public static final void HistoryFilterSummary(HistoryDateRange selectedRange, SessionDateRange sessionDateRange,
            Set selectedYears, int resultCount, int totalCount, SingleArgCallback onApplyFilter, UiModifier modifier,
            ComposerApi composerApi, int changed) {
        ComposerSession composer = (ComposerSession) composerApi;
        composer.startRestartGroup(1680080599);
        // Unlike DateRangeFilter, every slot is compared here whatever the caller passed, and the
        // result is ORed onto changed. Slots run from 4/2 for selectedRange up to 131072/65536 for
        // onApplyFilter.
        int dirty = changed | (composer.changedInstance(selectedRange) ? 4 : 2)
                | (composer.changedInstance(sessionDateRange) ? 32 : 16)
                | (composer.changedInstance(selectedYears) ? 256 : 128) | (composer.changedInt(resultCount) ? 2048 : 1024)
                | (composer.changedInt(totalCount) ? 16384 : 8192) | (composer.changedInstance(onApplyFilter) ? 131072 : 65536);
        // The value 599186 is 0x92492. It needs the six "same" bits (2, 16, 128, 1024, 8192,
        // 65536) and also bit 19, which belongs to the modifier's slot. That bit can only come
        // from the caller's changed, so the body is skipped only when the caller marks the
        // modifier as unchanged too.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Both boolean states are remembered once, with no keys, so they start false and keep
            // their values for as long as this group stays in the composition.
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (expandedValue == empty) {
                expandedValue = MutableStateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableStateValue isExpanded = (MutableStateValue) expandedValue;
            Object detailsValue = composer.rememberedValue();
            if (detailsValue == empty) {
                detailsValue = MutableStateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(detailsValue);
            }
            StateValue detailsVisible = (MutableStateValue) detailsValue;
            LocalDate startDate = selectedRange.startDate;
            String dateDisplay;
            // No start day gives no date text. An end that is missing or equal to the start gives
            // a single "d MMM" date. Two different days give "d MMM – d MMM", joined by an en
            // dash.
            if (startDate == null) {
                dateDisplay = null;
            } else {
                LocalDate endDate = selectedRange.endDate;
                dateDisplay = endDate == null ? startDate.format(shortDateFormatter())
                        : startDate.equals(endDate) ? startDate.format(shortDateFormatter())
                                : StringUtil.concat(startDate.format(shortDateFormatter()), " \u2013 ",
                                        endDate.format(shortDateFormatter()));
            }
            String hourDisplay;
            // A range that covers the whole day has no hour text. Otherwise the hours become a
            // zero-padded span: start 9 and end 17 format as "09:00–17:59", with the end shown as
            // the last minute of its hour.
            if (selectedRange.isAllDay()) {
                hourDisplay = null;
            } else {
                Object[] args = new Object[2];
                int startHour = selectedRange.startHour;
                int endHour = selectedRange.endHour;
                Locale locale = Locale.getDefault();
                args[0] = startHour;
                args[1] = endHour;
                hourDisplay = String.format(locale, "%02d:00\u2013%02d:59", Arrays.copyOf(args, 2));
            }
            // DateRangeFilter reads sessionDateRange.earliest and sessionDateRange.latest
            // directly, so the dialog is composed only when a session range exists and isExpanded
            // is true. Each branch uses its own replace-group key, so their slots stay apart.
            if ((Boolean) isExpanded.getValue() && sessionDateRange != null) {
                composer.startReplaceGroup(2027781221);
                Object toggleValue = composer.rememberedValue();
                if (toggleValue == empty) {
                    // The dismiss callback wraps isExpanded and is remembered once, because the
                    // state object it holds never changes.
                    toggleValue = new VisibilityToggle(isExpanded, 4);
                    composer.updateRememberedValue(toggleValue);
                }
                NoArgCallback onDismiss = (NoArgCallback) toggleValue;
                // `(0x70000 & dirty) == 131072` is true when onApplyFilter's slot says changed.
                // The apply lambda is then rebuilt, as it is when the selected range instance
                // changes, so the lambda never holds a stale callback or range.
                boolean invalid = (0x70000 & dirty) == 131072 | composer.changedInstance(selectedRange);
                Object applyValue = composer.rememberedValue();
                if (invalid || applyValue == empty) {
                    applyValue = new ComposableSlotLambda(onApplyFilter, selectedRange, isExpanded);
                    composer.updateRememberedValue(applyValue);
                }
                // The first three slots are passed on as they are. The onClose slot gets 0xc00,
                // both of its bits, which makes DateRangeFilter skip its own check for that slot.
                // The onApply slot is left at zero, so DateRangeFilter compares it itself.
                DateRangeFilter(selectedRange, sessionDateRange, selectedYears, onDismiss, (BinaryLambda) applyValue,
                        composer, dirty & 0x380 | (dirty & 0xe | 0xc00 | dirty & 0x70));
                composer.endGroup(false);
            } else {
                // An empty group with a different key keeps the slot layout steady when the dialog
                // branch is not taken.
                composer.startReplaceGroup(2028617291);
                composer.endGroup(false);
            }
            // The outer column fills the given modifier's width. Its node must be started, created
            // or reused, and then given its measure policy, local map, key hash and modifier in
            // this order, before any children are emitted.
            UiModifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.VERTICAL, Alignments.SUMMARY_COLUMN,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
            composer.startNode();
            // On the first composition a node is created; on later runs the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.KEY_HASH, keyHashValue);
            NodeUpdater.markUpdated(composer);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The chips are laid out in a full-width flow row with 8.0F spacing both across and
            // down. The chip content captures the range, the callback, both states and the two
            // preformatted strings.
            FlowRows.flowRow(SizeModifiers.fillMaxWidth(baseModifier, 1.0F),
                    new SpacedArrangement(8.0F, true, new IndexedAlignLambda(26)),
                    new SpacedArrangement(8.0F, true, new IndexedAlignLambda(26)), Alignments.CHIP_ROW, 0, 0,
                    ComposableLambdas.create(1599880732, new DiagnosticsContent(selectedRange, sessionDateRange,
                            onApplyFilter, isExpanded, dateDisplay, detailsVisible, hourDisplay, 3), composer),
                    composer, 1576374, 48);
            // The details area expands with a spring and fades in when detailsVisible turns true,
            // and shrinks and fades out when it turns false. Its content is built from
            // selectedRange and onApplyFilter.
            boolean detailsShown = (Boolean) detailsVisible.getValue();
            AnimSpec springSpec = AnimationSpecs.spring(0.75F, 0.0F, 6, null);
            VerticalAlignment expandAlignment = Alignments.EXPAND_FROM;
            EnterAnim enter = Transitions.expandVertically(springSpec, expandAlignment, 12).plus(Transitions.fadeIn(null, 3));
            ExitAnim exit = Transitions.shrinkVertically(null, expandAlignment, 13).plus(Transitions.fadeOut(null, 3));
            ComposableLambdaRef content = ComposableLambdas.create(-1879821879,
                    new BoothScreenLambda(selectedRange, 16, onApplyFilter), composer);
            VisibilityAnimations.animatedVisibility(ColumnScopeImpl.INSTANCE, detailsShown, null, enter, exit, null,
                    content, composer, 1600518, 18);
            // The count line is shown only when the range reports results. It uses the result and
            // total counts as format arguments of a string resource, in muted theme colours with
            // top and start padding.
            if (selectedRange.hasResults()) {
                composer.startReplaceGroup(552536031);
                String countText = StringResources.get(R.string.history_filter_result_count,
                        new Object[]{resultCount, totalCount}, composer);
                ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
                TextStyleSpec countStyle = ((ThemeValues) composer.consume(themeLocal)).typography.countStyle;
                long countColor = ((ThemeValues) composer.consume(themeLocal)).colors.mutedTextColor;
                TextViews.text(countText, Paddings.padding(baseModifier, 4.0F, 8.0F, 0.0F, 0.0F, 12), countColor, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(552855393);
                composer.endGroup(false);
            }
            // Closes the column node opened by startNode. Every child above must be emitted before
            // this call.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HistoryFilterSummaryBlock(selectedRange, sessionDateRange, selectedYears, resultCount,
                    totalCount, onApplyFilter, modifier, changed);
        }
    }

    /**
     * Wraps filter content in a full-width surface that uses the theme's card colour and card
     * shape. The content lambda is given selectedRange and onApplyFilter.
     */
    public static final void HistoryFilterContainer(HistoryDateRange selectedRange, SingleArgCallback onApplyFilter,
            UiModifier modifier, ComposerApi composerApi, int changed) {
        ComposerSession composer = (ComposerSession) composerApi;
        composer.startRestartGroup(-1724079102);
        int dirty = changed | (composer.changedInstance(selectedRange) ? 4 : 2)
                | (composer.changedInstance(onApplyFilter) ? 32 : 16);
        // The value 146 is 2+16+128. The modifier's "same" bit, 128, comes only from the caller,
        // so the body is skipped only when the caller also marks the modifier as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long cardColor = ((ThemeValues) composer.consume(themeLocal)).colors.cardColor;
            ShapeSpec cardShape = ((ThemeValues) composer.consume(themeLocal)).shapes.cardShape;
            Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.create(1953338589, new ComposeLambdaDispatcher(selectedRange, 12, onApplyFilter),
                            composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableSlotLambda(selectedRange, onApplyFilter, modifier, changed, 8);
        }
    }

    /**
     * Draws a branded footer over a full-size brush background: an animated divider, a brand name
     * with a bullet, a tagline, and a version label pinned inside the outer box. A remembered
     * effect drives nine animated floats using the theme's standard, fast and slow animation
     * specs. That same effect is the only place that receives onDiagnosticsClick.
     */
    public static final void BrandingFooter(NoArgCallback onDiagnosticsClick, ComposerApi composerApi, int changed) {
        ComposerSession composer = (ComposerSession) composerApi;
        composer.startRestartGroup(2035730978);
        // The footer computes no dirty flags of its own. It relies on the low two bits of changed,
        // and skips when they equal 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AnimationEffects.runFrameLoop(composer, 0);
            // Each animated float is remembered once with its starting value: 0, 0.8, 0, 24, 0, 0,
            // 12, 1 and 1, in declaration order. Their identity then stays fixed for the lifetime
            // of the group.
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (value == empty) {
                value = FlowBuilders.fromRadius(0.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animStudioReady = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(0.8F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animPulse = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(0.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animBulletScale = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(24.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animTagVertical = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(0.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animSubtagAlpha = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(0.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animSubtagTranslate = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(12.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animElectronicTagY = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(1.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animElectronicScaleX = (AnimatedFloat) value;
            value = composer.rememberedValue();
            if (value == empty) {
                value = FlowBuilders.fromRadius(1.0F);
                composer.updateRememberedValue(value);
            }
            AnimatedFloat animElectronicScaleY = (AnimatedFloat) value;
            AnimSpec config = ThemeProvider.animationSpecs(composer).getStandard();
            AnimSpec fastConfig = ThemeProvider.animationSpecs(composer).getFast();
            AnimSpec slowConfig = ThemeProvider.animationSpecs(composer).getSlow();
            // The animation sequence is rebuilt when any float or spec instance differs. It is
            // launched through runEffect keyed by a single constant key, so that key alone never
            // restarts it.
            boolean effectChanged = composer.changedInstance(animStudioReady) | composer.changedInstance(slowConfig)
                    | composer.changedInstance(animPulse) | composer.changedInstance(config)
                    | composer.changedInstance(animBulletScale) | composer.changedInstance(animTagVertical)
                    | composer.changedInstance(animSubtagAlpha) | composer.changedInstance(fastConfig)
                    | composer.changedInstance(animSubtagTranslate) | composer.changedInstance(animElectronicTagY)
                    | composer.changedInstance(animElectronicScaleY) | composer.changedInstance(animElectronicScaleX);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new DelayedActionSequence(onDiagnosticsClick, animStudioReady, slowConfig, animPulse, config,
                        animBulletScale, animTagVertical, animSubtagAlpha, fastConfig, animSubtagTranslate,
                        animElectronicTagY, animElectronicScaleY, animElectronicScaleX, null);
                composer.updateRememberedValue(effect);
            }
            EffectHolder.runEffect(composer, (BinaryLambda) effect, UnitKey.INSTANCE);
            // The outer box fills all available space, is painted with the theme brush on a
            // rectangle, and aligns its content by the footer alignment.
            UiModifier backgroundModifier = Backgrounds.background(SizeModifiers.FULL_SIZE,
                    ThemeProvider.colors(composer).brush, RectShapes.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.FOOTER_CONTENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            IndexedLambda measurePolicySetter = NodeSetters.MEASURE_POLICY;
            NodeUpdater.set(composer, measurePolicySetter, boxPolicy);
            IndexedLambda localMapSetter = NodeSetters.LOCAL_MAP;
            NodeUpdater.set(composer, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            IndexedLambda keyHashSetter = NodeSetters.KEY_HASH;
            NodeUpdater.set(composer, keyHashSetter, keyHashValue);
            NodeUpdater.markUpdated(composer);
            IndexedLambda modifierSetter = NodeSetters.MODIFIER;
            NodeUpdater.set(composer, modifierSetter, materialized);
            HorizontalAlignment columnAlignment = Alignments.FOOTER_COLUMN;
            // The column's graphics layer reads the two electronic scale floats. It is rebuilt
            // only when one of those instances changes.
            boolean columnLayerChanged = composer.changedInstance(animElectronicScaleX)
                    | composer.changedInstance(animElectronicScaleY);
            Object columnLayerValue = composer.rememberedValue();
            if (columnLayerChanged || columnLayerValue == empty) {
                columnLayerValue = new LayerTransform(animElectronicScaleX, animElectronicScaleY, 2);
                composer.updateRememberedValue(columnLayerValue);
            }
            SingleArgCallback columnLayer = (SingleArgCallback) columnLayerValue;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = LayerModifiers.graphicsLayer(baseModifier, columnLayer);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.VERTICAL, columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
            NodeUpdater.set(composer, localMapSetter, columnLocalMap);
            NodeHelpers.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, modifierSetter, columnMaterialized);
            // The divider is 112.0F wide and 6.0F thick. Its layer transform animates it from the
            // studio-ready and pulse floats.
            UiModifier lineModifier = SizeModifiers.width(baseModifier, 112.0F);
            boolean lineLayerChanged = composer.changedInstance(animStudioReady) | composer.changedInstance(animPulse);
            Object lineLayerValue = composer.rememberedValue();
            if (lineLayerChanged || lineLayerValue == empty) {
                lineLayerValue = new LayerTransform(animStudioReady, animPulse, 3);
                composer.updateRememberedValue(lineLayerValue);
            }
            Dividers.divider(LayerModifiers.graphicsLayer(lineModifier, (SingleArgCallback) lineLayerValue), 0.0F, 6.0F,
                    0.0F, composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 14.0F));
            VerticalAlignment rowAlignment = Alignments.BRAND_ROW;
            // The brand row holds the brand text and the bullet. It is opened here and closed by
            // the endGroup after the bullet.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
            NodeUpdater.set(composer, localMapSetter, rowLocalMap);
            NodeHelpers.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, modifierSetter, rowMaterialized);
            TextStyleSpec brandStyle = ThemeProvider.typography(composer).brandStyle;
            TextWeight brandWeight = TextWeight.BRAND;
            long brandSpacing = TextUnits.sp(-0.8);
            long brandColor = ThemeProvider.colors(composer).textColor;
            boolean brandLayerChanged = composer.changedInstance(animBulletScale) | composer.changedInstance(animTagVertical);
            Object brandLayerValue = composer.rememberedValue();
            if (brandLayerChanged || brandLayerValue == empty) {
                brandLayerValue = new LayerTransform(animBulletScale, animTagVertical, 4);
                composer.updateRememberedValue(brandLayerValue);
            }
            // The brand text uses tight letter spacing of -0.8 sp. Its layer is driven by the
            // bullet-scale and tag-vertical floats.
            TextViews.text("SnapStation", LayerModifiers.graphicsLayer(baseModifier, (SingleArgCallback) brandLayerValue),
                    brandColor, 0L, brandWeight, null, brandSpacing, null, null, 0L, 0, false, 0, 0, brandStyle, composer,
                    1572870, 0, 130744);
            TextStyleSpec bulletStyle = ThemeProvider.typography(composer).brandStyle;
            TextWeight bulletWeight = TextWeight.BULLET;
            long bulletColor = ThemeProvider.colors(composer).accentColor;
            // The bullet takes the accent colour and a small start and bottom padding. Its layer
            // reads only the subtag-alpha float.
            UiModifier bulletPadding = Paddings.padding(baseModifier, 1.0F, 0.0F, 0.0F, 3.0F, 6);
            boolean bulletLayerChanged = composer.changedInstance(animSubtagAlpha);
            Object bulletLayerValue = composer.rememberedValue();
            if (bulletLayerChanged || bulletLayerValue == empty) {
                bulletLayerValue = new SingleLayerTransform(animSubtagAlpha, 8);
                composer.updateRememberedValue(bulletLayerValue);
            }
            TextViews.text("\u2022", LayerModifiers.graphicsLayer(bulletPadding, (SingleArgCallback) bulletLayerValue),
                    bulletColor, 0L, bulletWeight, null, 0L, null, null, 0L, 0, false, 0, 0, bulletStyle, composer,
                    1572870, 0, 131000);
            // Closes the brand row, so the tagline that follows becomes a child of the column
            // rather than of the row.
            composer.endGroup(true);
            TextStyleSpec taglineStyle = ThemeProvider.typography(composer).taglineStyle;
            TextWeight taglineWeight = TextWeight.TAGLINE;
            // The tagline uses the theme text colour at 0.38 alpha and spacing of 0.5 sp. Its
            // layer combines the subtag-translate and electronic-tag-y floats.
            long taglineColor = ColorUtil.withAlpha(0.38F, ThemeProvider.colors(composer).textColor);
            long taglineSpacing = TextUnits.sp(0.5);
            UiModifier taglinePadding = Paddings.padding(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            boolean taglineLayerChanged = composer.changedInstance(animSubtagTranslate)
                    | composer.changedInstance(animElectronicTagY);
            Object taglineLayerValue = composer.rememberedValue();
            if (taglineLayerChanged || taglineLayerValue == empty) {
                taglineLayerValue = new LayerTransform(animSubtagTranslate, animElectronicTagY, 5);
                composer.updateRememberedValue(taglineLayerValue);
            }
            TextViews.text("Studio ready", LayerModifiers.graphicsLayer(taglinePadding, (SingleArgCallback) taglineLayerValue),
                    taglineColor, 0L, taglineWeight, null, taglineSpacing, null, null, 0L, 0, false, 0, 0, taglineStyle,
                    composer, 102236166, 0, 130744);
            // Closes the column. The version box that follows is therefore a direct child of the
            // outer box, which is why it can use the box scope's align.
            composer.endGroup(true);
            AlignmentBias versionPosition = Alignments.VERSION_POSITION;
            // The version label is aligned within the outer box, padded 32.0F from the bottom, and
            // moved by the subtag-translate float.
            UiModifier versionModifier = Paddings.padding(BoxScopeImpl.INSTANCE.align(baseModifier, versionPosition), 0.0F,
                    0.0F, 0.0F, 32.0F, 7);
            boolean versionLayerChanged = composer.changedInstance(animSubtagTranslate);
            Object versionLayerValue = composer.rememberedValue();
            if (versionLayerChanged || versionLayerValue == empty) {
                versionLayerValue = new SingleLayerTransform(animSubtagTranslate, 9);
                composer.updateRememberedValue(versionLayerValue);
            }
            UiModifier versionBoxModifier = LayerModifiers.graphicsLayer(versionModifier, (SingleArgCallback) versionLayerValue);
            BoxPolicy versionPolicy = BoxLayout.measurePolicy(Alignments.VERSION_CONTENT, false);
            int versionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap versionLocalMap = composer.currentLocalMap();
            UiModifier versionMaterialized = ModifierMaterializer.materialize(composer, versionBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, versionPolicy);
            NodeUpdater.set(composer, localMapSetter, versionLocalMap);
            NodeHelpers.setKeyHash(versionKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, modifierSetter, versionMaterialized);
            TextStyleSpec versionStyle = ThemeProvider.typography(composer).versionStyle;
            TextViews.text("v3.0.7", null, ThemeProvider.colors(composer).mutedTextColor, 0L, null, null, TextUnits.sp(1.5),
                    null, null, 0L, 0, false, 0, 0, versionStyle, composer, 100663296, 0, 130810);
            // The first call closes the version box and the second closes the outer box. This
            // matches the four nested startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BrandingFooterBlock(onDiagnosticsClick, changed, 7);
        }
    }

    /**
     * A new formatter is built on every call from the current default locale with the pattern "d
     * MMM", so day and month are formatted without a year.
     */
    public static final DateTimeFormatter shortDateFormatter() {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault());
        return ofPattern;
    }

    /**
     * Maps the codes 0 to 3 to the names Clamp, Repeated, Mirror and Decal. Any other value,
     * negative ones included, gives "Unknown".
     */
    public static String tileModeName(int i) {
        if (i == 0) {
            return "Clamp";
        }
        if (i == 1) {
            return "Repeated";
        }
        if (i == 2) {
            return "Mirror";
        }
        if (i == 3) {
            return "Decal";
        }
        return "Unknown";
    }
}
