/*
 * Builds the parts of a photobooth screen: a provider wrapper, a header bar, an icon button, a
 * toggle button, a row of tabs and a title text. Every function takes its arguments plus a
 * composer and a changed bitmask. It packs each argument's change state into a dirty mask, lets
 * the composer's W call choose between running the body and skipping through Z, and finally stores
 * a block holding its own arguments on the scope returned by v(). Values that must outlive one
 * pass are read with R() and stored with p0(), with l52.a marking an empty slot. The tab row's two
 * extra icons are built once and kept in static fields shared by every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static functions; being abstract, it cannot be instantiated directly.
 */
public abstract class PhotoboothUiKt {
    public static bc5 a;

    /**
     * Keeps a remembered p16 state in step with the p16 read from key s18.a, then runs content
     * under a value derived from that state through key.a(state).
     */
    public static final void a(Object owner, int index, q16 provider, b32 content, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(872548579);
        int dirty;
        // Each argument gets two bits in dirty: owner 4/2, index 32/16, provider 256/128, content
        // 2048/1024. A slot is filled from the composer only when changed has no bits there yet;
        // otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(provider) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composerImpl.i(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each slot. When every slot reports its second value
        // (2, 16, 128, 1024), the masked value is 1170 and W gets false as its second argument;
        // any other value gives true.
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // Both g calls always run because the operator is |. A fresh p16 is created only when
            // owner or provider differ, or when the slot is empty; index is instead written onto
            // the kept state at every pass.
            boolean invalid = composerImpl.g(owner) | composerImpl.g(provider);
            Object cached = composerImpl.R();
            tf3 empty = l52.a;
            if (invalid || cached == empty) {
                cached = new p16(owner, provider);
                composerImpl.p0(cached);
            }

            p16 state = (p16) cached;
            state.c = index;
            yh7 ref = state.g;
            fe3 key = s18.a;
            p16 provided = (p16) composerImpl.k(key);
            // The current observer is saved and k installs a replacement, and the finally block
            // hands all three values back to n37.m. That restore happens even if setValue, a() or
            // b() throws.
            h4a previousObserver = n37.j();
            ap4 observer = previousObserver != null ? previousObserver.e() : null;

            h4a previousObserver1 = n37.k(previousObserver);
            try {
                // Acts only when the provided value differs from what state.g holds. If state.d is
                // positive, the previous state.e receives b(), the new value receives a(), and
                // state.e is updated to point at the new value. With d at zero only the reference
                // changes.
                if (provided != ref.getValue()) {
                    ref.setValue(provided);
                    if (state.d > 0) {
                        p16 previous = state.e;
                        if (previous != null) {
                            previous.b();
                        }

                        if (provided != null) {
                            provided.a();
                        } else {
                            provided = null;
                        }

                        state.e = provided;
                    }
                }
            } finally {
                n37.m(previousObserver, previousObserver1, observer);
            }

            // The block given to r4d.a is rebuilt only when the state object itself changes, so
            // one block stays tied to one state.
            boolean stateChanged = composerImpl.g(state);
            Object disposeBlock = composerImpl.R();
            if (stateChanged || disposeBlock == empty) {
                disposeBlock = new SwitchFunction2(state, 13);
                composerImpl.p0(disposeBlock);
            }

            r4d.a(state, (ap4) disposeBlock, composerImpl);
            // Shifting dirty right by 6 moves content's bits into the 0x70 range: 2048 becomes 32
            // and 1024 becomes 16. The other bits that land there are masked off, for example
            // provider's 256 becomes 4.
            y7e.a(key.a(state), content, composerImpl, dirty >> 6 & 0x70 | 8);
        } else {
            composerImpl.Z();
        }

