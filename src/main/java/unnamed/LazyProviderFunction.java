/*
 * Supplies a value on each invoke: mode 0 builds a new ProviderEntry around header each time, and
 * any other mode asks ProviderFactory.create for one from header.source.
 */
package unnamed;

public final class LazyProviderFunction implements yo4 {
    public final int mMapped;
    public final ProviderHost header;

    public LazyProviderFunction(ProviderHost pipelineHeader, int i) {
        this.mMapped = i;
        this.header = pipelineHeader;
    }

    @Override
    public final Object invoke() {
        switch (mMapped) {
            case 0:
                return new ProviderEntry(this.header);
            default:
                return ProviderFactory.create(this.header.source);
        }
    }
}
