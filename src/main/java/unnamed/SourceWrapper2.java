/*
 * Holds a non-null WrappedSource, and a null argument throws a NullPointerException at
 * construction.
 */
package unnamed;

public final class SourceWrapper2 implements SeekSource {

    public final WrappedSource source;

    public SourceWrapper2(WrappedSource source) {

        if(source == null) {
            throw null;
        }

        this.source = source;
    }
}
