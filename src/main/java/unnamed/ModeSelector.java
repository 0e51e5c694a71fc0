package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Transitions between home and frame selection. Kind 0 (home's exit) and 1 (home's pop-enter)
 * fade with the spec only when frame_selection is on the other side, and otherwise use no
 * transition. Kind 2 (frame selection's enter) and 3 (its pop-exit) fade with the spec when home
 * is on the other side, and otherwise fade with the fixed duration, the enter also scaling up from
 * 0.985.
 */
public final class ModeSelector implements Function1 {
    public final int kind;

    public final FiniteAnimationSpec animationSpec;

    public ModeSelector(FiniteAnimationSpec animationSpec, int i) {
        this.kind = i;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        FiniteAnimationSpec spec = this.animationSpec;
        switch (this.kind) {
            case 0:
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getTargetState()).getDestination().getRoute(), "frame_selection") ? RouteTransitions.fadeOut(spec) : RouteTransitions.exitNone();
            case 1:
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getInitialState()).getDestination().getRoute(), "frame_selection") ? RouteTransitions.fadeIn(spec) : RouteTransitions.enterNone();
            case 2:
                // Leaving for any route other than "home" fades out and also scales down to 0.985.
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getInitialState()).getDestination().getRoute(), "home") ? RouteTransitions.fadeIn(spec) : RouteTransitions.fadeScaleIn(0.985f);
            default:
                return ObjectsUtil.areEqual((String) ((NavBackStackEntry) animatedContentTransitionScope.getTargetState()).getDestination().getRoute(), "home") ? RouteTransitions.fadeOut(spec) : RouteTransitions.fadeExit();
        }
    }
}
