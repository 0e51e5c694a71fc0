/*
 * Argument type whose a() returns the provider's tv5 entry for mb8.INT, failing fast on nulls.
 */
package unnamed;

public final class IntArgumentType extends ni5 {
    public IntArgumentType(int i) {
        super(i);
    }

    @Override
    public final iw5 a(yr6 provider) {
        provider.getClass();
        tv5 types = provider.c();
        types.getClass();
        return types.s(mb8.INT);
    }
}
