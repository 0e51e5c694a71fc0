/*
 * Returns the kotlinx.serialization serializer supplied by the companion object of
 * TransactionHistoryResponse, for encoding or decoding that response.
 */
package unnamed;

import com.norvilor.photobooth.data.model.TransactionHistoryResponse;

import kotlinx.serialization.KSerializer;

public final class TransactionHistorySerializers {

    public final KSerializer<TransactionHistoryResponse> serializer() {
        return TransactionHistoryResponse.Companion.serializer();
    }
}
