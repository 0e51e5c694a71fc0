/*
 * Holds dashboard UI composables and an auth error classifier. classifyAuthError maps sign-in
 * failures to REJECTED or TEMPORARY_FAILURE. DashboardScreen emits a layout node showing a loading
 * status label. DashboardNavButton and pressScaleModifier animate scale from a press state tied to
 * the callback, reading motion specs from the theme settings local. Each composable builds a
 * changed mask, runs or skips its body, then registers a restart lambda with the current scope so
 * it can be recomposed with the same arguments.
 */
package unnamed;

import io.github.jan.supabase.auth.exception.AuthErrorCode;
import io.github.jan.supabase.auth.exception.AuthRestException;
import io.github.jan.supabase.auth.exception.AuthSessionMissingException;

public abstract class DashboardComposables {
    /**
     * A missing session and the five listed error codes count as REJECTED. Every other exception,
     * including an AuthRestException with another code, and null count as TEMPORARY_FAILURE.
     */
    public static final AuthFailureKind classifyAuthError(Exception exc) {
        if (exc instanceof AuthSessionMissingException) {
            return AuthFailureKind.REJECTED;
        }
        if ((exc instanceof AuthRestException) && IterableUtils.contains((Iterable) ListUtils.asList(new AuthErrorCode[]{AuthErrorCode.SessionExpired, AuthErrorCode.SessionNotFound, AuthErrorCode.RefreshTokenNotFound, AuthErrorCode.RefreshTokenAlreadyUsed, AuthErrorCode.UserBanned}), ((AuthRestException) exc).getErrorCode())) {
            return AuthFailureKind.REJECTED;
        }
        return AuthFailureKind.TEMPORARY_FAILURE;
    }

