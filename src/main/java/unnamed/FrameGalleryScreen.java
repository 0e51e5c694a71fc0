/*
 * Builds one of two screens from a single invoke method, chosen by the variant the constructor
 * set: a filter arrangement layout and a frame gallery. Each constructor stores its arguments into
 * one shared set of fields, and invoke casts them back per variant, so a field's runtime type
 * depends on which constructor ran. The filter branch tests its constraints to choose a
 * side-by-side row or a stacked column, and gives FilterPreviewPane and FilterListPane overlapping
 * captured state. The gallery branch creates a FrameGalleryViewModel when es.R() yields the l52.a
 * sentinel, builds category lists and per-category filtered lists for regular and photographer
 * frames, and works out a quota counter and warning flag for the header. It then shows tabs, a
 * category dialog, and a loading, empty or grid body. When es.W returns false, both branches call
 * es.Z() and skip building.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable bodies shared by one class: variant 0 lays out the filter arrangement screen,
 * variant 1 lays out the frame gallery (regular frames or photographer frames).
 * Fields hold different values depending on the variant.
 */
public final class FrameGalleryScreen implements qp4 {
    /**
     * Set by the constructor: 0 from the filter constructor, 1 from the gallery constructor.
     * invoke runs the filter layout only for 0, and every other value falls to the default gallery
     * branch.
     */
    public final int variant;
    /**
     * Variant 0 stores the selected FilterEntity here, which invoke allows to be null. Variant 1
     * stores the regular frames state, whose getValue() is read as a List of FrameEntity. Every
     * field with "Or" in its name follows this pattern, and the casts in invoke must agree with
     * what the constructor stored.
     */
    public final Object filterOrFramesState;
    /**
     * Variant 0: the FrameEntity passed to FilterPreviewPane. Variant 1: the photographer frames
     * state, whose list elements are cast to PhotographerFrameEntity.
     */
    public final Object frameOrPhotographerFramesState;
    /**
     * Variant 0: the filters List given to both panes. Variant 1: the AppSessionViewModel whose
     * uiState feeds the session effect.
     */
    public final Object filtersOrSessionViewModel;
    /**
     * Variant 0: the FrameCanvasSpec for the preview pane. Variant 1: the secondary yo4 action
     * passed to GalleryHeader.
     */
    public final Object canvasSpecOrSecondaryHeaderAction;
    /**
     * Used by both variants: passed to FilterPreviewPane in variant 0 and to GalleryContentLambda
     * in variant 1.
     */
    public final tw6 selectedState;
    public final tc2 scope;
    /**
     * Variant 0: the op4 preview slot. Variant 1: the mf7 grid state shared by LoadingState,
     * GalleryContentLambda and PhotographerFrameGridContent.
     */
    public final Object previewSlotOrGridState;
    /**
     * Variant 0: the preview items List. Variant 1: the vh7 whose g() gives the header's current
     * tab index.
     */
    public final Object previewItemsOrTabState;
    /**
     * Variant 0: the op4 overlay slot. Variant 1: the p3a handed to ScreenEffectLambda.
     */
    public final Object overlaySlotOrMessageHost;
    /**
     * In variant 1 this flag selects the photographer side of most steps: the counter text, the
     * warning flag, the mode action, which category dialog is shown, and which grid is shown.
     */
    public final boolean photographerMode;
    public final ap4 onSelect;
    public final tw6 primaryState;
    public final tw6 secondaryState;
    /**
     * Variant 0: the filter option List for FilterListPane. Variant 1: the first yo4 header action
     * given to GalleryHeader.
     */
    public final Object filterOptionsOrHeaderAction;
    public final boolean isLoading;
    /**
     * Variant 0: the filter key String for FilterListPane. Variant 1: the state whose value is
     * cast to FrameQuota for the counter and the warning flag.
     */
    public final Object filterKeyOrQuotaState;
    public final ap4 onItemClick;
    public final ap4 onPhotographerItemClick;
    public final yo4 onClose;

    /**
     * Gallery constructor, which sets variant 1. Each argument goes into the shared field whose
     * cast in the default branch of invoke expects that type. For example, gridState lands in
     * previewSlotOrGridState and is read back as mf7, so storing an argument in a different field
     * makes that cast fail.
     */
    public FrameGalleryScreen(boolean photographerMode, tw6 framesState, tw6 photographerFramesState,
            AppSessionViewModel sessionViewModel, vh7 tabState, yo4 onClose, ap4 onSelect, yo4 headerAction,
            yo4 secondaryHeaderAction, tc2 scope, boolean isLoading, mf7 gridState, p3a messageHost,
            tw6 quotaState, ap4 onItemClick, tw6 selectedState, tw6 primaryState, ap4 onPhotographerItemClick,
            tw6 secondaryState) {
        variant = 1;
        this.photographerMode = photographerMode;
        filterOrFramesState = framesState;
        frameOrPhotographerFramesState = photographerFramesState;
        filtersOrSessionViewModel = sessionViewModel;
        previewItemsOrTabState = tabState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        filterOptionsOrHeaderAction = headerAction;
        canvasSpecOrSecondaryHeaderAction = secondaryHeaderAction;
        this.scope = scope;
        this.isLoading = isLoading;
        previewSlotOrGridState = gridState;
        overlaySlotOrMessageHost = messageHost;
        filterKeyOrQuotaState = quotaState;
        this.onItemClick = onItemClick;
        this.selectedState = selectedState;
        this.primaryState = primaryState;
        this.onPhotographerItemClick = onPhotographerItemClick;
        this.secondaryState = secondaryState;
    }

