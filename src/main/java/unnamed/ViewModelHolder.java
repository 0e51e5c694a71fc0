/*
 * Keeps the nx2 that u4a.b builds from the given factory.
 */
package unnamed;

public final class ViewModelHolder extends zmd implements nr6 {
    public final nx2 provider;

    public ViewModelHolder(yo4 factory) {
        pn8 unusedDefault = fv2.a;
        this.provider = u4a.b(factory);
    }
}
