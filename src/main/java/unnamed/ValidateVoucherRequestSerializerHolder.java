/*
 * Returns the kotlinx serializer for ValidateVoucherRequest by asking that class's Companion for
 * it.
 */
package unnamed;

import com.norvilor.photobooth.data.model.ValidateVoucherRequest;

import kotlinx.serialization.KSerializer;

public final class ValidateVoucherRequestSerializerHolder {

    public final KSerializer<ValidateVoucherRequest> serializer() {
        return ValidateVoucherRequest.Companion.serializer();
    }
}
