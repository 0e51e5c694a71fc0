/*
 * A `RecordSource` that carries one `ItemRecord` and hands it back from `getItem`.
 */
package unnamed;

public final class ItemRecordSource extends RecordSource {

    public final ItemRecord item;

    public ItemRecordSource(ItemRecord itemRecord, SourceContext sourceContext, RecordHandler handler, ConstantsHolder2 constantsHolder2) {
        super(sourceContext, handler, constantsHolder2);
        // Null checks run after `super`, so the parent constructor has already received
        // `sourceContext` when a null one throws here.
        itemRecord.getClass();
        sourceContext.getClass();
        this.item = itemRecord;
    }

    @Override
    public final ItemRecord getItem() {
        return this.item;
    }
}
