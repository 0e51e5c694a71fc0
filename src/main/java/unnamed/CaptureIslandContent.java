/*
 * Composable body that lays out a padded, centred, full-size box holding a dots overlay and an
 * animated count. invoke first asks the composer whether the body must run, and skips it
 * otherwise. When it runs, it emits the box node and remembers a CircularDotsPainter built from
 * the island fields, then draws it. It then remembers an enter/exit transition spec and animates
 * between values of captureIslandCount, showing IslandVariantContent for each one. Each remembered
 * object is rebuilt only when one of its own inputs reports a change.
 */
package unnamed;

import java.util.Set;

public final class CaptureIslandContent
implements BinaryLambda {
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
        // W receives the low bit of changed, plus whether the two low bits differ from 2, and
        // decides from these whether the body runs.
        boolean bl = (changed & 3) != 2;
        int n = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.W(n, bl)) {
            FillModifier fillModifier = Modifier2.FILL_MAX_SIZE;
            Modifier modifier = PaddingKt.h(fillModifier, 6.0f);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap localValueMap = composerImpl.m();
            Modifier materialized = LayoutHelper.materialize(composerImpl, modifier);
            CompositionLocals.INSTANCE.getClass();
            // The node is set up in a fixed order: start it with j0, then create it through the
            // constructor when S is set or reuse the existing one with s0. After that, measure
            // policy, local map, key hash and modifier are set, before any children are emitted.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_LOCAL_MAP, localValueMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeNodeSetters2.applyKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialized);
            // Each e/h/f/g/i call checks one painter input, and the results are ORed. A true
            // result from any of them rebuilds the painter.
            int islandId = this.islandId;
            boolean bl2 = composerImpl.e(islandId);
            boolean isVisible = this.isVisible;
            boolean bl3 = bl2 | composerImpl.h(isVisible);
            long timeoutMillis = this.timeoutMillis;
            boolean bl4 = bl3 | composerImpl.f(timeoutMillis);
            State offsetState = this.offsetState;
            boolean bl5 = bl4 | composerImpl.g(offsetState);
            Set items = this.items;
            boolean bl6 = bl5 | composerImpl.i(items);
            ButtonState scope = this.scope;
            boolean bl7 = bl6 | composerImpl.g(scope);
            State titleState = this.titleState;
            boolean bl8 = bl7 | composerImpl.g(titleState);
            State subtitleState = this.subtitleState;
            boolean bl9 = bl8 | composerImpl.g(subtitleState);
            State progressState = this.progressState;
            boolean bl10 = bl9 | composerImpl.g(progressState);
            // The remembered slot holds EMPTY on first composition, so a painter is always created
            // then. p0 stores the new painter for later runs.
            Object painter = composerImpl.R();
            ComposeIntrinsic empty = ComposerEmpty.EMPTY;
            if (bl10 || painter == empty) {
                CircularDotsPainter circularDotsPainter = new CircularDotsPainter(islandId, isVisible, timeoutMillis, items, scope, offsetState, titleState, subtitleState, progressState);
                composerImpl.p0(circularDotsPainter);
                painter = circularDotsPainter;
            }
            DrawOverlay.draw(fillModifier, (Function1)painter, composerImpl, 6);
            Integer count = this.captureIslandCount;
            AnimationSpec enterAnimation = this.enterAnimation;
            boolean bl11 = composerImpl.i(enterAnimation);
            AnimationSpec exitAnimation = this.exitAnimation;
            boolean bl12 = bl11 | composerImpl.i(exitAnimation);
            // The transition spec sits in a second remembered slot and depends only on the two
            // animation specs. Changes to the island fields alone therefore do not rebuild it.
            Object transitionSpec = composerImpl.R();
            if (bl12 || transitionSpec == empty) {
                transitionSpec = new IslandAnimationHandler(enterAnimation, exitAnimation, 0);
                composerImpl.p0(transitionSpec);
            }
            // The content lambda goes through LambdaCache.remember under a fixed key. It receives
            // variant and isVisible for each count value shown.
            Pair2.animatedContent(count, null, (Function1)transitionSpec, null, "captureIslandCount", null, LambdaCache.remember(1313244148, new IslandVariantContent(this.variant, isVisible), composerImpl), composerImpl, 1597440, 42);
            // Closes the box node opened by j0 above.
            composerImpl.r(true);
        } else {
            // When W says the body need not run, Z skips the whole group and nothing is emitted.
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}
