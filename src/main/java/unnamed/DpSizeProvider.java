/*
 * Produces a Dimension from Interpolation.lerp over 24 and 16, taking the third argument fresh
 * from the wrapped DimensionSource on every invoke call, so each result follows whatever the
 * source returns at that moment.
 */
package unnamed;

public final class DpSizeProvider implements Function0 {
    public final int kind;
    public final DimensionSource source;

    public DpSizeProvider(DimensionSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DimensionSource source = this.source;
        switch (kind) {
            case 0:
                {
                    float dp = Interpolation.lerp(24.0F, 16.0F, source.invoke());
                    return new Dimension(dp);
                }
            default:
                {
                    float dp = Interpolation.lerp(24.0F, 16.0F, source.invoke());
                    return new Dimension(dp);
                }
        }
    }
}
