/*
 * One composable lambda type covers several unrelated UI bodies, chosen by kind and fed from three
 * captured slots. folderSize is a long in every case, but case 5 uses it as a color value. For
 * kind 0 and the default kind, invoke forwards to Scaffold.show or Spacer.draw. Kinds 1 to 3 wrap
 * a child lambda in ContentSurface.provide. Kind 4 builds a column that shows an event name and a
 * formatted folder size, plus a progress row while a visible flag is true. Kind 5 builds a row
 * with two tinted icons around a name and a path. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public final class DeleteFolderContent implements BinaryLambda {
    /**
     * Selects the switch branch in invoke; every value other than 0 to 5, including the 6 set by
     * the last constructor, runs the default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a byte count for kinds 0 and 4, a value passed to
     * ContentSurface.provide or Spacer.draw elsewhere, and a color for kind 5.
     */
    public final long folderSize;
    /**
     * Cast in invoke to the type that the current kind expects, such as Function0, BoxScope,
     * TextStyle2, EventEntity, String or TextStyle; a mismatch throws ClassCastException.
     */
    public final Object payload;
    /**
     * Second captured object, cast per kind just like payload; for kind 4 it is the state that
     * controls the deleting indicator.
     */
    public final Object extra;

    /**
     * General constructor; the caller must pair kind with payload and extra types that match the
     * branch in invoke.
     */
    public DeleteFolderContent(int i, long j, Object obj, Object name) {
        this.kind = i;
        this.folderSize = j;
        this.payload = obj;
        this.extra = name;
    }

    /**
     * Always sets kind 0, so invoke passes folderSize, onDismiss and onConfirm to Scaffold.show;
     * the trailing int is not stored.
     */
    public DeleteFolderContent(long folderSize, Function0 onDismiss, Function1 onConfirm, int i) {
        this.kind = 0;
        this.folderSize = folderSize;
        this.payload = onDismiss;
        this.extra = onConfirm;
    }

    /**
     * Always sets kind 4: the delete-confirmation body for the given event, with visible
     * controlling the progress row.
     */
    public DeleteFolderContent(EventEntity target, long folderSize, MutableState visible) {
        this.kind = 4;
        this.payload = target;
        this.folderSize = folderSize;
        this.extra = visible;
    }

    /**
     * Always sets kind 6, which reaches the default branch and draws with typography and colors;
     * the trailing int is not stored.
     */
    public DeleteFolderContent(TextStyle typography, MergeableVisitor colors, long folderSize, int i) {
        this.kind = 6;
        this.payload = typography;
        this.extra = colors;
        this.folderSize = folderSize;
    }

    /**
     * Called by the composer with the Composer and an Integer of change flags. For kinds 1 to 5
     * those flags decide whether the body is emitted or the group is skipped.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        Object obj = this.payload;
        int $changed = this.kind;
        long folderSize = this.folderSize;
        // Layout policies, the node factory, the empty modifier and the unit result are read up
        // front because several branches share them.
        Palette $colors = PaletteHolder.vertical;
        ServiceLocatorSupplier $scope = NodeFactoryHolder.factory;
        ColorScheme $gradients = PaletteHolder.horizontal;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.extra;
        switch ($changed) {
            case 0: {
                // The incoming flags are unboxed but ignored here; Scaffold.show gets
                // BitFlags.update(49) instead.
                Function0 function0 = (Function0) obj;
                Function1 function1 = (Function1) obj2;
                Composer composer = (Composer) $composer;
                ((Integer) $force).intValue();
                Scaffold.show(folderSize, function0, function1, composer, BitFlags.update(49));
            }
            return unitValue;
            case 1: {
                BoxScope scope = (BoxScope) obj;
                ComposableFunction3 function3 = (ComposableFunction3) obj2;
                Composer composer = (Composer) $composer;
                int $changed2 = ((Integer) $force).intValue();
                // z is true unless the two low flag bits are exactly 2; together with bit 0 it
                // lets shouldExecute decide whether this pass must run the body.
                boolean z = ($changed2 & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd reuses the previous output
                // instead of emitting it again.
                if (composer2.shouldExecute($changed2 & 1, z)) {
                    // The theme object comes from the LocalContentColor composition local; its
                    // body text style is passed to the surface.
                    SettingsHolder c = (SettingsHolder) composer2.consume(LocalContentColor.KEY);
                    TextStyle2 n = c.typography.body;
                    // LambdaCache keys the wrapper by a fixed int so the same ScreenContentLambda7
                    // instance is kept across recompositions; 18 selects its variant.
                    ComposableLambdaImpl composableLambdaImpl5 = LambdaCache.get(417635459, new ScreenContentLambda7(scope, 18, function3), composer2);
                    // folderSize is handed to ContentSurface.provide together with the text style
                    // and the cached child; 384 is the flags value passed along.
                    ContentSurface.provide(folderSize, n, composableLambdaImpl5, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
            return unitValue;
            case 2: {
                BoxScope scope = (BoxScope) obj;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj2;
                Composer composer = (Composer) $composer;
                int $changed3 = ((Integer) $force).intValue();
                boolean z = ($changed3 & 3) != 2;
                ComposerImpl composer3 = (ComposerImpl) composer;
                if (composer3.shouldExecute($changed3 & 1, z)) {
                    TextStyle2 message = ((SettingsHolder) composer3.consume(LocalContentColor.KEY)).typography.body;
                    // Same pattern as kind 1 with a different cache key and ScreenContentLambda7
                    // variant 19, wrapping the captured lambda instead of a function.
                    ComposableLambdaImpl button = LambdaCache.get(-2115100680, new ScreenContentLambda7(scope, 19, composableLambdaImpl), composer3);
                    ContentSurface.provide(folderSize, message, button, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
            }
            return unitValue;
            case 3: {
                TextStyle2 onSurface = (TextStyle2) obj;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj2;
                Composer composer4 = (Composer) $composer;
                int $changed4 = ((Integer) $force).intValue();
                boolean z = ($changed4 & 3) != 2;
                ComposerImpl composer5 = (ComposerImpl) composer4;
                if (composer5.shouldExecute($changed4 & 1, z)) {
                    // Here the text style comes from payload rather than the theme, and the child
                    // is a ScopeUpdateLambda of variant 4 around the captured lambda.
                    ComposableLambdaImpl composableLambdaImpl4 = LambdaCache.get(-1767363041, new ScopeUpdateLambda(composableLambdaImpl2, 4), composer5);
                    ContentSurface.provide(folderSize, onSurface, composableLambdaImpl4, composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
            }
            return unitValue;
            case 4: {
                EventEntity target = (EventEntity) obj;
                ReadableState visible = (MutableState) obj2;
                Composer composer6 = (Composer) $composer;
                int $changed6 = ((Integer) $force).intValue();
                boolean z = ($changed6 & 3) != 2;
                ComposerImpl composer7 = (ComposerImpl) composer6;
                if (composer7.shouldExecute($changed6 & 1, z)) {
                    // Vertical column policy with start alignment; the node emitted below uses it
                    // as its measure policy.
                    MeasurePolicy columnMeasurePolicy = RowLayouts.policy($colors, ComposeDefaults.VERTICAL_BIAS_START, composer7, 0);
                    // The compound key hash of the current position is stored on the node through
                    // KEY_HASH further down.
                    int $changed5 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionRef localMap = composer7.currentCompositionLocalMap();
                    MergeableVisitor modifier = Builder.resolve(composer7, emptyModifier);
                    ComposeUiNode.COMPANION.getClass();
                    // A node is created through the factory only while the composer is inserting
                    // new content; on recomposition the existing node is reused.
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode($scope);
                    } else {
                        composer7.useNode();
                    }
                    NodeSetter policySetter = CompositionLocals2.MEASURE_POLICY;
                    // Measure policy, composition-local map and key hash are set before commit,
                    // and the modifier is set after it; this order is repeated for each node in
                    // this file.
                    ComposeNodeSetters2.set(composer7, policySetter, columnMeasurePolicy);
                    NodeSetter mapSetter = CompositionLocals2.LOCAL_MAP;
                    ComposeNodeSetters2.set(composer7, mapSetter, localMap);
                    Integer valueOf = Integer.valueOf($changed5);
                    NodeSetter block = CompositionLocals2.KEY_HASH;
                    ComposeNodeSetters2.set(composer7, block, valueOf);
                    ComposeNodeSetters2.commit(composer7);
                    NodeSetter modifierSetter = CompositionLocals2.MODIFIER;
                    ComposeNodeSetters2.set(composer7, modifierSetter, modifier);
                    // First line of text: "Event: " joined with the event's name.
                    String string = LayoutNodes.concat("Event: ", target.getEventName());
                    TextComposables.text(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    // 8-unit vertical gap between the event name and the size message.
                    ContentLayoutUtils.spacer(composer7, ButtonColors.height(emptyModifier, 8.0f));
                    SimpleDateFormat dateFormat = DateFormats.standard;
                    // For example 2,500,000 becomes "2.5 MB", 1,500 becomes "1.5 KB" and 999 stays
                    // "999 B"; Locale.US keeps the decimal point as '.' whatever the device
                    // locale.
                    long folderSize2 = this.folderSize;
                    // Human-readable size in decimal units
                    String sizeText = folderSize2 >= 1000000000 ? String.format(Locale.US, "%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(folderSize2 / 1000000000.0d)}, 1)) : folderSize2 >= 1000000 ? String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(folderSize2 / 1000000.0d)}, 1)) : folderSize2 >= 1000 ? String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(folderSize2 / 1000.0d)}, 1)) : folderSize2 + " B";
                    // The size text fills the placeholder of the delete_folder_message string
                    // resource, which is drawn in the theme's subtle color.
                    String message2 = LogUtil.format(R.string.delete_folder_message, new Object[]{sizeText}, composer7);
                    CompositionLocalKey themeKey = LocalContentColor.KEY;
                    SettingsHolder c2 = (SettingsHolder) composer7.consume(themeKey);
                    TextComposables.text(message2, null, c2.colors.subtle, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262138);
                    // The visible state is read during composition, so a change to it recomposes
                    // this branch and adds or removes the progress row.
                    if (((Boolean) visible.getValue()).booleanValue()) {
                        // Opens the group for the progress row; 16.0f is passed along with the
                        // group key.
                        DebugLog.beginGroup(16.0f, -718268352, composer7, composer7, emptyModifier);
                        // Horizontal row policy with vertical centering for the spinner and its
                        // label.
                        DialogState colors = ContentColorKt.policy($gradients, ComposeDefaults.HORIZONTAL_BIAS_CENTER, composer7, 48);
                        int $changed7 = Long.hashCode(composer7.compoundKeyHash);
                        CompositionRef localMap2 = composer7.currentCompositionLocalMap();
                        MergeableVisitor modifier2 = Builder.resolve(composer7, emptyModifier);
                        composer7.startNode();
                        if (composer7.inserting) {
                            composer7.createNode($scope);
                        } else {
                            composer7.useNode();
                        }
                        ComposeNodeSetters2.set(composer7, policySetter, colors);
                        ComposeNodeSetters2.set(composer7, mapSetter, localMap2);
                        StringBuilderHelper.updateHash($changed7, composer7, block, composer7);
                        ComposeNodeSetters2.set(composer7, modifierSetter, modifier2);
                        // A 20-unit circular indicator sits next to the "deleting" label, which is
                        // built with a 12-unit spacing value and drawn in caption style.
                        ProgressIndicator.circular(ButtonColors.size(emptyModifier, 20.0f), 0L, null, composer7, 6, 6);
                        String message3 = StringBuilderHelper.spacedText(12.0f, R.string.deleting, composer7, composer7, emptyModifier);
                        SettingsHolder c3 = (SettingsHolder) composer7.consume(themeKey);
                        TextComposables.text(message3, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, c3.typography.caption, composer7, 0, 0, 131070);
                        // The first endNode closes the progress row and the second closes the
                        // group opened for it.
                        composer7.endNode(true);
                        composer7.endNode(false);
                    } else {
                        // When hidden, a group with no content is opened and closed right away in
                        // place of the row.
                        composer7.startReplaceGroup(-717855122);
                        composer7.endNode(false);
                    }
                    // Closes the outer column node opened for this kind.
                    composer7.endNode(true);
                } else {
                    composer7.skipToGroupEnd();
                }
            }
            return unitValue;
            case 5: {
                String name = (String) obj;
                String path = (String) obj2;
                Composer composer8 = (Composer) $composer;
                int $changed8 = ((Integer) $force).intValue();
                boolean z = ($changed8 & 3) != 2;
                ComposerImpl composer9 = (ComposerImpl) composer8;
                if (composer9.shouldExecute($changed8 & 1, z)) {
                    // Row padding is given as four separate values, three of 6 units and one of
                    // 14.
                    MergeableVisitor rowModifier = PaddingKt.padding(emptyModifier, 6.0f, 6.0f, 14.0f, 6.0f);
                    DialogState columnMeasurePolicy2 = ContentColorKt.policy($gradients, ComposeDefaults.HORIZONTAL_BIAS_CENTER, composer9, 48);
                    int $changed9 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionRef localMap3 = composer9.currentCompositionLocalMap();
                    MergeableVisitor modifier3 = Builder.resolve(composer9, rowModifier);
                    ComposeUiNode.COMPANION.getClass();
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode($scope);
                    } else {
                        composer9.useNode();
                    }
                    NodeSetter policySetter = CompositionLocals2.MEASURE_POLICY;
                    ComposeNodeSetters2.set(composer9, policySetter, columnMeasurePolicy2);
                    NodeSetter mapSetter = CompositionLocals2.LOCAL_MAP;
                    ComposeNodeSetters2.set(composer9, mapSetter, localMap3);
                    Integer valueOf3 = Integer.valueOf($changed9);
                    NodeSetter block3 = CompositionLocals2.KEY_HASH;
                    ComposeNodeSetters2.set(composer9, block3, valueOf3);
                    ComposeNodeSetters2.commit(composer9);
                    NodeSetter modifierSetter = CompositionLocals2.MODIFIER;
                    ComposeNodeSetters2.set(composer9, modifierSetter, modifier3);
                    ImageVector imageVector = DefaultCheckboxDefaults.icon;
                    // The same long that is a byte count for other kinds is used here as a color
                    // for both icons and both texts.
                    long errorColor = this.folderSize;
                    // Leading 28-unit icon whose background is the color at alpha 0.22; the cached
                    // AppendLambda of variant 3 supplies its content.
                    SurfaceCard.surface(ButtonColors.size(emptyModifier, 28.0f), imageVector, Color3.withAlpha(0.22f, errorColor), 0L, 0.0f, 0.0f, null, LambdaCache.get(-398828817, new AppendLambda(errorColor, 3, (byte) 0), composer9), composer9, 12582918, 120);
                    ContentLayoutUtils.spacer(composer9, ButtonColors.width(emptyModifier, 10.0f));
                    // Inner column that stacks the name above the path between the two icons.
                    MeasurePolicy columnMeasurePolicy3 = RowLayouts.policy($colors, ComposeDefaults.VERTICAL_BIAS_START, composer9, 0);
                    int $changed10 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionRef localMap4 = composer9.currentCompositionLocalMap();
                    MergeableVisitor modifier4 = Builder.resolve(composer9, emptyModifier);
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode($scope);
                    } else {
                        composer9.useNode();
                    }
                    ComposeNodeSetters2.set(composer9, policySetter, columnMeasurePolicy3);
                    ComposeNodeSetters2.set(composer9, mapSetter, localMap4);
                    StringBuilderHelper.updateHash($changed10, composer9, block3, composer9);
                    ComposeNodeSetters2.set(composer9, modifierSetter, modifier4);
                    CompositionLocalKey themeKey = LocalContentColor.KEY;
                    SettingsHolder c4 = (SettingsHolder) composer9.consume(themeKey);
                    TextStyle2 name2 = c4.typography.title;
                    TextStyles qd = TextStyles.primary;
                    // The name uses the title style at alpha 0.85 with TextStyles.primary and a
                    // spacing value of TextUnits.of(0.8).
                    TextComposables.text(name, null, Color3.withAlpha(0.85f, errorColor), 0L, qd, null, TextUnits.of(0.8), null, null, 0L, 0, false, 0, 0, name2, composer9, 102236160, 0, 130746);
                    SettingsHolder c5 = (SettingsHolder) composer9.consume(themeKey);
                    TextStyle2 error2 = c5.typography.body;
                    // The path uses the body style, the full color and TextStyles.secondary.
                    TextComposables.text(path, null, errorColor, 0L, TextStyles.secondary, null, 0L, null, null, 0L, 0, false, 0, 0, error2, composer9, 1572864, 0, 131002);
                    composer9.endNode(true);
                    ContentLayoutUtils.spacer(composer9, ButtonColors.width(emptyModifier, 12.0f));
                    // Trailing icon at 24 units, using AppendLambda variant 4 and the same tint as
                    // the leading icon.
                    SurfaceCard.surface(ButtonColors.size(emptyModifier, 24.0f), imageVector, Color3.withAlpha(0.22f, errorColor), 0L, 0.0f, 0.0f, null, LambdaCache.get(1888484824, new AppendLambda(errorColor, 4, (byte) 0), composer9), composer9, 12582918, 120);
                    // An empty group is opened and closed before the outer row node ends.
                    composer9.startReplaceGroup(860666936);
                    composer9.endNode(false);
                    composer9.endNode(true);
                } else {
                    composer9.skipToGroupEnd();
                }
            }
            return unitValue;
            default: {
                // Reached for kind 6 and any other value not listed above.
                TextStyle $typography = (TextStyle) obj;
                MergeableVisitor $colorScheme = (MergeableVisitor) obj2;
                Composer composer = (Composer) $composer;
                ((Integer) $force).intValue();
                // The incoming flags are ignored; Spacer.draw gets BitFlags.update(1).
                Spacer.draw($typography, $colorScheme, folderSize, composer, BitFlags.update(1));
            }
            return unitValue;
        }
    }
}
