/*
 * Supplies the item content for three different lazy lists from one class, with index picking the
 * branch. Each branch receives the item scope, the item position, the composer and the caller's
 * change flags. It works out which of the first two arguments changed, then either emits the item
 * or skips its group. Branch 0 draws a rounded preview tile with a colored badge, branch 1 a
 * translucent card for a string item, and every other index a session card. payload and items are
 * cast to the types each branch expects.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotographerSessionEntity;

import java.util.ArrayList;
import java.util.List;

public final class PreviewItemContent implements ComposableContent {
    public final int index;
    public final Object payload;
    /**
     * Read by position: branch 0 expects Numbers, branch 1 Strings and the default branch
     * PhotographerSessionEntity values.
     */
    public final List items;

    public PreviewItemContent(List list, int i, Object obj) {
        this.index = i;
        this.items = list;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.index;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        List items = this.items;
        // 16 and 2 are the bits recorded when the index or the scope is found unchanged; 32 and 4
        // mark them as changed.
        int unchangedFlag = 16;
        int nullCheckFlag = 2;
        switch (i) {
            case 0:
                {
                    GridItemScope scope = (GridItemScope) obj;
                    int itemIndex = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int flags = ((Number) obj4).intValue();
                    DrawContext colors = (DrawContext) payload;
                    int changed;
                    // If either bit of 6 is set in the incoming flags, the caller already supplied
                    // the scope's state. Only when both are clear is changedInstance asked, which
                    // adds 4 if the scope changed and 2 if not.
                    if ((flags & 6) == 0) {
                        changed = flags | (((ComposerImpl) composer).changedInstance(scope) ? 4 : nullCheckFlag);
                    } else {
                        changed = flags;
                    }
                    // The index works the same way in bits 0x30: 32 if changedInt reports a
                    // change, 16 otherwise.
                    if ((flags & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : unchangedFlag;
                    }
                    // The mask keeps bits 1, 2, 16 and 128, and 146 means 2, 16 and 128 set with
                    // bit 1 clear. For example, flags 0 with both arguments unchanged give 18,
                    // which is not 146, so skippable is true.
                    boolean skippable = (changed & 0x93) != 146;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When shouldExecute declines, skipToGroupEnd keeps this item's previous
                    // output.
                    if (impl.shouldExecute(forceFlag, skippable)) {
                        ((Number) ((ArrayList) items).get(itemIndex)).intValue();
                        impl.startReplaceGroup(-956349874);
                        // The box is sized at a fraction of 0.75 and clipped to a corner radius of
                        // 14.
                        Modifier boxModifier = ModifierFactory.clip(Alpha.fraction(companion, 0.75F, false), CheckboxDefaults.radius(14.0F));
                        Alignment alignment = ComposeDefaults.ALIGN_TOP_START;
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap localMap = impl.currentLocalMap();
                        Modifier materialized = ComposedModifier.materialize(impl, boxModifier);
                        UiNode.Companion.getClass();
                        impl.startReusableNode();
                        // A node is created only while inserting; otherwise the existing node at
                        // this position is reused before its properties are set.
                        if (impl.inserting) {
                            impl.createNode(NodeFactory.CONSTRUCTOR);
                        } else {
                            impl.useNode();
                        }
                        // The node's measure policy, local map, key hash and modifier are written
                        // in this order, with updateNode run between the key hash and the
                        // modifier.
                        Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        Updater.set(impl, NodeSetters.SET_LOCAL_MAP, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(impl, NodeSetters.SET_KEY_HASH, keyHashValue);
                        Updater.updateNode(impl);
                        Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                        List previewSamples = FilterPreviews.SAMPLES;
                        FillModifier fillModifier = BorderColors.FILL;
                        // The sample drawable fills the box and is cropped to it.
                        PainterImage.image(R.drawable.filter_preview_sample, null, fillModifier, null, ScaleModes.CROP, null, 0, impl, 1573302, 4024);
                        CornerShape circle = CheckboxDefaults.CIRCLE;
                        long color = colors.color;
                        // The badge is a 24-size circle, padded by 6 and aligned top-start, filled
                        // with the payload's color and holding the nested item lambda.
                        SurfaceCard.render(BorderColors.size(PaddingKt.padding(AlignScope.INSTANCE.align(companion, alignment), 6.0F), 24.0F), circle, color, 0L, 0.0F, 0.0F, null,
                                LambdaCache.rememberLambda(154362634, new ComposeBlockLambda(itemIndex, colors, 0), impl), impl, 12582912, 120);
                        // finishGroup(true) closes the node opened by startReusableNode, then
                        // finishGroup(false) closes the replace group, in reverse order of
                        // opening.
                        impl.finishGroup(true);
                        impl.finishGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ListItemScope scope = (ListItemScope) obj;
                    int itemIndex = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int flags = ((Number) obj4).intValue();
                    int changed;
                    if ((flags & 6) == 0) {
                        changed = flags | (((ComposerImpl) composer).changedInstance(scope) ? 4 : nullCheckFlag);
                    } else {
                        changed = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : unchangedFlag;
                    }
                    boolean skippable = (changed & 0x93) != 146;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, skippable)) {
                        // The string at this position is handed to the page indicator content.
                        String idxText = (String) items.get(itemIndex);
                        impl.startReplaceGroup(230716638);
                        // A full-width card with corner radius 12, colored with the theme's
                        // surface tone at half alpha.
                        SurfaceCard.render(BorderColors.fillMaxWidth(companion, 1.0F), CheckboxDefaults.radius(12.0F),
                                ColorValues.withAlpha(0.5F, ((SettingsHolder) impl.consume(ThemeLocals.SETTINGS)).palette.surfaceTone), 0L, 0.0F, 0.0F, null,
                                LambdaCache.rememberLambda(-1762208865, new PageIndicatorContent(itemIndex, (ValueState) payload, idxText), impl), impl, 12582918, 120);
                        impl.finishGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ListItemScope scope = (ListItemScope) obj;
                    int itemIndex = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int flags = ((Number) obj4).intValue();
                    int changed;
                    if ((flags & 6) == 0) {
                        changed = flags | (((ComposerImpl) composer).changedInstance(scope) ? 4 : nullCheckFlag);
                    } else {
                        changed = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : unchangedFlag;
                    }
                    boolean skippable = (changed & 0x93) != 146;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, skippable)) {
                        PhotographerSessionEntity photoSession = (PhotographerSessionEntity) items.get(itemIndex);
                        impl.startReplaceGroup(1980191117);
                        // The payload is passed through as the card's callback.
                        SessionCards.sessionCard(photoSession, (UnaryLambda) payload, impl, 0);
                        impl.finishGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
