/*
 * Maps a name to resolver.j of that name and a lookup on resolver.i(). Mode 0 uses the lookup a,
 * and every other mode uses f, both with FOR_NON_TRACKED_SCOPE.
 */
package unnamed;

public final class ScopeLookupFunction implements ap4 {

    public ScopeLookupFunction(ok3 resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object o) {
        ly6 name = (ly6) o;
        // mode picks which lookup of resolver.i() supplies the result
        switch (mode) {
            case 0:
                return resolver.j(name, resolver.i().a(name, d37.FOR_NON_TRACKED_SCOPE));
            // Every mode other than 0 lands here, including negative values.
            default:
                return resolver.j(name, resolver.i().f(name, d37.FOR_NON_TRACKED_SCOPE));
        }
    }

    public final int mode;
    public final ok3 resolver;
}
