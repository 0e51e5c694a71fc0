/*
 * Implements one composable body with three variants chosen by kind, which each constructor sets.
 * Variant 0 draws the photocard result screen with its print status and action bar, 1 forwards its
 * stored values to GalleryLayout.layout, and 2 draws a card wrapping DetailCardContent. Each
 * constructor stores its arguments in the generic slots first to ninth, and invoke casts the same
 * slots back, so a constructor's slot mapping and its branch in invoke must be changed together.
 * Variants 0 and 2 run the composer's skip check themselves; variant 1 leaves that to the callee.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class PhotocardPrintContent implements BinaryLambda {

    /**
     * Fixed per constructor as 0, 1 or 2; invoke's default branch handles 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final FunctionBase third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public PhotocardPrintContent(Context context, OpeningState openingState, Function0 onClose, MutableState printState, MutableState statusMessage, MutableState errorMessage, MutableState busyState, MutableState dialogState, MutableState sheetState) {
        this.kind = 0;
        this.first = context;
        this.second = openingState;
        this.third = onClose;
        this.fourth = printState;
        this.fifth = statusMessage;
        this.sixth = errorMessage;
        this.seventh = busyState;
        this.eighth = dialogState;
        this.ninth = sheetState;
    }

    /**
     * Slots here are not in parameter order: intRange2 goes to eighth, dateFormatCache to ninth,
     * and the tracker, callback and sink to fifth through seventh. The flags argument is not
     * stored.
     */
    public PhotocardPrintContent(Long start, Long end, BinaryLambda content, DateFormatSpec dateFormatSpec, IntRange2 intRange2, DateFormatCache dateFormatCache, ProgressTracker progressTracker, ContentCallback contentCallback, RenderSink renderSink, int flags) {
        this.kind = 1;
        this.first = start;
        this.second = end;
        this.third = content;
        this.fourth = dateFormatSpec;
        this.eighth = intRange2;
        this.ninth = dateFormatCache;
        this.fifth = progressTracker;
        this.sixth = contentCallback;
        this.seventh = renderSink;
    }

    /**
     * The two name-change callbacks go to eighth and fifth and the state to fourth; invoke reads
     * them back from the same slots.
     */
    public PhotocardPrintContent(CardSource cardSource, String name, Function1 onNameChange, String displayName, Function1 onDisplayNameChange, MutableState mutableState, ArrayList phones, Function0 onConfirm, Function0 onDismiss) {
        this.kind = 2;
        this.first = cardSource;
        this.second = name;
        this.eighth = onNameChange;
        this.ninth = displayName;
        this.fifth = onDisplayNameChange;
        this.fourth = mutableState;
        this.sixth = phones;
        this.third = onConfirm;
        this.seventh = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    OpeningState openingState = (OpeningState) second;
                    Function0 onClose = (Function0) third;
                    State printState = (MutableState) fourth;
                    State statusMessage = (State) fifth;
                    State errorMessage = (State) sixth;
                    State busyState = (State) seventh;
                    MutableState dialogState = (MutableState) eighth;
                    MutableState sheetState = (MutableState) ninth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed decide whether rendering is requested (any value
                    // but 2), and bit 0 is passed as the force flag. When shouldExecute declines,
                    // the whole group is skipped.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        ModifierElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.compositeKey);
                        LocalMap locals = composerImpl.currentLocals();
                        Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
                        ComposeUiNode.COMPANION.getClass();
                        // Opens the outer box node. A fresh node is created while the composer is
                        // inserting, otherwise the existing one is reused, and both paths need the
                        // setters below.
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.inserting;
                        NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
                        if (inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, locals, composite key hash and modifier are written to
                        // the node in this order before any children are emitted.
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updater.set(composerImpl, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
                        Updater.set(composerImpl, setKeyHash, keyHash);
                        Updater.markUpdated(composerImpl);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updater.set(composerImpl, setModifier, boxModifier);
                        // Drawn as the box's first child, ahead of the column, so it lies beneath
                        // the screen content.
                        ThemedBackground.draw(6, 6, LayoutType.PHOTOCARD, composerImpl, null, false);
                        WeakHashMap insetsCache = WindowInsetsHolder.INSTANCES;
                        WindowInsets insets = InsetsAccess.current(composerImpl).safeDrawing;
                        // The column fills the box but is padded by the safe-drawing insets,
                        // limited by the given side flags, so its content avoids system bars and
                        // cutouts.
                        Modifier paddedModifier = InsetsPadding.windowInsetsPadding(fillMaxSize, new LimitedInsets(insets, 0x10 | 0xf));
                        HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, centerHorizontally, composerImpl, 48);
                        int columnHashCode = Long.hashCode(composerImpl.compositeKey);
                        LocalMap columnLocals = composerImpl.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier);
                        // Opens the column node the same way as the box, using the column's own
                        // policy, locals and key hash.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Updater.set(composerImpl, setLocals, columnLocals);
                        LayoutHelpers.applyKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl);
                        Updater.set(composerImpl, setModifier, columnModifier);
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        Spacer.render(composerImpl, SizeModifiers.height(empty, 20.0F));
                        CompositionLocal localTheme = Theme.LOCAL_THEME;
                        // The headline and body texts take their styles from the theme read
                        // through LOCAL_THEME, and the body also takes its secondary colour from
                        // there.
                        Label.render("Photocard kamu siap!", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composerImpl.consume(localTheme)).typography.headlineSmall, composerImpl, 6, 0, 131070);
                        Spacer.render(composerImpl, SizeModifiers.height(empty, 6.0F));
                        TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodyMedium;
                        Label.render("Potong mengikuti garis untuk memisahkan kedua kartu.", null, ((ThemeValues) composerImpl.consume(localTheme)).colors.secondaryText, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
                        // The preview box has weight 1, so it takes the column's leftover height
                        // between the texts and the status line. It shows openingState through a
                        // remembered PhotocardPreview lambda.
                        BoxContainer.render(Padding.symmetric(new WeightModifier(1.0F, true), 32.0F, 16.0F),
                                ComposableLambdas.remember(-197949205, new PhotocardPreview(openingState, 1), composerImpl), null, composerImpl,
                                48, 4);
                        PhotocardScreen.printStatus((UnifiedPrintState) printState.getValue(), (String) statusMessage.getValue(), composerImpl, 0);
                        // Leaves 96 units at the bottom of the column, keeping the status clear of
                        // the action bar, which is later aligned to the box's bottom centre.
                        Spacer.render(composerImpl, SizeModifiers.height(empty, 96.0F));
                        // Closes the column, so the action bar below is emitted as a child of the
                        // outer box; the final end(true) closes the box.
                        composerImpl.end(true);
                        // The button flags are taken from the current state values: an error
                        // exists when the message is non-null, and printing means the print state
                        // is the Printing variant.
                        boolean hasError = (String) errorMessage.getValue() != null;
                        boolean busy = (Boolean) busyState.getValue();
                        boolean printing = (UnifiedPrintState) printState.getValue() instanceof UnifiedPrintState.Printing;
                        // The three remembered callbacks read consecutive composer slots, so their
                        // order must stay fixed. The dialog callback is built only while its slot
                        // still holds the EMPTY marker and is never rebuilt afterwards.
                        Object rememberedDialog = composerImpl.rememberedValue();
                        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                        if (rememberedDialog == emptyMarker) {
                            rememberedDialog = new StateAction(dialogState, 7);
                            composerImpl.updateRememberedValue(rememberedDialog);
                        }
                        Function0 onDialog = (Function0) rememberedDialog;
                        // The non-short-circuit | makes both changed checks run every time. The
                        // print callback is rebuilt when the context instance or openingState
                        // differs from the last composition.
                        boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changed(openingState);
                        Object rememberedPrint = composerImpl.rememberedValue();
                        if (inputsChanged || rememberedPrint == emptyMarker) {
                            rememberedPrint = new PrintAction(context, openingState, 1);
                            composerImpl.updateRememberedValue(rememberedPrint);
                        }
                        Function0 onPrint = (Function0) rememberedPrint;
                        Object rememberedSheet = composerImpl.rememberedValue();
                        // Like the dialog callback, the sheet callback is created only when its
                        // slot is empty.
                        if (rememberedSheet == emptyMarker) {
                            rememberedSheet = new StateAction(sheetState, 4);
                            composerImpl.updateRememberedValue(rememberedSheet);
                        }
                        Function0 onSheet = (Function0) rememberedSheet;
                        BiasAlignment bottomCenter = Alignment.BOTTOM_CENTER;
                        // onClose is passed straight through, and the alignment modifier places
                        // the bar at the bottom centre of the outer box.
                        PhotocardScreen.actionBar(hasError, busy, printing, onDialog, onPrint, onSheet, onClose, BoxScopeInstance.INSTANCE.align(empty, bottomCenter), composerImpl, 199680);
                        composerImpl.end(true);
                    } else {
                        // A skipped composition emits nothing and keeps the previous output.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Long start = (Long) first;
                    Long end = (Long) second;
                    BinaryLambda binaryLambda = (BinaryLambda) third;
                    DateFormatSpec dateFormatSpec = (DateFormatSpec) fourth;
                    IntRange2 intRange2 = (IntRange2) eighth;
                    DateFormatCache dateFormatCache = (DateFormatCache) ninth;
                    ProgressTracker progressTracker = (ProgressTracker) fifth;
                    ContentCallback contentCallback = (ContentCallback) sixth;
                    RenderSink renderSink = (RenderSink) seventh;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg was only cast and null-checked above; the callee gets
                    // ChangedFlags.update(1) instead of its value.
                    GalleryLayout.layout(start, end, binaryLambda, dateFormatSpec, intRange2, dateFormatCache, progressTracker, contentCallback, renderSink, composer, ChangedFlags.update(1));
                    return unit;
                }
            default:
                {
                    CardSource cardSource = (CardSource) first;
                    String name = (String) second;
                    Function1 onNameChange = (Function1) eighth;
                    String displayName = (String) ninth;
                    Function1 onDisplayNameChange = (Function1) fifth;
                    MutableState mutableState = (MutableState) fourth;
                    ArrayList phones = (ArrayList) sixth;
                    Function0 onConfirm = (Function0) third;
                    Function0 onDismiss = (Function0) seventh;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip decision as variant 0.
                    boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        CompositionLocal localTheme = Theme.LOCAL_THEME;
                        // The card colours come from the theme's surface and onSurface values.
                        CardColors cardColors = CardDefaults.colors(((ThemeValues) composerImpl.consume(localTheme)).colors.surface, ((ThemeValues) composerImpl.consume(localTheme)).colors.onSurface, composerImpl, 0, 12);
                        // The card has rounded corners of 16 and elevation 8. Its content is a
                        // remembered DetailCardContent lambda that receives all nine stored
                        // values.
                        Card.render(null, RoundedShapes.rounded(16.0F), cardColors, CardDefaults.elevation(8.0F, 62), null,
                                ComposableLambdas.remember(-936165804, new DetailCardContent(cardSource, name, onNameChange, displayName, onDisplayNameChange, mutableState, phones, onConfirm, onDismiss), composerImpl), composerImpl, 196608, 17);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
