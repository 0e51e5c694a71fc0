/*
 * Packs the arguments of one of two composable calls into shared Object fields and replays them
 * when invoked with a composer. Kinds 0 and 1 hold a frame, its display values and its callbacks,
 * and pass them to FramePreviewComposables.framePreview. The first constructor (kind 2) holds
 * text-field collaborators instead and hands them to a ContentWrapper, wrapped in a remembered
 * WrappedContentLambda. The fields are reused across both shapes, so their names fit only the
 * frame-preview kinds, and each branch of invoke casts them back to the types its constructor
 * stored.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

public final class FramePreviewLambda implements BinaryLambda {
    public final int kind;
    /**
     * Holds the frame for kinds 0 and 1, or the content wrapper for kind 2. The other Object
     * fields are reused the same way, so the casts in invoke must match the constructor that
     * filled them.
     */
    public final Object frame;
    public final Object modifier;
    public final Object keyId;
    public final Object label;
    public final Object width;
    public final Object subtitle;
    public final Object height;
    public final Object depth;
    public final Object flag;
    public final boolean enabled;
    public final Object onTap;
    public final Object onClose;
    public final Object onSave;
    public final boolean visible;
    public final Object onFocus;
    public final Object host;

    /**
     * Fixes kind to 2 and stores the text-field collaborators in fields named for the frame case:
     * the style goes in label, the cursor state in subtitle and the decoration in width. The
     * default branch of invoke reads them back from those same fields.
     */
    public FramePreviewLambda(ContentWrapper wrapper, ActionCallback actionCallback, ScreenEvent screenEvent, TextStyle2 textStyle2, TextCursorState textCursorState, boolean enabled, FieldDecoration fieldDecoration, FrameRepository frameRepository, TextFieldState textFieldState, FieldBrush fieldBrush, boolean visible, FlowController flowController, Scheduler scheduler, FieldSupport fieldSupport, TextClassificationHelper textClassificationHelper, InteractionState interactionState) {
        this.kind = 2;
        this.frame = wrapper;
        this.modifier = actionCallback;
        this.keyId = screenEvent;
        this.label = textStyle2;
        this.subtitle = textCursorState;
        this.enabled = enabled;
        this.width = fieldDecoration;
        this.height = frameRepository;
        this.depth = textFieldState;
        this.flag = fieldBrush;
        this.visible = visible;
        this.onTap = flowController;
        this.onClose = scheduler;
        this.onSave = fieldSupport;
        this.onFocus = textClassificationHelper;
        this.host = interactionState;
    }

    /**
     * Takes kind from the caller. Only 0 or 1 fit the values stored here, because any other kind
     * reaches the default branch, whose casts expect the kind-2 types.
     */
    public FramePreviewLambda(FrameEntity frameEntity, MergeableVisitor modifier, Long keyId, String label, Integer width, String subtitle, Integer height, Integer depth, Boolean flag, boolean enabled, Function0 onTap, Function0 onClose, Function1 onSave, boolean visible, Function1 onFocus, BinaryLambda host, int flags, int kind) {
        this.kind = kind;
        this.frame = frameEntity;
        this.modifier = modifier;
        this.keyId = keyId;
        this.label = label;
        this.width = width;
        this.subtitle = subtitle;
        this.height = height;
        this.depth = depth;
        this.flag = flag;
        this.enabled = enabled;
        this.onTap = onTap;
        this.onClose = onClose;
        this.onSave = onSave;
        this.visible = visible;
        this.onFocus = onFocus;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Casts each field back to its frame-preview type, ignores obj2, and calls
            // framePreview with the value of ChangedFlags.update(1) as its changed flags.
            case 0: {
                FrameEntity frameEntity = (FrameEntity) this.frame;
                MergeableVisitor modifier = (MergeableVisitor) this.modifier;
                Long keyId = (Long) this.keyId;
                String label = (String) this.label;
                Integer width = (Integer) this.width;
                String subtitle = (String) this.subtitle;
                Integer height = (Integer) this.height;
                Integer depth = (Integer) this.depth;
                Boolean flag = (Boolean) this.flag;
                Function0 onTap = (Function0) this.onTap;
                Function0 onClose = (Function0) this.onClose;
                Function1 onSave = (Function1) this.onSave;
                Function1 onFocus = (Function1) this.onFocus;
                BinaryLambda host = (BinaryLambda) this.host;
                Composer composer = (Composer) obj;
                int changed = ChangedFlags.update(1);
                FramePreviewComposables.framePreview(frameEntity, modifier, keyId, label, width, subtitle, height, depth, flag, this.enabled, onTap, onClose, onSave, this.visible, onFocus, host, composer, changed);
                return UnitValue.INSTANCE;
            }
            // Runs the same steps as kind 0; the two kinds differ only in the value held in kind.
            case 1: {
                FrameEntity frameEntity = (FrameEntity) this.frame;
                MergeableVisitor modifier = (MergeableVisitor) this.modifier;
                Long keyId = (Long) this.keyId;
                String label = (String) this.label;
                Integer width = (Integer) this.width;
                String subtitle = (String) this.subtitle;
                Integer height = (Integer) this.height;
                Integer depth = (Integer) this.depth;
                Boolean flag = (Boolean) this.flag;
                Function0 onTap = (Function0) this.onTap;
                Function0 onClose = (Function0) this.onClose;
                Function1 onSave = (Function1) this.onSave;
                Function1 onFocus = (Function1) this.onFocus;
                BinaryLambda host = (BinaryLambda) this.host;
                Composer composer = (Composer) obj;
                int changed = ChangedFlags.update(1);
                FramePreviewComposables.framePreview(frameEntity, modifier, keyId, label, width, subtitle, height, depth, flag, this.enabled, onTap, onClose, onSave, this.visible, onFocus, host, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                // Each cast mirrors the kind-2 constructor field by field. Swapping two
                // assignments there would make a cast here fail at runtime.
                ContentWrapper wrapper = (ContentWrapper) this.frame;
                ActionCallback actionCallback = (ActionCallback) this.modifier;
                ScreenEvent screenEvent = (ScreenEvent) this.keyId;
                TextStyle2 textStyle2 = (TextStyle2) this.label;
                TextCursorState textCursorState = (TextCursorState) this.subtitle;
                FieldDecoration fieldDecoration = (FieldDecoration) this.width;
                FrameRepository frameRepository = (FrameRepository) this.height;
                TextFieldState textFieldState = (TextFieldState) this.depth;
                FieldBrush fieldBrush = (FieldBrush) this.flag;
                FlowController flowController = (FlowController) this.onTap;
                Scheduler scheduler = (Scheduler) this.onClose;
                FieldSupport fieldSupport = (FieldSupport) this.onSave;
                TextClassificationHelper textClassificationHelper = (TextClassificationHelper) this.onFocus;
                InteractionState interactionState = (InteractionState) this.host;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // For changed = 2, (2 & 3) == 2 leaves shouldRun false, while 0, 1 or 3 make it
                // true. shouldExecute also receives the low bit, and a declined call skips to the
                // end of the group.
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(changed & 1, shouldRun)) {
                    // Falls back to the default wrapper when none was given.
                    ContentWrapper target = wrapper == null ? ComposeNodeSetters.DEFAULT_WRAPPER : wrapper;
                    // The text-field collaborators and both booleans go into a
                    // WrappedContentLambda. LambdaCache.remember takes it with a fixed integer key
                    // and this composer, and the result is passed to the wrapper's wrap together
                    // with the composer and the flags 6.
                    target.wrap(LambdaCache.remember(1969169726, new WrappedContentLambda(actionCallback, screenEvent, textStyle2, textCursorState, this.enabled, fieldDecoration, frameRepository, textFieldState, fieldBrush, this.visible, flowController, scheduler, fieldSupport, textClassificationHelper, interactionState), activeComposer), activeComposer, 6);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
