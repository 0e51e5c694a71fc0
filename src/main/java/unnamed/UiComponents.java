/*
 * Holds the sidebar entry list and three content functions that share one pattern. Each opens with
 * h0 and a fixed key, folds each argument's check into a dirty mask, and emits content or calls Z.
 * Then, when v() returns a scope, it stores a lambda holding the same arguments in scope.d. Values
 * that depend only on their keys, such as the shade draw lambda, the interaction source and the
 * date format, are kept in composer slots and reused.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class UiComponents {
    /**
     * Eight entries in display order; the first constructor value is not sequential (0, 1, 4, 6,
     * 7, 3, 5, 2). The Filters entry alone passes a null resource with literal text, while the
     * others pass a string resource with empty text.
     */
    public static final List sidebarItems = pz1.k(new wx9[]{new wx9(0, s9c.c(), v9c.a(), R.string.sidebar_overview, ""), new wx9(1, bxc.a(), oxc.c(), R.string.sidebar_events, ""), new wx9(4, i5e.b(), k5e.b(), R.string.sidebar_frames, ""), new wx9(6, zvd.c(), bwd.a(), null, "Filters"), new wx9(7, vwd.b(), wwd.e(), R.string.sidebar_studio, ""), new wx9(3, skd.p(), tkd.a(), R.string.sidebar_history, ""), new wx9(5, z4e.b(), b5e.a(), R.string.sidebar_account, ""), new wx9(2, bxc.b(), gxc.a(), R.string.sidebar_settings, "")});

    public static final void eventCard(List list, EventEntity eventEntity, int selectedIndex, ap4 onItemSelected, ap4 onEventAction, yo4 onClick, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1181224239);
        // Bit 0 is left to changed; each parameter owns three bits (1–3, 4–6, ...), and its check
        // sets the upper value (4, 32, 256, 2048, 16384, 131072) when true, else the lower one;
        // modifier has no check, so its slot comes only from changed.
        int dirty = changed | (composerImpl.i(list) ? 4 : 2) | (composerImpl.g(eventEntity) ? 32 : 16) | (composerImpl.e(selectedIndex) ? 256 : 128) | (composerImpl.i(onItemSelected) ? 2048 : 1024) | (composerImpl.i(onEventAction) ? 16384 : 8192) | (composerImpl.i(onClick) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the lowest bit of each slot; skipping needs exactly 599186, e.g.
        // all six checks false give 2+16+128+1024+8192+65536 = 74898, and changed must add bit 19
        // (524288) with bit 0 clear.
        if (composerImpl.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            fe3 colorScheme = ki6.a;
            long shadeColor = sz1.b(0.6F, ((ii6) composerImpl.k(colorScheme)).a.B);
            pr6 sizedModifier = eyc.a(modifier, 1.0F, zhd.a, 0L, 0L, 24);
            boolean colorChanged = composerImpl.f(shadeColor);
            Object cached = composerImpl.R();
            // Rebuilt only when shadeColor's check reports a change or the slot holds l52.a, so
            // the draw lambda follows the shade color.
            if (colorChanged || cached == l52.a) {
                cached = new aj(shadeColor, 4);
                composerImpl.p0(cached);
            }
            pr6 drawModifier = d4d.d(sizedModifier, (ap4) cached);
            long containerColor = ((ii6) composerImpl.k(colorScheme)).a.I;
            WeakHashMap insetsCache = twb.w;
            ho insets = dvd.a(composerImpl).g;
            t07.c(drawModifier, containerColor, 0L, 1.0F, new h56(insets, 48), n7e.h(1747434606, new wj2(list, selectedIndex, onItemSelected, eventEntity, onEventAction, onClick), composerImpl), composerImpl, 1597488);
        } else {
            composerImpl.Z();
        }
        // The stored r40 gets the original arguments and the caller's changed value, not dirty.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new r40(list, eventEntity, selectedIndex, onItemSelected, onEventAction, onClick, modifier, changed);
        }
    }

    public static final void iconToggle(bc5 icon, bc5 selectedIcon, String label, boolean selected, yo4 onClick, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1878851084);
        int dirty = changed | (composerImpl.g(icon) ? 4 : 2) | (composerImpl.g(selectedIcon) ? 32 : 16) | (composerImpl.g(label) ? 256 : 128) | (composerImpl.h(selected) ? 2048 : 1024) | (composerImpl.i(onClick) ? 16384 : 8192);
        // Same skip rule over five slots: 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and skipping
        // needs exactly 9362 = 2+16+128+1024+8192.
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composerImpl.R();
            qv6 interactionSource = (qv6) (cached == l52.a ? v80.c(composerImpl) : cached);
            int defaults = p07.a;
            fe3 colorScheme = ki6.a;
            long primary = ((ii6) composerImpl.k(colorScheme)).a.h;
            long transparent = sz1.g;
            long accent = ((ii6) composerImpl.k(colorScheme)).a.i;
            long muted = ((ii6) composerImpl.k(colorScheme)).a.s;
            long accent2 = ((ii6) composerImpl.k(colorScheme)).a.i;
            long muted2 = ((ii6) composerImpl.k(colorScheme)).a.s;
            // 0xc0 shares no bit with 1, 2, 4, 8, 0x10 or 0x20, so every test is false and c02.d
            // is never called: indicator is scheme h, transparent is sz1.g, both icon colors are i
            // and both text colors are s.
            long indicatorColor = (0xc0 & 1) != 0 ? c02.d(composerImpl, 31) : primary;
            long transparentColor = (0xc0 & 2) != 0 ? sz1.g : transparent;
            long selectedIconColor = (0xc0 & 4) != 0 ? c02.d(composerImpl, 14) : accent;
            long selectedTextColor = (0xc0 & 8) != 0 ? c02.d(composerImpl, 18) : muted;
            long iconColor = (0xc0 & 0x10) != 0 ? c02.d(composerImpl, 14) : accent2;
            long textColor = (0xc0 & 0x20) != 0 ? c02.d(composerImpl, 18) : muted2;
            dr2 colors = new dr2(selectedIconColor, selectedTextColor, iconColor, textColor, indicatorColor, transparentColor, iconColor, textColor);
            pr6 itemModifier = b0a.g(mr6.a, 48.0F);
            b32 labelContent = n7e.h(836223983, new w77(label, selected), composerImpl);
            b32 iconContent = n7e.h(689054827, new u45(icon, selectedIcon, selected, interactionSource, 5), composerImpl);
            // Shifting by 6 moves selected's slot (bits 10–12) to bits 4–6 and onClick's (13–15)
            // to 7–9, matching their second and third positions in t07.b; e.g. selected's 2048
            // becomes 32.
            int shifted = dirty >> 6;
            t07.b(labelContent, selected, onClick, itemModifier, iconContent, null, colors, interactionSource, composerImpl, shifted & 0x70 | 0x6006c06 | shifted & 0x380);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new c84(icon, selectedIcon, label, selected, onClick, changed, 6);
        }
    }

    public static final void dateBadge(EventEntity eventEntity, boolean selected, yo4 onClick, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1418989080);
        int dirty = changed | (composerImpl.g(eventEntity) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);
        // Skip rule over three slots: 0x93 keeps bits 0, 1, 4 and 7, and skipping needs exactly
        // 146 = 2+16+128.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composerImpl.R();
            if (cached == l52.a) {
                // Built only when the slot holds l52.a, so the pattern and the default locale read
                // at that moment stay fixed for later passes through this slot.
                cached = new SimpleDateFormat("MMM dd", Locale.getDefault());
                composerImpl.p0(cached);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) cached;
            long color;
            // Selected badges use scheme color h and elevation 1, others F and 0; each branch sits
            // in its own f0 group with a distinct key.
            if (selected) {
                composerImpl.f0(-2035338914);
                color = ((ii6) composerImpl.k(ki6.a)).a.h;
                composerImpl.r(false);
            } else {
                composerImpl.f0(-2035273504);
                color = ((ii6) composerImpl.k(ki6.a)).a.F;
                composerImpl.r(false);
            }
            pr6 fillModifier = b0a.e(mr6.a, 1.0F);
            a89 shape = c89.b(18.0F);
            float elevation = !selected ? 0.0F : 1.0F;
            // dirty >> 6 & 0xe moves onClick's slot (bits 7–9) to bits 1–3, the first slot,
            // matching onClick as ula.d's first argument: 256 becomes 4, 128 becomes 2.
            ula.d(onClick, fillModifier, false, shape, color, 0L, elevation, 0.0F, null, null, n7e.h(618513971, new jt8(selected, eventEntity, simpleDateFormat, 7), composerImpl), composerImpl, dirty >> 6 & 0xe | 0xc00030, 804);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new jt8(eventEntity, selected, onClick, changed, 8);
        }
    }
}
