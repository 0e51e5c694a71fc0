package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.core.AnimationSpec;

/**
 * Composable body that fills the space with a dots overlay, then animates between capture counts.
 */
public final class CaptureIslandContent
implements Function2 {
    public final AnimationSpec enterAnimation;
    public final AnimationSpec exitAnimation;
    public final int islandId;
    public final boolean isVisible;
    public final long timeoutMillis;
    public final State offsetState;
    public final Set items;
    public final ButtonState scope;
    public final State titleState;
    public final State subtitleState;
    public final State progressState;
    public final int captureIslandCount;
    public final int variant;

    public CaptureIslandContent(int n, boolean bl, long l, State state, Set set, ButtonState scope, State state2, State state3, State state4, int n2, AnimationSpec animationSpec, AnimationSpec animationSpec2, int n3) {
        this.islandId = n;
        this.isVisible = bl;
        this.timeoutMillis = l;
        this.offsetState = state;
        this.items = set;
        this.scope = scope;
        this.titleState = state2;
        this.subtitleState = state3;
        this.progressState = state4;
        this.captureIslandCount = n2;
        this.enterAnimation = animationSpec;
        this.exitAnimation = animationSpec2;
        this.variant = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        // For example, changed 2 gives bl false and n 0, while changed 3 gives bl true and n 1.
        // Both go to W, whose result picks between emitting content and calling Z.
        boolean bl = (changed & 3) != 2;
        int n = changed & 1;
        Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(bl, n)) {
            Modifier fillModifier = Modifier2.FILL_MAX_SIZE;
            Modifier modifier = PaddingKt.h(fillModifier, 6.0f);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composerImpl, modifier);
            CompositionLocals.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_LOCAL_MAP, localValueMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeNodeSetters2.applyKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialized);
            int islandId = this.islandId;
            boolean bl2 = composerImpl.changed(islandId);
            boolean isVisible = this.isVisible;
            // The comparisons are joined with | rather than ||, so every call runs on every pass
            // even after one reports a change.
            boolean bl3 = bl2 | composerImpl.changed(isVisible);
            long timeoutMillis = this.timeoutMillis;
            boolean bl4 = bl3 | composerImpl.changed(timeoutMillis);
            State offsetState = this.offsetState;
            boolean bl5 = bl4 | composerImpl.changed(offsetState);
            Set items = this.items;
            boolean bl6 = bl5 | composerImpl.changedInstance(items);
            ButtonState scope = this.scope;
            boolean bl7 = bl6 | composerImpl.changed(scope);
            State titleState = this.titleState;
            boolean bl8 = bl7 | composerImpl.changed(titleState);
            State subtitleState = this.subtitleState;
            boolean bl9 = bl8 | composerImpl.changed(subtitleState);
            State progressState = this.progressState;
            boolean bl10 = bl9 | composerImpl.changed(progressState);
            Object painter = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The painter is rebuilt only when one of the nine inputs changed or nothing has been
            // stored yet. Otherwise the stored instance is reused.
            if (bl10 || painter == empty) {
                // The argument order differs from the field order: items and scope come before
                // offsetState.
                CircularDotsPainter circularDotsPainter = new CircularDotsPainter(islandId, isVisible, timeoutMillis, items, scope, offsetState, titleState, subtitleState, progressState);
                composerImpl.updateRememberedValue(circularDotsPainter);
                painter = circularDotsPainter;
            }
            DrawOverlay.draw(fillModifier, (Function1)painter, composerImpl, 6);
            Integer count = this.captureIslandCount;
            AnimationSpec enterAnimation = this.enterAnimation;
            boolean bl11 = composerImpl.changedInstance(enterAnimation);
            AnimationSpec exitAnimation = this.exitAnimation;
            boolean bl12 = bl11 | composerImpl.changedInstance(exitAnimation);
            Object transitionSpec = composerImpl.rememberedValue();
            // The transition handler depends only on the two animation specs and is rebuilt when
            // either changes.
            if (bl12 || transitionSpec == empty) {
                transitionSpec = new IslandAnimationHandler(enterAnimation, exitAnimation, 0);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // The content switch follows captureIslandCount, and variant and visibility are
            // captured for the inner content.
            Pair2.animatedContent(count, null, (Function1)transitionSpec, null, "captureIslandCount", null, LambdaCache.remember(1313244148, new IslandVariantContent(this.variant, isVisible), composerImpl), composerImpl, 1597440, 42);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
