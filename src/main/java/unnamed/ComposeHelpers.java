/*
 * Two composer-driven wrappers around content. provideLocals passes entry to y7e.b under three rn8
 * values and renders an az6 built from holder, entry and content. viewModelHost gets an ag0 from
 * nrd.b for the owner that sa6.a(composerImpl) returns, gives it a weak link to holder, and lets
 * holder.e render content. Each builds a flag word n2 from composer checks plus n and runs Z
 * instead of the body when W returns false. Each then stores a new az6 or au2 carrying the
 * original arguments into v().d when v() is non-null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class ComposeHelpers
{
    public static final void provideLocals(final yy6 entry, final w99 holder, final b32 content, final m52 composer, final int n) {
        final es4 composerImpl = (es4)composer;
        composerImpl.h0(233973821);
        // With both i checks false and n = 0x80, n2 = 2 | 0x80 | 16 = 0x92, which makes the second
        // W argument false; if either i check is true, bit 4 or 32 is set instead and that
        // argument stays true.
        final int n2 = (composerImpl.i(entry) ? 4 : 2) | n | (composerImpl.i(holder) ? 32 : 16);
        if (composerImpl.W(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            y7e.b(new rn8[] { sa6.a.a(entry), la6.a.a(entry), ra6.a.a(entry) }, n7e.h(1808964477, new az6(holder, entry, content), composerImpl), composerImpl, 56);
        }
        else {
            composerImpl.Z();
        }
        final cu8 v = composerImpl.v();
        if (v != null) {
            v.d = new az6(entry, holder, content, n);
        }
    }
    
    public static final void viewModelHost(final w99 holder, final b32 content, final m52 composer, final int n) {
        final es4 composerImpl = (es4)composer;
        composerImpl.h0(832919318);
        final int n2 = (composerImpl.i(holder) ? 4 : 2) | n;
        if (composerImpl.W(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            Object remembered = composerImpl.R();
            if (remembered == l52.a) {
                remembered = new ne6(24);
                composerImpl.p0(remembered);
            }
            final ap4 initializer = (ap4)remembered;
            final qnb owner = sa6.a(composerImpl);
            // When no owner comes back, i80.p gets the message and the method exits before the
            // trailing v() block.
            if (owner == null) {
                i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            final mx8 factory = lx8.a;
            final xq5 modelClass = factory.b(ag0.class);
            final rf5 initializers = new rf5(0);
            initializers.a(factory.b(ag0.class), initializer);
            final ag0 viewModel = (ag0)nrd.b(modelClass, owner, null, initializers.b(), qrd.a(owner), composerImpl);
            final yh6 reference = new yh6();
            reference.a = new WeakReference<>(holder);
            viewModel.b = reference;
            // Bits 0x2 to 0x8 of n2 move up six places, so n2 = 4 gives 0x100 | 0x30 = 0x130.
            holder.e(viewModel.a, content, composerImpl, n2 << 6 & 0x380 | 0x30);
        }
        else {
            composerImpl.Z();
        }
        final cu8 v = composerImpl.v();
        if (v != null) {
            v.d = new au2(holder, content, n, 25);
        }
    }
}
