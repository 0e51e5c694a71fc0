/*
 * Function that returns the ProvidedValue it was built with on every call; the index is stored
 * next to it.
 */
package unnamed;

public final class IndexedProvider implements NoArgFunction
{
    public final int index;
    public final ProvidedValue provider;
    
    public IndexedProvider(final ProvidedValue provider, final int index) {
        this.index = index;
        this.provider = provider;
    }
    
    @Override
    public final Object invoke() {
        return this.provider;
    }
}
