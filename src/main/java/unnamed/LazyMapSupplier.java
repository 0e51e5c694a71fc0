/*
 * Supplies one of two values chosen by clientId: for 0, the instance from the holder's
 * instanceProvider; for any other id, a map built by looking each key of the holder's listener map
 * up in the component's price table. Providers are read only when invoke runs, so each call
 * re-reads them.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyMapSupplier implements ValueFactory {

    public final int clientId;

    public final ComponentHolder holder;

    public LazyMapSupplier(ComponentHolder holder, int clientId) {
        this.clientId = clientId;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int id = this.clientId;
        ComponentHolder dep = this.holder;
        switch (id) {
            case 0:
                return (ProvidedInstance) dep.instanceProvider.get();
            default:
                // Maps each listener to the stream id of its key's price entry, skipping keys without one.
                LinkedHashMap streams = new LinkedHashMap();
                Iterator it = ((Map) dep.listenerMapProvider.get()).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ProductKey key = (ProductKey) entry.getKey();
                    Listener listener = (Listener) entry.getValue();
                    PriceTable priceTable = dep.component().priceTable;
                    PriceEntry priceEntry = (PriceEntry) priceTable.entries.get(key);
                    if (priceEntry != null) {
                        // Insertion order follows the listener map's iteration, and a listener
                        // reached under two keys keeps the stream id of the later key.
                        streams.put(listener, new StreamId(priceEntry.id));
                    }
                }
                return MapUtils.fromMap(streams);
        }
    }
}
