/*
 * Provides one shared npb instance, PROTECTED_STATIC, named protected_static. Its b() yields the
 * protected keyword followed by a block comment naming the full modifier, and c() returns gpb.c.
 */
package unnamed;

public final class ProtectedStaticModifier extends npb {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String name, boolean useOrdinal) {
        super(name, useOrdinal);
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final npb c() {
        return gpb.c;
    }
}
