/*
 * Hands out the kotlinx serialization serializer for TransactionItem, taken from its companion
 * object.
 */
package unnamed;

import com.norvilor.photobooth.data.model.TransactionItem;

import kotlinx.serialization.KSerializer;

public final class TransactionItemSerializers {
    public final KSerializer<TransactionItem> serializer() {
        return TransactionItem.Companion.serializer();
    }
}
