/*
 * Places a placeable at offset 0, 0 into sink with a LayerFunction built from kind, count and
 * timestamp. tag chooses 0 or 2 as that function's last argument.
 */
package unnamed;

public final class StreamFrameBuilder implements Function1 {
    /**
     * A tag of 0 gives LayerFunction the value 0; any other tag gives it 2.
     */
    public final int tag;
    public final c28 sink;
    public final long timestamp;
    public final int kind;
    public final int count;

    public StreamFrameBuilder(c28 sink, long timestamp, int kind, int count, int tag) {
        this.tag = tag;
        this.sink = sink;
        this.timestamp = timestamp;
        this.kind = kind;
        this.count = count;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object target) {
        AbstractPlaceable placeable = (AbstractPlaceable) target;
        switch (this.tag) {
            case 0:
                placeable.getClass();
                LayerFunction layerFunction = new LayerFunction(this.kind, this.count, this.timestamp, 0);
                // Both branches place at the origin and pass 4 as the last argument of
                // placeWithLayer.
                AbstractPlaceable.placeWithLayer(placeable, this.sink, 0, 0, layerFunction, 4);
                return UnitValue.INSTANCE;
            default:
                placeable.getClass();
                LayerFunction layerFunction2 = new LayerFunction(this.kind, this.count, this.timestamp, 2);
                AbstractPlaceable.placeWithLayer(placeable, this.sink, 0, 0, layerFunction2, 4);
                return UnitValue.INSTANCE;
        }
    }
}