    public static final void DashboardScreen(Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(1367928786);
        // When shouldExecute returns false, skipToGroupEnd keeps the previous output and only the
        // restart block is refreshed.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            ShapeElement boxModifier = BorderColors.DEFAULT;
            MeasurePolicy measurePolicyProvides = ProvidedValue.provides(ComposeDefaults.ALIGN_CENTER, false);
            int iHashCode = Long.hashCode(composerImpl.contextKey);
            CompositionRef compositionRef = composerImpl.compositionRef();
            MergeableVisitor applierCascade = LayoutHelper.measure(composerImpl, boxModifier);
            CompositionLocals.instance.getClass();
            composerImpl.endGroup();
            // A node is created from the factory only while the composer is inserting; otherwise
            // no new node is created before the setters run.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.FACTORY);
            } else {
                composerImpl.skipCurrentGroup();
            }
            NodeSetterOps.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicyProvides);
            NodeSetterOps.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, compositionRef);
            Integer compositeKeyHash = Integer.valueOf(iHashCode);
            NodeSetterOps.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, compositeKeyHash);
            NodeSetterOps.apply(composerImpl);
            NodeSetterOps.set(composerImpl, ComposeNodeSetters.SetModifier, applierCascade);
            PhotoBoothScreenKt.StatusLabel("Mohon tunggu sebentar", null, "Memuat Dashboard...", 72.0f, 0L, 0L, 0L, composerImpl, 3462, 114);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda keeps the original changed value, so recomposition re-enters with
            // the same mask.
            recomposeScopeEndRestartGroup.block = new ComposeActionLambda(changed, 19);
        }
    }

    public static final void DashboardNavButton(IconAsset activeIcon, final IconAsset inactiveIcon, final boolean selected, ActionCallback activeCallback, final String label, float effectiveScaleAnim, MergeableVisitor applierCascadeRootUpdate, Composer composer, int changed, final int defaults) {
        activeIcon.getClass();
        inactiveIcon.getClass();
        activeCallback.getClass();
        MergeableVisitor applierCascadeRootUpdate2 = applierCascadeRootUpdate;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1887327637);
        // Each checked parameter contributes two bits: the higher value when the composer reports
        // it changed, the lower when it is the same, so selected gives 256 or 128.
        int iChanged = (composerImpl.changed(activeIcon) ? 4 : 2) | changed | (composerImpl.changed(inactiveIcon) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128);
        // label is compared only when the caller left its bits in 24576 empty; otherwise the
        // caller's bits are kept.
        if ((24576 & changed) == 0) {
            iChanged |= composerImpl.changed(label) ? 16384 : 8192;
        }
        // The 64 bit of defaults means the modifier was omitted, so its slot gets both bits of
        // 1572864 and is not compared.
        if ((defaults & 64) != 0) {
            iChanged |= 1572864;
        } else if ((1572864 & changed) == 0) {
            iChanged |= composerImpl.changed(applierCascadeRootUpdate2) ? 1048576 : 524288;
        }
        // 599186 is the sum of every parameter slot's lower value, 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288, so the second argument is false only when every masked slot reports
        // unchanged and bit 0 is clear. Bits 1024 and 65536 come only from the caller's changed.
        if (composerImpl.shouldExecute(iChanged & 1, (iChanged & 599187) != 599186)) {
            if ((defaults & 64) != 0) {
                // The restart lambda below captures this substituted modifier along with defaults.
                applierCascadeRootUpdate2 = ModifierCompanion.INSTANCE;
            }
            CacheEntry settingsLocal = ThemeLocals.SETTINGS;
            MotionSpec primarySpec = ((SettingsHolder) composerImpl.consume(settingsLocal)).palette.primary();
            MotionSpec surfaceSpec = ((SettingsHolder) composerImpl.consume(settingsLocal)).palette.surface();
            MotionSpec onSurfaceSpec = ((SettingsHolder) composerImpl.consume(settingsLocal)).palette.onSurface();
            MotionSpec onPrimarySpec = ((SettingsHolder) composerImpl.consume(settingsLocal)).palette.onPrimary();
            ObservedState pressState = PressStateHolder.rememberPressState(activeCallback, composerImpl, 6);
            // Pressed shrinks to 0.86 with the primary spec; released returns to 1.0 with the
            // surface spec.
            ObservedState floatAnimation = FloatAnimations.rememberFloatAnimation(((Boolean) pressState.getValue()).booleanValue() ? 0.86f : 1.0f, ((Boolean) pressState.getValue()).booleanValue() ? primarySpec : surfaceSpec, "dashboardNavPressScale", composerImpl, 3072, 20);
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            // The EMPTY sentinel marks a slot that was never written, so the Animatable starting
            // at 1.0 and the false state below are each created once and then reused across
            // recompositions.
            if (objRememberedValue == composeIntrinsic) {
                objRememberedValue = FlowBuilders.fromRadius(1.0f);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Animatable animatable = (Animatable) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == composeIntrinsic) {
                objRememberedValue2 = RememberedState.of(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            Boolean selectedKey = Boolean.valueOf(selected);
            // (iChanged & 896) == 256 holds only when selected was reported changed, so the effect
            // lambda is rebuilt when selected or any captured instance changes.
            boolean zChanged = ((iChanged & 896) == 256) | composerImpl.changedInstance(animatable) | composerImpl.changedInstance(primarySpec) | composerImpl.changedInstance(surfaceSpec);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == composeIntrinsic) {
                objRememberedValue3 = new PhotoboothCoroutine(selected, animatable, primarySpec, surfaceSpec, mutableState, null);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            BinaryLambda iconColorAnimation = (BinaryLambda) objRememberedValue3;
            // Moves selected's bits from 128 and 256 down to 2 and 4, the first-parameter slot of
            // NavIconButton: 256 >> 6 = 4.
            int selectedFlags = (iChanged >> 6) & 14;
            EffectHandler.run(composerImpl, iconColorAnimation, selectedKey);
            Boolean targetState = Boolean.valueOf(selected);
            boolean zChanged2 = composerImpl.changed(floatAnimation) | composerImpl.changedInstance(animatable);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == composeIntrinsic) {
                objRememberedValue4 = new CaptureLambda(animatable, 19, floatAnimation);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // The remembered lambda is attached to the modifier through withPointerCallback and is
            // rebuilt when floatAnimation or the Animatable instance changes.
            MergeableVisitor scaledModifier = FlacAudioUtils.withPointerCallback(applierCascadeRootUpdate2, (UnaryLambda) objRememberedValue4);
            boolean zChanged3 = composerImpl.changedInstance(onPrimarySpec) | composerImpl.changedInstance(surfaceSpec) | composerImpl.changedInstance(onSurfaceSpec) | composerImpl.changedInstance(primarySpec);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == composeIntrinsic) {
                objRememberedValue5 = new MotionSpecSelector(onPrimarySpec, surfaceSpec, onSurfaceSpec, primarySpec, 9);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            // The icon content lambda is remembered under a fixed key and captures both icons, the
            // label and effectiveScaleAnim.
            NavIconContent.NavIconButton(targetState, scaledModifier, (UnaryLambda) objRememberedValue5, null, "dashboardNavIconState", null, LambdaCache.remember(2133115758, new FramePreviewRenderer(inactiveIcon, activeIcon, label, effectiveScaleAnim), composerImpl), composerImpl, selectedFlags | 1597440, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ImpermanentCleanup(activeIcon, inactiveIcon, selected, activeCallback, label, effectiveScaleAnim, applierCascadeRootUpdate2, changed, defaults);
        }
    }

    public static final MergeableVisitor pressScaleModifier(MergeableVisitor mergeableVisitor, ActionCallback activeCallback, Composer composer, int changed) {
        mergeableVisitor.getClass();
        activeCallback.getClass();
        CacheEntry cacheEntry = ThemeLocals.SETTINGS;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        MotionSpec primarySpec = ((SettingsHolder) composerImpl.consume(cacheEntry)).palette.primary();
        MotionSpec surfaceSpec = ((SettingsHolder) composerImpl.consume(cacheEntry)).palette.surface();
        // Moves activeCallback's bits from the second-parameter slot down to the first: 32 >> 3 =
        // 4.
        ObservedState pressState = PressStateHolder.rememberPressState(activeCallback, composer, (changed >> 3) & 14);
        // Uses a lighter press scale than DashboardNavButton's 0.86, with the same choice of spec.
        ObservedState floatAnimation = FloatAnimations.rememberFloatAnimation(((Boolean) pressState.getValue()).booleanValue() ? 0.96f : 1.0f, ((Boolean) pressState.getValue()).booleanValue() ? primarySpec : surfaceSpec, "expressivePressScale", composer, 3072, 20);
        boolean zChanged = composerImpl.changed(floatAnimation);
        Object objRememberedValue = composerImpl.rememberedValue();
        // The lambda is rebuilt only when floatAnimation changes or the slot was never written.
        if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
            objRememberedValue = new PressScaleLambda(floatAnimation, 3);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        return FlacAudioUtils.withPointerCallback(mergeableVisitor, (UnaryLambda) objRememberedValue);
    }
}
