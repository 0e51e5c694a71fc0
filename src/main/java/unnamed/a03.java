/*
 * Holds a fixed set of components that are passed to its constructors or chosen by them, and
 * builds an st1 from them. The full constructor stores its arguments and sets c, g, i and m to
 * fixed values. st1 is created last, so it receives this only after every other field is assigned.
 */
package unnamed;

import java.util.List;

public final class a03 {
    public final fg4 l;
    public final w28 o;
    public final a9 n;
    public final List r;
    public final xe7 f;
    public final ir6 g;
    public final ol3 h;
    public final lv3 p;
    public final Iterable k;
    public final nb6 a;
    public final yr6 b;
    public final vw1 c;
    public final br e;
    public final y27 q;
    public final kk3 s;
    public final st1 t;
    public final ir6 m;
    public final mt1 d;
    public final euc i;
    public final b74 j;

    public a03(nb6 module, yr6 typeTable, x3c typeAliasResolver, lg5 classifierLookup, xe7 classFinder, Iterable lookupTracker, fg4 components, a9 contractSupport, w28 contractChecker, lv3 languageVersion, y27 jvmTarget, ld7 options, int defaults) {
        // Supplies defaults for the inherent declarations, reporter and context receivers. Bit
        // 0x10000 of defaults replaces jvmTarget with x27.b, and bit 0x80000 picks bqd.f instead
        // of r9e.Q as the executor. Example: defaults 0x90000 uses both x27.b and bqd.f.
        this(module, typeTable, typeAliasResolver, classifierLookup, classFinder, ol3.w, x2e.f, lookupTracker, components, contractSupport, contractChecker, languageVersion, (defaults & 0x10000) != 0 ? x27.b : jvmTarget, options, pz1.j(tu2.a), (defaults & 0x80000) != 0 ? bqd.f : r9e.Q);
    }

    public a03(nb6 module, yr6 typeTable, mt1 typeAliasResolver, br classifierLookup, xe7 classFinder, ol3 inherentDeclarations, b74 reporter, Iterable lookupTracker, fg4 components, a9 contractSupport, w28 contractChecker, lv3 languageVersion, y27 jvmTarget, ld7 options, List contextReceivers, kk3 executor) {
        this.a = module;
        this.b = typeTable;
        this.c = vw1.d;
        this.d = typeAliasResolver;
        this.e = classifierLookup;
        this.f = classFinder;
        this.g = ir6.H;
        this.h = inherentDeclarations;
        this.i = euc.L;
        this.j = reporter;
        this.k = lookupTracker;
        this.l = components;
        this.m = sa2.a;
        this.n = contractSupport;
        this.o = contractChecker;
        this.p = languageVersion;
        this.q = jvmTarget;
        this.r = contextReceivers;
        this.s = executor;
        this.t = new st1(this);
    }
}
