/*
 * Acts as a three-argument composable function whose branch is fixed by caseIndex at construction.
 * The first constructor takes the index from its caller; the second always picks 1. Branch 0 lays
 * out a track and a content block in one of two arrangements, chosen from the scope's c() and b().
 * Branch 1 fades in an optional content block after a remembered flag flips. Any other index
 * renders the axis-tracking editor row. The content and state slots are read as different types in
 * each branch, so the constructor arguments must match the index.
 */
package unnamed;

import com.ourbooth.app.R;

public final class ConfigIconLambda implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the default.
     */
    public final int caseIndex;
    /**
     * Branch 0's layout fraction, the value wrapped in a73 in branch 1, and the slider value in
     * the default branch.
     */
    public final float progress;
    public final Object content;
    public final Object state;

    public ConfigIconLambda(float progress, Object content, pp4 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.progress = progress;
        this.content = content;
        this.state = state;
    }

    /**
     * Fixes caseIndex at 1, so content must be a ThreeArgFunction or null and state a tw6.
     */
    public ConfigIconLambda(ThreeArgFunction content, tw6 state, float progress) {
        this.caseIndex = 1;
        this.content = content;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                ComposeActionLambda composeActionLambda = ComposeNodeSetters.e;
                ComposeActionLambda composeActionLambda2 = ComposeNodeSetters.B;
                ComposeActionLambda composeActionLambda3 = ComposeNodeSetters.f;
                ComposeActionLambda composeActionLambda4 = ComposeNodeSetters.A;
                b32 progressContent = (b32) this.content;
                b32 progressTrack = (b32) this.state;
                xv0 boxWithConstraintsScope = (xv0) p0;
                m52 composer = (m52) p1;
                int intValue = (Integer) p2;
                ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.b1;
                float progress = this.progress;
                ComposerSentinel composerSentinel = ComposerEmpty.a;
                UnitValue unit = UnitValue.INSTANCE;
                boxWithConstraintsScope.getClass();
                // If bits 1 to 2 of the flags are clear, 4 is set when the composer's g reports
                // the scope changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((es4) composer).g(boxWithConstraintsScope) ? 4 : 2;
                }
                // The composer's W gets bit 0 and whether the masked bits differ from 18; on
                // false, Z is called and no UI is emitted.
                if (!((es4) composer).W(intValue & 1, (intValue & 19) != 18)) {
                    ((es4) composer).Z();
                    return unit;
                }
                // A positive a73.a comparison of c() against b() picks the first branch; any other
                // result picks the second.
                int wideLayout = a73.a(boxWithConstraintsScope.c(), boxWithConstraintsScope.b()) > 0 ? 1 : 0;
                // The first branch sizes the content at 42% of c(); for example, c() of 100 gives
                // 42.
                float iconSize = 0.42f * boxWithConstraintsScope.c();
                ModifierCompanion modifierCompanion = ModifierCompanion.a;
                rm0 startCenterAlignment = ComposeDefaults.f;
                MergeableVisitor boxMod;
                zi6 measurePolicy;
                if (wideLayout != 0) {
                    es4 composerImpl = (es4) composer;
                    // Each arrangement opens its own group with a distinct key, closed by r(false)
                    // at its end.
                    composerImpl.f0(-1428696810);
                    boxMod = tfd.i(BorderColors.c, (float)32, 24.0f);
                    m89 columnPolicy = l89.a(new ButtonDefaultsParams(24.0f, true, new ColorParams(26)), ComposeDefaults.M, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionRef locals = composerImpl.m();
                    MergeableVisitor materialized = LayoutHelper.c(composerImpl, boxMod);
                    CompositionLocals.u.getClass();
                    // Each node follows the same order: j0, then l with the node supplier when S
                    // is set or s0 otherwise, then the setters for measure policy, locals, hash
                    // key and modifier.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(serviceLocatorSupplier);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda4, columnPolicy);
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda3, locals);
                    StringBuilderHelper.p(hashCode, composerImpl, composeActionLambda2, composerImpl);
                    boxMod = BorderColors.c(StringBuilderAppender.c(composerImpl, materialized, composeActionLambda, 1.0f, true), 1.0f);
                    measurePolicy = lv0.c(startCenterAlignment, false);
                    int hashCode1 = Long.hashCode(composerImpl.T);
                    CompositionRef locals1 = composerImpl.m();
                    MergeableVisitor modifier1 = LayoutHelper.c(composerImpl, boxMod);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(serviceLocatorSupplier);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda4, measurePolicy);
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda3, locals1);
                    StringBuilderHelper.p(hashCode1, composerImpl, composeActionLambda2, composerImpl);
                    ComposeNodeSetters2.d(composerImpl, composeActionLambda, modifier1);
                    // The track gets TRUE here and FALSE in the other branch; 54 and 48 are passed
                    // through as flag values.
                    progressTrack.invoke(wv0.a, Boolean.TRUE, composer, 54);
                    composerImpl.r(true);
                    progressContent.invoke(BorderColors.c(BorderColors.r(modifierCompanion, iconSize), 1.0f), Boolean.TRUE, composer, 48);
                    // The two r(true) calls close the inner box and then the outer container,
                    // before the group closes.
                    composerImpl.r(true);
                    composerImpl.r(false);
                } else {
                    es4 composerImpl2 = (es4) composer;
                    composerImpl2.f0(-1428237390);
                    // Passes 1 - progress with 0.3 and 0.55 to t7c.f; for example, progress 0.6
                    // sends 0.4.
                    float contentFraction = t7c.f(1.0f - progress, 0.3f, 0.55f);
                    MergeableVisitor bMod = tfd.i(BorderColors.c, 24.0f, (float)20);
                    l02 rowPolicy = RowLayouts.a(new ButtonDefaultsParams(16.0f, true, new ColorParams(26)), ComposeDefaults.Y, composerImpl2, 6);
                    int hashCode2 = Long.hashCode(composerImpl2.T);
                    CompositionRef locals2 = composerImpl2.m();
                    MergeableVisitor cMod = LayoutHelper.c(composerImpl2, bMod);
                    CompositionLocals.u.getClass();
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(serviceLocatorSupplier);
                    } else {
                        composerImpl2.s0();
                    }
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda4, rowPolicy);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda3, locals2);
                    StringBuilderHelper.p(hashCode2, composerImpl2, composeActionLambda2, composerImpl2);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda, cMod);
                    // The outer box's modifier is derived from progress, while the content uses
                    // contentFraction.
                    MergeableVisitor dMod = BorderColors.e(ModifierExt.b(modifierCompanion, progress), 1.0f);
                    zi6 cMeasurePolicy = lv0.c(startCenterAlignment, false);
                    int hashCode3 = Long.hashCode(composerImpl2.T);
                    CompositionRef locals3 = composerImpl2.m();
                    MergeableVisitor eMod = LayoutHelper.c(composerImpl2, dMod);
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(serviceLocatorSupplier);
                    } else {
                        composerImpl2.s0();
                    }
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda4, cMeasurePolicy);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda3, locals3);
                    StringBuilderHelper.p(hashCode3, composerImpl2, composeActionLambda2, composerImpl2);
                    ComposeNodeSetters2.d(composerImpl2, composeActionLambda, eMod);
                    progressTrack.invoke(wv0.a, Boolean.FALSE, composer, 54);
                    composerImpl2.r(true);
                    progressContent.invoke(BorderColors.e(ModifierExt.b(modifierCompanion, contentFraction), 1.0f), Boolean.FALSE, composer, 48);
                    composerImpl2.r(true);
                    composerImpl2.r(false);
                }
                return unit;
            }
            case 1: {
                ThreeArgFunction content = (ThreeArgFunction) this.content;
                StateHolder5 contentState = (tw6) this.state;
                ComposeContext scope = (ComposeContext) p0;
                m52 composer = (m52) p1;
                int intValue = (Integer) p2;
                ComposerSentinel empty = ComposerEmpty.a;
                UnitValue unit = UnitValue.INSTANCE;
                ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.b1;
                scope.getClass();
                // The same skip check as branch 0, with the mask 17 and the value 16.
                if (!((es4) composer).W(intValue & 1, (intValue & 17) != 16)) {
                    ((es4) composer).Z();
                    return unit;
                }
                // When R returns the empty sentinel, this is the first composition: a false flag
                // is created and stored with p0 so that later passes reuse it.
                Object remembered = ((es4) composer).R();
                if (remembered == empty) {
                    remembered = RememberedState.c(Boolean.FALSE);
                    ((es4) composer).p0(remembered);
                }
                tw6 visibleState = (tw6) remembered;
                // The ToggleLambda is built once around the flag and handed to EffectHelper.e with
                // the constant unit key.
                Object effect = ((es4) composer).R();
                if (effect == empty) {
                    effect = new ToggleLambda(visibleState, null, 0);
                    ((es4) composer).p0(effect);
                }
                EffectHelper.e((es4) composer, (BinaryLambda) effect, unit);
                // Animates toward 1 when the flag is true and 0 otherwise, using the
                // FontFactory.g(160, 6, null) spec under the label eventConfigFade.
                StateHolder5 alphaState = AnimationDefaults2.b((float)(((Boolean) visibleState.getValue()).booleanValue() ? 1 : 0), FontFactory.g(160, 6, null), "eventConfigFade", (es4) composer, 3120, 20);
                // A null constructor content falls back to the function currently held by the
                // state.
                if (content == null) {
                    content = (ThreeArgFunction) contentState.getValue();
                }
                ShapeElement fillModifier = BorderColors.c;
                rm0 alignment = ComposeDefaults.b;
                zi6 boxPolicy = lv0.c(alignment, false);
                int hashCode = Long.hashCode(((es4) composer).T);
                CompositionRef locals = ((es4) composer).m();
                MergeableVisitor materialized = LayoutHelper.c((es4) composer, fillModifier);
                CompositionLocals.u.getClass();
                ((es4) composer).j0();
                if (((es4) composer).S) {
                    ((es4) composer).l(serviceLocatorSupplier);
                } else {
                    ((es4) composer).s0();
                }
                ComposeActionLambda composeActionLambda = ComposeNodeSetters.A;
                ComposeNodeSetters2.d((es4) composer, composeActionLambda, boxPolicy);
                ComposeActionLambda composeActionLambda2 = ComposeNodeSetters.f;
                ComposeNodeSetters2.d((es4) composer, composeActionLambda2, locals);
                Integer hashKey = hashCode;
                ComposeActionLambda composeActionLambda3 = ComposeNodeSetters.B;
                ComposeNodeSetters2.d((es4) composer, composeActionLambda3, hashKey);
                ComposeNodeSetters2.c((es4) composer);
                ComposeActionLambda composeActionLambda4 = ComposeNodeSetters.e;
                ComposeNodeSetters2.d((es4) composer, composeActionLambda4, materialized);
                // The faded inner box exists only while the flag is true and a content function is
                // available; otherwise a separate group calls AndroidCompatUtils.g.
                if ((Boolean) visibleState.getValue() && content != null) {
                    ((es4) composer).f0(755061768);
                    boolean changed = ((es4) composer).g(alphaState);
                    Object layerBlock = ((es4) composer).R();
                    // FadeLambda is rebuilt whenever the composer reports alphaState changed, so
                    // the layer block reads the current animation state.
                    if (changed || layerBlock == empty) {
                        layerBlock = new FadeLambda(alphaState, 1);
                        ((es4) composer).p0(layerBlock);
                    }
                    MergeableVisitor fMod = FlacAudioUtils.e(fillModifier, (ap4) layerBlock);
                    zi6 measurePolicy2 = lv0.c(alignment, false);
                    int hashCode2 = Long.hashCode(((es4) composer).T);
                    CompositionRef locals2 = ((es4) composer).m();
                    MergeableVisitor gMod = LayoutHelper.c((es4) composer, fMod);
                    ((es4) composer).j0();
                    if (((es4) composer).S) {
                        ((es4) composer).l(serviceLocatorSupplier);
                    } else {
                        ((es4) composer).s0();
                    }
                    ComposeNodeSetters2.d((es4) composer, composeActionLambda, measurePolicy2);
                    ComposeNodeSetters2.d((es4) composer, composeActionLambda2, locals2);
                    StringBuilderHelper.p(hashCode2, (es4) composer, composeActionLambda3, (es4) composer);
                    ComposeNodeSetters2.d((es4) composer, composeActionLambda4, gMod);
                    // The content receives progress wrapped in a73, a composer, and flags 0.
                    content.invoke(new a73(this.progress), composer, 0);
                    ((es4) composer).r(true);
                    ((es4) composer).r(false);
                } else {
                    ((es4) composer).f0(754982749);
                    AndroidCompatUtils.g((es4) composer, 0);
                    ((es4) composer).r(false);
                }
                ((es4) composer).r(true);
                return unit;
            }
            default: {
                AxisTarget target = (AxisTarget) this.content;
                ap4 callback = (ap4) this.state;
                MergeableVisitor modifier = (MergeableVisitor) p0;
                m52 composer = (m52) p1;
                int intValue = (Integer) p2;
                ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.b1;
                ComposerSentinel sentinel = ComposerEmpty.a;
                UnitValue unit = UnitValue.INSTANCE;
                
                modifier.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((es4) composer).g(modifier) ? 4 : 2;
                }
                if (!((es4) composer).W(intValue & 1, (intValue & 19) != 18)) {
                    ((es4) composer).Z();
                    return unit;
                }
                
                // The label text comes from the string resource home_editor_axis_tracking.
                String label = LogUtil.j((es4) composer, R.string.home_editor_axis_tracking);
                FlowGroup config = FontCatalog.a;
                
                // ConfigurationLambda(28) is remembered once per composition slot.
                Object rememberedConfig = ((es4) composer).R();
                if (rememberedConfig == sentinel) {
                    rememberedConfig = new ConfigurationLambda(28);
                    ((es4) composer).p0(rememberedConfig);
                }
                ap4 configLambda = (ap4) rememberedConfig;
                
                // AxisLambda is rebuilt whenever the target changes, so it never keeps a previous
                // target.
                boolean changed = ((es4) composer).g(target);
                Object rememberedAxis = ((es4) composer).R();
                if (changed || rememberedAxis == sentinel) {
                    rememberedAxis = new AxisLambda(target, 4);
                    ((es4) composer).p0(rememberedAxis);
                }
                ap4 axisLambda = (ap4) rememberedAxis;
                
                // Shifts the modifier's flag bits left by 18 into the 3670016 mask and ORs in
                // 3072. For example, intValue 4 gives 1048576 | 3072 = 1051648.
                HomeEditorUiKt.a(label, this.progress, config, configLambda, axisLambda, callback, modifier, (es4) composer, (intValue << 18) & 3670016 | 3072);
                return unit;
            }
        }
    }
}
