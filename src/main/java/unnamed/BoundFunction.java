/*
 * Four constructors each fix variant and spread their arguments over one shared set of slots, with
 * a different slot layout for each constructor. invoke reads variant back and casts each slot to
 * the type that constructor stored. It then forwards those values, the composer taken from p1 and
 * the computed change flags to one of four renderers. p2 is never read, and every branch returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;

// Holds the captured arguments of one of four composable calls and replays the call selected by variant.
public final class BoundFunction implements Callback2 {
    /**
     * Value 0 routes to FrameRenderingController, 1 to FrameSectionRenderer, 2 to CardRenderer,
     * and anything else to ModifierRenderer.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Variants 1 to 3 treat this as a change mask: invoke ORs in 1 and passes the result through
     * ChangedFlags.update. Variant 0 instead forwards it to render as an ordinary argument.
     */
    public final int changed;
    public final CallbackBase lambdaArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Callback0 action;
    public final Object fifthArg;
    public final boolean flag;

    /**
     * Variant 2 layout: content, modifier, spec, shape and dispatcher fill firstArg to fifthArg,
     * trailingContent goes in lambdaArg, and onClick in action. Case 2 of invoke must cast the
     * slots in this same layout.
     */
    public BoundFunction(ComposableBlock content, boolean enabled, Callback0 onClick, UiModifier modifier, Callback2 trailingContent, BridgeRegistry_CardShape shape, ArgumentSpec spec, Dispatcher dispatcher, int changed) {
        variant = 2;
        this.firstArg = content;
        this.flag = enabled;
        this.action = onClick;
        this.secondArg = modifier;
        lambdaArg = trailingContent;
        fourthArg = shape;
        thirdArg = spec;
        fifthArg = dispatcher;
        this.changed = changed;
    }

    /**
     * Variant 1 layout: content, modifier, alignment, appBarContent and scope fill firstArg to
     * fifthArg, globalSettingsRoute goes in lambdaArg, and onClick in action.
     */
    public BoundFunction(Callback2 content, Callback0 onClick, UiModifier modifier, Callback2 globalSettingsRoute, Callback2 appBarContent, boolean enabled, VerticalAlignment alignment, BoxLayoutScope scope, int changed) {
        variant = 1;
        this.firstArg = content;
        this.action = onClick;
        this.secondArg = modifier;
        lambdaArg = globalSettingsRoute;
        fourthArg = appBarContent;
        this.flag = enabled;
        thirdArg = alignment;
        fifthArg = scope;
        this.changed = changed;
    }

    /**
     * Variant 3 layout: modifier, holder, firstContent, dispatcher and secondContent fill firstArg
     * to fifthArg, onSplitDragged goes in lambdaArg, and onDoubleClick in action.
     */
    public BoundFunction(UiModifier modifier, ModifierHolder holder, boolean useFullScreenHeight, Callback1 onSplitDragged, Callback0 onDoubleClick, Dispatcher dispatcher, ComposableFunction3 firstContent, ComposableFunction3 secondContent, int changed) {
        variant = 3;
        this.firstArg = modifier;
        this.secondArg = holder;
        this.flag = useFullScreenHeight;
        lambdaArg = onSplitDragged;
        this.action = onDoubleClick;
        fourthArg = dispatcher;
        thirdArg = firstContent;
        fifthArg = secondContent;
        this.changed = changed;
    }

    /**
     * Variant 0 layout: items, otherItems, frame, secondHandler and secondAction fill firstArg to
     * fifthArg, firstHandler goes in lambdaArg, and firstAction in action.
     */
    public BoundFunction(int changed, int defaultMask, Callback0 firstAction, Callback0 secondAction, Callback1 firstHandler, Callback1 secondHandler, FrameEntity frame, List items, List otherItems, boolean flag) {
        variant = 0;
        this.firstArg = items;
        this.secondArg = otherItems;
        this.changed = changed;
        lambdaArg = firstHandler;
        thirdArg = frame;
        fourthArg = secondHandler;
        this.action = firstAction;
        fifthArg = secondAction;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        int changed = this.changed;
        UnitResult unit = UnitResult.INSTANCE;
        Object fifthArg = this.fifthArg;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        CallbackBase lambdaArg = this.lambdaArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Any cast that disagrees with the constructor's layout throws ClassCastException, so a
        // change to a layout has to be made in the constructor and in its branch together.
        switch (variant) {
            case 0:
                {
                    List items = (List) firstArg;
                    List otherItems = (List) secondArg;
                    Callback1 firstHandler = (Callback1) lambdaArg;
                    FrameEntity frame = (FrameEntity) thirdArg;
                    Callback1 secondHandler = (Callback1) fourthArg;
                    Callback0 secondAction = (Callback0) fifthArg;
                    UiComposer composer = (UiComposer) p1;
                    // Variant 0 builds its flags from the fixed value 3073 rather than from the
                    // stored changed, which instead goes to render as a plain argument.
                    int flags = ChangedFlags.update(3073);
                    FrameRenderingController.render(items, otherItems, this.changed, firstHandler, frame, secondHandler, this.action, secondAction, this.flag, composer, flags);
                    return unit;
                }
            case 1:
                {
                    Callback2 content = (Callback2) firstArg;
                    UiModifier modifier = (UiModifier) secondArg;
                    Callback2 globalSettingsRoute = (Callback2) lambdaArg;
                    Callback2 appBarContent = (Callback2) fourthArg;
                    VerticalAlignment alignment = (VerticalAlignment) thirdArg;
                    BoxLayoutScope scope = (BoxLayoutScope) fifthArg;
                    UiComposer composer = (UiComposer) p1;
                    // ORing in 1 sets the lowest bit before the update: changed 6 becomes 7, and
                    // changed 7 stays 7.
                    int flags = ChangedFlags.update(changed | 1);
                    FrameSectionRenderer.render(content, this.action, modifier, globalSettingsRoute, appBarContent, this.flag, alignment, scope, composer, flags);
                    return unit;
                }
            case 2:
                {
                    ComposableBlock content = (ComposableBlock) firstArg;
                    UiModifier modifier = (UiModifier) secondArg;
                    Callback2 trailingContent = (Callback2) lambdaArg;
                    BridgeRegistry_CardShape shape = (BridgeRegistry_CardShape) fourthArg;
                    ArgumentSpec spec = (ArgumentSpec) thirdArg;
                    Dispatcher dispatcher = (Dispatcher) fifthArg;
                    UiComposer composer = (UiComposer) p1;
                    int flags = ChangedFlags.update(changed | 1);
                    CardRenderer.render(content, this.flag, this.action, modifier, trailingContent, shape, spec, dispatcher, composer, flags);
                    return unit;
                }
            // Only the third constructor sets variant 3, and that is the only value that reaches
            // this branch.
            default:
                {
                    UiModifier modifier = (UiModifier) firstArg;
                    ModifierHolder holder = (ModifierHolder) secondArg;
                    Callback1 onSplitDragged = (Callback1) lambdaArg;
                    Dispatcher dispatcher = (Dispatcher) fourthArg;
                    ComposableFunction3 firstContent = (ComposableFunction3) thirdArg;
                    ComposableFunction3 secondContent = (ComposableFunction3) fifthArg;
                    UiComposer composer = (UiComposer) p1;
                    int flags = ChangedFlags.update(changed | 1);
                    ModifierRenderer.render(modifier, holder, this.flag, onSplitDragged, this.action, dispatcher, firstContent, secondContent, composer, flags);
                    return unit;
                }
        }
    }
}
