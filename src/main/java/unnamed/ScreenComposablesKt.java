/*
 * Holds the profile-edit screen and its pieces as composable functions, plus geometry and label
 * helpers. ProfileScreen resolves the account view model, remembers the editable name, the
 * password fields and a visibility toggle, derives validity and submit flags, starts effects, and
 * hands everything to a Scaffold whose body is ProfileEditContent. LogoPickerSection lays out a
 * header from SectionHeader, a logo preview box, pick and clear buttons and a caption. Each
 * composable starts a restart group, computes change flags, runs or skips its body, then ends the
 * group and registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public abstract class ScreenComposablesKt {
    public static SharedHolder holder;

    /**
     * initialDisplayName seeds the name field and is the baseline for spotting an edit;
     * initialOrganizationName only passes through to the content. viewModel is replaced by one
     * resolved from the current ViewModelStoreOwner unless the low bit of changed is set and
     * defaults are still valid.
     */
    public static final void ProfileScreen(final String initialDisplayName, final String initialOrganizationName, final Function0 onBack, final Function0 onUpdateSuccess, AccountViewModel viewModel, Composer composer, final int changed) {
        AccountViewModel viewModel2;
        // getClass on a null argument throws NullPointerException, so null arguments fail here.
        initialDisplayName.getClass();
        initialOrganizationName.getClass();
        onBack.getClass();
        onUpdateSuccess.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(978952389);
        // Each checked parameter adds one of two values: 4 or 2 for the name, 32 or 16 for the
        // organization, 2048 or 1024 for onUpdateSuccess. onBack is not checked here, and 8192 is
        // always added for the view model slot.
        int $dirty = changed | ($composer.changed(initialDisplayName) ? 4 : 2) | ($composer.changed(initialOrganizationName) ? 32 : 16) | ($composer.changedInstance(onUpdateSuccess) ? 2048 : 1024) | 8192;
        // The second argument is false only when $dirty masked with 9363 equals 9362, that is when
        // the masked flags all report no change and the low bit is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer.startDefaults();
            // On the first pass, or when defaults are invalid, the view model is resolved from the
            // nearest ViewModelStoreOwner, using its default creation extras when it offers them
            // and NullResolver otherwise.
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                ViewModelStoreOwner current = ViewModelLocals.current($composer);
                if (current != null) {
                    ViewModelFactory create = ViewModelFactories.create(current, $composer);
                    CreationExtras defaultExtras = current instanceof CreationExtrasOwner
                            ? ((CreationExtrasOwner) current).getDefaultViewModelCreationExtras()
                            : NullResolver.INSTANCE;
                    viewModel2 = (AccountViewModel) ViewModelResolver.resolve(
                            FactoryHolder.factory.ofClass(AccountViewModel.class),
                            current,
                            null,
                            create,
                            defaultExtras,
                            $composer
                    );
                    // Masks out the values 8192, 16384 and 32768, the bits where the view model's
                    // 8192 flag was placed above.
                    $dirty &= -57345;
                } else {
                    // Without a store owner there is no view model to use, so this reports an
                    // illegal state and returns early.
                    Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                // Defaults are still valid, so the caller's viewModel is used as given.
                $composer.skipToGroupEnd();
                $dirty &= -57345;
                viewModel2 = viewModel;
            }
            $composer.endDefaults();

            // uiState is read below for the loading flag, the error message, plans and addons.
            MutableState uiState = PrintInsetStateKt.collectAsState(viewModel2.uiStateFlow, $composer);
            CoroutineScope coroutineScope = ScaffoldKt.rememberScope($composer);
            String str = "";
            // rememberedValue returns ComposerEmpty.EMPTY on the first pass; each block below
            // builds its value once and stores it, so the value lives across recompositions. The
            // FontCache is built only on that first pass.
            Object obj = $composer.rememberedValue();
            Object obj2 = ComposerEmpty.EMPTY;
            if (obj == obj2) {
                obj = new FontCache();
                $composer.updateRememberedValue(obj);
            }
            FontCache defaultUriHandler = (FontCache) obj;

            // The name state is rebuilt whenever the initialDisplayName flag reads changed, so any
            // unsaved edit is reset to the new value.
            boolean changed2 = ($dirty & 14) == 4;
            Object obj3 = $composer.rememberedValue();
            if (changed2 || obj3 == obj2) {
                obj3 = MutableStateFactory.mutableStateOf(initialDisplayName);
                $composer.updateRememberedValue(obj3);
            }
            MutableState newNameState = (MutableState) obj3;
            Object obj4 = $composer.rememberedValue();
            // Password, confirmation and the show-password toggle start empty or false and are
            // never reset when arguments change.
            if (obj4 == obj2) {
                obj4 = MutableStateFactory.mutableStateOf(str);
                $composer.updateRememberedValue(obj4);
            }
            MutableState passwordState = (MutableState) obj4;
            Object obj5 = $composer.rememberedValue();
            if (obj5 == obj2) {
                obj5 = MutableStateFactory.mutableStateOf(str);
                $composer.updateRememberedValue(obj5);
            }
            MutableState confirmPasswordState = (MutableState) obj5;
            Object obj6 = $composer.rememberedValue();
            if (obj6 == obj2) {
                obj6 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(obj6);
            }
            MutableState showPasswordState = (MutableState) obj6;

            // The effect block is rebuilt when the view model instance changes; the effect itself
            // is keyed on UnitValue.INSTANCE.
            boolean changed3 = $composer.changedInstance(viewModel2);
            Object obj7 = $composer.rememberedValue();
            if (changed3 || obj7 == obj2) {
                obj7 = new ReleasableSuspendAction(viewModel2, null, 0);
                $composer.updateRememberedValue(obj7);
            }
            BinaryLambda lambda = (BinaryLambda) obj7;
            LaunchedEffects.LaunchedEffect($composer, lambda, UnitValue.INSTANCE);

            // The launcher pairs PickerContract(4) with a UriCallback holding the view model,
            // rebuilt when that instance changes.
            PickerContract contract = new PickerContract(4);

            boolean changed4 = $composer.changedInstance(viewModel2);
            Object obj8 = $composer.rememberedValue();
            if (changed4 || obj8 == obj2) {
                obj8 = new UriCallback(viewModel2, 0);
                $composer.updateRememberedValue(obj8);
            }
            ActivityResultLauncherWrapper adminLogoLauncher = UploadAssetFactory.rememberActivityResultLauncher(contract, (Function1) obj8, $composer);
            // nameChanged is true when the trimmed input equals the trimmed initial name, meaning
            // no edit, and isDirty is its negation. Example: initial " Team A " with input "Team
            // A" gives nameChanged true and isDirty false.
            String removeName = StringUtils.trim((String) newNameState.getValue()).toString();
            boolean nameChanged = ObjectsUtil.equal(removeName, StringUtils.trim(initialDisplayName).toString());
            boolean isDirty = !nameChanged;

            // Valid names have 2 to 60 characters after trimming: length 1 fails, 60 passes, 61
            // fails.
            boolean isValid = removeName.length() >= 2 && removeName.length() < 61;
            // A password change counts as started as soon as either field is non-empty; it is
            // valid only with at least 8 characters and an identical confirmation.
            boolean hasPasswordChange = ((String) passwordState.getValue()).length() > 0 || ((String) confirmPasswordState.getValue()).length() > 0;
            boolean passwordValid = ((String) passwordState.getValue()).length() >= 8 && ObjectsUtil.equal((String) passwordState.getValue(), (String) confirmPasswordState.getValue());

            // hasChanges is true for a valid edited name, a present error message, or any password
            // input. canSubmit also needs no loading, the name unchanged or valid, and a valid
            // password whenever one is entered. Example: name untouched, "abcdefgh" in both
            // password fields, not loading: hasChanges is true through the password and canSubmit
            // is true.
            boolean hasChanges = (isDirty && isValid) || ((SubscriptionState) uiState.getValue()).errorMessage != null || hasPasswordChange;
            boolean canSubmit = !((SubscriptionState) uiState.getValue()).isLoading && hasChanges && (nameChanged || isValid) && (!hasPasswordChange || passwordValid);

            // The update effect is keyed on plans and addons; its block, holding both callbacks,
            // the FontCache, view model and uiState, is rebuilt when uiState, the onUpdateSuccess
            // flag or the view model changes.
            List plans = ((SubscriptionState) uiState.getValue()).plans;
            List addons = ((SubscriptionState) uiState.getValue()).addons;
            boolean changedUi = $composer.changed(uiState) | (($dirty & 7168) == 2048) | $composer.changedInstance(viewModel2);
            Object obj9 = $composer.rememberedValue();
            if (changedUi || obj9 == obj2) {
                obj9 = new MultiTaskCoroutine(onUpdateSuccess, onBack, defaultUriHandler, viewModel2, uiState, null);
                $composer.updateRememberedValue(obj9);
            }
            BinaryLambda updateBlock = (BinaryLambda) obj9;
            LaunchedEffects.LaunchedEffectList(plans, addons, updateBlock, $composer);

            // The Scaffold's first argument is a UiStateLambda over onBack and uiState, rebuilt
            // only when uiState changes.
            boolean changedUi2 = $composer.changed(uiState);
            Object obj10 = $composer.rememberedValue();
            if (changedUi2 || obj10 == obj2) {
                obj10 = new UiStateLambda(onBack, uiState, 2);
                $composer.updateRememberedValue(obj10);
            }
            // The body receives all the state and derived flags computed above, so any new field
            // has to be passed through ProfileEditContent.
            ScaffoldKt.Scaffold((Function0) obj10, null, coroutineScope, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaFactory.composableLambda(106621351, new ProfileEditContent(defaultUriHandler, adminLogoLauncher, viewModel2, initialOrganizationName, uiState, isDirty, isValid, newNameState, passwordState, showPasswordState, confirmPasswordState, hasPasswordChange, onBack, removeName, passwordValid, canSubmit),
                            $composer), $composer, 0, 3072, 8186);
        } else {
            // On a skip the caller's view model is kept, so the restart lambda below re-invokes
            // with it.
            $composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }

        // When a scope is returned, its block is set to re-run ProfileScreen with the same
        // arguments and the original changed flags.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestartLambda(initialDisplayName, initialOrganizationName, onBack, onUpdateSuccess, viewModel2, changed, 11);
        }
    }

    /**
     * logoUri, a freshly picked image, is preferred over logoUrl for the preview, and a spinner
     * replaces the preview while isLoading. enabled gates both buttons, and the clear button
     * appears only while logoUri is set.
     */
    public static final void LogoPickerSection(Object logoUrl, final Uri logoUri, final boolean isLoading, final boolean enabled, final Function0 onPick, final Function0 onClear, Composer composer, final int changed) {
        onPick.getClass();
        onClear.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2046153025);
        // Six parameters give six flag pairs, each taking the higher value when changed: 4/2,
        // 32/16, 256/128, 2048/1024, 16384/8192, 131072/65536.
        int $dirty = changed | ($composer.changedInstance(logoUrl) ? 4 : 2) | ($composer.changedInstance(logoUri) ? 32 : 16) | ($composer.changed(isLoading) ? 256 : 128) | ($composer.changed(enabled) ? 2048 : 1024) | ($composer.changedInstance(onPick) ? 16384 : 8192) | ($composer.changedInstance(onClear) ? 131072 : 65536);
        if ($composer.shouldExecute($dirty & 1, (74899 & $dirty) != 74898)) {
            // Each layout node below repeats one sequence: build the measure policy, read the
            // composite key hash and locals, materialize the modifier, start a reusable node with
            // createNode when inserting or useNode when reusing, then apply the setters.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(new RowLayouts(8.0f, true, new Color2(26)), Alignments.START, $composer, 6);
            int hashCode = Long.hashCode($composer.currentCompositeKeyHash);
            CompositionLocalMap compositionLocals = $composer.currentCompositionLocalScope();
            String fieldLabel = "Logo Organization";
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Modifier2.materialize($composer, modifierCompanion);
            UiNodes.COMPANION.getClass();

            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            if (inserting) {
                $composer.createNode(NodeFactories.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters.set($composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
            ComposeNodeSetters.set($composer, NodeSetters.setCompositionLocalMap, compositionLocals);
            Integer integer = hashCode;
            ComposeNodeSetters.set($composer, NodeSetters.setCompositeKeyHash, integer);
            ComposeNodeSetters.afterKeyHash($composer);
            ComposeNodeSetters.set($composer, NodeSetters.setModifier, columnModifier);

            // Passing 54 means 54 & 48 is nonzero, so SectionHeader skips its own title check and
            // uses 54 as its flags.
            SectionHeader(54, ProfileLambdas.sectionIcon, $composer, fieldLabel);

            RowMeasurePolicy rowScopeInstance = RowPolicies.rowPolicy(
                    new RowLayouts(16.0f, true, new Color2(26)),
                    Alignments.CENTER_VERTICALLY, $composer, 54
            );

            int hashCode2 = Long.hashCode($composer.currentCompositeKeyHash);
            CompositionLocalMap compositionLocals2 = $composer.currentCompositionLocalScope();
            Modifier rowModifier = Modifier2.materialize($composer, modifierCompanion);
            $composer.startReusableNode();
            inserting = $composer.inserting;
            if (inserting) {
                $composer.createNode(NodeFactories.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters.set($composer, NodeSetters.setMeasurePolicy, rowScopeInstance);
            ComposeNodeSetters.set($composer, NodeSetters.setCompositionLocalMap, compositionLocals2);
            NodeKeyHelpers.applyCompositeKeyHash(hashCode2, $composer, NodeSetters.setCompositeKeyHash, $composer);
            ComposeNodeSetters.set($composer, NodeSetters.setModifier, rowModifier);

            BiasAlignment boxAlignment = Alignments.CENTER;
            // The preview is a 72 square clipped to 18 rounded corners and filled with the theme's
            // container color, with its content centered.
            Modifier clippedModifier = ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 72.0f), RoundedShapes.ofDp(18.0f));
            Modifier paddedModifier = Backgrounds.background(clippedModifier, ((AppThemeValues) $composer.consume(LocalAppTheme.local)).colors.containerColor, RectangleShapes.RECTANGLE);

            LayoutMeasure measurePolicy = ColumnCtx.boxPolicy(boxAlignment, false);
            int hashCode3 = Long.hashCode($composer.currentCompositeKeyHash);
            CompositionLocalMap compositionLocals4 = $composer.currentCompositionLocalScope();

            Modifier logoBoxModifier = Modifier2.materialize($composer, paddedModifier);
            $composer.startReusableNode();
            inserting = $composer.inserting;
            if (inserting) {
                $composer.createNode(NodeFactories.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters.set($composer, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters.set($composer, NodeSetters.setCompositionLocalMap, compositionLocals4);
            NodeKeyHelpers.applyCompositeKeyHash(hashCode3, $composer, NodeSetters.setCompositeKeyHash, $composer);
            ComposeNodeSetters.set($composer, NodeSetters.setModifier, logoBoxModifier);

            // A freshly picked image takes precedence over the stored logo
            Object model = logoUri;
            if (logoUri == null) {
                model = logoUrl;
            }
            // Loading takes priority over any image; with no loading and no model a placeholder
            // icon in the muted color is drawn. Each branch has its own replaceable group key, so
            // switching branches replaces the content.
            if (isLoading) {
                $composer.startReplaceableGroup(1349641541);
                CircularProgress.indicator(SizeModifiers.size(modifierCompanion, 20.0f), 0L, null, $composer, 6, 6);
                $composer.endReplaceableGroup(false);
            } else if (model != null) {
                $composer.startReplaceableGroup(1349644605);
                ImageComposables.AsyncImage(model, "Logo organization", SizeModifiers.FILL_MAX_SIZE, null, ContentScales.CROP, null, 0, $composer, 1573296, 4024);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(1349653603);
                IconComposables.Icon(
                        PlaceholderIcons.image(),
                        null,
                        null,
                        ((AppThemeValues) $composer.consume(LocalAppTheme.local)).colors.mutedContent,
                        $composer,
                        48, 4
                );
                $composer.endReplaceableGroup(false);
            }

            // Ends the logo box
            $composer.endReplaceableGroup(true);
            // The text column takes the rest of the row through a weight of 1.
            Weight weight1 = new Weight(1.0f, true);

            RowLayouts spacedRowStyle = new RowLayouts(4.0f, true, new Color2(26));
            ColumnMeasurePolicy spacedColumnPolicy = ColumnPolicies.columnPolicy(spacedRowStyle, Alignments.START, $composer, 6);
            int hashCode4 = Long.hashCode($composer.currentCompositeKeyHash);
            CompositionLocalMap compositionLocals5 = $composer.currentCompositionLocalScope();
            Modifier weightedModifier = Modifier2.materialize($composer, weight1);

            $composer.startReusableNode();
            boolean wasInserting2 = $composer.inserting;
            if (wasInserting2) {
                $composer.createNode(NodeFactories.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters.set($composer, NodeSetters.setMeasurePolicy, spacedColumnPolicy);
            ComposeNodeSetters.set($composer, NodeSetters.setCompositionLocalMap, compositionLocals5);
            NodeKeyHelpers.applyCompositeKeyHash(hashCode4, $composer, NodeSetters.setCompositeKeyHash, $composer);
            ComposeNodeSetters.set($composer, NodeSetters.setModifier, weightedModifier);

            // Row holding the pick and clear buttons
            RowLayouts rowStyle3 = new RowLayouts(8.0f, true, new Color2(26));
            RowMeasurePolicy rowScopeInstance3 = RowPolicies.rowPolicy(rowStyle3, Alignments.TOP, $composer, 6);
            int hashCode5 = Long.hashCode($composer.currentCompositeKeyHash);
            CompositionLocalMap compositionLocals6 = $composer.currentCompositionLocalScope();
            Modifier buttonRowModifier = Modifier2.materialize($composer, modifierCompanion);

            $composer.startReusableNode();
            boolean wasInserting3 = $composer.inserting;
            if (wasInserting3) {
                $composer.createNode(NodeFactories.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters.set($composer, NodeSetters.setMeasurePolicy, rowScopeInstance3);
            ComposeNodeSetters.set($composer, NodeSetters.setCompositionLocalMap, compositionLocals6);
            NodeKeyHelpers.applyCompositeKeyHash(hashCode5, $composer, NodeSetters.setCompositeKeyHash, $composer);
            ComposeNodeSetters.set($composer, NodeSetters.setModifier, buttonRowModifier);

            // Both buttons use a 50 percent rounded shape.
            RoundedShape buttonShape = RoundedShapes.ofPercent(50);

            // The pick button's label lambda captures logoUri.
            ComposableLambdaImpl buttonLambda = ComposableLambdaFactory.composableLambda(1953347653,
                    new SwitchedLambda(logoUri, 12), $composer);
            // $dirty >> 3 & 896 moves the enabled flag from values 1024/2048 to 128/256 for the
            // button's enabled slot; ($dirty >> 12) & 14 moves onPick's 8192/16384 to 2/4, and >>
            // 15 below moves onClear's 65536/131072 the same way.
            int buttonFlags = $dirty >> 3 & 896;
            int buttonComposerFlags = (($dirty >> 12) & 14) | 805306368;
            ButtonComposables.PrimaryButton(
                    onPick,
                    null,
                    enabled,
                    buttonShape,
                    null,
                    null,
                    null,
                    null,
                    buttonLambda,
                    $composer,
                    buttonComposerFlags | buttonFlags,
                    498
            );
            // With no picked image an empty group with its own key is still opened, so both
            // branches leave a group at this position.
            if (logoUri != null) {
                $composer.startReplaceableGroup(1159178874);
                ButtonComposables.SecondaryButton(
                        onClear,
                        null,
                        enabled,
                        null,
                        null,
                        null,
                        ProfileLambdas.clearButtonContent,
                        $composer,
                        (($dirty >> 15) & 14) | 805306368 | buttonFlags,
                        506
                );
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(1159291311);
                $composer.endReplaceableGroup(false);
            }

            // Ends the button row
            $composer.endReplaceableGroup(true);

            TextStyleSpec captionStyle = ((AppThemeValues) $composer.consume(LocalAppTheme.local)).typography.caption;
            // Caption about accepted formats, the 2 MB limit, downscaling to 512 px and storage on
            // the device, in the theme's caption style and muted color.
            TextComposables.Text(
                    "PNG atau JPG, maksimal 2 MB. Otomatis diperkecil ke 512px dan disimpan di perangkat.",
                    null,
                    ((AppThemeValues) $composer.consume(LocalAppTheme.local)).colors.mutedContent,
                    0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    captionStyle,
                    $composer, 6, 0, 131066
            );

            // Ends the inner column, the outer row and the outer column
            MessageBuilder.endGroups($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }

        // Registers a re-run with the same six arguments and the original changed flags.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PickerRestartLambda(logoUrl, logoUri, isLoading, enabled, onPick, onClear, changed, 3);
        }
    }

    /**
     * Draws a row with the content lambda followed by the title in medium weight and the label
     * style. Only when changed has neither 16 nor 32 set is the title compared here; callers that
     * already know its state pass one of them.
     */
    public static final void SectionHeader(final int changed, final ComposableLambdaImpl content, Composer composer, final String title) {
        title.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1050135541);
        int $dirty = changed | ((changed & 48) == 0 ? ($composer.changed(title) ? 32 : 16) : 0);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            RowLayouts rowOptions = new RowLayouts(8.0f, true, new Color2(26));

            RowMeasurePolicy rowScopeInstance = RowPolicies.rowPolicy(rowOptions, Alignments.CENTER_VERTICALLY, $composer, 54);
            int hashCode = Long.hashCode($composer.currentCompositeKeyHash);
            CompositionLocalMap compositionLocals = $composer.currentCompositionLocalScope();
            Modifier rowModifier = Modifier2.materialize($composer, ModifierCompanion.INSTANCE);
            UiNodes.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            if (inserting) {
                $composer.createNode(NodeFactories.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters.set($composer, NodeSetters.setMeasurePolicy, rowScopeInstance);
            ComposeNodeSetters.set($composer, NodeSetters.setCompositionLocalMap, compositionLocals);
            Integer integer = hashCode;
            ComposeNodeSetters.set($composer, NodeSetters.setCompositeKeyHash, integer);
            ComposeNodeSetters.afterKeyHash($composer);
            ComposeNodeSetters.set($composer, NodeSetters.setModifier, rowModifier);

            // content runs with fixed flags 6 and is emitted before the title in the row.
            content.invoke($composer, 6);

            TextStyleSpec labelStyle = ((AppThemeValues) $composer.consume(LocalAppTheme.local)).typography.label;
            // (($dirty >> 3) & 14) moves the title's 32/16 flag down to 4/2 for the Text call.
            TextComposables.Text(
                    title, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    labelStyle,
                    $composer, (($dirty >> 3) & 14) | 1572864, 0, 131006
            );
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlusLambda(content, title, changed, 8);
        }
    }

    /**
     * Rotates the size by the negative angle, then converts to pixels by dividing by strokeWidthPx
     * and resolution and rounding. With centeredRing both sides are averaged into one width and
     * the height is that width divided by composerKey. Example: width 100, height 0, rotation 0,
     * strokeWidthPx 1, resolution 2 gives 50 by 0; with centeredRing and composerKey 5 the average
     * 50 gives 25 by 5.
     */
    public static final PixelSize rotatedBoundsInPixels(float width, float height, float strokeWidthPx, float resolution, float rotationDeg, float composerKey, boolean centeredRing) {
        RotatedPoint rotated = rotatePoint(width, height, -rotationDeg);
        if (centeredRing) {
            float avgDim = (rotated.x + rotated.y) / 2f;
            int dimPx = Converter.roundToInt((avgDim / strokeWidthPx) / resolution);
            return new PixelSize(dimPx, Converter.roundToInt(dimPx / composerKey));
        }
        return new PixelSize(Converter.roundToInt(rotated.x / strokeWidthPx / resolution),
                Converter.roundToInt(rotated.y / strokeWidthPx / resolution));
    }

    /**
     * Rotates the vector (w, h) by degrees with the standard cosine and sine formula. Example: (1,
     * 0) at 90 degrees gives about (0, 1).
     */
    public static final RotatedPoint rotatePoint(float w, float h, float degrees) {
        double radians = Math.toRadians(degrees);
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);
        return new RotatedPoint(w * c - h * s, w * s + h * c);
    }

    /**
     * Gives the axis-aligned bounding size of a w by h rectangle rotated by degrees; absolute
     * cosine and sine keep both sides non-negative for non-negative inputs. Example: 4 by 2 at 90
     * degrees gives 2 by 4.
     */
    public static final BoundsSize rotatedSize(float w, float h, float degrees) {
        double radians = Math.toRadians(degrees);
        float c = (float) Math.abs(Math.cos(radians));
        float s = (float) Math.abs(Math.sin(radians));
        return new BoundsSize(h * s + w * c, h * c + w * s);
    }

    /**
     * Only "name" is changed, to "nama"; "password", "logo" and any other key come back as given.
     * A null key throws, because a string switch calls hashCode.
     */
    public static final String translateFieldKey(String raw) {
        switch (raw) {
            case "password":
                return "password";
            case "name":
                return "nama";
            case "logo":
                return "logo";
            default:
                return raw;
        }
    }
}
