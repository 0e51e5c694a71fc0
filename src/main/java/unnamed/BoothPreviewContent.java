/*
 * Composable body run inside a BoxWithConstraints. It derives padding from the available width and
 * the bottom inset, then lays out a vertically scrolling list with 16 spacing, whose item builder
 * is a PreviewContentLambda. That lambda captures the constructor values and is kept across
 * recompositions. It is rebuilt only when a change-checked input differs or nothing has been
 * remembered yet. When the composer reports that nothing relevant changed, the whole body is
 * skipped.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class BoothPreviewContent implements Function3 {
    public final float bottomInset;
    public final EventConfig eventConfig;
    public final Function1 primaryHandler;
    public final List items;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Context context;
    public final State state;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 trigger;
    public final boolean fifthFlag;
    public final Function1 secondaryHandler;
    public final TextStyle textStyle;
    public final String label;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public BoothPreviewContent(float bottomInset, EventConfig eventConfig, Function1 primaryHandler, List items, boolean firstFlag, boolean secondFlag, Context context, MutableState state, boolean thirdFlag, boolean fourthFlag, Function0 trigger, boolean fifthFlag, Function1 secondaryHandler, TextStyle textStyle, String label, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.bottomInset = bottomInset;
        this.eventConfig = eventConfig;
        this.primaryHandler = primaryHandler;
        this.items = items;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.context = context;
        this.state = state;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.trigger = trigger;
        this.fifthFlag = fifthFlag;
        this.secondaryHandler = secondaryHandler;
        this.textStyle = textStyle;
        this.label = label;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // If the caller has not already set the scope's change bits under mask 6, they are taken
        // from the composer: 4 if the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // shouldRun is false only when the bits under mask 19 equal 18. For example, flags 18 give
        // 18 and skip, while flags 20 give 16 and run.
        boolean shouldRun = (intValue & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            // On wide screens the content keeps a fixed width and is centered
            float maxWidth = boxScope.getMaxWidth();
            // Example: a maxWidth of 1000 gives (1000 - 760) / 2 = 120 on each side, leaving 760
            // for the content; below 900 there is no side padding.
            float horizontalPadding = (Dp.compare(maxWidth, 900.0F) >= 0 ? (maxWidth - 760.0F) / 2.0F : 0.0F);
            ScrollState scrollState = RememberHelper.rememberScrollState(0, 3, composerImpl);
            FillModifier fillModifier = SizeModifiers.fillModifier;
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new AlignmentFunction(26));
            // The bottom padding is never under 20: an inset of 34 gives 34, and an inset of 8
            // gives 20.
            float bottomPadding = ((Dp) ComparatorUtils.max(new Dp(20.0F), new Dp(this.bottomInset))).value;
            PaddingValues paddingValues = new PaddingValues(horizontalPadding, 20.0F, horizontalPadding, bottomPadding);
            EventConfig eventConfig = this.eventConfig;
            // Inputs are checked one by one and ORed together, so a change in any one of them
            // forces a new lambda; eventConfig, items and context use instance checks.
            boolean changed = composerImpl.changedInstance(eventConfig);
            Function1 primaryHandler = this.primaryHandler;
            changed = changed | composerImpl.changed(primaryHandler);
            List items = this.items;
            changed = changed | composerImpl.changedInstance(items);
            boolean firstFlag = this.firstFlag;
            changed = changed | composerImpl.changed(firstFlag);
            boolean secondFlag = this.secondFlag;
            changed = changed | composerImpl.changed(secondFlag);
            Context context = this.context;
            changed = changed | composerImpl.changedInstance(context);
            State state = this.state;
            changed = changed | composerImpl.changed(state);
            boolean thirdFlag = this.thirdFlag;
            changed = changed | composerImpl.changed(thirdFlag);
            boolean fourthFlag = this.fourthFlag;
            changed = changed | composerImpl.changed(fourthFlag);
            Function0 trigger = this.trigger;
            changed = changed | composerImpl.changed(trigger);
            boolean fifthFlag = this.fifthFlag;
            changed = changed | composerImpl.changed(fifthFlag);
            Function1 secondaryHandler = this.secondaryHandler;
            changed = changed | composerImpl.changed(secondaryHandler);
            TextStyle textStyle = this.textStyle;
            changed = changed | composerImpl.changed(textStyle);
            String label = this.label;
            changed = changed | composerImpl.changed(label);
            Object rememberedValue = composerImpl.rememberedValue();
            // ComposerEmpty.INSTANCE marks a slot where nothing has been remembered, so the first
            // composition always builds the lambda.
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                // The arguments follow a different order from the fields: fourthFlag comes first
                // and the MutableState values sit between the flags. Keep this order in line with
                // the PreviewContentLambda constructor.
                PreviewContentLambda contentLambda = new PreviewContentLambda(fourthFlag, eventConfig, primaryHandler, items, firstFlag, secondFlag, context, this.firstState, this.secondState, state, thirdFlag, this.thirdState, this.fourthState, trigger, fifthFlag, secondaryHandler, textStyle, label);
                composerImpl.updateRememberedValue(contentLambda);
                rememberedValue = contentLambda;
            }
            // The remembered or rebuilt lambda is passed as the item builder, along with the fill
            // modifier, scroll state, padding and spacing computed above.
            ListLayouts.verticalList(fillModifier, scrollState, paddingValues, arrangement, null, null, false, null, (Function1) rememberedValue, composerImpl, 24582, 488);
        } else {
            // Skipping keeps the content emitted earlier and runs none of the body.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
