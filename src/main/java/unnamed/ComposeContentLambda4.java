/*
 * Renders one of twelve UI sections through a single three-argument entry point: invoke switches
 * on caseIndex, handles cases 0 to 7 and the default branch inline, and hands 8, 9 and 10 to the
 * private render methods. Each branch casts the shared primary, secondary and tertiary fields to
 * the types its section needs, and reads enabled as that section's own switch. Most branches first
 * use the flags argument to decide whether to run, and call skipRest when they do not. When they
 * run, they emit layout nodes on the DefaultComposer in a fixed order: start, create or reuse, set
 * values, end. Callbacks built during a pass are stored through the composer's remembered slots so
 * that later passes can reuse them.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.utils.AssistantReleaseManifest;
import com.norvilor.photobooth.utils.AssistantStatus;

import java.util.List;

/**
 * Composable content lambdas; {@link #caseIndex} selects which screen section is rendered.
 */
public final class ComposeContentLambda4 implements ThreeArgFunction {
    /**
     * Picks the branch of invoke. The values 8, 9 and 10 go to the private methods, 0 to 7 are
     * handled inline, and any other value, such as 11 or a negative number, falls to the default
     * search-header branch.
     */
    public final int caseIndex;
    /**
     * Untyped payload whose type depends on caseIndex: a retry callback for 8, an item list for 9,
     * a search state for 10, a string for 0, and so on. A value of the wrong type for the chosen
     * case fails with ClassCastException at the cast in that branch.
     */
    public final Object primary;
    /**
     * Second payload, cast per case just like primary. It mostly holds a callback, but in 8 it
     * holds the endpoint and in 4 the form state.
     */
    public final Object secondary;
    /**
     * Per-section switch with a different meaning in each branch. It is the connected state in 8,
     * a width cap in 1, the selected look in 0, whether the single-button layout is used in 3, and
     * a value passed through to child lambdas in 4, 5, 9 and 10.
     */
    public final boolean enabled;
    /**
     * Third payload. It is cast per case like the other two, and may be null only where the branch
     * checks for null.
     */
    public final Object tertiary;

    /**
     * Stores the five arguments without computing anything. This overload differs from the others
     * only in parameter order and in typing the second slot as ContentFunction, which ends up in
     * secondary.
     */
    public ComposeContentLambda4(Object primary, boolean enabled, ContentFunction content, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = content;
        this.tertiary = tertiary;
    }