    /**
     * Filter arrangement constructor, which sets variant 0. It fills the same shared fields as the
     * gallery constructor, with the types that case 0 of invoke casts them back to. selectedFilter
     * may be null.
     */
    public FrameGalleryScreen(FilterEntity selectedFilter, FrameEntity frame, List filters,
            FrameCanvasSpec canvasSpec, tw6 selectedState, tc2 scope, op4 previewSlot, List previewItems,
            op4 overlaySlot, boolean photographerMode, ap4 onSelect, tw6 primaryState, tw6 secondaryState,
            List filterOptions, boolean isLoading, String filterKey, ap4 onItemClick,
            ap4 onPhotographerItemClick, yo4 onClose) {
        variant = 0;
        filterOrFramesState = selectedFilter;
        frameOrPhotographerFramesState = frame;
        filtersOrSessionViewModel = filters;
        canvasSpecOrSecondaryHeaderAction = canvasSpec;
        this.selectedState = selectedState;
        this.scope = scope;
        previewSlotOrGridState = previewSlot;
        previewItemsOrTabState = previewItems;
        overlaySlotOrMessageHost = overlaySlot;
        this.photographerMode = photographerMode;
        this.onSelect = onSelect;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        filterOptionsOrHeaderAction = filterOptions;
        this.isLoading = isLoading;
        filterKeyOrQuotaState = filterKey;
        this.onItemClick = onItemClick;
        this.onPhotographerItemClick = onPhotographerItemClick;
        this.onClose = onClose;
    }

