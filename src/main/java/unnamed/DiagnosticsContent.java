/*
 * Builds several screens' UI from one three-argument composable body class that branches on `id`.
 * Id 0 lays out the diagnostics screen: a latest-log banner, a summary, check categories, a system
 * card and the logs card. Id 1 lays out the logs card body, id 2 the share screen for one key, id
 * 3 a row of check buttons, and any other id the list of printer connection types. Each branch
 * reads its values from the seven positional `captured` fields and casts the invoke arguments to a
 * scope or modifier, the composer and an int of change flags. It then either emits nodes or calls
 * `skipRest`. Click callbacks are kept in composer cache slots through `readCached`/`writeCached`
 * and rebuilt only on first composition or when their keys change, so slot order must stay the
 * same across recompositions.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.AppLog;
import com.norvilor.photobooth.domain.printer.ConnectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Untyped holder for up to seven captured values plus a branch selector; `invoke` casts each field
 * back to the type its branch expects, so a caller passing values in the wrong positions only
 * fails with a ClassCastException when `invoke` runs.
 */
public final class DiagnosticsContent implements ThreeArgFunction {
    /**
     * Selects the body `invoke` runs: 0 diagnostics screen, 1 logs card, 2 share screen, 3 check
     * buttons, and any other value the connection-type list.
     */
    public final int id;
    /**
     * Meaning is positional and depends on `id`, for example captured0 is the log list for id 1
     * but the DiagnosticsViewModel for id 0.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;

    /**
     * Stores values in argument order with the given id; the caller must match the order in which
     * the chosen branch reads the fields, since nothing here checks types.
     */
    public DiagnosticsContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.id = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
        this.captured6 = obj7;
    }

    /**
     * Fixes id to 2 and spreads the arguments out of order so they match the share branch's reads:
     * the scope goes to captured2, the view model to captured3, context to captured4, the second
     * state to captured5 and the first state to captured6.
     */
    public DiagnosticsContent(String str, NoArgCallback function0, GallerySharingViewModel gallerySharingViewModel, ValueState mutableState, TaskScope coroutineScope, Context context, ValueState mutableState2) {
        this.id = 2;
        this.captured0 = str;
        this.captured1 = function0;
        this.captured3 = gallerySharingViewModel;
        this.captured6 = mutableState;
        this.captured2 = coroutineScope;
        this.captured4 = context;
        this.captured5 = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        // Shared by all branches: the factory for new layout nodes, the empty modifier every size
        // and padding starts from, the Unit value each branch returns, and the sentinel that marks
        // a cache slot never written.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        EmptyMarker empty = ComposeIntrinsic.EMPTY;
        // Ids 1, 2, 3 and the catch-all are tested first inside this block; id 0 falls through to
        // the diagnostics screen body at the end.
        if (i != 0) {
            if (i == 1) {
                NodeSetter modifierSetter = NodeSetters.MODIFIER;
                NodeSetter hashSetter = NodeSetters.COMPOSITE_HASH;
                NodeSetter localsSetter = NodeSetters.LOCALS;
                NodeSetter policySetter = NodeSetters.MEASURE_POLICY;
                List list = (List) this.captured0;
                NoArgCallback function0 = (NoArgCallback) this.captured1;
                OneArgCallback function1 = (OneArgCallback) this.captured2;
                OneArgCallback function12 = (OneArgCallback) this.captured3;
                NoArgCallback function02 = (NoArgCallback) this.captured4;
                NoArgCallback function03 = (NoArgCallback) this.captured5;
                ValueState mutableState = (ValueState) this.captured6;
                ModifierExt modifierExt = (ModifierExt) obj;
                UiComposer uiComposer = (UiComposer) obj2;
                int iIntValue = (Integer) obj3;
                modifierExt.getClass();
                // Change flags from the caller: for flags 16, z is false and bit 0 is 0, while
                // flags 17 gives z true and bit 0 set; `shouldRender` uses both to decide whether
                // to run the body or skip it.
                boolean z = (iIntValue & 17) != 16;
                int i2 = iIntValue & 1;
                UiComposerImpl composer = (UiComposerImpl) uiComposer;
                // On skip, `skipRest` keeps the nodes emitted by the previous composition, so the
                // log list is not re-read.
                if (composer.shouldRender(i2, z)) {
                    // Outer card column with 20dp padding on all sides, children stacked from the
                    // top and aligned to the start.
                    UiModifier cardPadding = Paddings.all(modifier, 20.0f);
                    HorizontalAlign start = Alignments.HORIZONTAL_START;
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, cardPadding);
                    UiNode.COMPANION.getClass();
                    // Emission pattern used for every layout node here: begin the node, create it
                    // when the composer is inserting for the first time or reuse the existing one
                    // on recomposition, then set measure policy, locals, composite hash and
                    // modifier before emitting children.
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeUpdater.set(composer, localsSetter, locals);
                    ComposeHelpers.setCompositeHash(hashCode, composer, hashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, columnModifier);
                    // Header row spans the full width with space-between arrangement, so the title
                    // row sits at the start and the unsynced-count text at the end.
                    UiModifier headerWidth = Sizing.fillWidth(modifier, 1.0f);
                    VerticalAlign centerVertically = Alignments.VERTICAL_CENTER;
                    RowPolicy headerPolicy = RowPolicies.create(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.compoundHash);
                    LocalsMap headerLocals = composer.currentLocals();
                    UiModifier headerModifier = ModifierMaterializer.materialize(composer, headerWidth);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, policySetter, headerPolicy);
                    NodeUpdater.set(composer, localsSetter, headerLocals);
                    ComposeHelpers.setCompositeHash(headerHash, composer, hashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, headerModifier);
                    // Inner title row holding a 20dp icon followed by the bold title text.
                    RowPolicy titlePolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
                    int titleHash = Long.hashCode(composer.compoundHash);
                    LocalsMap titleLocals = composer.currentLocals();
                    UiModifier titleModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, policySetter, titlePolicy);
                    NodeUpdater.set(composer, localsSetter, titleLocals);
                    ComposeHelpers.setCompositeHash(titleHash, composer, hashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, titleModifier);
                    IconViews.icon(DiagnosticIcons.logs(), null, Sizing.square(modifier, 20.0f), 0L, composer, 432, 8);
                    // Emits an 8dp spacer after the icon, then resolves the card title string used
                    // by the next text call.
                    String title = ComposeHelpers.spacerThenString(8.0f, R.string.diag_logs_card_title, composer, composer, modifier);
                    TextAppearance titleStyle = ThemeAccess.typography(composer).titleStyle;
                    Texts.text(title, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    // Closes only the title row; the header row stays open so the unsynced-count
                    // text becomes its second child.
                    composer.endGroup(true);
                    // Fills the format string with the number of entries in list, for example 3
                    // logs give the format with 3.
                    String unsynced = Strings.format(R.string.diag_logs_unsynced_fmt, new Object[]{list.size()}, composer);
                    TextAppearance bodyStyle = ThemeAccess.typography(composer).bodyStyle;
                    long unsyncedColor;
                    // Muted color for an empty list, accent color otherwise; each choice sits in
                    // its own keyed group so the slot layout differs predictably between the two
                    // cases.
                    if (list.isEmpty()) {
                        composer.beginGroup(1911418264);
                        unsyncedColor = ThemeAccess.colors(composer).mutedColor;
                        composer.endGroup(false);
                    } else {
                        composer.beginGroup(1911420685);
                        unsyncedColor = ThemeAccess.colors(composer).accentColor;
                        composer.endGroup(false);
                    }
                    Texts.text(unsynced, null, unsyncedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Closes the header row and places a 12dp spacer before either the empty state
                    // or the log rows.
                    ComposeHelpers.endThenSpacer(composer, true, modifier, 12.0f, composer);
                    // An empty list shows a centered 60dp-tall row with a success icon and a
                    // message; otherwise the log rows are emitted.
                    if (list.isEmpty()) {
                        composer.beginGroup(1450960409);
                        UiModifier emptyBox = Sizing.height(Sizing.fillWidth(modifier, 1.0f), 60.0f);
                        RowPolicy emptyPolicy = RowPolicies.create(Arrangements.CENTER, centerVertically, composer, 54);
                        int emptyHash = Long.hashCode(composer.compoundHash);
                        LocalsMap emptyLocals = composer.currentLocals();
                        UiModifier emptyModifier = ModifierMaterializer.materialize(composer, emptyBox);
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(composer, policySetter, emptyPolicy);
                        NodeUpdater.set(composer, localsSetter, emptyLocals);
                        ComposeHelpers.setCompositeHash(emptyHash, composer, hashSetter, composer);
                        NodeUpdater.set(composer, modifierSetter, emptyModifier);
                        VectorImage successIcon = SuccessIcons.get();
                        long successColor = ColorFactory.fromArgb(4281236786L);
                        IconViews.icon(successIcon, null, Sizing.square(modifier, 16.0f), successColor, composer, 3504, 0);
                        String emptyText = ComposeHelpers.spacerThenString(8.0f, R.string.diag_logs_empty, composer, composer, modifier);
                        TextAppearance emptyStyle = ThemeAccess.typography(composer).bodyStyle;
                        Texts.text(emptyText, null, ThemeAccess.colors(composer).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                        // Ends the empty-state row node, then the group opened for this branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.beginGroup(1451801935);
                        // Column that stacks log rows with 8dp spacing between them.
                        ColumnPolicy logsPolicy = ColumnPolicies.create(new SpacedArrangement(8.0f, true, new AlignLambda(26)), start, composer, 6);
                        int logsHash = Long.hashCode(composer.compoundHash);
                        LocalsMap logsLocals = composer.currentLocals();
                        UiModifier logsModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(composer, policySetter, logsPolicy);
                        NodeUpdater.set(composer, localsSetter, logsLocals);
                        ComposeHelpers.setCompositeHash(logsHash, composer, hashSetter, composer);
                        NodeUpdater.set(composer, modifierSetter, logsModifier);
                        // Group around the loop so the varying number of rows stays isolated from
                        // the slots that follow.
                        composer.beginGroup(-252324026);
                        // Only the first ten logs are shown; the rest are summarised below
                        for (AppLog log : (List<AppLog>) ListUtils.take((Iterable) list, 10)) {
                            // Each row uses two consecutive cache slots; the first binds function1
                            // to this log and is rebuilt when function1 or the log object changed.
                            boolean changedFirst = composer.changed(function1) | composer.changed(log);
                            Object objR = composer.readCached();
                            if (changedFirst || objR == empty) {
                                objR = new LogItemAction(function1, log, 0);
                                composer.writeCached(objR);
                            }
                            NoArgCallback firstAction = (NoArgCallback) objR;
                            // Second slot binds function12 to the same log under the same change
                            // rule; both slots are read in a fixed order on every pass, which
                            // keeps cached actions matched to their rows.
                            boolean changedSecond = composer.changed(function12) | composer.changed(log);
                            Object objR2 = composer.readCached();
                            if (changedSecond || objR2 == empty) {
                                objR2 = new LogItemAction(function12, log, 1);
                                composer.writeCached(objR2);
                            }
                            DiagnosticsComponents.logRow(log, firstAction, (NoArgCallback) objR2, composer, 0);
                        }
                        composer.endGroup(false);
                        // Reports how many logs were cut off, for example 14 logs show 10 rows and
                        // format the text with 4.
                        if (list.size() > 10) {
                            composer.beginGroup(768221395);
                            String more = Strings.format(R.string.diag_logs_more_fmt, new Object[]{list.size() - 10}, composer);
                            TextAppearance moreStyle = ((ThemeValues) composer.readLocal(ThemeLocals.THEME)).typography.bodyStyle;
                            HorizontalAlign end = Alignments.HORIZONTAL_END;
                            // Aligned to the end of the column with 4dp top padding.
                            Texts.text(more, Paddings.sides(new AlignModifier(end), 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, moreStyle, composer, 0, 0, 131068);
                            composer.endGroup(false);
                        } else {
                            // Empty group keeps the slot structure balanced when 10 or fewer logs
                            // exist.
                            composer.beginGroup(768597828);
                            composer.endGroup(false);
                        }
                        // Ends the log column node and the non-empty branch group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // 16dp spacer followed by a full-width row for the action buttons, spaced 8dp
                    // apart.
                    UiModifier buttonsWidth = LayoutHelpers.spacerThenFillWidth(modifier, 16.0f, composer, modifier, 1.0f);
                    RowPolicy buttonsPolicy = RowPolicies.create(new SpacedArrangement(8.0f, true, new AlignLambda(26)), Alignments.VERTICAL_TOP, composer, 6);
                    int buttonsHash = Long.hashCode(composer.compoundHash);
                    LocalsMap buttonsLocals = composer.currentLocals();
                    UiModifier buttonsModifier = ModifierMaterializer.materialize(composer, buttonsWidth);
                    UiNode.COMPANION.getClass();
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, policySetter, buttonsPolicy);
                    NodeUpdater.set(composer, localsSetter, buttonsLocals);
                    ComposeHelpers.setCompositeHash(buttonsHash, composer, hashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, buttonsModifier);
                    // Both weighted buttons get weight 1, so they split the row width left after
                    // the unweighted clear button evenly; each is enabled only when list is not
                    // empty.
                    boolean hasLogs = !list.isEmpty();
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    float maxWeight = Float.MAX_VALUE;
                    Buttons.filled(function02, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), hasLogs, null, null, null, null, null, null, LogButtonLabels.FILLED_LABEL, composer, 805306368, 504);
                    boolean hasLogs2 = !list.isEmpty();
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Buttons.outlined(function03, new WeightModifier(maxWeight = !(1.0f > Float.MAX_VALUE) ? 1.0f : maxWeight, true), hasLogs2, null, null, null, null, null, LogButtonLabels.OUTLINED_LABEL, composer, 805306368, 504);
                    // Cached with no change keys, so the action keeps the mutableState captured on
                    // first composition for the lifetime of this slot.
                    Object objR3 = composer.readCached();
                    if (objR3 == empty) {
                        objR3 = new StateFlagAction(mutableState, 13);
                        composer.writeCached(objR3);
                    }
                    NoArgCallback clearAction = (NoArgCallback) objR3;
                    // The clear button is also enabled only with a non-empty list and takes the
                    // accent color for its outlined content.
                    boolean hasLogs3 = !list.isEmpty();
                    InsetSpec contentPadding = ButtonStyles.CONTENT_PADDING;
                    Buttons.outlined(clearAction, null, hasLogs3, null, ButtonStyles.outlinedColors(0L, ((ThemeValues) composer.readLocal(ThemeLocals.THEME)).colors.accentColor, composer, 13), null, null, null, LogButtonLabels.CLEAR_LABEL, composer, 805306374, 490);
                    // Closes the button row and adds an 8dp spacer before the footer button.
                    ComposeHelpers.endThenSpacer(composer, true, modifier, 8.0f, composer);
                    // Full-width text button wired to function0, placed below the button row.
                    Buttons.text(function0, Sizing.fillWidth(modifier, 1.0f), false, null, null, null, LogButtonLabels.FOOTER_LABEL, composer, 805306416, 508);
                    // Closes the outer card column opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            }
            // Ids other than 0, 1 and 2 end up here: 3 is handled after this block, everything
            // else renders the connection-type list.
            if (i != 2) {
                if (i != 3) {
                    // Connection-type list: captured0 is the list of types, captured1 to captured3
                    // are fallback subtitles for Wi-Fi, USB and Bluetooth, captured4 maps types to
                    // subtitles, captured5 is the selected type, captured6 the selection callback.
                    List list = (List) this.captured0;
                    String wifiDefault = (String) this.captured1;
                    String usbDefault = (String) this.captured2;
                    String bluetoothDefault = (String) this.captured3;
                    Map map = (Map) this.captured4;
                    ConnectionType connectionType = (ConnectionType) this.captured5;
                    OneArgCallback function13 = (OneArgCallback) this.captured6;
                    ModifierExt modifierExt2 = (ModifierExt) obj;
                    UiComposer uiComposer2 = (UiComposer) obj2;
                    int iIntValue2 = (Integer) obj3;
                    modifierExt2.getClass();
                    boolean z = (iIntValue2 & 17) != 16;
                    int i2 = iIntValue2 & 1;
                    UiComposerImpl composer2 = (UiComposerImpl) uiComposer2;
                    if (composer2.shouldRender(i2, z)) {
                        // One row per entry in list, in list order; the switch pairs each type
                        // with its icon and its fallback subtitle.
                        for (ConnectionType connectionType2 : (List<ConnectionType>) list) {
                            IntPair2 intPair;
                            switch (connectionType2) {
                                case USB:
                                    {
                                        VectorImage icon = UsbIcon.get();
                                        intPair = new IntPair2(icon, usbDefault);
                                        break;
                                    }
                                case BLUETOOTH:
                                    {
                                        VectorImage icon = BluetoothIcon.get();
                                        intPair = new IntPair2(icon, bluetoothDefault);
                                        break;
                                    }
                                case WIFI:
                                    {
                                        VectorImage icon = WifiIcon.get();
                                        intPair = new IntPair2(icon, wifiDefault);
                                        break;
                                    }
                                default:
                                    // A type not covered by the cases above calls noBranch and
                                    // returns null from invoke instead of Unit.
                                    WhenErrors.noBranch();
                                    return null;
                            }
                            VectorImage imageVector = (VectorImage) intPair.first;
                            String str4 = (String) intPair.second;
                            String strA0 = PrinterScreensKt.typeLabel(connectionType2, composer2);
                            // The map entry wins over the fallback, for example USB with no map
                            // entry shows usbDefault, while a mapped string replaces it.
                            String str5 = (String) map.get(connectionType2);
                            String subtitle = str5 == null ? str4 : str5;
                            // The row is marked selected only when it matches the captured
                            // selected type by identity.
                            boolean z2 = connectionType == connectionType2;
                            // Keying the cached action on the ordinal as well as function13 gives
                            // each type its own action that passes that type back through
                            // function13.
                            boolean zF3 = composer2.changed(function13) | composer2.changedInt(connectionType2.ordinal());
                            Object objR9 = composer2.readCached();
                            if (zF3 || objR9 == empty) {
                                objR9 = new SelectTypeAction(function13, 7, connectionType2);
                                composer2.writeCached(objR9);
                            }
                            // Emits one connection row from the resolved icon, type label,
                            // subtitle, selected flag and cached action.
                            PrinterScreensKt.connectionRow(imageVector, strA0, subtitle, z2, (NoArgCallback) objR9, composer2, 0);
                        }
                    } else {
                        composer2.skipRest();
                    }
                    return unitValue;
                }
                // Check-button row rendered inside a row scope: captured0 is the check status,
                // captured1 a nullable session date range, captured2 a callback, captured3 and
                // captured5 states, captured4 and captured6 label strings.
                CheckStatus checkStatus = (CheckStatus) this.captured0;
                SessionDateRange sessionDateRange = (SessionDateRange) this.captured1;
                OneArgCallback function14 = (OneArgCallback) this.captured2;
                ValueState mutableState3 = (ValueState) this.captured3;
                String str6 = (String) this.captured4;
                ValueState mutableState4 = (ValueState) this.captured5;
                String str7 = (String) this.captured6;
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer uiComposer3 = (UiComposer) obj2;
                int iIntValue3 = (Integer) obj3;
                rowScope.getClass();
                boolean z = (iIntValue3 & 17) != 16;
                int i3 = iIntValue3 & 1;
                UiComposerImpl composer3 = (UiComposerImpl) uiComposer3;
                if (composer3.shouldRender(i3, z)) {
                    // First button's leading flag is true when the status has a current value; its
                    // fifth argument is true only when a session date range exists.
                    boolean z2 = checkStatus.current != null;
                    boolean z3 = sessionDateRange != null;
                    // Cached once without keys, so it stays bound to the mutableState3 captured on
                    // first composition.
                    Object objR10 = composer3.readCached();
                    EmptyMarker empty2 = ComposeIntrinsic.EMPTY;
                    if (objR10 == empty2) {
                        objR10 = new StateLambda(mutableState3, 6);
                        composer3.writeCached(objR10);
                    }
                    Check.button(z2, (NoArgCallback) objR10, LambdaCache.get(-532563383, new LabelContent(str6, 4), composer3), null, z3, ParcelSerializers.SERIALIZER_A, null, null, null, null, null, null, composer3, 197040, 16328);
                    // Second button's leading flag is the negation of `isLocked`, and its action
                    // is cached once around mutableState4.
                    boolean z4 = !checkStatus.isLocked();
                    Object objR11 = composer3.readCached();
                    if (objR11 == empty2) {
                        objR11 = new StateLambda(mutableState4, 5);
                        composer3.writeCached(objR11);
                    }
                    Check.button(z4, (NoArgCallback) objR11, LambdaCache.get(1538694066, new LabelContent(str7, 5), composer3), null, false, ParcelSerializers.SERIALIZER_B, null, null, null, null, null, null, composer3, 197040, 16344);
                    // Third button appears only when an action is available; its action combines
                    // function14 and mutableState4 and is rebuilt only when function14 changes.
                    if (checkStatus.isActionAvailable()) {
                        composer3.beginGroup(795908204);
                        boolean changed = composer3.changed(function14);
                        Object objR12 = composer3.readCached();
                        if (changed || objR12 == empty2) {
                            objR12 = new CallbackWithState(function14, mutableState4, 2);
                            composer3.writeCached(objR12);
                        }
                        Check.button(false, (NoArgCallback) objR12, ParcelSerializers.SERIALIZER_C, null, false, ParcelSerializers.SERIALIZER_D, null, null, null, null, null, null, composer3, 196998, 16344);
                        composer3.endGroup(false);
                    } else {
                        // Empty group keeps slot structure the same whether or not the third
                        // button is shown.
                        composer3.beginGroup(796671238);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipRest();
                }
                return unitValue;
            }
            // Share screen for the item whose key is str8, using the view model, scope, context
            // and two states captured by the typed constructor.
            String str8 = (String) this.captured0;
            NoArgCallback function04 = (NoArgCallback) this.captured1;
            GallerySharingViewModel gallerySharingViewModel = (GallerySharingViewModel) this.captured3;
            ValueState mutableState5 = (ValueState) this.captured6;
            TaskScope coroutineScope = (TaskScope) this.captured2;
            Context context = (Context) this.captured4;
            ReadableState shareState = (ReadableState) this.captured5;
            ModifierExt modifierExt4 = (ModifierExt) obj;
            UiComposer uiComposer4 = (UiComposer) obj2;
            int iIntValue4 = (Integer) obj3;
            modifierExt4.getClass();
            boolean z = (iIntValue4 & 17) != 16;
            int i4 = iIntValue4 & 1;
            UiComposerImpl composer4 = (UiComposerImpl) uiComposer4;
            if (composer4.shouldRender(i4, z)) {
                // Shared state is used only when its key equals str8; otherwise a fresh
                // ShareUiState is passed, so state recorded for another key never reaches this
                // screen.
                ShareUiState shareUiStateA = Equality.areEqual(((ShareUiState) shareState.getValue()).key, str8) ? (ShareUiState) shareState.getValue() : new ShareUiState(null, null, 15);
                boolean zBooleanValue = (Boolean) mutableState5.getValue();
                // Action bound to the view model and key; rebuilt when either the view model
                // instance or the key changes.
                boolean zF4 = composer4.changedInstance(gallerySharingViewModel) | composer4.changed(str8);
                Object objR13 = composer4.readCached();
                if (zF4 || objR13 == empty) {
                    objR13 = new KeyedAction(gallerySharingViewModel, 14, str8);
                    composer4.writeCached(objR13);
                }
                NoArgCallback keyedAction = (NoArgCallback) objR13;
                // Method reference to the view model's setActive, rebuilt only when the view model
                // instance changes.
                boolean zF5 = composer4.changedInstance(gallerySharingViewModel);
                Object objR14 = composer4.readCached();
                if (zF5 || objR14 == empty) {
                    // Bound reference to GallerySharingViewModel.setActive(boolean)
                    objR14 = new BoundMethodReference(1, gallerySharingViewModel, GallerySharingViewModel.class, "setActive", "setActive(Z)V", 0, 16);
                    composer4.writeCached(objR14);
                }
                OneArgCallback setActive = (OneArgCallback) (ReferenceFunction) objR14;
                // Combined action is rebuilt when any of the state, scope, view model, context or
                // key changed, so it never holds an outdated context or key.
                boolean zG = composer4.changed(mutableState5) | composer4.changedInstance(coroutineScope) | composer4.changedInstance(gallerySharingViewModel) | composer4.changedInstance(context) | composer4.changed(str8);
                Object objR15 = composer4.readCached();
                if (zG || objR15 == empty) {
                    MultiActionLambda2 multiActionLambda2 = new MultiActionLambda2(coroutineScope, mutableState5, gallerySharingViewModel, context, str8);
                    composer4.writeCached(multiActionLambda2);
                    objR15 = multiActionLambda2;
                }
                // Hands the key, resolved share state, boolean flag, close callback and the three
                // cached actions to the share screen.
                ShareScreen.render(str8, shareUiStateA, zBooleanValue, function04, keyedAction, setActive, (NoArgCallback) objR15, composer4, 0);
            } else {
                composer4.skipRest();
            }
            return unitValue;
        }
        // Diagnostics screen: captured0 is the diagnostics view model, captured1 the logs view
        // model, captured2 the scope, captured3 the helper, captured4 the context, captured5 the
        // log list state and captured6 the diagnostics state.
        DiagnosticsViewModel diagnosticsViewModel = (DiagnosticsViewModel) this.captured0;
        LogsViewModel logsViewModel = (LogsViewModel) this.captured1;
        TaskScope coroutineScope2 = (TaskScope) this.captured2;
        DiagnosticsHelper diagnosticsHelper = (DiagnosticsHelper) this.captured3;
        Context context2 = (Context) this.captured4;
        ReadableState logsState = (ReadableState) this.captured5;
        ReadableState diagnosticsState = (ReadableState) this.captured6;
        InsetValues insets = (InsetValues) obj;
        UiComposer uiComposer5 = (UiComposer) obj2;
        int iIntValue5 = (Integer) obj3;
        insets.getClass();
        // When the caller left the insets bits (mask 6) at zero, they are computed here: 4 if
        // insets changed since the last pass, 2 if they did not.
        if ((iIntValue5 & 6) == 0) {
            iIntValue5 |= ((UiComposerImpl) uiComposer5).changed(insets) ? 4 : 2;
        }
        // For example flags 18 (insets unchanged, bit 0 clear) give z false, while flags 20
        // (insets changed) give z true.
        boolean z = (iIntValue5 & 19) != 18;
        UiComposerImpl composer5 = (UiComposerImpl) uiComposer5;
        if (composer5.shouldRender(iIntValue5 & 1, z)) {
            // Fills the available space, applies the incoming insets as padding, scrolls
            // vertically with remembered state, then adds symmetric padding of 20 and 16.
            UiModifier contentModifier = Paddings.symmetric(Scrolling.vertical(Paddings.withInsets(Sizing.FILL, insets), Scrolling.rememberState(composer5), true), 20.0f, 16.0f);
            // Column stacking each section with 16dp spacing, aligned to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(16.0f, true, new AlignLambda(26)), Alignments.HORIZONTAL_START, composer5, 6);
            int hashCode = Long.hashCode(composer5.compoundHash);
            LocalsMap locals = composer5.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer5, contentModifier);
            UiNode.COMPANION.getClass();
            composer5.beginNode();
            if (composer5.inserting) {
                composer5.createNode(nodeFactory);
            } else {
                composer5.reuseNode();
            }
            NodeUpdater.set(composer5, NodeSetters.MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer5, NodeSetters.LOCALS, locals);
            // Sets the composite hash directly and commits it, instead of going through the helper
            // used in the other branches.
            Integer compositeHash = hashCode;
            NodeUpdater.set(composer5, NodeSetters.COMPOSITE_HASH, compositeHash);
            NodeUpdater.commitHash(composer5);
            NodeUpdater.set(composer5, NodeSetters.MODIFIER, columnModifier);
            // Banner shows only when logs exist, given the total count and the first entry of the
            // list.
            if (!((List) logsState.getValue()).isEmpty()) {
                composer5.beginGroup(1564696584);
                DiagnosticsComponents.latestLogBanner(((List) logsState.getValue()).size(), (AppLog) ListUtils.first((List) logsState.getValue()), composer5, 0);
                composer5.endGroup(false);
            } else {
                composer5.beginGroup(1564794606);
                composer5.endGroup(false);
            }
            // Drops checks whose id appears in HIDDEN_IDS; the filtered list feeds both the
            // summary and every category below.
            Iterable checks = (Iterable) ((DiagnosticsState) diagnosticsState.getValue()).checks;
            ArrayList visibleChecks = new ArrayList<>();
            for (Object element : checks) {
                CheckItem item = (CheckItem) element;
                if (!DiagnosticsComponents.HIDDEN_IDS.contains(item.id)) {
                    visibleChecks.add(element);
                }
            }
            // Summary receives a copy of the diagnostics state holding only the visible checks,
            // with an action bound to the diagnostics view model that is rebuilt when that
            // instance changes.
            DiagnosticsState filteredState = DiagnosticsState.copy((DiagnosticsState) diagnosticsState.getValue(), visibleChecks, false, 6);
            boolean changedViewModel = composer5.changedInstance(diagnosticsViewModel);
            Object objR = composer5.readCached();
            if (changedViewModel || objR == empty) {
                objR = new ViewModelAction(diagnosticsViewModel, 6);
                composer5.writeCached(objR);
            }
            DiagnosticsComponents.summary(filteredState, (NoArgCallback) objR, composer5, 0);
            // Group the visible checks into network, hardware and remaining system categories
            Set networkIds = ArrayUtils.toSet(new String[]{"network_ip", "internet", "cloud_account"});
            Set hardwareIds = ArrayUtils.toSet(new String[]{"camera", "usb_camera", "dslr_camera", "usb_devices", "memory",
                    "storage", "battery"});
            // The network and hardware sets share no id, and system takes what neither contains,
            // so each visible check lands in exactly one category.
            ArrayList networkChecks = new ArrayList<>();
            for (Object element : visibleChecks) {
                if (networkIds.contains(((CheckItem) element).id)) {
                    networkChecks.add(element);
                }
            }
            ArrayList hardwareChecks = new ArrayList<>();
            for (Object element : visibleChecks) {
                if (hardwareIds.contains(((CheckItem) element).id)) {
                    hardwareChecks.add(element);
                }
            }
            ArrayList systemChecks = new ArrayList<>();
            for (Object element : visibleChecks) {
                CheckItem item = (CheckItem) element;
                if (!networkIds.contains(item.id) && !hardwareIds.contains(item.id)) {
                    systemChecks.add(element);
                }
            }
            // Each category is emitted only when it has checks; otherwise an empty keyed group
            // keeps the slot layout stable.
            if (!networkChecks.isEmpty()) {
                composer5.beginGroup(1566225411);
                String title = Strings.get(composer5, R.string.diag_cat_network_cloud);
                // Icon built lazily as a 24x24 vector with one black-filled path and stored in a
                // static field, so the path is constructed only on first use.
                VectorImage cloudIcon = CloudQueueIcon.cached;
                if (cloudIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.CloudQueue", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(Colors.BLACK);
                    PathBuilder path = PathStart.moveTo(19.35f, 10.04f);
                    path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                    path.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                    path.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                    path.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                    path.horizontalLineToRelative(13.0f);
                    path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    path.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                    path.close();
                    path.moveTo(19.0f, 18.0f);
                    path.horizontalLineTo(6.0f);
                    path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                    path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                    path.horizontalLineToRelative(0.71f);
                    path.curveTo(7.37f, 7.69f, 9.48f, 6.0f, 12.0f, 6.0f);
                    path.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                    path.verticalLineToRelative(0.5f);
                    path.horizontalLineTo(19.0f);
                    path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                    path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, brush);
                    cloudIcon = builder.build();
                    CloudQueueIcon.cached = cloudIcon;
                }
                // Renders the network category with its title, icon and the matching checks in
                // their original order.
                DiagnosticsComponents.category(title, cloudIcon, networkChecks, composer5, 0);
                composer5.endGroup(false);
            } else {
                composer5.beginGroup(1566358990);
                composer5.endGroup(false);
            }
            // Hardware category uses a prebuilt icon from DiagnosticIcons, so no lazy construction
            // is needed.
            if (!hardwareChecks.isEmpty()) {
                composer5.beginGroup(1566408001);
                DiagnosticsComponents.category(Strings.get(composer5, R.string.diag_cat_hardware_resources), DiagnosticIcons.hardware(), hardwareChecks, composer5, 0);
                composer5.endGroup(false);
            } else {
                composer5.beginGroup(1566543502);
                composer5.endGroup(false);
            }
            if (!systemChecks.isEmpty()) {
                composer5.beginGroup(1566590777);
                String title = Strings.get(composer5, R.string.diag_cat_system_runtime);
                // Built lazily the same way as the cloud icon and kept in its own static field
                // after the first build.
                VectorImage settingsIcon = SettingsApplicationsIcon.cached;
                if (settingsIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.SettingsApplications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(Colors.BLACK);
                    PathBuilder path = PathStart.moveTo(12.0f, 10.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    PathHelpers.moveAndLine(path, 19.0f, 3.0f, 5.0f, 3.0f);
                    path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(14.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(14.0f);
                    path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.lineTo(21.0f, 5.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    path.moveTo(17.25f, 12.0f);
                    path.curveToRelative(0.0f, 0.23f, -0.02f, 0.46f, -0.05f, 0.68f);
                    path.lineToRelative(1.48f, 1.16f);
                    path.curveToRelative(0.13f, 0.11f, 0.17f, 0.3f, 0.08f, 0.45f);
                    path.lineToRelative(-1.4f, 2.42f);
                    path.curveToRelative(-0.09f, 0.15f, -0.27f, 0.21f, -0.43f, 0.15f);
                    path.lineToRelative(-1.74f, -0.7f);
                    path.curveToRelative(-0.36f, 0.28f, -0.76f, 0.51f, -1.18f, 0.69f);
                    path.lineToRelative(-0.26f, 1.85f);
                    path.curveToRelative(-0.03f, 0.17f, -0.18f, 0.3f, -0.35f, 0.3f);
                    path.horizontalLineToRelative(-2.8f);
                    path.curveToRelative(-0.17f, 0.0f, -0.32f, -0.13f, -0.35f, -0.29f);
                    path.lineToRelative(-0.26f, -1.85f);
                    path.curveToRelative(-0.43f, -0.18f, -0.82f, -0.41f, -1.18f, -0.69f);
                    path.lineToRelative(-1.74f, 0.7f);
                    path.curveToRelative(-0.16f, 0.06f, -0.34f, 0.0f, -0.43f, -0.15f);
                    path.lineToRelative(-1.4f, -2.42f);
                    path.curveToRelative(-0.09f, -0.15f, -0.05f, -0.34f, 0.08f, -0.45f);
                    path.lineToRelative(1.48f, -1.16f);
                    path.curveToRelative(-0.03f, -0.23f, -0.05f, -0.46f, -0.05f, -0.69f);
                    path.curveToRelative(0.0f, -0.23f, 0.02f, -0.46f, 0.05f, -0.68f);
                    path.lineToRelative(-1.48f, -1.16f);
                    path.curveToRelative(-0.13f, -0.11f, -0.17f, -0.3f, -0.08f, -0.45f);
                    path.lineToRelative(1.4f, -2.42f);
                    path.curveToRelative(0.09f, -0.15f, 0.27f, -0.21f, 0.43f, -0.15f);
                    path.lineToRelative(1.74f, 0.7f);
                    path.curveToRelative(0.36f, -0.28f, 0.76f, -0.51f, 1.18f, -0.69f);
                    path.lineToRelative(0.26f, -1.85f);
                    path.curveToRelative(0.03f, -0.17f, 0.18f, -0.3f, 0.35f, -0.3f);
                    path.horizontalLineToRelative(2.8f);
                    path.curveToRelative(0.17f, 0.0f, 0.32f, 0.13f, 0.35f, 0.29f);
                    path.lineToRelative(0.26f, 1.85f);
                    path.curveToRelative(0.43f, 0.18f, 0.82f, 0.41f, 1.18f, 0.69f);
                    path.lineToRelative(1.74f, -0.7f);
                    path.curveToRelative(0.16f, -0.06f, 0.34f, 0.0f, 0.43f, 0.15f);
                    path.lineToRelative(1.4f, 2.42f);
                    path.curveToRelative(0.09f, 0.15f, 0.05f, 0.34f, -0.08f, 0.45f);
                    path.lineToRelative(-1.48f, 1.16f);
                    path.curveToRelative(0.03f, 0.23f, 0.05f, 0.46f, 0.05f, 0.69f);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, brush);
                    settingsIcon = builder.build();
                    SettingsApplicationsIcon.cached = settingsIcon;
                }
                DiagnosticsComponents.category(title, settingsIcon, systemChecks, composer5, 0);
                composer5.endGroup(false);
            } else {
                composer5.beginGroup(1566733966);
                composer5.endGroup(false);
            }
            // Full-width card tinted with the theme container color at 50% alpha; its content
            // lambda is cached under a fixed key and reads the diagnostics state.
            Surfaces.card(Sizing.fillWidth(modifier, 1.0f), null, SurfaceColors.colors(Colors.withAlpha(0.5f, ((ThemeValues) composer5.readLocal(ThemeLocals.THEME)).colors.containerColor), 0L, composer5, 0, 14), null,
                    null, LambdaCache.get(1043800102, new StateContent(diagnosticsState, 0), composer5), composer5, 196614, 26);
            // Logs card inputs: the current log list plus six cached callbacks, each in its own
            // slot in a fixed order.
            List logs = (List) logsState.getValue();
            boolean changed1 = composer5.changedInstance(logsViewModel);
            Object objR2 = composer5.readCached();
            if (changed1 || objR2 == empty) {
                objR2 = new LogsAction(logsViewModel, 0);
                composer5.writeCached(objR2);
            }
            NoArgCallback logsAction1 = (NoArgCallback) objR2;
            boolean changed2 = composer5.changedInstance(logsViewModel);
            Object objR3 = composer5.readCached();
            if (changed2 || objR3 == empty) {
                objR3 = new LogsAction(logsViewModel, 1);
                composer5.writeCached(objR3);
            }
            NoArgCallback logsAction2 = (NoArgCallback) objR3;
            boolean changed3 = composer5.changedInstance(logsViewModel);
            Object objR4 = composer5.readCached();
            if (changed3 || objR4 == empty) {
                objR4 = new LogsAction(logsViewModel, 2);
                composer5.writeCached(objR4);
            }
            NoArgCallback logsAction3 = (NoArgCallback) objR4;
            // Helper-based callback bound to scope, context and helper; rebuilt when any of the
            // three instances changes.
            boolean changed4 = composer5.changedInstance(coroutineScope2) | composer5.changedInstance(diagnosticsHelper) | composer5.changedInstance(context2);
            Object objR5 = composer5.readCached();
            if (changed4 || objR5 == empty) {
                objR5 = new ScopedContextAction(coroutineScope2, context2, diagnosticsHelper, 19);
                composer5.writeCached(objR5);
            }
            OneArgCallback logCallback1 = (OneArgCallback) objR5;
            // The three LogsAction variants and this LogAction are all rebuilt only when the logs
            // view model instance changes.
            boolean changed5 = composer5.changedInstance(logsViewModel);
            Object objR6 = composer5.readCached();
            if (changed5 || objR6 == empty) {
                objR6 = new LogAction(logsViewModel, 12);
                composer5.writeCached(objR6);
            }
            OneArgCallback logCallback2 = (OneArgCallback) objR6;
            // Callback bound to scope, logs view model and context; rebuilt when any of them
            // changes.
            boolean changed6 = composer5.changedInstance(coroutineScope2) | composer5.changedInstance(logsViewModel) | composer5.changedInstance(context2);
            Object objR7 = composer5.readCached();
            if (changed6 || objR7 == empty) {
                objR7 = new ScopedLogAction(coroutineScope2, logsViewModel, context2, 17);
                composer5.writeCached(objR7);
            }
            // Passes the log list with the three no-argument actions, the two one-argument
            // callbacks and the scoped action to the logs card.
            DiagnosticsComponents.logsCard(logs, logsAction1, logsAction2, logsAction3, logCallback1, logCallback2, (NoArgCallback) objR7, composer5, 0);
            // Adds a trailing 16dp spacer and closes the scrolling column node.
            Spacers.spacerThenEnd(modifier, 16.0f, composer5, true);
        } else {
            composer5.skipRest();
        }
        return unitValue;
    }
}
