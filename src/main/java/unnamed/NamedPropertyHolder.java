/*
 * Wraps a jp5 and answers b with the value source.a() returned once at construction.
 */
package unnamed;

public final class NamedPropertyHolder extends jpd {
    public final String cachedName;
    public final jp5 source;

    public NamedPropertyHolder(jp5 source) {
        this.source = source;
        this.cachedName = source.a();
    }

    @Override
    public final String b() {
        return this.cachedName;
    }
}