        // v() may return null, and then no block is stored. Otherwise the block keeps the original
        // changed value, not dirty.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RenderBlock(owner, index, provider, content, changed, 6);
        }

    }

    /**
     * The getClass calls throw NullPointerException when title or subtitle is null. Unlike a(),
     * dirty is built from all three arguments whether or not changed already holds bits for them.
     */
    public static final void showHeader(yo4 title, yo4 subtitle, boolean enabled, m52 composer, int changed) {
        title.getClass();
        subtitle.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1700858739);
        int dirty = (composerImpl.i(title) ? 4 : 2) | changed | (composerImpl.i(subtitle) ? 32 : 16) | (composerImpl.h(enabled) ? 256 : 128);

        // 0x93 keeps bit 0 and the low bit of the three slots. A value of 146 (2|16|128) means
        // every slot reported its second value.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // Both slots are built with n7e.h under fixed integer keys. enabled and subtitle go
            // into the actions slot, and title into the title slot.
            b32 titleSlot = n7e.h(-1989904429, new HeaderLambda(19, title), composerImpl);
            b32 actionsSlot = n7e.h(162274492, new ModifierLambda(enabled, subtitle), composerImpl);
            mf7 defaultInsets = k1b.a;
            j1b barColors = k1b.b(((ii6) composerImpl.k(ki6.a)).a.I, composerImpl);
            ct.b(e0d.a, null, titleSlot, actionsSlot, 0.0F, null, barColors, null, composerImpl, 3462, 434);
        } else {
            composerImpl.Z();
        }

        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StudioContentLambda(title, subtitle, enabled, changed, 29);
        }

    }

    /**
     * dirty always gets 0xB0, so the modifier and tint slots are set regardless of changed; only
     * icon is checked, with g.
     */
    public static final void showIconButton(bc5 icon, pr6 modifier, long tint, m52 composer, int changed) {
        icon.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-613332216);
        int dirty = changed | (composerImpl.g(icon) ? 4 : 2) | 0xB0;

        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // If bit 0 of changed is set and C() is false, Z() is called and the given tint and
            // modifier are used. Otherwise tint is replaced by theme colour l and modifier by
            // mr6.a, whatever the caller passed.
            composerImpl.b0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
            } else {
                tint = ((ii6) composerImpl.k(ki6.a)).a.l;
                modifier = mr6.a;
            }

            composerImpl.s();
            // The content colour is always theme field m, with no parameter to override it.
            long contentColor = ((ii6) composerImpl.k(ki6.a)).a.m;
            b32 iconSlot = n7e.h(-2022342237, new TextSlot(icon, 8), composerImpl);
            ula.a(modifier, c89.c(12.0F, 28.0F, 12.0F, 28.0F), tint, contentColor, 0.0F, 0.0F, null, iconSlot, composerImpl, 12582918, 112);
        } else {
            composerImpl.Z();
        }

        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new DeleteFolderContent(icon, modifier, tint, changed);
        }

    }

    /**
     * Draws a clickable container whose content comes from SwitchLambda(isActive, 5). onToggle is
     * the click callback, and enabled and a 24-unit shape are passed along with it.
     */
    public static final void showSpinner(boolean isActive, boolean enabled, yo4 onToggle, pr6 modifier, m52 composer, int changed) {
        onToggle.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1163647478);
        // Every call reads all four arguments. modifier is compared with g; the others use h or i.
        int dirty = changed
                | (composerImpl.h(isActive) ? 4 : 2)
                | (composerImpl.h(enabled) ? 32 : 16)
                | (composerImpl.i(onToggle) ? 256 : 128)
                | (composerImpl.g(modifier) ? 2048 : 1024);

        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            a89 shape = c89.b(24.0F);
            pr6 buttonModifier = b0a.i(b0a.e(b0a.t(modifier, 0.0F, 360.0F, 1), 1.0F), 52.0F, 0.0F, 2);
            // The last flags move slots into the callee's order. dirty >> 6 & 14 takes onToggle's
            // 256/128 to 4/2, its first argument. dirty << 3 & 896 takes enabled's 32/16 to
            // 256/128, its third. isActive's and modifier's bits are not passed on.
            hzd.b(onToggle, buttonModifier, enabled, shape, null, null, null, null, null, n7e.h(1105870330, new SwitchLambda(isActive, 5), composerImpl), composerImpl, 805306368 | dirty >> 6 & 14 | dirty << 3 & 896, 496);
        } else {
            composerImpl.Z();
        }

        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SpinnerContent(isActive, enabled, onToggle, modifier, changed);
        }

    }

    /**
     * Lays out one tab per element of tabs, casting each to String. The tab whose position equals
     * selectedIndex gets the selected colours and shape, and tapping a tab hands its position to
     * onSelect.
     */
    public static final void showWeddingTabs(ArrayList tabs, int selectedIndex, ap4 onSelect, m52 composer, int changed) {
        onSelect.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1605328806);
        int dirty = (composerImpl.i(tabs) ? 4 : 2) | changed | (composerImpl.e(selectedIndex) ? 32 : 16) | (composerImpl.i(onSelect) ? 256 : 128);

        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            bc5 palette = l3e.b();
            bc5 listIcon = j5e.a();
            bc5 homeIcon = zld.c();

            // Builds the rounded "Collections" icon once and caches it.
            bc5 collectionsIcon = a6e.a;
            // Built only while the static field a6e.a is null. The finished icon is stored back
            // there, so later calls skip this block.
            if (collectionsIcon == null) {
                ac5 builder = new ac5("Rounded.Collections", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = pjb.a;
                j5a fill = new j5a(sz1.b);
                xu5 path = ec2.z(22.0F, 16.0F, 22.0F, 4.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.h(8.0F, 2.0F);
                path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.o(12.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.g(12.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                ys5.D(path, 11.4F, 12.53F, 1.63F, 2.18F);
                path.i(2.58F, -3.22F);
                path.e(0.2F, -0.25F, 0.58F, -0.25F, 0.78F, 0.0F);
                path.i(2.96F, 3.7F);
                path.e(0.26F, 0.33F, 0.03F, 0.81F, -0.39F, 0.81F);
                path.h(9.0F, 16.0F);
                path.e(-0.41F, 0.0F, -0.65F, -0.47F, -0.4F, -0.8F);
                path.i(2.0F, -2.67F);
                path.e(0.2F, -0.26F, 0.6F, -0.26F, 0.8F, 0.0F);
                uva.u(path, 2.0F, 7.0F, 13.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.g(13.0F);
                path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.m(-0.45F, -1.0F, -1.0F, -1.0F);
                path.h(5.0F, 20.0F);
                path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.h(4.0F, 7.0F);
                path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                path.c();
                ac5.a(builder, path.b, 0, fill);
                collectionsIcon = builder.b();
                a6e.a = collectionsIcon;
            }

            // Builds the rounded "QrCode" icon once and caches it.
            bc5 qrCodeIcon = w6c.b;
            // Cached the same way in w6c.b. Eleven paths are added to a 24-by-24 builder, each
            // filled with the same fillColor, and the icon is built after the last one.
            if (qrCodeIcon == null) {
                ac5 builder = new ac5("Rounded.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = pjb.a;
                long fillColor = sz1.b;
                j5a fill = new j5a(fillColor);
                xu5 topLeftPath = new xu5(1, (byte) 0);
                topLeftPath.j(5.0F, 11.0F);
                topLeftPath.g(4.0F);
                topLeftPath.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                topLeftPath.n(5.0F);
                topLeftPath.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                topLeftPath.f(5.0F);
                topLeftPath.d(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                topLeftPath.o(4.0F);
                topLeftPath.d(3.0F, 10.1F, 3.9F, 11.0F, 5.0F, 11.0F);
                az1.u(topLeftPath, 5.0F, 5.0F, 4.0F, 4.0F);
                topLeftPath.f(5.0F);
                topLeftPath.n(5.0F);
                topLeftPath.c();
                ac5.a(builder, topLeftPath.b, 0, fill);
                j5a fill2 = new j5a(fillColor);
                xu5 bottomLeftPath = new xu5(1, (byte) 0);
                bottomLeftPath.j(5.0F, 21.0F);
                bottomLeftPath.g(4.0F);
                bottomLeftPath.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                bottomLeftPath.o(-4.0F);
                bottomLeftPath.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                bottomLeftPath.f(5.0F);
                bottomLeftPath.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                bottomLeftPath.o(4.0F);
                bottomLeftPath.d(3.0F, 20.1F, 3.9F, 21.0F, 5.0F, 21.0F);
                az1.u(bottomLeftPath, 5.0F, 15.0F, 4.0F, 4.0F);
                bottomLeftPath.f(5.0F);
                bottomLeftPath.n(15.0F);
                bottomLeftPath.c();
                ac5.a(builder, bottomLeftPath.b, 0, fill2);
                j5a fill3 = new j5a(fillColor);
                xu5 topRightPath = new xu5(1, (byte) 0);
                topRightPath.j(13.0F, 5.0F);
                topRightPath.o(4.0F);
                topRightPath.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                topRightPath.g(4.0F);
                topRightPath.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                topRightPath.n(5.0F);
                topRightPath.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                topRightPath.g(-4.0F);
                topRightPath.d(13.9F, 3.0F, 13.0F, 3.9F, 13.0F, 5.0F);
                topRightPath.c();
                topRightPath.j(19.0F, 9.0F);
                topRightPath.g(-4.0F);
                topRightPath.n(5.0F);
                topRightPath.g(4.0F);
                topRightPath.n(9.0F);
                topRightPath.c();
                ac5.a(builder, topRightPath.b, 0, fill3);
                j5a fill4 = new j5a(fillColor);
                xu5 dot1 = new xu5(1, (byte) 0);
                dot1.j(21.0F, 20.5F);
                dot1.o(-1.0F);
                dot1.e(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                dot1.g(-1.0F);
                dot1.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                dot1.o(1.0F);
                dot1.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                dot1.g(1.0F);
                dot1.d(20.78F, 21.0F, 21.0F, 20.78F, 21.0F, 20.5F);
                dot1.c();
                ac5.a(builder, dot1.b, 0, fill4);
                j5a fill5 = new j5a(fillColor);
                xu5 dot2 = new xu5(1, (byte) 0);
                dot2.j(13.0F, 13.5F);
                dot2.o(1.0F);
                dot2.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                dot2.g(1.0F);
                dot2.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot2.o(-1.0F);
                dot2.e(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                dot2.g(-1.0F);
                dot2.d(13.22F, 13.0F, 13.0F, 13.22F, 13.0F, 13.5F);
                dot2.c();
                ac5.a(builder, dot2.b, 0, fill5);
                j5a fill6 = new j5a(fillColor);
                xu5 dot3 = new xu5(1, (byte) 0);
                dot3.j(16.5F, 15.0F);
                dot3.g(-1.0F);
                dot3.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                dot3.o(1.0F);
                dot3.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                dot3.g(1.0F);
                dot3.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot3.o(-1.0F);
                dot3.d(17.0F, 15.22F, 16.78F, 15.0F, 16.5F, 15.0F);
                dot3.c();
                ac5.a(builder, dot3.b, 0, fill6);
                j5a fill7 = new j5a(fillColor);
                xu5 dot4 = new xu5(1, (byte) 0);
                dot4.j(13.0F, 17.5F);
                dot4.o(1.0F);
                dot4.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                dot4.g(1.0F);
                dot4.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot4.o(-1.0F);
                dot4.e(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                dot4.g(-1.0F);
                dot4.d(13.22F, 17.0F, 13.0F, 17.22F, 13.0F, 17.5F);
                dot4.c();
                ac5.a(builder, dot4.b, 0, fill7);
                j5a fill8 = new j5a(fillColor);
                xu5 dot5 = new xu5(1, (byte) 0);
                dot5.j(15.5F, 21.0F);
                dot5.g(1.0F);
                dot5.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot5.o(-1.0F);
                dot5.e(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                dot5.g(-1.0F);
                dot5.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                dot5.o(1.0F);
                dot5.d(15.0F, 20.78F, 15.22F, 21.0F, 15.5F, 21.0F);
                dot5.c();
                ac5.a(builder, dot5.b, 0, fill8);
                j5a fill9 = new j5a(fillColor);
                xu5 dot6 = new xu5(1, (byte) 0);
                dot6.j(17.5F, 19.0F);
                dot6.g(1.0F);
                dot6.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot6.o(-1.0F);
                dot6.e(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                dot6.g(-1.0F);
                dot6.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                dot6.o(1.0F);
                dot6.d(17.0F, 18.78F, 17.22F, 19.0F, 17.5F, 19.0F);
                dot6.c();
                ac5.a(builder, dot6.b, 0, fill9);
                j5a fill10 = new j5a(fillColor);
                xu5 dot7 = new xu5(1, (byte) 0);
                dot7.j(18.5F, 13.0F);
                dot7.g(-1.0F);
                dot7.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                dot7.o(1.0F);
                dot7.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                dot7.g(1.0F);
                dot7.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot7.o(-1.0F);
                dot7.d(19.0F, 13.22F, 18.78F, 13.0F, 18.5F, 13.0F);
                dot7.c();
                ac5.a(builder, dot7.b, 0, fill10);
                j5a fill11 = new j5a(fillColor);
                xu5 dot8 = new xu5(1, (byte) 0);
                dot8.j(19.5F, 17.0F);
                dot8.g(1.0F);
                dot8.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                dot8.o(-1.0F);
                dot8.e(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                dot8.g(-1.0F);
                dot8.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                dot8.o(1.0F);
                dot8.d(19.0F, 16.78F, 19.22F, 17.0F, 19.5F, 17.0F);
                dot8.c();
                ac5.a(builder, dot8.b, 0, fill11);
                qrCodeIcon = builder.b();
                w6c.b = qrCodeIcon;
            }

            // This order fixes which icon belongs to which position. Each tab's content receives
            // the whole list together with its own index.
            List tabIcons = pz1.k(new bc5[]{palette, listIcon, homeIcon, collectionsIcon, qrCodeIcon});

            mr6 baseModifier = mr6.a;
            // The row fills the width (b0a.e with 1.0F) and gets a scroll state from fjd.e, plus
            // an extra 8-unit argument through tfd.j.
            pr6 scrollModifier = tfd.j(fjd.f(b0a.e(baseModifier, 1.0F), fjd.e(composerImpl), false), 0.0F, 8.0F, 1);
            m89 rowPolicy = l89.a(new r10(8.0F, true, new ColorParams(26)), fu6.M, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            nr7 compositionRef = composerImpl.m();
            pr6 rowModifier = v7e.c(composerImpl, scrollModifier);

            f52.u.getClass();
            // The branch on S chooses between l(vx5.b1) and s0(). After either one, the vnd.d
            // calls write the row policy, the composition reference, the key hash and the
            // modifier, in that order.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }

            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, compositionRef);
            Integer keyHash = compositeKeyHash;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, rowModifier);
            // This group is closed by the first r(false) after the loop, and r(true) then closes
            // what j0 opened.
            composerImpl.f0(897406642);
            Iterator tabIterator = tabs.iterator();
            int idx = 0;

            while (tabIterator.hasNext()) {
                Object tabLabel = tabIterator.next();
                int nextIdx = idx + 1;
                // idx goes negative only if the count passes Integer.MAX_VALUE. pz1.q() is called
                // first, and then throw null raises a NullPointerException.
                if (idx < 0) {
                    pz1.q();
                    throw null;
                }

                String label = (String) tabLabel;
                boolean isSelected;
                // An out-of-range selectedIndex, such as -1 or tabs.size(), leaves every tab
                // unselected.
                if (idx == selectedIndex) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }

                long tabBackground;
                if (isSelected) {
                    // Each branch opens a group with its own key, and the r(false) after the if
                    // closes whichever one ran.
                    composerImpl.f0(2071741131);
                    tabBackground = bqd.w(composerImpl).a;
                } else {
                    composerImpl.f0(2071742379);
                    tabBackground = bqd.w(composerImpl).p;
                }

                composerImpl.r(false);
                // The colour chosen above goes through oz9.a under the label "wedding-tab". The
                // state this returns is read below as containerColor.
                q9a tabBgColor = oz9.a(tabBackground, null, "wedding-tab", composerImpl, 384, 10);
                boolean selectionChanged = composerImpl.h(isSelected);
                Object semanticsBlock = composerImpl.R();
                tf3 empty = l52.a;
                // The block given to di9.b is rebuilt only when h(isSelected) reports a change or
                // the slot is empty.
                if (selectionChanged || semanticsBlock == empty) {
                    semanticsBlock = new ConfigUpdater(isSelected, 18);
                    composerImpl.p0(semanticsBlock);
                }

                pr6 tabModifier = di9.b(baseModifier, false, (ap4) semanticsBlock);
                long containerColor = ((sz1) tabBgColor.getValue()).a;
                long tabContentColor;
                if (isSelected) {
                    composerImpl.f0(2071750285);
                    tabContentColor = bqd.w(composerImpl).b;
                } else {
                    composerImpl.f0(2071751604);
                    tabContentColor = bqd.w(composerImpl).s;
                }

                composerImpl.r(false);
                // Selected tabs get c89.b(18.0F) and the others c89.b(30.0F).
                a89 shape = isSelected ? c89.b(18.0F) : c89.b(30.0F);

                // (dirty & 896) == 256 is true when onSelect's slot holds 256. Because | does not
                // short-circuit, e(idx) still runs at every pass. Example: onSelect at 128 with an
                // unchanged idx reuses the cached TabClickLambda.
                boolean clickChanged = (dirty & 896) == 256 | composerImpl.e(idx);
                Object onClick = composerImpl.R();
                if (clickChanged || onClick == empty) {
                    onClick = new TabClickLambda(idx, 13, onSelect);
                    composerImpl.p0(onClick);
                }

                // TabContentLambda receives idx, label, the icon list and isSelected. ula.d gets
                // the cached click block, the semantics modifier, the shape and both colours.
                b32 tabContent = n7e.h(1473089583, new TabContentLambda(idx, label, tabIcons, isSelected), composerImpl);
                ula.d((yo4) onClick, tabModifier, false, shape, containerColor, tabContentColor, 0.0F, 0.0F, null, null, tabContent, composerImpl, 0, 964);
                idx = nextIdx;
            }

            // Both closes must run after the loop, whether it iterated or not, or the groups
            // opened before it stay open.
            composerImpl.r(false);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }

        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new WeddingTabsContent(tabs, selectedIndex, onSelect, changed);
        }

    }

    /**
     * Shows the fixed text "Virtual Photobooth" in the style read from field b.h of the value
     * behind ki6.a.
     */
    public static final void showTitle(m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1894747862);
        boolean shouldCompose;
        // Any non-zero changed, including just bit 0, gives W true as its second argument. A zero
        // changed gives false.
        if (changed != 0) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }

        if (composerImpl.W(changed & 1, shouldCompose)) {
            lxa titleStyle = ((ii6) composerImpl.k(ki6.a)).b.h;
            String title = "Virtual Photobooth";
            // The text is passed with qd4.L and the title style, and the remaining arguments are
            // fixed values.
            mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572870, 24960, 110526);
        } else {
            composerImpl.Z();
        }

        cu8 scope = composerImpl.v();
        if (scope != null) {
            // Only the changed value is kept, since this function takes no other arguments.
            scope.d = new TitleContent(changed, 1);
        }

    }

}
