/*
 * Returns the single MerchantPaymentConfigDtoSerializer instance as the kotlinx.serialization
 * serializer for MerchantPaymentConfigDto.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.MerchantPaymentConfigDto;

import kotlinx.serialization.KSerializer;

public final class MerchantPaymentConfigSerializerHolder {
    public final KSerializer<MerchantPaymentConfigDto> serializer() {
        return MerchantPaymentConfigDtoSerializer.INSTANCE;
    }
}
