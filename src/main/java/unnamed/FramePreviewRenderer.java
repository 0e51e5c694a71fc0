/*
 * Four-argument composable lambda with two modes fixed by the constructor used. Kind 1 draws a
 * navigation icon, choosing the active or inactive vector and test tag from the boolean argument.
 * Kind 0 draws a frame preview for a FrameEntity. It first builds a modifier: a shared-element
 * transition when both a SharedTransitionHost and a ColumnReceiver are present, or plain fill plus
 * PaddingKt.h otherwise. It then parses the paper size into a FrameCanvasSpec remembered per paper
 * size, and renders either a strip preview or a centred box.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.FrameEntityExtKt;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.List;

public final class FramePreviewRenderer
implements ComposableContent {
    /**
     * Holds the SlotLayout for kind 0, which may be null, or the content description string for
     * kind 1. invoke casts label, primary and secondary according to kind.
     */
    public final Object label;
    public final Object primary;
    public final Object secondary;
    /**
     * Kind 1 uses this as the icon size. Kind 0 passes it to PaddingKt.h around the preview.
     */
    public final float size;
    public final int kind;

    /**
     * Preview constructor. The host, receiver and slot layout may each be null, which only changes
     * the modifier and slot data chosen in invoke.
     */
    public FramePreviewRenderer(SharedTransitionHost sharedTransitionHost, ColumnReceiver columnReceiver, float f, SlotLayout slotLayout) {
        this.kind = 0;
        this.primary = sharedTransitionHost;
        this.secondary = columnReceiver;
        this.size = f;
        this.label = slotLayout;
    }

    public FramePreviewRenderer(IconVector activeIcon, IconVector inactiveIcon, String string, float f) {
        this.kind = 1;
        this.primary = activeIcon;
        this.secondary = inactiveIcon;
        this.label = string;
        this.size = f;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int n = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        float size = this.size;
        Object label = this.label;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (n) {
            // Any kind other than 0 takes this icon branch. The fourth argument is only unboxed.
            default: {
                IconVector activeIcon = (IconVector)primary;
                IconVector inactiveIcon = (IconVector)secondary;
                String description = (String)label;
                ItemScope itemScope = (ItemScope)object;
                boolean active = (Boolean)object2;
                Composer composer = (Composer)object3;
                ((Integer)object4).getClass();
                itemScope.getClass();
                // Example: active=true draws activeIcon tagged dashboard_nav_icon_active, and
                // false draws inactiveIcon tagged dashboard_nav_icon_inactive.
                IconKt.a(active ? activeIcon : inactiveIcon, description,
                        HomeEditorUiKt.withTestTag(Modifier2.size(modifierCompanion, size),
                        active ? "dashboard_nav_icon_active" : "dashboard_nav_icon_inactive"), 0L, composer, 0, 8);
                return unitValue;
            }
            case 0: 
        }
        SharedTransitionHost sharedTransitionHost = (SharedTransitionHost)primary;
        ColumnReceiver columnReceiver = (ColumnReceiver)secondary;
        SlotLayout slotLayout = (SlotLayout)label;
        ItemScope itemScope = (ItemScope)object;
        FrameEntity frameEntity = (FrameEntity)object2;
        Composer composer = (Composer)object3;
        ((Integer)object4).getClass();
        BiasAlignment center = ComposeDefaults.ALIGN_CENTER;
        itemScope.getClass();
        frameEntity.getClass();
        ComposeIntrinsic empty = ComposerEmpty.EMPTY;
        Modifier modifier;
        // The shared-element path needs both host and receiver. If either is null, the preview
        // gets only fill-max-size and PaddingKt.h.
        if (sharedTransitionHost != null && columnReceiver != null) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // The f0 and r calls open and close groups. Each branch opens its own distinct group
            // keys and closes all of them before leaving, so the count stays balanced whichever
            // branch runs.
            composerImpl.f0(-1587703614);
            // The key is per frame id, so id 42 gives frame_preview_42. The SharedElementState is
            // rebuilt only when this key changes.
            String key = "frame_preview_" + frameEntity.getId();
            composerImpl.f0(800730162);
            composerImpl.f0(-148945892);
            boolean keyChanged = composerImpl.g(key);
            Object remembered = composerImpl.R();
            if (keyChanged || remembered == empty) {
                remembered = new SharedElementState(key);
                composerImpl.p0(remembered);
            }
            SharedElementState elementState = (SharedElementState)remembered;
            // The visibility is set to DEFAULT on every run, not only when the state is first
            // created.
            elementState.state.setValue(SharedElementVisibility.DEFAULT);
            composerImpl.r(false);
            composerImpl.r(false);
            SharedTransitionKey defaultKey = SharedTransitionDefaults.DEFAULT_KEY;
            KeyedCache cache = SharedTransitionDefaults.CACHE;
            ComposeNodeSetters sharedKey = SharedTransitionKeys.DEFAULT;
            // A two-level cache, first by shared key and then by alignment. It keeps one
            // AlignedBoundsKey per key-and-alignment pair and reuses it across calls.
            Object cached = cache.get(sharedKey);
            if (cached == null) {
                KeyedCache created = new KeyedCache();
                cache.put(sharedKey, created);
                cached = created;
            }
            KeyedCache alignmentCache = (KeyedCache)cached;
            Object boundsKey = alignmentCache.get(center);
            if (boundsKey == null) {
                boundsKey = new AlignedBoundsKey(sharedKey, center);
                alignmentCache.put(center, boundsKey);
            }
            AlignedBoundsKey alignedBoundsKey = (AlignedBoundsKey)boundsKey;
            EnterTransition2 enterTransition = Transitions2.fadeIn(null, 3);
            ExitTransition2 exitTransition = Transitions2.fadeOut(null, 3);
            SharedBoundsDefaults.INSTANCE.getClass();
            BoundsTransform2 boundsTransform = SharedTransitionDefaults.DEFAULT_BOUNDS;
            Transition2 transition = columnReceiver.transition();
            ResizeBehavior resizeBehavior = ResizeBehavior.DEFAULT;
            // Modifiers are chained in this order: shared bounds first, then enter/exit, then fill
            // max size, with PaddingKt.h applied last.
            modifier = PaddingKt.h(LayoutHelper.append(LayoutHelper.append(modifierCompanion,
                    new SharedBoundsElement(elementState, transition, resizeBehavior, sharedTransitionHost, OverlayClip.DEFAULT, false, boundsTransform, OverlayZIndex.DEFAULT)),
                    new SharedEnterExitElement(columnReceiver, enterTransition, exitTransition, elementState, alignedBoundsKey)).B(Modifier2.FILL_MAX_SIZE), size);
            composerImpl.r(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.f0(-1587102183);
            composerImpl.r(false);
            modifier = PaddingKt.h(Modifier2.FILL_MAX_SIZE, size);
        }
        // The canvas spec is parsed again only when the paper size string changes.
        String paperSize = frameEntity.getPaperSize();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        boolean paperSizeChanged = composerImpl.g(paperSize);
        Object remembered = composerImpl.R();
        if (paperSizeChanged || remembered == empty) {
            remembered = FrameCanvasSpec.Companion.parse(frameEntity.getPaperSize());
            composerImpl.p0(remembered);
        }
        FrameCanvasSpec frameCanvasSpec = (FrameCanvasSpec)remembered;
        if (frameCanvasSpec.isStrip()) {
            composerImpl.f0(-1586830902);
            String imagePath = frameEntity.getImagePath();
            // Slots come from the slot layout, or are an empty list when the layout or its slots
            // are null. The scale likewise falls back to one computed from the entity and spec.
            List slots = slotLayout != null ? slotLayout.slots : null;
            StripPreview.render(imagePath, slots == null ? EmptyListHolder.EMPTY : slots,
                    slotLayout != null ? slotLayout.scale : FrameEntityExtKt.slotScale(frameEntity, frameCanvasSpec), modifier, composerImpl, 0);
            composerImpl.r(false);
        } else {
            composerImpl.f0(1749940595);
            // Non-strip frames are drawn inside a centred box whose cached content lambda receives
            // the spec, the slot layout and the entity.
            BoxHost.box(modifier, center, LambdaCache.remember(2114139602, new BoothComposableLambda(frameCanvasSpec, slotLayout, frameEntity, 3), composerImpl), composerImpl, 3120, 4);
            composerImpl.r(false);
        }
        return unitValue;
    }
}
