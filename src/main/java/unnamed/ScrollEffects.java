package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ScrollEffects {
    public static final b32 ENTRY_B;
    public static final b32 ENTRY_C;
    public static final b32 ENTRY_D;
    public static final b32 ENTRY_E;
    public static final b32 ENTRY_F;
    public static final b32 ENTRY_G;
    public static final b32 ENTRY_H;
    public static final b32 ENTRY_I;
    public static final b32 TextInput;

    static {
        TextInput = new b32(-2123408893, false, new u32(27));
        ENTRY_B = new b32(796651488, false, new t32(22));
        ENTRY_C = new b32(295900133, false, new PrintStateLambda(5));
        ENTRY_D = new b32(-65893172, false, new t32(23));
        ENTRY_E = new b32(704246842, false, new t32(24));
        ENTRY_F = new b32(1169247152, false, new t32(25));
        ENTRY_G = new b32(-1187089439, false, new t32(26));
        ENTRY_H = new b32(1122368372, false, new u32(28));
        ENTRY_I = new b32(-1275972117, false, new t32(27));
    }

    public static final void AnimatedAction(String text, boolean show, Function0 textField, Modifier modifier, Composer composer, int flags) {
        textField.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(477069585);
        // Bits 4/2 record whether text changed, and 32/16 do the same for show.
        int changed = flags | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(show) ? 32 : 16) | 0xc00;
        boolean fallback = false;
        Modifier appliedModifier;
        // When nothing changed and skipping is allowed, the body is skipped and the caller's
        // modifier is kept for the restart.
        if (composerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            Context context = (Context) composerImpl.consume(pi.b);
            // Visible only when show is set and text is non-null and not blank.
            boolean visible = show && text != null && !bca.R(text) ? true : fallback;
            AutofillValueHolder enter = Scaler.f(null, 3);
            rt3 exit = Scaler.g(null, 3);
            b32 content = LambdaCache.h(110033721, new BoothComposableLambda(textField, text, context, 4), composerImpl);
            appliedModifier = ModifierCompanion.a;
            wrd.c(visible, appliedModifier, enter, exit, null, content, composerImpl, 200112, 16);
        } else {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this function with the same arguments and the modifier
            // actually applied.
            scope.updateScope(new u72(text, show, textField, appliedModifier, flags, 2));
        }
    }

    public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // Below API 31 onPull reports nothing back, so the whole delta counts as consumed.
        if (Build.VERSION.SDK_INT < 31) {
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
        return if3.c(edgeEffect, deltaDistance, displacement);
    }

    public static float distanceOf(EdgeEffect edgeEffect) {
        // Below API 31 no stretch distance is available, so 0 is returned.
        if (Build.VERSION.SDK_INT < 31) {
            return 0.0f;
        }
        return if3.b(edgeEffect);
    }
}
