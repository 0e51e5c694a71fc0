/*
 * Resolves an algorithm identifier to a pf2 implementation and caches one result per identifier in
 * a ConcurrentHashMap. A lookup first checks the cache, then walks a chain of equals tests against
 * the s constants and builds the matching implementation. It stores that implementation with
 * putIfAbsent, so concurrent callers racing on the same identifier all get the first stored
 * instance. Named digests are built as pm5 with their algorithm name and identifier.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class sm5 extends qf2 {
    /**
     * Shared by every implementation below that takes it, so all those instances work with the
     * same object.
     */
    public final lu a = new lu(10);
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    @Override
    public final pf2 b(q7c algOid) {
        Object cachedImpl = this.b.get(algOid);
        if (cachedImpl != null) {
            return (pf2) cachedImpl;
        }
        // An identifier that matches none of these constants leaves cachedImpl null, and
        // ConcurrentHashMap.putIfAbsent then throws NullPointerException.
        if (algOid.equals(s.l)) {
            cachedImpl = new pm5(this.a, "MD5", s.l);
        } else if (algOid.equals(s.s)) {
            cachedImpl = new pm5(this.a, "SHA-1", s.s);
        } else if (algOid.equals(s.t)) {
            cachedImpl = new pm5(this.a, "SHA-224", s.t);
        } else if (algOid.equals(s.u)) {
            cachedImpl = new pm5(this.a, "SHA-256", s.u);
        } else if (algOid.equals(s.v)) {
            cachedImpl = new pm5(this.a, "SHA-384", s.v);
        } else if (algOid.equals(s.A)) {
            cachedImpl = new pm5(this.a, "SHA-512", s.A);
        } else if (algOid.equals(s.w)) {
            cachedImpl = new pm5(this.a, "SHA3-224", s.w);
        } else if (algOid.equals(s.x)) {
            cachedImpl = new pm5(this.a, "SHA3-256", s.x);
        } else if (algOid.equals(s.y)) {
            cachedImpl = new pm5(this.a, "SHA3-384", s.y);
        } else if (algOid.equals(s.z)) {
            cachedImpl = new pm5(this.a, "SHA3-512", s.z);
        } else if (algOid.equals(s.n)) {
            cachedImpl = new pm5(this.a, "RIPEMD160", s.n);
        } else if (algOid.equals(s.k)) {
            cachedImpl = new fn5();
        } else if (algOid.equals(s.c)) {
            cachedImpl = new pm5(this.a, 0);
        } else if (algOid.equals(s.d)) {
            cachedImpl = new rm5(this.a);
        } else if (algOid.equals(s.e)) {
            cachedImpl = new pm5(this.a, 1);
        } else if (algOid.equals(s.f)) {
            cachedImpl = new pm5(this.a, 2);
        } else if (algOid.equals(s.g)) {
            cachedImpl = new pm5(this.a, 3);
        } else if (algOid.equals(s.o)) {
            cachedImpl = new pm5();
        } else if (algOid.equals(s.q)) {
            cachedImpl = new pm5();
        } else if (algOid.equals(s.p)) {
            cachedImpl = new gn5(this.a);
        } else if (algOid.equals(s.r)) {
            cachedImpl = new pm5();
        } else if (algOid.equals(s.i)) {
            cachedImpl = new en5(this.a);
        } else if (algOid.equals(s.h)) {
            cachedImpl = new bn5(this.a);
        } else if (algOid.equals(s.m)) {
            cachedImpl = new pm5();
        } else if (algOid.equals(s.j)) {
            pm5 ripeMDZ = new pm5();
            fn5 rsa = (fn5) a(s.k);
            cachedImpl = ripeMDZ;
        }
        // If another thread stored a value first, that value is returned and the one built here is
        // dropped.
        Object oldImpl = this.b.putIfAbsent(algOid, cachedImpl);
        if (oldImpl != null) {
            return (pf2) oldImpl;
        }
        return (pf2) cachedImpl;
    }
}
