/*
 * Compose screens for a gate check. showGateScreen keeps a gate state, starting at ScanningState,
 * and a refresh counter in composer slots. It hands r4d an object built from the state and
 * context, along with the counter's value, and registers two more objects built from context and
 * counter. It then draws a full-size box with a dismiss layer and a rounded sheet whose content
 * receives the colours, callbacks, state and counter. showGateStatus turns a GateState into an
 * icon, title, description and colour pair on a card. showGateIcon draws a round icon beside a
 * label, and getFolderIcon builds a vector icon once and caches it.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class GateComposables {
    public static final int $stable = 0;
    public static bc5 cachedFolderIcon;

    public static final void showGateScreen(yo4 onConfirm, yo4 onDismiss, m52 composer, int $changed) {
        // getClass() on each callback throws NullPointerException right away if either argument is
        // null.
        onConfirm.getClass();
        onDismiss.getClass();
        es4 $composer = (es4) composer;
        $composer.h0(-394630489);
        // onConfirm contributes 4 if i() reports it changed and 2 otherwise; onDismiss contributes
        // 32 or 16. For example, with $changed 0 and neither changed, $dirty is 2|16 = 18 and 18 &
        // 0x13 equals 18, so W gets false as its second argument. If onConfirm changed, $dirty is
        // 4|16 = 20, 20 & 0x13 is 16, and W gets true.
        int $dirty = ($composer.i(onConfirm) ? 4 : 2) | $changed | ($composer.i(onDismiss) ? 32 : 16);
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            rwd.a(false, onDismiss, $composer, $dirty & 0x70, 1);
            Context context = (Context) $composer.k(pi.b);
            b02 colors = ((AppTheme) $composer.k(AppThemeLocals.a)).a;
            // When the slot holds the empty marker l52.a, a holder starting at ScanningState.a is
            // created and written back with p0. On later calls the stored holder is reused, so the
            // gate state persists.
            Object stateSlot = $composer.R();
            tf3 empty = l52.a;
            if (stateSlot == empty) {
                stateSlot = k7d.c(ScanningState.a);
                $composer.p0(stateSlot);
            }
            tw6 gateState = (tw6) stateSlot;
            Object refreshSlot = $composer.R();
            vh7 refreshCounter = (vh7) (refreshSlot == empty ? ys5.h(0, $composer) : refreshSlot);
            Integer refreshKey = refreshCounter.g();
            boolean contextChanged = $composer.i(context);
            Object scanEffect = $composer.R();
            // The object is rebuilt when the Context changed or the slot is empty, so it never
            // holds a stale Context.
            if (contextChanged || scanEffect == empty) {
                scanEffect = new k33(gateState, context, null, 17);
                $composer.p0(scanEffect);
            }
            r4d.e($composer, (op4) scanEffect, refreshKey);
            boolean contextChanged2 = $composer.i(context);
            Object firstEffectSlot = $composer.R();
            if (contextChanged2 || firstEffectSlot == empty) {
                firstEffectSlot = new ne1(context, refreshCounter, 3);
                $composer.p0(firstEffectSlot);
            }
            ap4 firstEffect = (ap4) firstEffectSlot;
            iab unit = iab.a;
            // Both objects built from ne1 are passed the same constant iab.a and differ only in
            // their int argument, 3 here and 4 below.
            r4d.a(unit, firstEffect, $composer);
            boolean contextChanged3 = $composer.i(context);
            Object secondEffectSlot = $composer.R();
            if (contextChanged3 || secondEffectSlot == empty) {
                secondEffectSlot = new ne1(context, refreshCounter, 4);
                $composer.p0(secondEffectSlot);
            }
            r4d.a(unit, (ap4) secondEffectSlot, $composer);
            boolean contextChanged4 = $composer.i(context);
            Object actionSlot = $composer.R();
            if (contextChanged4 || actionSlot == empty) {
                actionSlot = new im1(context, 4);
                $composer.p0(actionSlot);
            }
            ap4 contextAction = (ap4) actionSlot;
            p04 fillMaxSize = b0a.c;
            pr6 styledModifier = v5d.f(54, 2, tq0.MINGLE, $composer, fillMaxSize, false);
            WeakHashMap insets = twb.w;
            pr6 paddedModifier = tfd.i(uld.g(styledModifier, dvd.a($composer).l), 16.0f, 8.0f);
            rm0 center = fu6.b;
            zi6 measurePolicy = lv0.c(center, false);
            // The steps from here open a layout node: j0, then either create it with vx5.b1 when S
            // is set or reuse it with s0. Measure policy, locals, key hash and modifier are then
            // written in a fixed order, and r(true) after the sheet closes the node.
            int hashCode = Long.hashCode($composer.T);
            nr7 locals = $composer.m();
            pr6 materialized = v7e.c($composer, paddedModifier);
            f52.u.getClass();
            $composer.j0();
            if ($composer.S) {
                $composer.l(vx5.b1);
            } else {
                $composer.s0();
            }
            vnd.d($composer, r9e.A, measurePolicy);
            vnd.d($composer, r9e.f, locals);
            Integer keyHash = hashCode;
            vnd.d($composer, r9e.B, keyHash);
            vnd.c($composer);
            vnd.d($composer, r9e.e, materialized);
            wv0 boxScope = wv0.a;
            mr6 modifier = mr6.a;
            // The shift $dirty >> 3 & 0xe moves onDismiss's change bits from the 0x70 range into
            // the first-parameter range. For example, 32 becomes 4.
            hzd.i(onDismiss, boxScope.a(modifier, center), false, null, null, null, qic.a, $composer, $dirty >> 3 & 0xe | 0x30000000, 508);
            a89 sheetShape = c89.b(28.0f);
            long sheetColor = colors.I;
            // The sheet is aligned with fu6.f, uses a 28-radius shape and colour colors.I, and is
            // sized through b0a.t with 0 and 520 and b0a.e with 1.0. Its content lambda carries
            // the colours, both callbacks, the context action, the gate state and the counter.
            ula.a(b0a.e(b0a.t(boxScope.a(modifier, fu6.f), 0.0f, 520.0f, 1), 1.0f), sheetShape, sheetColor, 0L, 1.0f, 0.0f, null,
                    n7e.h(-543835866, new dx(colors, onConfirm, contextAction, onDismiss, gateState, refreshCounter, 5), $composer), $composer, 12607488, 104);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        cu8 scope = $composer.v();
        if (scope != null) {
            // The stored y5 keeps the original arguments and $changed, not $dirty.
            scope.d = new y5(onConfirm, onDismiss, $changed, 4);
        }
    }

    public static final void showGateIcon(bc5 icon, int labelRes, m52 composer, int $changed) {
        es4 $composer = (es4) composer;
        $composer.h0(1626012713);
        // The icon's bit comes from g() and the Int label's bit from e(), with the same 4/2 and
        // 32/16 scheme as showGateScreen.
        int $dirty = $changed | ($composer.g(icon) ? 4 : 2) | ($composer.e(labelRes) ? 32 : 16);
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            mr6 modifier = mr6.a;
            pr6 rowModifier = b0a.e(modifier, 1.0f);
            qm0 verticalAlignment = fu6.Q;
            m89 measurePolicy = l89.a(u10.a, verticalAlignment, $composer, 54);
            int hashCode = Long.hashCode($composer.T);
            nr7 locals = $composer.m();
            pr6 materialized = v7e.c($composer, rowModifier);
            f52.u.getClass();
            $composer.j0();
            if ($composer.S) {
                $composer.l(vx5.b1);
            } else {
                $composer.s0();
            }
            vnd.d($composer, r9e.A, measurePolicy);
            vnd.d($composer, r9e.f, locals);
            Integer keyHash = hashCode;
            vnd.d($composer, r9e.B, keyHash);
            vnd.c($composer);
            vnd.d($composer, r9e.e, materialized);
            a89 circleShape = c89.a;
            fe3 themeLocal = AppThemeLocals.a;
            long circleColor = ((AppTheme) $composer.k(themeLocal)).a.H;
            // A 38-size circle in colour H holds the icon, and the label text after it takes the
            // theme's typography entry k.
            ula.a(b0a.n(modifier, 38.0f), circleShape, circleColor, 0L, 0.0f, 0.0f, null, n7e.h(-1104942838, new jw3(icon, 2), $composer), $composer, 12582918,
                    120);
            mwa.b(az1.g(14.0f, labelRes, $composer, $composer, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((AppTheme) $composer.k(themeLocal)).b.k, $composer, 0, 0, 131070);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        cu8 scope = $composer.v();
        if (scope != null) {
            scope.d = new zk4(icon, labelRes, $changed, 1);
        }
    }

    // Builds the folder icon once and caches it for later calls.
    public static final bc5 getFolderIcon() {
        // A non-null cache field returns the same icon object on every later call. The build below
        // runs only while the field is still null.
        bc5 cached = GateComposables.cachedFolderIcon;
        if (cached != null) {
            return cached;
        }
        // The 24×24 image is filled with the single solid colour sz1.b. The path is closed with
        // c() before it is added to the builder.
        ac5 builder = new ac5("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = pjb.a;
        j5a solidColor = new j5a(sz1.b);
        xu5 pathBuilder = new xu5(1, (byte) 0);
        pathBuilder.j(10.0f, 4.0f);
        pathBuilder.f(4.0f);
        pathBuilder.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.h(2.0f, 18.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.g(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.n(8.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.g(-8.0f);
        pathBuilder.i(-2.0f, -2.0f);
        pathBuilder.c();
        ac5.a(builder, pathBuilder.b, 0, solidColor);
        return GateComposables.cachedFolderIcon = builder.b();
    }

    public static final void showGateStatus(GateState state, m52 composer, int $changed) {
        es4 $composer = (es4) composer;
        $composer.h0(-1037529125);
        // Only the state parameter is tracked here, so the skip test uses mask 3 and value 2.
        int $dirty = ($composer.g(state) ? 4 : 2) | $changed;
        if ($composer.W($dirty & 1, ($dirty & 3) != 2)) {
            b02 colors = ((AppTheme) $composer.k(AppThemeLocals.a)).a;
            String title;
            bc5 icon;
            long fg;
            long bg;
            String description;
            // Each branch opens its own group with f0 and closes it with r(false), so a change of
            // state type swaps whole groups.
            if (vj5.g(state, ScanningState.a)) {
                $composer.f0(1849741905);
                icon = gq1.b();
                title = lcd.j($composer, R.string.mingle_gate_scanning);
                description = lcd.j($composer, R.string.mingle_gate_scanning_desc);
                bg = colors.G;
                fg = colors.q;
                $composer.r(false);
            } else if (vj5.g(state, NoCameraState.a)) {
                $composer.f0(1850055346);
                icon = xod.a();
                title = lcd.j($composer, R.string.mingle_gate_no_camera);
                description = lcd.j($composer, R.string.mingle_gate_no_camera_desc);
                bg = colors.y;
                fg = colors.z;
                $composer.r(false);
            } else if (state instanceof WrongKindState) {
                $composer.f0(1850372414);
                icon = frd.b();
                title = ((WrongKindState) state).a;
                // A null title falls back to the string resource loaded through wp3.k. A non-null
                // title instead opens and closes an empty group with its own key, so both paths
                // emit a group.
                if (title == null) {
                    title = wp3.k($composer, -633045046, R.string.mingle_gate_wrong_kind, $composer, false);
                } else {
                    $composer.f0(-633045449);
                    $composer.r(false);
                }
                description = lcd.j($composer, R.string.mingle_gate_wrong_kind_desc);
                bg = colors.y;
                fg = colors.z;
                $composer.r(false);
            } else if (state instanceof NeedsPermissionState) {
                $composer.f0(1850715243);
                icon = b0e.a();
                title = ((NeedsPermissionState) state).b;
                if (title == null) {
                    title = wp3.k($composer, -633033968, R.string.mingle_gate_needs_permission, $composer, false);
                } else {
                    $composer.f0(-633034371);
                    $composer.r(false);
                }
                description = lcd.j($composer, R.string.mingle_gate_needs_permission_desc);
                bg = colors.l;
                fg = colors.m;
                $composer.r(false);
            } else {
                if (!(state instanceof ReadyState)) {
                    // Any GateState other than the five handled types ends in the exception built
                    // by wp3.a.
                    throw wp3.a($composer, -633067448, false);
                }
                $composer.f0(1851076393);
                icon = f3e.a();
                ReadyState ready = (ReadyState) state;
                title = ready.a;
                if (title == null) {
                    title = wp3.k($composer, -633022587, R.string.mingle_gate_ready, $composer, false);
                } else {
                    $composer.f0(-633022990);
                    $composer.r(false);
                }
                // The two numbers are formatted as uppercase hex, at least four digits each,
                // joined by a colon and using Locale.US. For example, b = 4660 and c = 255 give
                // "1234:00FF". Values above 0xFFFF print more than four digits.
                description = lcd.i(R.string.mingle_gate_ready_desc_fmt,
                        new Object[]{String.format(Locale.US, "%04X:%04X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(ready.b), Integer.valueOf(ready.c)}, 2))}, $composer);
                bg = colors.h;
                fg = colors.i;
                $composer.r(false);
            }
            a89 cardShape = c89.b(20.0f);
            ula.a(b0a.e(mr6.a, 1.0f), cardShape, bg, 0L, 0.0f, 0.0f, null, n7e.h(1672001888, new p5(state, fg, icon, title, description, 2), $composer),
                    $composer, 12582918, 120);
        } else {
            $composer.Z();
        }
        cu8 scope = $composer.v();
        if (scope != null) {
            // The stored as4 keeps the state and the original $changed.
            scope.d = new as4(state, $changed, 3);
        }
    }

}
