/*
 * Bundles up to three object values and an int with a case id, so that one Function2 can re-run
 * any of many composable calls when Compose invokes it with a Composer and a changed-flags
 * Integer. A constructor stores the values into four final fields, and invoke later reads them
 * back, so a holder always repeats the same call with the same captured values. Some constructors
 * set the id themselves; the others take it from the caller, who must pair it with values of the
 * types that case casts to. Most cases cast the slots and delegate to a single composable,
 * returning Unit. Case 15 instead builds a pagination row inline, with cached double-arrow icons,
 * remembered click actions and formatted page and range texts.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.domain.printer.PrintPreviewPlacement;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

// Holds the captured arguments of several composable lambdas; the id selects which body runs.
public final class ComposeLambdaHolder implements Function2 {
    /**
     * Chooses the switch case in invoke. Ids 0 through 28 each have their own body; any other
     * value, negative ones included, runs the default studio history row.
     */
    public final int id;
    /**
     * Its role depends on the case. Most cases treat it as changed flags and pass intArg | 1
     * through updateChangedFlags. Cases 5, 8, 14, 16, 17, 18, 20, 26 and 28 pass it as an ordinary
     * argument, and case 15 formats it as the third number of the range text.
     */
    public final int intArg;
    /**
     * The three object slots are untyped, and their names do not follow the argument order of the
     * target call. Case 3, for example, gives thirdArg as the first argument, so read each case's
     * casts rather than the slot names.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Pins id 28. The icon is stored in secondArg and the label in firstArg, matching how case 28
     * reads them back; intArg reaches PrinterIconOption as a plain argument.
     */
    public ComposeLambdaHolder(ImageVector secondArg, String firstArg, int intArg, Function1 thirdArg, int ignored) {
        id = 28;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Pins id 20. secondArg and thirdArg stay Object all the way through, because case 20 forwards
     * them to ItemContent without any cast.
     */
    public ComposeLambdaHolder(ItemProvider firstArg, Object secondArg, int intArg, Object thirdArg, int ignored) {
        id = 20;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Pins id 5. The modifier is stored in thirdArg and the callback in secondArg, and case 5
     * passes intArg after the composer rather than as flags.
     */
    public ComposeLambdaHolder(Modifier thirdArg, FlagState firstArg, Function1 secondArg, int ignored, int intArg) {
        id = 5;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Pins id 3. Case 3 passes the modifier from thirdArg first, then the style from firstArg,
     * then the b32 content from secondArg.
     */
    public ComposeLambdaHolder(Modifier thirdArg, SpacingStyle firstArg, b32 secondArg, int intArg) {
        id = 3;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Pins id 26. Case 26 does not use intArg as flags: it passes the constant 49 through
     * updateChangedFlags and appends intArg as the last argument.
     */
    public ComposeLambdaHolder(PrintPreviewPlacement firstArg, Modifier thirdArg, PreviewBitmapSource secondArg, int ignored,
            int intArg) {
        id = 26;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Generic form with the id given last. The caller must choose an id whose case casts firstArg,
     * secondArg and thirdArg to the types passed here, or invoke throws ClassCastException for any
     * non-null value of another type.
     */
    public ComposeLambdaHolder(Object firstArg, int intArg, Object secondArg, Object thirdArg, int ignored, int id) {
        this.id = id;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Generic form that types secondArg as pp4 and takes the id from the caller, with the same
     * pairing rule as the other generic constructors.
     */
    public ComposeLambdaHolder(Object firstArg, Modifier thirdArg, pp4 secondArg, int intArg, int id) {
        this.id = id;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Generic form that takes the slots in their own order. Ids built this way include the cases
     * that read firstArg, secondArg and thirdArg positionally, such as 0, 13 and 24.
     */
    public ComposeLambdaHolder(Object firstArg, Object secondArg, Object thirdArg, int intArg, int id) {
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * Generic form whose parameter order puts secondArg before the String firstArg. This suits
     * cases like 9 and 12, which read their first call argument from secondArg.
     */
    public ComposeLambdaHolder(Object secondArg, String firstArg, Modifier thirdArg, int intArg, int id) {
        this.id = id;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * Pins id 18. Case 18 passes intArg as the trailing argument of OptionSelector and uses the
     * constant 1 for the flags.
     */
    public ComposeLambdaHolder(String firstArg, List secondArg, Function1 thirdArg, int ignored, int intArg) {
        id = 18;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * Pins id 14. Case 14 passes intArg as the first argument of FrameEditorContent.
     */
    public ComposeLambdaHolder(int intArg, String firstArg, FrameType secondArg, Function0 thirdArg, int ignored) {
        id = 14;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All fields are copied into locals once, before the switch. Each case then reads only the
        // slots it needs, and a few also read this.intArg directly.
        int id = this.id;
        int intArg = this.intArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        // Every case, the default included, returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        // Any id without its own case falls through to the default, which treats firstArg as a
        // StudioHistoryRow.
        switch (id) {
            case 0:
                {
                    // This is the common pattern. The changed Integer is only cast and
                    // null-checked through getClass, and its value is not read. The stored flags
                    // get bit 0 set before updateChangedFlags, so an intArg of 6 goes in as 7.
                    String text = (String) firstArg;
                    AiFrameTokenStatus status = (AiFrameTokenStatus) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AiFrameTokenComposables.AiFrameTokenStatusLabel(text, status, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 1:
                {
                    ContentHost host = (ContentHost) firstArg;
                    ContentStyle style = (ContentStyle) secondArg;
                    b32 content = (b32) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ContentHostLayouts.ContentHostLayout(host, style, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 2:
                {
                    Function1 onFirstChange = (Function1) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Function1 onSecondChange = (Function1) secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SelectorComposables.Selector(onFirstChange, modifier, onSecondChange, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) thirdArg;
                    SpacingStyle style = (SpacingStyle) firstArg;
                    b32 content = (b32) secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SpacedLayouts.drawSpaced(modifier, style, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 4:
                {
                    // Unlike the other cases, this one calls d on the stored b32 lambda with
                    // secondArg and thirdArg uncast. It also sets bit 0 after updateChangedFlags
                    // rather than before, so an intArg of 6 goes in as 6 and the result is ORed
                    // with 1.
                    b32 lambda = (b32) firstArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    lambda.d(secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(intArg) | 1);
                    return unit;
                }
            case 5:
                {
                    // The modifier comes from thirdArg and the state from firstArg. The flags are
                    // always updateChangedFlags(1), and intArg follows the composer as an extra
                    // argument.
                    Modifier modifier = (Modifier) thirdArg;
                    FlagState state = (FlagState) firstArg;
                    Function1 onChange = (Function1) secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FlagStateLayouts.drawFlagRow(modifier, state, onChange, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1), this.intArg);
                    return unit;
                }
            case 6:
                {
                    // The argument order here is firstArg, thirdArg, secondArg, with the usual
                    // intArg | 1 flags.
                    FlagState state = (FlagState) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    b32 content = (b32) secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FlagStateLayouts.drawFlagContainer(state, modifier, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 7:
                {
                    // The current selection is a String in firstArg. The picker receives it with
                    // the onSelect callback from secondArg.
                    String selected = (String) firstArg;
                    Function1 onSelect = (Function1) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppearanceModePicker.showAppearancePicker(selected, onSelect, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 8:
                {
                    // The flags are the constant 3073 passed through updateChangedFlags. intArg
                    // goes to drawRowList as its second argument, between the rows and the
                    // callbacks.
                    List rows = (List) firstArg;
                    Function1 onSelect = (Function1) secondArg;
                    Function0 onDismiss = (Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                    ListRowFactory.drawRowList(rows, this.intArg, onSelect, onDismiss, composer, flags);
                    return unit;
                }
            case 9:
                {
                    // The catalog item is read from secondArg and the label from firstArg. This is
                    // the reverse of the slot names but matches the parameter order of
                    // renderFramePreview.
                    FrameCatalogItem item = (FrameCatalogItem) secondArg;
                    String label = (String) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FrameComposables2.renderFramePreview(item, label, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 10:
                {
                    // This case checks the changed value with intValue instead of getClass. Both
                    // throw NullPointerException on a null changedArg and ClassCastException on a
                    // non-Integer one.
                    ChannelHandle channel = (ChannelHandle) firstArg;
                    CaptureRequestParams params = (CaptureRequestParams) secondArg;
                    Function0 onClick = (Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CaptureRequestComposables.drawCaptureRequest(channel, params, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 11:
                {
                    MediaSource source = (MediaSource) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    BackgroundMediaUtil.PreviewLabel(source, onClick, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 12:
                {
                    // The refresh state comes from secondArg and the message from firstArg,
                    // matching the order that PreflightRefreshFeedback takes.
                    RefreshState state = (RefreshState) secondArg;
                    String message = (String) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PreflightScreens.PreflightRefreshFeedback(state, message, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 13:
                {
                    // Both callbacks are Function0 values, with the confirm action in secondArg
                    // and the cancel action in thirdArg.
                    String message = (String) firstArg;
                    Function0 onConfirm = (Function0) secondArg;
                    Function0 onCancel = (Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ConfirmationComposables.ConfirmationBar(message, onConfirm, onCancel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 14:
                {
                    // intArg is passed first, ahead of the title and frame type. The flags are the
                    // constant updateChangedFlags(1).
                    String title = (String) firstArg;
                    FrameType frameType = (FrameType) secondArg;
                    Function0 onClick = (Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    FrameEditorUtils.FrameEditorContent(this.intArg, title, frameType, onClick, composer, flags);
                    return unit;
                }
            case 15:
                {
                    // firstArg is a PageRange whose pageIndex is zero-based, as the +1 in the page
                    // text and the pageCount - 1 bound show. secondArg receives page selections,
                    // thirdArg formats every number shown, and intArg is the third number in the
                    // range text.
                    PageRange range = (PageRange) firstArg;
                    int pageCount = range.pageCount;
                    int pageIndex = range.pageIndex;
                    Function1 onPageSelected = (Function1) secondArg;
                    NumberFormat format = (NumberFormat) thirdArg;
                    Composer composer = (Composer) composerArg;
                    // This is the only case that reads the value of the changed Integer.
                    int changed = (Integer) changedArg;
                    // Only the low two bits decide needsCompose. For example, changed 2 or 6 gives
                    // false, while 0, 1 and 3 give true.
                    boolean needsCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The row is emitted only when composerImpl.W returns true for these two
                    // values; otherwise skipToGroupEnd is called and nothing new is emitted.
                    if (composerImpl.W(forceFlag, needsCompose)) {
                        // The row spans the full width, and PaddingKt.i applies 8.0F and 8.0F. Its
                        // children are the four buttons and the weighted column between them.
                        Modifier rowModifier = PaddingKt.i(SizeKt.fillMaxWidth(mr6.a, 1.0F), 8.0F, 8.0F);
                        qm0 verticalAlignment = fu6.Q;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.d, verticalAlignment,
                                composerImpl, 54);
                        // Long.hashCode folds the long composerImpl.T into an int, which is later
                        // boxed and set under r9e.B.
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        ComposeUiNode.u.getClass();
                        // As usual in Compose, createNode builds a new node while the composer is
                        // inserting, and useNode reuses the existing node on recomposition.
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.inserting;
                        // The same factory is used again for the column further down.
                        do5 nodeFactory = vx5.b1;
                        if (inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These r9e keys are kept in locals because the column below applies the
                        // same setters in the same order: measure policy, locals, key hash, then
                        // modifier.
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
                        g42 setLocals = r9e.f;
                        vnd.d(composerImpl, setLocals, rowLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        g42 setKeyHash = r9e.B;
                        vnd.d(composerImpl, setKeyHash, rowKeyHashBoxed);
                        vnd.c(composerImpl);
                        g42 setModifier = r9e.e;
                        vnd.d(composerImpl, setModifier, rowMaterialized);
                        // The left double-arrow icon is built once and cached in the static field
                        // yqd.b. Later compositions, and any other code reading that field, reuse
                        // the built vector.
                        ImageVector firstIcon = yqd.b;
                        if (firstIcon == null) {
                            // The builder is named Filled.KeyboardDoubleArrowLeft and uses 24.0F
                            // for all four sizes.
                            ac5 builder = new ac5("Filled.KeyboardDoubleArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = pjb.a;
                            long fillColor;
                            // The color from sz1.b is captured in fillColor so that the second
                            // subpath gets a new SolidColor with the same value.
                            SolidColor firstFill = new SolidColor(fillColor = sz1.b);
                            ArrayList firstPath = new ArrayList<>(32);
                            firstPath.add(new kn7(17.59F, 18.0F));
                            firstPath.add(new rn7(1.41F, -1.41F));
                            firstPath.add(new rn7(-4.58F, -4.59F));
                            firstPath.add(new rn7(4.58F, -4.59F));
                            firstPath.add(new rn7(-1.41F, -1.41F));
                            firstPath.add(new rn7(-6.0F, 6.0F));
                            // Both subpaths end with the same shared close element.
                            gn7 close = gn7.c;
                            firstPath.add(close);
                            ac5.a(builder, firstPath, 0, firstFill);
                            SolidColor secondFill = new SolidColor(fillColor);
                            ArrayList secondPath = new ArrayList<>(32);
                            secondPath.add(new kn7(11.0F, 18.0F));
                            secondPath.add(new rn7(1.41F, -1.41F));
                            secondPath.add(new rn7(-4.58F, -4.59F));
                            secondPath.add(new rn7(4.58F, -4.59F));
                            secondPath.add(new rn7(-1.41F, -1.41F));
                            secondPath.add(new rn7(-6.0F, 6.0F));
                            secondPath.add(close);
                            ac5.a(builder, secondPath, 0, secondFill);
                            firstIcon = builder.b();
                            yqd.b = firstIcon;
                        }
                        String firstLabel = StringResources_androidKt.j(composerImpl, R.string.history_pagination_first);
                        // The first-page button is enabled only when pageIndex > 0, so it is
                        // disabled on page index 0.
                        boolean hasPrevious = pageIndex > 0;
                        // This follows the usual Compose remember pattern. A new action is built
                        // only when onPageSelected changed or no value is stored yet, and
                        // remembered values are matched by call order, so these rememberedValue
                        // calls must keep their sequence.
                        boolean firstChanged = composerImpl.changed(onPageSelected);
                        Object firstAction = composerImpl.rememberedValue();
                        // This value marks an empty remembered slot. It is compared by identity
                        // with the rememberedValue results.
                        tf3 empty = l52.a;
                        if (firstChanged || firstAction == empty) {
                            // The first-page action captures only onPageSelected, so it is keyed
                            // on that alone. The other three actions also capture range and are
                            // keyed on it as well.
                            firstAction = new CallbackLambda(onPageSelected, 17);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        HistoryPagination.PaginationButton(firstIcon, firstLabel, hasPrevious, (Function0) firstAction,
                                composerImpl, 0);
                        ImageVector previousIcon = q3e.a();
                        String previousLabel = StringResources_androidKt.j(composerImpl, R.string.history_pagination_prev);
                        // This uses the same condition as the first-page button, so both are
                        // enabled and disabled together.
                        boolean previousEnabled = pageIndex > 0;
                        boolean previousChanged = composerImpl.changed(onPageSelected) | composerImpl.changed(range);
                        Object previousAction = composerImpl.rememberedValue();
                        if (previousChanged || previousAction == empty) {
                            // The previous, next and last actions are all PageJumpAction instances
                            // over the same callback and range, told apart by the tags 0, 1 and 2.
                            previousAction = new PageJumpAction(onPageSelected, range, 0);
                            composerImpl.updateRememberedValue(previousAction);
                        }
                        HistoryPagination.PaginationButton(previousIcon, previousLabel, previousEnabled,
                                (Function0) previousAction, composerImpl, 0);
                        // LayoutWeightElement(1.0F, true) gives the column all the row width left
                        // after the buttons are measured, so the texts sit between the left and
                        // right button pairs.
                        Modifier columnModifier = PaddingKt.j(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 2);
                        pm0 horizontalAlignment = fu6.Z;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c,
                                horizontalAlignment, composerImpl, 48);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                                columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
                        vnd.d(composerImpl, setLocals, columnLocals);
                        // az1.p receives the column key hash together with setKeyHash. The row
                        // does the same step with an explicit box, a vnd.d call and a vnd.c call.
                        az1.p(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                        vnd.d(composerImpl, setModifier, columnMaterialized);
                        // The page numbers are made one-based for display. For example, pageIndex
                        // 0 of pageCount 5 passes "1" and "5" to history_pagination_page_of,
                        // formatted by the captured NumberFormat. The 1L keeps the sum in long
                        // arithmetic.
                        Object[] pageArgs = new Object[2];
                        (pageArgs[0] = format.format(pageIndex + 1L)).getClass();
                        (pageArgs[1] = format.format(pageCount)).getClass();
                        String pageText = StringResources_androidKt.i(R.string.history_pagination_page_of, pageArgs,
                                composerImpl);
                        fe3 themeLocal = ki6.a;
                        TextStyle pageStyle = ((ii6) composerImpl.consume(themeLocal)).b.i;
                        TextKt.b(pageText, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 1, 0, pageStyle,
                                composerImpl, 1572864, 24576, 114622);
                        // For example, rangeStart 20, rangeEnd 30 and intArg 57 pass "21", "30"
                        // and "57" to history_pagination_range. The start is shifted by one, but
                        // the end is shown unchanged.
                        Object[] rangeArgs = new Object[3];
                        (rangeArgs[0] = format.format(range.rangeStart + 1)).getClass();
                        (rangeArgs[1] = format.format(range.rangeEnd)).getClass();
                        (rangeArgs[2] = format.format(intArg)).getClass();
                        String rangeText = StringResources_androidKt.i(R.string.history_pagination_range, rangeArgs,
                                composerImpl);
                        TextStyle rangeStyle = ((ii6) composerImpl.consume(themeLocal)).b.o;
                        // The range text takes its color from the theme's a.s value. The page text
                        // passes 0L for color and qd4.H instead.
                        TextKt.b(rangeText, null, ((ii6) composerImpl.consume(themeLocal)).a.s, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 1, 0, rangeStyle, composerImpl, 0, 24576, 114682);
                        // composerImpl.r(true) is called once after the column's texts and once
                        // after the last button, the same number of times as startReusableNode is
                        // called above.
                        composerImpl.r(true);
                        ImageVector nextIcon = s3e.b();
                        String nextLabel = StringResources_androidKt.j(composerImpl, R.string.history_pagination_next);
                        // For example, with pageCount 5, index 3 enables next and index 4 disables
                        // it. A pageCount of 0 disables it for every index of 0 or more.
                        boolean hasNext = pageIndex < pageCount - 1;
                        boolean nextChanged = composerImpl.changed(onPageSelected) | composerImpl.changed(range);
                        Object nextAction = composerImpl.rememberedValue();
                        if (nextChanged || nextAction == empty) {
                            nextAction = new PageJumpAction(onPageSelected, range, 1);
                            composerImpl.updateRememberedValue(nextAction);
                        }
                        HistoryPagination.PaginationButton(nextIcon, nextLabel, hasNext, (Function0) nextAction,
                                composerImpl, 0);
                        // The right double-arrow icon is cached in the static field zqd.a in the
                        // same way, and is built only while that field is null.
                        ImageVector lastIcon = zqd.a;
                        if (lastIcon == null) {
                            ac5 builder = new ac5("Filled.KeyboardDoubleArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = pjb.a;
                            long fillColor;
                            SolidColor firstFill = new SolidColor(fillColor = sz1.b);
                            ArrayList firstPath = new ArrayList<>(32);
                            firstPath.add(new kn7(6.41F, 6.0F));
                            firstPath.add(new rn7(-1.41F, 1.41F));
                            firstPath.add(new rn7(4.58F, 4.59F));
                            firstPath.add(new rn7(-4.58F, 4.59F));
                            firstPath.add(new rn7(1.41F, 1.41F));
                            firstPath.add(new rn7(6.0F, -6.0F));
                            gn7 close = gn7.c;
                            firstPath.add(close);
                            ac5.a(builder, firstPath, 0, firstFill);
                            SolidColor secondFill = new SolidColor(fillColor);
                            ArrayList secondPath = new ArrayList<>(32);
                            secondPath.add(new kn7(13.0F, 6.0F));
                            secondPath.add(new rn7(-1.41F, 1.41F));
                            secondPath.add(new rn7(4.58F, 4.59F));
                            secondPath.add(new rn7(-4.58F, 4.59F));
                            secondPath.add(new rn7(1.41F, 1.41F));
                            secondPath.add(new rn7(6.0F, -6.0F));
                            secondPath.add(close);
                            ac5.a(builder, secondPath, 0, secondFill);
                            // Once stored, the vector is returned as is on every later
                            // composition, without being rebuilt.
                            lastIcon = builder.b();
                            zqd.a = lastIcon;
                        }
                        String lastLabel = StringResources_androidKt.j(composerImpl, R.string.history_pagination_last);
                        // The pre-decrement changes the local pageCount, which nothing reads
                        // afterwards. The test is therefore the same as the next button's: with
                        // pageCount 5, index 4 disables it.
                        boolean lastEnabled = pageIndex < --pageCount;
                        boolean lastChanged = composerImpl.changed(onPageSelected) | composerImpl.changed(range);
                        Object lastAction = composerImpl.rememberedValue();
                        if (lastChanged || lastAction == empty) {
                            lastAction = new PageJumpAction(onPageSelected, range, 2);
                            composerImpl.updateRememberedValue(lastAction);
                        }
                        HistoryPagination.PaginationButton(lastIcon, lastLabel, lastEnabled, (Function0) lastAction,
                                composerImpl, 0);
                        composerImpl.r(true);
                    } else {
                        // Reached when composerImpl.W returns false, so none of the pagination row
                        // is emitted in this pass.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Here the PageRange and callback are passed on to PaginationBar as they are.
                    // intArg is its second argument, and the flags are the constant
                    // updateChangedFlags(1).
                    PageRange range = (PageRange) firstArg;
                    Function1 onPageSelected = (Function1) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    HistoryPagination.PaginationBar(range, this.intArg, onPageSelected, modifier, composer, flags);
                    return unit;
                }
            case 17:
                {
                    // intArg sits between the item list and the list state in the IndexedList
                    // call. The flags are the constant updateChangedFlags(1).
                    List items = (List) firstArg;
                    ListPositionState listState = (ListPositionState) secondArg;
                    Function1 onSelect = (Function1) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    IndexedListComposables.IndexedList(items, this.intArg, listState, onSelect, composer, flags);
                    return unit;
                }
            case 18:
                {
                    // The selected value is a String and the options are an untyped List. intArg
                    // goes last, after the constant flags.
                    String selected = (String) firstArg;
                    List options = (List) secondArg;
                    Function1 onSelect = (Function1) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    OptionLayouts.OptionSelector(selected, options, onSelect, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1), this.intArg);
                    return unit;
                }
            case 19:
                {
                    // Only the label is a String; the image comes from secondArg and the modifier
                    // from thirdArg.
                    String label = (String) firstArg;
                    ImageContent image = (ImageContent) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ImageLabelComposables.LabeledImage(label, image, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 20:
                {
                    // Only firstArg is cast. secondArg, intArg and thirdArg reach ItemContent
                    // through the fields, not the locals.
                    ItemProvider provider = (ItemProvider) firstArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ItemContentComposables.ItemContent(provider, this.secondArg, this.intArg, this.thirdArg, composer,
                            flags);
                    return unit;
                }
            case 21:
                {
                    // secondArg is passed uncast as the first argument of provideContent, and the
                    // content lambda comes from thirdArg.
                    MapBackedRegistry registry = (MapBackedRegistry) firstArg;
                    b32 content = (b32) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    registry.provideContent(secondArg, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 22:
                {
                    // Like case 10, this case checks the changed Integer with intValue rather than
                    // getClass.
                    ItemGroup group = (ItemGroup) firstArg;
                    ItemGroupOptions options = (ItemGroupOptions) secondArg;
                    Function1 onSelect = (Function1) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ItemGroupComposables.ItemGroupList(group, options, onSelect, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 23:
                {
                    // LinkText takes its arguments in reverse: the flags first, then the composer,
                    // callback and modifier, and the text last.
                    Function0 onClick = (Function0) secondArg;
                    String text = (String) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    LinkComposables.LinkText(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, onClick,
                            modifier, text);
                    return unit;
                }
            case 24:
                {
                    // The chips list comes with two Function1 callbacks: secondArg for selecting
                    // and thirdArg for removing.
                    List chips = (List) firstArg;
                    Function1 onSelect = (Function1) secondArg;
                    Function1 onRemove = (Function1) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ChipComposables.ChipRow(chips, onSelect, onRemove, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 25:
                {
                    // The state, settings and modifier follow the three slots in order, with the
                    // usual intArg | 1 flags.
                    PreviewState state = (PreviewState) firstArg;
                    PreviewSettings settings = (PreviewSettings) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PreviewComposables.PreviewPane(state, settings, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 26:
                {
                    // The flags are always updateChangedFlags(49) rather than derived from intArg.
                    // intArg is passed as the final argument of PrintPreviewImage.
                    PrintPreviewPlacement placement = (PrintPreviewPlacement) firstArg;
                    Modifier modifier = (Modifier) thirdArg;
                    PreviewBitmapSource source = (PreviewBitmapSource) secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PrintPreviewComposables.PrintPreviewImage(placement, modifier, source, composer,
                            RecomposeScopeImplKt.updateChangedFlags(49), this.intArg);
                    return unit;
                }
            case 27:
                {
                    // The title and click callback come from the first two slots, and the section
                    // content is the b32 stored in thirdArg.
                    String title = (String) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    b32 content = (b32) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PrinterScreensKt.PrinterSection(title, onClick, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
            case 28:
                {
                    // The icon is read from secondArg and the label from firstArg, matching the
                    // constructor that pins id 28. intArg goes to PrinterIconOption before the
                    // callback.
                    ImageVector icon = (ImageVector) secondArg;
                    String label = (String) firstArg;
                    Function1 onSelect = (Function1) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PrinterScreensKt.PrinterIconOption(icon, label, this.intArg, onSelect, composer, flags);
                    return unit;
                }
            default:
                {
                    // Reached for every id from 29 upward and for any negative id. firstArg must
                    // then be a StudioHistoryRow or null, otherwise the cast throws.
                    StudioHistoryRow row = (StudioHistoryRow) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StudioHistoryComposables.StudioHistoryItem(row, onClick, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return unit;
                }
        }
    }
}
