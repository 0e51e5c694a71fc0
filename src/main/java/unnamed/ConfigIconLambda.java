package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

/**
 * One lambda type serving three call sites, chosen by caseIndex. Fields are stored as Object, and
 * invoke casts content and state differently per case. A mismatched constructor and caseIndex
 * fails with a ClassCastException.
 */
public final class ConfigIconLambda implements Function3 {
    public final int caseIndex;
    public final float progress;
    public final Object content;
    public final Object state;

    /**
     * Used for case 0 and the default case. The caller picks caseIndex, so the types of content
     * and state must match the branch it selects.
     */
    public ConfigIconLambda(float progress, Object content, Function state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.progress = progress;
        this.content = content;
        this.state = state;
    }

    /**
     * Always builds case 1. Content may be null here; it is then read from state on every
     * composition.
     */
    public ConfigIconLambda(Function3 content, tw6 state, float progress) {
        this.caseIndex = 1;
        this.content = content;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                Function2 composeActionLambda = ComposeNodeSetters.e;
                Function2 composeActionLambda2 = ComposeNodeSetters.B;
                Function2 composeActionLambda3 = ComposeNodeSetters.f;
                Function2 composeActionLambda4 = ComposeNodeSetters.A;
                b32 progressContent = (b32) this.content;
                b32 progressTrack = (b32) this.state;
                xv0 boxWithConstraintsScope = (xv0) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.b1;
                float progress = this.progress;
                Object composerSentinel = ComposerEmpty.a;
                Unit unit = Unit.INSTANCE;
                boxWithConstraintsScope.getClass();
                // When neither of the low two bits says anything about the scope, the composer is
                // asked whether it changed. The answer is recorded as 4 (changed) or 2 (same) so
                // the skip check below can read it.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // When W reports nothing to redo, Z skips the group and nothing is emitted. Every
                // path that does emit must return only after its groups are closed.
                if (!((Composer) composer).shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                    return unit;
                }
                // Picks the column branch when a73.a orders c() after b(), and the row branch
                // otherwise.
                int wideLayout = a73.a(boxWithConstraintsScope.c(), boxWithConstraintsScope.b()) > 0 ? 1 : 0;
                // Worked example: c() of 200 gives an icon size of 84.
                float iconSize = 0.42f * boxWithConstraintsScope.c();
                ModifierCompanion modifierCompanion = ModifierCompanion.a;
                rm0 startCenterAlignment = ComposeDefaults.f;
                Modifier boxMod;
                zi6 measurePolicy;
                if (wideLayout != 0) {
                    Composer composerImpl = (Composer) composer;
                    // The group keys of the two branches must stay distinct, so the composer does
                    // not reuse one layout's slots for the other.
                    composerImpl.f0(-1428696810);
                    boxMod = tfd.i(BorderColors.c, (float)32, 24.0f);
                    m89 columnPolicy = l89.a(new ButtonDefaultsParams(24.0f, true, new ColorParams(26)), ComposeDefaults.M, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.c(composerImpl, boxMod);
                    CompositionLocals.u.getClass();
                    // A node is opened here. The setters below must follow in the order measure
                    // policy, locals, hash, modifier, as they do for every other node in this
                    // file.
                    composerImpl.j0();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(serviceLocatorSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda4, columnPolicy);
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda3, locals);
                    StringBuilderHelper.p(hashCode, composerImpl, composeActionLambda2, composerImpl);
                    boxMod = BorderColors.c(StringBuilderAppender.c(composerImpl, materialized, composeActionLambda, 1.0f, true), 1.0f);
                    measurePolicy = lv0.c(startCenterAlignment, false);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier1 = LayoutHelper.c(composerImpl, boxMod);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(serviceLocatorSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda4, measurePolicy);
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda3, locals1);
                    StringBuilderHelper.p(hashCode1, composerImpl, composeActionLambda2, composerImpl);
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda, modifier1);
                    // Both slot lambdas receive TRUE in the column branch and FALSE in the row
                    // branch. Each is told which orientation it is placed in.
                    progressTrack.invoke(wv0.a, Boolean.TRUE, composer, 54);
                    // The first r(true) closes the inner box and the second closes the column. The
                    // final r(false) ends the f0 group. Removing any one of them unbalances the
                    // composer.
                    composerImpl.r(true);
                    progressContent.invoke(BorderColors.c(BorderColors.r(modifierCompanion, iconSize), 1.0f), Boolean.TRUE, composer, 48);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    Composer composerImpl2 = (Composer) composer;
                    composerImpl2.startReplaceGroup(-1428237390);
                    // The content weight is derived from 1 - progress through t7c.f with bounds
                    // 0.3 and 0.55. The track box below is sized from progress itself.
                    float contentFraction = t7c.f(1.0f - progress, 0.3f, 0.55f);
                    Modifier bMod = tfd.i(BorderColors.c, 24.0f, (float)20);
                    l02 rowPolicy = RowLayouts.a(new ButtonDefaultsParams(16.0f, true, new ColorParams(26)), ComposeDefaults.Y, composerImpl2, 6);
                    int hashCode2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier cMod = LayoutHelper.c(composerImpl2, bMod);
                    CompositionLocals.u.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(serviceLocatorSupplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda4, rowPolicy);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda3, locals2);
                    StringBuilderHelper.p(hashCode2, composerImpl2, composeActionLambda2, composerImpl2);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda, cMod);
                    Modifier dMod = BorderColors.e(ModifierExt.b(modifierCompanion, progress), 1.0f);
                    zi6 cMeasurePolicy = lv0.c(startCenterAlignment, false);
                    int hashCode3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier eMod = LayoutHelper.c(composerImpl2, dMod);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(serviceLocatorSupplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda4, cMeasurePolicy);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda3, locals3);
                    StringBuilderHelper.p(hashCode3, composerImpl2, composeActionLambda2, composerImpl2);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda, eMod);
                    // Same call as in the column branch, but the slot lambdas are told the layout
                    // is a row.
                    progressTrack.invoke(wv0.a, Boolean.FALSE, composer, 54);
                    composerImpl2.endNode();
                    progressContent.invoke(BorderColors.e(ModifierExt.b(modifierCompanion, contentFraction), 1.0f), Boolean.FALSE, composer, 48);
                    composerImpl2.endNode();
                    composerImpl2.endReplaceGroup();
                }
                return unit;
            }
            case 1: {
                Function3 content = (Function3) this.content;
                StateHolder5 contentState = (tw6) this.state;
                Composer scope = (Composer) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                Object empty = ComposerEmpty.a;
                Unit unit = Unit.INSTANCE;
                ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.b1;
                scope.getClass();
                if (!((Composer) composer).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                    return unit;
                }
                // Visibility is remembered once and starts as false. The fade therefore begins
                // from alpha 0 on first entry.
                Object remembered = ((Composer) composer).rememberedValue();
                if (remembered == empty) {
                    remembered = RememberedState.c(Boolean.FALSE);
                    ((Composer) composer).updateRememberedValue(remembered);
                }
                tw6 visibleState = (tw6) remembered;
                // The effect object is remembered once and passed with unit as its key, so the
                // same instance is used on every recomposition.
                Object effect = ((Composer) composer).rememberedValue();
                if (effect == empty) {
                    effect = new ToggleLambda(visibleState, null, 0);
                    ((Composer) composer).updateRememberedValue(effect);
                }
                EffectHelper.e((Composer) composer, (Function2) effect, unit);
                // Targets 1 while visible and 0 otherwise. The animation is labelled
                // "eventConfigFade".
                StateHolder5 alphaState = AnimationDefaults2.b((float)(((Boolean) visibleState.getValue()).booleanValue() ? 1 : 0), FontFactory.g(160, 6, null), "eventConfigFade", (Composer) composer, 3120, 20);
                // A content lambda given to the constructor takes priority. Otherwise the current
                // value of contentState is read on each pass.
                if (content == null) {
                    content = (Function3) contentState.getValue();
                }
                Modifier fillModifier = BorderColors.c;
                rm0 alignment = ComposeDefaults.b;
                zi6 boxPolicy = lv0.c(alignment, false);
                int hashCode = Long.hashCode(((Composer) composer).getCompositeKeyHashCode());
                CompositionLocalMap locals = ((Composer) composer).getCurrentCompositionLocalMap();
                Modifier materialized = LayoutHelper.c((Composer) composer, fillModifier);
                CompositionLocals.u.getClass();
                ((Composer) composer).startReusableNode();
                if (((Composer) composer).getInserting()) {
                    ((Composer) composer).createNode(serviceLocatorSupplier);
                } else {
                    ((Composer) composer).useNode();
                }
                Function2 composeActionLambda = ComposeNodeSetters.A;
                ComposeNodeSetters2.d((Composer) composer, composeActionLambda, boxPolicy);
                Function2 composeActionLambda2 = ComposeNodeSetters.f;
                ComposeNodeSetters2.d((Composer) composer, composeActionLambda2, locals);
                Integer hashKey = hashCode;
                Function2 composeActionLambda3 = ComposeNodeSetters.B;
                ComposeNodeSetters2.d((Composer) composer, composeActionLambda3, hashKey);
                ComposeNodeSetters2.c((Composer) composer);
                Function2 composeActionLambda4 = ComposeNodeSetters.e;
                ComposeNodeSetters2.d((Composer) composer, composeActionLambda4, materialized);
                // Content is composed only when it is visible and present. The two branches use
                // different group keys so their slots never mix.
                if ((Boolean) visibleState.getValue() && content != null) {
                    ((Composer) composer).startReplaceGroup(755061768);
                    boolean changed = ((Composer) composer).changed(alphaState);
                    Object layerBlock = ((Composer) composer).rememberedValue();
                    // The layer block is rebuilt when alphaState changes or on first composition.
                    // Otherwise the cached block is reused.
                    if (changed || layerBlock == empty) {
                        layerBlock = new FadeLambda(alphaState, 1);
                        ((Composer) composer).updateRememberedValue(layerBlock);
                    }
                    Modifier fMod = FlacAudioUtils.e(fillModifier, (Function1) layerBlock);
                    zi6 measurePolicy2 = lv0.c(alignment, false);
                    int hashCode2 = Long.hashCode(((Composer) composer).getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = ((Composer) composer).getCurrentCompositionLocalMap();
                    Modifier gMod = LayoutHelper.c((Composer) composer, fMod);
                    ((Composer) composer).startReusableNode();
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(serviceLocatorSupplier);
                    } else {
                        ((Composer) composer).useNode();
                    }
                    ComposeNodeSetters2.d((Composer) composer, composeActionLambda, measurePolicy2);
                    ComposeNodeSetters2.d((Composer) composer, composeActionLambda2, locals2);
                    StringBuilderHelper.p(hashCode2, (Composer) composer, composeActionLambda3, (Composer) composer);
                    ComposeNodeSetters2.d((Composer) composer, composeActionLambda4, gMod);
                    // Progress reaches the content wrapped in a73, with no flags.
                    content.invoke(new a73(this.progress), composer, 0);
                    ((Composer) composer).endNode();
                    ((Composer) composer).endReplaceGroup();
                } else {
                    ((Composer) composer).startReplaceGroup(754982749);
                    AndroidCompatUtils.g((Composer) composer, 0);
                    ((Composer) composer).endReplaceGroup();
                }
                ((Composer) composer).endNode();
                return unit;
            }
            default: {
                AxisTarget target = (AxisTarget) this.content;
                Function1 callback = (Function1) this.state;
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.b1;
                Object sentinel = ComposerEmpty.a;
                Unit unit = Unit.INSTANCE;
                
                modifier.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(modifier) ? 4 : 2;
                }
                if (!((Composer) composer).shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                    return unit;
                }
                
                String label = LogUtil.j((Composer) composer, R.string.home_editor_axis_tracking);
                FlowGroup config = FontCatalog.a;
                
                Object rememberedConfig = ((Composer) composer).rememberedValue();
                // The configuration lambda never depends on inputs, so it is created once and
                // kept.
                if (rememberedConfig == sentinel) {
                    rememberedConfig = new ConfigurationLambda(28);
                    ((Composer) composer).updateRememberedValue(rememberedConfig);
                }
                Function1 configLambda = (Function1) rememberedConfig;
                
                boolean changed = ((Composer) composer).changed(target);
                Object rememberedAxis = ((Composer) composer).rememberedValue();
                // Rebuilt whenever target changes, so the lambda never holds a stale target.
                if (changed || rememberedAxis == sentinel) {
                    rememberedAxis = new AxisLambda(target, 4);
                    ((Composer) composer).updateRememberedValue(rememberedAxis);
                }
                Function1 axisLambda = (Function1) rememberedAxis;
                
                // The modifier's change bits are shifted into the slot that HomeEditorUiKt.a reads
                // for the modifier. Worked example: intValue 4 shifts to 1048576, survives the
                // mask 3670016, and is ORed with 3072 to give 1051648.
                HomeEditorUiKt.a(label, this.progress, config, configLambda, axisLambda, callback, modifier, (Composer) composer, (intValue << 18) & 3670016 | 3072);
                return unit;
            }
        }
    }
}
