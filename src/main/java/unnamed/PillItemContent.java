/*
 * Draws the item at one index of a pill-style selector, given that index and the composer flags.
 * The label comes from items at that index, and the pill is selected when the index equals
 * selectedIndex. Pressing shrinks the pill through an animated scale. Selection animates the
 * corner radius, background and text colors, widens the horizontal padding and shows an animated
 * leading element. Clicks pass the index to onClick.
 */
package unnamed;

import java.util.List;

public final class PillItemContent implements ComposableContent {
    public final List items;
    /**
     * Spec for the press-scale animation while pressed (inactiveColor is used otherwise); it also
     * drives the selection scale-in and scale-out.
     */
    public final AnimSpec activeColor;
    public final AnimSpec inactiveColor;
    /**
     * Spec for the corner-radius animation, which runs from 14 when unselected to 22 when
     * selected.
     */
    public final AnimSpec cornerColor;
    /**
     * Packed colors for the selected and unselected background; activeText and inactiveText do the
     * same for the label.
     */
    public final long activeBackground;
    public final long inactiveBackground;
    /**
     * Spec shared by the background and text color animations.
     */
    public final AnimSpec textColor;
    public final long activeText;
    public final long inactiveText;
    public final Function1 onClick;
    /**
     * Index of the selected pill; when it matches no index, for example −1, no pill is selected.
     */
    public final int selectedIndex;

