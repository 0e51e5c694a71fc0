/*
 * Returns the serializer supplied by SubAccountStatusResponse's own companion.
 */
package unnamed;

import com.norvilor.photobooth.data.model.SubAccountStatusResponse;

import kotlinx.serialization.KSerializer;

/** Companion of SubAccountStatusResponse that supplies its serializer. */
public final class SubAccountStatusResponseCompanion {

    public final KSerializer<SubAccountStatusResponse> serializer() {
        return SubAccountStatusResponse.Companion.serializer();
    }
}
