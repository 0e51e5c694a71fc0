package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ComposeEffects {
    public static final float ICON_SIZE = 25.0f * 2.0f / 2.4142137f;

    public static final void BoxedIcon(IconSource iconSource, Modifier modifier, long iconTint, Composer composer, int compositionFlags, int extraFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1776202187);
        int compositionFlags2 = (composerImpl.changed(iconSource) ? 4 : 2) | compositionFlags | (composerImpl.changed(modifier) ? 32 : 16);
        if ((compositionFlags & 384) == 0) {
            compositionFlags2 |= (extraFlags & 4) == 0 && composerImpl.changed(iconTint) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((compositionFlags2 & 147) != 146, compositionFlags2 & 1)) {
            composerImpl.startDefaults();
            if ((compositionFlags & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                if ((extraFlags & 4) != 0) {
                    compositionFlags2 &= -897;
                }
            } else if ((extraFlags & 4) != 0) {
                compositionFlags2 &= -897;
                iconTint = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            int iconSourceFlags = compositionFlags2 & 14;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (iconSourceFlags == 4 || objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new SwitchFunction3(iconSource, 8);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Modifier modifier2 = ModifierUtils.modifyWith(modifier, false, (Function1) objRememberedValue);
            IconContent composableLambdas = new IconContent(iconTint, modifier2);
            IconLayout.render(iconSource, ComposeDefaults.ALIGN_TOP_CENTER, LambdaCache.rememberLambda(-1653527038, composableLambdas, composerImpl), composerImpl, iconSourceFlags | 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new CompositionLambda(iconSource, modifier, iconTint, compositionFlags, extraFlags));
        }
    }

    public static final void DividerLine(Modifier modifier, Composer composer, int compositionFlags, int extraFlags) {

        int compositionFlags2;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(694251107);
        if ((extraFlags & 1) != 0) {
            compositionFlags2 = compositionFlags | 6;
        } else {
            compositionFlags2 = (composerImpl.changed(modifier) ? 4 : 2) | compositionFlags;
        }
        if (composerImpl.shouldExecute((compositionFlags2 & 3) != 2, compositionFlags2 & 1)) {
            if ((extraFlags & 1) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Modifier mergeableVisitorSize = BorderColors.size(modifier, ICON_SIZE, 25.0f);
            long mapFlowWithAction2 = ((SelectionColors) composerImpl.consume(CacheHolder.cache)).selectionHandleColor;
            ContentLayoutUtils.renderPlaceholder(composerImpl, FlowHelpers.mapFlowWithAction2(mergeableVisitorSize, new TimestampFunction(mapFlowWithAction2, 0)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new DividerLambda(modifier, compositionFlags, extraFlags, 0));
        }
    }
}
