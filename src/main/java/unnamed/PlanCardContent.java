/*
 * Draws one plan card's body into a padded node: a header surface, the title, the subtitle block,
 * a divider, one row per plan item and a full-width action button. Whether the card is selected
 * changes the divider colour and swaps a filled button for an outlined one, each inside its own
 * replace group. The button is enabled only when the card is not read-only, not hidden and has a
 * subtitle, and either button receives $onClick.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogEntry;

import java.util.List;

public final class PlanCardContent implements BinaryLambda {
    public final String $title;
    public final long $titleColor;
    public final String $subtitle;
    public final String $detail;
    public final SubscriptionOfferPresentation $badge;
    public final long $accentColor;
    public final boolean $selected;
    public final List $items;
    public final boolean $isReadOnly;
    public final boolean $isHidden;
    public final Function0 $onClick;
    public final String $label;
    public final boolean $isChecked;
    public final PlanCatalogEntry $plan;

    /**
     * Stores every captured value unchanged; invoke reads them on each composition.
     */
    public PlanCardContent(String title, long titleColor, String subtitle, String detail, SubscriptionOfferPresentation badge, long accentColor, boolean selected, List items, boolean isReadOnly, boolean isHidden, Function0 onClick, String label, boolean isChecked, PlanCatalogEntry plan) {
        this.$title = title;
        this.$titleColor = titleColor;
        this.$subtitle = subtitle;
        this.$detail = detail;
        this.$badge = badge;
        this.$accentColor = accentColor;
        this.$selected = selected;
        this.$items = items;
        this.$isReadOnly = isReadOnly;
        this.$isHidden = isHidden;
        this.$onClick = onClick;
        this.$label = label;
        this.$isChecked = isChecked;
        this.$plan = plan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs unless the low two bits of changed equal 2, and force is the lowest bit, so changed
        // = 2 may skip.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Adds 20 units of padding on every side, applied through materialize to the node's
            // modifier.
            Modifier padded = PaddingKt.paddingAll(modifierCompanion, 20.0F);
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rememberRowPolicy(ArrangementDefaults.START, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRef = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierCompanionHelper.materialize(composerImpl, padded);
            ComposeNodeFactory.companion.getClass();
            // The node is created only while inserting; on recomposition the existing node is
            // reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Policy, locals, key hash and modifier are set on the current node in this order,
            // before any children are emitted.
            NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
            NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_RESOLVED_LOCALS, compositionRef);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialized);
            CrossAlignment centerAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
            Border headerSpacing = new Border(12.0F, true, new Font(26));
            Border rowSpacing = new Border(8.0F, true, new Font(26));
            SubscriptionOfferPresentation badge;
            boolean isReadOnly;
            boolean selected;
            long accentColor;
            // The header lambda is remembered under a fixed key and captures label, accent colour,
            // read-only flag, selected flag, checked flag, plan and badge. The assignments inside
            // the argument list also fill locals used further down, so they must run before those
            // uses.
            SurfaceComponent.render(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), headerSpacing, rowSpacing, centerAlignment, 0, 0,
                    ComposableLambdaFactory.rememberComposableLambda(1176500646, new PlanCardLambda(this.$label, accentColor = this.$accentColor, isReadOnly = this.$isReadOnly, selected = this.$selected, this.$isChecked, this.$plan, badge = this.$badge), composerImpl), composerImpl, 1576374, 48);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0F));
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle titleStyle = ((SettingsHolder) composerImpl.consume(themeLocal)).typography.bodyMedium;
            String title = this.$title;
            long titleColor = this.$titleColor;
            // titleColor also colours the subtitle block and every item row below.
            TextComposables.text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 18.0F));
            String subtitle = this.$subtitle;
            TextRenderer.renderTitle(subtitle, this.$detail, badge, accentColor, titleColor, composerImpl, 0);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 18.0F));
            long dividerColor;
            // Selected cards draw the divider in onPrimary at 25% alpha, other cards in
            // outlineVariant. Distinct group keys let the composer tell the two branches apart.
            if (selected) {
                composerImpl.startReplaceGroup(363231604);
                dividerColor = ColorUtils.withAlpha(0.25F, ((SettingsHolder) composerImpl.consume(themeLocal)).colors.onPrimary);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(363234383);
                dividerColor = ((SettingsHolder) composerImpl.consume(themeLocal)).colors.outlineVariant;
                composerImpl.end(false);
            }
            DividerComponents.Divider(null, 0.0F, dividerColor, composerImpl, 0, 3);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            // One group around the loop holds a row per item in list order; an empty list leaves
            // the group empty.
            composerImpl.startReplaceGroup(363237667);
            for (PlanItem planItem : (List<PlanItem>) this.$items) {
                TextRenderer.renderItem(planItem, accentColor, titleColor, selected, composerImpl, 0);
            }
            composerImpl.end(false);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 18.0F));
            boolean isHidden = this.$isHidden;
            Function0 onClick = this.$onClick;
            if (selected) {
                composerImpl.startReplaceGroup(-1624015610);
                // Not read-only, not hidden and subtitle "x" give an enabled button; a null
                // subtitle disables it whatever the flags.
                boolean buttonEnabled = !isReadOnly && !isHidden && subtitle != null;
                // Full width with a 48-unit minimum height.
                Modifier buttonModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2);
                RoundedShape pillShape = RoundedShapes.ofPercent(50);
                PaddingValues contentPadding = PaddingDefaults.CONTENT_PADDING;
                CompositionLocal buttonTheme = ThemeLocals.LOCAL_THEME;
                // Filled button coloured from onPrimary and primary, plus copies of them at 50%
                // and 60% alpha. The label lambda gets the read-only flag and the subtitle with
                // variant 6.
                SwitchComponent.Button(onClick, buttonModifier, buttonEnabled, pillShape,
                        PaddingDefaults.buttonColors(((SettingsHolder) composerImpl.consume(buttonTheme)).colors.onPrimary, ((SettingsHolder) composerImpl.consume(buttonTheme)).colors.primary, ColorUtils.withAlpha(0.5F, ((SettingsHolder) composerImpl.consume(buttonTheme)).colors.onPrimary),
                        ColorUtils.withAlpha(0.6F, ((SettingsHolder) composerImpl.consume(buttonTheme)).colors.primary), composerImpl, 0), null, null, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(-1331850612, new PlanSelectorLambda(isReadOnly, subtitle, 6), composerImpl), composerImpl, 805306416, 480);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1623163172);
                boolean buttonEnabled = !isReadOnly && !isHidden && subtitle != null;
                Modifier buttonModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2);
                RoundedShape pillShape = RoundedShapes.ofPercent(50);
                CompositionLocal buttonTheme = ThemeLocals.LOCAL_THEME;
                // Unselected cards get an outlined button with a 1.5-unit primary border and
                // variant 7 of the label lambda.
                BorderStroke borderStroke = BorderStrokeFactory.create(1.5F, ((SettingsHolder) composerImpl.consume(buttonTheme)).colors.primary);
                PaddingValues contentPadding = PaddingDefaults.CONTENT_PADDING;
                SwitchComponent.OutlinedButton(onClick, buttonModifier, buttonEnabled, pillShape, PaddingDefaults.disabledColors(0L, ((SettingsHolder) composerImpl.consume(buttonTheme)).colors.primary, composerImpl, 13), null, borderStroke, null,
                        ComposableLambdaFactory.rememberComposableLambda(1370764247, new PlanSelectorLambda(isReadOnly, subtitle, 7), composerImpl), composerImpl, 805306416, 416);
                composerImpl.end(false);
            }
            // Closes the padded node.
            composerImpl.end(true);
        } else {
            // A skipped composition jumps to the group's end and leaves the previous output in
            // place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
