/*
 * Composable content bound to one PhotographerFrameEntity, with kind choosing what is drawn. Kind
 * 0 previews the frame: an overlay image when the entity has a non-blank overlay path, otherwise a
 * Surface drawing the slot list parsed from the entity, remembered until the id or either slot
 * definition string changes. Any other kind shows the localized delete-frame message filled with
 * the frame's display name. Both branches read composer flags from the second argument and skip
 * their group when shouldExecute returns false.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;

import java.util.List;

import kotlinx.serialization.json.Json;

public final class FrameContentLambda implements BinaryLambda {
    /**
     * 0 selects the frame preview; any other value selects the delete message.
     */
    public final int kind;
    public final PhotographerFrameEntity frame;

    public FrameContentLambda(PhotographerFrameEntity photographerFrameEntity, int i) {
        this.kind = i;
        this.frame = photographerFrameEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        PhotographerFrameEntity photographerFrameEntity = this.frame;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                // The Integer packs change flags: changed is false only when the low two bits are
                // exactly 2, and shouldExecute combines it with bit 0 to choose between emitting
                // and skipping.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    if (!StringUtils.isBlank(photographerFrameEntity.getOverlayPath())) {
                        // Each branch opens its own replaceable group with a distinct key, so the
                        // composer can tell the overlay layout from the slot layout when the
                        // overlay path appears or disappears.
                        composerImpl.startReplaceableGroup(1032397342);
                        PhotoBoothScreenKt.LoadAsyncImage(photographerFrameEntity.getOverlayPath(), photographerFrameEntity.getDisplayName(), BorderColors.DEFAULT, null, SharedInstances.schedulerA, null, 0, composerImpl, 1573248, 4024);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1032745503);
                        int id = photographerFrameEntity.getId();
                        String slotDefinitions = photographerFrameEntity.getSlotDefinitions();
                        String slotDefinition = photographerFrameEntity.getSlotDefinition();
                        // Single | rather than || makes all three changed checks run on every
                        // pass, so no key is left unchecked when an earlier one already differs.
                        boolean invalid = composerImpl.changed(id) | composerImpl.changedValue(slotDefinitions) | composerImpl.changedValue(slotDefinition);
                        Object m = composerImpl.rememberedValue();
                        // The slot list is recomputed on first composition, when rememberedValue
                        // returns the empty marker, or after any key changed; otherwise the
                        // remembered list is reused.
                        if (invalid || m == ComposerEmpty.INSTANCE) {
                            Object slots;
                            try {
                                Json json = JsonConfig.json;
                                slots = CollectionUtilsKt.parseFrameEntity(photographerFrameEntity).slots;
                            } catch (Throwable e) {
                                // Any Throwable from parsing is captured as a FailureResult
                                // instead of escaping composition.
                                slots = new FailureResult(e);
                            }
                            // Unparseable slot definitions fall back to an empty list.
                            m = (List) (slots instanceof FailureResult ? EmptyListValue.INSTANCE : slots);
                            composerImpl.updateRememberedValue(m);
                        }
                        List list = (List) m;
                        // The parsed slots and the entity reach FrameSpecContent through a cached
                        // composable lambda drawn inside a Surface.
                        SurfaceKt.Surface(BorderColors.DEFAULT, null, LambdaCache.composable(1402581728, new FrameSpecContent(photographerFrameEntity, 1, list), composerImpl), composerImpl, 3078, 6);
                        composerImpl.endReplaceableGroup(false);
                    }
                } else {
                    // Skipping leaves the previously emitted content for this group in place.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    // The frame's display name fills the message's format argument.
                    String stringWithArgs = LogUtil.getStringWithArgs(R.string.frames_delete_frame_message, new Object[]{photographerFrameEntity.getDisplayName()}, composerImpl);
                    TextComposables.text(stringWithArgs, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