    public PillItemContent(List list, int i, AnimSpec animationSpec, AnimSpec animationSpec2, AnimSpec animationSpec3, long j, long j2, AnimSpec animationSpec4, long j3, long j4, Function1 function1) {
        this.items = list;
        this.selectedIndex = i;
        this.activeColor = animationSpec;
        this.inactiveColor = animationSpec2;
        this.cornerColor = animationSpec3;
        this.activeBackground = j;
        this.inactiveBackground = j2;
        this.textColor = animationSpec4;
        this.activeText = j3;
        this.inactiveText = j4;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int i = (Integer) obj4;
        itemScope.getClass();
        // When bits 4–5 of the flags are zero, they are filled with 32 or 16 from
        // composerImpl.e(index). A value of 32 there later forces the click lambda to be rebuilt.
        if ((i & 0x30) == 0) {
            i |= ((ComposerImpl) composer).e(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.W(i & 1, (i & 0x91) != 144)) {
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // List.get throws IndexOutOfBoundsException for an index outside items.
        String str = (String) this.items.get(intValue);
        boolean selected = intValue == this.selectedIndex;
        Object rememberedSource = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        // The interaction source is reused from the remembered slot, or created when the slot is
        // empty. It links the press state here to the clickable modifier below.
        StateHolderComputedImpl interactionSource = (StateHolderComputedImpl) (rememberedSource == empty ? InteractionSources.create(composerImpl) : rememberedSource);
        StateHolder5 pressed = PressStateProvider.rememberPressState(interactionSource, composerImpl, 6);
        // A pressed pill scales to 0.95 of its size, and a released one returns to 1.0.
        float f = ((Boolean) pressed.getValue()) ? 0.95f : 1.0f;
        AnimSpec animationSpec = this.activeColor;
        if (!((Boolean) pressed.getValue())) {
            animationSpec = this.inactiveColor;
        }
        StateHolder5 scale = AnimationDefaults2.rememberFloatAnimation(f, animationSpec, "pillPressScale", composerImpl, 3072, 20);
        StateHolder5 corner = AnimationDefaults2.rememberDpAnimation(selected ? 22.0f : 14.0f, this.cornerColor, "pillCornerMorph", composerImpl, 384, 8);
        StateHolder5 background = ColorAnimations.rememberColorAnimation(selected ? this.activeBackground : this.inactiveBackground, this.textColor, "pillBg", composerImpl, 384, 8);
        AnimationDefaults2.rememberFloatAnimation(selected ? 1.0f : 0.0f, FontFactory.tween(220, 6, null), "pillBrushAlpha", composerImpl, 3120, 20);
        StateHolder5 text = ColorAnimations.rememberColorAnimation(selected ? this.activeText : this.inactiveText, this.textColor, "pillText", composerImpl, 384, 8);
        StartAxisAlignment roundedCorner = RoundedCorners.rounded(((Dimension) corner.getValue()).value);
        composerImpl.f0(-1496618224);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        MergeableVisitor heightModifier = ModifierExt.height(modifierCompanion, 42.0f);
        boolean scaleChanged = composerImpl.g(scale);
        Object rememberedLayer = composerImpl.rememberedValue();
        // The graphics-layer lambda is rebuilt only when the check on scale is true or nothing is
        // remembered yet, so other recompositions reuse the same instance.
        if (scaleChanged || rememberedLayer == empty) {
            rememberedLayer = new ScaleCapture(scale, 7);
            composerImpl.updateRememberedValue(rememberedLayer);
        }
        // The order matters: height and scale come first, then the clip to the animated corner,
        // then the background, so the color is painted inside the rounded shape.
        MergeableVisitor clipped = Clips.clip(GraphicsLayers.graphicsLayer(heightModifier, (Function1) rememberedLayer), roundedCorner);
        composerImpl.f0(-781021845);
        composerImpl.r(false);
        MergeableVisitor withBackground = Backgrounds.background(clipped, ((ColorValues) background.getValue()).value, RectangleShapes.INSTANCE);
        composerImpl.r(false);
        StyleSpec indication = (StyleSpec) composerImpl.k(StyleResolver.LOCAL);
        Function1 function1 = this.onClick;
        // The single | evaluates the onClick check as well; index bits equal to 32 force a new
        // LambdaCapture(index, 9, onClick).
        boolean clickChanged = (i & 0x70) == 32 | composerImpl.g(function1);
        Object rememberedClick = composerImpl.rememberedValue();
        if (clickChanged || rememberedClick == empty) {
            rememberedClick = new LambdaCapture(intValue, 9, function1);
            composerImpl.updateRememberedValue(rememberedClick);
        }
        // Horizontal padding is 18 when selected and 16 otherwise. It comes after the clickable in
        // the chain, so the touch area includes the padding.
        MergeableVisitor clickable = Paddings.paddingSymmetric(BeautyFilter.apply(withBackground, interactionSource, indication, false, null, (Function0) rememberedClick, 28), selected ? 18.0f : 16.0f, 0.0f, 2);
        CompositionLocalKey themeLocal = ThemeLocals.THEME;
        MergeableVisitor decorated = ObjectsUtil.decorate(clickable, ((SettingsHolder) composerImpl.k(themeLocal)).dimens.current(), 2);
        BoxPolicy boxPolicy = BoxLayout.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
        int hashCode = Long.hashCode(composerImpl.T);
        CompositionRef localMap = composerImpl.m();
        MergeableVisitor materialized = LayoutHelper.materialize(composerImpl, decorated);
        CompositionLocals.NO_OP.getClass();
        composerImpl.j0();
        boolean inserting = composerImpl.S;
        ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.CONSTRUCTOR;
        if (inserting) {
            composerImpl.l(serviceLocatorSupplier);
        } else {
            composerImpl.s0();
        }
        ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
        ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, boxPolicy);
        ComposeActionLambda setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
        ComposeNodeSetters2.set(composerImpl, setLocalMap, localMap);
        Integer keyHash = hashCode;
        ComposeActionLambda setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
        ComposeNodeSetters2.set(composerImpl, setKeyHash, keyHash);
        ComposeNodeSetters2.applyKeyHash(composerImpl);
        ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
        ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
        VerticalAlignment centerVertically = ComposeDefaults.ALIGN_CENTER_VERTICALLY;
        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.CENTER, centerVertically, composerImpl, 54);
        int hashCode1 = Long.hashCode(composerImpl.T);
        CompositionRef localMap1 = composerImpl.m();
        MergeableVisitor rowModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
        composerImpl.j0();
        if (composerImpl.S) {
            composerImpl.l(serviceLocatorSupplier);
        } else {
            composerImpl.s0();
        }
        ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
        ComposeNodeSetters2.set(composerImpl, setLocalMap, localMap1);
        StringBuilderHelper.setCompositeKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl);
        ComposeNodeSetters2.set(composerImpl, setModifier, rowModifier);
        // The leading element appears only when selected. It scales in with the activeColor spec
        // plus a 150 fade-in, and scales out plus a 120 fade-out. Its content reads the animated
        // text color.
        AnimatedVisibilities.animatedVisibility(selected, null,
                Transitions.scaleIn(this.activeColor, 0.0f, 0L, 6).plus(Transitions.fadeIn(FontFactory.tween(150, 6, null), 2)),
                Transitions.scaleOut(this.activeColor, 0.0f, 0L, 6).plus(Transitions.fadeOut(FontFactory.tween(120, 6, null), 2)), null,
                LambdaCache.rememberLambda(-9653220, new StateContentLambda(text, 3), composerImpl), composerImpl, 1572870, 18);
        long textColorValue = ((ColorValues) text.getValue()).value;
        TextStyle2 textStyle;
        // A selected label uses the button style with bold weight; the others use the label style
        // with medium weight.
        if (selected) {
            composerImpl.f0(256174393);
            textStyle = ((SettingsHolder) composerImpl.k(themeLocal)).typography.button;
            composerImpl.r(false);
        } else {
            composerImpl.f0(256280227);
            textStyle = ((SettingsHolder) composerImpl.k(themeLocal)).typography.label;
            composerImpl.r(false);
        }
        TextComposables.Text(str, null, textColorValue, 0L, selected ? FontWeights.BOLD : FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131002);
        composerImpl.r(true);
        composerImpl.r(true);
        return UnitValue.INSTANCE;
    }
}
