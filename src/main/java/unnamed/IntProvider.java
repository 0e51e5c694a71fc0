/*
 * Supplier that reads one integer from a ColorStyle on each call, chosen by kind: 0 gives index(),
 * 1 gives info().total, and any other value gives the count of the current metrics value; the int
 * is returned boxed.
 */
package unnamed;

public final class IntProvider implements NullaryLambda {
    public final int kind;
    public final ColorStyle source;

    public IntProvider(ColorStyle colorStyle, int kind) {
        this.kind = kind;
        this.source = colorStyle;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0:
                value = this.source.index();
                break;
            case 1:
                value = this.source.info().total;
                break;
            default:
                value = ((StyleMetrics) this.source.metrics.getValue()).count;
                break;
        }
        return value;
    }
}
