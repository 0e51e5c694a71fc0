/*
 * Holds nine prebuilt b32 entries, each created once with a fixed key, false and a lambda. It also
 * has a composable that animates a text-field slot in and out, and two EdgeEffect helpers that
 * split on Android API 31.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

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

    public static final void AnimatedAction(String text, boolean show, yo4 textField, MergeableVisitor modifier, m52 composer, int flags) {
        textField.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(477069585);
        // changed adds 4 or 2 from composerImpl.g(text), 32 or 16 from composerImpl.h(show), and a
        // fixed 0xc00 to the incoming flags.
        int changed = flags | (composerImpl.g(text) ? 4 : 2) | (composerImpl.h(show) ? 32 : 16) | 0xc00;
        boolean fallback = false;
        MergeableVisitor appliedModifier;
        // When W returns false, the body is skipped with Z and the modifier argument is passed on
        // unchanged.
        if (composerImpl.W(changed & 1, (changed & 0x493) != 1170)) {
            Context context = (Context) composerImpl.k(pi.b);
            // Visible only when show is true and text is non-null and not bca.R; show true with
            // null text stays hidden.
            boolean visible = show && text != null && !bca.R(text) ? true : fallback;
            AutofillValueHolder enter = Scaler.f(null, 3);
            rt3 exit = Scaler.g(null, 3);
            b32 content = LambdaCache.h(110033721, new BoothComposableLambda(textField, text, context, 4), composerImpl);
            // This branch hands ModifierCompanion.a to wrd.c and records it, not the modifier
            // argument.
            appliedModifier = ModifierCompanion.a;
            wrd.c(visible, appliedModifier, enter, exit, null, content, composerImpl, 200112, 16);
        } else {
            composerImpl.Z();
            appliedModifier = modifier;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // Stores a u72 on the scope from v, holding the same text, show, textField, the
            // applied modifier and the original flags.
            scope.d = new u72(text, show, textField, appliedModifier, flags, 2);
        }
    }

    public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // Below API 31, onPull returns nothing, so deltaDistance is returned as is; from API 31
        // the value comes from if3.c.
        if (Build.VERSION.SDK_INT < 31) {
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
        return if3.c(edgeEffect, deltaDistance, displacement);
    }

    public static float distanceOf(EdgeEffect edgeEffect) {
        // Below API 31 the distance is reported as 0.
        if (Build.VERSION.SDK_INT < 31) {
            return 0.0f;
        }
        return if3.b(edgeEffect);
    }
}
