package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;

/**
 * Kinds 0 and 1 fade in or out with the spec only when the current or previous route is
 * "frame_selection", and otherwise use no transition. Kinds 2 and above fade with the spec for
 * "home", and otherwise use fixed ENTER or EXIT specs.
 */
public final class ModeSelector implements Function1 {
    public final int kind;

    public final AnimationSpec animationSpec;

    public ModeSelector(AnimationSpec animationSpec, int i) {
        this.kind = i;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        Transformer animatedContentTransitionScope = (ContentTransitionScope) obj;
        AnimationSpec spec = this.animationSpec;
        switch (this.kind) {
            case 0:
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getCurrent()).state.destination.route, "frame_selection") ? TransitionBuilders.fadeIn(spec, 2) : Transitions.enterNone();
            case 1:
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getPrevious()).state.destination.route, "frame_selection") ? TransitionBuilders.fadeOut(spec, 2) : Transitions.exitNone();
            case 2:
                // Leaving for any route other than "home" fades out and also scales down to 0.985.
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getPrevious()).state.destination.route, "home") ? TransitionBuilders.fadeOut(spec, 2) : TransitionBuilders.fadeOut(Transitions.ENTER, 2).then(TransitionBuilders.scaleOut(Transitions.ZOOM, 0.985f, 0L, 4));
            default:
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getCurrent()).state.destination.route, "home") ? TransitionBuilders.fadeIn(spec, 2) : TransitionBuilders.fadeIn(Transitions.EXIT, 2);
        }
    }
}