    /**
     * Runs the body for the stored variant. receiver is cast to xv0 in variant 0 and to if7 in
     * variant 1, composerArg to m52 and then es4, and changedArg to Integer. Both branches return
     * iab.a whether or not es.W allows building.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Passed to es.l in each nested opening below when es.S is true; otherwise es.s0() is
        // called in its place.
        do5 nodeFactory = vx5.b1;
        mr6 emptyModifier = mr6.a;
        switch (variant) {
            case 0:
                {
                    FilterEntity selectedFilter = (FilterEntity) filterOrFramesState;
                    FrameEntity frame = (FrameEntity) frameOrPhotographerFramesState;
                    List filters = (List) filtersOrSessionViewModel;
                    FrameCanvasSpec canvasSpec = (FrameCanvasSpec) canvasSpecOrSecondaryHeaderAction;
                    op4 previewSlot = (op4) previewSlotOrGridState;
                    List previewItems = (List) previewItemsOrTabState;
                    op4 overlaySlot = (op4) overlaySlotOrMessageHost;
                    List filterOptions = (List) filterOptionsOrHeaderAction;
                    String filterKey = (String) filterKeyOrQuotaState;
                    xv0 constraints = (xv0) receiver;
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    // Third argument for every pane invocation except the stacked list pane, which
                    // gets 54.
                    Integer slotFlags = 48;
                    // When neither bit 2 nor bit 4 is set in changed, one of them is added from
                    // es.g(constraints): 4 when it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composer).g(constraints) ? 4 : 2;
                    }
                    // 0x13 masks bits 1, 2 and 16, and the result equals 18 only when bits 2 and
                    // 16 are set and bit 1 is clear. For example, changed of 18 gives false, 19
                    // gives true, and 20 (4 plus 16) masks to 16 and gives true.
                    boolean shouldRender = (changed & 0x13) != 18;
                    es4 es = (es4) composer;
                    // All building sits inside this test; when es.W returns false, the else branch
                    // calls es.Z() and nothing below runs.
                    if (es.W(changed & 1, shouldRender)) {
                        // compactWidth chooses the root modifier values and the spacing below.
                        // compact, which also tests constraints.b() against 480, is passed only to
                        // FilterPreviewPane.
                        boolean compactWidth = a73.a(constraints.c(), 600.0F) < 0;
                        boolean compact = compactWidth || a73.a(constraints.b(), 480.0F) < 0;
                        // Preview and filter list sit side by side on wide landscape layouts
                        boolean sideBySide;
                        // Both tests must hold: a73.a of constraints.c() against 600 not negative,
                        // and a73.a of constraints.c() against constraints.b() positive. A value
                        // below 600 stays stacked even when c exceeds b.
                        if (a73.a(constraints.c(), 600.0F) >= 0 && a73.a(constraints.c(), constraints.b()) > 0) {
                            sideBySide = true;
                        } else {
                            sideBySide = false;
                        }
                        // The side list pane's width starts at 34 percent of constraints.c(); for
                        // 1000 that is 340. That value, minWidth and 420 are handed to t7c.k, and
                        // the a field of the returned a73 is used only in the side-by-side row.
                        float preferredWidth = constraints.c() * 0.34F;
                        a73 preferred = new a73(preferredWidth);
                        // minWidth is 300 when a73.a(constraints.c(), 840) is not negative and 240
                        // otherwise. For example, a constraints.c() of 1000 gives 300.
                        float minWidth = a73.a(constraints.c(), 840.0F) >= 0 ? 300.0F : 240.0F;
                        float panelWidth = ((a73) t7c.k(preferred, new a73(minWidth), new a73(420.0F))).a;
                        // tfd.i receives 12 for compactWidth layouts and 24 otherwise, with 8 as
                        // its second value. spacing follows the same split, using 8 and 12.
                        pr6 rootModifier = tfd.i(b0a.c, compactWidth ? 12.0F : 24.0F, 8.0F);
                        float spacing = compactWidth ? 8.0F : 12.0F;
                        r10 arrangement = new r10(spacing, true, new vg(26));
                        pm0 startAlignment = fu6.Y;
                        l02 columnPolicy = j02.a(arrangement, startAlignment, es, 0);
                        // This opening sequence opens the root column: hash of es.T, es.m(), v7e.c
                        // with the modifier, es.j0(), then es.l or es.s0 depending on es.S. It is
                        // repeated for the header box, the row and the stack, and each opening is
                        // matched by a later es.r(true).
                        int compositeKey = Long.hashCode(es.T);
                        nr7 locals = es.m();
                        pr6 materialized = v7e.c(es, rootModifier);
                        es.j0();
                        if (es.S) {
                            es.l(nodeFactory);
                        } else {
                            es.s0();
                        }
                        // Values are set through vnd.d in a fixed order: measure policy, locals,
                        // composite key, then vnd.c, then the modifier. The nested openings use
                        // az1.p for the key step in place of the vnd.d and vnd.c pair.
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(es, setMeasurePolicy, columnPolicy);
                        g42 setLocals = r9e.f;
                        vnd.d(es, setLocals, locals);
                        Integer keyValue = compositeKey;
                        g42 setCompositeKey = r9e.B;
                        vnd.d(es, setCompositeKey, keyValue);
                        vnd.c(es);
                        g42 setModifier = r9e.e;
                        vnd.d(es, setModifier, materialized);
                        // The header box gets 1.0 through b0a.e and 40 through b0a.i. It holds the
                        // title and, only in the side-by-side layout, the selected filter name.
                        pr6 headerModifier = b0a.i(b0a.e(emptyModifier, 1.0F), 40.0F, 0.0F, 2);
                        zi6 boxPolicy = lv0.c(fu6.f, false);
                        int headerKey = Long.hashCode(es.T);
                        nr7 headerLocals = es.m();
                        pr6 headerMaterialized = v7e.c(es, headerModifier);
                        es.j0();
                        if (es.S) {
                            es.l(nodeFactory);
                        } else {
                            es.s0();
                        }
                        vnd.d(es, setMeasurePolicy, boxPolicy);
                        vnd.d(es, setLocals, headerLocals);
                        az1.p(headerKey, es, setCompositeKey, es);
                        vnd.d(es, setModifier, headerMaterialized);
                        String title = lcd.j(es, R.string.filter_arrange_title);
                        fe3 themeLocal = ki6.a;
                        lxa titleStyle = ((ii6) es.k(themeLocal)).b.h;
                        qd4 titleWeight = qd4.H;
                        // The title's modifier gets 160 as a tfd.j argument in the side-by-side
                        // layout and 0 otherwise. The filter name added below in the same box
                        // exists only in that layout.
                        mwa.b(title, tfd.j(emptyModifier, sideBySide ? 160.0F : 0.0F, 0.0F, 2), 0L, 0L, titleWeight,
                                null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, es, 1572864, 24960, 110524);
                        // Each branch of this test calls es.f0 with its own constant and ends with
                        // es.r(false), so both paths make one matching pair.
                        if (sideBySide) {
                            es.f0(1390478784);
                            String displayName;
                            // The label falls back to the filter_original string when there is no
                            // selected filter, or when its getDisplayName() returns null.
                            if (selectedFilter != null) {
                                displayName = selectedFilter.getDisplayName();
                            } else {
                                displayName = null;
                            }
                            if (displayName == null) {
                                displayName = wp3.k(es, -232239706, R.string.filter_original, es, false);
                            } else {
                                es.f0(-232240667);
                                es.r(false);
                            }
                            rm0 endAlignment = fu6.A;
                            // The name is placed through wv0.a.a against fu6.A inside the header
                            // box, with 150 passed to b0a.t. Its color comes from ((ii6)
                            // es.k(themeLocal)).a.s.
                            pr6 nameModifier = b0a.t(wv0.a.a(emptyModifier, endAlignment), 0.0F, 150.0F, 1);
                            lxa nameStyle = ((ii6) es.k(themeLocal)).b.m;
                            mwa.b(displayName, nameModifier, ((ii6) es.k(themeLocal)).a.s, 0L, null, null, 0L, null,
                                    null, 0L, 2, false, 1, 0, nameStyle, es, 0, 24960, 110584);
                            es.r(false);
                        } else {
                            es.f0(1390869508);
                            es.r(false);
                        }
                        es.r(true);
                        // Both panes are built on every run with new objects, wrapped by n7e.h
                        // under fixed keys, and then invoked once in either layout; only their
                        // modifiers, order and flags differ. compact reaches only the preview
                        // pane, while filterKey, filterOptions and the two click callbacks reach
                        // only the list pane.
                        b32 previewPane = n7e.h(883443563,
                                new FilterPreviewPane(sideBySide, frame, filters, selectedFilter, canvasSpec,
                                        selectedState, scope, previewSlot, previewItems, overlaySlot, photographerMode,
                                        onSelect, compact, primaryState, secondaryState), es);
                        b32 listPane = n7e.h(-922441983,
                                new FilterListPane(filterOptions, isLoading, filters, filterKey, sideBySide,
                                        selectedFilter, onItemClick, onPhotographerItemClick, secondaryState, onClose,
                                        primaryState, photographerMode, onSelect), es);
                        // Row arranged with r10(20): the preview pane comes first and the list
                        // pane follows with a width of panelWidth through b0a.r.
                        if (sideBySide) {
                            es.f0(292279365);
                            pr6 rowModifier = m02.b(b0a.e(emptyModifier, 1.0F), 1.0F);
                            m89 rowPolicy = l89.a(new r10(20.0F, true, new vg(26)), fu6.M, es, 6);
                            int rowKey = Long.hashCode(es.T);
                            nr7 rowLocals = es.m();
                            pr6 rowMaterialized = v7e.c(es, rowModifier);
                            es.j0();
                            if (es.S) {
                                es.l(nodeFactory);
                            } else {
                                es.s0();
                            }
                            vnd.d(es, setMeasurePolicy, rowPolicy);
                            vnd.d(es, setLocals, rowLocals);
                            az1.p(rowKey, es, setCompositeKey, es);
                            // Unlike the other openings, this row does not call vnd.d with
                            // setModifier directly. rowMaterialized and setModifier go to wp3.c,
                            // whose result starts the preview pane's modifier.
                            previewPane.invoke(b0a.c(wp3.c(es, rowMaterialized, setModifier, 1.0F, true), 1.0F), es,
                                    slotFlags);
                            listPane.invoke(b0a.c(b0a.r(emptyModifier, panelWidth), 1.0F), es, slotFlags);
                            // es.r(true) closes the row opened above, and es.r(false) closes the
                            // es.f0(292279365) group; the stacked branch ends with the same pair.
                            es.r(true);
                            es.r(false);
                        } else {
                            // Column arranged with r10(10): the preview pane comes first, and the
                            // list pane follows below with its own full-width modifier and the
                            // flag 54 in place of slotFlags.
                            es.f0(292564100);
                            pr6 stackModifier = m02.b(b0a.e(emptyModifier, 1.0F), 1.0F);
                            l02 stackPolicy = j02.a(new r10(10.0F, true, new vg(26)), startAlignment, es, 6);
                            int stackKey = Long.hashCode(es.T);
                            nr7 stackLocals = es.m();
                            pr6 stackMaterialized = v7e.c(es, stackModifier);
                            es.j0();
                            if (es.S) {
                                es.l(nodeFactory);
                            } else {
                                es.s0();
                            }
                            vnd.d(es, setMeasurePolicy, stackPolicy);
                            vnd.d(es, setLocals, stackLocals);
                            az1.p(stackKey, es, setCompositeKey, es);
                            vnd.d(es, setModifier, stackMaterialized);
                            previewPane.invoke(m02.b(b0a.e(emptyModifier, 1.0F), 1.0F), es, slotFlags);
                            listPane.invoke(b0a.u(b0a.e(emptyModifier, 1.0F)), es, Integer.valueOf(54));
                            es.r(true);
                            es.r(false);
                        }
                        // Closes the root column opened before the header box.
                        es.r(true);
                    } else {
                        es.Z();
                    }
                    return iab.a;
                }
            default:
                {
                    // Gallery branch, which casts the shared fields back to the types the gallery
                    // constructor stored. framesState and photographerFramesState are read through
                    // getValue() several times below rather than once.
                    q9a framesState = (q9a) filterOrFramesState;
                    q9a photographerFramesState = (q9a) frameOrPhotographerFramesState;
                    AppSessionViewModel session = (AppSessionViewModel) filtersOrSessionViewModel;
                    vh7 tabState = (vh7) previewItemsOrTabState;
                    yo4 headerAction = (yo4) filterOptionsOrHeaderAction;
                    yo4 secondaryHeaderAction = (yo4) canvasSpecOrSecondaryHeaderAction;
                    mf7 gridState = (mf7) previewSlotOrGridState;
                    p3a messageHost = (p3a) overlaySlotOrMessageHost;
                    q9a quotaState = (q9a) filterKeyOrQuotaState;
                    if7 contentPadding = (if7) receiver;
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    // Same flag handling as variant 0, using es.g(contentPadding). The test of
                    // 0x13 against 18 and the es.W gate work the same way.
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composer).g(contentPadding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    es4 es = (es4) composer;
                    if (es.W(skipFlag, shouldRender)) {
                        // The Context comes from es.k(pi.b) and is used only when the view model
                        // is created.
                        Context context = (Context) es.k(pi.b);
                        Object cachedViewModel = es.R();
                        tf3 empty = l52.a;
                        // A FrameGalleryViewModel is constructed only when es.R() yields the l52.a
                        // sentinel, and the new object is passed to es.p0. Any other result is
                        // cast and used as is. The same sentinel comparison guards each stored
                        // value that follows.
                        if (cachedViewModel == empty) {
                            cachedViewModel = new FrameGalleryViewModel(context);
                            es.p0(cachedViewModel);
                        }
                        FrameGalleryViewModel viewModel = (FrameGalleryViewModel) cachedViewModel;
                        // Both category flows are read through nbd.a with bi3.a as the second
                        // argument; bi3.a is also the starting value of frameSource.
                        tn9 customCategoriesFlow = viewModel.customCategories;
                        List frameSource = bi3.a;
                        q9a customCategories = nbd.a(customCategoriesFlow, frameSource, es, 48);
                        q9a photographerCustomCategories =
                                nbd.a(viewModel.photographerCustomCategories, frameSource, es, 48);
                        // Two Boolean states start as false through k7d.c and are created only on
                        // the sentinel. The first is read to show the regular category dialog, the
                        // second the photographer one.
                        Object cachedDialogState = es.R();
                        if (cachedDialogState == empty) {
                            cachedDialogState = k7d.c(Boolean.FALSE);
                            es.p0(cachedDialogState);
                        }
                        tw6 categoryDialogVisible = (tw6) cachedDialogState;
                        Object cachedPhotographerDialogState = es.R();
                        if (cachedPhotographerDialogState == empty) {
                            cachedPhotographerDialogState = k7d.c(Boolean.FALSE);
                            es.p0(cachedPhotographerDialogState);
                        }
                        tw6 photographerCategoryDialogVisible = (tw6) cachedPhotographerDialogState;
                        // In photographer mode frameSource stays bi3.a, so the regular category
                        // list below is built from that list rather than from framesState.
                        if (!photographerMode) {
                            frameSource = (List) framesState.getValue();
                        }
                        List extraCategories = (List) customCategories.getValue();
                        // The non-short-circuit | makes sure es.g is called on both inputs on
                        // every run; either result being true rebuilds the list.
                        boolean categoriesChanged = es.g(frameSource) | es.g(extraCategories);
                        Object cachedCategories = es.R();
                        if (categoriesChanged || cachedCategories == empty) {
                            Iterable frameIterable = (Iterable) frameSource;
                            // Each frame's getCategory() is collected in source order, with
                            // capacity from pz1.d and 10. wed.b combines that list with a fresh
                            // read of customCategories, and the result is passed to es.p0 and used
                            // as categories.
                            ArrayList frameCategories = new ArrayList<>(pz1.d(frameIterable, 10));
                            for (FrameEntity entity : (Iterable<FrameEntity>) frameIterable) {
                                frameCategories.add(entity.getCategory());
                            }
                            cachedCategories = wed.b(frameCategories, (List) customCategories.getValue());
                            es.p0(cachedCategories);
                        }
                        List categories = (List) cachedCategories;
                        List photographerFrames = (List) photographerFramesState.getValue();
                        List extraPhotographerCategories = (List) photographerCustomCategories.getValue();
                        boolean photographerCategoriesChanged =
                                es.g(photographerFrames) | es.g(extraPhotographerCategories);
                        Object cachedPhotographerCategories = es.R();
                        if (photographerCategoriesChanged || cachedPhotographerCategories == empty) {
                            // The photographer list is read from photographerFramesState again
                            // here, and its elements must be PhotographerFrameEntity or the loop's
                            // cast fails.
                            Iterable photographerIterable = (Iterable) (List) photographerFramesState.getValue();
                            ArrayList frameCategories = new ArrayList<>(pz1.d(photographerIterable, 10));
                            for (PhotographerFrameEntity entity :
                                    (Iterable<PhotographerFrameEntity>) photographerIterable) {
                                frameCategories.add(entity.getCategory());
                            }
                            cachedPhotographerCategories =
                                    wed.b(frameCategories, (List) photographerCustomCategories.getValue());
                            es.p0(cachedPhotographerCategories);
                        }
                        List photographerCategories = (List) cachedPhotographerCategories;
                        Object cachedCategoryTab = es.R();
                        // When es.R() gives the sentinel, the tab state comes from ys5.h with a
                        // starting index of 0.
                        vh7 categoryTab = (vh7) (cachedCategoryTab == empty ? ys5.h(0, es) : cachedCategoryTab);
                        List framesValue = (List) framesState.getValue();
                        int selectedCategoryIndex = categoryTab.g();
                        boolean filterInputsChanged = es.g(framesValue) | es.g(categories);
                        // The filtered list is rebuilt when es.g reports a change in the frames
                        // value or the category list, or when es.e reports a change in the
                        // selected index.
                        boolean filterChanged = es.e(selectedCategoryIndex) | filterInputsChanged;
                        Object cachedFiltered = es.R();
                        if (filterChanged || cachedFiltered == empty) {
                            // oz1.J looks up the category at the selected index; when that gives
                            // null, the match string is "All". A frame is kept when wed.d of its
                            // category and that string returns true, and kept frames stay in
                            // source order.
                            String category = (String) oz1.J(categoryTab.g(), categories);
                            if (category == null) {
                                category = "All";
                            }
                            Iterable allFrames = (Iterable) (List) framesState.getValue();
                            ArrayList filtered = new ArrayList<>();
                            for (Object item : allFrames) {
                                if (wed.d(((FrameEntity) item).getCategory(), category)) {
                                    filtered.add(item);
                                }
                            }
                            es.p0(filtered);
                            cachedFiltered = filtered;
                        }
                        List filteredFrames = (List) cachedFiltered;
                        Object cachedPhotographerTab = es.R();
                        // The photographer tab has its own index, starting at 0 through ys5.h and
                        // independent of categoryTab.
                        vh7 photographerTab =
                                (vh7) (cachedPhotographerTab == empty ? ys5.h(0, es) : cachedPhotographerTab);
                        List photographerFramesValue = (List) photographerFramesState.getValue();
                        int selectedPhotographerIndex = photographerTab.g();
                        // The three change tests are joined with the non-short-circuit |, so each
                        // is evaluated on every run.
                        boolean photographerFilterChanged = es.g(photographerFramesValue)
                                | es.g(photographerCategories) | es.e(selectedPhotographerIndex);
                        Object cachedPhotographerFiltered = es.R();
                        if (photographerFilterChanged || cachedPhotographerFiltered == empty) {
                            // Same selection as the regular list: a null from oz1.J becomes "All",
                            // and frames are kept when wed.d matches their category.
                            String category = (String) oz1.J(photographerTab.g(), photographerCategories);
                            if (category == null) {
                                category = "All";
                            }
                            Iterable allPhotographerFrames = (Iterable) (List) photographerFramesState.getValue();
                            ArrayList filtered = new ArrayList<>();
                            for (Object item : allPhotographerFrames) {
                                if (wed.d(((PhotographerFrameEntity) item).getCategory(), category)) {
                                    filtered.add(item);
                                }
                            }
                            es.p0(filtered);
                            cachedPhotographerFiltered = filtered;
                        }
                        List filteredPhotographerFrames = (List) cachedPhotographerFiltered;
                        // The column takes contentPadding through tfd.g and uses u10.c with fu6.Y.
                        // Its opening repeats the variant 0 sequence and is closed by es.r(true)
                        // at the end of the branch.
                        pr6 columnModifier = tfd.g(b0a.c, contentPadding);
                        l02 columnPolicy = j02.a(u10.c, fu6.Y, es, 0);
                        int compositeKey = Long.hashCode(es.T);
                        nr7 locals = es.m();
                        pr6 materialized = v7e.c(es, columnModifier);
                        es.j0();
                        if (es.S) {
                            es.l(nodeFactory);
                        } else {
                            es.s0();
                        }
                        vnd.d(es, r9e.A, columnPolicy);
                        vnd.d(es, r9e.f, locals);
                        Integer keyValue = compositeKey;
                        vnd.d(es, r9e.B, keyValue);
                        vnd.c(es);
                        vnd.d(es, r9e.e, materialized);
                        // The effect is passed to r4d.e with sessionKey, read from the current
                        // AppSessionState. The ScreenEffectLambda object is rebuilt only when
                        // es.g(sessionState) or es.i(session) returns true.
                        q9a sessionState = nbd.c(session.uiState, es);
                        String sessionKey = ((AppSessionState) sessionState.getValue()).sessionKey;
                        boolean effectChanged = es.g(sessionState) | es.i(session);
                        Object cachedEffect = es.R();
                        if (effectChanged || cachedEffect == empty) {
                            cachedEffect = new ScreenEffectLambda(sessionState, messageHost, session, null, 25);
                            es.p0(cachedEffect);
                        }
                        r4d.e(es, (op4) cachedEffect, sessionKey);
                        Object quotaAvailable = QuotaAvailable.INSTANCE;
                        String counterText;
                        // The quota counter applies only outside photographer mode with a positive
                        // limit. With a limit of 20: used 17 leaves 3, at most 5, so
                        // frame_quota_counter_near gets 17, 20, 3. Used 10 leaves 10, so
                        // frame_quota_counter gets 10, 20. Used 20 counts as exceeded and also
                        // gets frame_quota_counter, with 20, 20.
                        if (!photographerMode && ((FrameQuota) quotaState.getValue()).limit > 0) {
                            es.f0(1384713532);
                            FrameQuota quota = (FrameQuota) quotaState.getValue();
                            int limit = quota.limit;
                            if (limit > 0) {
                                int used = quota.used;
                                // A QuotaExceeded object is built only when limit is positive and
                                // used is at least limit; otherwise QuotaAvailable.INSTANCE is
                                // chosen. Only the instanceof result is used.
                                if (!((limit <= 0 || used < limit ? quotaAvailable : new QuotaExceeded(used, limit))
                                        instanceof QuotaExceeded)) {
                                    int remaining = limit - used;
                                    // On this path used is already below limit, so remaining is at
                                    // least 1 here.
                                    if ((remaining < 0 ? 0 : remaining) <= 5) {
                                        es.f0(1384750391);
                                        Integer usedCount = ((FrameQuota) quotaState.getValue()).used;
                                        Integer limitCount = ((FrameQuota) quotaState.getValue()).limit;
                                        FrameQuota current = (FrameQuota) quotaState.getValue();
                                        int left = current.limit - current.used;
                                        counterText = lcd.i(R.string.frame_quota_counter_near,
                                                new Object[]{usedCount, limitCount, left < 0 ? 0 : left}, es);
                                        es.r(false);
                                    } else {
                                        es.f0(1385020618);
                                        counterText = lcd.i(R.string.frame_quota_counter,
                                                new Object[]{((FrameQuota) quotaState.getValue()).used,
                                                        ((FrameQuota) quotaState.getValue()).limit}, es);
                                        es.r(false);
                                    }
                                } else {
                                    es.f0(1385020618);
                                    counterText = lcd.i(R.string.frame_quota_counter,
                                            new Object[]{((FrameQuota) quotaState.getValue()).used,
                                                    ((FrameQuota) quotaState.getValue()).limit}, es);
                                    es.r(false);
                                }
                            } else {
                                es.f0(1385020618);
                                counterText = lcd.i(R.string.frame_quota_counter,
                                        new Object[]{((FrameQuota) quotaState.getValue()).used,
                                                ((FrameQuota) quotaState.getValue()).limit}, es);
                                es.r(false);
                            }
                            es.r(false);
                        } else {
                            // In photographer mode, or with a limit of zero or less, the counter
                            // shows a total: the size of the photographer list in photographer
                            // mode and of the regular frame list otherwise.
                            es.f0(1385255009);
                            counterText = lcd.i(R.string.frames_total,
                                    new Object[]{(photographerMode ? (List) photographerFramesState.getValue()
                                            : (List) framesState.getValue()).size()}, es);
                            es.r(false);
                        }
                        // IntCallbackLambda gets tabState and 2, and is rebuilt when
                        // es.g(tabState) returns true.
                        int currentTab = tabState.g();
                        boolean tabChanged = es.g(tabState);
                        Object cachedTabSelect = es.R();
                        if (tabChanged || cachedTabSelect == empty) {
                            cachedTabSelect = new IntCallbackLambda(tabState, 2);
                            es.p0(cachedTabSelect);
                        }
                        ap4 onTabSelect = (ap4) cachedTabSelect;
                        // Warn when the quota is used up or five or fewer frames remain
                        boolean quotaWarning;
                        // Worked cases outside photographer mode: limit 0 gives false; limit 20
                        // with used 25 is exceeded and gives true; used 15 leaves 5 and gives
                        // true; used 14 leaves 6 and gives false. In photographer mode the flag is
                        // always false.
                        if (!photographerMode) {
                            FrameQuota quota = (FrameQuota) quotaState.getValue();
                            int used = quota.used;
                            int limit = quota.limit;
                            if (!((limit <= 0 || used < limit ? quotaAvailable : new QuotaExceeded(used, limit))
                                    instanceof QuotaExceeded)) {
                                FrameQuota current = (FrameQuota) quotaState.getValue();
                                int currentLimit = current.limit;
                                if (currentLimit <= 0) {
                                    quotaWarning = false;
                                } else {
                                    int currentUsed = current.used;
                                    if ((currentLimit > 0 && currentUsed >= currentLimit
                                            ? new QuotaExceeded(currentUsed, currentLimit) : quotaAvailable)
                                            instanceof QuotaExceeded) {
                                        quotaWarning = false;
                                    } else {
                                        int remaining = currentLimit - currentUsed;
                                        if ((remaining < 0 ? 0 : remaining) > 5) {
                                            quotaWarning = false;
                                        } else {
                                            quotaWarning = true;
                                        }
                                    }
                                }
                            } else {
                                quotaWarning = true;
                            }
                        } else {
                            quotaWarning = false;
                        }
                        // The mode action is rebuilt when es.h or es.g reports a change in
                        // photographerMode, onClose or onSelect. ModeActionLambda gets all three
                        // plus 6.
                        boolean modeChanged = es.h(photographerMode);
                        boolean closeChanged = modeChanged | es.g(onClose);
                        boolean toggleChanged = closeChanged | es.g(onSelect);
                        Object cachedModeAction = es.R();
                        if (toggleChanged || cachedModeAction == empty) {
                            cachedModeAction = new ModeActionLambda(photographerMode, onClose, onSelect, 6);
                            es.p0(cachedModeAction);
                        }
                        // The header receives the tab index, tab callback, counter text, warning
                        // flag, mode flag, mode action and both header actions. A spacer built
                        // with b0a.g and 24 follows it, after es.k(spacingLocal).
                        FrameGalleryComponents.GalleryHeader(currentTab, onTabSelect, counterText, quotaWarning,
                                photographerMode, (yo4) cachedModeAction, headerAction, secondaryHeaderAction, es, 0);
                        fe3 spacingLocal = c6a.a;
                        es.k(spacingLocal);
                        w8d.b(es, b0a.g(emptyModifier, 24.0F));
                        if (!photographerMode) {
                            es.f0(1386450617);
                            // Tabs appear only with more than one category, and the manage action
                            // only with more than two; otherwise CategoryTabs gets null for it. So
                            // two categories show tabs with no manage action, and three show both.
                            if (categories.size() > 1) {
                                es.f0(1386478889);
                                int categoryIndex = categoryTab.g();
                                boolean framesChanged = es.g(framesState);
                                Object cachedTabLabel = es.R();
                                if (framesChanged || cachedTabLabel == empty) {
                                    cachedTabLabel = new CategoryTabLabelLambda(framesState, 3);
                                    es.p0(cachedTabLabel);
                                }
                                op4 tabLabel = (op4) cachedTabLabel;
                                fe3 themeLocal = ki6.a;
                                long selectedColor = ((ii6) es.k(themeLocal)).a.a;
                                long unselectedColor = ((ii6) es.k(themeLocal)).a.b;
                                Object cachedCategorySelect = es.R();
                                // Built only on the sentinel, with no input check, unlike the tab
                                // label lambda, which is rebuilt when es.g(framesState) returns
                                // true.
                                if (cachedCategorySelect == empty) {
                                    cachedCategorySelect = new IntCallbackLambda(categoryTab, 3);
                                    es.p0(cachedCategorySelect);
                                }
                                ap4 onCategorySelect = (ap4) cachedCategorySelect;
                                yo4 onManageCategories;
                                if (categories.size() > 2) {
                                    es.f0(1387102919);
                                    Object cachedManage = es.R();
                                    if (cachedManage == empty) {
                                        // CategoryTabs receives StateToggleLambda built with
                                        // categoryDialogVisible and 24 as its manage action. That
                                        // same state is read below to decide whether the dialog is
                                        // shown.
                                        cachedManage = new StateToggleLambda(categoryDialogVisible, 24);
                                        es.p0(cachedManage);
                                    }
                                    onManageCategories = (yo4) cachedManage;
                                    es.r(false);
                                } else {
                                    es.f0(1387136894);
                                    es.r(false);
                                    onManageCategories = null;
                                }
                                FrameGalleryComponents.CategoryTabs(categories, categoryIndex, tabLabel, selectedColor,
                                        unselectedColor, onCategorySelect, onManageCategories, null, es, 196608);
                                es.r(false);
                            } else {
                                es.f0(1387180419);
                                es.r(false);
                            }
                            // The dialog is shown whenever the flag reads true, independent of the
                            // category count tests above. It receives oz1.B of categories with 1,
                            // a dismiss lambda built on the same flag with 25, and a save lambda
                            // built from scope, viewModel and the flag, which is rebuilt when es.i
                            // reports a change in scope or viewModel.
                            if ((Boolean) categoryDialogVisible.getValue()) {
                                es.f0(1387279650);
                                List editableCategories = oz1.B((Iterable) categories, 1);
                                Object cachedDismiss = es.R();
                                if (cachedDismiss == empty) {
                                    cachedDismiss = new StateToggleLambda(categoryDialogVisible, 25);
                                    es.p0(cachedDismiss);
                                }
                                yo4 onDismiss = (yo4) cachedDismiss;
                                boolean saveChanged = es.i(scope) | es.i(viewModel);
                                Object cachedSave = es.R();
                                if (saveChanged || cachedSave == empty) {
                                    cachedSave = new CategorySaveLambda(scope, viewModel, categoryDialogVisible, 1);
                                    es.p0(cachedSave);
                                }
                                CategoryDialogs.ManageCategoriesDialog(editableCategories, onDismiss, (ap4) cachedSave,
                                        es, 48);
                                es.r(false);
                            } else {
                                es.f0(1387772643);
                                es.r(false);
                            }
                            // A spacer built with b0a.g and 12 follows the tabs and the dialog,
                            // after another es.k(spacingLocal).
                            es.k(spacingLocal);
                            w8d.b(es, b0a.g(emptyModifier, 12.0F));
                            // LoadingState is shown only while the filtered list is empty. Once
                            // any frame passes the filter, the grid is shown even if isLoading is
                            // still true. An empty list without loading shows EmptyState.
                            if (isLoading && filteredFrames.isEmpty()) {
                                es.f0(1387953156);
                                FrameGalleryComponents.LoadingState(gridState, es, 0);
                                es.r(false);
                            } else if (filteredFrames.isEmpty()) {
                                es.f0(1388088006);
                                // Index 0 passes a null category name to EmptyState. Any other
                                // index reads categories at that index, and an index with no entry
                                // in categories also gives null.
                                String categoryName =
                                        categoryTab.g() == 0 ? null : (String) oz1.J(categoryTab.g(), categories);
                                boolean selectChanged = es.g(onSelect);
                                Object cachedEmptyAction = es.R();
                                if (selectChanged || cachedEmptyAction == empty) {
                                    // CallbackAdapterLambda wraps onSelect with 16 and is rebuilt
                                    // when es.g(onSelect) returns true. EmptyState receives it
                                    // together with categoryName.
                                    cachedEmptyAction = new CallbackAdapterLambda(onSelect, 16);
                                    es.p0(cachedEmptyAction);
                                }
                                FrameGalleryComponents.EmptyState(0, es, (yo4) cachedEmptyAction, categoryName);
                                es.r(false);
                            } else {
                                es.f0(1388371315);
                                // The grid body goes to iyd.a through n7e.h under a fixed key.
                                // GalleryContentLambda gets the grid state, the filtered list,
                                // onItemClick and selectedState.
                                iyd.a(null, null, n7e.h(270580332,
                                        new GalleryContentLambda(gridState, filteredFrames, onItemClick, selectedState,
                                                13), es), es, 3072, 7);
                                es.r(false);
                            }
                            es.r(false);
                        } else {
                            // Photographer branch: this method builds no tabs here. It handles the
                            // photographer category dialog first, then passes the tab state,
                            // category list, loading flag and dialog flag on to
                            // PhotographerFrameGridContent.
                            es.f0(1389617360);
                            if ((Boolean) photographerCategoryDialogVisible.getValue()) {
                                es.f0(1389771833);
                                List editableCategories = oz1.B((Iterable) photographerCategories, 1);
                                Object cachedDismiss = es.R();
                                if (cachedDismiss == empty) {
                                    cachedDismiss = new StateToggleLambda(photographerCategoryDialogVisible, 26);
                                    es.p0(cachedDismiss);
                                }
                                yo4 onDismiss = (yo4) cachedDismiss;
                                boolean saveChanged = es.i(scope) | es.i(viewModel);
                                Object cachedSave = es.R();
                                if (saveChanged || cachedSave == empty) {
                                    // Same dialog wiring as the regular branch, but with the
                                    // photographer flag, 26 for the dismiss lambda, and 0 as the
                                    // last CategorySaveLambda argument in place of 1.
                                    cachedSave = new CategorySaveLambda(scope, viewModel,
                                            photographerCategoryDialogVisible, 0);
                                    es.p0(cachedSave);
                                }
                                CategoryDialogs.ManageCategoriesDialog(editableCategories, onDismiss, (ap4) cachedSave,
                                        es, 48);
                                es.r(false);
                            } else {
                                es.f0(1390304227);
                                es.r(false);
                            }
                            // PhotographerFrameGridContent receives the filtered photographer list
                            // and the full photographerFramesState together, plus onClose and
                            // onPhotographerItemClick. Unlike the regular branch, no loading or
                            // empty test is made in this method.
                            iyd.a(null, null,
                                    n7e.h(660370777, new PhotographerFrameGridContent(gridState, primaryState,
                                            photographerCategories, photographerFramesState, isLoading,
                                            filteredPhotographerFrames, onClose, onPhotographerItemClick,
                                            photographerTab, photographerCategoryDialogVisible, secondaryState), es),
                                    es, 3072, 7);
                            es.r(false);
                        }
                        // Matches the column opened with contentPadding after the filtered lists
                        // were built.
                        es.r(true);
                    } else {
                        // When es.W returns false, no view model lookup, es.R() read or list
                        // building happens on this pass.
                        es.Z();
                    }
                    return iab.a;
                }
        }
    }
}
