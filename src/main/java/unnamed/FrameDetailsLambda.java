/*
 * Renders a frame picker through FramePickerComposables.renderFramePicker, keeping every argument
 * in final fields so the call can run later as a two-argument composable lambda. The kind field is
 * fixed by the constructor used. Kind 0 first emits a full-size box node padded by the system
 * insets and four fixed amounts, and draws the picker inside it. Kind 1 calls the picker directly
 * with the caller's composer. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;
import java.util.WeakHashMap;

public final class FrameDetailsLambda implements BinaryLambda {
    public final int kind;
    public final boolean fitCenter;
    public final List items;
    public final int columns;
    public final Function1 leading;
    public final List actions;
    public final FrameEntity frame;
    public final Function1 trailing;
    public final Function0 titleStyle;
    public final Function0 bodyStyle;
    public final int spacing;

    /**
     * Builds a kind-1 instance, so invoke takes the default branch and calls the picker directly
     * with no enclosing box.
     */
    public FrameDetailsLambda(boolean fitCenter, List items, int columns, Function1 leading, List actions, FrameEntity frame, Function1 trailing, Function0 titleStyle, Function0 bodyStyle, int spacing, int flags) {
        this.kind = 1;
        this.fitCenter = fitCenter;
        this.items = items;
        this.columns = columns;
        this.leading = leading;
        this.actions = actions;
        this.frame = frame;
        this.trailing = trailing;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.spacing = spacing;
    }

    /**
     * Builds a kind-0 instance with the arguments in a different order; they land in the same
     * fields, and invoke wraps the picker in the inset-padded box.
     */
    public FrameDetailsLambda(int columns, int spacing, Function0 titleStyle, Function0 bodyStyle, Function1 leading, Function1 trailing, FrameEntity frame, List items, List actions, boolean fitCenter) {
        this.kind = 0;
        this.fitCenter = fitCenter;
        this.items = items;
        this.columns = columns;
        this.leading = leading;
        this.actions = actions;
        this.frame = frame;
        this.trailing = trailing;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // obj2 carries the changed bits: for changed = 2, (2 & 3) == 2 makes shouldRun
                // false, while 0, 1 or 3 make it true; the low bit goes to shouldExecute
                // separately, and when it declines, the group is skipped.
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(changed & 1, shouldRun)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    // Loads the insets holder before the insets are read.
                    WeakHashMap viewCache = InsetsHolder.VIEW_CACHE;
                    // The current system insets become an InsetsPaddingElement chained after
                    // fill-max-size, and paddingEach then adds the fixed amounts 22, 20, 20 and 10
                    // on top of the inset padding.
                    Insets systemInsets = WindowInsetsStore.current(activeComposer).systemInsets;
                    MergeableVisitor padded = Paddings.paddingEach(ModifierChains.then(fillMaxSize, new InsetsPaddingElement(systemInsets, 48)), 22.0f, 20.0f, 20.0f, 10.0f);
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(activeComposer.keyHash);
                    CompositionRef locals = activeComposer.currentLocals();
                    MergeableVisitor materialized = LayoutHelper.materialize(activeComposer, padded);
                    CompositionLocals.INSTANCE.getClass();
                    activeComposer.startNode();
                    // While inserting, a fresh layout node comes from the factory; otherwise the
                    // existing node is reused, so the setters below update that node.
                    if (activeComposer.inserting) {
                        activeComposer.createNode(LayoutNodes.FACTORY);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
                    ComposeNodeSetters2.syncKeyHash(activeComposer);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // The picker is emitted between startNode and endNode with 0 as its last
                    // argument, so it becomes the child of the box that endNode closes.
                    FramePickerComposables.renderFramePicker(this.fitCenter, this.items, this.columns, this.leading, this.actions, this.frame, this.trailing, this.titleStyle, this.bodyStyle, this.spacing, activeComposer, 0);
                    activeComposer.endNode(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // This path ignores obj2 and passes the value of ChangedFlags.update(1) to the
                // picker as its last argument.
                int changed = ChangedFlags.update(1);
                FramePickerComposables.renderFramePicker(this.fitCenter, this.items, this.columns, this.leading, this.actions, this.frame, this.trailing, this.titleStyle, this.bodyStyle, this.spacing, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
