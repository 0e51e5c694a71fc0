/*
 * Builds a composable onboarding profile form: a scrollable column with a title, a logo picker, a
 * length-checked name field and, when the state asks for it, password and confirm fields.
 * Remembered callbacks sit in the composer's slots in a fixed order, and each layout node is
 * opened with startReusableNode and closed with end(true), so groups must stay balanced across
 * recompositions. Filter helpers turn folder names into a de-duplicated option list headed by
 * "All" and test an item against a chosen filter. A sync icon vector is built on first request and
 * cached in a static field.
 */
package unnamed;

import android.net.Uri;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class OnboardingUtils {

    /**
     * Cache for getSyncIcon; it is null until the first call builds the icon.
     */
    public static ImageVector syncIcon;

    /**
     * Composable with a restart group. When its inputs are unchanged it skips to the group end;
     * otherwise it emits the root column and its sections. In both cases it registers a restarter
     * carrying the same arguments.
     */
    public static final void ProfileForm(ProfileUiState uiState, String name, Function1 onNameChange, String password, Function1 onPasswordChange, String confirm, Function1 onConfirmChange, boolean showErrors, Function1 onToggleVisibility, Function1 onLogoSelected, boolean unusedFlag, Composer composer, int changed) {
        ErrorListener colorResolver = RoleAdapter.kind24;
        // getClass on each reference argument throws NullPointerException for null before any
        // composition starts.
        uiState.getClass();
        boolean saving = uiState.saving;
        name.getClass();
        onNameChange.getClass();
        password.getClass();
        onPasswordChange.getClass();
        confirm.getClass();
        onConfirmChange.getClass();
        onToggleVisibility.getClass();
        onLogoSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1447852265);
        // For six of the arguments, adds the higher of two bit values when the composer reports a
        // change and the lower one otherwise; a changed name adds 32, an unchanged one 16.
        // Callbacks other than onLogoSelected are not checked here.
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changed(name) ? 32 : 16) | (composerImpl.changed(password) ? 2048 : 1024) | (composerImpl.changed(confirm) ? 131072 : 65536) | (composerImpl.changed(showErrors) ? 8388608 : 4194304) | (composerImpl.changedInstance(onLogoSelected) ? 536870912 : 268435456);
        // When this returns false, the whole body is skipped through skipToGroupEnd.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            ResultContract contract = new ResultContract(4);
            int logoCallbackBits = dirty & 0x70000000;
            // This is 1 only when the masked bits equal the value added for a changed
            // onLogoSelected.
            int logoCallbackChanged = logoCallbackBits == 536870912 ? 1 : 0;
            Object onResult = composerImpl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            // The forwarding callback is rebuilt when onLogoSelected changed, or when the slot is
            // still empty on first composition.
            if (logoCallbackChanged != 0 || onResult == empty) {
                onResult = new ForwardingCallback(onLogoSelected, 7);
                composerImpl.updateRememberedValue(onResult);
            }
            // The launcher's result flows through the remembered callback to onLogoSelected.
            ManagedActivityResultLauncher launcher = UploadAssetFactory.rememberActivityResultLauncher(contract, (Function1) onResult, composerImpl);
            String trimmedName = TextTrimming.trim(name).toString();
            boolean hasName = trimmedName.length() > 0;
            int nameLength = trimmedName.length();
            // Valid names have 2 to 60 characters after trimming. "  Al  " trims to "Al", length
            // 2, which is valid; "A" is too short, and 61 characters is too long.
            boolean nameLengthValid = 2 <= nameLength && nameLength < 61;
            // True when either password box holds any character, even whitespace.
            final boolean hasPasswordInput = password.length() > 0 || confirm.length() > 0;
            // The root fills the screen, scrolls vertically and gets symmetric padding of 28 and
            // 24.
            Modifier rootModifier = PaddingKt.paddingSymmetric(ScrollKt.verticalScroll(SizeModifiers.FILL_MAX_SIZE, ScrollKt.rememberScrollState(composerImpl), true), 28.0F, 24.0F);
            Border rootSpacing = new Border(18.0F, true, new Font(26));
            AxisAlignment start = ComposeDefaults.VERTICAL_BIAS_START;
            RowMeasurePolicy rootPolicy = RowLayouts.rememberRowPolicy(rootSpacing, start, composerImpl, 6);
            int rootKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierCompanionHelper.materialize(composerImpl, rootModifier);
            ComposeNodeFactory.companion.getClass();
            // Opens the root node, creating it when inserting and reusing it otherwise; the final
            // end(true) closes it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier are set in this order on the node just
            // opened.
            NodeUpdater.set(composerImpl, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_RESOLVED_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, rootKeyHashValue);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, rootMaterialized);
            String title = StringResources.get(composerImpl, R.string.onboarding_profile_title);
            TextStyle titleStyle = AppTheme.typography(composerImpl).headlineSmall;
            TextComposables.text(title, null, 0L, 0L, FontWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            String subtitle = StringResources.get(composerImpl, R.string.onboarding_profile_subtitle);
            TextStyle subtitleStyle = AppTheme.typography(composerImpl).bodyMedium;
            TextComposables.text(subtitle, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
            Object photo = uiState.photo;
            Uri logoUri = uiState.logoUri;
            boolean logoLoading = uiState.logoLoading;
            // All inputs and the logo picker are disabled while saving.
            boolean enabled = !saving;
            boolean launcherChanged = composerImpl.changedInstance(launcher);
            Object onPick = composerImpl.rememberedValue();
            // The pick callback is rebuilt only when the launcher instance changes.
            if (launcherChanged || onPick == empty) {
                onPick = new LaunchCallback(launcher, 13);
                composerImpl.updateRememberedValue(onPick);
            }
            Function0 pickLogo = (Function0) onPick;
            // Uses the same onLogoSelected check as above, so the remove callback is rebuilt
            // together with the result callback.
            int removeCallbackChanged = logoCallbackBits == 536870912 ? 1 : 0;
            Object onRemove = composerImpl.rememberedValue();
            if (removeCallbackChanged != 0 || onRemove == empty) {
                onRemove = new CallbackBridge(onLogoSelected, 27);
                composerImpl.updateRememberedValue(onRemove);
            }
            ScreenComposablesKt.LogoPickerSection(photo, logoUri, logoLoading, enabled, pickLogo, (Function0) onRemove, composerImpl, 0);
            // A divider in outlineVariant at 40% alpha separates the logo from the name section.
            DividerComponents.Divider(null, 0.0F, ColorUtils.withAlpha(0.4F, AppTheme.colors(composerImpl).outlineVariant), composerImpl, 0, 3);
            // Name section node, laid out like the root but with a spacing value of 8.
            RowMeasurePolicy nameSectionPolicy = RowLayouts.rememberRowPolicy(new Border(8.0F, true, new Font(26)), start, composerImpl, 6);
            int nameKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef nameLocals = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier nameSectionModifier = ModifierCompanionHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, nameSectionPolicy);
            NodeUpdater.set(composerImpl, setLocals, nameLocals);
            ComposeHelpers.setCompositeKeyHash(nameKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, nameSectionModifier);
            String nameLabel = StringResources.get(composerImpl, R.string.onboarding_profile_name_label);
            ScreenComposablesKt.SectionHeader(6, FormLabels.NAME_SECTION_ICON, composerImpl, nameLabel);
            // Errors only for a non-empty name outside the range: an empty name shows no error,
            // while a 1-character name does.
            boolean nameError = hasName && !nameLengthValid;
            Modifier nameFieldModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RoundedShape nameShape = RoundedShapes.ofDp(16.0F);
            Object onNameValue = composerImpl.rememberedValue();
            // This forwarder is created once, when the slot is empty, and is then kept across
            // recompositions.
            if (onNameValue == empty) {
                onNameValue = new ForwardingCallback(onNameChange, 8);
                composerImpl.updateRememberedValue(onNameValue);
            }
            // dirty >> 3 & 0xe moves name's change bits, 32 or 16, down to 4 or 2. The supporting
            // lambda receives hasName and nameLengthValid.
            TextFields.TextField(name, (Function1) onNameValue, nameFieldModifier, enabled, null, null, null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(420951588, new OnboardingContentLambda(2, hasName, nameLengthValid), composerImpl), nameError, null, null, null, true, 0, 0, nameShape, null, composerImpl, dirty >> 3 & 0xe | 0x180, 12583296, 6148080);
            // Closes the name section node.
            composerImpl.end(true);
            // Each branch opens a replace group with its own key, so showing or hiding the
            // password fields swaps whole groups.
            if (uiState.showPasswordFields) {
                composerImpl.startReplaceGroup(427985905);
                DividerComponents.Divider(null, 0.0F, ColorUtils.withAlpha(0.4F, AppTheme.colors(composerImpl).outlineVariant), composerImpl, 0, 3);
                RowMeasurePolicy passwordSectionPolicy = RowLayouts.rememberRowPolicy(new Border(8.0F, true, new Font(26)), start, composerImpl, 6);
                int passwordKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef passwordLocals = composerImpl.currentCompositionLocalMap();
                Modifier passwordSectionModifier = ModifierCompanionHelper.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, passwordSectionPolicy);
                NodeUpdater.set(composerImpl, setLocals, passwordLocals);
                ComposeHelpers.setCompositeKeyHash(passwordKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, passwordSectionModifier);
                String passwordLabel = StringResources.get(composerImpl, R.string.onboarding_profile_password_label);
                ScreenComposablesKt.SectionHeader(6, FormLabels.PASSWORD_SECTION_ICON, composerImpl, passwordLabel);
                String passwordWhy = StringResources.get(composerImpl, R.string.onboarding_profile_password_why);
                TextStyle passwordWhyStyle = AppTheme.typography(composerImpl).bodySmall;
                TextComposables.text(passwordWhy, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, passwordWhyStyle, composerImpl, 0, 0, 131066);
                // With showErrors set, the shared colorResolver is used; otherwise a fresh
                // NoOpErrorListener.
                ErrorListener errorListener = showErrors ? colorResolver : new NoOpErrorListener();
                InteractionState interactionState = new InteractionState(null, 7, 0, 123);
                Modifier passwordModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                RoundedShape passwordShape = RoundedShapes.ofDp(16.0F);
                // The trailing toggle lambda receives onToggleVisibility and showErrors.
                ComposableLambda visibilityToggle = ComposableLambdaFactory.rememberComposableLambda(1509106649, new PasswordTrailingLambda(onToggleVisibility, showErrors, 2), composerImpl);
                ComposableLambda passwordFieldLabel = FormLabels.PASSWORD_FIELD_LABEL;
                boolean passwordEnabled;
                boolean confirmEnabled = passwordEnabled = enabled;
                // Password's change bits, 2048 or 1024, shift down by 9 to 4 or 2.
                TextFields.TextField(password, onPasswordChange, passwordModifier, passwordEnabled, null, null, passwordFieldLabel, null, visibilityToggle, null, null, false, errorListener, interactionState, null, true, 0, 0, passwordShape, null, composerImpl, dirty >> 9 & 0xe | 0x30c001b0, 12779520, 6110576);
                // "abc" against "abd" gives an error; two empty boxes give none because
                // hasPasswordInput is false.
                boolean confirmError = hasPasswordInput && !password.equals(confirm);
                ErrorListener errorListener2 = !showErrors ? new NoOpErrorListener() : colorResolver;
                InteractionState interactionState2 = new InteractionState(null, 7, 0, 123);
                Modifier confirmModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                RoundedShape confirmShape = RoundedShapes.ofDp(16.0F);
                ComposableLambda matchHint = ComposableLambdaFactory.rememberComposableLambda(410751122, new PasswordMatchLambda(hasPasswordInput, password, confirm), composerImpl);
                // Confirm's change bits, 131072 or 65536, shift down by 15 to 4 or 2. matchHint
                // receives both texts.
                TextFields.TextField(confirm, onConfirmChange, confirmModifier, confirmEnabled, null, null, FormLabels.CONFIRM_FIELD_LABEL, null, null, null, matchHint, confirmError, errorListener2, interactionState2, null, true, 0, 0, confirmShape, null, composerImpl, dirty >> 15 & 0xe | 0xc001b0, 12779904, 6098800);
                // Closes the password section node, then its replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(431384001);
                composerImpl.end(false);
            }
            // Closes the root node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its block is set to a restarter that replays this call with
        // the same arguments.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ProfileFormRestarter(uiState, name, onNameChange, password, onPasswordChange, confirm, onConfirmChange, showErrors, onToggleVisibility, onLogoSelected, unusedFlag, changed);
        }
    }

    /**
     * The result starts with "All", then each default filter found among the folders in the
     * defaults' order, then the remaining folders in ComparatorFactory(4) order. Keys are trimmed,
     * lower-cased names, so no key appears twice. Folders ["  Trips", "trips", "Family", ""] with
     * defaults ["family", "Zoo"] give ["All", "Family", "Trips"].
     */
    public static final MutableSet buildFilterOptions(ArrayList folders, List defaultFilters) {
        defaultFilters.getClass();
        LinkedHashMap map = new LinkedHashMap();
        Iterator folderIterator = folders.iterator();
        while (folderIterator.hasNext()) {
            String trimmed = TextTrimming.trim((String) folderIterator.next()).toString();
            if (trimmed.length() != 0) {
                // putIfAbsent keeps the first spelling seen for a key, so "Trips" from "  Trips"
                // wins over a later "trips"; blank names were skipped just above.
                map.putIfAbsent(trimmed.toLowerCase(Locale.ROOT), trimmed);
            }
        }
        LinkedHashSet seenKeys = new LinkedHashSet();
        MutableSet options = CollectionUtilsKt.newMutableList();
        options.add("All");
        String allKey = "All".toLowerCase(Locale.ROOT);
        allKey.getClass();
        // Marking "all" as seen drops any folder named All in any letter case.
        seenKeys.add(allKey);
        Iterator it = defaultFilters.iterator();
        while (it.hasNext()) {
            String key = TextTrimming.trim((String) it.next()).toString().toLowerCase(Locale.ROOT);
            key.getClass();
            String display = (String) map.get(key);
            // Defaults with no matching folder are skipped, and a repeated default is added only
            // once.
            if (display != null && seenKeys.add(key)) {
                options.add(display);
            }
        }
        for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) map.entrySet(), new ComparatorFactory(4))) {
            entry.getClass();
            String key = (String) entry.getKey();
            String label = (String) entry.getValue();
            // Keys already taken by "All" or by a default are skipped.
            if (seenKeys.add(key)) {
                options.add(label);
            }
        }
        return CollectionUtilsKt.toReadOnlyList(options);
    }

    /**
     * Returns the cached vector when present. Otherwise it builds a 24 by 24 filled path of two
     * closed subpaths in solid black, stores it in syncIcon and returns it.
     */
    public static final ImageVector getSyncIcon() {
        ImageVector cached = OnboardingUtils.syncIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(ColorUtils.BLACK);
        PathBuilder path = PathStarts.moveToThenLineTo(12.0F, 4.0F, 12.0F, 1.0F);
        path.lineTo(8.0F, 5.0F);
        path.lineToRelative(4.0F, 4.0F);
        path.lineTo(12.0F, 6.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
        path.lineToRelative(1.46F, 1.46F);
        path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.close();
        path.moveTo(12.0F, 18.0F);
        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
        path.curveToRelative(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
        path.lineTo(5.24F, 7.74F);
        path.curveTo(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        path.verticalLineToRelative(3.0F);
        path.lineToRelative(4.0F, -4.0F);
        path.lineToRelative(-4.0F, -4.0F);
        path.verticalLineToRelative(3.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return OnboardingUtils.syncIcon = builder.build();
    }

    /**
     * Trims both strings and compares them through StringCompare.equals with its flag set. A
     * filter equal to "All" matches every item, so item "Zoo" with filter " All " is true. A null
     * item throws NullPointerException through getClass.
     */
    public static final boolean matchesFilter(String item, String filter) {
        item.getClass();
        String trimmedFilter = TextTrimming.trim(filter).toString();
        return StringCompare.equals(trimmedFilter, "All", true) || StringCompare.equals(TextTrimming.trim(item).toString(), trimmedFilter, true);
    }
}
