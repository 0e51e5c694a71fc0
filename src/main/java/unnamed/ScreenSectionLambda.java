/*
 * Holds one of four sets of captured values and, when invoked with a receiver, a composer object
 * and an int of change flags, builds one of four UI sections chosen by kind: an event-history
 * header and grid (0), a dashboard studio screen driven by an ExportState holder (1), a camera
 * settings list (2), or a save-frame form (3, reached through default). Each constructor fixes
 * kind and spreads its arguments over the same generic Object slots, and invoke casts those slots
 * back with the same mapping, so a slot's meaning depends entirely on kind. Each branch folds
 * change bits, decides whether to compose, and then either emits nested nodes or calls Z. Each j0
 * node start is paired with a later r(true) in nested order, and each f0 group is paired with an
 * r(false).
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ScreenSectionLambda implements qp4 {
    // Selects which of the composable bodies below this instance renders.
    public final int kind;
    /**
     * Per kind: CardSource for 3, the event List for 0, WeddingViewModel for 1,
     * CameraConfigRepository for 2.
     */
    public final Object first;
    /**
     * Per kind: frameName for 3, actionState for 1, primaryText for 0, optionsState for 2.
     */
    public final Object second;
    /**
     * Per kind: onNameChange for 3, moreMenuExpanded for 1, tertiaryText for 0, dismissTarget for
     * 2.
     */
    public final Object third;
    /**
     * Per kind: option for 3, menuExpanded for 1, secondaryText for 0, labelState for 2.
     */
    public final Object fourth;
    /**
     * Per kind: onOptionChange for 3, moreActionState for 1, quaternaryText for 0, enabledState
     * for 2.
     */
    public final Object fifth;
    /**
     * Shared holder read differently per kind: it is passed into the grid content for 0, its value
     * is an ExportState for 1, a CameraSettings for 2, and a Boolean dropdown-expanded flag for 3.
     */
    public final tw6 state;
    /**
     * Per kind: the options ArrayList for 3, pagerState for 1, title for 0, toggleSource for 2.
     */
    public final Object sixth;
    /**
     * Per kind: onCancel for 3, scope for 1, onEventClick for 0, onBack for 2.
     */
    public final Object seventh;
    /**
     * Per kind: onSave for 3, selectedTab for 1, onClose for 0, source for 2.
     */
    public final Object eighth;

    /**
     * Save-frame form, kind 3; slots are filled in parameter order, and state later serves as the
     * option dropdown's expanded flag read as a Boolean.
     */
    public ScreenSectionLambda(CardSource source, String frameName, ap4 onNameChange, String option, ap4 onOptionChange,
            tw6 state, ArrayList options, yo4 onCancel, yo4 onSave) {
        kind = 3;
        this.first = source;
        this.second = frameName;
        third = onNameChange;
        fourth = option;
        fifth = onOptionChange;
        this.state = state;
        sixth = options;
        this.seventh = onCancel;
        this.eighth = onSave;
    }

    /**
     * Dashboard studio, kind 1; slots are filled out of parameter order (scope into seventh,
     * selectedTab into eighth, actionState into second), and case 1 unpacks them with exactly this
     * mapping, so both places must change together.
     */
    public ScreenSectionLambda(WeddingViewModel viewModel, pw2 scope, tw6 state, tw6 selectedTab, tw6 actionState,
            tw6 menuExpanded, tw6 moreMenuExpanded, tw6 moreActionState, tw6 pagerState) {
        kind = 1;
        this.first = viewModel;
        this.seventh = scope;
        this.state = state;
        this.eighth = selectedTab;
        this.second = actionState;
        fourth = menuExpanded;
        third = moreMenuExpanded;
        fifth = moreActionState;
        sixth = pagerState;
    }

    /**
     * Event history, kind 0; secondaryText lands in fourth and tertiaryText in third, mirrored by
     * the casts in case 0, so swapping one side alone would swap the texts shown in the grid.
     */
    public ScreenSectionLambda(List events, yo4 onEventClick, String primaryText, String secondaryText,
            String tertiaryText, String quaternaryText, yo4 onClose, String title, tw6 state) {
        kind = 0;
        this.first = events;
        this.seventh = onEventClick;
        this.second = primaryText;
        fourth = secondaryText;
        third = tertiaryText;
        fifth = quaternaryText;
        this.eighth = onClose;
        sixth = title;
        this.state = state;
    }

    /**
     * Camera settings, kind 2; optionsState and enabledState arrive as tw6 but case 2 holds them
     * in q9a variables, which compiles only because tw6 is assignable to q9a, while labelState is
     * taken as q9a directly.
     */
    public ScreenSectionLambda(CameraConfigRepository repository, CameraSource source, yo4 onBack, tw6 state,
            tw6 optionsState, q9a labelState, vh7 dismissTarget, tw6 enabledState, vh7 toggleSource) {
        kind = 2;
        this.first = repository;
        this.eighth = source;
        this.seventh = onBack;
        this.state = state;
        this.second = optionsState;
        fourth = labelState;
        third = dismissTarget;
        fifth = enabledState;
        sixth = toggleSource;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        // Values several branches need are read once before dispatch: the node factory handed to l
        // when a node is inserted, the top arrangement, the empty modifier that other modifiers
        // are built on, the returned unit and the marker that cached slots are compared against.
        do5 nodeFactory = vx5.b1;
        p10 topArrangement = u10.c;
        mr6 emptyModifier = mr6.a;
        iab unit = iab.a;
        tf3 emptySlot = l52.a;
        switch (kind) {
            case 0:
                {
                    List events = (List) first;
                    yo4 onEventClick = (yo4) seventh;
                    String primaryText = (String) second;
                    String secondaryText = (String) fourth;
                    String tertiaryText = (String) third;
                    String quaternaryText = (String) fifth;
                    yo4 onClose = (yo4) eighth;
                    String title = (String) sixth;
                    xv0 scope = (xv0) o;
                    m52 composerParam = (m52) o1;
                    int changed = (Integer) o2;
                    // getClass() throws a NullPointerException on a null receiver before any node
                    // is emitted.
                    scope.getClass();
                    // When neither bit of mask 6 is set, those bits are filled from
                    // composer.g(scope): 4 when it returns true, 2 when false, so the test below
                    // always sees one of them.
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerParam).g(scope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and composing is skipped only when exactly
                    // bits 1 and 4 remain (18). Example: changed 2 gives 2, so shouldCompose is
                    // true; changed 18 gives 18, so it is false.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    es4 composer = (es4) composerParam;
                    // W gets bit 0 and shouldCompose; when it returns false the else branch calls
                    // Z instead of building anything.
                    if (composer.W(changed & 1, shouldCompose)) {
                        // The width from scope.c() is compared through a73.a with two breakpoints:
                        // below 460 is compact, 760 or more is wide, and the band between is
                        // neither. Example: 600 is neither, giving padding 18, spacing 12 and
                        // yw4(144) cells.
                        boolean compact = a73.a(scope.c(), 460.0F) < 0;
                        boolean wide = a73.a(scope.c(), 760.0F) >= 0;
                        float horizontalPadding;
                        // Horizontal padding steps with width: 14 when compact, 24 when wide, 18
                        // between; the same value pads both the header and the grid so their edges
                        // line up.
                        if (compact) {
                            horizontalPadding = 14.0F;
                        } else if (wide) {
                            horizontalPadding = 24.0F;
                        } else {
                            horizontalPadding = 18.0F;
                        }
                        float gridSpacing = compact ? 10.0F : 12.0F;
                        ax4 gridCells;
                        // Compact widths use zw4 built with 2, the others yw4 built with a size of
                        // 160 when wide and 144 otherwise.
                        if (compact) {
                            gridCells = new zw4(2);
                        } else {
                            gridCells = wide ? new yw4(160.0F) : new yw4(144.0F);
                        }
                        p04 fillMaxSize = b0a.c;
                        pm0 start = fu6.Y;
                        // The outer column uses the top arrangement and start alignment; it holds
                        // the header row and then the grid.
                        l02 columnPolicy = j02.a(topArrangement, start, composer, 0);
                        // The key hashed from composer.T is written to the node with
                        // setCompositeKey below; each nested node takes a fresh hash the same way.
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 columnModifier = v7e.c(composer, fillMaxSize);
                        f52.u.getClass();
                        composer.j0();
                        // composer.S selects l(nodeFactory) or s0 for this node; the same pair
                        // recurs before every nested node below.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        // The node setters run in a fixed order: measure policy, local map,
                        // composite key, then modifier, with vnd.c between the key and the
                        // modifier; later nodes do the key step through az1.p instead.
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer compositeKeyValue = compositeKey;
                        g42 setCompositeKey = r9e.B;
                        vnd.d(composer, setCompositeKey, compositeKeyValue);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, columnModifier);
                        pr6 fillWidth = b0a.e(emptyModifier, 1.0F);
                        // The header's vertical padding shrinks when compact: 12 above and 10
                        // below, versus 16 and 14 otherwise.
                        float topPadding = compact ? 12.0F : 16.0F;
                        float bottomPadding = compact ? 10.0F : 14.0F;
                        pr6 headerModifier = tfd.k(fillWidth, horizontalPadding, topPadding, horizontalPadding,
                                bottomPadding);
                        qm0 centerVertically = fu6.Q;
                        // The header row places the title column and the close button with u10.f
                        // and vertical centering.
                        m89 headerPolicy = l89.a(u10.f, centerVertically, composer, 54);
                        int headerKey = Long.hashCode(composer.T);
                        nr7 headerLocalMap = composer.m();
                        pr6 headerMaterialized = v7e.c(composer, headerModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, headerPolicy);
                        vnd.d(composer, setLocalMap, headerLocalMap);
                        az1.p(headerKey, composer, setCompositeKey, composer);
                        // The title column takes a weight from wp3.c with 1.0F and true, plus a 12
                        // padding value in the third slot of tfd.l, before the close button that
                        // follows in the same row.
                        pr6 titleColumnModifier = tfd.l(wp3.c(composer, headerMaterialized, setModifier, 1.0F, true),
                                0.0F, 0.0F, 12.0F, 0.0F, 11);
                        // Title and subtitle are stacked with 2 of spacing.
                        l02 titleColumnPolicy = j02.a(new r10(2.0F, true, new vg(26)), start, composer, 6);
                        int titleColumnKey = Long.hashCode(composer.T);
                        nr7 titleColumnLocalMap = composer.m();
                        pr6 titleColumnMaterialized = v7e.c(composer, titleColumnModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, titleColumnPolicy);
                        vnd.d(composer, setLocalMap, titleColumnLocalMap);
                        az1.p(titleColumnKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, titleColumnMaterialized);
                        // A null title, or one for which bca.R returns true, falls back to the
                        // home_event_history_title resource read through wp3.k; a usable title
                        // only emits an empty f0/r(false) group with its own key.
                        if (title == null || bca.R(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = wp3.k(composer, 1872987482, R.string.home_event_history_title, composer, false);
                        } else {
                            composer.f0(1872985095);
                            composer.r(false);
                        }
                        fe3 themeLocal;
                        lxa titleStyle;
                        // Compact widths take text style g from the theme's b styles, wider ones
                        // style f; both groups use distinct keys.
                        if (compact) {
                            composer.f0(-2066817298);
                            themeLocal = ki6.a;
                            titleStyle = ((ii6) composer.k(themeLocal)).b.g;
                            composer.r(false);
                        } else {
                            composer.f0(-2066705109);
                            themeLocal = ki6.a;
                            titleStyle = ((ii6) composer.k(themeLocal)).b.f;
                            composer.r(false);
                        }
                        qd4 titleWeight = qd4.M;
                        long contentColor = sz1.d;
                        mwa.b(title, null, contentColor, 0L, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                                titleStyle, composer, 1573248, 24960, 110522);
                        // The subtitle resource is formatted with the event count as its only
                        // argument. Example: a list of 5 passes 5, an empty list passes 0.
                        String subtitle = lcd.i(R.string.home_event_history_subtitle, new Object[]{events.size()},
                                composer);
                        lxa subtitleStyle = ((ii6) composer.k(themeLocal)).b.l;
                        // The subtitle draws in the content color passed through sz1.b with 0.68,
                        // so it reads fainter than the title.
                        mwa.b(subtitle, null, sz1.b(0.68F, contentColor), 0L, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, subtitleStyle, composer, 384, 24960, 110586);
                        // Ends the title column; the close button is therefore the row's second
                        // child.
                        composer.r(true);
                        a89 circleShape = c89.a;
                        long buttonColor = sz1.b(0.14F, contentColor);
                        // The close button is 40 in size when compact and 44 otherwise, uses the
                        // circle shape and a background from sz1.b with 0.14 of the content color,
                        // and calls onClose.
                        ula.d(onClose, b0a.n(emptyModifier, compact ? 40.0F : 44.0F), false, circleShape, buttonColor,
                                contentColor, 0.0F, 0.0F, null, null, HistoryHeaderContent.closeIcon, composer, 221184,
                                964);
                        // Ends the header row; the grid follows as the outer column's second
                        // child.
                        composer.r(true);
                        // Grid padding repeats the horizontal padding on both sides, with 4 and 24
                        // in the other two slots.
                        mf7 gridPadding = new mf7(horizontalPadding, 4.0F, horizontalPadding, 24.0F);
                        r10 horizontalSpacing = new r10(gridSpacing, true, new vg(26));
                        r10 verticalSpacing = new r10(gridSpacing, true, new vg(26));
                        // The grid takes full width plus the same py5 weight used elsewhere with
                        // 1.0F and true.
                        pr6 gridModifier = b0a.e(emptyModifier, 1.0F).B(new py5(1.0F, true));
                        // The checks are joined with | rather than ||, so every g and i call runs
                        // on each pass; the cached EventHistoryGridContent is rebuilt when any
                        // check returns true or the slot still holds the empty marker.
                        boolean invalid = composer.i(events) | composer.g(onEventClick) | composer.g(primaryText)
                                | composer.g(secondaryText) | composer.g(tertiaryText) | composer.g(quaternaryText);
                        Object gridContent = composer.R();
                        if (invalid || gridContent == emptySlot) {
                            EventHistoryGridContent content = new EventHistoryGridContent(events, onEventClick,
                                    primaryText, secondaryText, tertiaryText, quaternaryText, this.state);
                            composer.p0(content);
                            gridContent = content;
                        }
                        // Grid cells, padding and the two spacings go to tsd.a, which receives the
                        // cached content as its ap4 body.
                        tsd.a(gridCells, gridModifier, null, gridPadding, verticalSpacing, horizontalSpacing, null,
                                false, null, (ap4) gridContent, composer, 0, 916);
                        // Ends the outer column opened first in this branch.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // The four node setters are read up front because this branch writes them into
                    // seven nodes.
                    g42 setModifier = r9e.e;
                    g42 setCompositeKey = r9e.B;
                    g42 setLocalMap = r9e.f;
                    g42 setMeasurePolicy = r9e.A;
                    WeddingViewModel viewModel = (WeddingViewModel) first;
                    pw2 scope = (pw2) seventh;
                    tw6 selectedTab = (tw6) eighth;
                    tw6 actionState = (tw6) second;
                    tw6 menuExpanded = (tw6) fourth;
                    tw6 moreMenuExpanded = (tw6) third;
                    tw6 moreActionState = (tw6) fifth;
                    tw6 pagerState = (tw6) sixth;
                    // The receiver here is padding (if7); its change bits are folded in the same
                    // way as in case 0.
                    if7 padding = (if7) o;
                    m52 composerParam = (m52) o1;
                    int changed = (Integer) o2;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerParam).g(padding) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    es4 composer = (es4) composerParam;
                    if (composer.W(changed & 1, shouldCompose)) {
                        p04 fillMaxSize = b0a.c;
                        // The padding is applied twice around the full-size modifier, through
                        // tfd.g and then uld.a, and vld.c finishes the inset modifier.
                        pr6 insetModifier = vld.c(uld.a(tfd.g(fillMaxSize, padding), padding), vld.c);
                        // trackScreen wraps the inset modifier with ScreenId.DASHBOARD_STUDIO, so
                        // the tracking applies to the whole root box.
                        pr6 rootModifier = ScreenTrackingKt.trackScreen(48, 2, ScreenId.DASHBOARD_STUDIO, composer,
                                insetModifier, false);
                        rm0 topStart = fu6.b;
                        // The root box is top-start aligned; it holds the main column and, after
                        // it, the save bar.
                        zi6 rootPolicy = lv0.c(topStart, false);
                        int rootKey = Long.hashCode(composer.T);
                        nr7 rootLocalMap = composer.m();
                        pr6 rootMaterialized = v7e.c(composer, rootModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, rootPolicy);
                        vnd.d(composer, setLocalMap, rootLocalMap);
                        az1.p(rootKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, rootMaterialized);
                        pm0 start = fu6.Y;
                        l02 columnPolicy = j02.a(topArrangement, start, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        nr7 columnLocalMap = composer.m();
                        pr6 columnMaterialized = v7e.c(composer, fillMaxSize);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        vnd.d(composer, setLocalMap, columnLocalMap);
                        az1.p(columnKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, columnMaterialized);
                        tw6 state = this.state;
                        // While the export is busy a full-width rj8.d indicator sits above the
                        // content; otherwise an empty group with another key is emitted, and the
                        // shared r(false) below ends whichever group started.
                        if (((ExportState) state.getValue()).isBusy) {
                            composer.f0(128377561);
                            rj8.d(b0a.e(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        } else {
                            composer.f0(-315216775);
                        }
                        composer.r(false);
                        // The content column has 16 of horizontal padding and 4 of spacing between
                        // the error banner, the action row and the tabs.
                        pr6 contentModifier = tfd.j(b0a.e(emptyModifier, 1.0F), 16.0F, 0.0F, 2);
                        l02 contentPolicy = j02.a(new r10(4.0F, true, new vg(26)), start, composer, 6);
                        int contentKey = Long.hashCode(composer.T);
                        nr7 contentLocalMap = composer.m();
                        pr6 contentMaterialized = v7e.c(composer, contentModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, contentPolicy);
                        vnd.d(composer, setLocalMap, contentLocalMap);
                        az1.p(contentKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, contentMaterialized);
                        // The banner appears only when errorMessage is non-null; its retry action
                        // is a ViewModelAction over viewModel, state and actionState, rebuilt when
                        // state or viewModel is reported changed.
                        String errorMessage = ((ExportState) state.getValue()).errorMessage;
                        if (errorMessage == null) {
                            composer.f0(893487683);
                            composer.r(false);
                        } else {
                            composer.f0(893487684);
                            boolean invalid = composer.g(state) | composer.i(viewModel);
                            Object onRetry = composer.R();
                            if (invalid || onRetry == emptySlot) {
                                onRetry = new ViewModelAction(viewModel, state, actionState, 1);
                                composer.p0(onRetry);
                            }
                            ErrorBannerKt.ErrorBanner(errorMessage, true, "Muat ulang", (yo4) onRetry, composer, 432,
                                    0);
                            composer.r(false);
                        }
                        pr6 actionRowModifier = b0a.e(emptyModifier, 1.0F);
                        qm0 centerVertically = fu6.Q;
                        // The action row spaces its children by 8 and centers them vertically.
                        m89 actionRowPolicy = l89.a(new r10(8.0F, true, new vg(26)), centerVertically, composer, 54);
                        int actionRowKey = Long.hashCode(composer.T);
                        nr7 actionRowLocalMap = composer.m();
                        pr6 actionRowMaterialized = v7e.c(composer, actionRowModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, actionRowPolicy);
                        vnd.d(composer, setLocalMap, actionRowLocalMap);
                        az1.p(actionRowKey, composer, setCompositeKey, composer);
                        // The menu box takes the row's weight, so the live and more buttons keep
                        // only the room they need.
                        py5 menuBoxModifier = wp3.c(composer, actionRowMaterialized, setModifier, 1.0F, true);
                        zi6 menuBoxPolicy = lv0.c(topStart, false);
                        int menuBoxKey = Long.hashCode(composer.T);
                        nr7 menuBoxLocalMap = composer.m();
                        pr6 menuBoxMaterialized = v7e.c(composer, menuBoxModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, menuBoxPolicy);
                        vnd.d(composer, setLocalMap, menuBoxLocalMap);
                        az1.p(menuBoxKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, menuBoxMaterialized);
                        // The menu button is enabled only when the export is loaded and not busy.
                        // Example: loaded but busy gives false.
                        boolean menuEnabled = ((ExportState) state.getValue()).isLoaded
                                && !((ExportState) state.getValue()).isBusy;
                        pr6 menuButtonModifier = b0a.e(emptyModifier, 1.0F);
                        mf7 menuButtonPadding = new mf7(12.0F, 10.0F, 12.0F, 10.0F);
                        // This toggle has no input check, so it is created only while the slot
                        // holds the empty marker and then reused, always bound to the menuExpanded
                        // it was first built with.
                        Object openMenu = composer.R();
                        if (openMenu == emptySlot) {
                            openMenu = new StateToggle(menuExpanded, 9);
                            composer.p0(openMenu);
                        }
                        // The button's content comes from StateContent over state, so its face
                        // follows the ExportState.
                        hzd.g((yo4) openMenu, menuButtonModifier, menuEnabled, null, null, null, null,
                                menuButtonPadding, n7e.h(-929326441, new StateContent(state, 19), composer), composer,
                                817889334, 376);
                        // The dropdown's expanded flag is read from menuExpanded on each pass, and
                        // its dismiss toggle is cached once like the open toggle.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissMenu = composer.R();
                        if (dismissMenu == emptySlot) {
                            dismissMenu = new StateToggle(menuExpanded, 1);
                            composer.p0(dismissMenu);
                        }
                        brd.a(expanded, (yo4) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                                n7e.h(-429971196, new MenuContent(state, menuExpanded, viewModel, actionState),
                                        composer),
                                composer, 48, 2044);
                        // Ends the menu box, so the live button is placed next in the action row.
                        composer.r(true);
                        EventInfo event = ((ExportState) state.getValue()).event;
                        // The live button needs the event status to match "live" through vj5.g and
                        // the export not to be busy; with no event, null is compared.
                        boolean liveEnabled = vj5.g(event != null ? event.status : null, "live")
                                && !((ExportState) state.getValue()).isBusy;
                        boolean liveInvalid = composer.g(state) | composer.i(viewModel) | composer.g(selectedTab);
                        Object onLive = composer.R();
                        if (liveInvalid || onLive == emptySlot) {
                            // The live action is rebuilt when state, viewModel or selectedTab is
                            // reported changed.
                            onLive = new DashboardAction(viewModel, selectedTab, state, actionState, 26);
                            composer.p0(onLive);
                        }
                        ActionButtonsKt.PrimaryActionButton(1572864, 58, composer, (yo4) onLive, AppIcons.liveIcon,
                                null, null, null, liveEnabled);
                        // The more button is hidden only when all three hold: not editable, an
                        // event is present and selection() is null. Example: an editable state
                        // shows it, and so does a state with no event.
                        if (!((ExportState) state.getValue()).isEditable() && ((ExportState) state.getValue()).hasEvent()
                                && ((ExportState) state.getValue()).selection() == null) {
                            composer.f0(406461267);
                            composer.r(false);
                        } else {
                            composer.f0(1398532120);
                            // The more button and its dropdown share a box so both sit in one slot
                            // of the action row.
                            zi6 moreBoxPolicy = lv0.c(topStart, false);
                            int moreBoxKey = Long.hashCode(composer.T);
                            nr7 moreBoxLocalMap = composer.m();
                            pr6 moreBoxMaterialized = v7e.c(composer, emptyModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, moreBoxPolicy);
                            vnd.d(composer, setLocalMap, moreBoxLocalMap);
                            az1.p(moreBoxKey, composer, setCompositeKey, composer);
                            vnd.d(composer, setModifier, moreBoxMaterialized);
                            Object openMoreMenu = composer.R();
                            if (openMoreMenu == emptySlot) {
                                openMoreMenu = new StateToggle(moreMenuExpanded, 2);
                                composer.p0(openMoreMenu);
                            }
                            yo4 onMore = (yo4) openMoreMenu;
                            // Enablement matches the menu button: loaded and not busy.
                            boolean moreEnabled = ((ExportState) state.getValue()).isLoaded
                                    && !((ExportState) state.getValue()).isBusy;
                            ActionButtonsKt.SecondaryActionButton(1572870, 58, composer, onMore, AppIcons.moreIcon,
                                    null, null, null, moreEnabled);
                            boolean moreExpanded = (Boolean) moreMenuExpanded.getValue();
                            Object dismissMoreMenu = composer.R();
                            if (dismissMoreMenu == emptySlot) {
                                dismissMoreMenu = new StateToggle(moreMenuExpanded, 3);
                                composer.p0(dismissMoreMenu);
                            }
                            // The more dropdown uses MenuContent with viewModel first and
                            // moreActionState, separate from the menu's actionState.
                            brd.a(moreExpanded, (yo4) dismissMoreMenu, null, 0L, null, null, null, 0L, 0.0F,
                                    n7e.h(2068009417, new MenuContent(viewModel, state, moreMenuExpanded,
                                            moreActionState), composer),
                                    composer, 48, 2044);
                            // Ends the more box and then its conditional group.
                            composer.r(true);
                            composer.r(false);
                        }
                        // Ends the action row.
                        composer.r(true);
                        // Tab labels come from DashboardTab.getEntries() in order, which matches
                        // enum ordinal order, so selectedIndex from ordinal() points at the
                        // matching label.
                        Iterable entries = DashboardTab.getEntries();
                        ArrayList labels = new ArrayList<>(pz1.d(entries, 10));
                        for (DashboardTab tab : (Iterable<DashboardTab>) entries) {
                            labels.add(tab.getLabel());
                        }
                        int selectedIndex = ((DashboardTab) selectedTab.getValue()).ordinal();
                        boolean tabInvalid = composer.g(selectedTab);
                        Object onTabSelected = composer.R();
                        if (tabInvalid || onTabSelected == emptySlot) {
                            // The tab callback is a TabSelection over selectedTab, rebuilt when
                            // selectedTab is reported changed.
                            onTabSelected = new TabSelection(selectedTab, 13);
                            composer.p0(onTabSelected);
                        }
                        DashboardSectionsKt.SectionTabs(labels, selectedIndex, (ap4) onTabSelected, composer, 0);
                        // Ends the content column; the loading box or pager follows in the main
                        // column.
                        composer.r(true);
                        // The spinner shows only while the export is not loaded and has no error.
                        // Example: not loaded with an errorMessage goes to the pager branch, since
                        // the banner above already shows the error.
                        if (!((ExportState) state.getValue()).isLoaded
                                && ((ExportState) state.getValue()).errorMessage == null) {
                            composer.f0(128517557);
                            // The loading box takes weight 1 and full width and is aligned with
                            // fu6.f around the rj8.a indicator.
                            pr6 loadingModifier = b0a.e(m02.b(emptyModifier, 1.0F), 1.0F);
                            zi6 loadingPolicy = lv0.c(fu6.f, false);
                            int loadingKey = Long.hashCode(composer.T);
                            nr7 loadingLocalMap = composer.m();
                            pr6 loadingMaterialized = v7e.c(composer, loadingModifier);
                            f52.u.getClass();
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, loadingPolicy);
                            vnd.d(composer, setLocalMap, loadingLocalMap);
                            az1.p(loadingKey, composer, setCompositeKey, composer);
                            vnd.d(composer, setModifier, loadingMaterialized);
                            rj8.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(128523743);
                            pr6 pagerModifier = b0a.e(m02.b(emptyModifier, 1.0F), 1.0F);
                            // PagerContent is created on every pass, not cached, and receives
                            // scope, pagerState, viewModel, selectedTab and state.
                            PagerContent pagerContent = new PagerContent(scope, pagerState, viewModel, selectedTab,
                                    state, 3);
                            iyd.a(pagerModifier, null, n7e.h(679903192, pagerContent, composer), composer, 3072, 6);
                            composer.r(false);
                        }
                        // Ends the main column; the save bar is the root box's second child.
                        composer.r(true);
                        // Saving needs an event, no busy work and isDirty(). Example: a dirty
                        // state while busy gives canSave false.
                        boolean noDraft = ((ExportState) state.getValue()).draft == null;
                        boolean canSave = ((ExportState) state.getValue()).hasEvent()
                                && !((ExportState) state.getValue()).isBusy
                                && ((ExportState) state.getValue()).isDirty();
                        boolean saveInvalid = composer.i(viewModel);
                        Object saveReference = composer.R();
                        if (saveInvalid || saveReference == emptySlot) {
                            // The save callback is an lja over viewModel naming its save() method,
                            // rebuilt when viewModel is reported changed.
                            saveReference = new lja(0, viewModel, WeddingViewModel.class, "save", "save()V", 0, 8);
                            composer.p0(saveReference);
                        }
                        yo4 onSave = (yo4) (pr5) saveReference;
                        rm0 bottomCenter = fu6.H;
                        // The save bar is aligned bottom-center inside the root box with 16 of
                        // padding, so it overlays the pager.
                        pr6 saveModifier = tfd.h(wv0.a.a(emptyModifier, bottomCenter), 16.0F);
                        boolean gestureInvalid = composer.g(scope);
                        Object gestureHandler = composer.R();
                        if (gestureInvalid || gestureHandler == emptySlot) {
                            // The GestureHandler over scope and pagerState is rebuilt when scope
                            // changes and attached to the save bar's modifier through bed.b.
                            gestureHandler = new GestureHandler(scope, pagerState, 5);
                            composer.p0(gestureHandler);
                        }
                        DashboardSectionsKt.SaveBar(noDraft, canSave, onSave,
                                bed.b(saveModifier, (ap4) gestureHandler), composer, 0);
                        // Ends the root box.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    CameraConfigRepository repository = (CameraConfigRepository) first;
                    CameraSource source = (CameraSource) eighth;
                    yo4 onBack = (yo4) seventh;
                    // q9a, not tw6, is the type these holders are read through; only getValue is
                    // needed.
                    q9a optionsState = (tw6) second;
                    q9a labelState = (q9a) fourth;
                    vh7 dismissTarget = (vh7) third;
                    q9a enabledState = (tw6) fifth;
                    vh7 toggleSource = (vh7) sixth;
                    pr6 modifier = (pr6) o;
                    m52 composerParam = (m52) o1;
                    int changed = (Integer) o2;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerParam).g(modifier) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(skipFlag, shouldCompose)) {
                        // Settings, options and label are read from their holders on each pass, so
                        // CameraSettingItems always gets current values.
                        CameraSettings settings = (CameraSettings) this.state.getValue();
                        List options = (List) optionsState.getValue();
                        String label = (String) labelState.getValue();
                        // The dismiss action over dismissTarget has no input check, so it is built
                        // only while the slot holds the empty marker.
                        Object onDismiss = composer.R();
                        if (onDismiss == emptySlot) {
                            onDismiss = new ListAction(dismissTarget, 0);
                            composer.p0(onDismiss);
                        }
                        // The flags move bits 1 to 3 of changed up to bits 28 to 30 and add
                        // 0x180000. Example: changed 4 becomes 0x20000000, giving 0x20180000.
                        CameraSettingItemsKt.CameraSettingItems(repository, settings, source, options, label, onBack,
                                (yo4) onDismiss, (Boolean) enabledState.getValue(), toggleSource.g(), modifier,
                                composer, changed << 27 & 0x70000000 | 0x180000);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    CardSource source = (CardSource) first;
                    String frameName = (String) second;
                    ap4 onNameChange = (ap4) third;
                    String option = (String) fourth;
                    ap4 onOptionChange = (ap4) fifth;
                    ArrayList options = (ArrayList) sixth;
                    yo4 onCancel = (yo4) seventh;
                    yo4 onSave = (yo4) eighth;
                    m02 column = (m02) o;
                    m52 composerParam = (m52) o1;
                    int changed = (Integer) o2;
                    column.getClass();
                    // This branch does not fold a receiver bit; mask 0x11 keeps bits 0 and 4, and
                    // composing is skipped only at 16. Example: 16 gives false, 17 gives true.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(skipFlag, shouldCompose)) {
                        // The form column has 24 of padding on all sides around the title, the
                        // fields and the button row.
                        pr6 paddedModifier = tfd.h(emptyModifier, 24.0F);
                        l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        nr7 columnLocalMap = composer.m();
                        pr6 columnMaterialized = v7e.c(composer, paddedModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, columnLocalMap);
                        Integer columnKeyValue = columnKey;
                        g42 setCompositeKey = r9e.B;
                        vnd.d(composer, setCompositeKey, columnKeyValue);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, columnMaterialized);
                        fe3 themeLocal = ki6.a;
                        lxa titleStyle = ((ii6) composer.k(themeLocal)).b.f;
                        qd4 titleWeight = qd4.L;
                        // The fixed title uses theme style f and the theme color a.q.
                        mwa.b("Save Frame", null, ((ii6) composer.k(themeLocal)).a.q, 0L, titleWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                        pr6 nameFieldModifier = uva.j(emptyModifier, 20.0F, composer, emptyModifier, 1.0F);
                        ot5 keyboardOptions = new ot5(null, 0, 6, 119);
                        // The keyboard done action is a DoneAction over source, rebuilt when
                        // source is reported changed, and goes to mt5 as its second argument.
                        boolean doneInvalid = composer.i(source);
                        Object doneAction = composer.R();
                        if (doneInvalid || doneAction == emptySlot) {
                            doneAction = new DoneAction(source, 5);
                            composer.p0(doneAction);
                        }
                        ap4 onDone = (ap4) doneAction;
                        mt5 keyboardActions = new mt5(null, onDone, null, null, 59);
                        // The name field shows frameName and reports edits through onNameChange;
                        // nothing here changes frameName, so it updates only when the caller
                        // passes a new value.
                        m2e.c(frameName, onNameChange, nameFieldModifier, false, null, SaveFrameContent.nameLabel,
                                SaveFrameContent.namePlaceholder, null, null, null, null, false, null, keyboardOptions,
                                keyboardActions, true, 0, 0, null, null, composer, 14156160, 12779520, 8159032);
                        pr6 optionBoxModifier = uva.j(emptyModifier, 16.0F, composer, emptyModifier, 1.0F);
                        // The option field and its dropdown share a top-start box.
                        zi6 optionBoxPolicy = lv0.c(fu6.b, false);
                        int optionBoxKey = Long.hashCode(composer.T);
                        nr7 optionBoxLocalMap = composer.m();
                        pr6 optionBoxMaterialized = v7e.c(composer, optionBoxModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, optionBoxPolicy);
                        vnd.d(composer, setLocalMap, optionBoxLocalMap);
                        az1.p(optionBoxKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, optionBoxMaterialized);
                        pr6 optionFieldModifier = b0a.e(emptyModifier, 1.0F);
                        tw6 expandedState = this.state;
                        // The trailing icon is built from TrailingIcon over expandedState, the
                        // same holder the dropdown reads below.
                        b32 trailingIcon = n7e.h(-471184191, new TrailingIcon(expandedState, 16), composer);
                        m2e.c(option, onOptionChange, optionFieldModifier, false, null, SaveFrameContent.optionLabel,
                                SaveFrameContent.optionPlaceholder, null, trailingIcon, null, null, false, null, null,
                                null, false, 0, 0, null, null, composer, 819462528, 0, 8387896);
                        // The expanded flag is read each pass; the dismiss ToggleAction is cached
                        // once without input checks.
                        boolean expanded = (Boolean) expandedState.getValue();
                        Object onDismiss = composer.R();
                        if (onDismiss == emptySlot) {
                            onDismiss = new ToggleAction(expandedState, 25);
                            composer.p0(onDismiss);
                        }
                        // DropdownContent receives the options list, onOptionChange and
                        // expandedState, so a choice can report the option and use the same holder
                        // the dropdown reads.
                        brd.a(expanded, (yo4) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                n7e.h(-1325521453, new DropdownContent((Object) options, (Object) onOptionChange,
                                        (Object) expandedState, 26), composer),
                                composer, 48, 2044);
                        // az1.s runs with true and 24.0F after the option box.
                        az1.s(composer, true, emptyModifier, 24.0F, composer);
                        pr6 buttonRowModifier = b0a.e(emptyModifier, 1.0F);
                        // The button row spaces cancel and save by 12 and aligns them with fu6.M.
                        m89 buttonRowPolicy = l89.a(new r10(12.0F, true, new vg(26)), fu6.M, composer, 6);
                        int buttonRowKey = Long.hashCode(composer.T);
                        nr7 buttonRowLocalMap = composer.m();
                        pr6 buttonRowMaterialized = v7e.c(composer, buttonRowModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, buttonRowPolicy);
                        vnd.d(composer, setLocalMap, buttonRowLocalMap);
                        az1.p(buttonRowKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, buttonRowMaterialized);
                        if (!(1.0F > 0.0)) {
                            sf5.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 is above zero and below Float.MAX_VALUE, so py5 gets 1.0
                        // unchanged; save is built the same way.
                        hzd.i(onCancel, new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null,
                                null, null, SaveFrameContent.cancelText, composer, 805306368, 508);
                        if (!(1.0F > 0.0)) {
                            sf5.a("invalid weight; must be greater than zero");
                        }
                        py5 saveWeight = new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // Save is enabled exactly when bca.R(frameName) returns false, the same
                        // test case 0 applies to its title.
                        boolean saveEnabled = !bca.R(frameName);
                        mf7 defaultContentPadding = gz0.a;
                        hzd.b(onSave, saveWeight, saveEnabled, null, gz0.b(wz1.a, 0L, 0L, 0L, composer, 14), null,
                                null, null, null, SaveFrameContent.saveText, composer, 805306368, 488);
                        // The first r(true) ends the button row and the second ends the form
                        // column.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