    /**
     * Same five fields as the other constructors, in yet another argument order. Callers must
     * match the order to the overload they pick, because every slot except enabled is an Object.
     */
    public ComposeContentLambda4(boolean enabled, Object primary, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Third argument order for the same fields. Since primary, secondary and tertiary share one
     * type, swapping two of them at a call site compiles, and only fails at the branch's casts.
     */
    public ComposeContentLambda4(Object primary, Object secondary, boolean enabled, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
    }

    /**
     * Draws the printer status card: a row holding a status icon and a text column, then a retry
     * button when disconnected, then an address row when an address exists. this.enabled means
     * connected; primary is the retry callback, secondary an endpoint that may be null, and
     * tertiary the status whose name is shown.
     */
    private final Object renderPrinterStatus(Object receiver, Object composerArg, Object flagsArg) {
        ZeroArgFunction onRetry = (ZeroArgFunction) this.primary;
        AssistantEndpoint endpoint = (AssistantEndpoint) this.secondary;
        AssistantStatus status = (AssistantStatus) this.tertiary;
        ColumnReceiver scope = (ColumnReceiver) receiver;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int flags = (Integer) flagsArg;
        // Calling getClass on a null receiver throws NullPointerException, so a missing scope
        // fails here before anything is emitted. The same call appears at the top of every branch.
        scope.getClass();
        // Only bit 4 set with bit 0 clear means unchanged. For example, flags 16 give 16 & 0x11 =
        // 16, so changed is false; flags 17 or 0 give true. Bit 0 is passed separately as force.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        DefaultComposer comp = (DefaultComposer) composer;
        // When shouldRun returns false, the else branch calls skipRest and none of the nodes below
        // are emitted on this pass.
        if (comp.shouldRun(force, changed)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier rowModifier = Paddings.paddingSymmetric(Sizes.fillWidth(root, 1.0F), 14.0F, 13.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, comp, 48);
            // The key hash and the locals are captured before startNode opens the row node, and
            // the setters below then write them into that node.
            int keyHash = Long.hashCode(comp.compoundKey);
            LocalsMap locals = comp.currentLocals();
            UiModifier materialized = Materializer.materialize(comp, rowModifier);
            UiNode.COMPANION.getClass();
            // Node emission pattern used throughout: startNode begins a node. On insertion a new
            // node is built from the shared factory, otherwise the existing one is reused. Either
            // way, the policy, locals, key hash and modifier setters run next, and a matching
            // end(true) closes the node later.
            comp.startNode();
            boolean inserting = comp.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                comp.createNode(factory);
            } else {
                comp.reuseNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(comp, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(comp, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(comp, setKeyHash, keyHashValue);
            Updaters.applyKey(comp);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(comp, setModifier, materialized);
            boolean connected = this.enabled;
            // The icon follows the connected flag directly. The tint, read just below, comes from
            // the theme's accent colour when connected and its alert colour when not.
            VectorIcon icon = connected ? ConnectedIcons.connected() : WarningIcons.warning();
            LocalKey themeLocal;
            long tint;
            // Each branch opens its own keyed group, and the single end(false) after the if closes
            // whichever one was opened. The start and end calls therefore stay balanced both ways.
            if (connected) {
                comp.startGroup(1807796516);
                themeLocal = ThemeLocals.THEME;
                tint = ((ThemeValues) comp.readLocal(themeLocal)).colors.accent;
            } else {
                comp.startGroup(1807797762);
                themeLocal = ThemeLocals.THEME;
                tint = ((ThemeValues) comp.readLocal(themeLocal)).colors.alert;
            }
            comp.end(false);
            SettingsWidgets.statusIcon(icon, tint, comp, 0, 0);
            // The modifier returned here is materialized for the text column, so the column is
            // laid out after the spacer with weight 1 inside the row.
            WeightedModifier weighted = RowHelpers.spacerThenWeight(root, 14.0F, comp, 1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, comp, 0);
            int keyHash2 = Long.hashCode(comp.compoundKey);
            LocalsMap locals2 = comp.currentLocals();
            UiModifier materialized2 = Materializer.materialize(comp, weighted);
            comp.startNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.reuseNode();
            }
            Updaters.set(comp, setPolicy, columnPolicy);
            Updaters.set(comp, setLocals, locals2);
            KeyHashes.apply(keyHash2, comp, setKeyHash, comp);
            Updaters.set(comp, setModifier, materialized2);
            int titleGroup;
            int titleRes;
            // The group key and the string resource are chosen as a pair, so the connected and
            // disconnected titles are read inside different groups.
            if (connected) {
                titleGroup = 1385979748;
                titleRes = R.string.printer_status_connected;
            } else {
                titleGroup = 1385981510;
                titleRes = R.string.printer_ast_not_responding;
            }
            String title = ComposeHelpers.groupString(comp, titleGroup, titleRes, comp, false);
            TextStyling titleStyle = ((ThemeValues) comp.readLocal(themeLocal)).typography.statusTitle;
            TextViews.text(title, null, 0L, 0L, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, comp, 1572864, 0, 131006);
            String name;
            // Connected shows the raw status name. Disconnected passes the name as the only
            // argument of a formatted resource. The connected group closes before the name is read
            // because reading it takes no composer, while the other group closes only after
            // ResourceText.format, which does.
            if (connected) {
                comp.startGroup(15998194);
                comp.end(false);
                name = status.getName();
            } else {
                comp.startGroup(16066425);
                name = ResourceText.format(R.string.printer_ast_not_responding_sub, new Object[]{status.getName()},
                        comp);
                comp.end(false);
            }
            TextStyling nameStyle = ((ThemeValues) comp.readLocal(themeLocal)).typography.captionText;
            TextViews.text(name, null, ((ThemeValues) comp.readLocal(themeLocal)).colors.mutedText, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, nameStyle, comp, 0, 0, 131066);
            // The first end(true) closes the text column and the second closes the outer row, in
            // the reverse of the order they were started.
            comp.end(true);
            comp.end(true);
            // The retry button appears only while disconnected. The connected path still opens and
            // closes an empty group, so both paths leave one group behind.
            if (!connected) {
                comp.startGroup(1741583645);
                Buttons.outlinedButton(onRetry, Paddings.paddingSymmetric(Sizes.fillWidth(root, 1.0F), 14.0F, 8.0F),
                        false, null, null, null, null, null, PrinterSingletons.RETRY_CONTENT, comp, 805306416, 508);
                comp.end(false);
            } else {
                comp.startGroup(1741933449);
                comp.end(false);
            }
            String address;
            // A null endpoint and a null address both become the empty string before the blank
            // check, so the address row never receives null.
            if (endpoint != null) {
                address = endpoint.address;
            } else {
                address = null;
            }
            if (address == null) {
                address = "";
            }
            if (!Texts.isBlank(address)) {
                comp.startGroup(1742013212);
                SettingsWidgets.divider(comp, 0);
                String addressLabel = ResourceText.get(comp, R.string.printer_ast_address);
                // The value shown is the address and the port joined with a colon; for example,
                // host plus port 9100 gives host:9100.
                int port = endpoint != null ? endpoint.port : 47115;
                SettingsWidgets.infoRow(addressLabel, new StringBuilder(address).append(":").append(port).toString(),
                        comp, 0);
                comp.end(false);
            } else {
                comp.startGroup(1742148713);
                comp.end(false);
            }
        } else {
            comp.skipRest();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Lays out a centered grid whose items are built by GridItemsLambda. The lambda receives the
     * open and select callbacks, the item list, the width-dependent item modifier and enabled.
     * Primary must be a List, and secondary and tertiary one-argument callbacks.
     */
    private final Object renderListSection(Object receiver, Object composerArg, Object flagsArg) {
        List items = (List) this.primary;
        OneArgFunction onSelect = (OneArgFunction) this.secondary;
        OneArgFunction onOpen = (OneArgFunction) this.tertiary;
        ConstraintsScope scope = (ConstraintsScope) receiver;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // When neither bit 1 nor bit 2 is set, the composer is asked whether the scope changed,
        // and the answer is recorded as 4 for changed or 2 for unchanged. For example, 16 becomes
        // 18 if unchanged and 20 if changed.
        if ((flags & 6) == 0) {
            flags |= ((DefaultComposer) composer).changed(scope) ? 4 : 2;
        }
        // The mask 0x13 ignores bit 2. So 18 & 0x13 = 18 means unchanged and may skip, while 20 &
        // 0x13 = 16 differs from 18 and runs. Any set force bit 0 also runs.
        boolean changed = (flags & 0x13) != 18;
        int force = flags & 1;
        DefaultComposer comp = (DefaultComposer) composer;
        if (comp.shouldRun(force, changed)) {
            // Narrow screens stretch each item, wider ones use a fixed item width.
            int widthCompare = DpMath.compare(scope.maxWidth(), 640.0F);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // DpMath.compare below zero means narrower than 640. A 600-wide scope stretches each
            // item to full width, while an 800-wide one gives each item a fixed width of 292.
            UiModifier itemModifier = widthCompare < 0 ? Sizes.fillWidth(root, 1.0F) : Sizes.width(root, 292.0F);
            UiModifier gridModifier = Sizes.fillWidth(root, 1.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Both arrangements space children by 16, and the horizontal one centers them. The
            // item lambda is remembered under a fixed key, so its captured values come from the
            // pass that first stored it unless the remember call replaces it.
            Grids.grid(gridModifier, new SpacedArrangement(16.0F, true, new AlignmentAdapter(centerHorizontally, 3)),
                    new SpacedArrangement(16.0F, true, new AlignLambda(26)), null, 0, 0,
                    Lambdas.remember(1249170087,
                            new GridItemsLambda(7, onOpen, items, onSelect, itemModifier, this.enabled), comp),
                    comp, 1573302, 56);
        } else {
            comp.skipRest();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows search results for the support page: a header with the title, the result count and an
     * optional clear button, then either an empty-state view or the result list. Primary must be a
     * SupportSearchState; secondary is the clear callback and tertiary the open callback.
     */
    private final Object renderSupportResults(Object receiver, Object composerArg, Object flagsArg) {
        SupportSearchState search = (SupportSearchState) this.primary;
        ZeroArgFunction onClear = (ZeroArgFunction) this.secondary;
        OneArgFunction onOpen = (OneArgFunction) this.tertiary;
        ItemScope scope = (ItemScope) receiver;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        DefaultComposer comp = (DefaultComposer) composer;
        if (comp.shouldRun(force, changed)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The outer column fills the width but is capped at 1080, so wide screens leave space
            // on the sides.
            UiModifier columnModifier = Sizes.widthIn(Sizes.fillWidth(root, 1.0F), 0.0F, 1080.0F, 1);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignLambda(26));
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicies.create(spacing, start, comp, 6);
            int keyHash = Long.hashCode(comp.compoundKey);
            LocalsMap locals = comp.currentLocals();
            UiModifier materialized = Materializer.materialize(comp, columnModifier);
            UiNode.COMPANION.getClass();
            comp.startNode();
            boolean inserting = comp.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                comp.createNode(factory);
            } else {
                comp.reuseNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(comp, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(comp, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(comp, setKeyHash, keyHashValue);
            Updaters.applyKey(comp);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(comp, setModifier, materialized);
            // A header row goes inside the outer column: the weighted text column takes the free
            // space, and the clear button sits after it.
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, comp, 48);
            int keyHash2 = Long.hashCode(comp.compoundKey);
            LocalsMap locals2 = comp.currentLocals();
            UiModifier materialized2 = Materializer.materialize(comp, root);
            comp.startNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.reuseNode();
            }
            Updaters.set(comp, setPolicy, rowPolicy);
            Updaters.set(comp, setLocals, locals2);
            KeyHashes.apply(keyHash2, comp, setKeyHash, comp);
            // The helper is handed the row's materialized modifier and the modifier setter. Its
            // result is the weighted modifier that the inner text column materializes next.
            WeightedModifier weighted = ComposeHelpers.setModifierThenWeight(comp, materialized2, setModifier, 1.0F,
                    true);
            ColumnPolicy textColumnPolicy = ColumnPolicies.create(Arrangements.TOP, start, comp, 0);
            int keyHash3 = Long.hashCode(comp.compoundKey);
            LocalsMap locals3 = comp.currentLocals();
            UiModifier materialized3 = Materializer.materialize(comp, weighted);
            comp.startNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.reuseNode();
            }
            Updaters.set(comp, setPolicy, textColumnPolicy);
            Updaters.set(comp, setLocals, locals3);
            KeyHashes.apply(keyHash3, comp, setKeyHash, comp);
            Updaters.set(comp, setModifier, materialized3);
            String query = search.query;
            String category = search.category;
            List results = search.results;
            int titleGroup;
            int titleRes;
            // A blank query with no category shows the guides title, and anything else shows the
            // results title. For example, an empty query with a null category gives guides, while
            // a query of "ink" or any chosen category gives results.
            if (Texts.isBlank(query) && category == null) {
                titleGroup = -1938367577;
                titleRes = R.string.support_guides_title;
            } else {
                titleGroup = -1938253249;
                titleRes = R.string.support_search_results_title;
            }
            String title = ComposeHelpers.groupString(comp, titleGroup, titleRes, comp, false);
            LocalKey themeLocal = ThemeLocals.THEME;
            TextStyling titleStyle = ((ThemeValues) comp.readLocal(themeLocal)).typography.sectionTitle;
            TextViews.text(title, null, 0L, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    comp, 1572864, 0, 131006);
            // The count comes from results.size(), so an empty list is still formatted and shown
            // as zero. Results must not be null, or size throws here.
            String countText = ResourceText.format(R.string.support_results_count, new Object[]{results.size()},
                    comp);
            TextStyling countStyle = ((ThemeValues) comp.readLocal(themeLocal)).typography.captionText;
            TextViews.text(countText, null, ((ThemeValues) comp.readLocal(themeLocal)).colors.mutedText, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, comp, 0, 0, 131066);
            // Closes the text column, leaving the header row open for the clear button.
            comp.end(true);
            // The same test as the title decides the clear button. A search that shows the results
            // title therefore always offers a way to clear it, and the guides view shows an empty
            // group instead.
            if (Texts.isBlank(search.query) && category == null) {
                comp.startGroup(93053482);
                comp.end(false);
            } else {
                comp.startGroup(92917981);
                Buttons.textButton(onClear, null, false, null, null, null, SupportSingletons.CLEAR_SEARCH_CONTENT,
                        comp, 805306368, 510);
                comp.end(false);
            }
            // Closes the header row; the outer column is still open for the results.
            comp.end(true);
            // An empty result list shows the empty-state view, which gets the clear callback.
            // Otherwise, the list gets the results, enabled and the open callback.
            if (results.isEmpty()) {
                comp.startGroup(-714986933);
                SupportViews.emptyResults(onClear, comp, 0);
                comp.end(false);
            } else {
                comp.startGroup(-714909278);
                SupportViews.resultsList(results, enabled, onOpen, comp, 0);
                comp.end(false);
            }
            // Closes the outer column opened at the start of the method.
            comp.end(true);
        } else {
            comp.skipRest();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        VerticalArrangement top = Arrangements.TOP;
        EmptySentinel empty = Remembered.EMPTY;
        ModifierRoot root = ModifierRoot.INSTANCE;
        UiModifier modifier = root;
        NodeFactory factory = LayoutNodes.CONSTRUCTOR;
        boolean enabled = this.enabled;
        UnitValue unit = UnitValue.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (index) {
            case 0:
                {
                    // Case 0 draws a selectable option row: an icon surface, a title and
                    // description column, and a check mark. Enabled marks the row as selected,
                    // which changes its colours and adds the check.
                    String iconLabel = (String) primary;
                    String title = (String) secondary;
                    String description = (String) tertiary;
                    ColumnReceiver scope = (ColumnReceiver) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    DefaultComposer comp = (DefaultComposer) composer;
                    if (comp.shouldRun(flags & 1, changed)) {
                        UiModifier rowModifier = Paddings.paddingSymmetricDefault(Sizes.FULL_WIDTH, 20.0F, 0.0F, 2);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, comp, 48);
                        int keyHash = Long.hashCode(comp.compoundKey);
                        LocalsMap locals = comp.currentLocals();
                        UiModifier materialized = Materializer.materialize(comp, rowModifier);
                        UiNode.COMPANION.getClass();
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.reuseNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(comp, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(comp, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updaters.set(comp, setKeyHash, keyHashValue);
                        Updaters.applyKey(comp);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(comp, setModifier, materialized);
                        // The 44-sized surface uses the accent colour when selected and the
                        // neutral surface colour when not. Its content lambda receives enabled and
                        // the icon label.
                        RoundedShape shape = CornerShapes.rounded(12.0F);
                        long containerColor;
                        if (enabled) {
                            comp.startGroup(150880640);
                            containerColor = ThemeAccess.colors(comp).accent;
                            comp.end(false);
                        } else {
                            comp.startGroup(150882669);
                            containerColor = ThemeAccess.colors(comp).neutralSurface;
                            comp.end(false);
                        }
                        Surfaces.surface(Sizes.size(modifier, 44.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                                Lambdas.remember(-311458668, new StatusIconLambda(enabled, iconLabel, 0), comp),
                                comp, 12582918, 120);
                        WeightedModifier weighted = RowHelpers.spacerThenWeight(root, 16.0F, comp, 1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(top, Alignments.START, comp, 0);
                        int keyHash2 = Long.hashCode(comp.compoundKey);
                        LocalsMap locals2 = comp.currentLocals();
                        UiModifier materialized2 = Materializer.materialize(comp, weighted);
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.reuseNode();
                        }
                        Updaters.set(comp, setPolicy, columnPolicy);
                        Updaters.set(comp, setLocals, locals2);
                        KeyHashes.apply(keyHash2, comp, setKeyHash, comp);
                        Updaters.set(comp, setModifier, materialized2);
                        TextStyling titleStyle = ThemeAccess.typography(comp).itemTitle;
                        TextWeight semiBold = TextWeight.SEMI_BOLD;
                        long titleColor;
                        // When selected, the title uses the strong text colour; otherwise it uses
                        // the primary text colour. Each case reads the colour inside its own keyed
                        // group.
                        if (enabled) {
                            comp.startGroup(-1757135551);
                            titleColor = ThemeAccess.colors(comp).strongText;
                            comp.end(false);
                        } else {
                            comp.startGroup(-1757133064);
                            titleColor = ThemeAccess.colors(comp).primaryText;
                            comp.end(false);
                        }
                        TextViews.text(title, null, titleColor, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, comp, 1572864, 0, 131002);
                        TextStyling descriptionStyle = ThemeAccess.typography(comp).captionText;
                        long descriptionColor;
                        if (enabled) {
                            comp.startGroup(-1757125375);
                            // A selected description uses the strong text colour at 0.7 alpha, so
                            // it stays related to the title but lighter. An unselected one uses
                            // the muted colour.
                            descriptionColor = ColorShades.withAlpha(0.7F, ThemeAccess.colors(comp).strongText);
                            comp.end(false);
                        } else {
                            comp.startGroup(-1757122881);
                            descriptionColor = ThemeAccess.colors(comp).mutedText;
                            comp.end(false);
                        }
                        TextViews.text(description, null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, descriptionStyle, comp, 0, 0, 131066);
                        // Closes the text column. The check icon then becomes the row's last child
                        // after the weighted column.
                        comp.end(true);
                        // The 24-sized check icon, tinted with the accent colour, is drawn only
                        // for a selected row. The other path opens an empty group.
                        if (enabled) {
                            comp.startGroup(383903130);
                            VectorIcon checkIcon = CheckIcons.check();
                            long checkTint = ThemeAccess.colors(comp).accent;
                            IconViews.icon(checkIcon, null, Sizes.size(modifier, 24.0F), checkTint, comp, 432, 0);
                            comp.end(false);
                        } else {
                            comp.startGroup(384146697);
                            comp.end(false);
                        }
                        comp.end(true);
                    } else {
                        comp.skipRest();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 wraps a list in a box aligned to the top center. Unlike most
                    // branches, it has no shouldRun check, so it emits the box on every call.
                    ListState listState = (ListState) primary;
                    OneArgFunction onSelect = (OneArgFunction) secondary;
                    ZeroArgFunction onDismiss = (ZeroArgFunction) tertiary;
                    AnimatedScope scope = (AnimatedScope) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    ((Integer) flagsArg).getClass();
                    scope.getClass();
                    UiModifier padded = Paddings.paddingSymmetric(
                            ModifierDecor.decorate(modifier, ModifierDecor.DEFAULT_DECOR), 16.0F, 16.0F);
                    boolean wide = this.enabled;
                    // Enabled caps the box width at 1120 after the decoration and 16 padding. When
                    // enabled is false, the box keeps whatever width its parent gives it.
                    UiModifier boxModifier = padded.then(wide ? Sizes.widthIn(modifier, 0.0F, 1120.0F, 1) : modifier);
                    BoxPolicy boxPolicy = BoxPolicies.create(Alignments.TOP_CENTER, false);
                    DefaultComposer comp = (DefaultComposer) composer;
                    int keyHash = Long.hashCode(comp.compoundKey);
                    LocalsMap locals = comp.currentLocals();
                    // This branch passes composer instead of comp to the materializer and the
                    // setters. Both refer to the same object, since comp is just the cast of
                    // composer.
                    UiModifier materialized = Materializer.materialize(composer, boxModifier);
                    UiNode.COMPANION.getClass();
                    DefaultComposer nodeComposer = (DefaultComposer) composer;
                    nodeComposer.startNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(factory);
                    } else {
                        nodeComposer.reuseNode();
                    }
                    Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                    Updaters.set(composer, NodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                    Updaters.applyKey(composer);
                    Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    // The list receives the entries from the list state, both callbacks and the
                    // width flag. The box node is closed right after it.
                    ListContent.render(listState.entries, onSelect, onDismiss, wide, null, composer, 196608);
                    nodeComposer.end(true);
                    return unit;
                }
            case 2:
                {
                    // Case 2 draws the event-mode row: a title and subtitle that depend on
                    // photobooth mode, an info button, and a switch. Two animated sections follow,
                    // each shown only in its own mode.
                    EventSettings settings = (EventSettings) primary;
                    OneArgFunction onModeChange = (OneArgFunction) secondary;
                    MutableValue dialogOpen = (MutableValue) tertiary;
                    ColumnReceiver scope = (ColumnReceiver) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // Same scope check as the list section: 4 is added when the scope changed and
                    // 2 when it did not. The combined value is reused later for the visibility
                    // flags.
                    if ((flags & 6) == 0) {
                        flags |= ((DefaultComposer) composer).changed(scope) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    DefaultComposer comp = (DefaultComposer) composer;
                    if (comp.shouldRun(force, changed)) {
                        ModifierRoot rowRoot = ModifierRoot.INSTANCE;
                        UiModifier rowModifier = Paddings.paddingSymmetricDefault(Sizes.fillWidth(rowRoot, 1.0F), 0.0F,
                                4.0F, 1);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, comp, 48);
                        int keyHash = Long.hashCode(comp.compoundKey);
                        LocalsMap locals = comp.currentLocals();
                        UiModifier materialized = Materializer.materialize(comp, rowModifier);
                        UiNode.COMPANION.getClass();
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.reuseNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(comp, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(comp, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updaters.set(comp, setKeyHash, keyHashValue);
                        Updaters.applyKey(comp);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        // The row's modifier is written through the helper, and the weighted
                        // result is what the inner column materializes. The text column therefore
                        // takes the space left of the buttons.
                        WeightedModifier weighted = ComposeHelpers.setModifierThenWeight(comp, materialized,
                                setModifier, 1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(top, Alignments.START, comp, 0);
                        int keyHash2 = Long.hashCode(comp.compoundKey);
                        LocalsMap locals2 = comp.currentLocals();
                        UiModifier materialized2 = Materializer.materialize(comp, weighted);
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.reuseNode();
                        }
                        Updaters.set(comp, setPolicy, columnPolicy);
                        Updaters.set(comp, setLocals, locals2);
                        KeyHashes.apply(keyHash2, comp, setKeyHash, comp);
                        Updaters.set(comp, setModifier, materialized2);
                        boolean photoboothMode = settings.photoboothMode;
                        int titleGroup;
                        int titleRes;
                        // Photobooth mode picks one pair of title and subtitle resources, and
                        // event mode picks the other. Each string is read in a group keyed for its
                        // own branch.
                        if (photoboothMode) {
                            titleGroup = 1077238235;
                            titleRes = R.string.event_mode_photobooth_title;
                        } else {
                            titleGroup = 1077343232;
                            titleRes = R.string.event_mode_event_title;
                        }
                        String title = ComposeHelpers.groupString(comp, titleGroup, titleRes, comp, false);
                        LocalKey themeLocal = ThemeLocals.THEME;
                        TextStyling titleStyle = ((ThemeValues) comp.readLocal(themeLocal)).typography.cardTitle;
                        TextViews.text(title, null, 0L, 0L, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, comp, 1572864, 0, 131006);
                        int subtitleGroup;
                        int subtitleRes;
                        if (photoboothMode) {
                            subtitleGroup = 1077646040;
                            subtitleRes = R.string.event_mode_photobooth_subtitle;
                        } else {
                            subtitleGroup = 1077754013;
                            subtitleRes = R.string.event_mode_event_subtitle;
                        }
                        String subtitle = ComposeHelpers.groupString(comp, subtitleGroup, subtitleRes, comp, false);
                        TextStyling subtitleStyle = ((ThemeValues) comp.readLocal(themeLocal)).typography.captionText;
                        long subtitleColor = ((ThemeValues) comp.readLocal(themeLocal)).colors.mutedText;
                        TextViews.text(subtitle, Paddings.paddingEach(rowRoot, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                                subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, comp,
                                48, 0, 131064);
                        comp.end(true);
                        // The info click handler is created only when the slot holds the empty
                        // sentinel. It captures dialogOpen, so later passes reuse it as long as
                        // the slot keeps it.
                        Object onInfoClick = comp.remembered();
                        if (onInfoClick == empty) {
                            onInfoClick = new StateToggleLambda(dialogOpen, 25);
                            comp.remember(onInfoClick);
                        }
                        IconButtons.iconButton(1572870, 62, comp, (ZeroArgFunction) onInfoClick,
                                EventModeSingletons.MODE_INFO_ICON, null, null, null, false);
                        Spacers.spacer(comp, Sizes.width(rowRoot, 4.0F));
                        boolean switchChecked = settings.photoboothMode;
                        // The non-short-circuit | makes both change checks run on every pass, so
                        // the second is still checked when the first reports a change. If either
                        // input changed, the toggle lambda is rebuilt with the current settings,
                        // callback and dialog state.
                        boolean toggleInputsChanged = comp.changedInstance(settings) | comp.changed(onModeChange);
                        Object onToggle = comp.remembered();
                        if (toggleInputsChanged || onToggle == empty) {
                            onToggle = new ModeChangeLambda(settings, onModeChange, dialogOpen, 24);
                            comp.remember(onToggle);
                        }
                        // The switch shows settings.photoboothMode. Its change handler is the
                        // remembered ModeChangeLambda, which captures settings, onModeChange and
                        // dialogOpen.
                        Switches.toggle(switchChecked, (OneArgFunction) onToggle, null, null, false, null, comp, 0,
                                124);
                        // Closes the row. The animated sections below therefore sit in the column
                        // scope that the receiver provides.
                        comp.end(true);
                        // The event hint shows only in event mode with enabled set. For example,
                        // photobooth mode, or event mode with enabled false, keeps it hidden.
                        boolean showEventHint = !photoboothMode && enabled;
                        // Bits 1 to 3 of the caller's flags are kept, and fixed high bits are
                        // added. For example, flags 20 give 20 & 0xe = 4, which is then combined
                        // with 0x180000. Both visibility calls get the same value.
                        int visibilityFlags = flags & 0xe | 0x180000;
                        AnimatedVisibilities.show(scope, showEventHint, null, null, null, null,
                                EventModeSingletons.EVENT_HINT, comp, visibilityFlags, 30);
                        // The photobooth content is visible exactly when photobooth mode is on.
                        // Its content lambda is remembered with settings and onModeChange.
                        AnimatedVisibilities.show(scope, settings.photoboothMode, null, null, null, null,
                                Lambdas.remember(1260443694, new ModeContentLambda(4, settings, onModeChange), comp),
                                comp, visibilityFlags, 30);
                    } else {
                        comp.skipRest();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 lays out three action buttons whose arrangement depends on enabled
                    // and on the available width. The setters are read before the switch inside
                    // this case because every layout path below uses them.
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ZeroArgFunction onPrimary = (ZeroArgFunction) primary;
                    // The secondary field holds the tertiary action and the tertiary field holds
                    // the secondary one. Swapping these casts would swap which button runs which
                    // callback.
                    ZeroArgFunction onTertiary = (ZeroArgFunction) secondary;
                    ZeroArgFunction onSecondary = (ZeroArgFunction) tertiary;
                    ConstraintsScope scope = (ConstraintsScope) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int flags = (Integer) flagsArg;
                    VerticalAlign topAlign = Alignments.TOP;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((DefaultComposer) composer).changed(scope) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    DefaultComposer comp = (DefaultComposer) composer;
                    if (comp.shouldRun(flags & 1, changed)) {
                        int narrow;
                        // Narrower than 420 counts as narrow. For example, a 360-wide scope gives
                        // 1 and a 480-wide one gives 0.
                        if (DpMath.compare(scope.maxWidth(), 420.0F) < 0) {
                            narrow = 1;
                        } else {
                            narrow = 0;
                        }
                        // Every button starts from a minimum height of 48. The layouts below add a
                        // full width, a width range or a row weight on top of it.
                        UiModifier buttonModifier = Sizes.heightIn(modifier, 48.0F, 0.0F, 2);
                        // Enabled shows only the primary action, centered in a full-width box. The
                        // secondary and tertiary callbacks are not used on this path.
                        if (enabled) {
                            // Single centered button.
                            comp.startGroup(1389027138);
                            UiModifier boxModifier = Sizes.fillWidth(modifier, 1.0F);
                            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
                            int keyHash = Long.hashCode(comp.compoundKey);
                            LocalsMap locals = comp.currentLocals();
                            UiModifier materialized = Materializer.materialize(comp, boxModifier);
                            UiNode.COMPANION.getClass();
                            comp.startNode();
                            if (comp.inserting) {
                                comp.createNode(factory);
                            } else {
                                comp.reuseNode();
                            }
                            Updaters.set(comp, setPolicy, boxPolicy);
                            Updaters.set(comp, setLocals, locals);
                            KeyHashes.apply(keyHash, comp, setKeyHash, comp);
                            Updaters.set(comp, setModifier, materialized);
                            // On narrow screens the single button fills the width. On wider ones
                            // it is kept between 160 and 220 wide.
                            Buttons.filledButton(onPrimary,
                                    buttonModifier.then(narrow != 0 ? Sizes.fillWidth(modifier, 1.0F)
                                            : Sizes.widthRange(modifier, 160.0F, 220.0F)),
                                    false, null, null, null, null, null, null, ActionSingletons.PRIMARY_BUTTON_CONTENT,
                                    comp, 805306368, 508);
                            // Closes the box node, then the enabled group, in that order.
                            comp.end(true);
                            comp.end(false);
                        } else {
                            RowWeights rowScope = RowWeights.INSTANCE;
                            if (narrow != 0) {
                                // Narrow: two buttons in a row, the third below them.
                                comp.startGroup(1389681424);
                                UiModifier columnModifier = Sizes.fillWidth(modifier, 1.0F);
                                ColumnPolicy columnPolicy = ColumnPolicies.create(
                                        new SpacedArrangement(8.0F, true, new AlignLambda(26)), Alignments.START, comp,
                                        6);
                                int keyHash = Long.hashCode(comp.compoundKey);
                                LocalsMap locals = comp.currentLocals();
                                UiModifier materialized = Materializer.materialize(comp, columnModifier);
                                UiNode.COMPANION.getClass();
                                comp.startNode();
                                if (comp.inserting) {
                                    comp.createNode(factory);
                                } else {
                                    comp.reuseNode();
                                }
                                Updaters.set(comp, setPolicy, columnPolicy);
                                Updaters.set(comp, setLocals, locals);
                                KeyHashes.apply(keyHash, comp, setKeyHash, comp);
                                Updaters.set(comp, setModifier, materialized);
                                UiModifier rowModifier = Sizes.fillWidth(modifier, 1.0F);
                                RowPolicy rowPolicy = RowPolicies.create(
                                        new SpacedArrangement(8.0F, true, new AlignLambda(26)), topAlign, comp, 6);
                                int keyHash2 = Long.hashCode(comp.compoundKey);
                                LocalsMap locals2 = comp.currentLocals();
                                UiModifier materialized2 = Materializer.materialize(comp, rowModifier);
                                comp.startNode();
                                if (comp.inserting) {
                                    comp.createNode(factory);
                                } else {
                                    comp.reuseNode();
                                }
                                Updaters.set(comp, setPolicy, rowPolicy);
                                Updaters.set(comp, setLocals, locals2);
                                KeyHashes.apply(keyHash2, comp, setKeyHash, comp);
                                Updaters.set(comp, setModifier, materialized2);
                                // Both buttons get weight 1 in the same row, so on a narrow screen
                                // each takes half of the row.
                                ActionButtons.primaryButton(0, comp, onPrimary,
                                        rowScope.weight(buttonModifier, 1.0F, true));
                                ActionButtons.secondaryButton(0, comp, onSecondary,
                                        rowScope.weight(buttonModifier, 1.0F, true));
                                comp.end(true);
                                // The tertiary button sits under the two-button row at full width,
                                // inside the column rather than the row.
                                ActionButtons.tertiaryButton(48, comp, onTertiary,
                                        Sizes.fillWidth(buttonModifier, 1.0F));
                                // The row was closed just before the tertiary button. This
                                // end(true) closes the column, and the end(false) closes the
                                // narrow group.
                                comp.end(true);
                                comp.end(false);
                            } else {
                                // Wide: all three buttons in one row.
                                comp.startGroup(1390391448);
                                UiModifier rowModifier = Sizes.fillWidth(modifier, 1.0F);
                                RowPolicy rowPolicy = RowPolicies.create(
                                        new SpacedArrangement(8.0F, true, new AlignLambda(26)), topAlign, comp, 6);
                                int keyHash = Long.hashCode(comp.compoundKey);
                                LocalsMap locals = comp.currentLocals();
                                UiModifier materialized = Materializer.materialize(comp, rowModifier);
                                UiNode.COMPANION.getClass();
                                comp.startNode();
                                if (comp.inserting) {
                                    comp.createNode(factory);
                                } else {
                                    comp.reuseNode();
                                }
                                Updaters.set(comp, setPolicy, rowPolicy);
                                Updaters.set(comp, setLocals, locals);
                                KeyHashes.apply(keyHash, comp, setKeyHash, comp);
                                Updaters.set(comp, setModifier, materialized);
                                // Three equal weights split the wide row into thirds, in the order
                                // primary, secondary, tertiary.
                                ActionButtons.primaryButton(0, comp, onPrimary,
                                        rowScope.weight(buttonModifier, 1.0F, true));
                                ActionButtons.secondaryButton(0, comp, onSecondary,
                                        rowScope.weight(buttonModifier, 1.0F, true));
                                ActionButtons.tertiaryButton(0, comp, onTertiary,
                                        rowScope.weight(buttonModifier, 1.0F, true));
                                comp.end(true);
                                comp.end(false);
                            }
                        }
                    } else {
                        comp.skipRest();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 switches between form pages with fade and slide transitions. It is
                    // keyed by the current page index, and each page is drawn by remembered
                    // lambdas that share the view model and form state.
                    FormViewModel viewModel = (FormViewModel) primary;
                    FormState formState = (FormState) secondary;
                    PageSelection pageSelection = (PageSelection) tertiary;
                    AnimatedScope scope = (AnimatedScope) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    ((Integer) flagsArg).getClass();
                    scope.getClass();
                    boolean animate;
                    // The assignment inside the constructor call sets animate to enabled. The same
                    // value is then passed to FormContentLambda below.
                    ComposableBlock pageContent = Lambdas.remember(371851038,
                            new FormPageLambda(viewModel, formState, animate = this.enabled, pageSelection, 12),
                            composer);
                    LocalKey themeLocal = ThemeLocals.THEME;
                    DefaultComposer comp = (DefaultComposer) composer;
                    // Each transition is built from a theme motion spec that is read fresh on
                    // every pass. Enter combines a fade with a slide, and exit does the same.
                    EnterAnim fadeIn = Transitions.fadeIn(
                            ((ThemeValues) comp.readLocal(themeLocal)).motion.fadeInSpec(), 2);
                    AnimSpec slideInSpec = ((ThemeValues) comp.readLocal(themeLocal)).motion.slideInSpec();
                    // Both offset lambdas are created only once, when their slot is empty, and
                    // reused afterwards. Each one feeds the matching slide.
                    Object enterOffset = comp.remembered();
                    if (enterOffset == empty) {
                        enterOffset = new OffsetLambda(28);
                        comp.remember(enterOffset);
                    }
                    OneArgFunction enterOffsetFunction = (OneArgFunction) enterOffset;
                    SlideOffset slideOffset = new SlideOffset(enterOffsetFunction, 0);
                    EnterAnim slideIn = new EnterAnim(
                            new TransitionData(null, new SlideData(slideInSpec, slideOffset), null, null, null, 125));
                    ExitAnim fadeOut = Transitions.fadeOut(
                            ((ThemeValues) comp.readLocal(themeLocal)).motion.fadeOutSpec(), 2);
                    AnimSpec slideOutSpec = ((ThemeValues) comp.readLocal(themeLocal)).motion.slideOutSpec();
                    Object exitOffset = comp.remembered();
                    if (exitOffset == empty) {
                        exitOffset = new OffsetLambda(29);
                        comp.remember(exitOffset);
                    }
                    ExitAnim slideOut = Transitions.slideOut(slideOutSpec, (OneArgFunction) exitOffset);
                    Integer currentPage = pageSelection.currentIndex();
                    // The non-short-circuit | checks all four animations on every pass. The
                    // transition lambda is rebuilt when any of them changed or when its slot is
                    // still empty.
                    boolean transitionInputsChanged = comp.changed(fadeIn) | comp.changed(slideIn)
                            | comp.changed(fadeOut) | comp.changed(slideOut);
                    Object transitionSpec = comp.remembered();
                    if (transitionInputsChanged || transitionSpec == empty) {
                        TransitionLambda transition = new TransitionLambda(fadeIn, slideIn, fadeOut, slideOut, 22);
                        comp.remember(transition);
                        transitionSpec = transition;
                    }
                    // The page index is the target state, so a change of page runs the remembered
                    // transition spec. The label is the string that the call passes.
                    AnimatedContents.show(currentPage, null, (OneArgFunction) transitionSpec, null, "FormSwitch", null,
                            Lambdas.remember(385882939, new FormContentLambda(viewModel, formState, pageContent, animate),
                                    comp),
                            comp, 1597440, 42);
                    return unit;
                }
            case 5:
                {
                    // Case 5 shows capture-status hero cards. It keeps the displayed status in
                    // remembered state, which a launched effect keyed on the incoming status
                    // updates.
                    CaptureStatus status = (CaptureStatus) primary;
                    ZeroArgFunction onPrimary = (ZeroArgFunction) secondary;
                    ZeroArgFunction onSecondary = (ZeroArgFunction) tertiary;
                    AnimatedScope scope = (AnimatedScope) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    ((Integer) flagsArg).getClass();
                    scope.getClass();
                    DefaultComposer comp = (DefaultComposer) composer;
                    Object displayed = comp.remembered();
                    if (displayed == empty) {
                        // The state is created once. A null status starts it at SAVING, and later
                        // passes do not reset it here.
                        displayed = RememberedState.of(status == null ? CaptureStatus.SAVING : status);
                        comp.remember(displayed);
                    }
                    MutableValue displayedStatus = (MutableValue) displayed;
                    // Null maps to -1 and any status to its ordinal, so moving from null to the
                    // first status, 0, counts as a change. A change causes a new sync lambda to be
                    // built with the new status.
                    boolean statusChanged = comp.changedInt(status == null ? -1 : status.ordinal());
                    Object statusSync = comp.remembered();
                    if (statusChanged || statusSync == empty) {
                        statusSync = new StatusSyncLambda(status, displayedStatus, null, 1);
                        comp.remember(statusSync);
                    }
                    // The effect is keyed on status and runs the current sync lambda. The lambda
                    // receives both the incoming status and the displayed state.
                    Effects.launch(comp, (TwoArgFunction) statusSync, status);
                    // The cards read the remembered state rather than status itself, so they show
                    // whatever the sync lambda last stored.
                    MingleHeroCards.show((CaptureStatus) displayedStatus.getValue(), this.enabled, onPrimary,
                            onSecondary, comp, 0);
                    return unit;
                }
            case 6:
                {
                    // Case 6 shows a gallery sheet: a QR code when a link exists, otherwise a
                    // status message, then a close button. Enabled selects the in-progress
                    // message; when it is false, an upload button appears.
                    String qrUrl = (String) primary;
                    ZeroArgFunction onUpload = (ZeroArgFunction) secondary;
                    ZeroArgFunction onClose = (ZeroArgFunction) tertiary;
                    ColumnReceiver scope = (ColumnReceiver) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    DefaultComposer comp = (DefaultComposer) composer;
                    if (comp.shouldRun(flags & 1, changed)) {
                        // The column scrolls vertically, has 24 side padding and 24 bottom
                        // padding, and centers its children horizontally.
                        UiModifier columnModifier = Paddings.paddingEach(
                                Paddings.paddingSymmetricDefault(
                                        Scrolling.vertical(Sizes.fillWidth(modifier, 1.0F), Scrolling.rememberState(comp),
                                                true),
                                        24.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 24.0F, 7);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(top, Alignments.CENTER_HORIZONTALLY, comp, 48);
                        int keyHash = Long.hashCode(comp.compoundKey);
                        LocalsMap locals = comp.currentLocals();
                        UiModifier materialized = Materializer.materialize(comp, columnModifier);
                        UiNode.COMPANION.getClass();
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.reuseNode();
                        }
                        Updaters.set(comp, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        Updaters.set(comp, NodeSetters.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(comp, NodeSetters.SET_KEY_HASH, keyHashValue);
                        Updaters.applyKey(comp);
                        Updaters.set(comp, NodeSetters.SET_MODIFIER, materialized);
                        // A non-null QR string wins even when enabled is true. The other two paths
                        // are reached only while it is null.
                        if (qrUrl != null) {
                            comp.startGroup(-1149964929);
                            GalleryViews.qrCode(qrUrl, comp, 0);
                            comp.end(false);
                        } else if (enabled) {
                            comp.startGroup(-1149963273);
                            // The status message flag is true here and false in the third path.
                            // That path also adds a 20-high spacer and a pill-shaped upload
                            // button.
                            GalleryViews.statusMessage("Menyiapkan galeri\u2026",
                                    "Kartu sedang diunggah, sebentar lagi selesai.", true, comp, 438);
                            comp.end(false);
                        } else {
                            comp.startGroup(-1288892763);
                            GalleryViews.statusMessage("Belum diunggah", "Unggah kartu untuk mendapatkan QR unduhan.",
                                    false, comp, 438);
                            Spacers.spacer(comp, Sizes.height(modifier, 20.0F));
                            Buttons.filledButton(onUpload, null, false, CornerShapes.roundedPercent(50), null, null,
                                    null, null, null, GallerySingletons.UPLOAD_BUTTON_CONTENT, comp, 805306368, 502);
                            comp.end(false);
                        }
                        // The spacer and close button follow whichever path ran, so every state
                        // offers a close action.
                        Spacers.spacer(comp, Sizes.height(modifier, 20.0F));
                        Buttons.textButton(onClose, null, false, null, null, null,
                                GallerySingletons.CLOSE_BUTTON_CONTENT, comp, 805306368, 510);
                        comp.end(true);
                    } else {
                        comp.skipRest();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 draws the desktop assistant rows: a download row, then either an
                    // update row, a version row, a check row or nothing. The choice depends on a
                    // part-by-part comparison of the installed and latest versions.
                    AssistantReleaseManifest manifest = (AssistantReleaseManifest) primary;
                    OneArgFunction openUrl = (OneArgFunction) secondary;
                    ObservedValue statusState = (ObservedValue) tertiary;
                    ColumnReceiver scope = (ColumnReceiver) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    DefaultComposer comp = (DefaultComposer) composer;
                    if (comp.shouldRun(flags & 1, changed)) {
                        String version;
                        // A null manifest or a null version both end as the empty string. This
                        // string is what the later blank checks and format calls see.
                        if (manifest != null) {
                            version = manifest.getVersion();
                        } else {
                            version = null;
                        }
                        String fallback = "";
                        if (version == null) {
                            version = "";
                        }
                        // The status value is read on every pass and may be null. When it is, the
                        // installed version is null.
                        AssistantStatus value = (AssistantStatus) statusState.getValue();
                        String appVersion;
                        if (value != null) {
                            appVersion = value.getAppVersion();
                        } else {
                            appVersion = null;
                        }
                        String installed = Versions.normalize(appVersion);
                        String latest = Versions.normalize(version);
                        // Compares the versions part by part; 1 when the latest release is newer.
                        int updateAvailable;
                        // The labeled block lets the loop jump past the final assignment when it
                        // finds the latest version newer. Every other exit reaches updateAvailable
                        // = 0.
                        versionCheck: {
                            // Both versions must be non-blank to compare. Otherwise, control skips
                            // the loop and no update is reported.
                            if (!Texts.isBlank(installed) && !Texts.isBlank(latest)) {
                                List latestParts = Texts.split(Versions.normalize(latest), new char[]{'.'});
                                List installedParts = Texts.split(Versions.normalize(installed), new char[]{'.'});
                                // The loop runs over the longer list, and a missing part counts as
                                // 0. For example, 1.2 against 1.2.0 compares 1=1, 2=2 and 0=0, so
                                // it reports no update.
                                int max = Math.max(latestParts.size(), installedParts.size());
                                int partIndex = 0;
                                while (true) {
                                    int difference;
                                    if (partIndex < max) {
                                        String latestPart = (String) ListLookup.getOrNull(partIndex, latestParts);
                                        Integer parsedLatest;
                                        int latestNumber;
                                        // A part that is not a number is also treated as 0. For
                                        // example, a part such as "rc1" compares as 0.
                                        if (latestPart != null && (parsedLatest = Numbers.toIntOrNull(latestPart)) != null) {
                                            latestNumber = parsedLatest;
                                        } else {
                                            latestNumber = 0;
                                        }
                                        String installedPart = (String) ListLookup.getOrNull(partIndex, installedParts);
                                        Integer parsedInstalled;
                                        int installedNumber;
                                        if (installedPart != null
                                                && (parsedInstalled = Numbers.toIntOrNull(installedPart)) != null) {
                                            installedNumber = parsedInstalled;
                                        } else {
                                            installedNumber = 0;
                                        }
                                        // Equal parts move on to the next index, and the first
                                        // unequal part decides the result.
                                        if (latestNumber == installedNumber) {
                                            partIndex++;
                                            continue;
                                        }
                                        difference = latestNumber - installedNumber;
                                    } else {
                                        difference = 0;
                                    }
                                    // For example, latest 1.10 against installed 1.2 gives 10 - 2
                                    // = 8 at the second part, so an update is reported. Latest 1.1
                                    // against 1.2 gives -1, which breaks out and reports none.
                                    if (difference > 0) {
                                        updateAvailable = 1;
                                        break versionCheck;
                                    }
                                    break;
                                }
                            }
                            updateAvailable = 0;
                        }
                        String pageUrl;
                        // With no manifest or no page URL, a fixed path is joined to a fixed base.
                        // The download and update rows then always have a target.
                        if (manifest == null || (pageUrl = manifest.getPageUrl()) == null) {
                            SiteConfig site = Versions.SITE;
                            pageUrl = Urls.join("/feed/desktop-assistant", "https://assistant-site.example");
                        }
                        VectorIcon downloadIcon = DownloadIcons.download();
                        String downloadTitle = ResourceText.get(comp, R.string.printer_ast_download_title);
                        comp.startGroup(-533291870);
                        SiteConfig site = Versions.SITE;
                        // The subtitle is the same joined URL with its scheme prefix removed. When
                        // a version is known, it is wrapped in a format together with that
                        // version.
                        String downloadSubtitle = Texts.removePrefix("https://",
                                Urls.join("/feed/desktop-assistant", "https://assistant-site.example"));
                        if (!Texts.isBlank(version)) {
                            comp.startGroup(-1950596501);
                            downloadSubtitle = ResourceText.format(R.string.printer_ast_download_latest_fmt,
                                    new Object[]{downloadSubtitle, version}, comp);
                            comp.end(false);
                        } else {
                            comp.startGroup(-1950593278);
                            comp.end(false);
                        }
                        // Closes the outer group that wraps the subtitle computation. The two
                        // inner keyed groups are already closed by this point.
                        comp.end(false);
                        String overline = ResourceText.get(comp, R.string.printer_ast_desktop_overline);
                        // The download lambda is rebuilt when the URL opener or the page URL
                        // changes. Using | keeps both change checks running.
                        boolean downloadInputsChanged = comp.changed(openUrl) | comp.changed(pageUrl);
                        Object onDownload = comp.remembered();
                        if (downloadInputsChanged || onDownload == empty) {
                            onDownload = new OpenUrlLambda(openUrl, pageUrl, 11);
                            comp.remember(onDownload);
                        }
                        SettingsWidgets.actionRow(downloadIcon, downloadTitle, downloadSubtitle, overline, false,
                                (ZeroArgFunction) onDownload, null, null, comp, 0, 208);
                        // A newer latest version shows the update row. Otherwise, with enabled set
                        // and a known latest version, a present installed version shows a version
                        // row and a missing one shows a check row. For example, 1.3 against 1.3
                        // gives the version row.
                        if (updateAvailable != 0) {
                            comp.startGroup(648222294);
                            SettingsWidgets.divider(comp, 0);
                            VectorIcon updateIcon = Paddings.updateIcon();
                            String updateTitle = ResourceText.format(R.string.printer_ast_update_avail_fmt,
                                    new Object[]{version}, comp);
                            // A null installed version is replaced by the empty fallback in the
                            // description. This can only happen if the comparison ran without an
                            // installed version.
                            String updateDescription = ResourceText.format(R.string.printer_ast_update_desc_fmt,
                                    new Object[]{appVersion != null ? appVersion : fallback}, comp);
                            boolean updateInputsChanged = comp.changed(openUrl) | comp.changed(pageUrl);
                            Object onUpdate = comp.remembered();
                            if (updateInputsChanged || onUpdate == empty) {
                                onUpdate = new OpenUrlLambda(openUrl, pageUrl, 12);
                                comp.remember(onUpdate);
                            }
                            SettingsWidgets.actionRow(updateIcon, updateTitle, updateDescription, null, false,
                                    (ZeroArgFunction) onUpdate, null, null, comp, 0, 216);
                            comp.end(false);
                        } else if (enabled && appVersion != null && !Texts.isBlank(appVersion)
                                && !Texts.isBlank(version)) {
                            comp.startGroup(648732678);
                            SettingsWidgets.divider(comp, 0);
                            // The version row formats only the installed version, and it is
                            // reached when the comparison found no newer release.
                            SettingsWidgets.infoRow(ResourceText.get(comp, R.string.printer_ast_version_title),
                                    ResourceText.format(R.string.printer_ast_version_latest_fmt,
                                            new Object[]{appVersion}, comp),
                                    comp, 0);
                            comp.end(false);
                        } else if (enabled && (appVersion == null || Texts.isBlank(appVersion))
                                && !Texts.isBlank(version)) {
                            comp.startGroup(649107158);
                            SettingsWidgets.divider(comp, 0);
                            VectorIcon updateIcon = Paddings.updateIcon();
                            String checkTitle = ResourceText.get(comp, R.string.printer_ast_check_version);
                            String checkDescription = ResourceText.format(R.string.printer_ast_old_build_desc,
                                    new Object[]{version}, comp);
                            // The check row gets its own remembered lambda under its own
                            // constructor argument, rebuilt on the same two inputs as the others.
                            boolean checkInputsChanged = comp.changed(openUrl) | comp.changed(pageUrl);
                            Object onCheck = comp.remembered();
                            if (checkInputsChanged || onCheck == empty) {
                                onCheck = new OpenUrlLambda(openUrl, pageUrl, 13);
                                comp.remember(onCheck);
                            }
                            SettingsWidgets.actionRow(updateIcon, checkTitle, checkDescription, null, false,
                                    (ZeroArgFunction) onCheck, null, null, comp, 0, 216);
                            comp.end(false);
                        } else {
                            comp.startGroup(649498719);
                            comp.end(false);
                        }
                    } else {
                        comp.skipRest();
                    }
                    return unit;
                }
            case 8:
                return renderPrinterStatus(receiver, composerArg, flagsArg);
            case 9:
                return renderListSection(receiver, composerArg, flagsArg);
            case 10:
                return renderSupportResults(receiver, composerArg, flagsArg);
            default:
                {
                    // The default branch draws the support hero: an accent-tinted icon surface, a
                    // title, a description and a search field. The field shows the query and
                    // reports edits through the callbacks.
                    String query = (String) primary;
                    OneArgFunction onQueryChange = (OneArgFunction) secondary;
                    ZeroArgFunction onClearQuery = (ZeroArgFunction) tertiary;
                    ColumnReceiver scope = (ColumnReceiver) receiver;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    DefaultComposer comp = (DefaultComposer) composer;
                    if (comp.shouldRun(force, changed)) {
                        // The column fills the width, pads all sides by 24 and spaces its children
                        // by 12.
                        UiModifier columnModifier = Paddings.paddingAll(Sizes.fillWidth(modifier, 1.0F), 24.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(
                                new SpacedArrangement(12.0F, true, new AlignLambda(26)), Alignments.START, comp, 6);
                        int keyHash = Long.hashCode(comp.compoundKey);
                        LocalsMap locals = comp.currentLocals();
                        UiModifier materialized = Materializer.materialize(comp, columnModifier);
                        UiNode.COMPANION.getClass();
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.reuseNode();
                        }
                        Updaters.set(comp, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        Updaters.set(comp, NodeSetters.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(comp, NodeSetters.SET_KEY_HASH, keyHashValue);
                        Updaters.applyKey(comp);
                        Updaters.set(comp, NodeSetters.SET_MODIFIER, materialized);
                        // The hero surface uses the accent colour at 0.12 alpha and 16-rounded
                        // corners.
                        Surfaces.surface(null, CornerShapes.rounded(16.0F),
                                ColorShades.withAlpha(0.12F, ThemeAccess.colors(comp).accent), 0L, 0.0F, 0.0F, null,
                                SupportSingletons.HERO_ICON_CONTENT, comp, 12582912, 121);
                        String heroTitle = ResourceText.get(comp, R.string.support_hero_title);
                        TextStyling heroTitleStyle = ThemeAccess.typography(comp).heroTitle;
                        TextWeight bold = TextWeight.BOLD;
                        TextViews.text(heroTitle, null, ThemeAccess.colors(comp).strongText, 0L, bold, null, 0L, null,
                                null, 0L, 0, false, 0, 0, heroTitleStyle, comp, 1572864, 0, 131002);
                        String heroDescription = ResourceText.get(comp, R.string.support_hero_description);
                        TextStyling bodyStyle = ThemeAccess.typography(comp).bodyText;
                        TextViews.text(heroDescription, null, ThemeAccess.colors(comp).strongText, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, comp, 0, 0, 131066);
                        UiModifier fieldModifier = Sizes.fillWidth(modifier, 1.0F);
                        KeyboardSettings keyboardSettings = new KeyboardSettings(null, 0, 3, 119);
                        // The search-action lambda is created once and has no captured values. It
                        // is passed into the keyboard handlers in their third slot.
                        Object onSearch = comp.remembered();
                        if (onSearch == empty) {
                            onSearch = new SearchKeyLambda(10);
                            comp.remember(onSearch);
                        }
                        OneArgFunction onSearchAction = (OneArgFunction) onSearch;
                        KeyboardHandlers keyboardHandlers = new KeyboardHandlers(null, null, onSearchAction, null, 47);
                        RoundedShape fieldShape = CornerShapes.rounded(16.0F);
                        // Every colour is read from the theme on every pass, so a theme change
                        // reaches the field without any remembered state.
                        FieldColorSet fieldColors = FieldColors.create(ThemeAccess.colors(comp).primaryText,
                                ThemeAccess.colors(comp).primaryText, ThemeAccess.colors(comp).outline,
                                ThemeAccess.colors(comp).outline, ThemeAccess.colors(comp).accent,
                                ThemeAccess.colors(comp).accent, ThemeAccess.colors(comp).warningAccent, 0L,
                                ThemeAccess.colors(comp).accent, ThemeAccess.colors(comp).mutedText, 0L,
                                ThemeAccess.colors(comp).mutedText, ThemeAccess.colors(comp).mutedText, 0L,
                                ThemeAccess.colors(comp).accent, ThemeAccess.colors(comp).mutedText,
                                ThemeAccess.colors(comp).mutedText, ThemeAccess.colors(comp).mutedText, comp,
                                1717987020);
                        // The trailing icon lambda captures enabled, the query and the clear
                        // callback. This lets it decide, from the current text, what to show.
                        ComposableBlock trailingIcon = Lambdas.remember(972838262,
                                new ClearSearchLambda(enabled, query, onClearQuery), comp);
                        // The shown text is the query field, which is fixed when this object is
                        // built. New text appears only when the caller passes a new instance
                        // holding the value reported through onQueryChange.
                        TextFields.outlined(query, onQueryChange, fieldModifier, false, null,
                                SupportSingletons.SEARCH_LABEL, SupportSingletons.SEARCH_PLACEHOLDER,
                                SupportSingletons.SEARCH_LEADING_ICON, trailingIcon, null, null, false, null,
                                keyboardSettings, keyboardHandlers, true, 0, 0, fieldShape, fieldColors, comp,
                                920125824, 12779520, 1866808);
                        // Closes the column opened at the start of the default branch.
                        comp.end(true);
                    } else {
                        comp.skipRest();
                    }
                    return unit;
                }
        }
    }
}
