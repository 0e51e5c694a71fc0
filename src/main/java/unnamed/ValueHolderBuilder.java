/*
 * Record factory whose default slot wraps the producer in a ComputedSlot built once in the
 * constructor; every record it creates is enabled, with no extra values.
 */
package unnamed;

/**
 * Record factory whose default slot is backed by the given producer.
 */
public final class ValueHolderBuilder extends StateRecordFactory {

    public final ComputedSlot holder;

    public ValueHolderBuilder(Function1 producer) {
        super(new ArgCallback(10));
        this.holder = new ComputedSlot(producer);
    }

    @Override
    public final ProvidedValue createRecord(Object key) {
        // A null key marks the record as a provider lookup, and every other argument is fixed.
        boolean isProviderLookup = (key == null);
        return new ProvidedValue(this, key, isProviderLookup, null, null, true);
    }

    @Override
    public final ValueSlot defaultSlot() {
        return this.holder;
    }
}
