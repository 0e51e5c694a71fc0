/*
 * Builds an eight-page pager screen whose pages edit the account name and password, the language
 * and appearance settings, with page dots plus back and next buttons at the bottom. It also
 * renders a frame decoration project into one bitmap. The screen keeps every user input in
 * remembered state, works out from that state which name and password changes are valid, and hands
 * the same states to the page content and to the next-button action. Rendering runs renderProject,
 * which walks the project's layers in order. It calls drawArtworkBands for artwork and
 * drawDecoration for decorations, and clears photo slots to transparency.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/**
 * Holds only static members and no instance state, so each call works from its arguments and the
 * composer it is given.
 */
public abstract class FrameEditorScreens {
    /**
     * Composes the screen at one composition position; callers pass onBack and the composer, and
     * the two view-model parameters are replaced by ones looked up from the current
     * ViewModelStoreOwner unless the caller's defaults are still valid. onBack is captured by the
     * next-button action and by the restart block, and a change to it makes that action be
     * rebuilt.
     */
    public static final void ManualFrameEditorScreen(Function0 onBack, AppViewModel appWiring, PhotoBoothViewModel photoBoothViewModel, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-812517755);
        int dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2) | 144;
        AppViewModel appViewModel;
        PhotoBoothViewModel boothViewModel;
        // The body runs only when the composer reports that it must; otherwise the else branch at
        // the end skips the whole group and keeps the view models that were passed in.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            // When the caller's defaults are still valid, the passed view models are reused;
            // otherwise each is fetched from the current ViewModelStoreOwner, and a missing owner
            // ends composition with an IllegalStateException.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                appViewModel = appWiring;
                boothViewModel = photoBoothViewModel;
                dirtyWithDefaults = dirty & -1009;
            } else {
                ViewModelStoreOwner appOwner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (appOwner == null) {
                    Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory appFactory = ViewModelFactories.create(appOwner, composerImpl);
                // Creation extras come from the owner when it provides a default factory, and are
                // empty otherwise; the same pattern repeats for the booth and account view models.
                CreationExtras appExtras = appOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) appOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                appViewModel = (AppViewModel) ViewModelLookup.viewModel(reflectionFactory.getOrCreateKotlinClass(AppViewModel.class), appOwner, null, appFactory, appExtras, composerImpl);
                ViewModelStoreOwner boothOwner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (boothOwner == null) {
                    Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory boothFactory = ViewModelFactories.create(boothOwner, composerImpl);
                CreationExtras boothExtras = boothOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) boothOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                boothViewModel = (PhotoBoothViewModel) ViewModelLookup.viewModel(reflectionFactory.getOrCreateKotlinClass(PhotoBoothViewModel.class), boothOwner, null, boothFactory, boothExtras, composerImpl);
                dirtyWithDefaults = dirty & -1009;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(ContextLocals.localContext);
            // Each rememberedValue/updateRememberedValue pair below creates its object only when
            // the slot still holds the empty marker, that is on the first composition at this
            // position, and returns the stored object afterwards, so the settings store, coroutine
            // scope and every text or flag state survive recomposition.
            Object objR = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (objR == empty) {
                objR = new AppSettingsStore(context);
                composerImpl.updateRememberedValue(objR);
            }
            AppSettingsStore appSettingsStore = (AppSettingsStore) objR;
            Object objR2 = composerImpl.rememberedValue();
            if (objR2 == empty) {
                objR2 = Effects.createCompositionScope(composerImpl);
                composerImpl.updateRememberedValue(objR2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objR2;
            Object objR3 = composerImpl.rememberedValue();
            if (objR3 == empty) {
                objR3 = new PagerLambdas(15);
                composerImpl.updateRememberedValue(objR3);
            }
            PagerStateHolder pagerState = PagerStates.rememberPagerState(0, (Function0) objR3, composerImpl, 384, 3);
            ViewModelStoreOwner accountOwner = LocalViewModelStoreOwner.getCurrent(composerImpl);
            if (accountOwner == null) {
                Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory accountFactory = ViewModelFactories.create(accountOwner, composerImpl);
            CreationExtras accountExtras = accountOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) accountOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            AccountViewModel accountViewModel = (AccountViewModel) ViewModelLookup.viewModel(Reflection.factory.getOrCreateKotlinClass(AccountViewModel.class), accountOwner, null, accountFactory, accountExtras, composerImpl);
            // accountState holds the latest value of the account view model's UI state flow, so
            // reading it below makes this function recompose whenever that state changes.
            MutableState accountState = FlowStates.collectAsState(accountViewModel.uiStateFlow, composerImpl);
            Object objR4 = composerImpl.rememberedValue();
            if (objR4 == empty) {
                objR4 = RememberedState.mutableStateOf("");
                composerImpl.updateRememberedValue(objR4);
            }
            MutableState nameInput = (MutableState) objR4;
            Object objR5 = composerImpl.rememberedValue();
            if (objR5 == empty) {
                objR5 = RememberedState.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objR5);
            }
            MutableState nameEdited = (MutableState) objR5;
            Object objR6 = composerImpl.rememberedValue();
            if (objR6 == empty) {
                objR6 = RememberedState.mutableStateOf("");
                composerImpl.updateRememberedValue(objR6);
            }
            MutableState password = (MutableState) objR6;
            Object objR7 = composerImpl.rememberedValue();
            if (objR7 == empty) {
                objR7 = RememberedState.mutableStateOf("");
                composerImpl.updateRememberedValue(objR7);
            }
            MutableState passwordConfirm = (MutableState) objR7;
            Object objR8 = composerImpl.rememberedValue();
            if (objR8 == empty) {
                objR8 = RememberedState.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objR8);
            }
            MutableState passwordVisible = (MutableState) objR8;
            Object objR9 = composerImpl.rememberedValue();
            if (objR9 == empty) {
                objR9 = RememberedState.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objR9);
            }
            MutableState saving = (MutableState) objR9;
            boolean changedAccount = composerImpl.changedInstance(accountViewModel);
            Object objR10 = composerImpl.rememberedValue();
            if (changedAccount || objR10 == empty) {
                objR10 = new AccountLoadEffect(accountViewModel, null, 1);
                composerImpl.updateRememberedValue(objR10);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition and is not
            // restarted by recomposition; its lambda object is rebuilt only when the account view
            // model instance changes.
            Effects.launchedEffect(composerImpl, (BinaryLambda) objR10, Unit.INSTANCE);
            String accountName = ((AccountUiState) accountState.getValue()).name;
            boolean changedState = composerImpl.changed(accountState);
            Object objR11 = composerImpl.rememberedValue();
            if (changedState || objR11 == empty) {
                objR11 = new AccountNameEffect(nameEdited, accountState, nameInput, null, 0);
                composerImpl.updateRememberedValue(objR11);
            }
            // Keyed on the current account name, this effect restarts each time the loaded name
            // changes, and it is given nameEdited, accountState and nameInput to work with.
            Effects.launchedEffect(composerImpl, (BinaryLambda) objR11, accountName);
            Object objR12 = composerImpl.rememberedValue();
            if (objR12 == empty) {
                // The language is read from the locale_preferences file only once and then
                // remembered; a missing key or a null result falls back to "en", and later edits
                // to that preference are not read again while this position stays in composition.
                objR12 = context.getSharedPreferences("locale_preferences", 0).getString("selected_language", "en");
                if (objR12 == null) {
                    objR12 = "en";
                }
                composerImpl.updateRememberedValue(objR12);
            }
            String savedLanguage = (String) objR12;
            Object objR13 = composerImpl.rememberedValue();
            if (objR13 == empty) {
                objR13 = RememberedState.mutableStateOf(savedLanguage);
                composerImpl.updateRememberedValue(objR13);
            }
            MutableState language = (MutableState) objR13;
            Object objR14 = composerImpl.rememberedValue();
            if (objR14 == empty) {
                // The appearance states start from fixed defaults here rather than from
                // AppSettingsStore; they are handed to the page content below.
                objR14 = RememberedState.mutableStateOf("BLUE");
                composerImpl.updateRememberedValue(objR14);
            }
            MutableState themeColor = (MutableState) objR14;
            Object objR15 = composerImpl.rememberedValue();
            if (objR15 == empty) {
                objR15 = RememberedState.mutableStateOf("GOOGLE_SANS_FLEX");
                composerImpl.updateRememberedValue(objR15);
            }
            MutableState fontFamily = (MutableState) objR15;
            Object objR16 = composerImpl.rememberedValue();
            if (objR16 == empty) {
                objR16 = RememberedState.mutableStateOf("AUTO");
                composerImpl.updateRememberedValue(objR16);
            }
            MutableState themeMode = (MutableState) objR16;
            Object objR17 = composerImpl.rememberedValue();
            if (objR17 == empty) {
                objR17 = RememberedState.mutableStateOf("BUILTIN");
                composerImpl.updateRememberedValue(objR17);
            }
            MutableState assetSource = (MutableState) objR17;
            Object objR18 = composerImpl.rememberedValue();
            if (objR18 == empty) {
                objR18 = RememberedState.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objR18);
            }
            MutableState finalConfirmed = (MutableState) objR18;
            // Page text switches to Indonesian only when the selected language is exactly "id".
            boolean indonesian = Intrinsics.areEqual((String) language.getValue(), "id");
            // Page index 7 is treated as the last page and the dot row draws 8 dots, so both
            // numbers must match the page count the pager actually has.
            boolean lastPage = pagerState.getCurrentPage() == 7;
            String trimmedName = StringsKt.trim((String) nameInput.getValue()).toString();
            int length = trimmedName.length();
            // A new name counts only when, after trimming, it has 2 to 60 characters and differs
            // from the trimmed current name; for example "  Al " trims to "Al" (length 2) and is
            // accepted if the account name is not "Al", while a 61-character name is ignored.
            boolean nameChanged = 2 <= length && length < 61 && !trimmedName.equals(StringsKt.trim(((AccountUiState) accountState.getValue()).name).toString());
            // Password input counts as entered if either field has text, and as valid only when
            // the first field has at least 8 characters and both fields match exactly; "secret12"
            // in both fields is valid, while "secret12" with an empty confirmation is entered but
            // invalid, so newPassword stays null and the next button is disabled.
            boolean passwordEntered = ((String) password.getValue()).length() > 0 || ((String) passwordConfirm.getValue()).length() > 0;
            boolean passwordValid = ((String) password.getValue()).length() >= 8 && Intrinsics.areEqual((String) password.getValue(), (String) passwordConfirm.getValue());
            String newName = nameChanged ? trimmedName : null;
            String newPassword = (String) password.getValue();
            if (!passwordEntered || !passwordValid) {
                newPassword = null;
            }
            // A pending change already held in the account state counts as a change even when
            // neither field produced a new value.
            boolean hasChanges = newName != null || newPassword != null || ((AccountUiState) accountState.getValue()).pendingChange != null;
            // an unfinished password blocks the button; on the last page it also needs the final confirmation
            boolean nextEnabled = !((Boolean) saving.getValue()).booleanValue() && (!passwordEntered || passwordValid)
                    ? lastPage ? ((Boolean) finalConfirmed.getValue()).booleanValue() : true : false;
            FillElement fillMaxSize = SizeModifiers.fillWholeMaxSize;
            // The root box fills the screen with the theme background; its children are the pager
            // and then the bottom controls, so the controls draw over the pager.
            long background = ((SettingsHolder) composerImpl.consume(LocalAppTheme.local)).colors.background;
            Shape rectangle = Shapes.rectangle;
            Modifier boxModifier = Backgrounds.background(fillMaxSize, background, rectangle);
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(ComposeDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionRef boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composerImpl, boxModifier);
            // Every layout node here follows the same sequence: start a reusable node, create it
            // when inserting or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier, with the matching end calls emitted after the
            // children.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            ComposeNodeSetters.set(composerImpl, setCompositionLocals, boxLocals);
            NodeKeyHash.apply(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeSetters.set(composerImpl, setModifier, boxMaterialized);
            // The pager keeps 140 of bottom padding so its pages stay clear of the dots and
            // buttons. Each page is drawn by PagerPageContent, which receives the view models, the
            // settings store, the context and every input state, so edits made on any page land in
            // the states read above. The flag passed as !lastPage is false only on page 7.
            Pagers.horizontalPager(pagerState, Paddings.padding(fillMaxSize, 0.0f, 0.0f, 0.0f, 140.0f, 7), null, null, 0.0f, null, null, !lastPage, null, null, null, null,
                    ComposeLambda.rememberLambda(-398246370,
                    new PagerPageContent(indonesian, coroutineScope, appSettingsStore, accountViewModel, boothViewModel, context, language, accountState, nameInput, password, passwordConfirm, passwordVisible, themeColor, fontFamily, themeMode, assetSource, finalConfirmed),
                    composerImpl), composerImpl, 48, 16124);
            BoxAlignment bottomCenter = ComposeDefaults.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The controls column is aligned to the bottom centre of the box, spans the full width
            // and has 32 of padding on both axes.
            Modifier columnModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(boxScope.align(modifierCompanion, bottomCenter), 1.0f), 32.0f, 32.0f);
            HorizontalAlignment centerHorizontally = ComposeDefaults.centerHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionRef columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            ComposeNodeSetters.set(composerImpl, setCompositionLocals, columnLocals);
            NodeKeyHash.apply(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeSetters.set(composerImpl, setModifier, columnMaterialized);
            // Dots are spaced 8 apart and centred vertically in their row.
            RowMeasurePolicy dotsMeasurePolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentLambdas(26)), centerVertically, composerImpl, 54);
            int dotsKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionRef dotsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier dotsMaterialized = ComposedModifiers.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, setMeasurePolicy, dotsMeasurePolicy);
            ComposeNodeSetters.set(composerImpl, setCompositionLocals, dotsLocals);
            NodeKeyHash.apply(dotsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeSetters.set(composerImpl, setModifier, dotsMaterialized);
            composerImpl.startReplaceGroup(-2054337439);
            // one indicator dot per page; the current page's dot is wider and coloured
            for (int page = 0; page < 8; page++) {
                boolean selected = pagerState.getCurrentPage() == page;
                // A dot's width animates between 24 when selected and 8 otherwise with a spring,
                // and its colour animates between the theme's primary and muted colours, so a page
                // change eases rather than jumps.
                State dotWidth = DpAnimations.animateDpAsState(selected ? 24.0f : 8.0f, AnimationSpecs.spring(0.5f, 1500.0f, 4, null), "dotWidth", composerImpl, 432, 8);
                long dotColor;
                if (selected) {
                    // Each colour branch has its own replace group, so the slot table stays
                    // consistent when a dot switches between selected and unselected.
                    composerImpl.startReplaceGroup(-1014729956);
                    dotColor = ((SettingsHolder) composerImpl.consume(LocalAppTheme.local)).colors.primary;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1014727485);
                    dotColor = ((SettingsHolder) composerImpl.consume(LocalAppTheme.local)).colors.muted;
                    composerImpl.end(false);
                }
                State dotColorState = ColorAnimations.animateColorAsState(dotColor, null, "dotColor", composerImpl, 384, 10);
                Boxes.box(0, composerImpl,
                        Backgrounds.background(Clips.clip(SizeModifiers.width(SizeModifiers.height(modifierCompanion, 8.0f), ((Dimension) dotWidth.getValue()).value), RoundedShapes.circle),
                        ((ColorValues) dotColorState.getValue()).value, rectangle));
            }
            // Closes the loop's replace group first and then the dots row node, in the reverse
            // order of how they were opened.
            composerImpl.end(false);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 24.0f));
            Modifier buttonsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // spaceBetween pushes the back button, or its placeholder spacer, to the left edge and
            // the next button to the right edge.
            RowMeasurePolicy buttonsMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54);
            int buttonsKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionRef buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifiers.materialize(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, setMeasurePolicy, buttonsMeasurePolicy);
            ComposeNodeSetters.set(composerImpl, setCompositionLocals, buttonsLocals);
            NodeKeyHash.apply(buttonsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeSetters.set(composerImpl, setModifier, buttonsMaterialized);
            // Back is shown on every page except the last; its action is built from the coroutine
            // scope and the pager state and is rebuilt only when either of them changes.
            if (!lastPage) {
                composerImpl.startReplaceGroup(1603948011);
                boolean changedBack = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
                Object backAction = composerImpl.rememberedValue();
                if (changedBack || backAction == empty) {
                    backAction = new ScopedPagerAction(coroutineScope, 18, pagerState);
                    composerImpl.updateRememberedValue(backAction);
                }
                Buttons.textButton((Function0) backAction, null, false, null, null, null, ComposeLambda.rememberLambda(2025327670, new TextLambdas(indonesian, 23), composerImpl), composerImpl,
                        805306368, 510);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1604457093);
                // keeps the next button on the right side
                Spacers.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 1.0f));
                composerImpl.end(false);
            }
            CornerShape buttonShape = RoundedShapes.rounded(16.0f);
            PaddingValues paddingValues = new PaddingValues(28.0f, 14.0f, 28.0f, 14.0f);
            PaddingValues defaultContentPadding = ButtonStyles.contentPadding;
            ButtonColors buttonColors = ButtonStyles.buttonColors(((SettingsHolder) composerImpl.consume(LocalAppTheme.local)).colors.primary, 0L, 0L, 0L, composerImpl, 14);
            // The next action captures every derived value (newName, newPassword, hasChanges,
            // lastPage), so it is rebuilt whenever any of those changes, or onBack, the view
            // models, the settings store, the context, the account state or the pager state;
            // without this a click would run with stale input. savedLanguage, saving and language
            // are captured but not checked, since the last two are state objects and the first is
            // remembered once.
            boolean changedNext = (dirtyWithDefaults & 14) == 4 | (composerImpl.changedInstance(coroutineScope) | composerImpl.changed(lastPage) | composerImpl.changed(hasChanges) | composerImpl.changedInstance(accountViewModel) | composerImpl.changed(newName) | composerImpl.changed(newPassword) | composerImpl.changed(accountState)
                    | composerImpl.changedInstance(appSettingsStore) | composerImpl.changedInstance(appViewModel) | composerImpl.changedInstance(context)) | composerImpl.changed(pagerState);
            Object nextAction = composerImpl.rememberedValue();
            if (changedNext || nextAction == empty) {
                NextButtonClick nextClick = new NextButtonClick(coroutineScope, lastPage, hasChanges, accountViewModel, newName, newPassword, appSettingsStore, appViewModel, context, savedLanguage, onBack, pagerState, saving, accountState, language);
                composerImpl.updateRememberedValue(nextClick);
                nextAction = nextClick;
            }
            // The button's enabled flag is nextEnabled; its label comes from NextButtonContent,
            // which is told whether this is the last page and whether to use Indonesian text.
            Buttons.button((Function0) nextAction, null, nextEnabled, buttonShape, buttonColors, null, null, paddingValues, null, ComposeLambda.rememberLambda(474203806, new NextButtonContent(0, lastPage, indonesian), composerImpl), composerImpl,
                    817889280, 354);
            // Closes the nodes still open from above: the buttons row, the controls column and the
            // root box.
            NodeEnds.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
            appViewModel = appWiring;
            boothViewModel = photoBoothViewModel;
        }
        // The restart block stores the same arguments, including the view models resolved above,
        // so a later recomposition of this scope calls the function again with them.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableSlotLambda(onBack, appViewModel, boothViewModel, changed, 15);
        }
    }

    /**
     * Draws the image at path onto canvas, scaled to width × height, without decoding it whole: a
     * region decoder reads one horizontal band of source rows at a time, draws it and recycles it
     * before the next band. It throws IllegalArgumentException when the file cannot be opened for
     * region decoding, when either side is outside 1..20000, or when a band fails to decode, and
     * the decoder is recycled on every path once it has been opened.
     */
    public static void drawArtworkBands(Canvas canvas, String path, int width, int height, Paint paint) throws IOException {
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path, false);
        if (decoder != null) {
            try {
                if (decoder.getWidth() <= 0 || decoder.getHeight() <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (decoder.getWidth() > 20000 || decoder.getHeight() > 20000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // the artwork is decoded in horizontal bands so that each band stays near a fixed pixel budget
                int bandRows = IntRanges.coerceIn((int) (height * 1000000L / decoder.getWidth() / decoder.getHeight()), 1, 512);
                int bandEnd;
                // Bands cover target rows [bandStart, bandEnd), and the last band is cut short at
                // height; a height of 0 draws nothing.
                for (int bandStart = 0; bandStart < height; bandStart = bandEnd) {
                    bandEnd = Math.min(bandStart + bandRows, height);
                    double startScaled = (double) bandStart * decoder.getHeight();
                    double targetHeight = height;
                    // one extra source row on each side avoids seams between bands
                    int sourceTop = (int) Math.floor(startScaled / targetHeight) - 1;
                    if (sourceTop < 0) {
                        sourceTop = 0;
                    }
                    double endRow = bandEnd;
                    int sourceBottom = (int) Math.ceil(endRow * decoder.getHeight() / targetHeight) + 1;
                    int sourceHeight = decoder.getHeight();
                    if (sourceBottom > sourceHeight) {
                        sourceBottom = sourceHeight;
                    }
                    Rect rect = new Rect(0, sourceTop, decoder.getWidth(), sourceBottom);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inScaled = false;
                    Bitmap band = decoder.decodeRegion(rect, options);
                    if (band == null) {
                        throw new IllegalArgumentException("Cannot decode frame artwork band");
                    }
                    try {
                        canvas.save();
                        // The clip is set before scaling, so it is in target pixels and keeps this
                        // band to its own rows, cutting off the extra source rows decoded around
                        // it; after scaling, the band is drawn at y = sourceTop in source
                        // coordinates, which maps it back to its true position.
                        canvas.clipRect(0, bandStart, width, bandEnd);
                        canvas.scale((float) width / decoder.getWidth(), (float) height / decoder.getHeight());
                        canvas.drawBitmap(band, 0.0f, sourceTop, paint);
                        canvas.restore();
                    } finally {
                        // The band bitmap is recycled even if drawing throws, so at most one band
                        // is held at a time.
                        band.recycle();
                    }
                }
            } finally {
                decoder.recycle();
            }
            return;
        }
        Preconditions.throwIllegalArgument("Cannot decode frame artwork");
    }

    /**
     * Draws one decoration image stretched into the decoration's x, y, w, h box and rotated by its
     * rotation about the box centre. It first reads only the image bounds so it can reject
     * oversized files and choose a sample size before decoding the pixels. It throws
     * IllegalArgumentException for bad dimensions or a failed decode.
     */
    public static void drawDecoration(Canvas canvas, FrameDecoration frameDecoration, Paint paint) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap; a file that cannot be read leaves the sizes unset and fails the check below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(frameDecoration.getImagePath(), options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // Each side must be 1..4096 and the area at most 16,000,000 pixels, so a 4096×4096 image
        // (16,777,216 pixels) is rejected even though both sides pass.
        if (1 <= outWidth && outWidth < 4097 && 1 <= outHeight && outHeight < 4097
                && (long) outWidth * outHeight <= 16000000L) {
            // largest power-of-two sample size that still covers the decoration's size
            while (true) {
                int boundsWidth = options.outWidth;
                int nextSampleSize = sampleSize * 2;
                // The sample size doubles while the sampled image would still be at least as large
                // as the decoration on both axes; for a 2000×1600 image and a 300×200 decoration,
                // 2 gives 1000×800 and 4 gives 500×400, but 8 gives 250 < 300, so 4 is used.
                if (boundsWidth / nextSampleSize < frameDecoration.getW() || options.outHeight / nextSampleSize < frameDecoration.getH()) {
                    break;
                }
                sampleSize = nextSampleSize;
            }
            String imagePath = frameDecoration.getImagePath();
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decodeOptions.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
            if (bitmap != null) {
                try {
                    // The destination box is in canvas pixels, and the decoded bitmap is stretched
                    // to fill it whatever the sample size was.
                    RectF dstRect = new RectF(frameDecoration.getX(), frameDecoration.getY(), frameDecoration.getX() + frameDecoration.getW(),
                            frameDecoration.getY() + frameDecoration.getH());
                    canvas.save();
                    // The rotation is in degrees about the box centre and is undone by restore, so
                    // it does not affect later layers.
                    canvas.rotate(frameDecoration.getRotation(), dstRect.centerX(), dstRect.centerY());
                    canvas.drawBitmap(bitmap, null, dstRect, paint);
                    canvas.restore();
                } finally {
                    // The decoded bitmap is recycled even when drawing throws.
                    bitmap.recycle();
                }
                return;
            }
            Preconditions.throwIllegalArgument("Cannot decode PNG decoration");
            return;
        }
        Preconditions.throwIllegalArgument("Invalid PNG decoration dimensions");
    }

    /**
     * Reads pin and scale from the value DesignElementKind.current returns for this composer and
     * pairs them, so the result reflects that value at the time of the call.
     */
    public static final ZoomRangeStatePair createScopePair(Composer composer) {
        WeakHashMap weakHashMap = TextStyleHolder.instances;
        ScaleFunction pin = DesignElementKind.current(composer).pin;
        ScaleFunction scaleFunction = DesignElementKind.current(composer).scale;
        return new ZoomRangeStatePair(pin, scaleFunction);
    }

    /**
     * Builds a bitmap of the project's canvas size by drawing its layers in list order, so later
     * layers cover earlier ones. The project must pass requireValid first. A layer that names a
     * missing slot or decoration, or any drawing failure, recycles the bitmap and rethrows. On
     * success the caller owns the returned bitmap and must recycle it.
     */
    public static Bitmap renderProject(FrameDecorationProject fdp) throws IOException {
        fdp.requireValid();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(fdp.getCanvasWidth(), fdp.getCanvasHeight(),
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            // Flags 3 combine Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, so scaled
            // artwork and decorations are smoothed.
            Paint paint = new Paint(3);
            Iterable<PhotoSlot> slots = fdp.getSlots();
            // Both lookup maps are sized from their element counts, never below 16; a duplicate id
            // keeps only the last element with that id.
            int slotCapacity = MapUtils.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(slots, 10));
            int minCapacity = 16;
            int slotMapCapacity = slotCapacity < 16 ? 16 : slotCapacity;
            LinkedHashMap<String, PhotoSlot> mapLinkedHashMap = new LinkedHashMap<>(slotMapCapacity);
            for (PhotoSlot photoSlot : slots) {
                // Slot ids are stored as strings because layer refs name every layer by a string
                // id.
                mapLinkedHashMap.put(String.valueOf(photoSlot.getId()), photoSlot);
            }
            Iterable<FrameDecoration> decorations = fdp.getDecorations();
            int decorationCapacity = MapUtils.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(decorations, 10));
            int decorationMapCapacity = decorationCapacity >= 16 ? decorationCapacity : minCapacity;
            LinkedHashMap<String, FrameDecoration> mapLinkedHashMap2 = new LinkedHashMap<>(decorationMapCapacity);
            for (FrameDecoration frameDecoration : decorations) {
                mapLinkedHashMap2.put(frameDecoration.getId(), frameDecoration);
            }
            // Each layer is one of the three kinds; any other kind throws.
            for (FrameLayerRef frameLayerRef : fdp.getLayers()) {
                FrameLayerKind kind = frameLayerRef.getKind();
                switch (kind) {
                    case ARTWORK:
                        {
                            String artworkPath = fdp.getArtworkPath();
                            // A project without an artwork path simply skips its artwork layer.
                            if (artworkPath != null) {
                                drawArtworkBands(canvas, artworkPath, fdp.getCanvasWidth(), fdp.getCanvasHeight(), paint);
                            }
                            continue;
                        }
                    case PHOTO:
                        {
                            PhotoSlot photoSlot2 = mapLinkedHashMap.get(frameLayerRef.getId());
                            // A photo layer whose id matches no slot fails the whole render.
                            if (photoSlot2 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            Rect rect = new Rect(photoSlot2.getX(), photoSlot2.getY(), photoSlot2.getX() + photoSlot2.getW(),
                                    photoSlot2.getY() + photoSlot2.getH());
                            canvas.save();
                            // The rotation is normalised into [0, 360); for example −90 % 360 =
                            // −90, which becomes 270, and a rotation of exactly 0 or 360 skips the
                            // rotate call.
                            float slotRotation = photoSlot2.getSlotRotation() % 360.0f;
                            if (slotRotation < 0.0f) {
                                slotRotation += 360.0f;
                            }
                            if (slotRotation != 0.0f) {
                                canvas.rotate(slotRotation, rect.centerX(), rect.centerY());
                            }
                            // punch a transparent hole where the photo will be placed
                            canvas.clipRect(rect);
                            // CLEAR mode sets every pixel inside the clip, including any earlier
                            // artwork or decorations, to fully transparent, so a photo drawn
                            // behind the frame shows through there.
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            canvas.restore();
                            continue;
                        }
                    case DECORATION:
                        {
                            FrameDecoration decoration = mapLinkedHashMap2.get(frameLayerRef.getId());
                            if (decoration == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            drawDecoration(canvas, decoration, paint);
                            continue;
                        }
                    default:
                        throw new IllegalStateCodeException(0);
                }
            }
            return bitmapCreateBitmap;
        } catch (Throwable th) {
            bitmapCreateBitmap.recycle();
            throw th;
        }
    }
}
