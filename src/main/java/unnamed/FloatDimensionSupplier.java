/*
 * Supplies a fixed size converted to pixels with the given density, 56 for index 1 and 125 for
 * index 0 or any other index, returned as a boxed Float.
 */
package unnamed;

public final class FloatDimensionSupplier implements Invokable {

    public final int index;
    public final PixelDensity density;

    public FloatDimensionSupplier(PixelDensity density, int index) {
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        PixelDensity density = this.density;
        float value;
        switch (index) {
            case 0:
                value = density.toPx(125.0f);
                break;
            case 1:
                value = density.toPx(56.0f);
                break;
            default:
                value = density.toPx(125.0f);
                break;
        }
        return value;
    }
}
