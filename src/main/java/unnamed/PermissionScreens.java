/*
 * Builds two screen sections on an es4 composer. FrameCanvasSection draws a full-width rounded
 * card whose content lambda gets the canvas draft, the indonesian and compact flags and three
 * callbacks. PermissionsSection shows a cached shield icon, title texts and the permission list,
 * then either a granted message or request buttons. Each section builds a $dirty mask from
 * $changed and per-parameter checks, lets W() choose between drawing and calling Z(), then stores
 * a lambda with its arguments on the object v() returns. The indonesian flag picks Indonesian or
 * English text.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

public abstract class PermissionScreens {
    public static final int $stable = 0;

    /**
     * Lays out the frame canvas settings card; the draft and all three callbacks must be non-null.
     */
    public static final void FrameCanvasSection(final FrameCanvasSpec draft, final boolean indonesian, final boolean compact, final yo4 onToggleLandscape, final yo4 onToggleCompact, final yo4 onReset, m52 $composer, final int $changed) {
        // Each getClass() call throws NullPointerException for a null argument; indonesian and
        // compact are primitives and need no check.
        draft.getClass();
        onToggleLandscape.getClass();
        onToggleCompact.getClass();
        onReset.getClass();
        es4 $composer2 = (es4) $composer;
        $composer2.h0(-1207612625);
        // Each parameter adds the higher bit of its pair when its check returns true and the lower
        // bit otherwise: draft 4/2, indonesian 32/16, compact 256/128, onToggleLandscape
        // 2048/1024, onToggleCompact 16384/8192, onReset 131072/65536.
        int $dirty = $changed | ($composer2.g(draft) ? 4 : 2) | ($composer2.h(indonesian) ? 32 : 16) | ($composer2.h(compact) ? 256 : 128) | ($composer2.i(onToggleLandscape) ? 2048 : 1024) | ($composer2.i(onToggleCompact) ? 16384 : 8192) | ($composer2.i(onReset) ? 131072 : 65536);
        // 0x12493 masks bit 0 plus each pair's lower bit. With $changed 0 and every check false,
        // $dirty is 2+16+128+1024+8192+65536 = 74898, so the comparison is false and the else
        // branch runs.
        if ($composer2.W($dirty & 1, (0x12493 & $dirty) != 74898)) {
            a89 shape = c89.b(16.0f);
            long containerColor = ((ii6) $composer2.k(ki6.a)).a.F;
            // The card gets full width from b0a.e(mr6.a, 1.0f) and its corner shape from
            // c89.b(16.0f); the inner lambda captures both flags, onReset, the draft and both
            // toggles.
            ula.a(b0a.e(mr6.a, 1.0f), shape, containerColor, 0L, 0.0f, 0.0f, null, n7e.h(-744760502, new FrameCanvasSectionLambda(indonesian, compact, onReset, draft, onToggleLandscape, onToggleCompact), $composer2), $composer2, 12582918, 120);
        } else {
            $composer2.Z();
        }
        // When v() returns an object, its d gets a FrameCanvasSectionLambda holding all six
        // arguments and the incoming $changed rather than $dirty.
        cu8 v = $composer2.v();
        if (v != null) {
            v.d = new FrameCanvasSectionLambda(draft, indonesian, compact, onToggleLandscape, onToggleCompact, onReset, $changed);
        }
    }

    /**
     * Shows the permission status and, until everything is granted, a request button plus a second
     * text button.
     */
    public static final void PermissionsSection(final boolean indonesian, m52 $composer, final int $changed) {
        es4 $composer2 = (es4) $composer;
        $composer2.h0(1980023331);
        // indonesian is the only parameter: it adds 4 when h(indonesian) is true and 2 otherwise.
        // With $changed 0 and a false check, $dirty & 3 equals 2 and the else branch runs.
        int $dirty = $changed | ($composer2.h(indonesian) ? 4 : 2);
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            final Context context = (Context) $composer2.k(pi.b);
            final tw6 permissionsState = PermissionUi.rememberPermissionState($composer2);
            s7 contract = new s7(5);
            // SuspendLambdaDispatch is rebuilt only when the permission-state or context check
            // reports true, or when R() returns the l52.a marker; otherwise the stored one is
            // reused.
            boolean z = $composer2.g(permissionsState) | $composer2.i(context);
            Object it = $composer2.R();
            tf3 empty = l52.a;
            if (z || it == empty) {
                it = new SuspendLambdaDispatch(permissionsState, context);
                $composer2.p0(it);
            }
            // cod.b pairs the s7(5) contract with that callback, and the resulting launcher feeds
            // the request button below.
            vf6 launcher = cod.b(contract, (ap4) it, $composer2);
            boolean allGranted = ((PermissionStatus) permissionsState.getValue()).allGranted();
            pr6 modifier = tfd.j(fjd.f(b0a.c, fjd.e($composer2), true), 32.0f, 0.0f, 2);
            pm0 horizontalAlignment = fu6.Z;
            l02 measurePolicy = j02.a(u10.d, horizontalAlignment, $composer2, 54);
            int hashCodeE = Long.hashCode($composer2.T);
            nr7 compositionRefM = $composer2.m();
            pr6 modifier3 = v7e.c($composer2, modifier);
            f52.u.getClass();
            // After j0(), S chooses l(vx5.b1) when true and s0() otherwise. The measure policy,
            // composition reference, key hash and modifier are then stored through vnd.d, with
            // vnd.c called before the modifier.
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(vx5.b1);
            } else {
                $composer2.s0();
            }
            vnd.d($composer2, r9e.A, measurePolicy);
            vnd.d($composer2, r9e.f, compositionRefM);
            Integer compositeKeyHash = hashCodeE;
            vnd.d($composer2, r9e.B, compositeKeyHash);
            vnd.c($composer2);
            vnd.d($composer2, r9e.e, modifier3);

            // The shield vector is built on first use and kept in the static f0d.f, so later calls
            // skip the path building.
            bc5 imageVector5 = f0d.f;
            if (imageVector5 == null) {
                ac5 imageVectorBuilder = new ac5("Rounded.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                int defaultFillType = pjb.a;
                j5a solidColor = new j5a(sz1.b);
                xu5 pathBuilder = ec2.e(11.3f, 2.26f, -6.0f, 2.25f);
                pathBuilder.d(4.52f, 4.81f, 4.0f, 5.55f, 4.0f, 6.39f);
                pathBuilder.o(4.7f);
                pathBuilder.e(0.0f, 4.83f, 3.13f, 9.37f, 7.43f, 10.75f);
                pathBuilder.e(0.37f, 0.12f, 0.77f, 0.12f, 1.14f, 0.0f);
                pathBuilder.e(4.3f, -1.38f, 7.43f, -5.91f, 7.43f, -10.75f);
                pathBuilder.o(-4.7f);
                pathBuilder.e(0.0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f);
                pathBuilder.i(-6.0f, -2.25f);
                pathBuilder.d(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f);
                pathBuilder.c();
                ac5.a(imageVectorBuilder, pathBuilder.b, 0, solidColor);
                imageVector5 = imageVectorBuilder.b();
                f0d.f = imageVector5;
            }
            mr6 companion = mr6.a;
            j95.a(imageVector5, null, b0a.n(companion, 48.0f), bqd.w($composer2).a, $composer2, 432, 0);
            w8d.b($composer2, b0a.g(companion, 20.0f));
            String str2 = indonesian ? "Izin Aplikasi" : "App Permissions";
            lxa titleStyle = bqd.z($composer2).f;
            mwa.b(str2, null, 0L, 0L, qd4.L, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, titleStyle, $composer2, 1572864, 0, 129982);
            w8d.b($composer2, b0a.g(companion, 8.0f));
            String str3 = indonesian
                    ? "Aktifkan sekali di awal supaya sesi foto tersimpan rapi dan bisa dibuka lagi di Riwayat."
                    : "Grant these once so photo sessions stay tidy and can be reopened from History.";
            lxa textStyle = bqd.z($composer2).k;
            mwa.b(str3, null, bqd.w($composer2).s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, textStyle, $composer2, 0, 0, 130042);
            w8d.b($composer2, b0a.g(companion, 28.0f));
            // $dirty << 3 & 0x70 moves indonesian's bits from 0x0e to 0x70, the slot of
            // PermissionList's second parameter; for $dirty 4 it passes 32.
            PermissionUi.PermissionList((PermissionStatus) permissionsState.getValue(), indonesian, null, $composer2, $dirty << 3 & 0x70);
            w8d.b($composer2, b0a.g(companion, 24.0f));
            // Each branch is opened by f0 with its own key and closed with r(false).
            if (allGranted) {
                $composer2.f0(-628605782);
                j95.a(d3e.a(), null, b0a.n(companion, 28.0f), bqd.w($composer2).a, $composer2, 432, 0);
                w8d.b($composer2, b0a.g(companion, 8.0f));
                String str4 = indonesian ? "Semua izin sudah aktif." : "All permissions granted.";
                lxa grantedStyle = bqd.z($composer2).k;
                qd4 fontWeight = qd4.H;
                mwa.b(str4, null, bqd.w($composer2).a, 0L, fontWeight, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, grantedStyle, $composer2, 1572864, 0, 129978);
                $composer2.r(false);
            } else {
                $composer2.f0(-627935407);
                // ContextLauncherLambda(context, 17, launcher) is reused unless the context or
                // launcher check reports true, or R() gives l52.a.
                boolean z2 = $composer2.i(context) | $composer2.i(launcher);
                Object it3 = $composer2.R();
                if (z2 || it3 == empty) {
                    it3 = new ContextLauncherLambda(context, 17, launcher);
                    $composer2.p0(it3);
                }
                yo4 onRequest = (yo4) it3;
                pr6 buttonModifier = b0a.e(companion, 1.0f);
                a89 buttonShape = c89.b(16.0f);
                mf7 contentPadding = gz0.a;
                hzd.b(onRequest, buttonModifier, false, buttonShape, gz0.b(bqd.w($composer2).a, 0L, 0L, 0L, $composer2, 14), null, null, null, null, n7e.h(-632061223, new ScreenContentLambda(indonesian, 18), $composer2), $composer2, 805306416, 484);
                w8d.b($composer2, b0a.g(companion, 8.0f));
                boolean z3 = $composer2.i(context);
                Object it5 = $composer2.R();
                if (z3 || it5 == empty) {
                    it5 = new ContextActionInvoker(context, 6);
                    $composer2.p0(it5);
                }
                hzd.i((yo4) it5, null, false, null, null, null, n7e.h(479374828, new ScreenContentLambda(indonesian, 19), $composer2), $composer2, 805306368, 510);
                $composer2.r(false);
            }
            w8d.b($composer2, b0a.g(companion, 20.0f));
            // $dirty & 0xe passes indonesian's bits unshifted, because indonesian is
            // PermissionFooter's first parameter.
            PermissionUi.PermissionFooter(indonesian, $composer2, $dirty & 0xe);
            wp3.s(companion, 8.0f, $composer2, true);
        } else {
            $composer2.Z();
        }
        // When v() returns an object, its d gets BooleanRestartLambda(indonesian, $changed, 14).
        cu8 v = $composer2.v();
        if (v != null) {
            v.d = new BooleanRestartLambda(indonesian, $changed, 14);
        }
    }
}
